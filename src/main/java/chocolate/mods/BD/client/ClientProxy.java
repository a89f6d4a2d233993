/*
 * Client-side proxy that ties this mod's items, entities and tile entities to the classes that
 * draw them. Static fields hold single shared armor models and one texture location, built once
 * when the class loads. registerRenderInformation maps item ids to item renderers, then entity
 * classes to renderers configured with a model, a float and often a texture, and calls the
 * CommonProxy version last. registerTileEntities registers tile entity classes under string names,
 * most paired with a special renderer. Both methods read fields of BetterDungeons (items, blocks,
 * config), so those must already be set when either method runs, or the dereference throws
 * NullPointerException.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.CommonProxy;
import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.EntityBallBlock;
import chocolate.mods.BD.block.BlockAltarTileEntity;
import chocolate.mods.BD.block.BlockArmorStandTileEntity;
import chocolate.mods.BD.block.BlockBannerStandTileEntity;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.client.blockRender.RenderBlockAltar;
import chocolate.mods.BD.client.blockRender.RenderBlockArmorStand;
import chocolate.mods.BD.client.blockRender.RenderBlockBanner;
import chocolate.mods.BD.client.blockRender.RenderBlockCapsule;
import chocolate.mods.BD.client.blockRender.RenderBlockEditor;
import chocolate.mods.BD.client.blockRender.RenderBlockProjectile;
import chocolate.mods.BD.client.itemsRender.RenderItemBanner;
import chocolate.mods.BD.client.itemsRender.RenderItemBow;
import chocolate.mods.BD.client.itemsRender.RenderItemGrenade;
import chocolate.mods.BD.client.itemsRender.RenderItemPistol;
import chocolate.mods.BD.client.itemsRender.RenderItemShied;
import chocolate.mods.BD.client.itemsRender.RenderItemSpearFire;
import chocolate.mods.BD.client.itemsRender.RenderItemStaff;
import chocolate.mods.BD.client.itemsRender.RenderItemSwordDefensive;
import chocolate.mods.BD.client.itemsRender.RenderItemTwoHandedSword;
import chocolate.mods.BD.client.itemsRender.RenderTileEntityItem;
import chocolate.mods.BD.client.model.ModelArmorDragon;
import chocolate.mods.BD.client.model.ModelArmorHeavyPlate;
import chocolate.mods.BD.client.model.ModelArmorMageRobe;
import chocolate.mods.BD.client.model.ModelArmorMinotaur;
import chocolate.mods.BD.client.model.ModelArmorTurtle;
import chocolate.mods.BD.client.model.ModelBull;
import chocolate.mods.BD.client.model.ModelDragonChineseHead;
import chocolate.mods.BD.client.model.ModelDragonPart;
import chocolate.mods.BD.client.model.ModelDragonQuadruped;
import chocolate.mods.BD.client.model.ModelEndermenArmored;
import chocolate.mods.BD.client.model.ModelGiant;
import chocolate.mods.BD.client.model.ModelGolemBoss;
import chocolate.mods.BD.client.model.ModelGolemMecha;
import chocolate.mods.BD.client.model.ModelHuman;
import chocolate.mods.BD.client.model.ModelHumanZombie;
import chocolate.mods.BD.client.model.ModelMinotaur;
import chocolate.mods.BD.client.model.ModelMonkey;
import chocolate.mods.BD.client.model.ModelNaga;
import chocolate.mods.BD.client.model.ModelSkeletonSummoned;
import chocolate.mods.BD.client.model.ModelSkeletonWarrior;
import chocolate.mods.BD.client.model.ModelSpecter;
import chocolate.mods.BD.client.model.ModelSpecterBoss;
import chocolate.mods.BD.client.model.ModelSummonedGoblin;
import chocolate.mods.BD.client.model.ModelTurtle;
import chocolate.mods.BD.client.model.ModelTurtlePart;
import chocolate.mods.BD.client.model.ModelWalker;
import chocolate.mods.BD.client.rendererHuman.RenderHuman;
import chocolate.mods.BD.client.rendererHuman.RenderHumanCustomArmor;
import chocolate.mods.BD.client.rendererHuman.RenderHumanEnderman;
import chocolate.mods.BD.client.rendererHuman.RenderHumanGolem;
import chocolate.mods.BD.client.rendererHuman.RenderHumanGremlin;
import chocolate.mods.BD.client.rendererHuman.RenderHumanOgre;
import chocolate.mods.BD.client.rendererHuman.RenderHumanSkeleton;
import chocolate.mods.BD.client.rendererHuman.RenderPirateBoss;
import chocolate.mods.BD.friendlyMobs.EntityKnight;
import chocolate.mods.BD.mobs.EntityBaiter;
import chocolate.mods.BD.mobs.EntityCursor;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityEndermenArmored;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntityGoblinBlue;
import chocolate.mods.BD.mobs.EntityGolemMecha;
import chocolate.mods.BD.mobs.EntityGolemSmall;
import chocolate.mods.BD.mobs.EntityGremlin;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.mobs.EntityMinotaur;
import chocolate.mods.BD.mobs.EntityMonkey;
import chocolate.mods.BD.mobs.EntityOgre;
import chocolate.mods.BD.mobs.EntityOrc;
import chocolate.mods.BD.mobs.EntityPigManArmored;
import chocolate.mods.BD.mobs.EntityPirate;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.EntitySnakePart;
import chocolate.mods.BD.mobs.EntitySpecter;
import chocolate.mods.BD.mobs.EntitySummonedGoblin;
import chocolate.mods.BD.mobs.EntitySummonedUndead;
import chocolate.mods.BD.mobs.EntityTriton;
import chocolate.mods.BD.mobs.EntityTurtlePart;
import chocolate.mods.BD.mobs.EntityWalker;
import chocolate.mods.BD.mobs.EntityZombieArmored;
import chocolate.mods.BD.mobs.boss.EntityBull;
import chocolate.mods.BD.mobs.boss.EntityDragonChinese;
import chocolate.mods.BD.mobs.boss.EntityGiant;
import chocolate.mods.BD.mobs.boss.EntityGoblinBoss;
import chocolate.mods.BD.mobs.boss.EntityGolemBoss;
import chocolate.mods.BD.mobs.boss.EntityGremlinBoss;
import chocolate.mods.BD.mobs.boss.EntityLiche;
import chocolate.mods.BD.mobs.boss.EntityMinotaurBoss;
import chocolate.mods.BD.mobs.boss.EntityNecromancer;
import chocolate.mods.BD.mobs.boss.EntityOrcShaman;
import chocolate.mods.BD.mobs.boss.EntityPigMage;
import chocolate.mods.BD.mobs.boss.EntityPirateBoss;
import chocolate.mods.BD.mobs.boss.EntitySpecterBoss;
import chocolate.mods.BD.mobs.boss.EntitySpiderBoss;
import chocolate.mods.BD.mobs.boss.EntityTritonBoss;
import chocolate.mods.BD.mobs.boss.EntityTurtle;
import chocolate.mods.BD.mobs.boss.EntityWalkerBoss;
import chocolate.mods.BD.mobs.boss.EntityWyvern;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EntityHookShoot;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.src.ModLoader;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Overrides the CommonProxy hooks with client rendering work; audio is passed straight through to
 * the parent.
 */
public class ClientProxy extends CommonProxy {

	/**
	 * Heavy-plate model built with an extra true flag, which sets it apart from heavyArmor below
	 * even though both use the same class and the same 1.0F value.
	 */
	public static ModelBiped kingArmor = new ModelArmorHeavyPlate(1.0F, true);
	/**
	 * Same model class and float as kingArmor but built through the two-argument-free constructor,
	 * so the two fields are separate instances that can differ in shape.
	 */
	public static ModelBiped heavyArmor = new ModelArmorHeavyPlate(1.0F);
	/**
	 * The only armor model here built with 0.0F instead of 1.0F.
	 */
	public static ModelBiped mageArmor = new ModelArmorMageRobe(0.0F);
	/**
	 * The turtle model is built twice from one class, told apart only by the int: 0 here and 1 for
	 * the helmet field below.
	 */
	public static ModelBiped turtleArmorModel = new ModelArmorTurtle(1.0F, 0);
	public static ModelBiped turtleHelmetModel = new ModelArmorTurtle(1.0F, 1);
	/**
	 * Static and public, so every user of this field shares one model instance; changing its pose
	 * or parts affects all of them.
	 */
	public static ModelBiped dragonHead = new ModelArmorDragon();
	public static ModelBiped bullHead = new ModelArmorMinotaur();
	/**
	 * Uses the "betterdungeons" resource domain, so the path is looked up in this mod's assets
	 * rather than the base game's.
	 */
	public static final ResourceLocation texture = new ResourceLocation("betterdungeons:textures/entity/items.png");

	/**
	 * Register audio.
	 */
	@Override
	public void registerAudio()
	{
		// Adds nothing on the client side; the parent's audio registration is all that runs.
		super.registerAudio();
	}

	/**
	 * This are used to register the render for each entity.
	 */
	@Override
	public void registerRenderInformation()
	{

		// The player renderer is replaced only when the config flag is on; otherwise
		// EntityPlayerSP keeps whatever renderer is already registered for it.
		if (BetterDungeons.config.overridePlayerModel) {
			// Keyed on EntityPlayerSP, so the replacement covers the client's own player class
			// only and not other player entity classes.
			RenderingRegistry.registerEntityRenderingHandler(EntityPlayerSP.class, new BDRenderPlayer());
		}

		// Each item renderer is keyed by the item's id field, so one item can have only one
		// renderer, and a later call with the same id replaces the earlier one.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.grenade.field_77779_bT, new RenderItemGrenade());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.bow.field_77779_bT, new RenderItemBow());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.pistol.field_77779_bT, new RenderItemPistol());
		// The bubble gun gets the pistol renderer class, so both items are drawn the same way;
		// each call still gets its own renderer instance.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.bubbleGun.field_77779_bT, new RenderItemPistol());

		// These five staffs share RenderItemStaff, each with its own instance, so a change to that
		// class changes how all of them look.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffHeal.field_77779_bT, new RenderItemStaff());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffFire.field_77779_bT, new RenderItemStaff());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffDark.field_77779_bT, new RenderItemStaff());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffWind.field_77779_bT, new RenderItemStaff());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffPoison.field_77779_bT, new RenderItemStaff());

		// Two-handed sword rendering is shared by these items and by the iron and diamond big
		// swords further down.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.monkingSword.field_77779_bT, new RenderItemTwoHandedSword());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.bigSwordEarth.field_77779_bT, new RenderItemTwoHandedSword());

		// The banner item has its own renderer, separate from RenderBlockBanner, which draws the
		// placed banner stand as a tile entity.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.banner.field_77779_bT, new RenderItemBanner());

		// The field name is spelled "shied", and the renderer class matches that spelling.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.shied.field_77779_bT, new RenderItemShied());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.fireSpear.field_77779_bT, new RenderItemSpearFire());
		// The spear gun reuses the fire spear renderer, so a change to RenderItemSpearFire affects
		// both items.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.spearGun.field_77779_bT, new RenderItemSpearFire());
		// The iron and diamond spears are drawn with the staff renderer, not the spear renderer
		// used just above.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.ironSpear.field_77779_bT, new RenderItemStaff());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.diamondSpear.field_77779_bT, new RenderItemStaff());
		// Iron and diamond big swords join the two-handed group from earlier, bringing that
		// renderer's users to four.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.ironBigsword.field_77779_bT, new RenderItemTwoHandedSword());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.diamondBigsword.field_77779_bT, new RenderItemTwoHandedSword());

		// Four swords share RenderItemSwordDefensive, including the walker sword.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.swordDefensive.field_77779_bT, new RenderItemSwordDefensive());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.swordMoonLight.field_77779_bT, new RenderItemSwordDefensive());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.swordWind.field_77779_bT, new RenderItemSwordDefensive());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.walkerSword.field_77779_bT, new RenderItemSwordDefensive());

		// Uses the block's id field instead of an item's, so the table block's inventory item is
		// drawn by RenderTileEntityItem. It is given a fresh, unplaced BlockAltarTileEntity and
		// its own RenderBlockAltar, so the item looks like the placed block without any world
		// state.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.table.field_71990_ca, new RenderTileEntityItem(
				new BlockAltarTileEntity(), new RenderBlockAltar()));

		// From here on, renderers are registered per entity class; a class registered twice keeps
		// only the renderer from the later call.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowMagic.class, new RenderMagicArrow());
		// The ball projectile renderer gets 0.5F, while the hook renderer below gets 0.0F; the
		// meaning of the float is defined in those renderer classes.
		RenderingRegistry.registerEntityRenderingHandler(EntityBaseBall.class, new RenderBallProjectile(0.5F));
		// Block-shaped projectiles are drawn by a class from the blockRender package, unlike the
		// other projectiles here.
		RenderingRegistry.registerEntityRenderingHandler(EntityBallBlock.class, new RenderBlockProjectile());
		// The hook projectile has its own renderer class.
		RenderingRegistry.registerEntityRenderingHandler(EntityHookShoot.class, new RenderHookShoot(0.0F));

		// Summon types shared
		RenderingRegistry.registerEntityRenderingHandler(EntitySummonedUndead.class, new RenderSummonedUndead(
				new ModelSkeletonSummoned(), 0.5F));
		// Summoned goblins reuse the undead summon renderer and change only the model, so a change
		// to RenderSummonedUndead affects both summon types.
		RenderingRegistry.registerEntityRenderingHandler(EntitySummonedGoblin.class, new RenderSummonedUndead(
				new ModelSummonedGoblin(), 0.5F));

		// The baiter is the only mob here drawn with the base game's ModelBiped and no explicit
		// texture path; any texture comes from inside RenderBaiter.
		RenderingRegistry.registerEntityRenderingHandler(EntityBaiter.class, new RenderBaiter(new ModelBiped(), 0.5F));

		// Human
		RenderingRegistry.registerEntityRenderingHandler(EntityHuman.class, new RenderHuman(new ModelSkeletonWarrior(), 0.5f,
				new ResourceLocation("betterdungeons:textures/entity/woodMan.png")));

		// Skeleton
		RenderingRegistry.registerEntityRenderingHandler(EntitySkeletonMele.class, new RenderHumanSkeleton(
				new ModelSkeletonWarrior(), 0.5F));

		// Zombie
		RenderingRegistry.registerEntityRenderingHandler(EntityZombieArmored.class, new RenderHuman(new ModelHumanZombie(),
				0.5F, new ResourceLocation("textures/entity/zombie/zombie.png")));

		// Dwarf
		RenderingRegistry.registerEntityRenderingHandler(EntityDwarf.class, new RenderHuman(new ModelHuman(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/dwarf.png")));

		// pirate
		RenderingRegistry.registerEntityRenderingHandler(EntityPirate.class, new RenderHuman(new ModelHuman(), 0.5F));

		// pigman
		RenderingRegistry.registerEntityRenderingHandler(EntityPigManArmored.class, new RenderHuman(new ModelHumanZombie(),
				0.5F, new ResourceLocation("textures/entity/zombie_pigman.png")));

		// Goblin
		RenderingRegistry.registerEntityRenderingHandler(EntityGoblin.class, new RenderHuman(new ModelHuman(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/goblinGreen.png")));

		// Goblin
		RenderingRegistry.registerEntityRenderingHandler(EntityGoblinBlue.class, new RenderHuman(new ModelHuman(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/goblinBlue.png")));

		// Walker
		RenderingRegistry.registerEntityRenderingHandler(EntityWalker.class, new RenderHuman(new ModelWalker(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/shadow.png")));

		// Specter
		RenderingRegistry.registerEntityRenderingHandler(EntitySpecter.class, new RenderHuman(new ModelSpecter(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/specter.png")));

		// Enderman
		RenderingRegistry.registerEntityRenderingHandler(EntityEndermenArmored.class, new RenderHumanEnderman(
				new ModelEndermenArmored(), 0.4F));

		// Monkey
		RenderingRegistry.registerEntityRenderingHandler(EntityMonkey.class, new RenderHuman(new ModelMonkey(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/mandrilSmall.png")));

		// triton
		RenderingRegistry.registerEntityRenderingHandler(EntityTriton.class, new RenderHumanCustomArmor(new ModelNaga(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/snake.png")));

		// gremlin
		RenderingRegistry.registerEntityRenderingHandler(EntityGremlin.class, new RenderHumanGremlin(0.5F, new ResourceLocation(
				"betterdungeons:textures/entity/goblin.png")));

		// ogre
		RenderingRegistry.registerEntityRenderingHandler(EntityOgre.class, new RenderHumanOgre(0.8F, new ResourceLocation(
				"betterdungeons:textures/entity/ogre.png")));

		// Golem
		RenderingRegistry.registerEntityRenderingHandler(EntityGolemSmall.class, new RenderHumanGolem(0.5F,
				new ResourceLocation("betterdungeons:textures/entity/golemSmall.png")));

		// minotaur
		RenderingRegistry.registerEntityRenderingHandler(EntityMinotaur.class, new RenderHuman(new ModelMinotaur(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/minotaur.png")));

		// orc
		RenderingRegistry.registerEntityRenderingHandler(EntityOrc.class, new RenderHumanOgre(0.8F, new ResourceLocation(
				"betterdungeons:textures/entity/orc.png")));

		// Boss walker
		RenderingRegistry.registerEntityRenderingHandler(EntityWalkerBoss.class, new RenderHuman(new ModelWalker(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/shadow.png")));

		// Boss pirate
		RenderingRegistry.registerEntityRenderingHandler(EntityPirateBoss.class, new RenderPirateBoss(0.5F, new ResourceLocation(
				"betterdungeons:textures/entity/pirateBoss.png")));

		// Boss specter
		RenderingRegistry.registerEntityRenderingHandler(EntitySpecterBoss.class, new RenderHuman(new ModelSpecterBoss(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/specterBoss.png")));

		// Boss Gremlin
		RenderingRegistry.registerEntityRenderingHandler(EntityGremlinBoss.class, new RenderHumanGremlin(0.5F,
				new ResourceLocation("betterdungeons:textures/entity/goblin.png")));

		// Boss minotaur
		RenderingRegistry.registerEntityRenderingHandler(EntityMinotaurBoss.class, new RenderHuman(new ModelMinotaur(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/minotaur.png")));

		// Boss Goblin
		RenderingRegistry.registerEntityRenderingHandler(EntityGoblinBoss.class, new RenderHuman(new ModelHuman(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/goblinGreen.png")));

		// Knight
		RenderingRegistry.registerEntityRenderingHandler(EntityKnight.class, new RenderHuman(new ModelHuman(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/specter.png")));

		// Boss triton
		RenderingRegistry.registerEntityRenderingHandler(EntityTritonBoss.class, new RenderHumanCustomArmor(new ModelNaga(), 0.8F,
				new ResourceLocation("betterdungeons:textures/entity/snake.png")));
		// Boss orc
		RenderingRegistry.registerEntityRenderingHandler(EntityOrcShaman.class,
				new RenderHumanOgre(0.8F, new ResourceLocation("betterdungeons:textures/entity/orc.png")));

		// Boss Necromancer
		RenderingRegistry.registerEntityRenderingHandler(EntityNecromancer.class, new RenderHumanSkeleton(new ModelSkeletonWarrior(
				0.0F), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/necromancer.png")));

		// Boss Liche
		RenderingRegistry.registerEntityRenderingHandler(EntityLiche.class, new RenderHuman(new ModelHuman(), 0.5F,
				new ResourceLocation("betterdungeons:textures/entity/liche.png")));

		// Boss pig mage
		RenderingRegistry.registerEntityRenderingHandler(EntityPigMage.class, new RenderHuman(new ModelHumanZombie(), 0.5F,
				new ResourceLocation("textures/entity/zombie_pigman.png")));

		// bull
		RenderingRegistry.registerEntityRenderingHandler(EntityBull.class, new RenderBull(new ModelBull(), 1.2F));

		// Boss Giant
		RenderingRegistry.registerEntityRenderingHandler(EntityGiant.class, new RenderBipedCustom(new ModelGiant(), 1.0F,
				new ResourceLocation("betterdungeons:textures/entity/mandril.png")));

		// Boss Golem
		RenderingRegistry.registerEntityRenderingHandler(EntityGolemBoss.class, new RenderGolemBoss(new ModelGolemBoss(), 1.0F));

		// Boss Spider
		RenderingRegistry.registerEntityRenderingHandler(EntitySpiderBoss.class, new RenderSpiderBoss());

		// boss dragon quad
		RenderingRegistry.registerEntityRenderingHandler(EntityWyvern.class, new RenderLivingModel(new ModelDragonQuadruped(),
				1.0F, new ResourceLocation("betterdungeons:textures/entity/dragonbd.png")));

		// Boss Turtle parts
		RenderingRegistry.registerEntityRenderingHandler(EntityTurtlePart.class, new RenderGeneric(new ModelTurtlePart(), 1.0F,
				new ResourceLocation("betterdungeons:textures/entity/turtle.png")));
		// Boss Turtle
		RenderingRegistry.registerEntityRenderingHandler(EntityTurtle.class, new RenderTurtle(new ModelTurtle(), 1.0F));
		// Boss Dragon
		RenderingRegistry.registerEntityRenderingHandler(EntityDragonChinese.class, new RenderLivingModel(
				new ModelDragonChineseHead(), 1.0F, new ResourceLocation(
						"betterdungeons:textures/entity/netherDragon.png")));
		// dragon parts
		RenderingRegistry.registerEntityRenderingHandler(EntitySnakePart.class, new RenderGeneric(new ModelDragonPart(), 1.0F,
				new ResourceLocation("betterdungeons:textures/entity/netherDragon.png")));

		// Render banners
		RenderingRegistry.registerEntityRenderingHandler(EntityCursor.class, new RenderBanner(0.5F));

		// Mecha golem
		RenderingRegistry.registerEntityRenderingHandler(EntityGolemMecha.class, new RenderHuman(new ModelGolemMecha(), 0.5f,
				new ResourceLocation("betterdungeons:textures/entity/golemMecha.png")));

		// Called only after every client registration above, so whatever the parent adds runs
		// after them.
		super.registerRenderInformation();
	}

	/**
	 * Register the tile entities, used by the blocks to include special render
	 * functions.
	 */
	@Override
	public void registerTileEntities()
	{
		// The spawner tile entity is registered without a renderer, so it is drawn only as its
		// block. The string is the name the tile entity is stored under, so it must stay exactly
		// as written, misspelling included, or existing saved spawners will not load as this
		// class.
		ModLoader.registerTileEntity(BlockTileEntityMobSpawner.class, "BetterDungeonSpwaner");
		// Each renderer is built just before its registration and is not kept anywhere else in
		// this class.
		RenderBlockCapsule rbc = new RenderBlockCapsule();
		// The three-argument form both registers the tile entity name and attaches the special
		// renderer that draws placed capsule stations.
		ModLoader.registerTileEntity(BlockCapsuleTileEntity.class, "CapsuleStation", rbc);
		RenderBlockBanner rbanner = new RenderBlockBanner();
		// The banner stand's placed form is drawn here, separately from the banner item renderer
		// registered earlier.
		ModLoader.registerTileEntity(BlockBannerStandTileEntity.class, "BannerHolder", rbanner);
		RenderBlockAltar rbaltar = new RenderBlockAltar();
		// This second RenderBlockAltar instance draws placed altars in the world; the one inside
		// RenderTileEntityItem above draws only the inventory item.
		ModLoader.registerTileEntity(BlockAltarTileEntity.class, "bdTable", rbaltar);
		RenderBlockArmorStand rbas = new RenderBlockArmorStand();
		// Armor stands get a special renderer, as do the capsule, banner and altar tile entities
		// before them.
		ModLoader.registerTileEntity(BlockArmorStandTileEntity.class, "bdArmorStand", rbas);

		// The exporter tile entity is registered only when the config flag is on. With the flag
		// off, the class has no registered name, so any saved exporter blocks will have no tile
		// entity to load into.
		if (BetterDungeons.config.exporterEnabled) {
			// This renderer is created only when the exporter is enabled, so disabled
			// configurations never build it.
			RenderBlockEditor ebr = new RenderBlockEditor();
			// The registered name contains a space, unlike the other tile entity names here; it
			// must stay unchanged for saved exporter blocks to keep resolving to this class.
			ModLoader.registerTileEntity(BlockEditorTileEntity.class, "Exporter block", ebr);
		}
	}
}
