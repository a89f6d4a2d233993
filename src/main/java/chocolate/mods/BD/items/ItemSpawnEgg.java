package chocolate.mods.BD.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The mod's spawn egg: its damage picks one of the mod's mobs, in the order BetterDungeons
 * registers them, and using it on a block spawns that mob on the clicked face.
 */
public class ItemSpawnEgg extends Item
{
	/** Entity names (as EntityList knows them), by damage. */
	public static final List<String> mobs = new ArrayList<String>();

	public ItemSpawnEgg(int id)
	{
		super(id);
		this.func_77627_a(true);
	}

	@Override
	public String func_77628_j(ItemStack stack)
	{
		int damage = stack.func_77960_j();
		return damage < mobs.size() ? "Spawn " + mobs.get(damage).substring(mobs.get(damage).indexOf('.') + 1) : "Spawn egg";
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (world.field_72995_K || stack.func_77960_j() >= mobs.size())
			return true;
		int[][] face = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		Entity mob = EntityList.func_75620_a(mobs.get(stack.func_77960_j()), world);
		mob.func_70012_b(x + face[side][0] + 0.5D, y + face[side][1], z + face[side][2] + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		world.func_72838_d(mob);
		if (!player.field_71075_bZ.field_75098_d)
			--stack.field_77994_a;
		return true;
	}

	@Override
	public void func_77633_a(int id, CreativeTabs tab, List list)
	{
		for (int i = 0; i < mobs.size(); i++)
			list.add(new ItemStack(id, 1, i));
	}
}
