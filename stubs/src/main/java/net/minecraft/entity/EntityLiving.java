// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

/**
 * A mob: equipment, an attack target, and either AI task lists (with navigator, look, move and
 * jump helpers and senses) or the old action state that looks about.
 */
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	public int field_70728_aV;
	protected float[] field_82174_bp = new float[5];
	private final ItemStack[] equipment = new ItemStack[5];
	private EntityLookHelper lookHelper;
	private EntityMoveHelper moveHelper;
	private EntityJumpHelper jumpHelper;
	private PathNavigate navigator;
	private EntitySenses senses;
	private EntityLivingBase attackTarget;
	private float randomYawVelocity;

	public EntityLiving(World world) {
		super(world);
		lookHelper = new EntityLookHelper(this);
		moveHelper = new EntityMoveHelper(this);
		jumpHelper = new EntityJumpHelper(this);
		navigator = new PathNavigate(this, world);
		senses = new EntitySenses(this);
		for (int i = 0; i < field_82174_bp.length; i++)
			field_82174_bp[i] = 0.085F;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	public EntityLookHelper func_70671_ap() {
		return lookHelper;
	}

	public EntityMoveHelper func_70605_aq() {
		return moveHelper;
	}

	public EntityJumpHelper func_70683_ar() {
		return jumpHelper;
	}

	public PathNavigate func_70661_as() {
		return navigator;
	}

	public EntitySenses func_70635_at() {
		return senses;
	}

	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase target) {
		attackTarget = target;
	}

	public boolean func_70686_a(Class cls) {
		return cls != EntityCreeper.class && cls != EntityGhast.class;
	}

	public int func_70627_aG() {
		return 80;
	}

	protected String func_70639_aQ() {
		return null;
	}

	public int func_70646_bf() {
		return 40;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	/** Free of blocks and liquid where it stands. */
	public boolean func_70601_bi() {
		// Unlike Minecraft, other entities inside the box do not stop a spawn here.
		return field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !func_70090_H() && !func_70058_J();
	}

	@Override
	public void func_70659_e(float speed) {
		super.func_70659_e(speed);
		field_70701_bs = speed;
	}

	/** Turns towards {@code e}, at most by the given steps of yaw and pitch. */
	public void func_70625_a(Entity e, float yawStep, float pitchStep) {
		double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
		double dy = e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e() - (field_70163_u + func_70047_e())
				: (e.field_70121_D.field_72338_b + e.field_70121_D.field_72337_e) / 2.0D - (field_70163_u + func_70047_e());
		double h = Math.sqrt(dx * dx + dz * dz);
		field_70125_A = EntityLookHelper.turn(field_70125_A, (float) -(Math.atan2(dy, h) * 180.0D / Math.PI), pitchStep);
		field_70177_z = EntityLookHelper.turn(field_70177_z, (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F, yawStep);
	}

	/** One tick of the AI: senses, target tasks, tasks, navigator, then the helpers. */
	@Override
	protected void func_70619_bc() {
		// Minecraft also counts the entity's age and checks for despawn first, and runs a per-tick
		// hook after the navigator; this stub does neither.
		senses.func_75523_a();
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		navigator.func_75501_e();
		moveHelper.func_75641_c();
		lookHelper.func_75649_a();
		jumpHelper.func_75661_b();
	}

	/** The old action state: stands, now and then turning about; jumps in water. */
	@Override
	protected void func_70626_be() {
		// Unlike Minecraft, this never turns to look at a nearby player; it only turns at random
		// and jumps in water or lava.
		field_70702_br = 0.0F;
		field_70701_bs = 0.0F;
		if (field_70146_Z.nextFloat() < 0.05F)
			randomYawVelocity = (field_70146_Z.nextFloat() - 0.5F) * 20.0F;
		field_70177_z += randomYawVelocity;
		randomYawVelocity *= 0.9F;
		field_70703_bu = (func_70090_H() || func_70058_J()) && field_70146_Z.nextFloat() < 0.8F;
	}

	/** What a player's right click on this does first. */
	public boolean func_130002_c(EntityPlayer player) {
		// Goes straight to the plain interaction, unlike Minecraft, which first handles tying or
		// untying a lead.
		return func_70085_c(player);
	}

	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	// ---- drops

	protected int func_70633_aT() {
		return 0;
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		int id = func_70633_aT();
		if (id > 0)
			for (int n = field_70146_Z.nextInt(3) + (looting > 0 ? field_70146_Z.nextInt(looting + 1) : 0); n > 0; n--)
				func_70025_b(id, 1);
	}

	/** Drops each piece of equipment by its drop chance (above 1: always, undamaged). */
	@Override
	protected void func_82160_b(boolean recentlyHit, int looting) {
		for (int i = 0; i < equipment.length; i++) {
			ItemStack s = equipment[i];
			boolean always = field_82174_bp[i] > 1.0F;
			if (s != null && (recentlyHit || always) && field_70146_Z.nextFloat() - looting * 0.01F < field_82174_bp[i]) {
				if (!always && s.func_77973_b().func_77645_m()) {
					int max = Math.max(s.func_77973_b().func_77612_l() - 25, 1);
					int damage = s.func_77973_b().func_77612_l() - field_70146_Z.nextInt(field_70146_Z.nextInt(max) + 1);
					s.func_77964_b(Math.max(1, Math.min(damage, max)));
				}
				func_70099_a(s, 0.0F);
			}
		}
	}

	@Override
	protected int func_70693_a(EntityPlayer player) {
		if (field_70728_aV <= 0)
			return field_70728_aV;
		int xp = field_70728_aV;
		for (int i = 0; i < equipment.length; i++)
			if (equipment[i] != null && field_82174_bp[i] <= 1.0F)
				xp += 1 + field_70146_Z.nextInt(3);
		return xp;
	}

	// ---- equipment: 0 held, 1 boots .. 4 helmet

	@Override
	public ItemStack func_71124_b(int slot) {
		return equipment[slot];
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}

	@Override
	public ItemStack[] func_70035_c() {
		return equipment;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		NBTTagList list = new NBTTagList();
		NBTTagList chances = new NBTTagList();
		for (int i = 0; i < equipment.length; i++) {
			NBTTagCompound t = new NBTTagCompound();
			if (equipment[i] != null)
				equipment[i].func_77955_b(t);
			list.func_74742_a(t);
			chances.func_74742_a(new NBTTagFloat(i + "", field_82174_bp[i]));
		}
		// Only equipment and drop chances are saved and read here, unlike Minecraft, which also
		// keeps loot pick-up, persistence, custom name and lead tags.
		tag.func_74782_a("Equipment", list);
		tag.func_74782_a("DropChances", chances);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		NBTTagList list = tag.func_74761_m("Equipment");
		for (int i = 0; i < Math.min(list.func_74745_c(), equipment.length); i++) {
			NBTTagCompound t = (NBTTagCompound) list.func_74743_b(i);
			equipment[i] = t.func_74764_b("id") ? ItemStack.func_77949_a(t) : null;
		}
		NBTTagList chances = tag.func_74761_m("DropChances");
		for (int i = 0; i < Math.min(chances.func_74745_c(), field_82174_bp.length); i++)
			field_82174_bp[i] = ((NBTTagFloat) chances.func_74743_b(i)).field_74750_a;
	}
}
