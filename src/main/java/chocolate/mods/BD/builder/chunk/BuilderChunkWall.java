/*
 * Declares a class with no fields or methods and no supertype beyond Object.
 */
package chocolate.mods.BD.builder.chunk;

public class BuilderChunkWall {
}
