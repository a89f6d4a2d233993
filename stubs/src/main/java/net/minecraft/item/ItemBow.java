// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

/**
 * A bow: held down it draws (Forge's ArrowNockEvent first), let go it shoots an arrow as strong as
 * the draw (ArrowLooseEvent first), using up an arrow unless in creative mode. Enchantments are not
 * modelled.
 */
public class ItemBow extends Item {
	public ItemBow(int id) {
		super(id);
		// Not put in any creative tab here; the host lists bows under combat.
		field_77777_bU = 1;
		func_77656_e(384);
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
		ArrowLooseEvent event = new ArrowLooseEvent(player, stack, func_77626_a(stack) - timeLeft);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		boolean creative = player.field_71075_bZ.field_75098_d;
		if (!creative && !player.field_71071_by.func_70450_e(Item.field_77704_l.field_77779_bT))
			return;
		float f = event.charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f < 0.1D)
			return;
		if (f > 1.0F)
			f = 1.0F;
		EntityArrow arrow = new EntityArrow(world, player, f * 2.0F);
		if (f == 1.0F)
			arrow.func_70243_d(true);
		// No bow sound is played here, unlike the host.
		stack.func_77972_a(1, player);
		if (creative)
			arrow.field_70251_a = 2;
		else
			player.field_71071_by.func_70435_d(Item.field_77704_l.field_77779_bT);
		if (!world.field_72995_K)
			world.func_72838_d(arrow);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ArrowNockEvent event = new ArrowNockEvent(player, stack);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.result;
		if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_70450_e(Item.field_77704_l.field_77779_bT))
			player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}

	@Override
	public int func_77619_b() {
		return 1;
	}
}
