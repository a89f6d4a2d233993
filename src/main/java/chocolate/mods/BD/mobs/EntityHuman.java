/*
 * Models a humanoid mob whose class code, animation bits, level and AI bits are bytes in slots 16,
 * 17, 18 and 19 of field_70180_af, so every role check and pose flag reads that store rather than
 * a field. The constructors take or roll a level, equip a weapon and armor for that level, fill
 * the shared AI task lists and then apply a class. Each class setter swaps the weapon,
 * leftHandItem and the rangedAI and supportAI slots. Each tick, func_70636_d and func_70071_h_
 * handle shield slowdown, mounting, leader search and assassin and gladiator behaviour, while
 * func_70097_a and func_70652_k shape incoming and outgoing damage by class. Players change roles
 * by handing over items in interact, and leadership passes between players and humans with more
 * leadership through setOwner and getLeader.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.DummyChocolate;
import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.IEntityTameable;
import chocolate.mods.BD.PacketEntityAnimation;
import chocolate.mods.BD.PacketSpawnParticle;
import chocolate.mods.BD.items.ItemArmorBase;
import chocolate.mods.BD.items.ItemBanner;
import chocolate.mods.BD.items.ItemBigSword;
import chocolate.mods.BD.items.ItemDagger;
import chocolate.mods.BD.items.ItemDaggerNinja;
import chocolate.mods.BD.items.ItemHookShoot;
import chocolate.mods.BD.items.ItemMagicGrenade;
import chocolate.mods.BD.items.ItemPistol;
import chocolate.mods.BD.items.ItemShied;
import chocolate.mods.BD.items.ItemSpear;
import chocolate.mods.BD.items.ItemStaffHeal;
import chocolate.mods.BD.mobs.AI.AIAnimalMountedByEntity;
import chocolate.mods.BD.mobs.AI.AIControlled;
import chocolate.mods.BD.mobs.AI.AIControlledFollowOwner;
import chocolate.mods.BD.mobs.AI.AIGrenadeAttack;
import chocolate.mods.BD.mobs.AI.AIGunnerAttack;
import chocolate.mods.BD.mobs.AI.AIHookAttack;
import chocolate.mods.BD.mobs.AI.AIHumanAttackHeal;
import chocolate.mods.BD.mobs.AI.AIHumanBuff;
import chocolate.mods.BD.mobs.AI.AIHumanIdleSit;
import chocolate.mods.BD.mobs.AI.AIHumanMeleeAttack;
import chocolate.mods.BD.mobs.AI.AIHumanMount;
import chocolate.mods.BD.mobs.AI.AIHumanPotion;
import chocolate.mods.BD.mobs.AI.AIHumanReturnHome;
import chocolate.mods.BD.mobs.AI.AIRangedAttack;
import chocolate.mods.BD.mobs.AI.AITalkClosest;
import chocolate.mods.BD.mobs.AI.AITargetOwner;
import chocolate.mods.BD.mobs.AI.HumanSelector;
import chocolate.mods.BD.mobs.AI.PositionHelper;
import chocolate.mods.BD.mobs.AI.SelectorHurtFriend;
import chocolate.mods.BD.mobs.AI.SelectorMount;
import chocolate.mods.BD.mobs.AI.SelectorSameTeam;
import chocolate.mods.BD.teams.MobTeam;

import java.util.Iterator;
import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentThorns;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.potion.Potion;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityHuman extends EntityCreature implements IEntityClass,
        IEntityTameable {

    // Entity Class
    static final int shied = 4;
    /**
     * grenade, healer and archer equal the class codes setEntityClass uses for those roles, and
     * archer is also the base for codes 5 to 11, written archer + 1 up to archer + 7; isGladiator,
     * for example, tests for 4 + 7 = 11.
     */
    static final int grenade = 2;
    static final int healer = 3;
    static final int archer = 4;

    // Attribs
    int ticksExited = 0;
    protected boolean canMount = false;
    public boolean renderEars = false;
    public boolean sneak = false;
    public int shiedID;
    /**
     * initCreature and func_110147_ax set it to 1 + (r - 0.6) / 5 with r from nextFloat, so it
     * falls in [0.88, 1.08); r = 0.1 gives 0.9. getSizeModifier returns it and the heal particles
     * scale their height by it.
     */
    public float randomHeightVariation = 1F;
    public boolean isLeftHandSwingInProgress;
    /**
     * Countdown that swingLeftHand sets to 10 and func_82168_bl lowers by one per call; while it
     * is above zero, swingLeftHand neither restarts it nor sends another animation packet.
     */
    public int leftHandSwing = 0;
    /**
     * configRaze resets it to 2, replacing this initial 4, and func_70652_k adds it to the damage
     * only for berserkers; base melee damage comes from the field_111264_e attribute instead.
     */
    public int attackStrength = 4;
    /**
     * Base delay in ticks: after a shot field_70724_aR becomes attackSpeed + 10, an aiming archer
     * hit in melee waits attackSpeed, and getAttackSpeed adds per-class delays on top of it.
     */
    public int attackSpeed = 25;
    /**
     * Passed as the last argument of setArrowHeading in attackEntityWithRangedAttack.
     */
    public float arrowAccuracy = 8F;
    /**
     * Divisor for a hit that reaches a raised shield without a successful block roll: with 3, a 7
     * point hit becomes about 2.33, and the result is never below 1.
     */
    protected int shiedBlockDefense = 3;
    public boolean shouldSneak = false;
    /**
     * Counted out of 10: a block succeeds when nextInt(10) is below it, so 5 gives 50 percent.
     * parryRate works the same way for the counter hit, 3 giving 30 percent, and is rolled only
     * after a successful block.
     */
    protected int blockRate = 5;
    protected int parryRate = 3;
    /**
     * Taken from the level on construction and on the first tick, raised but never lowered by
     * setlvl, and saved on its own in NBT; getLeader follows another EntityHuman only when that
     * one's value is at least this one's.
     */
    public int leaderShip = 0;
    /**
     * Squared, it bounds ranged attacks (25 gives 625). Floored, it is the home radius set on the
     * first tick. It is also the base of the field_111265_b attribute for this entity and for any
     * horse it rides.
     */
    public double range = 25D;
    /**
     * Second-hand stack whose item type decides haveShied; class setters replace or clear it, and
     * it is saved under the key leftHand.
     */
    public ItemStack leftHandItem;
    protected String[] rivalHumans;
    private boolean isFirstTick = true;
    /**
     * Current leader, a player or another living entity. playerOwner keeps the player's name
     * beside it, so getOwner can look the player up again whenever owner is null, for example
     * after loading.
     */
    protected EntityLivingBase owner = null;
    protected String playerOwner = null;

    // AI's
    protected EntityAIBase attackAI;
    protected EntityAIBase rangedAI;
    protected EntityAIBase supportAI;
    protected EntityAIBase controlledAI;
    protected EntityAIBase followAI;
    /**
     * Saved and loaded with the spawner NBT; nothing else in this class reads it.
     */
    public int AIMode = 0;
    public PositionHelper currentPos;
    /**
     * Both are written relative to the spawner coordinates passed to writeEntityToSpawnerNBT and
     * shifted back on reading, so the same data can be placed at another spawner.
     */
    public PositionHelper standingPosition;
    public PositionHelper path[];

    protected String entityType = "neutral";
    /**
     * Set once setMountAI has run for a suitable mount, so func_70636_d does not call it again
     * every tick while riding.
     */
    protected boolean mountAI_ON = false;
    /**
     * Handing over a BetterDungeons.potion sets hasPotion and raises potionCount. If hasPotion was
     * false, the count restarts at 1 before the increment, so it ends at 2.
     */
    public boolean hasPotion = true;
    public int potionCount = 1;
    public int troopCount = 0;
    public HelperEntityParty party;
    /**
     * Ticks of sprint left. A ranged hit sets 60, updateSprinting lowers it every tick and stops
     * sprinting at 20 or below, so a sprint lasts about 40 ticks. A new one can start only once
     * the count has fallen to 0 or below.
     */
    public int sprintTime;

    /**
     * Applied to field_111263_d while a shield is raised, removed by func_70636_d on every tick
     * otherwise, and also removed when an aiming archer takes a melee hit.
     */
    private static final AttributeModifier slowDownModifier = (new AttributeModifier(
            "Human speed mod", -0.2D, 1)).func_111168_a(false);

    /**
     * Applied together with knockBackInmunity only while a gladiator spins; func_70071_h_ removes
     * both every tick before reapplying them, so each is present at most once.
     */
    private static final AttributeModifier runSpeedBoost = (new AttributeModifier(
            "Human runSpeedBoost", 0.3D, 1)).func_111168_a(false);

    private static final AttributeModifier knockBackInmunity = (new AttributeModifier(
            "HumanKnockBackInmunity", 1D, 0)).func_111168_a(false);

    /**
     * When nonzero it replaces the forward argument in func_70612_e, whatever value the caller
     * passed.
     */
    public float moveForwardHuman = 0.0F;

    /**
     * Delegates with level -1, which the two-argument constructor stores unchanged. A level of -1
     * falls to the default case of getEquipedWeapon and skips the potion drop in func_70628_a.
     */
    public EntityHuman(World world) {
        this(world, -1);
    }

    /**
     * configRaze runs first and setlvl runs before initCreature, so initCreature picks equipment
     * for the given level and copies it into leaderShip. The class is rolled last, after the level
     * is known, so level-dependent weapons such as the big sword get the right tier.
     */
    public EntityHuman(World world, int lvl) {
        super(world);
        configRaze();
        setlvl(lvl);
        initCreature();
        // func_110147_ax ran from the host's constructor, before range had its value.
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(range);
        addAITasks();
        setRandomType();

    }

    /**
     * Unlike the one-argument level constructor, this one replaces a negative level with
     * setRandomLevel. The class comes from type, and a random one is rolled only when the code is
     * still 0, so type 0 and any type outside 1 to 11 both end in setRandomType.
     */
    public EntityHuman(World world, int lvl, int type) {
        super(world);
        configRaze();

        if (lvl > -1)
            setlvl(lvl);
        else
            setRandomLevel();
        initCreature();
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(range);
        addAITasks();

        setEntityClass(type);
        if (getEntityClass() == 0) {
            setRandomType();
        }
    }

    /**
     * Resets per-kind combat numbers, including field_70728_aV to 5. initCreature calls it again
     * at its end, so these values win over any set earlier in that method.
     */
    protected void configRaze() {
        renderEars = false;
        sneak = false;
        attackStrength = 2;
        attackSpeed = 25;
        field_70728_aV = 5;
    }

    /**
     * Sets the size and random height, equips a weapon and armor by level once func_70035_c() is
     * non-null, sets each entry of field_82174_bp to 0.001 and copies the level into leaderShip.
     * The null check lets the same steps run from func_110147_ax inside the host constructor, when
     * func_70035_c() can still return null.
     */
    public void initCreature() {
        field_70138_W = 1.0F;

        func_70105_a(0.6F, 1.8F);
        randomHeightVariation = 1F + (field_70146_Z.nextFloat() - 0.6F) / 5F;

        if (func_70035_c() != null) {
            func_70062_b(0, getEquipedWeapon());
            for (int i = 1; i <= 4; i++)
                func_70062_b(i, getArmor(i));
        }
        if (field_82174_bp != null)
            for (int i = 0; i < field_82174_bp.length; i++)
                field_82174_bp[i] = 0.001F;

        leaderShip = getlvl();
        configRaze();
    }

    /**
     * Registers field_111264_e, the attribute that getAttackStrength and shootArrow read, then
     * sets base values of 0.25 for field_111263_d, 2.0 for field_111264_e, 20 for field_111267_a
     * and range for field_111265_b. It then repeats the initCreature steps after already calling
     * initCreature.
     */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        initCreature();

        // Registration has to come before the field_111264_e lookup a few steps below, so that the
        // lookup finds an instance to set.
        func_110140_aT().func_111150_b(
                SharedMonsterAttributes.field_111264_e);

        func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111128_a(0.25D);
        func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111128_a(2.0f);
        func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(20f);
        func_110148_a(SharedMonsterAttributes.field_111265_b) // range
                .func_111128_a(range);

        func_70105_a(0.6F, 1.8F);
        randomHeightVariation = 1F + (field_70146_Z.nextFloat() - 0.6F) / 5F;

        if (func_70035_c() != null) {
            func_70062_b(0, getEquipedWeapon());
            for (int i = 1; i <= 4; i++)
                func_70062_b(i, getArmor(i));
        }
        if (field_82174_bp != null)
            for (int i = 0; i < field_82174_bp.length; i++)
                field_82174_bp[i] = 0.001F;

        leaderShip = getlvl();
        configRaze();
    }

    /**
     * Ignores entity and returns the field_111264_e value from func_111126_e; func_70652_k starts
     * its damage sum from this number.
     */
    public float getAttackStrength(Entity entity) {
        return (float) func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111126_e();
    }

    protected boolean func_70650_aV() {
        return true;
    }

    /**
     * Sets two flags on the navigator from func_70661_as, then fills field_70714_bg and
     * field_70715_bh, where a smaller number is checked first. attackAI is kept in its field so
     * setAttackAI can swap it later. The three EntityAINearestAttackableTarget searches at
     * priority 2 differ only in the class scanned and the selector that filters it.
     */
    protected void addAITasks() {
        func_70661_as().func_75490_c(true);
        func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        this.field_70714_bg.func_75776_a(2, new AIHumanPotion(this));
        attackAI = new AIHumanMeleeAttack(this, EntityLivingBase.class, 1.0F,
                false);
        this.field_70714_bg.func_75776_a(3, attackAI);

        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(
                this, 1.0D));

        this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));

        followAI = new AIControlledFollowOwner(this, 1.0F, 8.0F, 50.0F, false);
        this.field_70714_bg.func_75776_a(5, followAI);

        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.33F));
        this.field_70714_bg.func_75776_a(6, new AIHumanReturnHome(this));

        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this,
                EntityPlayer.class, 8.0F));

        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

        this.field_70714_bg.func_75776_a(7, new AITalkClosest(this,
                EntityHuman.class, 8F));

        this.field_70714_bg.func_75776_a(8, new AIHumanIdleSit(this));

        // Retaliation at priority 1 comes ahead of the owner, player, rival-human and mount
        // searches, which all share priority 2.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this,
                false));

        this.field_70715_bh.func_75776_a(2, new AITargetOwner(this));
        this.field_70715_bh
                .func_75776_a(2, new EntityAINearestAttackableTarget(this,
                        EntityPlayer.class, 0, true, false,
                        new HumanSelector(this)));

        this.field_70715_bh.func_75776_a(2,
                new EntityAINearestAttackableTarget(this, EntityHuman.class, 0,
                        true, false, new SelectorSameTeam(this)));

        this.field_70714_bg.func_75776_a(1, new AIHumanMount(this, 1.0F, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
                        EntityLivingBase.class, 0, true, false,
                        new SelectorMount(this)));
    }

    /**
     * Removes the previous ranged task from field_70714_bg and then adds the new one at priority.
     * Passing null only clears the slot, which is how class setters switch ranged behaviour off;
     * priority is then ignored.
     */
    public void setRangedAI(int priority, EntityAIBase paramAI) {
        if (rangedAI != null)
            this.field_70714_bg.func_85156_a(rangedAI);
        rangedAI = paramAI;
        if (paramAI != null)
            this.field_70714_bg.func_75776_a(priority, rangedAI);
    }

    /**
     * Same remove-then-add pattern as setRangedAI, applied to the melee slot.
     */
    public void setAttackAI(int priority, EntityAIBase paramAI) {
        if (attackAI != null)
            this.field_70714_bg.func_85156_a(attackAI);
        attackAI = paramAI;
        if (paramAI != null)
            this.field_70714_bg.func_75776_a(priority, attackAI);
    }

    /**
     * Same pattern for the support slot: setHealer and setBannerman fill it, and most other class
     * setters clear it.
     */
    public void setSupportAI(int priority, EntityAIBase paramAI) {
        if (supportAI != null)
            this.field_70714_bg.func_85156_a(supportAI);
        supportAI = paramAI;
        if (paramAI != null)
            this.field_70714_bg.func_75776_a(priority, supportAI);
    }

    /**
     * Per-tick work done before super: shield slowdown, armor hooks, one-time setup, mount sync, a
     * heal and leader search every 100 ticks, the assassin facing check, the sprint countdown and
     * then func_82168_bl.
     */
    @Override
    public void func_70636_d() {

        if (haveShied()) {
            AttributeInstance attributeinstance = func_110148_a(SharedMonsterAttributes.field_111263_d);

            // Removing first and re-adding only while defending keeps the modifier applied at most
            // once and drops it as soon as the shield is lowered.
            attributeinstance.func_111124_b(slowDownModifier);

            if (this.isDefending()) {
                attributeinstance.func_111121_a(slowDownModifier);
            }
        }
        // Equipment slots 1 to 4 hold armor, and each ItemArmorBase among them gets its
        // onUpdateEquiped hook every tick.
        for (int i = 0; i < 4; ++i) {
            ItemStack is = func_71124_b(i + 1);
            if (is != null && is.func_77973_b() instanceof ItemArmorBase) {
                ((ItemArmorBase) is.func_77973_b()).onUpdateEquiped(is,
                        field_70170_p, this);
            }
        }

        // Runs once per instance. Where field_72995_K is true, the class is re-applied from slot
        // 16 so leftHandItem and the class tasks match the stored code. leaderShip is reset to the
        // level, the current ridden entity is passed to func_70078_a again, and when no home
        // exists one is set at the current block with radius floor(range).
        if (isFirstTick) {
            isFirstTick = false;
            if (field_70170_p.field_72995_K) {
                setEntityClass(getEntityClass());
            }
            leaderShip = getlvl();
            if (field_70154_o != null)
                func_70078_a(field_70154_o);
            if (!this.func_110175_bO())
                this.func_110171_b(
                        MathHelper.func_76128_c(this.field_70165_t),
                        MathHelper.func_76128_c(this.field_70163_u),
                        MathHelper.func_76128_c(this.field_70161_v),
                        MathHelper.func_76128_c(range));
        }
        // While riding, mount AI is attached once, and a mount that is an EntityLiving gets this
        // entity's func_70638_az() target every tick, so both chase the same entity.
        if (field_70154_o != null) {
            if (!mountAI_ON) {
                setMountAI();
            }
            if (field_70154_o instanceof EntityLiving)
                ((EntityLiving) field_70154_o).func_70624_b(func_70638_az());

        }
        // Every 100 ticks of field_70173_aa, a sitting entity heals 1, which also shows heart
        // particles, and getLeader looks for a leader.
        if (field_70173_aa % 100 == 0) {
            if (isSitting()) {
                func_70691_i(1);
            }
            getLeader();

        }
        // The two field_70177_z values are subtracted, wrapped into 0 to 360, and the distance
        // from 180 is taken. Own 90 against target 90 gives |0 - 180| = 180, above 110, so
        // func_70095_a(true); own 90 against 270 gives 0, so false. The flag is true while both
        // face within 70 of the same way, and it is cleared when there is no target.
        if (isAssasin()) {
            if (func_70638_az() != null && !field_70170_p.field_72995_K) {
                Entity entity = func_70638_az();

                double angle = this.field_70177_z - entity.field_70177_z;
                while (angle > 360)
                    angle -= 360;
                while (angle < 0)
                    angle += 360;
                angle = Math.abs(angle - 180);
                if (angle > 110) {
                    func_70095_a(true);
                } else {
                    func_70095_a(false);
                }
            } else if (!field_70170_p.field_72995_K) {
                func_70095_a(false);
            }

        }
        // Runs every tick, so sprintTime counts down in ticks.
        updateSprinting();
        func_82168_bl();
        super.func_70636_d();
    }

    /**
     * After super, a gladiator drops both spin modifiers and re-adds them only while spinning, so
     * they never outlive the spin.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (isGladiator()) {
            AttributeInstance attributeinstance = func_110148_a(SharedMonsterAttributes.field_111266_c);
            attributeinstance.func_111124_b(knockBackInmunity);
            AttributeInstance attributeinstanceSpeed = func_110148_a(SharedMonsterAttributes.field_111263_d);

            attributeinstanceSpeed.func_111124_b(runSpeedBoost);

            if (isSpining()) {
                // field_70173_aa * 30 advances field_70761_aq by 30 per tick, passing 360 every 12
                // ticks, and field_70759_as copies it.
                field_70761_aq = field_70173_aa * 30;
                field_70759_as = field_70761_aq;
                attributeinstance.func_111121_a(knockBackInmunity);
                attributeinstanceSpeed.func_111121_a(runSpeedBoost);

                // Each tick of the spin, every EntityLiving in the bounding box grown by 1 on each
                // axis is hit through func_70652_k unless isSuitableTargetAlly accepts it, so team
                // members, horses and same-team golems are spared.
                List list = field_70170_p.func_72839_b(this,field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));
                for (int i = 0; i < list.size(); ++i) {
                    Entity entity = (Entity) list.get(i);
                    if (entity instanceof EntityLiving
                            && !this.isSuitableTargetAlly((EntityLivingBase) entity))
                        func_70652_k(entity);
                }

                // func_70652_k starts the spin with field_70724_aR at 60; it ends once that value
                // is 0 or less, and only where field_72995_K is false is the flag cleared.
                if (this.field_70724_aR <= 0 && !this.field_70170_p.field_72995_K) {
                    this.setSpining(false);
                }
            }
        }
    }
    /**
     * Lowers sprintTime and stops sprinting at 20 or below; because it runs every tick, it also
     * keeps sprinting off when no sprint is active.
     */
    public void updateSprinting()
    {
        sprintTime--;
        if(sprintTime <= 20)
        {
            this.func_70031_b(false);
            
        }

    }
    /**
     * Adds the left-hand swing countdown to the inherited update.
     */
    @Override
    protected void func_82168_bl() {
        super.func_82168_bl();
        if (leftHandSwing > 0) {
            leftHandSwing--;
        }
    }

    /**
     * Starts a 10-tick left-hand swing only when the last one is over. On a WorldServer it sends a
     * PacketEntityAnimation with this entity's field_70157_k and code 1 through
     * func_73039_n().func_72784_a.
     */
    public void swingLeftHand() {
        if (leftHandSwing <= 0) {
            leftHandSwing = 10;
            if (field_70170_p instanceof WorldServer) {
                Packet250CustomPayload packet = (new PacketEntityAnimation(this.field_70157_k, (byte) 1)).packet;

                ((WorldServer) field_70170_p).func_73039_n()
                        .func_72784_a(this, packet);

            }
        }
    }

    /**
     * At level 2, 3 or 4 there is a 50 percent chance of one item that depends on the level. Any
     * level of 0 or above may also drop a BetterDungeons.potion with damage 0 to 2, spawned only
     * where field_72995_K is false.
     */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        this.field_70146_Z.nextInt(2 + looting);

        if (getlvl() >= 2) {
            if (field_70146_Z.nextBoolean()) {
                if (getlvl() == 2)
                    func_70025_b(Item.field_77703_o.field_77779_bT, 1);
                if (getlvl() == 3)
                    func_70025_b(Item.field_77717_p.field_77779_bT, 1);
                if (getlvl() == 4)
                    func_70025_b(Item.field_77702_n.field_77779_bT, 1);
            }
        }
        if (getlvl() >= 0) {
            // The chance is 1 in max(5, 10 - level): level 0 gives 1 in 10, level 4 gives 1 in 6,
            // and levels of 5 or more stay at 1 in 5.
            if (field_70146_Z.nextInt(Math.max(5, 10 - getlvl())) == 0
                    && !field_70170_p.field_72995_K) {
                field_70170_p.func_72838_d(new EntityItem(field_70170_p,
                        this.field_70165_t, this.field_70163_u,
                        this.field_70161_v, new ItemStack(
                                BetterDungeons.potion, 1, field_70146_Z
                                        .nextInt(3))));
            }
        }
    }

    /**
     * Saves the left-hand stack, the owner's name (taken from a live player owner, else from
     * playerOwner) and leadership, then the spawner data.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound) {
        super.func_70014_b(nbttagcompound);

        if (leftHandItem != null) {
            NBTTagCompound itemNBT = new NBTTagCompound();
            nbttagcompound.func_74782_a("leftHand", leftHandItem
                    .func_77955_b(itemNBT));
        }
        if (owner instanceof EntityPlayer) {
            nbttagcompound.func_74778_a("playerOwner",
                    ((EntityPlayer) owner).func_70023_ak());
        } else if (playerOwner != null) {
            nbttagcompound.func_74778_a("playerOwner", playerOwner);
        }
        if (playerOwner == "")
            playerOwner = null;
        nbttagcompound.func_74768_a("leadership", leaderShip);
        // Zero offsets make the standing and path coordinates absolute.
        writeEntityToSpawnerNBT(nbttagcompound, 0, 0, 0);
    }

    /**
     * Saves level, class code and AIMode, plus the standing spot and path points under indexed
     * keys pathX0, pathY0 and so on. Each coordinate is stored minus the spawner's: standing at x
     * = 105 with spawner x = 100 saves 5, and reading that back at spawner x = 200 yields 205.
     */
    public void writeEntityToSpawnerNBT(NBTTagCompound nbttagcompound,
            int spawnerX, int spawnerY, int spawnerZ) {
        nbttagcompound.func_74774_a("lvl", (byte) getlvl());
        nbttagcompound.func_74768_a("class", getEntityClass());
        nbttagcompound.func_74768_a("AIMode", AIMode);
        if (standingPosition != null) {
            nbttagcompound.func_74757_a("standing", true);
            nbttagcompound.func_74780_a("standX", standingPosition.x - spawnerX);
            nbttagcompound.func_74780_a("standY", standingPosition.y - spawnerY);
            nbttagcompound.func_74780_a("standZ", standingPosition.z - spawnerZ);
            nbttagcompound.func_74776_a("standRotation",
                    standingPosition.rotY);
        }
        if (path != null) {
            nbttagcompound.func_74768_a("pathPoints", path.length);
            for (int p = 0; p < path.length; p++) {
                nbttagcompound.func_74780_a("pathX" + p, path[p].x - spawnerX);
                nbttagcompound.func_74780_a("pathY" + p, path[p].y - spawnerY);
                nbttagcompound.func_74780_a("pathZ" + p, path[p].z - spawnerZ);
            }
        }
    }

    /**
     * Restores the left hand, the owner name, the spawner data and then leadership.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound) {
        super.func_70037_a(nbttagcompound);
        NBTTagCompound item = (NBTTagCompound) nbttagcompound
                .func_74781_a("leftHand");
        if (item != null)
            leftHandItem = ItemStack.func_77949_a(item);
        // When no player of that name is found, setOwner gets null, but playerOwner keeps the
        // name, so getOwner retries the lookup later.
        playerOwner = nbttagcompound.func_74764_b("playerOwner") ? nbttagcompound.func_74779_i("playerOwner") : null;
        if (playerOwner != null)
            setOwner(field_70170_p.func_72924_a(playerOwner));
        // leadership is read after readEntityFromSpawnerNBT because setlvl in that method raises
        // leaderShip to the level; the saved value then replaces it.
        readEntityFromSpawnerNBT(nbttagcompound, 0, 0, 0);
        leaderShip = nbttagcompound.func_74762_e("leadership");

    }

    /**
     * setlvl comes before setEntityClass so that class setters choosing a weapon tier, such as
     * setBerseker and setSpearman, see the loaded level.
     */
    public void readEntityFromSpawnerNBT(NBTTagCompound nbttagcompound,
            int spawnerX, int spawnerY, int spawnerZ) {

        setlvl(nbttagcompound.func_74771_c("lvl"));
        setEntityClass(nbttagcompound.func_74762_e("class"));
        AIMode = nbttagcompound.func_74762_e("AIMode");
        if (nbttagcompound.func_74767_n("standing")) {
            double x = nbttagcompound.func_74769_h("standX");
            double y = nbttagcompound.func_74769_h("standY");
            double z = nbttagcompound.func_74769_h("standZ");
            float rotY = nbttagcompound.func_74760_g("standRotation");
            standingPosition = new PositionHelper(x + spawnerX, y + spawnerY, z
                    + spawnerZ, rotY);
        }
        // A missing pathPoints key reads as 0, so no path array is made and path keeps its current
        // value.
        int points = nbttagcompound.func_74762_e("pathPoints");
        if (points > 0) {
            path = new PositionHelper[points];
            for (int p = 0; p < points; p++) {
                path[p] = new PositionHelper(nbttagcompound.func_74769_h("pathX"
                        + p)
                        + spawnerX, nbttagcompound.func_74769_h("pathY" + p)
                        + spawnerY, nbttagcompound.func_74769_h("pathZ" + p)
                        + spawnerZ, 0);
            }
        }
    }

    /**
     * Never despawns.
     */
    protected boolean func_70692_ba() {
        return false;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * Only team members by func_142014_c, or players with field_75071_bZ.field_75098_d, can
     * interact; anyone else gets false and nothing happens.
     */
    public boolean func_70085_c(EntityPlayer entityPlayer) {
        if (this.func_142014_c(entityPlayer)
                || entityPlayer.field_71075_bZ.field_75098_d) {
            // A team-member player takes command when the current owner is not a player and the
            // stored name matches or none is stored; the order message is shown only where
            // field_72995_K is true.
            if (!(getOwner() instanceof EntityPlayer)
                    && this.func_142014_c(entityPlayer)
                    && (entityPlayer.func_70023_ak() == playerOwner || playerOwner == null)) {

                if (field_70170_p.field_72995_K) {
                    entityPlayer.func_71035_c(BDHelper.StringColor("2")
                            + this.func_70023_ak() + BDHelper.StringColor("f")
                            + " at your orders");
                }

                setOwner(entityPlayer);
            }
            // Players with field_75098_d set make the entity keep its old items rather than drop
            // them, and interact leaves their held stack in place.
            return interact(entityPlayer, !entityPlayer.field_71075_bZ.field_75098_d);

        }
        return false;
    }

    /**
     * Apply dropItems if you want the item to be dropped.
     */
    public boolean interact(EntityPlayer entityPlayer, boolean dropItems)
    {
        boolean returnFlag = false;
        ItemStack is = entityPlayer.field_71071_by.func_70448_g();
        if (is != null) {
            // Old items drop only when dropItems is set and field_72995_K is false.
            boolean dropEquipedItems = dropItems && !field_70170_p.field_72995_K;
            if (is.func_77973_b() == Item.field_77676_L) {
                System.out.println(this.func_70638_az() + " "
                        + this.getOwner());
            }
            
            // Each potion adds one to potionCount; the count is shown to the player where
            // field_72995_K is true.
            if(is.func_77973_b() == BetterDungeons.potion)
            {
                if(!hasPotion)
                {
                    hasPotion = true;
                    this.potionCount = 1;
                }
                potionCount++;
                if(field_70170_p.field_72995_K)
                entityPlayer.func_71035_c(BDHelper.StringColor("f") + "Potion count: " + BDHelper.StringColor("2")+ potionCount);
                returnFlag = true;
            }
            // For players with field_75098_d, three item kinds set level 2, 3 or 4 and re-roll the
            // armor in slots 1 to 4. The weapon is replaced too, but only for an entity with no
            // class, so class weapons stay.
            if (entityPlayer.field_71075_bZ.field_75098_d) {
                if (is.func_77973_b() == Item.field_111215_ce) {
                    setlvl(2);
                    if (this.noSpecialization())
                        func_70062_b(0, getEquipedWeapon());
                    func_70062_b(1, getArmor(1));
                    func_70062_b(2, getArmor(2));
                    func_70062_b(3, getArmor(3));
                    func_70062_b(4, getArmor(4));
                }
                if (is.func_77973_b() == Item.field_111216_cf) {
                    setlvl(3);
                    if (this.noSpecialization())
                        func_70062_b(0, getEquipedWeapon());
                    func_70062_b(1, getArmor(1));
                    func_70062_b(2, getArmor(2));
                    func_70062_b(3, getArmor(3));
                    func_70062_b(4, getArmor(4));
                }
                if (is.func_77973_b() == Item.field_111213_cg) {
                    setlvl(4);
                    if (this.noSpecialization())
                        func_70062_b(0, getEquipedWeapon());
                    func_70062_b(1, getArmor(1));
                    func_70062_b(2, getArmor(2));
                    func_70062_b(3, getArmor(3));
                    func_70062_b(4, getArmor(4));
                }
            }

            // Change Items
            if (is.func_77973_b() instanceof ItemSword) {
                if (dropEquipedItems) {
                    ItemStack currentItem = func_71124_b(0);
                    if (currentItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));
                }
                // Slot 0 receives the player's own stack object, not a copy made here.
                func_70062_b(0, is);
                returnFlag = true;
            }
            // The slot is 4 minus field_77881_a, so field_77881_a 0 maps to slot 4 and 3 maps to
            // slot 1, matching the 1 to 4 armor range used in initCreature.
            if (is.func_77973_b() instanceof ItemArmor) {
                int armorNum = 4 - ((ItemArmor) is.func_77973_b()).field_77881_a;
                if (dropEquipedItems) {
                    ItemStack currentItem = func_71124_b(armorNum);
                    if (currentItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p, this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));
                
                }
                func_70062_b(armorNum, is);
                returnFlag = true;
            }

            // setArcher places a new BetterDungeons.bow in slot 0 itself, so the bow the player
            // held is consumed but not equipped.
            if (is.func_77973_b() instanceof ItemBow) {
                if (dropEquipedItems) {
                    ItemStack currentItem = func_71124_b(0);
                    if (currentItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));
                }
                this.setArcher(true);
                returnFlag = true;
            }
            // Setting leftHandItem before setGunner makes setGunner see a pistol and keep this
            // stack instead of creating a new one.
            if (is.func_77973_b() instanceof ItemPistol) {
                if (dropEquipedItems && leftHandItem != null)
                    field_70170_p.func_72838_d(new EntityItem(
                            field_70170_p, this.field_70165_t, this.field_70163_u,
                            this.field_70161_v,
                            leftHandItem));
                leftHandItem = is;
                this.setGunner(true);
                returnFlag = true;
            }
            // setShied puts a fresh shield in the left hand, and the next step overwrites it with
            // the player's stack, so the handed-over shield is the one kept.
            if (is.func_77973_b() instanceof ItemShied) {
                if (dropEquipedItems && leftHandItem != null)
                    field_70170_p.func_72838_d(new EntityItem(
                            field_70170_p, this.field_70165_t, this.field_70163_u,
                            this.field_70161_v,
                            leftHandItem));
                setShied(true);
                leftHandItem = is;
                returnFlag = true;
            }
            // If the left hand held something and items drop, it drops and the staff goes there,
            // which makes setHealer leave slot 0 as it is; otherwise slot 0 may drop and setHealer
            // puts a new staff there. setHealer clears the left hand in both cases.
            if (is.func_77973_b() instanceof ItemStaffHeal) {
                if (dropEquipedItems) {
                    ItemStack currentItem = leftHandItem;
                    if (currentItem != null) {
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));
                     leftHandItem = is;
                    } else {
                        currentItem = func_71124_b(0);
                        if(currentItem != null)
                        field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));
                    }
                }
                this.setHealer(true);
                returnFlag = true;
            }
            // setGrenade fills the left hand with a new grenade, and the next step replaces it
            // with the player's stack.
            if (is.func_77973_b() instanceof ItemMagicGrenade) {
                if (dropEquipedItems && leftHandItem != null)
                    field_70170_p.func_72838_d(new EntityItem(
                            field_70170_p, this.field_70165_t, this.field_70163_u,
                            this.field_70161_v,
                            leftHandItem));
                this.setGrenade(true);
                leftHandItem = is;
                returnFlag = true;
            }
            // Both hands are emptied, and setBannerman's new banner in slot 0 is then replaced by
            // the player's banner.
            if (is.func_77973_b() instanceof ItemBanner) {
                if (dropEquipedItems) {
                    ItemStack currentItem = func_71124_b(0);
                    if (currentItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));
                    if (leftHandItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, leftHandItem));

                }
                this.setBannerman(true);
                func_70062_b(0, is);
                returnFlag = true;
            }
            // setBerseker runs before slot 0 changes, so it checks the old weapon and may equip a
            // new big sword that the player's stack then replaces.
            if (is.func_77973_b() instanceof ItemBigSword) {
                if (dropEquipedItems) {
                    ItemStack currentItem = func_71124_b(0);
                    if (currentItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));
                    if (leftHandItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v,leftHandItem));
                }
                setBerseker(true);
                func_70062_b(0, is);
                returnFlag = true;
            }

            // As with the big sword, setAssasin checks the old slot 0 weapon before the player's
            // dagger is placed there.
            if (is.func_77973_b() instanceof ItemDaggerNinja) {
                if (dropEquipedItems) {
                    ItemStack currentItem = func_71124_b(0);
                    if (currentItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));

                }
                setAssasin(true);
                func_70062_b(0, is);
                returnFlag = true;
            }
            // setSpearman checks the old weapon first, and the player's spear then takes slot 0.
            if (is.func_77973_b() instanceof ItemSpear) {
                if (dropEquipedItems) {
                    ItemStack currentItem = func_71124_b(0);
                    if (currentItem != null)
                    field_70170_p.func_72838_d(new EntityItem(field_70170_p,this.field_70165_t, this.field_70163_u,this.field_70161_v, currentItem));

                }
                setSpearman(true);
                func_70062_b(0, is);
                returnFlag = true;
            }
            // setHooker gives a new hook, and the following line swaps in the player's stack.
            if (is.func_77973_b() instanceof ItemHookShoot) {
                if (dropEquipedItems) {
                    func_71124_b(0);
                    if (leftHandItem != null)
                        field_70170_p.func_72838_d(new EntityItem(
                                field_70170_p, this.field_70165_t, this.field_70163_u,
                                this.field_70161_v, leftHandItem));

                }
                this.setHooker(true);
                leftHandItem = is;
                returnFlag = true;
            }
        }
        // An accepted item is taken from the player's current slot field_70461_c unless the player
        // has field_75098_d.
        if (returnFlag && !entityPlayer.field_71075_bZ.field_75098_d)
            entityPlayer.field_71071_by.func_70299_a(
                    entityPlayer.field_71071_by.field_70461_c, null);
        return returnFlag;
    }

    /**
     * The rolls are chained, so each class is tried only when every earlier roll failed: bannerman
     * is 1 in 500, shield only about 4.4 percent, and about 84 percent of calls set no class at
     * all, leaving the current one.
     */
    public void setRandomType() {

        if (field_70146_Z.nextInt(500) == 0)
            setBannerman(true);
        else if (field_70146_Z.nextInt(180) == 0)
            setHooker(true);
        else if (field_70146_Z.nextInt(60) == 0)
            setBerseker(true);
        else if (field_70146_Z.nextInt(80) == 0)
            setGrenade(true);
        else if (field_70146_Z.nextInt(60) == 0)
            setGladiator(true);
        else if (field_70146_Z.nextInt(50) == 0)
            setSpearman(true);
        else if (field_70146_Z.nextInt(50) == 0) // 1/50
            setAssasin(true);
        else if (field_70146_Z.nextInt(30) == 0)
            setHealer(true);
        else if (field_70146_Z.nextInt(20) == 0)
            setShied(true);
    }

    /**
     * Runs only where field_72995_K is false. The nested one-in-three rolls give level 0 at 1/3,
     * level 1 at 4/9, level 2 at 4/27, level 3 at 4/81 and level 4 at 2/81, which together make 1.
     */
    public void setRandomLevel() {
        if (!field_70170_p.field_72995_K)
            if (this.field_70146_Z.nextInt(3) != 0) {
                if (this.field_70146_Z.nextInt(3) == 0) {
                    if (this.field_70146_Z.nextInt(3) == 0) {
                        if (this.field_70146_Z.nextInt(3) == 0) {
                            setlvl(4);
                        } else
                            setlvl(3);
                    } else
                        setlvl(2);
                } else
                    setlvl(1);
            } else
                setlvl(0);
    }

    /**
     * Returns -0.4 when the ridden entity is an EntityHorse, otherwise the inherited value.
     */
    @Override
    public double func_70042_X() // mountYOffset
    {
        if (this.field_70154_o instanceof EntityHorse)
            return -0.4D;
        return super.func_70042_X();
    }

    public float getSizeModifier() {
        return randomHeightVariation;
    }

    /**
     * While the drinking flag is set a fresh potion stack is returned, whatever slot 0 holds.
     */
    @Override
    public ItemStack func_70694_bm() {
        if(isDrinkingPotion()) return new ItemStack(BetterDungeons.potion);
        return super.func_70694_bm();
    }

    /**
     * Picks a weapon by level 0 to 4; any other level, including -1, gets the same item as level
     * 1.
     */
    public ItemStack getEquipedWeapon() {
        switch (getlvl()) {
        case (0):
            return new ItemStack(Item.field_77715_r, 1);
        case (1):
            return new ItemStack(Item.field_77711_v, 1);
        case (2):
            return new ItemStack(Item.field_77716_q, 1);
        case (3):
            return new ItemStack(Item.field_77672_G, 1);
        case (4):
            return new ItemStack(Item.field_77718_z, 1);
        }

        return new ItemStack(Item.field_77711_v, 1);
    }

    public ItemStack getShiedItem() {
        return new ItemStack(BetterDungeons.shied, 1, shiedID);
    }

    public ItemStack getSecondHandItem() {
        return leftHandItem;
    }

    /**
     * Delegates to BDHelper with this entity's random source, the slot and the current level.
     */
    public ItemStack getArmor(int stack) {
        return BDHelper.getArmor(field_70146_Z, stack, getlvl());
    }

    @Override
    public void func_70612_e(float strafe, float forward) {
        if (this.moveForwardHuman != 0)
            forward = moveForwardHuman;
        super.func_70612_e(strafe, forward);
    }

    /**
     * Works in two stages when field_70724_aR is 0: the first call only raises aiming and waits
     * 30, and the next one fires, where field_72995_K is false, and sets the delay to attackSpeed
     * + 10. In range it returns true even when nothing is fired; beyond sqrt(range) squared, for
     * example 625 at range 25, it returns false.
     */
    public boolean attackEntityWithRangedAttack(Entity entity, float distanceSq) {
        if (distanceSq < range * range) {
            double arrowMotionX = entity.field_70165_t - this.field_70165_t;
            double arrowMotionZ = entity.field_70161_v - this.field_70161_v;
            if (field_70724_aR == 0) {
                if (isAiming()) {
                    EntityArrowMagic entityarrow = shootArrow();
                    if (!field_70170_p.field_72995_K) {
                        // A target below the shooter makes the arrow critical.
                        if (entity.field_70163_u < this.field_70163_u)
                            entityarrow.setCritical(true);
                        // Vertical aim is the target's y plus its func_70047_e, minus 0.7 and
                        // minus the arrow's own y.
                        double arrowMotionY = entity.field_70163_u
                                + entity.func_70047_e() - 0.699999988079071D
                                - entityarrow.field_70163_u;

                        // Extra lift is the horizontal distance scaled by d / (1000 + d), with d
                        // the squared distance: at 20 blocks d is 400, the factor 400 / 1400 is
                        // about 0.286, and about 5.7 is added to the vertical component.
                        float horizontalDistance = MathHelper
                                .func_76133_a(arrowMotionX * arrowMotionX
                                        + arrowMotionZ * arrowMotionZ)
                                * (distanceSq / (1000F + distanceSq));
                        field_70170_p.func_72956_a(this, "random.bow", 1.0F,
                                1.0F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
                        field_70170_p.func_72838_d(entityarrow);
                        entityarrow.setArrowHeading(arrowMotionX, arrowMotionY
                                + horizontalDistance, arrowMotionZ, 1.6F,
                                arrowAccuracy);
                        field_70724_aR = attackSpeed + 10;
                    }
                    setAiming(false);
                } else {
                    setAiming(true);
                    field_70724_aR = 30;
                }
            }
            // field_70787_b is set whenever the target is within range, fired or not.
            this.field_70787_b = true;
            return true;
        }
        return false;
    }

    /**
     * The arrow's damage is the current field_111264_e value, so damage modifiers carry over to
     * shots.
     */
    protected EntityArrowMagic shootArrow() {
        EntityArrowMagic e = new EntityArrowMagic(field_70170_p, this, 1F, 11);
        e.setDamage(func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111126_e());
        return e;
    }

    /**
     * Decides whether a raised shield stops the hit, raises or sprints in reaction, points the
     * owner and itself at the attacker, interrupts an aiming archer, and finally lets super apply
     * whatever damage remains.
     */
    @Override
    public boolean func_70097_a(DamageSource damagesource, float damage) {
        // A hit counts as ranged when func_76352_a says so or when the attacker is more than 6
        // away.
        boolean rangedAttack = damagesource.func_76352_a();
        if (!rangedAttack && damagesource.func_76346_g() instanceof EntityLivingBase) {
            double dist = this.func_70032_d(damagesource.func_76346_g());
            if (dist > 6)
                rangedAttack = true;

        }
        // The guard covers a cone: attacker yaw minus own yaw is wrapped into 0 to 360 and
        // measured from 180. Facing each other, 0 against 180, gives 0; less than 120 is inside
        // the cone. With no attacker the angle stays 0, so the hit counts as in front.
        if(isDefending())
        {
            
            double angle = 0;
            if (damagesource.func_76346_g() != null) {
                angle = damagesource.func_76346_g().field_70177_z - this.field_70177_z;
                while (angle > 360)
                    angle -= 360;
                while (angle < 0)
                    angle += 360;
                angle = Math.abs(angle - 180);
            }
            // Hits passing func_76347_k or func_76363_c are never stopped by the shield.
            if (!damagesource.func_76347_k() && !damagesource.func_76363_c() && angle < 120) {
                field_70170_p.func_72956_a(this, "mob.blaze.hit", 1.0F, 1.0F);
                if (damagesource.func_76352_a())
                    return true;
                // A func_76352_a hit in the cone is absorbed entirely: true is returned without
                // calling super. Otherwise a successful block roll returns false and may parry
                // with a counter hit, and a failed roll divides damage by shiedBlockDefense with a
                // floor of 1, so 7 becomes about 2.33 and 2 becomes 1.
                if (this.field_70146_Z.nextInt(10) < blockRate) { // Block
                                                                  // Succesful
                    if (this.field_70146_Z.nextInt(10) < parryRate
                            && !damagesource.func_76352_a() && !damagesource.func_94541_c() && damagesource.func_76346_g() instanceof EntityLivingBase && !rangedAttack) {
                        this.func_70652_k(damagesource.func_76346_g());
                        swingLeftHand();
                    }
    
                    return false;
                } else
                    damage = Math.max(damage / shiedBlockDefense, 1);
            }
        }
        else if(haveShied())
        {
            // A shield carrier not yet defending raises the shield when hit.
            toogleBlocking();
        }
        else if(rangedAttack && sprintTime <= 0 && field_70170_p.field_73013_u > 1)
        {
            // Entities with no shield react to a ranged hit by sprinting when field_73013_u is
            // above 1 and no sprint is running.
            sprintTime = 60;
            func_70031_b(true);
        }

        // Attackers that func_142014_c does not accept become the owner creature's target if it
        // has none, and may replace this entity's own target.
        if (damagesource.func_76346_g() instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase) damagesource.func_76346_g();
            if (!this.func_142014_c(entity))
            {
                if (this.owner != null && this.owner instanceof EntityCreature) {
                    EntityCreature owner = (EntityCreature) this.owner;
                    if (owner.func_70638_az() == null) {
                        owner.func_70624_b(entity);
                        owner.func_130011_c(entity);
                    }
                }
                // Switches only when the current target is more than 2 farther away than the
                // attacker: 10 away against an attacker at 7 gives 8 > 7, so it switches, while an
                // attacker at 9 does not.
                if (this.func_70638_az() != null && (this.func_70032_d(
                                this.func_70638_az())) - 2.0f > this.func_70032_d(entity)) {
                    this.func_70624_b(entity);
                }
            }

            // A non-projectile hit cancels an archer's aim, restarts its delay at attackSpeed and
            // removes the slowdown.
            if (this.isArcher() && this.isAiming() && !damagesource.func_76352_a()) {
                field_70724_aR = attackSpeed;
                setAiming(false);
                this.func_110148_a(SharedMonsterAttributes.field_111263_d)
                        .func_111124_b(slowDownModifier);
            }

        }
        return super.func_70097_a(damagesource, damage);
    }

    /**
     * Builds melee damage in order: the attribute value, the creeper bonus, class bonuses, the two
     * potion terms and the enchantment bonus. It deals the damage, and only on a hit does it apply
     * knockback, fire and thorns.
     */
    @Override
    public boolean func_70652_k(Entity entity) {
        
        float damage = this.getAttackStrength(entity);
        // Adding 1000 to a creeper hit makes the blow far exceed anything the rest of the sum
        // adds.
        if (entity instanceof EntityCreeper)
            damage += 1000F;

        // A gladiator's first hit starts the spin with field_70724_aR at 60; hits during the spin
        // leave it running and only swing the left hand.
        if (this.isGladiator()) {
            if (!this.isSpining()) {
                field_70724_aR = 60;
                setSpining(true);
            }
            swingLeftHand();

        }
        // Only the yaw difference decides the bonus, wrapped and measured from 180 as elsewhere.
        // Own 10 against target 20 gives 350, and |350 - 180| = 170 > 130, so a base of 2 becomes
        // 5 and a particle packet is sent around the target.
        if (isAssasin()) {
            double dx = this.field_70165_t - entity.field_70165_t;
            double dy = this.field_70163_u - entity.field_70163_u;
            double dz = this.field_70161_v - entity.field_70161_v;
            float angle = (float) Math.atan2(dx, dz);
            angle = this.field_70177_z - entity.field_70177_z;
            while (angle > 360)
                angle -= 360F;

            while (angle < 0)
                angle += 360F;
            angle = Math.abs(angle - 180F);
            // Attacked from behind
            if (angle > 130) {
                damage *= 2.5F;

                if (field_70170_p instanceof WorldServer)
                    ((WorldServer) field_70170_p).func_73039_n().func_72784_a(
                            entity,
                            (new PacketSpawnParticle((int) entity.field_70165_t,
                                    (int) entity.field_70163_u,
                                    (int) entity.field_70161_v, 1)).packet);
            }
        }
        // Berserkers add attackStrength, which configRaze makes 2.
        if (isBerseker()) {
            damage += attackStrength;
        }
        // A spear pushes the target with strength 2 along this entity's field_70177_z using sine
        // and cosine, plus 0.1 upward, before the hit is dealt.
        if (isSpearman()) {
            int knockBack = 2;
            entity.func_70024_g(-MathHelper
                    .func_76126_a((this.field_70177_z * (float) Math.PI) / 180.0F)
                    * (float) (knockBack) * 0.5F, 0.1d, MathHelper
                            .func_76134_b((this.field_70177_z * (float) Math.PI) / 180.0F)
                    * (float) (knockBack) * 0.5F);

        }
        // A spear also has a 1 in 5 chance to clear what the target is riding.
        if (isSpearman() && entity.field_70154_o != null)
            if (field_70146_Z.nextInt(5) == 0)
            entity.func_70078_a(null);

        // The field_76420_g effect adds 3 << func_76458_c(): 3 at 0, 6 at 1, 12 at 2;
        // field_76437_t subtracts 2 << func_76458_c() in the same way. A berserker at base 2 with
        // the first effect at 1 deals 2 + 2 + 6 = 10.
        if (this.func_70644_a(Potion.field_76420_g)) {
            damage += 3 << this.func_70660_b(Potion.field_76420_g).func_76458_c();
        }

        if (this.func_70644_a(Potion.field_76437_t)) {
            damage -= 2 << this.func_70660_b(Potion.field_76437_t).func_76458_c();
        }

        if (entity instanceof EntityLivingBase)
            damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase) entity);

        // The damage source names this entity, so the target's own func_70097_a sees it as the
        // attacker.
        boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this),damage);

        if (hit) {
            int knockbackLevel = 0;

            if (entity instanceof EntityLivingBase) {
                knockbackLevel += EnchantmentHelper.func_77507_b(this, (EntityLivingBase) entity);

            }

            // Enchantment knockback pushes the target 0.5 per level along the facing and slows
            // this entity's field_70159_w and field_70179_y to 60 percent.
            if (knockbackLevel > 0) {
                entity.func_70024_g(
                        -MathHelper.func_76126_a((this.field_70177_z * (float) Math.PI) / 180.0F)
                                * (float) (knockbackLevel) * 0.5F,
                        0.1d,
                        MathHelper.func_76134_b((this.field_70177_z * (float) Math.PI) / 180.0F)
                                * (float) (knockbackLevel) * 0.5F);
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            // Any fire enchantment level sets the target burning, passing four times that level.
            int fireAspect = EnchantmentHelper.func_90036_a(this);

            if (fireAspect > 0) {
                entity.func_70015_d(fireAspect * 4);
            }

            if (entity instanceof EntityLivingBase) {
                
                EnchantmentThorns.func_92096_a(this, (EntityLivingBase) entity,this.field_70146_Z);
            }
        }

        return hit;
    }

    /**
     * True for every class except EntityGhast.
     */
    public boolean func_70686_a(Class targetClass) {
        return EntityGhast.class != targetClass;
    }

    /**
     * Boss entities use entityType plus " boss"; all others add the class suffix to the inherited
     * name.
     */
    @Override
    public String func_70023_ak() {
        if (this instanceof IBossDisplayData)
            return entityType + " boss";

        String name = super.func_70023_ak();
        return name + getClassName();
    }

    /**
     * Slot 16 holds a single code, and codes 1 to 10 each match one test, so at most one suffix is
     * added, each with a leading space; codes 0 and 11 add none.
     */
    public String getClassName() {
        String ret = "";
        if (isDefender())
            ret += " " + StatCollector.func_74838_a("bd.defender");
        if (isHealer())
            ret += " " + StatCollector.func_74838_a("bd.healer");
        if (isGrenadier())
            ret += " " + StatCollector.func_74838_a("bd.grenadier");
        if (isArcher())
            ret += " " + StatCollector.func_74838_a("bd.archer");
        if (isGunner())
            ret += " " + StatCollector.func_74838_a("bd.gunner");
        if (isBannerman())
            ret += " " + StatCollector.func_74838_a("bd.bannerman");
        if (isBerseker())
            ret += " " + StatCollector.func_74838_a("bd.berseker");
        if (isAssasin())
            ret += " " + StatCollector.func_74838_a("bd.assasin");
        if (isSpearman())
            ret += " " + StatCollector.func_74838_a("bd.spearman");
        if (isHooker())
            ret += " " + StatCollector.func_74838_a("bd.hooker");
        return ret;
    }

    /**
     * Accepts any suitable mount or team member by func_142014_c, and rejects null.
     */
    public boolean isSuitableTargetAlly(EntityLivingBase entity) {
        if (entity == null)
            return false;

        if (isSuitableMount(entity))
            return true;

        if (this.func_142014_c(entity))
            return true;
        return false;
    }

    /**
     * Sitting lowers the returned height by 0.5.
     */
    @Override
    public float func_70047_e() {
        if (isSitting())
            return super.func_70047_e() - 0.5F;
        return super.func_70047_e();
    }

    /**
     * After mounting a suitable mount, and only when the argument is an EntityAnimal, the mount
     * gets an AIAnimalMountedByEntity task at priority 1 unless one is already in its list, so
     * repeated mounting adds it once.
     */
    @Override
    public void func_70078_a(Entity entity) {
        super.func_70078_a(entity);
        if (field_70154_o != null && this.isSuitableMount(field_70154_o) && entity instanceof EntityAnimal)
        {
            EntityLiving entityTarget = (EntityLiving) field_70154_o;
            boolean hasRiddenTask = false;

            for (Object task : entityTarget.field_70714_bg.field_75782_a) {

                if (((EntityAITasks.EntityAITaskEntry) task).field_75733_a instanceof AIAnimalMountedByEntity)
                    hasRiddenTask = true;
            }
            if (!hasRiddenTask)
                entityTarget.field_70714_bg.func_75776_a(1, new AIAnimalMountedByEntity(entityTarget,1.0F));
        }
    }

    /**
     * Any EntityHorse qualifies, while an EntityGolemMecha must also pass func_142014_c.
     */
    public boolean isSuitableMount(Entity entity) {
        return (entity instanceof EntityHorse)
                || (entity instanceof EntityGolemMecha && this
                        .func_142014_c((EntityLivingBase) entity));
    }

    protected Entity getMount() {
        return new EntityHorse(field_70170_p);
    }

    public Class getMountClass() {
        return EntityAnimal.class;
    }

    public boolean canMount() {
        return this.canMount;
    }

    /**
     * Gives a ridden horse a DummyChocolate through func_110263_g and sets its field_111265_b
     * attribute to this entity's range, then adds the ridden task once, as func_70078_a does.
     * Nothing happens while not riding a suitable mount, so mountAI_ON stays false and
     * func_70636_d retries each tick.
     */
    public void setMountAI() {
        if (field_70154_o != null && this.isSuitableMount(field_70154_o)) {

            if (field_70154_o instanceof EntityHorse) {
                EntityHorse horse = (EntityHorse) field_70154_o;
                horse.func_110263_g(new DummyChocolate(field_70170_p));
                horse.func_110140_aT()
                        .func_111151_a(SharedMonsterAttributes.field_111265_b)
                        .func_111128_a(range);
            }

            EntityCreature entityTarget = (EntityCreature) field_70154_o;
            boolean hasRiddenTask = false;

            for (Object task : entityTarget.field_70714_bg.field_75782_a) {

                if (((EntityAITasks.EntityAITaskEntry) task).field_75733_a instanceof AIAnimalMountedByEntity)
                    hasRiddenTask = true;
            }
            if (!hasRiddenTask)
                entityTarget.field_70714_bg.func_75776_a(1,
                        new AIAnimalMountedByEntity(entityTarget, 1.0F));
            mountAI_ON = true;
        }
    }

    /**
     * Bannermen and berserkers count as two-handed, which adds to their attack delay.
     */
    public boolean isTwoHanded() {
        return this.isBannerman() || isBerseker();
    }

    /**
     * The sneak field forces a true result whatever the inherited value is.
     */
    @Override
    public boolean func_70093_af()
    {
        return sneak || super.func_70093_af();
    }

    /**
     * Bits of slot 17 used by these accessors: 0 captain, 1 aiming, 2 defending, 3 sitting, 4
     * speaking, 5 drinking a potion, 6 spinning.
     */
    public boolean isAiming() {
        return getAnimFlag(1);
    }

    public void setAiming(boolean aiming) {
        setAnimFlag(1, aiming);
    }

    public boolean isDefending() {
        return getAnimFlag(2);
    }

    /**
     * Ignored unless haveShied, so entities without a shield can never be marked as defending.
     */
    public void setDefending(boolean defending) {
        if(haveShied()) setAnimFlag(2, defending);
    }

    public boolean isSitting() {
        return getAnimFlag(3);
    }

    public void setSitting(boolean sitting) {
        setAnimFlag(3, sitting);
    }

    public boolean isSpeaking() {
        return getAnimFlag(4);
    }

    public void setSpeaking(boolean flag) {
        setAnimFlag(4, flag);
    }
    
    public boolean isDrinkingPotion() 
    {
        return getAnimFlag(5);
    }
    public void setDrinkingPotion(boolean flag) 
    {
        setAnimFlag(5, flag);
    }
    public boolean isSpining()
    {
        return getAnimFlag(6);
    }
    public void setSpining(boolean flag)
    {
        setAnimFlag(6, flag);
    }

    /**
     * Slot 19 holds the AI bits: 0 standing and 1 player-controlled.
     */
    public boolean isStanding() {
        return getAIFlag(0);
    }

    public void setStanding(boolean flag) {
        setAIFlag(0, flag);
    }

    public void setPlayerControlled(boolean flag) {
        setAIFlag(1, flag);
    }

    public boolean isControlledByPlayer() {
        return getAIFlag(1);
    }

    /**
     * A shield in the left hand or class code 1 counts, so a defender keeps blocking even after
     * its left hand is replaced.
     */
    public boolean haveShied()
    {
        if (leftHandItem != null && leftHandItem.func_77973_b() instanceof ItemShied)
            return true;
        return isDefender();
    }
    /**
     * Flips the defending bit for shield carriers and forces it false otherwise.
     */
    public void toogleBlocking()
    {
        if(haveShied())
        if(isDefending())
        {
            setDefending(false);
        }
        else
        {
            setDefending(true);
            }
        else setDefending(false);
    }

    /**
     * Adds 20 for spearmen and two-handed classes, or 30 for archers; at the default 25 an archer
     * gets 55. The class codes are exclusive, so at most one delay applies.
     */
    public int getAttackSpeed() {
        int delay = 0;
        if (isSpearman() || isTwoHanded())
            delay = 20;
        if (isArcher())
            delay = 30;
        return attackSpeed + delay;
    }

    /**
     * Only spearmen reach 2 further.
     */
    public int getAttackRangeBonus() {
        int bonus = 0;
        if (isSpearman())
            bonus = 2;
        return bonus;
    }

    public boolean shouldRenderCape() {
        return false;
    }

    /**
     * Looks the player up by playerOwner only while owner is null and keeps the result, so the
     * search stops once the player is found.
     */
    @Override
    public EntityLivingBase getOwner() {
        if (owner == null && playerOwner != null) {
            owner = field_70170_p.func_72924_a(playerOwner);
        }
        return owner;
    }

    /**
     * Taking a human that already follows this one as leader is refused, so two humans cannot lead
     * each other directly; otherwise that human gains the captain bit. A player owner has its name
     * stored and gets AIControlled added once at priority 2. This entity then loses its own
     * captain bit, even when entity is null.
     */
    public void setOwner(EntityLivingBase entity) {
        if (entity instanceof EntityHuman) {
            EntityHuman human = (EntityHuman) entity;
            if (human.getOwner() == this)
                return;
            human.setCaptainFeather(true);
        } else if (entity instanceof EntityPlayer) {
            playerOwner = ((EntityPlayer) entity).func_70005_c_();
            if (controlledAI == null) {
                controlledAI = new AIControlled(this);
                field_70714_bg.func_75776_a(2, controlledAI);
            }
        }
        setCaptainFeather(false);
        owner = entity;
    }

    /**
     * Runs only where field_72995_K is false and only for entities without a player owner. With no
     * leader, it scans 6 sideways and 1.2 vertically and takes the first team member found,
     * accepting a human only when its leaderShip is at least this one's. With a leader, a dead one
     * is dropped, and a human leader's own non-player leader is adopted instead.
     */
    public void getLeader() {
        if (!field_70170_p.field_72995_K && this.playerOwner == null) {
            if (getOwner() == null) {
                double targetDistance = 6.0D;
                List list = field_70170_p.func_72839_b(this,this.field_70121_D
                                .func_72314_b(targetDistance, 1.2D, targetDistance));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Entity entity = (Entity) iterator.next();
                    if (entity instanceof EntityLivingBase
                            && this.func_142014_c((EntityLivingBase) entity)) {
                        if (entity instanceof EntityHuman) {
                            EntityHuman human = (EntityHuman) entity;
                            if (human.leaderShip >= leaderShip) {
                                setOwner(human);
                                break;
                            }
                        } else {
                            setOwner((EntityLivingBase) entity);
                            break;
                        }
                    }
                }
            } else {
                if (this.owner == null)
                    this.setOwner(field_70170_p.func_72924_a(this.playerOwner));
                if (!this.owner.func_70089_S()) {
                    this.owner = null;
                } else if (this.owner instanceof EntityHuman) {
                    // This collapses chains: if A follows B and B follows C, which is not a player
                    // and not A, A follows C from its next check.
                    EntityHuman owner = (EntityHuman) this.owner;
                    if (owner.getOwner() != null && owner.getOwner() != this) {
                        if (!(owner.getOwner() instanceof EntityPlayer)) {
                            this.setOwner(owner.getOwner());
                        }
                    }
                }
            }
        }
    }

    /**
     * Player-owned entities get true for any position, skipping the inherited check.
     */
    @Override
    public boolean func_110176_b(int x, int y, int z)
    {
        if(playerOwner != null) return true;
        return super.func_110176_b(x, y, z);
    }

    /**
     * A player owner's team is shared; otherwise a new MobTeam named by entityType is made on each
     * call.
     */
    @Override
    public Team func_96124_cp() {
        EntityLivingBase entitylivingbase = getOwner();
        if (entitylivingbase instanceof EntityPlayer)
            return entitylivingbase.func_96124_cp();
        return new MobTeam(entityType);
    }

    /**
     * The owner itself is always a team member. When both the owner and entity have teams, their
     * func_96661_b values are compared with equals, which still matches when func_96124_cp builds
     * a new MobTeam on every call.
     */
    @Override
    public boolean func_142014_c(EntityLivingBase entity) {
        if (this.getOwner() != null) {
            EntityLivingBase owner = this.getOwner();

            if (entity == owner)
                return true;

            if (owner.func_96124_cp() != null
                    && entity.func_96124_cp() != null)
                return owner.func_96124_cp().func_96661_b()
                        .equals(entity.func_96124_cp().func_96661_b());
        }
        return super.func_142014_c(entity);
    }

    @Override
    public String getType() {
        return entityType;
    }

    /**
     * Class codes in slot 16: 0 none, 1 defender, 2 grenadier, 3 healer, 4 archer, 5 gunner, 6
     * bannerman, 7 berserker, 8 assassin, 9 spearman, 10 hooker, 11 gladiator.
     */
    public int getEntityClass() {
        return this.field_70180_af.func_75683_a(16);
    }

    public boolean noSpecialization() {
        return this.field_70180_af.func_75683_a(16) == 0;
    }

    public boolean isDefender() {
        return this.field_70180_af.func_75683_a(16) == 1;
    }

    public boolean isGrenadier() {
        return this.field_70180_af.func_75683_a(16) == grenade;
    }

    public boolean isHealer() {
        return this.field_70180_af.func_75683_a(16) == healer;
    }

    public boolean isArcher() {
        return this.field_70180_af.func_75683_a(16) == archer;
    }

    public boolean isGunner() {
        return this.field_70180_af.func_75683_a(16) == archer + 1;
    }

    public boolean isBannerman() {
        return this.field_70180_af.func_75683_a(16) == archer + 2;
    }

    public boolean isBerseker() {
        return this.field_70180_af.func_75683_a(16) == archer + 3;
    }

    public boolean isAssasin() {
        return this.field_70180_af.func_75683_a(16) == archer + 4;
    }

    public boolean isSpearman() {
        return this.field_70180_af.func_75683_a(16) == archer + 5;
    }

    public boolean isHooker() {
        return this.field_70180_af.func_75683_a(16) == archer + 6;
    }

    public boolean isGladiator() {
        return this.field_70180_af.func_75683_a(16) == archer + 7;
    }

    /**
     * Clears the ranged and support tasks and the left hand and resets the code to 0, but leaves
     * attackAI and the slot 0 weapon.
     */
    public void setUnemployed() {
        setRangedAI(3, null);
        setSupportAI(3, null);
        leftHandItem = null;
        this.field_70180_af.func_75692_b(16, (byte) 0);
    }

    /**
     * Setting a shield drops any ranged task and gives a shield whose damage is shiedID; passing
     * false only resets the code to 0.
     */
    public void setShied(boolean flag) {
        if (flag) {
            setRangedAI(3, null);
            leftHandItem = getShiedItem();
            this.field_70180_af.func_75692_b(16, (byte) 1);
        } else {
            this.field_70180_af.func_75692_b(16, (byte) 0);
        }
    }

    public void setGrenade(boolean flag) {
        if (flag) {
            setRangedAI(3, new AIGrenadeAttack(this, 1F));
            leftHandItem = new ItemStack(BetterDungeons.grenade);
            this.field_70180_af.func_75692_b(16, (byte) grenade);
        }
    }

    /**
     * The SelectorHurtFriend target task is added at priority 0 only when the entity is not
     * already a healer, so calling this twice adds it once. A staff already in the left hand stops
     * a new one going into slot 0, and the left hand is cleared after that check.
     */
    public void setHealer(boolean flag) {
        if (flag) {
            boolean shouldAddWeapon = true;
            if (leftHandItem != null && leftHandItem.func_77973_b() instanceof ItemStaffHeal)
                shouldAddWeapon = false;
            if (shouldAddWeapon)
                func_70062_b(0, new ItemStack(BetterDungeons.staffHeal));
            setSupportAI(
                    1,
                    new AIHumanAttackHeal(this, EntityHuman.class, 1.0F, true, field_70170_p));
            if (!isHealer())
                this.field_70715_bh
                        .func_75776_a(0, new EntityAINearestAttackableTarget(
                                this, EntityLivingBase.class, 0, true, false,
                                new SelectorHurtFriend(this)));
            setRangedAI(1, null);
            leftHandItem = null;
            this.field_70180_af.func_75692_b(16, (byte) healer);
        }
    }

    /**
     * Replaces slot 0 with a new bow, adds ranged attack at priority 2 and drops support.
     */
    public void setArcher(boolean flag) {
        if (flag) {
            func_70062_b(0, new ItemStack(BetterDungeons.bow));
            setRangedAI(2, new AIRangedAttack(this, 1F));
            setSupportAI(1, null);
            leftHandItem = null;
            this.field_70180_af.func_75692_b(16, (byte) archer);
        }
    }

    /**
     * A pistol already in the left hand is kept; otherwise a new one is made.
     */
    public void setGunner(boolean flag) {
        if (flag) {
            boolean shouldAddWeapon = true;
            if (leftHandItem != null && leftHandItem.func_77973_b() instanceof ItemPistol)
                shouldAddWeapon = false;
            if (shouldAddWeapon)
                leftHandItem = new ItemStack(BetterDungeons.pistol, 1);
            setRangedAI(1, new AIGunnerAttack(this, 1F));
            this.field_70180_af.func_75692_b(16, (byte) (archer + 1));
        }
    }

    /**
     * The banner's damage is shiedID, and the support slot gets the buff task.
     */
    public void setBannerman(boolean flag) {
        if (flag) {
            func_70062_b(0, new ItemStack(BetterDungeons.banner, 1, shiedID));
            leftHandItem = null;
            setRangedAI(1, null);
            setSupportAI(1, new AIHumanBuff(this));
            this.field_70180_af.func_75692_b(16, (byte) (archer + 2));
        }
    }

    /**
     * The current slot 0 weapon is kept if it is already a big sword. A new one is iron below
     * level 4 and diamond at 4 or above, so level -1 also gets iron.
     */
    public void setBerseker(boolean flag) {
        if (flag) {
            boolean shouldAddWeapon = true;
            ItemStack is = func_71124_b(0);
            if (is != null && is.func_77973_b() instanceof ItemBigSword)
                shouldAddWeapon = false;
            if (shouldAddWeapon) {
                if (getlvl() < 4)
                    func_70062_b(0, new ItemStack(BetterDungeons.ironBigsword));
                else
                    func_70062_b(0,
                            new ItemStack(BetterDungeons.diamondBigsword));
            }
            setSupportAI(1, null);
            setRangedAI(1, null);
            leftHandItem = null;
            this.field_70180_af.func_75692_b(16, (byte) (archer + 3));
        }
    }

    /**
     * A dagger already in slot 0 is kept, and the tier follows the same level rule as the big
     * sword. The ranged slot and the left hand are left as they were.
     */
    public void setAssasin(boolean flag) {
        if (flag) {
            boolean shouldAddWeapon = true;
            ItemStack is = func_71124_b(0);
            if (is != null && is.func_77973_b() instanceof ItemDagger)
                shouldAddWeapon = false;
            if (shouldAddWeapon) {
                if (getlvl() < 4)
                    func_70062_b(0, new ItemStack(BetterDungeons.ironDagger));
                else
                    func_70062_b(0, new ItemStack(BetterDungeons.diamondDagger));
            }
            setSupportAI(1, null);
            this.field_70180_af.func_75692_b(16, (byte) (archer + 4));
        }
    }

    /**
     * A spear already in slot 0 is kept, and a new spear follows the same tier rule as the big
     * sword.
     */
    public void setSpearman(boolean flag) {
        if (flag) {
            boolean shouldAddWeapon = true;
            ItemStack is = func_71124_b(0);
            if (is != null && is.func_77973_b() instanceof ItemSpear)
                shouldAddWeapon = false;
            if (shouldAddWeapon) {
                if (getlvl() < 4)
                    func_70062_b(0, new ItemStack(BetterDungeons.ironSpear));
                else
                    func_70062_b(0, new ItemStack(BetterDungeons.diamondSpear));
            }
            setSupportAI(1, null);
            setRangedAI(1, null);
            this.field_70180_af.func_75692_b(16, (byte) (archer + 5));
        }
    }

    /**
     * Gives a new hook in the left hand and adds the hook attack at priority 3.
     */
    public void setHooker(boolean flag) {
        if (flag) {
            leftHandItem = new ItemStack(BetterDungeons.hookShoot, 1);
            setRangedAI(3, new AIHookAttack(this, 1F));
            setSupportAI(1, null);
            this.field_70180_af.func_75692_b(16, (byte) (archer + 6));
        }
    }

    /**
     * The left hand gets a second copy of the level weapon, and the spin behaviour lives in
     * func_70071_h_ and func_70652_k.
     */
    public void setGladiator(boolean flag) {
        if (flag) {
            leftHandItem = getEquipedWeapon();

            setSupportAI(1, null);
            setRangedAI(1, null);
            this.field_70180_af.func_75692_b(16, (byte) (archer + 7));
        }
    }

    /**
     * Maps codes 0 to 11 to their setters; any other value leaves everything unchanged.
     */
    public void setEntityClass(int type) {
        switch (type) {
        case 0:
            setUnemployed();
            break;
        case 1:
            setShied(true);
            break;
        case 2:
            setGrenade(true);
            break;
        case 3:
            setHealer(true);
            break;
        case 4:
            setArcher(true);
            break;
        case 5:
            setGunner(true);
            break;
        case 6:
            setBannerman(true);
            break;
        case 7:
            setBerseker(true);
            break;
        case 8:
            setAssasin(true);
            break;
        case 9:
            setSpearman(true);
            break;
        case 10:
            setHooker(true);
            break;
        case 11:
            setGladiator(true);
            break;
        }
    }

    /**
     * Bit 0 of slot 17; setOwner sets it on the human chosen as leader and clears it on the
     * follower.
     */
    public void setCaptainFeather(boolean captain) {
        setAnimFlag(0, captain);
    }

    public boolean isCaptain() {
        return getAnimFlag(0);
    }

    /**
     * leaderShip only rises, and the level is stored as a byte, so 300 would be kept as 44.
     */
    public void setlvl(int level) {
        if (leaderShip < level)
            leaderShip = level;
        this.field_70180_af.func_75692_b(18, Byte.valueOf((byte) level));
    }

    public byte getlvl() {
        return this.field_70180_af.func_75683_a(18);
    }

    /**
     * Tests bit index of slot 17, for example index 2 against mask 4.
     */
    protected boolean getAnimFlag(int index) {
        return (this.field_70180_af.func_75683_a(17) & 1 << index) != 0;
    }

    /**
     * Clearing uses -1 - (1 << index), which equals the complement of the mask: index 2 gives -5,
     * bits ...11111011, clearing only bit 2.
     */
    protected void setAnimFlag(int index, boolean result) {
        byte flags = this.field_70180_af.func_75683_a(17);

        if (result)
            this.field_70180_af.func_75692_b(17, (byte) (flags | 1 << index));
        else
            this.field_70180_af.func_75692_b(17,
                    (byte) (flags & (-1 - (1 << index))));
    }

    /**
     * Same bit scheme as the animation flags, applied to slot 19.
     */
    protected boolean getAIFlag(int index) {
        return (this.field_70180_af.func_75683_a(19) & 1 << index) != 0;
    }

    protected void setAIFlag(int index, boolean result) {
        byte flags = this.field_70180_af.func_75683_a(19);

        if (result)
            this.field_70180_af.func_75692_b(19, (byte) (flags | 1 << index));
        else
            this.field_70180_af.func_75692_b(19,
                    (byte) (flags & (-1 - (1 << index))));
    }

    /**
     * All four slots start at 0, so a new entity has no class, no flags and level 0 until the
     * constructors change them.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // 16 Entity class
        this.field_70180_af.func_75682_a(16, (byte) 0);

        // 17 Animation
        this.field_70180_af.func_75682_a(17, (byte) 0);

        // 18 Level
        this.field_70180_af.func_75682_a(18, (byte) 0);

        // 19 AI
        this.field_70180_af.func_75682_a(19, (byte) 0);
    }

    /**
     * Shows five heart particles at 1.5 times getSizeModifier above the feet before healing by
     * amount.
     */
    @Override
    public void func_70691_i(float amount) {
        for (int i = 0; i < 5; ++i) {
            this.field_70170_p.func_72869_a("heart", this.field_70165_t
                    + this.field_70146_Z.nextDouble() - 0.5D, this.field_70163_u
                    + 1.5D * this.getSizeModifier(), this.field_70161_v
                    + this.field_70146_Z.nextDouble() - 0.5D,
                    this.field_70146_Z.nextDouble() - 0.5D,
                    this.field_70146_Z.nextDouble(),
                    this.field_70146_Z.nextDouble() - 0.5D);
        }

        super.func_70691_i(amount);
    }
    /**
     * Returns a fixed 450 regardless of state.
     */
    public int func_70627_aG()
    {
        return 450;
    }
}
