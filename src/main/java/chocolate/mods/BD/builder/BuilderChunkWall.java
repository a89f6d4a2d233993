/*
 * Declares an empty class with no fields, methods or supertype.
 */
package chocolate.mods.BD.builder;

public class BuilderChunkWall {
}
