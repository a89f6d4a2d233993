/*
 * Integration tests that run the boss and dungeon mobs in the ModTestBase world. Each test calls
 * start or begin, places mobs or spawner markers, advances the world with tick and then asserts on
 * blocks and entities. The helpers share the base's world and player: of filters the world's
 * entity list by class, near places an entity relative to the player and facing it, and hurtWithin
 * ticks until the player loses health. AI-driven tests poll in loops with a tick cap, so a slow or
 * absent behaviour fails its assertion instead of hanging.
 */
package chocolate.mods.BD;

import static org.junit.Assert.*;

import chocolate.mods.BD.API.RegisterDungeonMobs;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityOrc;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.EntitySnakePart;
import chocolate.mods.BD.mobs.EntitySummonedUndead;
import chocolate.mods.BD.mobs.EntityTurtlePart;
import chocolate.mods.BD.mobs.boss.*;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.DamageSource;

import org.junit.Test;

/** The mob sets, the mod's one-use spawner and the bosses' attacks, ticked by the host. */
public class BossesTest extends ModTestBase {

	/**
	 * This walks world.field_72996_f in order and keeps instances of cls, subclasses included, so
	 * get(0) means the first such entity in that list.
	 */
	private List<Entity> of(Class<?> cls) {
		List<Entity> list = new ArrayList<Entity>();
		for (Object o : world.field_72996_f)
			if (cls.isInstance(o))
				list.add((Entity) o);
		return list;
	}

	/** Starts the mods and stands the player on land (spawn is in the sea). */
	private void begin() throws Exception {
		start();
		// The height comes from func_72825_h at column (24, -40) plus the player's y offset, so
		// the feet rest on the surface; the .5 centres the player in the block.
		player.func_70107_b(24.5D, world.func_72825_h(24, -40) + player.field_70129_M, -39.5D);
	}

	/** Spawns the entity dx, dz blocks from the player, at the player's height, facing the player. */
	private <T extends Entity> T near(T e, double dx, double dz) {
		// atan2(dx, -dz) is the yaw that looks back at the player: an entity 2 blocks east (dx 2,
		// dz 0) gets atan2(2, 0) = 90 degrees.
		float yaw = (float) Math.toDegrees(Math.atan2(dx, -dz));
		// The y is the bottom of the player's bounding box, so the entity stands at the player's
		// foot level rather than at eye height.
		e.func_70012_b(player.field_70165_t + dx, player.field_70121_D.field_72338_b, player.field_70161_v + dz, yaw, 0);
		if (e instanceof EntityLivingBase)
			((EntityLivingBase) e).field_70759_as = yaw;
		world.func_72838_d(e);
		return e;
	}

	/** Ticks until the player was hurt, at most n ticks; gives whether it was. */
	private boolean hurtWithin(int n) {
		float h = player.func_110143_aJ();
		// The loop stops on the first tick that health is below its starting value; healing during
		// the wait never counts as hurt.
		for (int i = 0; i < n && player.func_110143_aJ() >= h; i++)
			tick(1);
		return player.func_110143_aJ() < h;
	}

	@Test
	public void dungeonSpawnerSpawnsItsSetOnceWhenAPlayerComesNear() throws Exception {
		start();
		int y = world.func_72825_h(3, 3);
		// These are two markers with id 8000: kind 2 of set 1 next to the player, and kind 15 of
		// set 0 far away at (40, 40).
		BuilderHelper.addCustomBlock(3, y, 3, 8000, 2, world, 1, null);
		BuilderHelper.addCustomBlock(40, y, 40, 8000, 15, world, 0, null);
		// Before any tick both markers are expected to be block 52; one tick later the near one
		// has spawned its skeleton and removed itself.
		assertEquals(52, world.func_72798_a(3, y, 3));
		tick(1);
		assertEquals(0, world.func_72798_a(3, y, 3));
		assertEquals(1, of(EntitySkeletonMele.class).size());
		// The far marker is still standing, which shows that spawning waits for a player to come
		// near.
		assertEquals(52, world.func_72798_a(40, y, 40));
		assertTrue(of(EntityPigMage.class).isEmpty());
		tick(5);
		// Five more ticks still give one skeleton, so the spawner fired once and is gone.
		assertEquals(1, of(EntitySkeletonMele.class).size());
		player.func_70107_b(40.5D, y, 40.5D);
		tick(1);
		assertEquals(0, world.func_72798_a(40, y, 40));
		assertEquals(1, of(EntityPigMage.class).size());
	}

	@Test
	public void spawnerFollowsTheConfigAndTheSetsSpawnerName() throws Exception {
		start();
		int y = world.func_72825_h(3, 3);
		// The config field is changed at run time and is read when the marker spawns: three per
		// spawner gives three dwarves.
		BetterDungeons.config.numMobsPerSpawner = 3;
		BuilderHelper.addCustomBlock(3, y, 3, 8000, 7, world, 8, null);
		tick(1);
		assertEquals(3, of(EntityDwarf.class).size());
		assertEquals(4, ((EntityDwarf) of(EntityDwarf.class).get(0)).getEntityClass());
		// below 0: a plain spawner of the set's mob, under the name the entity registry knows
		BetterDungeons.config.numMobsPerSpawner = -1;
		BuilderHelper.addCustomBlock(3, y, 6, 8000, 0, world, 8, null);
		tick(1);
		String name = ((TileEntityMobSpawner) world.func_72796_p(3, y, 6)).func_98049_a().func_98276_e();
		assertEquals("BetterDungeons.Dwarf", name);
		assertTrue(EntityList.func_75620_a(name, world) instanceof EntityDwarf);
		// a set nobody registered: a plain spawner of a vanilla monster
		BuilderHelper.addCustomBlock(3, y, 9, 8000, 0, world, 99, null);
		tick(1);
		name = ((TileEntityMobSpawner) world.func_72796_p(3, y, 9)).func_98049_a().func_98276_e();
		assertTrue(name, Arrays.asList("Zombie", "Skeleton", "Spider").contains(name));
		// With spawners disabled, a kind-15 marker of set 8 leaves air and no boss.
		BetterDungeons.config.disableDungeonSpawners = true;
		BuilderHelper.addCustomBlock(6, y, 3, 8000, 15, world, 8, null);
		tick(1);
		assertEquals(0, world.func_72798_a(6, y, 3));
		assertTrue(of(EntityDwarfBoss.class).isEmpty());
	}

	@Test
	public void distanceSetGivesTheSetOfEachRing() throws Exception {
		start();
		Class<?>[] rings = {EntityNecromancer.class, EntityGoblinBoss.class, EntityLiche.class, EntityGremlinBoss.class,
				EntityDwarfBoss.class, EntitySpecterBoss.class, EntityMinotaurBoss.class, EntityGolemBoss.class,
				EntityWalkerBoss.class, EntityWalkerBoss.class};
		// Rings are sep blocks wide, and each ring is sampled at its middle, i*sep + sep/2, away
		// from both edges; if sep were 100, ring 3 would be tested at x 350.
		int sep = BetterDungeons.config.defaultMobSeparation;
		for (int i = 0; i < rings.length; i++)
			assertSame("ring " + i, rings[i], RegisterDungeonMobs.mobList.get(7).getBoss(world, i * sep + sep / 2, 64, 0).getClass());
		// Distance along z counts as well: (0, sep) lands in ring 1 and gives the goblin boss.
		assertSame(EntityGoblinBoss.class, RegisterDungeonMobs.mobList.get(7).getBoss(world, 0, 64, sep).getClass());
	}

	@Test
	public void giantSmashesAndThrowsRocksAndGolemBossHitsHarderWhenHurt() throws Exception {
		begin();
		EntityGiant giant = near(new EntityGiant(world), 2, 0);
		assertTrue(hurtWithin(200));
		// the player climbs out of reach on a pillar and keeps shooting: the giant throws the ground at it
		int y = world.func_72825_h(24, -40);
		// Eight stone blocks (id 1) in the player's column lift the player out of the giant's
		// melee reach.
		for (int k = 0; k < 8; k++)
			world.func_94575_c(24, y + k, -40, 1);
		player.func_70107_b(24.5D, y + 8 + player.field_70129_M, -39.5D);
		// Velocity is zeroed so the moved player does not keep falling or sliding off the pillar.
		player.func_70016_h(0, 0, 0);
		for (int i = 0; i < 600 && of(EntityBallBlock.class).isEmpty(); i++) {
			// The target is set again whenever it is null, so the giant keeps going after the
			// player until a rock appears.
			if (giant.func_70638_az() == null)
				giant.func_70624_b(player);
			tick(1);
		}
		assertFalse(of(EntityBallBlock.class).isEmpty());
		EntityBallBlock rock = (EntityBallBlock) of(EntityBallBlock.class).get(0);
		assertSame(giant, rock.func_85052_h());
		assertNotNull(rock.getBlock());
		EntityGolemBoss golem = near(new EntityGolemBoss(world), 30, 30);
		// Health 400 is the hurt state for this test; after one tick the attack damage attribute
		// is expected to read 8.
		golem.func_70606_j(400);
		tick(1);
		assertEquals(8.0D, golem.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.01D);
	}

	@Test
	public void bossesTakeDamageByTheirOwnRulesAndTheSpecterOnlyWhileItSwings() throws Exception {
		begin();
		// the giant's weak point: a hit from behind (both facing the same way) counts tenfold
		EntityGiant giant = near(new EntityGiant(world), 10, 10);
		giant.field_70177_z = player.field_70177_z;
		float h = giant.func_110143_aJ();
		giant.func_70097_a(DamageSource.func_76365_a(player), 2);
		assertEquals(h - 20, giant.func_110143_aJ(), 0.01F);
		// the ice bull: fire of 2 burns for 5
		EntityBull bull = near(new EntityBull(world), -10, 10);
		h = bull.func_110143_aJ();
		bull.func_70097_a(DamageSource.field_76372_a, 2);
		assertEquals(h - 5, bull.func_110143_aJ(), 0.01F);
		// the walker boss ignores falls
		EntityWalkerBoss walker = near(new EntityWalkerBoss(world), 10, -10);
		assertFalse(walker.func_70097_a(DamageSource.field_76379_h, 5));
		// the specter boss, once it fights, is hurt only while it swings
		EntitySpecterBoss specter = near(new EntitySpecterBoss(world), -10, -10);
		// Giving it a target starts the fight; field_82175_bq, set by hand below, is the flag that
		// lets hits through.
		specter.func_70624_b(player);
		assertFalse(specter.func_70097_a(DamageSource.func_76365_a(player), 5));
		specter.field_82175_bq = true;
		assertTrue(specter.func_70097_a(DamageSource.func_76365_a(player), 5));
	}

	@Test
	public void goblinBossRidesItsOrcWhichTakesItsHits() throws Exception {
		begin();
		int y = world.func_72825_h(28, -40);
		// A kind-15 marker of set 4; five ticks give the spawner time to fire and seat the boss on
		// its orc.
		BuilderHelper.addCustomBlock(28, y, -40, 8000, 15, world, 4, null);
		tick(5);
		EntityGoblinBoss boss = (EntityGoblinBoss) of(EntityGoblinBoss.class).get(0);
		assertTrue(boss.field_70154_o instanceof EntityOrc);
		EntityOrc orc = (EntityOrc) boss.field_70154_o;
		float h = orc.func_110143_aJ();
		assertTrue(boss.func_70097_a(DamageSource.func_76365_a(player), 5));
		assertTrue(orc.func_110143_aJ() < h);
		// The boss keeps its full health because the orc took the whole hit.
		assertEquals(boss.func_110138_aP(), boss.func_110143_aJ(), 0.01F);
	}

	@Test
	public void gremlinBossRaisesItsWindShieldOnceItHasATarget() throws Exception {
		begin();
		EntityGremlinBoss boss = near(new EntityGremlinBoss(world), 4, 0);
		// Polls up to 100 ticks for the boss to pick the player as its target.
		for (int i = 0; i < 100 && boss.func_70638_az() == null; i++)
			tick(1);
		assertSame(player, boss.func_70638_az());
		// One more tick for the shield to appear; get(0) below relies on it being the only ball
		// entity in the world.
		tick(1);
		EntityBaseBall shield = (EntityBaseBall) of(EntityBaseBall.class).get(0);
		assertEquals(EnumProjectile.WINDSHIED.id, shield.getType());
		assertSame(boss, shield.field_70154_o);
	}

	@Test
	public void minotaurBossChargesAndShakesTheGroundWhenItHits() throws Exception {
		begin();
		EntityMinotaurBoss boss = near(new EntityMinotaurBoss(world), 10, 0);
		boolean charged = false;
		for (int i = 0; i < 200 && !charged; i++) {
			tick(1);
			// func_70051_ag is the flag read as the charge here.
			charged = boss.func_70051_ag();
		}
		assertTrue(charged);
		assertTrue(hurtWithin(200));
		for (int i = 0; i < 300 && of(EntityBaseBall.class).isEmpty(); i++) {
			// Health is refilled every tick so the player survives until the earthquake ball
			// appears.
			player.func_70606_j(20);
			tick(1);
		}
		assertEquals(EnumProjectile.EARTHQUAKE.id, ((EntityBaseBall) of(EntityBaseBall.class).get(0)).getType());
	}

	@Test
	public void meleeBossWalksUpToThePlayerAndHurtsIt() throws Exception {
		begin();
		near(new EntityDwarfBoss(world), 6, 0);
		assertTrue(hurtWithin(100));
	}

	@Test
	public void walkerBossShedsArmourAndTeleportsToItsTarget() throws Exception {
		begin();
		EntityWalkerBoss boss = near(new EntityWalkerBoss(world), 20, 0);
		assertNotNull(boss.func_71124_b(3));
		// Health 40 together with a target is expected to empty equipment slot 3 within one tick.
		boss.func_70606_j(40);
		boss.func_70624_b(player);
		tick(1);
		assertNull(boss.func_71124_b(3));
		// It starts 20 blocks away and must end up within 5 blocks in at most 20 ticks.
		for (int i = 0; i < 20 && boss.func_70032_d(player) > 5; i++)
			tick(1);
		assertTrue(boss.func_70032_d(player) < 5);
	}

	@Test
	public void licheCastsItsSpells() throws Exception {
		begin();
		near(new EntityLiche(world), 5, 0);
		// The loop ends as soon as any summoned undead exists in the world.
		for (int i = 0; i < 200 && of(EntitySummonedUndead.class).isEmpty(); i++)
			tick(1);
		assertFalse(of(EntitySummonedUndead.class).isEmpty());
	}

	@Test
	public void spiderBossWebsItsTarget() throws Exception {
		begin();
		near(new EntitySpiderBoss(world), 8, 0);
		for (int i = 0; i < 300 && of(EntityBaseBall.class).isEmpty(); i++)
			tick(1);
		assertEquals(EnumProjectile.WEB.id, ((EntityBaseBall) of(EntityBaseBall.class).get(0)).getType());
	}

	@Test
	public void secretBossSplitsWhenItDies() throws Exception {
		begin();
		EntitySecretBoss boss = near(new EntitySecretBoss(world), 6, 6);
		// 1000 damage is far past its health; the 25 ticks let the death run its course before
		// exactly two secret bosses are counted.
		boss.func_70097_a(DamageSource.func_76365_a(player), 1000);
		tick(25);
		assertEquals(2, of(EntitySecretBoss.class).size());
	}

	@Test
	public void bullChargesItsTarget() throws Exception {
		begin();
		EntityBull bull = near(new EntityBull(world), 8, 0);
		boolean charged = false;
		for (int i = 0; i < 300 && !charged; i++) {
			tick(1);
			charged = bull.isAttacking();
		}
		assertTrue(charged);
	}

	@Test
	public void dragonAndTurtleGrowTheirBodiesWhichPassOnTheirHits() throws Exception {
		begin();
		EntityDragonChinese dragon = near(new EntityDragonChinese(world), 10, 10);
		EntityTurtle turtle = near(new EntityTurtle(world), -10, 10);
		// Three ticks let both bodies grow: the test expects 17 snake parts and 5 turtle parts.
		tick(3);
		List<Entity> body = of(EntitySnakePart.class);
		assertEquals(17, body.size());
		float h = dragon.func_110143_aJ();
		// The last snake part takes the hit, and the dragon's own health drops.
		assertTrue(body.get(16).func_70097_a(DamageSource.func_76365_a(player), 4));
		assertTrue(dragon.func_110143_aJ() < h);
		List<Entity> parts = of(EntityTurtlePart.class);
		assertEquals(5, parts.size());
		// parts are in world list order, and the first is expected to be the head.
		assertTrue(((EntityTurtlePart) parts.get(0)).isHead());
		h = turtle.func_110143_aJ();
		parts.get(1).func_70097_a(DamageSource.func_76365_a(player), 6);
		// A non-head part passes the damage on in full: 6 in, 6 off the turtle.
		assertEquals(h - 6, turtle.func_110143_aJ(), 0.01F);
	}

	@Test
	public void wyvernFlies() throws Exception {
		begin();
		EntityWyvern wyvern = near(new EntityWyvern(world), 10, 10);
		double y = wyvern.field_70163_u;
		// Forty ticks must lift it more than one block above where it was placed.
		tick(40);
		assertTrue(wyvern.field_70163_u > y + 1);
	}
}
