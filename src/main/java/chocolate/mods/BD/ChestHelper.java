/*
 * Declares an empty public class with no fields or methods.
 */
package chocolate.mods.BD;

public class ChestHelper {
}
