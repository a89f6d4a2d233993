/*
 * Starts the mod on the client side and checks the renderer map, the item and tile-entity renderer
 * tables, the sound table, and what the server's packets and the mod's renderers do on the client.
 * Entity renderers are found by simple class name in the render manager's map; their model is read
 * by reflection over each class up to Render. Config changes are made by rewriting text in the
 * file an earlier start wrote, then starting again. Packets are handed to the network registry or
 * the entity tracker directly, and their effects are read from the client player, the boss bar
 * state or entity fields.
 */
package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.client.BDRenderPlayerModel;
import chocolate.mods.BD.mobs.EntityBaiter;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.EntitySummonedGoblin;
import chocolate.mods.BD.mobs.EntitySummonedUndead;
import chocolate.mods.BD.mobs.boss.EntityGiant;
import chocolate.mods.BD.mobs.boss.EntityNecromancer;
import chocolate.mods.BD.mobs.boss.EntitySecretBoss;
import chocolate.mods.BD.mobs.boss.EntitySpiderBoss;
import chocolate.mods.BD.mobs.boss.EntityWyvern;
import chocolate.mods.BD.particles.ParticleTest;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

/** The client side of the start (renderers, item and tile-entity renderers, sounds) and of the packets. */
public class ClientTest extends ModTestBase {

	/**
	 * Keyed by entity class. The same map object is read after each start, so asserts see whatever
	 * the last start registered.
	 */
	private static final Map<Class<?>, Render> RENDERERS = RenderManager.field_78727_a.field_78729_o;

	/** Entity, the renderer ClientProxy binds to it and the model that renderer draws ("-": none given). */
	private static final String[] ENTITIES = { "EntityArrowMagic RenderMagicArrow -", "EntityBaseBall RenderBallProjectile -",
			"EntityBallBlock RenderBlockProjectile -", "EntityHookShoot RenderHookShoot -",
			"EntitySummonedUndead RenderSummonedUndead ModelSkeletonSummoned",
			"EntitySummonedGoblin RenderSummonedUndead ModelSummonedGoblin", "EntityBaiter RenderBaiter ModelBiped",
			"EntityHuman RenderHuman ModelSkeletonWarrior", "EntitySkeletonMele RenderHumanSkeleton ModelSkeletonWarrior",
			"EntityZombieArmored RenderHuman ModelHumanZombie", "EntityDwarf RenderHuman ModelHuman",
			"EntityPirate RenderHuman ModelHuman", "EntityPigManArmored RenderHuman ModelHumanZombie",
			"EntityGoblin RenderHuman ModelHuman", "EntityGoblinBlue RenderHuman ModelHuman", "EntityWalker RenderHuman ModelWalker",
			"EntitySpecter RenderHuman ModelSpecter", "EntityEndermenArmored RenderHumanEnderman ModelEndermenArmored",
			"EntityMonkey RenderHuman ModelMonkey", "EntityTriton RenderHumanCustomArmor ModelNaga",
			"EntityGremlin RenderHumanGremlin ModelHuman", "EntityOgre RenderHumanOgre ModelOgre",
			"EntityGolemSmall RenderHumanGolem ModelGolemSmall", "EntityMinotaur RenderHuman ModelMinotaur",
			"EntityOrc RenderHumanOgre ModelOgre", "EntityWalkerBoss RenderHuman ModelWalker",
			"EntityPirateBoss RenderPirateBoss ModelHuman", "EntitySpecterBoss RenderHuman ModelSpecterBoss",
			"EntityGremlinBoss RenderHumanGremlin ModelHuman", "EntityMinotaurBoss RenderHuman ModelMinotaur",
			"EntityGoblinBoss RenderHuman ModelHuman", "EntityKnight RenderHuman ModelHuman",
			"EntityTritonBoss RenderHumanCustomArmor ModelNaga", "EntityOrcShaman RenderHumanOgre ModelOgre",
			"EntityNecromancer RenderHumanSkeleton ModelSkeletonWarrior", "EntityLiche RenderHuman ModelHuman",
			"EntityPigMage RenderHuman ModelHumanZombie", "EntityBull RenderBull ModelBull", "EntityGiant RenderBipedCustom ModelGiant",
			"EntityGolemBoss RenderGolemBoss ModelGolemBoss", "EntitySpiderBoss RenderSpiderBoss ModelSpider",
			"EntityWyvern RenderLivingModel ModelDragonQuadruped", "EntityTurtlePart RenderGeneric ModelTurtlePart",
			"EntityTurtle RenderTurtle ModelTurtle", "EntityDragonChinese RenderLivingModel ModelDragonChineseHead",
			"EntitySnakePart RenderGeneric ModelDragonPart", "EntityCursor RenderBanner -",
			"EntityGolemMecha RenderHuman ModelGolemMecha" };

	/** BetterDungeons item field and the item renderer ClientProxy binds to its id. */
	private static final String[] ITEMS = { "grenade RenderItemGrenade", "bow RenderItemBow", "pistol RenderItemPistol",
			"bubbleGun RenderItemPistol", "staffHeal RenderItemStaff", "staffFire RenderItemStaff", "staffDark RenderItemStaff",
			"staffWind RenderItemStaff", "staffPoison RenderItemStaff", "monkingSword RenderItemTwoHandedSword",
			"bigSwordEarth RenderItemTwoHandedSword", "banner RenderItemBanner", "shied RenderItemShied",
			"fireSpear RenderItemSpearFire", "spearGun RenderItemSpearFire", "ironSpear RenderItemStaff",
			"diamondSpear RenderItemStaff", "ironBigsword RenderItemTwoHandedSword", "diamondBigsword RenderItemTwoHandedSword",
			"swordDefensive RenderItemSwordDefensive", "swordMoonLight RenderItemSwordDefensive", "swordWind RenderItemSwordDefensive",
			"walkerSword RenderItemSwordDefensive" };

	/** The model a renderer draws: a living renderer's main model, else its own model field. */
	private static Object modelOf(Render r) throws Exception {
		// Walks from the renderer's own class up to, not including, Render, so fields declared on
		// Render are never checked. The first field named either way wins, subclass before
		// superclass.
		for (Class<?> c = r.getClass(); c != Render.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals("field_77045_g") || f.getName().equals("model")) {
					// The fields are not public, so access must be forced before reading.
					f.setAccessible(true);
					return f.get(r);
				}
		// null here is shown as "-" in the table, the mark for a renderer with no model.
		return null;
	}

	/**
	 * Matches only the simple class name. Two registered classes sharing one simple name would
	 * give whichever the map's iteration reaches first.
	 */
	private static Render rendererOf(String entity) {
		for (Map.Entry<Class<?>, Render> e : RENDERERS.entrySet())
			if (e.getKey().getSimpleName().equals(entity))
				return e.getValue();
		return null;
	}

	private void startClient(String... config) throws Exception {
		// The config file is only read, never created, so a start with no arguments must run first
		// to write it.
		if (config.length > 0) {
			File f = new File(tmp.getRoot(), "Chocolate/config.prop");
			String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
			// Arguments come as pairs of text to find and text to put in. A missing original fails
			// the assert with that text as its message instead of silently leaving the file
			// unchanged.
			for (int i = 0; i < config.length; i += 2) {
				assertTrue(config[i], s.contains(config[i]));
				s = s.replace(config[i], config[i + 1]);
			}
			Files.write(f.toPath(), s.getBytes(StandardCharsets.UTF_8));
		}
		start(Side.CLIENT);
	}

	@Test
	public void clientStartRegistersEveryRendererWithItsModelAndTheSounds() throws Exception {
		startClient();
		// Each row is entity, renderer and model separated by single spaces, so names must not
		// contain spaces.
		for (String row : ENTITIES) {
			String[] p = row.split(" ");
			Render r = rendererOf(p[0]);
			assertNotNull(p[0], r);
			assertEquals(p[0], p[1], r.getClass().getSimpleName());
			Object model = modelOf(r);
			assertEquals(p[0], p[2], model == null ? "-" : model.getClass().getSimpleName());
		}
		// every entity the mods register is drawn by a renderer of its own class or a superclass
		for (Class<? extends Entity> cls : EntityList.field_75626_c.keySet())
			// the secret boss is a slime and is drawn by the host's slime renderer
			if (cls.getName().startsWith("chocolate.") && cls != EntitySecretBoss.class)
				assertNotNull(cls.getName(), RenderManager.field_78727_a.func_78715_a(cls));
		// Ids already seen, so two items bound to the same id fail with the item field's name.
		List<Integer> ids = new ArrayList<Integer>();
		for (String row : ITEMS) {
			String[] p = row.split(" ");
			// Items are read by field name from the mod class as static fields, so each name in
			// ITEMS must match a public field exactly.
			int id = ((Item) BetterDungeons.class.getField(p[0]).get(null)).field_77779_bT;
			assertFalse(p[0] + " shares its id", ids.contains(id));
			ids.add(id);
			assertEquals(p[0], p[1], MinecraftForgeClient.itemRenderers.get(id).getClass().getSimpleName());
		}
		// The altar block's id gets an item renderer of its own too, separate from the item list.
		assertEquals("RenderTileEntityItem",
				MinecraftForgeClient.itemRenderers.get(BetterDungeons.table.field_71990_ca).getClass().getSimpleName());
		List<String> tiles = new ArrayList<String>();
		for (Map.Entry<Class<?>, ?> e : TileEntityRenderer.field_76963_a.field_76966_m.entrySet())
			tiles.add(e.getKey().getSimpleName() + " " + e.getValue().getClass().getSimpleName());
		// Sorting fixes the order, so the comparison lists exactly these four pairs no matter how
		// the map iterates; any extra tile renderer fails it.
		Collections.sort(tiles);
		assertEquals("[BlockAltarTileEntity RenderBlockAltar, BlockArmorStandTileEntity RenderBlockArmorStand, "
				+ "BlockBannerStandTileEntity RenderBlockBanner, BlockCapsuleTileEntity RenderBlockCapsule]", tiles.toString());
		// With the default config no renderer is bound to the player class; the next test turns it
		// on.
		assertNull(RENDERERS.get(EntityPlayerSP.class));
		// the sounds are registered when the client loads its resources
		assertTrue(Minecraft.func_71410_x().field_71416_A.field_77379_b.sounds.containsKey("betterdungeons:handgun"));
		// Exactly ten sounds are in the sound table once the client has loaded its resources.
		assertEquals(10, Minecraft.func_71410_x().field_71416_A.field_77379_b.sounds.size());
	}

	@Test
	public void playerAndExporterRenderersOnlyWhenTheConfigAsks() throws Exception {
		startClient();
		// The second start edits the file the first one wrote, switching on both the player model
		// override and the exporter.
		startClient("overridePlayerModel = false", "overridePlayerModel = true", "exporterEnabled = 0", "exporterEnabled = 1");
		Render player = RENDERERS.get(EntityPlayerSP.class);
		assertEquals("BDRenderPlayer", player.getClass().getSimpleName());
		assertTrue(modelOf(player) instanceof BDRenderPlayerModel);
		// The editor's tile renderer appears only with the exporter enabled, which is why the
		// previous test's sorted list has just four entries.
		assertEquals("RenderBlockEditor", TileEntityRenderer.field_76963_a.field_76966_m
				.get(BlockEditorTileEntity.class).getClass().getSimpleName());
	}

	@Test
	public void serverPacketsChangeTheClientSide() throws Exception {
		startClient();
		// The client is pointed at the server world, so the client player and the server entities
		// share one world in this test.
		Minecraft.func_71410_x().func_71403_a(world);
		EntityClientPlayerMP client = Minecraft.func_71410_x().field_71439_g;
		// 2: a boss hurt by a player shows him its bar, with its name and its health after the blow;
		// a blow from a mob sends nothing
		EntityGiant giant = new EntityGiant(world);
		giant.func_70107_b(0.5D, player.field_70163_u, 4.5D);
		world.func_72838_d(giant);
		// Cleared first, so the assert after the zombie's blow shows that a blow from a mob sets
		// no boss bar.
		BossStatus.field_82827_c = null;
		giant.func_70097_a(DamageSource.func_76358_a(new EntityZombie(world)), 4.0F);
		assertNull(BossStatus.field_82827_c);
		giant.field_70172_ad = 0;
		giant.func_70097_a(DamageSource.func_76365_a(player), 4.0F);
		// The bar text is the boss's name, a space, then health after the blow and maximum health,
		// joined by "/".
		assertEquals(giant.func_70023_ak() + " " + giant.func_110143_aJ() + "/" + giant.func_110138_aP(), BossStatus.field_82827_c);
		// The bar's fraction drops below 1 once the blow lands.
		assertTrue(BossStatus.field_82828_a < 1.0F);
		EntitySpiderBoss spider = new EntitySpiderBoss(world);
		world.func_72838_d(spider);
		spider.func_70097_a(DamageSource.func_76365_a(player), 4.0F);
		// The spider boss sends the same kind of bar on a player's blow.
		assertEquals(spider.func_70023_ak() + " " + spider.func_110143_aJ() + "/" + spider.func_110138_aP(), BossStatus.field_82827_c);

		// 4: the translocator's teleport puts the client's player, whose position is at its eyes, with its
		// feet where the server put them, and sets its previous position too (the item: ItemsTest)
		NetworkRegistry.instance().deliver(new PacketTeleportEntity(10.5D, 71.0D, -2.5D, client.field_70157_k).packet, client);
		// The client player's position sits at its eyes, so the feet are checked through its
		// bounding box's minimum y, which must equal the 71 sent.
		assertEquals(71.0D, client.field_70121_D.field_72338_b, 1e-9);
		assertEquals(10.5D, client.field_70165_t, 0.0D);
		assertEquals(-2.5D, client.field_70161_v, 0.0D);
		// The previous z and y are set as well, so the client does not blend its motion from the
		// old spot into the new one.
		assertEquals(-2.5D, client.field_70166_s, 0.0D);
		assertEquals(client.field_70163_u, client.field_70167_r, 0.0D);

		// 5: the human swings its left hand, the wyvern opens its mouth
		EntityDwarf dwarf = new EntityDwarf(world);
		EntityWyvern wyvern = new EntityWyvern(world);
		world.func_72838_d(dwarf);
		world.func_72838_d(wyvern);
		WorldServer server = (WorldServer) world;
		// Sent through the server's entity tracker, which passes the packet on to the client; the
		// fields below are read on the same entity objects.
		server.func_73039_n().func_72784_a(dwarf, new PacketEntityAnimation(dwarf.field_70157_k, PacketEntityAnimation.leftHandAnimation).packet);
		server.func_73039_n().func_72784_a(wyvern, new PacketEntityAnimation(wyvern.field_70157_k, PacketEntityAnimation.openMouth).packet);
		// The left-hand swing starts at 10 ticks and the mouth stays open for 20.
		assertEquals(10, dwarf.leftHandSwing);
		assertEquals(20, wyvern.mouthOpenTime);
	}

	/**
	 * Calls the protected texture lookup of the renderer bound to the named entity class and
	 * returns the resource location as text.
	 */
	private static String textureOf(String entity, Entity e) throws Exception {
		Method m = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
		m.setAccessible(true);
		return m.invoke(rendererOf(entity), e).toString();
	}

	@Test
	public void renderersPickTheTextureTheMobAsksFor() throws Exception {
		startClient();
		Minecraft.func_71410_x().func_71403_a(world);
		EntitySkeletonMele skeleton = new EntitySkeletonMele(world);
		assertEquals("minecraft:textures/entity/skeleton/skeleton.png", textureOf("EntitySkeletonMele", skeleton));
		// Skeleton type 1 switches the lookup to the wither skeleton texture.
		skeleton.setSkeletonType(1);
		assertEquals("minecraft:textures/entity/skeleton/wither_skeleton.png", textureOf("EntitySkeletonMele", skeleton));
		// the necromancer keeps its own skin outside the nether
		assertEquals("betterdungeons:textures/entity/necromancer.png", textureOf("EntityNecromancer", new EntityNecromancer(world)));
		// Summoned undead with level 3 gets the wither skeleton texture; the one with level 2
		// below gets the plain skeleton.
		assertEquals("minecraft:textures/entity/skeleton/wither_skeleton.png",
				textureOf("EntitySummonedUndead", new EntitySummonedUndead(world, player, 3)));
		assertEquals("minecraft:textures/entity/skeleton/skeleton.png",
				textureOf("EntitySummonedUndead", new EntitySummonedUndead(world, player, 2)));
		assertEquals("betterdungeons:textures/entity/goblinGreen.png",
				textureOf("EntitySummonedGoblin", new EntitySummonedGoblin(world, player, 3)));
		// a baiter wears the skin of the client player that threw it
		assertEquals("minecraft:skins/Player",
				textureOf("EntityBaiter", new EntityBaiter(world, Minecraft.func_71410_x().field_71439_g)));
		// Thrown by the server's player rather than the client player, the baiter uses the pirate
		// boss texture.
		assertEquals("betterdungeons:textures/entity/pirateBoss.png", textureOf("EntityBaiter", new EntityBaiter(world, player)));
	}

	@Test
	public void modParticleIsDrawnAloneOnItsSheetAndTheBatchGoesOnWithTheParticleSheet() throws Exception {
		startClient();
		Tessellator batch = Tessellator.field_78398_a;
		// Begins a batch and adds one vertex first, to stand for a particle drawn earlier in the
		// same batch.
		batch.func_78382_b();
		batch.func_78377_a(0, 0, 0); // another particle, before it in the batch
		new ParticleTest(world, 0, 80, 0).func_70539_a(batch, 0, 1, 0, 0, 0, 1);
		// Afterwards the particle sheet is bound again, and the batch's last call returns 0.
		assertEquals("minecraft:textures/particle/particles.png", Minecraft.func_71410_x().field_71446_o.bound.toString());
		assertEquals(0, batch.func_78381_a());
	}
}
