/*
 * Lets an implementing entity report a type as a string.
 */
package chocolate.mods.BD;

public interface IEntityClass
{
    public String getType();
}
