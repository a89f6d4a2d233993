/*
 * A red-tinted, fire-immune worm with random size, 30 health, 2 attack damage and speed 1.2. It
 * gets out of lava by stepping up a block each tick it stands in it. When a player interacts with
 * it, that player mounts it with a 1 in 5 chance. It may spawn on one kind of block, or now and
 * then by chance.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityWormVolcan extends EntityWorm {

	public EntityWormVolcan(World par1World) {
		super(par1World);
		// The random sizes give a width from about 0.3 × 4.1 = 1.23 to 1.33 and a height from
		// about 1.26 to 1.44 once init runs again.
		this.sizeX=3.8f+(this.field_70146_Z.nextFloat()/3);
        this.sizeY=3.6f+(this.field_70146_Z.nextFloat()/2);
        this.sizeZ=4.4f+(this.field_70146_Z.nextFloat()/3);
        
        this.colorR=.9f-(this.field_70146_Z.nextFloat()/10);
        this.colorG=.6f-(this.field_70146_Z.nextFloat()/3);
        this.colorB=.6f-(this.field_70146_Z.nextFloat()/3);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.2D);
		this.field_70178_ae=true;
		// mount becomes true with a 4 in 5 chance.
		if(this.field_70146_Z.nextInt(5)!=0){
			mount=true;
		}
		this.init();
	}
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
    }
	
	@Override
	public boolean func_70601_bi()
	{
		int x = MathHelper.func_76128_c(this.field_70165_t);
        int y = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
        int z = MathHelper.func_76128_c(this.field_70161_v);
        // It may spawn if the block below matches, or if x is below 50 and a 1 in 20 roll passes,
        // or anywhere on a separate 1 in 60 roll.
        return (this.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_72012_bb.field_71990_ca|| x<50&&this.field_70146_Z.nextInt(20)==0)||this.field_70146_Z.nextInt(60)==1;
	}
	
	@Override
    protected Entity func_70782_k()
    {
        EntityPlayer player = this.field_70170_p.func_72890_a(this, 60.0D);
        return player != null ? player : null;
    }
	
	@Override
	protected void func_70785_a(Entity par1Entity, float par2)
    {
        if(par1Entity instanceof EntityPlayer){
            if ((this.field_70724_aR <= 0) && (par2 < 2) && (par1Entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b) && (par1Entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e))
            {
                this.field_70724_aR = 20;
                this.func_70652_k(par1Entity);
            }
        }
    }
	
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        return super.func_70097_a(par1DamageSource, par2);
    }
	
	@Override
	public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
		// The 1 in 5 mount happens before the parent interaction, which still runs and gives the
		// return value.
		if(field_70146_Z.nextInt(5)==0){
			par1EntityPlayer.func_70078_a(this);
		}
    	return super.func_70085_c(par1EntityPlayer);
    }
	
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// climb out when standing in lava (ids 10 and 11)
		if(this.field_70170_p.func_72798_a((int)this.field_70165_t, (int)this.field_70121_D.field_72338_b, (int)this.field_70161_v)==11 ||
				this.field_70170_p.func_72798_a((int)this.field_70165_t, (int)this.field_70121_D.field_72338_b, (int)this.field_70161_v)==10){
			// Moves by the current X and Z motion and up to the block above the floored Y.
			this.func_70107_b(field_70165_t+field_70159_w,(int)this.field_70163_u+1,field_70161_v+field_70179_y);
		}
	}

	@Override
	 protected int func_70633_aT()
	 {
	        return Item.field_77705_m.field_77779_bT;
	 }
	
	@Override
	protected void func_70044_A()
    {
        
    }
	
	@Override
	public boolean func_70058_J()
    {
        // Returning false here and leaving func_70044_A empty turns off the parent's versions of
        // both behaviours.
        return false;
    }
	
	/**
	 * Set in the constructor and separate from the mount field in EntityWormSwamp.
	 */
	boolean mount=false;
}
