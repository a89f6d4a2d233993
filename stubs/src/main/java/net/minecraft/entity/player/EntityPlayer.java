// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChatMessageComponent;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A player, as the client's player stands (eyes at its position); the server's is EntityPlayerMP.
 * Its chat is kept in a list.
 */
public class EntityPlayer extends EntityLivingBase implements Player {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	public final String username;
	/** Chat lines sent to this player. */
	public final List<String> chat = new ArrayList<String>();
	/** The achievements and statistics triggered. */
	public final Set<StatBase> stats = new HashSet<StatBase>();
	private final FoodStats foodStats = new FoodStats();
	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World world, String name) {
		super(world);
		username = name;
		field_70129_M = 1.62F;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	@Override
	public float func_70689_ay() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
	}

	/** Opens a mod's screen: its container on the server, its GUI on the client. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		if (world.field_72995_K)
			NetworkRegistry.instance().openLocalGui(this, mod, id, world, x, y, z);
		else
			NetworkRegistry.instance().openRemoteGui(this, mod, id, world, x, y, z);
	}

	/** Throws {@code stack} out in front of the player. */
	public EntityItem func_71021_b(ItemStack stack) {
		if (stack == null)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
		// No random push is added, unlike Minecraft, so a throw always flies the same way.
		item.field_70293_c = 40;
		float yaw = field_70177_z * (float) Math.PI / 180.0F, pitch = field_70125_A * (float) Math.PI / 180.0F;
		item.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * 0.3F;
		item.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * 0.3F;
		item.field_70181_x = -MathHelper.func_76126_a(pitch) * 0.3F + 0.1F;
		field_70170_p.func_72838_d(item);
		return item;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public String func_70005_c_() {
		return username;
	}

	public void func_70006_a(ChatMessageComponent message) {
		chat.add(message.toString());
	}

	/** No player may run commands here: the stand-in keeps no operator list. */
	public boolean func_70003_b(int level, String command) {
		return false;
	}

	public ChunkCoordinates func_82114_b() {
		return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t + 0.5D), MathHelper.func_76128_c(field_70163_u + 0.5D),
				MathHelper.func_76128_c(field_70161_v + 0.5D));
	}

	public void func_71029_a(StatBase stat) {
		stats.add(stat);
	}

	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
		// Position and stack are ignored, whereas Minecraft also lets a stack that can edit blocks
		// pass.
		return field_71075_bZ.field_75099_e;
	}

	public boolean func_70632_aY() {
		return itemInUse != null && itemInUse.func_77973_b().func_77661_b(itemInUse) == EnumAction.block;
	}

	/** Right click on an entity: the entity's own interaction first. */
	public boolean func_70998_m(Entity e) {
		// Unlike Minecraft, the held item is never tried on the entity when the entity's own
		// interaction declines.
		return e instanceof EntityLiving && ((EntityLiving) e).func_130002_c(this);
	}

	/** Left click on an entity: the held item's own left click first, else a blow by the attack damage (with the held weapon), knockback and fire aspect. */
	public void func_71059_n(Entity target) {
		ItemStack used = func_71045_bC();
		if (used != null && used.func_77973_b().onLeftClickEntity(used, this, target))
			return;
		if (!target.func_70067_L())
			return;
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = func_70051_ag() ? 1 : 0;
		if (target instanceof EntityLivingBase) {
			damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase) target);
			knockback += EnchantmentHelper.func_77507_b(this, (EntityLivingBase) target);
		}
		if (field_70143_R > 0.0F && !field_70122_E && field_70154_o == null && target instanceof EntityLivingBase)
			damage *= 1.5F;
		if (damage <= 0.0F || !target.func_70097_a(DamageSource.func_76365_a(this), damage))
			return;
		if (knockback > 0)
			target.func_70024_g(-MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F) * knockback * 0.5F, 0.1D,
					MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F) * knockback * 0.5F);
		int fire = EnchantmentHelper.func_90036_a(this);
		if (fire > 0)
			target.func_70015_d(fire * 4);
		// Unlike Minecraft, the blow adds no hunger exhaustion and does not end a sprint.
		func_130011_c(target);
		ItemStack held = func_71045_bC();
		if (held != null && target instanceof EntityLivingBase) {
			held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
			if (held.field_77994_a <= 0)
				field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
		}
	}

	@Override
	public String func_70023_ak() {
		return username;
	}

	@Override
	public float func_70047_e() {
		return 0.12F;
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public ItemStack func_71124_b(int slot) {
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else
			field_71071_by.field_70460_b[slot - 1] = stack;
	}

	@Override
	public ItemStack[] func_70035_c() {
		return field_71071_by.field_70460_b;
	}

	public void func_71008_a(ItemStack stack, int duration) {
		if (stack != field_71071_by.func_70448_g())
			return;
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public boolean func_71039_bw() {
		return itemInUse != null;
	}

	public ItemStack func_71011_bu() {
		return itemInUse;
	}

	public int func_71052_bv() {
		return itemInUseCount;
	}

	/** Releases the item in use, as letting go of the use button does. */
	public void func_71034_by() {
		if (itemInUse != null)
			itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
		itemInUse = null;
		itemInUseCount = 0;
	}

	public void func_71035_c(String message) {
		chat.add(message);
	}

	/** One tick: the held item counts down its use and every carried stack gets its update. */
	@Override
	public void func_70071_h_() {
		if (itemInUse != null) {
			if (itemInUse != field_71071_by.func_70448_g())
				itemInUse = null;
			else if (--itemInUseCount <= 0) {
				// the use ran its full time: the item's finished use (a drink); a changed stack is put in the hand
				int size = itemInUse.field_77994_a;
				ItemStack done = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
				if (done != itemInUse || done.field_77994_a != size)
					field_71071_by.field_70462_a[field_71071_by.field_70461_c] = done.field_77994_a == 0 ? null : done;
				itemInUse = null;
				itemInUseCount = 0;
			}
		}
		for (int i = 0; i < field_71071_by.field_70462_a.length; i++) {
			ItemStack s = field_71071_by.field_70462_a[i];
			if (s != null)
				s.func_77973_b().func_77663_a(s, field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
		// Forge: each worn armour piece gets its armour tick.
		for (ItemStack s : field_71071_by.field_70460_b)
			if (s != null)
				s.func_77973_b().onArmorTickUpdate(field_70170_p, this, s);
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K)
			foodStats.func_75118_a(this);
	}

	/** Swings the arm, moves, touches what lies around (picking up items); the air movement factor is set afresh. */
	@Override
	public void func_70636_d() {
		func_82168_bl();
		super.func_70636_d();
		// This stays fixed while sprinting, whereas Minecraft raises it during a sprint.
		field_70747_aH = 0.02F;
		if (func_110143_aJ() > 0.0F)
			for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72325_c(0, 0, 0).func_72314_b(1.0D, 0.5D, 1.0D)))
				if (!((Entity) o).field_70128_L)
					((Entity) o).func_70100_b_(this);
	}
}
