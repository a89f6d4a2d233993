package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.friendlyMobs.EntityKnight;
import chocolate.mods.BD.friendlyMobs.GuiMobControl;
import chocolate.mods.BD.mobs.AI.AIAnimalMountedByEntity;
import chocolate.mods.BD.mobs.AI.EnumAiState;
import chocolate.mods.BD.mobs.AI.HumanSelector;
import chocolate.mods.BD.mobs.EntityBaiter;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityEndermenArmored;
import chocolate.mods.BD.mobs.EntityGoblinBlue;
import chocolate.mods.BD.mobs.EntityGolemMecha;
import chocolate.mods.BD.mobs.EntityGolemSmall;
import chocolate.mods.BD.mobs.EntityGremlin;
import chocolate.mods.BD.mobs.EntityMinotaur;
import chocolate.mods.BD.mobs.EntityMonkey;
import chocolate.mods.BD.mobs.EntityOgre;
import chocolate.mods.BD.mobs.EntityOrc;
import chocolate.mods.BD.mobs.EntityPigManArmored;
import chocolate.mods.BD.mobs.EntityPirate;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.EntitySummonedGoblin;
import chocolate.mods.BD.mobs.EntitySummonedUndead;
import chocolate.mods.BD.mobs.EntityTriton;
import chocolate.mods.BD.mobs.EntityZombieArmored;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;
import chocolate.mods.BD.teams.MobTeam;

import cpw.mods.fml.relauncher.Side;

import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;

import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

/** The mod's human mobs: levels, classes, races, targeting, leaders, player control and summons. */
public class HumanMobsTest extends ModTestBase {

	/** Starts the mods and lays a stone floor at y 100 around the origin, the player far away. */
	private void arena() throws Exception {
		// Server side by default; only the leader test needs the client.
		arena(Side.SERVER);
	}

	private void arena(Side side) throws Exception {
		start(side);
		// A 60 by 60 stone floor, x and z from -30 to 29, whose top is y 101, where put() stands
		// mobs.
		for (int x = -30; x < 30; x++)
			for (int z = -30; z < 30; z++)
				world.func_72832_d(x, 100, z, Block.field_71981_t.field_71990_ca, 0, 2);
		// 500 blocks off in x and z, so mobs target only what a test puts near them.
		player.func_70107_b(500, 200, 500);
	}

	private <T extends Entity> T put(T e, double x, double z) {
		e.func_70107_b(x, 101, z);
		world.func_72838_d(e);
		return e;
	}

	private void clear() {
		// Dropped first, so within() stops moving a pig that is being removed.
		target = null;
		// Marks everything but the player dead; the tick that follows lets the world drop them
		// before the next case.
		for (Object o : world.field_72996_f)
			if (o != player)
				((Entity) o).func_70106_y();
		tick(1);
	}

	/** Ticks the world until the condition holds, at most the given ticks; a target pig stays in place. */
	private boolean within(int ticks, BooleanSupplier cond) {
		for (int t = 0; t < ticks; t++) {
			// Puts the target pig back each tick, so wandering cannot move it; the condition is
			// checked only after the tick.
			if (target != null)
				target.func_70012_b(targetX, 101, targetZ, 0, 0);
			tick(1);
			if (cond.getAsBoolean())
				return true;
		}
		// False after exactly the given number of ticks; a condition already true beforehand is
		// seen only after one tick.
		return false;
	}

	private boolean present(Class<?> cls, int ballType) {
		for (Object o : world.field_72996_f)
			if (cls.isInstance(o) && (ballType < 0 || ((EntityBaseBall) o).getType() == ballType))
				return true;
		return false;
	}

	private ItemStack hold(EntityPlayer p, ItemStack stack) {
		// Replaces whatever is in the selected hotbar slot.
		p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, stack);
		return stack;
	}

	private <T> T first(Class<T> cls) {
		for (Object o : world.field_72996_f)
			if (cls.isInstance(o))
				return cls.cast(o);
		// Callers use the result directly, so a missing entity fails as a NullPointerException.
		return null;
	}

	private EntityPig target;
	private double targetX, targetZ;

	/** A pig with 100 health standing still, looking along +z, as a target. */
	private EntityPig pig(double x, double z) {
		// Also becomes the pig within() pins; only the latest pig is held.
		EntityPig pig = target = put(new EntityPig(world), targetX = x, targetZ = z);
		// Maximum raised before health is set, or the 100 would be cut to the pig's usual maximum.
		pig.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		pig.func_70606_j(100);
		return pig;
	}

	@Test
	public void levelAndClassSetGearStrengthAndTheClassAI() throws Exception {
		arena();
		// The second and third arguments come back as getlvl and getEntityClass.
		EntityDwarf low = put(new EntityDwarf(world, 0, 1), -20, -20), high = put(new EntityDwarf(world, 4, 1), -20, -17);
		tick(1);
		assertEquals(4, high.getlvl());
		assertEquals(1, high.getEntityClass());
		assertSame(Item.field_77715_r, low.func_71124_b(0).func_77973_b());
		assertSame(Item.field_77718_z, high.func_71124_b(0).func_77973_b());
		for (int slot = 1; slot <= 4; slot++)
			assertTrue(high.func_71124_b(slot).func_77973_b() instanceof ItemArmor);
		assertEquals(3 + 4, low.getAttackStrength(null), 0); // base 3 and the wooden sword
		assertEquals(3 + 7, high.getAttackStrength(null), 0); // and the diamond one

		// each class against a goblin in range, a wounded ally or a pig it attacks
		for (int c = 1; c <= 11; c++) {
			clear();
			final EntityDwarf d = put(new EntityDwarf(world, 2, c), 0.5, 0.5);
			final EntityDwarf ally = put(new EntityDwarf(world, 0, 1), 2.5, -1.5);
			// The ally cannot heal itself, so any rise in its health comes from the class under
			// test.
			ally.hasPotion = false;
			ally.func_70606_j(5);
			final EntityPig pig = pig(0.5, 2.5);
			// Classes 2, 4, 5 and 10 shoot, so they get a goblin 6 blocks off; 3 and 6 support the
			// ally and get no target; the rest are set on the pig.
			if (c == 2 || c == 4 || c == 5 || c == 10)
				put(new EntityGoblin(world, 0, 1), 0.5, 6.5).hasPotion = false;
			else if (c != 3 && c != 6)
				d.func_70624_b(pig);
			// Only melee classes 7, 8, 9 and 11 wait, up to 100 ticks, for the pig to be hurt; &&
			// skips within() for the others.
			boolean hit = c >= 7 && c != 10 && within(100, () -> pig.func_110143_aJ() < 100);
			// Unpinned, so case 9's knockback can carry the pig past z 4 instead of being undone
			// each tick.
			target = null;
			float dealt = 100 - pig.func_110143_aJ(), strength = d.getAttackStrength(null);
			switch (c) {
			case 1: // the defender raises its shield when hit
				d.func_70097_a(DamageSource.func_76358_a(pig), 2);
				assertTrue(d.isDefending());
				break;
			case 2: assertTrue(within(200, () -> present(EntityBaseBall.class, EnumProjectile.GRENADE.id))); break;
			case 3: assertTrue(within(200, () -> ally.func_110143_aJ() > 5)); break;
			case 4: assertTrue(within(200, () -> present(EntityArrowMagic.class, -1))); break;
			case 5: assertTrue(within(200, () -> present(EntityBaseBall.class, EnumProjectile.BULLETPISTOL.id))); break;
			case 6: assertTrue(within(200, () -> ally.func_70644_a(Potion.field_76420_g))); break;
			case 7: assertEquals(strength + d.attackStrength, dealt, 1e-4); break; // berserker bonus
			// The pig looks along +z and the dwarf stands 2 blocks toward -z, so the blow lands
			// from behind.
			case 8: assertEquals(2.5F * strength, dealt, 1e-4); break; // assassin, from behind
			// The pig starts at z 2.5, so passing 4 means at least 1.5 blocks of push.
			case 9: assertTrue(hit && within(10, () -> pig.field_70161_v > 4)); break; // spearman knockback
			case 10: assertTrue(within(200, () -> present(EntityBaseBall.class, EnumProjectile.HOOKSHOT.id))); break;
			default: assertTrue(hit && d.isSpining()); // gladiator
			}
		}
	}

	/**
	 * Counts AIAnimalMountedByEntity entries among the mount's tasks; more than one would mean the
	 * task was added again.
	 */
	private int mountTasks(EntityLiving mount) {
		int n = 0;
		for (Object o : mount.field_70714_bg.field_75782_a)
			if (((EntityAITasks.EntityAITaskEntry) o).field_75733_a instanceof AIAnimalMountedByEntity)
				n++;
		return n;
	}

	@Test
	public void eachRaceKeepsItsTrait() throws Exception {
		arena();
		// riders take their own mounts; a horse gets the mounted task once
		final EntityHuman[] riders = { put(new EntityGoblin(world, 1, 1), -20.5, -20.5), put(new EntityGoblinBlue(world, 1, 1), 20.5, -20.5),
				put(new EntityGremlin(world, 1, 1), 20.5, 20.5), put(new EntityOrc(world, 1, 1), -20.5, 20.5) };
		EntityLiving[] mounts = { put(new EntitySpider(world), -18.5, -20.5), put(new EntityWolf(world), 18.5, -20.5), put(new EntityPig(world), 18.5, 20.5),
				put(new EntityHorse(world), -18.5, 20.5) };
		// Each rider starts 2 blocks from its own mount, in corners 40 blocks apart, so none takes
		// another's mount.
		assertTrue(within(300, () -> riders[0].field_70154_o != null && riders[1].field_70154_o != null && riders[2].field_70154_o != null
				&& riders[3].field_70154_o != null));
		for (int i = 0; i < 4; i++)
			assertSame(mounts[i], riders[i].field_70154_o);
		// Extra ticks after mounting, so a task added on every tick would show as a count above 1.
		tick(5);
		assertEquals(1, mountTasks(mounts[3]));

		// the minotaur charges a far target, the monkey leaps at one
		clear();
		final EntityMinotaur minotaur = put(new EntityMinotaur(world, 1, 1), 0.5, -12);
		minotaur.func_70624_b(pig(0.5, 0));
		assertTrue(within(200, () -> minotaur.func_70051_ag()));
		clear();
		final EntityMonkey monkey = put(new EntityMonkey(world, 1, 1), 0.5, -12);
		monkey.func_70624_b(pig(0.5, 8));
		// The floor top is 101, so rising past 101.5 marks a leap.
		assertTrue(within(200, () -> monkey.field_70163_u > 101.5));

		// the enderman teleports away from a projectile unharmed
		clear();
		EntityEndermenArmored enderman = put(new EntityEndermenArmored(world, 1, 1), 0.5, 0.5);
		EntityPig shooter = pig(5.5, 5.5);
		assertTrue(enderman.func_70097_a(DamageSource.func_76354_b(shooter, shooter), 3));
		// Any distance from its starting point shows it teleported.
		assertTrue(enderman.func_70092_e(0.5, 101, 0.5) > 0);
		// Health unchanged at 40 after a 3-damage shot.
		assertEquals(40, enderman.func_110143_aJ(), 0);

		// a skeleton made in the nether is a fire-proof wither skeleton, one in the overworld is not
		EntitySkeletonMele wither = new EntitySkeletonMele(DimensionManager.getWorld(-1), 1, 1);
		assertTrue(wither.isWither() && wither.func_70045_F());
		assertFalse(new EntitySkeletonMele(world, 1, 1).isWither());

		// in water the pirate takes a boat, the triton chasing a target speeds up
		clear();
		// A 10 by 10 pool, 3 deep from y 101 to 103; the pirate and the triton are put inside it.
		for (int x = 10; x < 20; x++)
			for (int z = 10; z < 20; z++)
				for (int y = 101; y < 104; y++)
					world.func_72832_d(x, y, z, Block.field_71943_B.field_71990_ca, 0, 2);
		final EntityPirate pirate = put(new EntityPirate(world, 1, 1), 12.5, 12.5);
		assertTrue(within(20, () -> pirate.field_70154_o instanceof EntityBoat));
		clear();
		final EntityTriton triton = put(new EntityTriton(world, 1, 1), 15.5, 15.5);
		triton.func_70624_b(pig(15.5, 18.5));
		assertTrue(within(20, () -> triton.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() > 0.3));
		assertTrue(triton.func_70648_aU());

		// pig zombies join an armoured pigman hit by a player
		clear();
		EntityPigManArmored pigman = put(new EntityPigManArmored(world, 1, 1), 0.5, 0.5);
		EntityPigZombie zombiePig = put(new EntityPigZombie(world), 5.5, 5.5);
		pigman.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertSame(player, zombiePig.field_70789_a);
		// pigmen and dwarves do not burn; an armoured zombie always leaves experience
		assertTrue(pigman.func_70045_F() && new EntityDwarf(world, 1, 1).func_70045_F());
		// 1000 damage kills in one blow.
		put(new EntityZombieArmored(world, 1, 1), -5.5, 0.5).func_70097_a(DamageSource.func_76365_a(player), 1000);
		assertNotNull(first(EntityXPOrb.class));
	}

	@Test
	public void humansTargetRivalsAndPlayersButNotTheirTeam() throws Exception {
		arena();
		// the dwarf and the small golem (dwarf team) go for the goblin, never for each other
		final EntityDwarf dwarf = put(new EntityDwarf(world, 1, 1), 0.5, 0.5);
		final EntityGolemSmall golem = put(new EntityGolemSmall(world, 1, 1), 2.5, 0.5);
		final EntityGoblin goblin = put(new EntityGoblin(world, 1, 1), 0.5, 8.5);
		assertTrue(within(100, () -> {
			assertFalse(dwarf.func_70638_az() == golem || golem.func_70638_az() == dwarf);
			return dwarf.func_70638_az() == goblin && golem.func_70638_az() == goblin;
		}));
		// the orc counts as a goblin, the ogre hunts both
		clear();
		final EntityOrc orc = put(new EntityOrc(world, 1, 1), 0.5, 0.5);
		final EntityGoblin goblin2 = put(new EntityGoblin(world, 1, 1), 2.5, 0.5);
		final EntityOgre ogre = put(new EntityOgre(world, 1, 1), 0.5, 8.5);
		assertTrue(within(100, () -> {
			assertFalse(orc.func_70638_az() == goblin2 || goblin2.func_70638_az() == orc);
			return orc.func_70638_az() == ogre && ogre.func_70638_az() != null;
		}));
		// a player in front is a target
		clear();
		// Made by its registered name, as spawning does, without level or class arguments.
		final EntityHuman guard = put((EntityHuman) EntityList.func_75620_a("BetterDungeons.Dwarf", world), 0.5, 0.5);
		player.func_70107_b(2.5, 101, 4.5);
		player.field_70181_x = 0;
		assertTrue(within(60, () -> guard.func_70638_az() == player));

		// the view cone: 27 degrees off the guard's view, a sneaking player is seen in the light only
		HumanSelector cone = new HumanSelector(guard);
		guard.func_70107_b(0.5, 101, 0.5);
		guard.field_70759_as = 0;
		player.func_70107_b(2.5, 101, 4.5);
		player.func_70095_a(true);
		assertTrue(cone.func_82704_a(player));
		// A stone block above the player shades him; sneaking there he is missed, standing he is
		// seen despite the shade.
		world.func_72832_d(2, 104, 4, Block.field_71981_t.field_71990_ca, 0, 2);
		assertFalse(cone.func_82704_a(player));
		player.func_70095_a(false);
		assertTrue(cone.func_82704_a(player));

		// a plain human (no range of its own: the follow range is the default 25) sees him 5 blocks ahead
		clear();
		final EntityHuman human = put((EntityHuman) EntityList.func_75620_a("BetterDungeons.Human", world), 0.5, 0.5);
		player.func_70107_b(0.5, 101, 5.5);
		player.field_70181_x = 0;
		// 5 blocks is well inside the default 25.
		assertTrue(within(60, () -> human.func_70638_az() == player));
	}

	@Test
	public void humansGatherUnderLeadersAndObeyThePlayersWhoOwnThem() throws Exception {
		arena(Side.CLIENT);
		// a human saved and loaded without an owner still joins the strongest of its team
		final EntityDwarf leader = put(new EntityDwarf(world, 4, 1), 0.5, 0.5);
		NBTTagCompound tag = new NBTTagCompound();
		// Written from a fresh dwarf never given an owner.
		new EntityDwarf(world, 1, 1).func_70014_b(tag);
		final EntityDwarf follower = new EntityDwarf(world);
		follower.func_70037_a(tag);
		put(follower, 3.5, 0.5);
		// The level 4 dwarf outranks the level 1 follower.
		assertTrue(within(100, () -> follower.getOwner() == leader));
		assertTrue(leader.isCaptain());

		// a player of the dwarves' scoreboard team right-clicks a dwarf: it is his, and turns archer with his bow
		EntityPlayer ally = put(new EntityPlayer(world, "Ally") {
			@Override
			public Team func_96124_cp() {
				return new MobTeam("dwarf");
			}
		}, -5.5, 0.5);
		EntityDwarf recruit = put(new EntityDwarf(world, 2, 1), -6.5, 0.5);
		hold(ally, new ItemStack(BetterDungeons.bow));
		assertTrue(ally.func_70998_m(recruit));
		assertSame(ally, recruit.getOwner());
		assertTrue(recruit.isArcher());
		// The bow is used up in making the archer.
		assertNull(ally.field_71071_by.func_70448_g());
		// the owner and the class survive a save
		NBTTagCompound saved = new NBTTagCompound();
		recruit.func_70014_b(saved);
		EntityDwarf loaded = new EntityDwarf(world);
		loaded.func_70037_a(saved);
		assertSame(ally, loaded.getOwner());
		assertTrue(loaded.isArcher());

		// a knight is claimed by the first player to right-click it; its modes come from the mob control screen
		clear();
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_71403_a(world);
		final EntityClientPlayerMP me = mc.field_71439_g;
		me.func_70107_b(0.5, 101, 0.5);
		final EntityKnight knight = put(new EntityKnight(world, 2, 1), 2.5, 0.5);
		assertEquals("friend", knight.getType());
		assertSame(Item.field_77708_h, knight.func_71124_b(0).func_77973_b()); // the knight's own level weapon
		assertTrue(me.func_70998_m(knight));
		assertSame(me, knight.getOwner());
		// nothing in the mod writes the "EntityID" the screen reads: the held stack here carries it;
		// without it the screen closes at once
		ItemStack order = hold(me, new ItemStack(Item.field_77676_L));
		mc.func_71373_a(new GuiMobControl(world, me));
		// No "EntityID" on the held stack yet, so the screen closes on opening.
		assertNull(mc.field_71462_r);
		// Tagged on the very stack still held, so the next screen finds the knight.
		order.field_77990_d = new NBTTagCompound();
		order.field_77990_d.func_74768_a("EntityID", knight.field_70157_k);
		class Screen extends GuiMobControl {
			Screen() {
				super(world, me);
			}

			void click(int y) {
				// Buttons are all clicked at x 61 and picked by y: 101 is hold, 41 follow.
				func_73864_a(61, y, 0);
			}

			void key(char c) {
				func_73869_a(c, 0);
			}
		}
		Screen screen = new Screen();
		mc.func_71373_a(screen);
		screen.click(101); // "Hold position", sent as packet 6
		assertNull(mc.field_71462_r);
		assertEquals(EnumAiState.HOLD.id, knight.AIMode);
		assertTrue(within(10, () -> knight.isStanding()));
		// Each choice closes the screen, so it is opened again before every step.
		mc.func_71373_a(screen);
		screen.key('s');
		assertEquals(EnumAiState.SIT.id, knight.AIMode);
		assertTrue(within(10, () -> knight.isSitting()));
		mc.func_71373_a(screen);
		screen.click(41); // "Follow"
		me.func_70107_b(0.5, 101, 20.5);
		assertTrue(within(300, () -> knight.func_70068_e(me) < 49));
	}

	@Test
	public void summonsServeTheirSummoner() throws Exception {
		arena();
		player.func_70107_b(0.5, 101, 0.5);
		player.field_70181_x = 0;
		// the cursed bone raises an undead that ignores its summoner's blows, follows him and crumbles in time
		ItemStack bone = hold(player, new ItemStack(BetterDungeons.cursedBone));
		bone.func_77973_b().func_77659_a(bone, world, player);
		assertEquals(1, bone.func_77960_j()); // one use worn off the bone
		final EntitySummonedUndead undead = first(EntitySummonedUndead.class);
		assertSame(player, undead.getOwner());
		assertFalse(undead.func_70097_a(DamageSource.func_76365_a(player), 5));
		// The summoner's blow is refused: health stays 25.
		assertEquals(25, undead.func_110143_aJ(), 0);
		player.func_70107_b(0.5, 101, 20.5);
		assertTrue(within(200, () -> undead.func_70068_e(player) < 64));
		// Up to 1201 ticks for it to crumble on its own.
		assertTrue(within(1201, () -> undead.field_70128_L));

		// a grenade of damage 3 throws a summoned goblin
		ItemStack grenade = hold(player, new ItemStack(BetterDungeons.grenade, 1, 3));
		grenade.func_77973_b().func_77659_a(grenade, world, player);
		player.func_71034_by();
		EntitySummonedGoblin goblin = first(EntitySummonedGoblin.class);
		assertSame(player, goblin.getOwner());
		assertTrue(goblin.field_70179_y > 1); // flung the way the player looks

		// the ninja dagger, used sneaking, leaves a bait that draws the mobs after its thrower
		player.func_70107_b(0.5, 101, 0.5);
		final EntityGoblin hunter = put(new EntityGoblin(world, 1, 1), 0.5, -8.5);
		assertTrue(within(60, () -> hunter.func_70638_az() == player));
		ItemStack dagger = hold(player, new ItemStack(Item.field_77698_e[256 + BetterDungeons.config.itemID + 49]));
		player.func_70095_a(true);
		dagger.func_77973_b().func_77659_a(dagger, world, player);
		final EntityBaiter bait = first(EntityBaiter.class);
		// Within 5 ticks the goblin turns from the player to the bait.
		assertTrue(within(5, () -> hunter.func_70638_az() == bait));
	}

	@Test
	public void aHumanSavedWhileItsPlayerIsAwayStaysHis() throws Exception {
		arena();
		EntityDwarf dwarf = put(new EntityDwarf(world, 1, 1), 0.5, 0.5);
		dwarf.setOwner(player);
		NBTTagCompound tag = new NBTTagCompound();
		dwarf.func_70014_b(tag);
		// loaded and saved again where the player is not
		EntityDwarf away = new EntityDwarf(DimensionManager.getWorld(-1));
		away.func_70037_a(tag);
		NBTTagCompound again = new NBTTagCompound();
		away.func_70014_b(again);
		EntityDwarf back = new EntityDwarf(world);
		back.func_70037_a(again);
		assertSame(player, back.getOwner());
	}

	@Test
	public void anEnchantedWeaponHitsHarder() throws Exception {
		arena();
		EntityDwarf dwarf = put(new EntityDwarf(world, 1, 1), 0.5, 0.5);
		ItemStack sword = new ItemStack(Item.field_77716_q);
		dwarf.func_70062_b(0, sword);
		EntityPig plain = pig(0.5, 1.5);
		dwarf.func_70652_k(plain);
		NBTTagCompound sharpness = new NBTTagCompound();
		sharpness.func_74777_a("id", (short) 16);
		sharpness.func_74777_a("lvl", (short) 4);
		NBTTagList ench = new NBTTagList();
		ench.func_74742_a(sharpness);
		sword.field_77990_d = new NBTTagCompound();
		sword.field_77990_d.func_74782_a("ench", ench);
		EntityPig sharp = pig(1.5, 0.5);
		dwarf.func_70652_k(sharp);
		// Sharpness level 4 at 1.25 a level adds 5 over the plain blow.
		assertEquals(100 - plain.func_110143_aJ() + 5, 100 - sharp.func_110143_aJ(), 1e-4); // 1.25 a level
	}

	@Test
	public void aHurtHumanDrinksOnePotionAtATime() throws Exception {
		arena();
		final EntityDwarf dwarf = put(new EntityDwarf(world, 1, 1), 0.5, 0.5);
		// Three potions and low health, so it must drink.
		dwarf.potionCount = 3;
		dwarf.func_70606_j(3);
		assertTrue(within(300, () -> dwarf.potionCount == 2));
		// Hurt again at once, yet 20 ticks later the count is still 2: no second potion so soon.
		dwarf.func_70606_j(3); // hurt again at once
		tick(20);
		assertEquals(2, dwarf.potionCount);
	}

	@Test
	public void aLoadedSummonStillTakesHarmFromItsSurroundings() throws Exception {
		arena();
		// One-argument constructor, as loading uses, so no summoner is set.
		EntitySummonedUndead loaded = put(new EntitySummonedUndead(world), 0.5, 0.5); // as loaded: no summoner
		assertTrue(loaded.func_70097_a(DamageSource.field_76372_a, 4));
		// 25 less the 4 damage.
		assertEquals(21, loaded.func_110143_aJ(), 0);
	}

	@Test
	public void theMechaGolemIsBuiltOwnedAndDrivenByItsPlayer() throws Exception {
		arena();
		// Iron in a T: two stacked at x 0, arms at x -1 and 1 on the upper layer.
		int iron = Block.field_72083_ai.field_71990_ca;
		world.func_72832_d(0, 101, 0, iron, 0, 2);
		world.func_72832_d(0, 102, 0, iron, 0, 2);
		world.func_72832_d(-1, 102, 0, iron, 0, 2);
		world.func_72832_d(1, 102, 0, iron, 0, 2);
		player.func_70107_b(0.5, 101, 3.5);
		player.field_70181_x = 0;
		ItemStack item = hold(player, new ItemStack(Item.field_77698_e[256 + BetterDungeons.config.itemID + 50]));
		item.func_77973_b().func_77648_a(item, player, world, 0, 102, 0, 1, 0.5F, 1, 0.5F);
		// Building the golem takes the blocks away: the arm spot is air, id 0.
		assertEquals(0, world.func_72798_a(1, 102, 0));
		// The item stack is used up.
		assertEquals(0, item.field_77994_a);
		final EntityGolemMecha golem = first(EntityGolemMecha.class);
		assertSame(player, golem.getOwner());
		tick(20);
		// After 20 ticks the owned golem still has no target, so it does not turn on its owner.
		assertNull(golem.func_70638_az());
		// right-clicked, it carries the player; his walking drives it and his swing fires its gun
		player.func_70998_m(golem);
		assertSame(golem, player.field_70154_o);
		final double z = golem.field_70161_v;
		player.field_70177_z = 0;
		assertTrue(within(40, () -> {
			// Forward input set inside the loop, before every tick, until the golem has gone more
			// than 2 blocks along z.
			player.field_70701_bs = 1;
			return golem.field_70161_v > z + 2;
		}));
		player.func_71038_i();
		assertTrue(within(2, () -> present(EntityBaseBall.class, EnumProjectile.BULLETPISTOL.id)));
	}
}
