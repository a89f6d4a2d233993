/*
 * Holds four int arrays; the constructor replaces the field defaults.
 */
package chocolate.mods.BD;

public class HelperWeightedItems
{
	public int[] items = {368},number={1},damage={0},weight={1};
	public HelperWeightedItems(int[] Items,int[] Number,int[] Damage,int[] Weight)
	{
		items=Items;
		number=Number;
		damage=Damage;
		weight=Weight;
	}
}
