package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import chocolate.mods.BD.items.ItemQuiver;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EntityHookShoot;
import chocolate.mods.BD.projectile.EnumProjectile;

import org.junit.Test;

/** The mod's items, projectiles and player events, used as the host uses them. */
public class ItemsTest extends ModTestBase {

	/** The item registered at config.itemID + n (the items no field names). */
	private static Item item(int n) {
		// Items sit 256 above their configured number. For example, itemID 4000 and n 45 read
		// entry 4301.
		return Item.field_77698_e[256 + BetterDungeons.config.itemID + n];
	}

	/** Puts the stack in the selected hot bar slot and right clicks with it in the air. */
	private ItemStack use(ItemStack stack) {
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a[0] = stack;
		ItemStack r = stack.func_77973_b().func_77659_a(stack, world, player);
		// The stack the item returns goes back into the slot, as the host does. It may be a
		// different stack or null, as with the used-up potion.
		player.field_71071_by.field_70462_a[0] = r;
		return r;
	}

	private <T> List<T> all(Class<T> c) {
		List<T> l = new ArrayList<T>();
		// Entities flagged dead stay in the world's list until a tick removes them, so they are
		// skipped here. Otherwise a hit ball or a killed mob would still be counted.
		for (Object o : world.field_72996_f)
			if (c.isInstance(o) && !((Entity) o).field_70128_L)
				l.add(c.cast(o));
		return l;
	}

	@Test
	public void bagAndQuiverOpenAndKeepTheirContentsInTheItem() throws Exception {
		start();
		ItemStack bag = use(new ItemStack(item(45), 1, 1));
		Container c = player.field_71070_bA;
		assertTrue(c instanceof ContainerBag);
		// The bag has 18 slots of its own, followed by the player's 36 (27 inventory and 9 hot
		// bar).
		assertEquals(18 + 36, c.field_75151_b.size());
		c.func_75139_a(17).func_75215_d(new ItemStack(Item.field_77705_m, 5));
		// The item's tag holds slot 17 as soon as the slot is set, before the container closes.
		assertEquals(17, ((NBTTagCompound) bag.field_77990_d.func_74761_m("Items").func_74743_b(0)).func_74771_c("Slot"));
		c.func_75134_a(player);
		// opened again, the slot is where it was put
		use(bag);
		assertEquals(5, player.field_71070_bA.func_75139_a(17).func_75211_c().field_77994_a);

		// the quiver (GUI 1): nine slots; on closing it keeps arrows and magic arrows and drops the rest
		ItemStack quiver = use(new ItemStack(BetterDungeons.quiver));
		c = player.field_71070_bA;
		assertEquals(9 + 36, c.field_75151_b.size());
		c.func_75139_a(0).func_75215_d(new ItemStack(Item.field_77704_l, 3));
		c.func_75139_a(4).func_75215_d(new ItemStack(item(47), 2, 3));
		c.func_75139_a(8).func_75215_d(new ItemStack(Item.field_77705_m, 1));
		c.func_75134_a(player);
		// One dropped entity (the third stack) shows that only the odd item was thrown out. The
		// arrows and magic arrows stay as the quiver's two entries.
		assertEquals(1, all(EntityItem.class).size());
		assertEquals(2, quiver.field_77990_d.func_74761_m("Items").func_74745_c());
	}

	private static ItemStack enchanted(ItemStack stack, int... idLvl) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < idLvl.length; i += 2) {
			NBTTagCompound e = new NBTTagCompound();
			e.func_74777_a("id", (short) idLvl[i]);
			e.func_74777_a("lvl", (short) idLvl[i + 1]);
			list.func_74742_a(e);
		}
		stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74782_a("ench", list);
		return stack;
	}

	private static ItemStack quiver(ItemStack... arrows) {
		ItemStack q = new ItemStack(BetterDungeons.quiver);
		q.field_77990_d = new NBTTagCompound();
		for (ItemStack a : arrows)
			assertTrue(ItemQuiver.addArrow(q, a));
		return q;
	}

	/** Draws the held bow for the given ticks and lets go. */
	private void draw(ItemStack bow, int ticks) {
		use(bow);
		tick(ticks);
		player.func_71034_by();
	}

	@Test
	public void bowDrawsFromTheQuiverAndPickedUpArrowsGoIntoOneQuiver() throws Exception {
		start();
		ItemStack q = quiver(new ItemStack(item(47), 1, 3), new ItemStack(Item.field_77704_l, 1));
		player.field_71071_by.field_70462_a[5] = q;
		// power 2 and flame
		ItemStack bow = enchanted(new ItemStack(BetterDungeons.bow), Enchantment.field_77345_t.field_77352_x, 2, Enchantment.field_77343_v.field_77352_x, 1);
		// a draw too short to shoot takes no arrow from the quiver
		draw(bow, 1);
		assertEquals(2, q.field_77990_d.func_74761_m("Items").func_74745_c());
		draw(bow, 20);
		// The magic arrow was added to the quiver first, so the first full draw shoots it.
		EntityArrowMagic magic = all(EntityArrowMagic.class).get(0);
		assertEquals(3, magic.getType());
		assertEquals(3.5D, magic.getDamage(), 1e-9);
		assertTrue(magic.isCritical() && magic.func_70027_ad());
		draw(bow, 20);
		EntityArrow arrow = all(EntityArrow.class).get(0);
		// The plain arrow gets the same 3.5 as the magic one, so the bow's enchantments apply to
		// both kinds.
		assertEquals(3.5D, arrow.func_70242_d(), 1e-9);
		assertTrue(arrow.func_70027_ad());
		assertFalse(ItemQuiver.haveArrows(q));
		// an empty quiver and no arrows: the bow does not draw
		use(bow);
		assertFalse(player.func_71039_bw());

		// a pickup fills the first quiver only
		ItemStack q2 = quiver();
		player.field_71071_by.field_70462_a[6] = q2;
		EntityItem picked = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack(Item.field_77704_l, 4));
		world.func_72838_d(picked);
		tick(1);
		assertTrue(picked.field_70128_L);
		// The emptied quiver in slot 5 comes before q2 in slot 6, so it takes all 4 picked-up
		// arrows.
		assertEquals(4, ((NBTTagCompound) q.field_77990_d.func_74761_m("Items").func_74743_b(0)).func_74771_c("Count"));
		assertFalse(ItemQuiver.haveArrows(q2));
		// No loose arrows reach the inventory either.
		assertFalse(player.field_71071_by.func_70450_e(Item.field_77704_l.field_77779_bT));
	}

	/** A stone floor at y 100 with air above, the player on it at (0.5, 0.5) facing +z (a player's y is its eyes'). */
	private void arena() {
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				for (int y = 100; y < 112; y++)
					world.func_94575_c(x, y, z, y == 100 ? Block.field_71981_t.field_71990_ca : 0);
		// Feet on the stone top at 101 put the eyes 101 plus eye height up.
		player.func_70080_a(0.5D, 101.0D + player.field_70129_M, 0.5D, 0.0F, 0.0F);
	}

	/** A zombie standing on the floor at (x, z), with no will of its own: a target that keeps still. */
	private EntityZombie zombie(double x, double z) {
		EntityZombie e = new EntityZombie(world) {
			@Override
			protected void func_70626_be() {
			}
		};
		e.func_70080_a(x, 101.0D, z, 0.0F, 0.0F);
		world.func_72838_d(e);
		return e;
	}

	private <T extends Entity> T only(Class<T> c) {
		List<T> l = all(c);
		// If it fails, the message names the class that had a count other than one.
		assertEquals(c.getSimpleName(), 1, l.size());
		return l.get(0);
	}

	@Test
	public void pistolFiresWhenLoadedAndCoolsDownAndTheBubbleGunFires() throws Exception {
		start();
		arena();
		EntityZombie target = zombie(0.5D, 4.5D);
		player.field_71071_by.field_70462_a[8] = new ItemStack(BetterDungeons.bullet, 2, 1);
		ItemStack pistol = use(new ItemStack(BetterDungeons.pistol));
		EntityBaseBall bullet = only(EntityBaseBall.class);
		assertEquals(EnumProjectile.BULLETPISTOL.id, bullet.getType());
		assertEquals(1, bullet.getlvl());
		assertEquals(1, player.field_71071_by.field_70462_a[8].field_77994_a);
		// After a shot the pistol's damage value is 15. It counts down to 0 over 15 ticks (see
		// below), and no shot is fired while it is above 0.
		assertEquals(15, pistol.func_77960_j());
		// cooling down: no shot
		use(pistol);
		assertEquals(1, player.field_71071_by.field_70462_a[8].field_77994_a);
		tick(15);
		assertTrue(bullet.field_70128_L);
		// A level 1 bullet takes 8 of the zombie's 20.
		assertEquals(20.0F - 8.0F, target.func_110143_aJ(), 1e-4);
		assertEquals(0, pistol.func_77960_j());
		use(pistol);
		// The second bullet is fired, so the two-bullet stack is gone and its slot is null.
		assertNull(player.field_71071_by.field_70462_a[8]);
		tick(15);
		// no bullets left: it does not fire
		use(pistol);
		assertEquals(0, pistol.func_77960_j());

		ItemStack gun = use(new ItemStack(BetterDungeons.bubbleGun));
		assertEquals(5, gun.func_77960_j());
		List<EntityBaseBall> balls = all(EntityBaseBall.class);
		int type = balls.get(balls.size() - 1).getType();
		assertTrue(type == EnumProjectile.BUBBLE.id || type == EnumProjectile.BUBBLEBULLET.id);
	}

	/** Throws a grenade of the given damage value (use, then let go) and returns the ball. */
	private EntityBaseBall throwGrenade(int meta) {
		ItemStack g = new ItemStack(BetterDungeons.grenade, 2, meta);
		use(g);
		player.func_71034_by();
		// Each throw takes one grenade. The stack of 2 leaves 1 behind.
		assertEquals(1, g.field_77994_a);
		List<EntityBaseBall> l = all(EntityBaseBall.class);
		return l.isEmpty() ? null : l.get(l.size() - 1);
	}

	@Test
	public void grenadesOfEachLevel() throws Exception {
		start();
		arena();
		// small and normal explode where they land, the normal one harder
		float[] hurt = new float[3];
		for (int lvl : new int[] { 0, 2 }) {
			EntityZombie z = zombie(0.5D, 3.5D);
			EntityBaseBall b = throwGrenade(lvl);
			assertEquals(lvl, b.getlvl());
			tick(10);
			assertTrue(b.field_70128_L);
			hurt[lvl] = 20.0F - z.func_110143_aJ();
			// Each zombie is removed, so the next level's blast is measured on a fresh one.
			z.func_70106_y();
		}
		assertTrue(hurt[0] > 0 && hurt[2] > hurt[0]);
		// the sticky one rides what it hits and explodes when its fuse runs out
		EntityZombie z = zombie(0.5D, 2.5D);
		EntityBaseBall sticky = throwGrenade(1);
		tick(5);
		assertSame(z, sticky.field_70154_o);
		assertFalse(sticky.field_70128_L);
		// That makes 50 ticks in all after the throw.
		tick(45);
		assertTrue(sticky.field_70128_L);
		assertTrue(z.func_110143_aJ() < 20.0F);
	}

	private int food() {
		return player.func_71024_bL().func_75116_a();
	}

	/** Right click, then let go: a staff's cast. */
	private ItemStack cast(ItemStack staff) {
		ItemStack r = use(staff);
		player.func_71034_by();
		return r;
	}

	@Test
	public void staffsOfFireHealPoisonAndWind() throws Exception {
		start();
		arena();
		// fire: flames burn what stands in front for as long as the staff is held up
		EntityZombie z = zombie(0.5D, 3.5D);
		use(new ItemStack(BetterDungeons.staffFire));
		// Using the fire staff costs 1 food: 20 becomes 19.
		assertEquals(19, food());
		tick(3);
		assertTrue(z.func_70027_ad() && z.func_110143_aJ() < 20.0F);
		z.func_70106_y();
		tick(25);

		// heal: the caster gets 12 for 8 food, then the staff cools down; hungry, it does nothing
		player.func_70606_j(5.0F);
		ItemStack heal = cast(new ItemStack(BetterDungeons.staffHeal));
		// 5 + 12 = 17 health, and 19 - 8 = 11 food.
		assertEquals(17.0F, player.func_110143_aJ(), 1e-4);
		assertEquals(11, food());
		use(heal);
		assertFalse(player.func_71039_bw());
		// a left click heals the mob by 2 for 1 food
		EntityZombie side = zombie(4.5D, 0.5D);
		side.func_70606_j(10.0F);
		player.func_71059_n(side);
		// 10 + 2 = 12 health, and 11 - 1 = 10 food.
		assertEquals(12.0F, side.func_110143_aJ(), 1e-4);
		assertEquals(10, food());
		// Food drops to 8, and at 8 the heal cast below does nothing.
		player.func_71024_bL().func_75122_a(-2, 0.0F);
		player.func_70606_j(5.0F);
		cast(new ItemStack(BetterDungeons.staffHeal));
		assertEquals(5.0F, player.func_110143_aJ(), 1e-4);
		player.func_71024_bL().func_75122_a(20, 0.0F);

		// poison: a left click poisons (II), a cast throws a poison ball
		use(new ItemStack(BetterDungeons.staffPoison));
		player.func_71059_n(side);
		// Amplifier 1 is level II.
		assertEquals(1, side.func_70660_b(Potion.field_76436_u).func_76458_c());
		z = zombie(0.5D, 3.5D);
		// The poison staff is still in slot 0 from the right click above.
		cast(player.field_71071_by.field_70462_a[0]);
		assertEquals(EnumProjectile.POISONBALL.id, only(EntityBaseBall.class).getType());
		tick(5);
		// The ball's poison is level I (amplifier 0), and the ball takes 1 health.
		assertEquals(0, z.func_70660_b(Potion.field_76436_u).func_76458_c());
		assertEquals(19.0F, z.func_110143_aJ(), 1e-4);
		z.func_70106_y();

		// wind: a ball that pushes and hurts what it hits
		z = zombie(0.5D, 3.5D);
		cast(new ItemStack(BetterDungeons.staffWind));
		assertEquals(EnumProjectile.WINDBALL.id, only(EntityBaseBall.class).getType());
		tick(5);
		assertEquals(18.0F, z.func_110143_aJ(), 1e-4);
		// The zombie started at z 3.5, so it has been pushed away from the player.
		assertTrue(z.field_70161_v > 3.6D);
	}

	/** Holds the stack (a tick puts its modifiers on the player) and left clicks the target. */
	private void hit(ItemStack weapon, Entity target) {
		player.field_71071_by.field_70462_a[0] = weapon;
		// Without this tick the weapon's attack modifiers would not yet be on the player when it
		// strikes.
		tick(1);
		player.func_71059_n(target);
	}

	@Test
	public void meleeWeaponsAndTheirSkills() throws Exception {
		start();
		arena();
		// big sword: a charged sweep spares what stands behind (facing west, a zombie to the east)
		player.field_70177_z = 90.0F;
		EntityZombie behind = zombie(2.0D, 0.5D);
		draw(new ItemStack(BetterDungeons.ironBigsword), 29);
		assertEquals(20.0F, behind.func_110143_aJ(), 1e-4);
		behind.func_70106_y();
		player.field_70177_z = 0.0F;
		// big sword: a charged sweep hits what stands in front, by the charge
		EntityZombie a = zombie(0.5D, 2.0D);
		use(new ItemStack(BetterDungeons.ironBigsword));
		tick(29);
		player.func_71034_by();
		// weapon damage 7 (5 + iron) times 30/30, + 1, on the player's 1
		assertEquals(11.0F, a.func_110143_aJ(), 1e-4);
		// monking: the hit splashes 3 on those around the target
		a.field_70172_ad = 0;
		EntityZombie b = zombie(1.5D, 2.0D);
		hit(new ItemStack(BetterDungeons.monkingSword), a);
		// b is not the target, yet it loses 3: 20 - 3 = 17.
		assertEquals(17.0F, b.func_110143_aJ(), 1e-4);
		// earth sword: a hit starts a quake
		a.field_70172_ad = 0;
		hit(new ItemStack(BetterDungeons.bigSwordEarth), a);
		assertEquals(EnumProjectile.EARTHQUAKE.id, only(EntityBaseBall.class).getType());
		a.func_70106_y();
		b.func_70106_y();

		// dagger: a stab in the back adds three times the attack
		EntityZombie front = zombie(0.5D, 2.0D), back = zombie(2.5D, 2.0D);
		front.field_70177_z = 180.0F;
		// back faces +z like the player, so its back is turned; front faces the player.
		back.field_70177_z = 0.0F;
		ItemStack dagger = new ItemStack(BetterDungeons.ironDagger);
		hit(dagger, front);
		float plain = 20.0F - front.func_110143_aJ();
		player.func_71059_n(back);
		// The back stab adds three times the attack, so it deals 3 times what the front hit dealt.
		assertEquals(plain * 3, 20.0F - back.func_110143_aJ(), 1e-4);
		// elemental sword: the hit splashes 3 on those around the target, not on the wielder
		front.field_70172_ad = back.field_70172_ad = 0;
		float before = back.func_110143_aJ(), mine = player.func_110143_aJ();
		// back now stands 1 block from front, inside the splash.
		back.func_70107_b(1.5D, 101.0D, 2.0D);
		// the target next to the player, at rest (the quake, which would push it away, ended)
		front.func_70107_b(0.5D, 101.0D, 2.0D);
		front.func_70016_h(0.0D, 0.0D, 0.0D);
		// The quake from the earth sword is removed, so it cannot push or hurt anyone during the
		// next hit.
		only(EntityBaseBall.class).func_70106_y();
		hit(new ItemStack(item(51)), front);
		assertEquals(before - 3.0F, back.func_110143_aJ(), 1e-4);
		// The delta is zero: the wielder loses nothing at all.
		assertEquals(mine, player.func_110143_aJ(), 0.0F);

		// ninja dagger (sneaking): invisibility (its bait: HumanMobsTest); end dagger and end sword (sneaking): 4 blocks forward
		player.func_70095_a(true);
		use(new ItemStack(item(49)));
		// The dagger in slot 0 now carries damage value 20.
		assertEquals(20, player.func_71045_bC().func_77960_j());
		assertNotNull(player.func_70660_b(Potion.field_76441_p));
		double z0 = player.field_70161_v;
		use(new ItemStack(item(48)));
		// Facing +z, each use moves the player 4 blocks forward, so two uses move it 8.
		assertEquals(z0 + 4.0D, player.field_70161_v, 1e-6);
		use(new ItemStack(item(52)));
		assertEquals(z0 + 8.0D, player.field_70161_v, 1e-6);
		player.func_70095_a(false);

		// defensive sword: blocking turns a blow into exhaustion
		use(new ItemStack(BetterDungeons.swordDefensive));
		assertTrue(player.func_70632_aY());
		float health = player.func_110143_aJ();
		player.func_70097_a(DamageSource.func_76358_a(front), 6.0F);
		// The blocked blow of 6 takes no health at all.
		assertEquals(health, player.func_110143_aJ(), 1e-4);
		// the shield held up: a blow of 6 takes 3.5
		use(new ItemStack(BetterDungeons.shied));
		// Cleared so that the second blow lands.
		player.field_70172_ad = 0;
		player.func_70097_a(DamageSource.func_76358_a(front), 6.0F);
		// Of the blow of 6, 3.5 still reaches the player.
		assertEquals(health - 3.5F, player.func_110143_aJ(), 1e-4);
		// moonlight sword: weakness on hit
		hit(new ItemStack(BetterDungeons.swordMoonLight), front);
		assertNotNull(front.func_70660_b(Potion.field_76437_t));
	}

	private double attribute(net.minecraft.entity.ai.attributes.Attribute a) {
		return player.func_110148_a(a).func_111126_e();
	}

	@Test
	public void armourWorn() throws Exception {
		start();
		arena();
		// In this array 0 is the boots, 2 the chest and 3 the helmet.
		ItemStack[] worn = player.field_71071_by.field_70460_b;
		// cloud boots: a higher jump, no fall damage, faster
		double speed = attribute(SharedMonsterAttributes.field_111263_d);
		worn[0] = new ItemStack(BetterDungeons.cloudBoots);
		player.field_70143_R = 5.0F;
		tick(2);
		// now on the floor
		assertEquals(0.0F, player.field_70143_R, 0.0F);
		// Movement speed becomes 1.15 times the speed measured before.
		assertEquals(speed * 1.15D, attribute(SharedMonsterAttributes.field_111263_d), 1e-6);
		player.func_70637_d(true);
		tick(1);
		player.func_70637_d(false);
		// The jump goes more than 0.3 above the plain jump's 0.42.
		assertTrue(player.field_70181_x > 0.42D + 0.3D);
		// This lets the player land before the next boots.
		tick(40);
		// stone boots: +6 attack, and they climb a wall walked into
		worn[0] = new ItemStack(BetterDungeons.spikedGloves);
		for (int y = 101; y < 106; y++)
			world.func_94575_c(0, y, 2, Block.field_71981_t.field_71990_ca);
		player.field_70701_bs = 1.0F;
		double y0 = player.field_70163_u;
		tick(15);
		// The player's base attack of 1 plus 6 gives 7.
		assertEquals(7.0D, attribute(SharedMonsterAttributes.field_111264_e), 1e-6);
		assertTrue(player.field_70163_u > y0 + 1.0D);
		player.field_70701_bs = 0.0F;
		worn[0] = null;

		// king armour: knockback resistance
		worn[2] = new ItemStack(BetterDungeons.kingArmor);
		tick(1);
		assertEquals(0.6D, attribute(SharedMonsterAttributes.field_111266_c), 1e-6);
		// turtle plate and helmet heal 1 each every 400 ticks (food 17: no healing by food)
		worn[2] = new ItemStack(BetterDungeons.turtlePlate);
		worn[3] = new ItemStack(BetterDungeons.turtleHelmet);
		player.func_71024_bL().func_75114_a(17);
		player.func_70606_j(10.0F);
		tick(400);
		// Two pieces heal 1 each over 400 ticks: 10 becomes 12.
		assertEquals(12.0F, player.func_110143_aJ(), 1e-4);
		// robes feed: the mage robe 1 food every 100 ticks, the lich robe every 50
		worn[3] = null;
		worn[2] = new ItemStack(item(46));
		player.func_71024_bL().func_75114_a(5);
		tick(200);
		// 200 ticks at 1 food per 100 gives 5 + 2 = 7.
		assertEquals(7, food());
		worn[2] = new ItemStack(BetterDungeons.lichArmor);
		tick(200);
		// 200 ticks at 1 food per 50 gives 7 + 4 = 11.
		assertEquals(11, food());
	}

	/** Right click with the stack on the top face of block (x, y, z). */
	private boolean useOn(ItemStack stack, int x, int y, int z) {
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a[0] = stack;
		// Side 1 is the top face, and it is hit at its centre.
		return stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, 1, 0.5F, 1.0F, 0.5F);
	}

	@Test
	public void utilityItems() throws Exception {
		start();
		arena();
		// translocator: bound on a block, it brings the player back above it, for all the food
		ItemStack trans = new ItemStack(BetterDungeons.translocator);
		assertTrue(useOn(trans, 5, 100, 5));
		// Once bound, it refuses a second block.
		assertFalse(useOn(trans, 6, 100, 6));
		use(trans);
		// The player returns to the centre above block (5, 100, 5).
		assertEquals(5.5D, player.field_70165_t, 1e-9);
		assertEquals(101.0D, player.field_70163_u, 1e-9);
		assertEquals(5.5D, player.field_70161_v, 1e-9);
		assertEquals(0, food());
		player.func_71024_bL().func_75114_a(20);
		// The arena is laid again, which also puts the player back at the start.
		arena();

		// golden feather, carried anywhere: a fall is caught
		ItemStack feather = new ItemStack(BetterDungeons.goldenFeather);
		player.field_71071_by.field_70462_a[20] = feather;
		player.field_70143_R = 4.0F;
		tick(1);
		assertEquals(0.0F, player.field_70143_R, 0.0F);
		// Each caught fall adds 1 to the feather's damage value.
		assertEquals(1, feather.func_77960_j());

		// heal potion: drunk to the end it heals 4 per level and is used up
		player.func_70606_j(5.0F);
		use(new ItemStack(BetterDungeons.potion, 1, 2));
		tick(40);
		// Damage value 2 heals 12 (4 for each of three levels): 5 + 12 = 17.
		assertEquals(17.0F, player.func_110143_aJ(), 1e-4);
		assertNull(player.field_71071_by.field_70462_a[0]);

		// telekinetic glove: grabs the mob looked at and holds it 6 blocks ahead, then lets go
		// (a cow without AI tasks: a zombie's wandering may have it jump when the check looks)
		EntityCow cow = new EntityCow(world);
		cow.field_70714_bg.field_75782_a.clear();
		cow.func_70080_a(0.5D, 101.0D, 3.5D, 0.0F, 0.0F);
		world.func_72838_d(cow);
		ItemStack glove = use(new ItemStack(item(53)));
		assertTrue(player.func_71039_bw());
		tick(30);
		// The hold is checked to within 1 block.
		assertEquals(player.field_70161_v + 6.0D, cow.field_70161_v, 1.0D);
		use(glove);
		tick(30);
		assertTrue(cow.field_70122_E);
		cow.func_70106_y();

		// hook shot: anchored in a wall, it pulls the player to it; used again, it comes off
		arena();
		for (int x = -2; x <= 2; x++)
			for (int y = 101; y < 107; y++)
				world.func_94575_c(x, y, 8, Block.field_71981_t.field_71990_ca);
		ItemStack hook = use(new ItemStack(BetterDungeons.hookShoot));
		EntityHookShoot h = only(EntityHookShoot.class);
		// The stack's damage value matches the hook entity's number while the hook is out.
		assertEquals(h.field_70157_k, hook.func_77960_j());
		tick(10);
		assertEquals(EnumProjectile.HOOKSHOTREELING.id, h.getType());
		tick(20);
		assertTrue(player.field_70161_v > 5.0D);
		use(hook);
		assertTrue(h.field_70128_L);
		// Coming off sets the damage value back to 0.
		assertEquals(0, hook.func_77960_j());

		// magic arrows by type: poison, slowness II, fire, blindness; a burning one burns and poisons; wind only pushes
		arena();
		Potion[] effect = { Potion.field_76436_u, Potion.field_76421_d, null, Potion.field_76440_q, Potion.field_76436_u, null };
		// This runs parallel to effect. Type 1 comes twice; the second time (i 4) the arrow is set
		// burning.
		int[] type = { 1, 2, 3, 4, 1, 6 };
		for (int i = 0; i < type.length; i++) {
			EntityZombie z = zombie(0.5D, 4.5D);
			EntityArrowMagic arrow = new EntityArrowMagic(world, player, 2.0F, type[i]);
			if (i == 4)
				arrow.func_70015_d(100);
			world.func_72838_d(arrow);
			tick(3);
			assertTrue(arrow.field_70128_L);
			assertTrue(z.func_110143_aJ() < 20.0F);
			if (effect[i] != null)
				assertNotNull(z.func_70660_b(effect[i]));
			// Only type 3 and the burning type 1 arrow set the zombie on fire.
			assertEquals(i == 2 || i == 4, z.func_70027_ad());
			if (type[i] == 6) // nothing of its hit (6: speed 3 by damage 2) is healed back
				assertTrue(z.func_110143_aJ() <= 14.0F);
			z.func_70106_y();
		}
	}

	/** A cow without AI tasks at (0.5, y, z) in the given world. */
	private static EntityCow cow(World w, double y, double z) {
		EntityCow cow = new EntityCow(w);
		cow.field_70714_bg.field_75782_a.clear();
		cow.func_70080_a(0.5D, y, z, 0.0F, 0.0F);
		w.func_72838_d(cow);
		return cow;
	}

	/** The client's own world (same JVM, same items) with its player standing at (0.5, 101, 0.5), y at its eyes. */
	private static EntityPlayer clientPlayer() {
		World client = new World(new WorldProviderSurface(), 0, true);
		EntityPlayer me = new EntityPlayer(client, "Player");
		me.func_70080_a(0.5D, 101.0D + me.field_70129_M, 0.5D, 0.0F, 0.0F);
		client.func_72838_d(me);
		return me;
	}

	@Test
	public void telekineticGloveAimsFromThePlayersEyesOnEitherSide() throws Exception {
		start();
		arena();
		// server: a cow on a two-block ledge, level with the eyes (the feet are 1.62 lower)
		world.func_94575_c(0, 101, 4, Block.field_71981_t.field_71990_ca);
		world.func_94575_c(0, 102, 4, Block.field_71981_t.field_71990_ca);
		// The cow's feet at 103 put it level with the player's eyes, at about 102.62.
		cow(world, 103.0D, 4.5D);
		ItemStack held = use(new ItemStack(item(53)));
		assertTrue(player.func_71039_bw());
		use(held); // let go
		// client: a cow on the floor ahead (the player's y is already at its eyes)
		EntityPlayer me = clientPlayer();
		cow(me.field_70170_p, 101.0D, 3.5D);
		ItemStack glove = me.field_71071_by.field_70462_a[0] = new ItemStack(item(53));
		glove.func_77973_b().func_77659_a(glove, me.field_70170_p, me);
		assertTrue(me.func_71039_bw());
	}

	@Test
	public void telekineticGloveHoldsApartOnTheClientAndTheServer() throws Exception {
		start();
		arena();
		EntityCow cow = cow(world, 101.0D, 3.5D);
		use(new ItemStack(item(53)));
		assertTrue(player.func_71039_bw());
		// the client's player, of the same name, uses its glove at nothing: the server's hold stays
		EntityPlayer me = clientPlayer();
		ItemStack glove = me.field_71071_by.field_70462_a[0] = new ItemStack(item(53));
		glove.func_77973_b().func_77659_a(glove, me.field_70170_p, me);
		player.field_70177_z = 180.0F;
		tick(60);
		// Facing -z, the cow is held 6 blocks behind the start. The client's use left the server's
		// hold in place.
		assertEquals(player.field_70161_v - 6.0D, cow.field_70161_v, 1.0D);
	}

	/** Removes every entity but the player. */
	private void clear() {
		// This only flags each entity. The tick below takes them out, so the list is not changed
		// while it is being walked.
		for (Object o : world.field_72996_f)
			if (o != player)
				((Entity) o).func_70106_y();
		tick(1);
	}

	/** A clean arena with a zombie at (0.5, z) and a ball of the type thrown at it by the player, at level 1. */
	private EntityZombie target;

	private EntityBaseBall ball(int type, double z) {
		arena();
		clear();
		target = zombie(0.5D, z);
		EntityBaseBall b = new EntityBaseBall(world, player, type, 1);
		world.func_72838_d(b);
		return b;
	}

	@Test
	public void ballProjectilesOnImpact() throws Exception {
		start();
		// At food 17 the player never heals by food, so only the balls change its health.
		player.func_71024_bL().func_75114_a(17);
		// balls that hurt, poison, slow or burn what they hit, the elemental grenades among them
		int[] types = { 1, 2, 3, 4, 5, 9, 10, 11, 14, 22, 24 };
		Potion[] effect = { Potion.field_76436_u, Potion.field_76421_d, null, null, null, null, null, null, null, null, null };
		for (int i = 0; i < types.length; i++) {
			player.func_70606_j(10.0F);
			EntityBaseBall b = ball(types[i], 3.5D);
			tick(10);
			String t = "type " + types[i];
			assertTrue(t, target.func_110143_aJ() < 20.0F);
			// Of these, only types 3, 9 and 11 set the target burning.
			assertEquals(t, types[i] == 3 || types[i] == 9 || types[i] == 11, target.func_70027_ad());
			if (effect[i] != null)
				assertNotNull(t, target.func_70660_b(effect[i]));
			// the vampire ball heals its thrower by what it takes
			assertEquals(t, types[i] == 10 ? 11.0F : 10.0F, player.func_110143_aJ(), 1e-4);
		}
		// the heal ball goes back to its thrower and heals 1 + level
		ball(EnumProjectile.HEALBALL.id, 3.5D);
		tick(10);
		// The player is at 10 from the loop, and 1 + level 1 gives 12.
		assertEquals(12.0F, player.func_110143_aJ(), 1e-4);
		// earthquake area (a ring around the thrower) and fire wall hit what stands where they pass
		ball(EnumProjectile.EARTHQUAKEAREA.id, 3.5D);
		tick(10);
		// The quake takes 3 of the target's 20.
		assertEquals(17.0F, target.func_110143_aJ(), 1e-4);
		ball(EnumProjectile.FIREWALL.id, 3.5D);
		tick(10);
		assertTrue(target.func_70027_ad());
		// a web latches on the mob and pulls it to the (bigger) thrower
		EntityBaseBall web = ball(EnumProjectile.WEB.id, 3.5D);
		tick(10);
		assertSame(target, web.field_70154_o);
		// The target is pulled from z 3.5 to within a block and a half of the thrower.
		assertTrue(target.field_70161_v < 1.5D);
		// a vertical web anchors in the ceiling and pulls the thrower up
		arena();
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				world.func_94575_c(x, 108, z, Block.field_71981_t.field_71990_ca);
		world.func_72838_d(new EntityBaseBall(world, player, EnumProjectile.WEBVERTICAL.id, 1));
		double y0 = player.field_70163_u;
		tick(15);
		assertTrue(player.field_70163_u > y0 + 1.0D);

		// shields: the wind shield rides its thrower until its tenth hit; the magic one gives
		// absorption and lasts while it does; the fire one circles its thrower
		EntityBaseBall wind = ball(EnumProjectile.WINDSHIED.id, 8.5D);
		tick(2);
		assertSame(player, wind.field_70154_o);
		for (int i = 0; i < 10; i++)
			wind.func_70097_a(DamageSource.func_76358_a(target), 1.0F);
		assertTrue(wind.field_70128_L);
		EntityBaseBall magic = ball(EnumProjectile.MAGICSHIED.id, 8.5D);
		tick(2);
		assertSame(player, magic.field_70154_o);
		assertTrue(player.func_110139_bj() > 0.0F);
		// With the absorption gone, the shield goes on the next tick.
		player.func_110149_m(0.0F);
		tick(1);
		assertTrue(magic.field_70128_L);
		EntityBaseBall fire = ball(EnumProjectile.FIRESHIED.id, 8.5D);
		tick(5);
		// The fire shield keeps a horizontal distance of 2 from its thrower.
		assertEquals(2.0D, Math.hypot(fire.field_70165_t - player.field_70165_t, fire.field_70161_v - player.field_70161_v), 1e-3);
	}
}
