package chocolate.mods.BD;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A block the giant tears from the ground and throws. It flies with the motion it is given, hurts
 * an entity it hits, and where it lands on free ground the block is set down again. The block id
 * is in watcher slot 10 so that the client can draw it.
 */
public class EntityBallBlock extends EntityThrowable {

	/**
	 * Used when the ball is rebuilt from a save or on the client; the block id comes from the tag
	 * or from the server's slot 10.
	 */
	public EntityBallBlock(World world) {
		super(world);
	}

	public EntityBallBlock(World world, EntityLivingBase thrower, double motionX, double motionY, double motionZ, Block block) {
		super(world, thrower);
		// The given motion replaces the motion the thrower's constructor set.
		field_70159_w = motionX;
		field_70181_x = motionY;
		field_70179_y = motionZ;
		field_70180_af.func_75692_b(10, Integer.valueOf(block.field_71990_ca));
	}

	@Override
	protected void func_70088_a() {
		// Slot 10 starts at 0 so getBlock has a value to read before the real id is set or
		// arrives.
		field_70180_af.func_75682_a(10, Integer.valueOf(0));
	}

	public Block getBlock() {
		// An id of 0 or an unused id gives null.
		return Block.field_71973_m[field_70180_af.func_75679_c(10)];
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		// Damage, block placing and removal happen on the server only.
		if (field_70170_p.field_72995_K)
			return;
		if (mop.field_72308_g != null) {
			mop.field_72308_g.func_70097_a(new EntityDamageSourceIndirect("thrown", this, func_85052_h()), 8.0F);
		} else {
			int x = MathHelper.func_76128_c(field_70165_t);
			int y = MathHelper.func_76128_c(field_70163_u);
			int z = MathHelper.func_76128_c(field_70161_v);
			// The block is set down only where the spot is empty (id 0); anywhere else it is lost.
			if (field_70170_p.func_72798_a(x, y, z) == 0)
				field_70170_p.func_94575_c(x, y, z, field_70180_af.func_75679_c(10));
		}
		// The ball is removed after every hit, whether or not it placed its block.
		func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("blockID", field_70180_af.func_75679_c(10));
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		field_70180_af.func_75692_b(10, Integer.valueOf(tag.func_74762_e("blockID")));
	}
}
