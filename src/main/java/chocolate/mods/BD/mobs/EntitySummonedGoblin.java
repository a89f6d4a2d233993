/*
 * A summoned goblin that is launched out of its summoner with a starting velocity. The summoning
 * constructor copies the target's position and angles, shifts the spawn point slightly and turns
 * the angles into velocity. Each func_70071_h_ then checks field_70122_E; if a goblin holds an
 * item in slot 0, it makes one func_72876_a call at its own position and removes itself.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySummonedGoblin extends EntitySummonedUndead {

	/**
	 * Starts true and is cleared the first time field_70122_E is seen true; nothing here sets it
	 * back.
	 */
	public boolean isSitting = true;
	ItemStack tnt = new ItemStack(Block.field_72091_am);

	public EntitySummonedGoblin(World world) {
		super(world);
		// Turned off so the parent's lifetime expiry, summoner-death removal and heal projectile
		// do not apply to goblins.
		isReanimatedCreature = false;
		func_70105_a(0.7F, 0.98F);
	}

	public EntitySummonedGoblin(World world, EntityLivingBase target, int lvl) {
		super(world, target, lvl);
		isReanimatedCreature = false;
		func_70105_a(0.7F, 0.98F);
		
		isSitting = true;
		// Half of the summoned goblins carry the stack in slot 0, which later decides whether the
		// landing call runs and what isTwoHanded reports.
		if (field_70146_Z.nextBoolean()) {
			this.func_70062_b(0, tnt);
		}
		
		// Starts at the target's eye height (func_70047_e is added) and takes the target's two
		// angle fields.
		func_70012_b(target.field_70165_t, target.field_70163_u
				+ target.func_70047_e(), target.field_70161_v,
				target.field_70177_z, target.field_70125_A);
		// Degrees are turned into radians by /180*π (90 gives about 1.5708) before the 0.16
		// horizontal and 0.1 downward offsets are applied.
		field_70165_t -= (double) (MathHelper.func_76134_b(field_70177_z
				/ 180.0F * 3.1415927F) * 0.16F);
		field_70163_u -= 0.10000000149011612D;
		field_70161_v -= (double) (MathHelper.func_76126_a(field_70177_z
				/ 180.0F * 3.1415927F) * 0.16F);
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0F;

		// Scales all three starting velocity components equally.
		float speed = 1.4F;
		field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0F
				* 3.1415927F)
				* MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F) * speed);
		field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0F
				* 3.1415927F)
				* MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F) * speed);
		field_70181_x = (-MathHelper.func_76126_a(field_70125_A / 180.0F
				* 3.1415927F) * speed);

	}

	@Override
	public void func_70071_h_() {
		if (field_70122_E) {
			isSitting = false;

			if (func_71124_b(0) != null) {
				// Only the server side makes the call and removes the goblin.
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72876_a(this.summoner, field_70165_t,
							field_70163_u, field_70161_v,
							3, false);
					// Removal follows straight after the call, so the landing action happens once
					// per goblin.
					func_70106_y();
				}
			}
		}
		// The parent update runs on every tick, including the tick the goblin is removed.
		super.func_70071_h_();
	}

	public boolean isTwoHanded() {
		if (func_71124_b(0) == null) {
			return false;
		}
		return true;
	}

	/** Sound when alive */
	@Override
	protected String func_70639_aQ() {
		// One call in five returns the laugh sound.
		if (field_70146_Z.nextInt(5) == 0)
			return "betterdungeons:smallMonsterLaught";
		return "betterdungeons:smallMonsterSpeak";
	}

	/** Sound when is hurt */
	@Override
	protected String func_70621_aR() {
		if (field_70146_Z.nextInt(10) == 0)
			return "betterdungeons:smallMonsterLaught";
		return "betterdungeons:smallMonsterHurt";
	}

	/** Sound when dies */
	@Override
	protected String func_70673_aS() {
		return "betterdungeons:smallMonsterDead";
	}
}
