/*
 * A silverfish-based mob that is immune to fire, whose hitbox comes from sizeX, sizeY and sizeZ,
 * and which hunts the nearest player within 60 blocks with a melee hit every 20 ticks. Subclasses
 * set their own sizes and colours in their constructors and then call init again so that the
 * hitbox matches.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityWorm extends EntitySilverfish {

	public EntityWorm(World par1World)
    {
        super(par1World);
        this.field_70178_ae=true;
        this.init();
    }
	
	protected void init()
    {
        // Width is 0.3 times the average of sizeX and sizeZ, and height is 0.35 times sizeY; with
        // the default 4s that gives 1.2 by 1.4. Field initialisers run before this constructor
        // body, so the first call already sees 4.
        func_70105_a(.3F * ((this.sizeX + this.sizeZ) / 2), .7F * this.sizeY * .5F);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets health to 10 and movement speed to 0.8.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
    }

    protected Entity func_70782_k()
    {
        EntityPlayer player = this.field_70170_p.func_72890_a(this, 60.0D);
        return player != null ? player : null;
    }

    protected void func_70785_a(Entity par1Entity, float par2)
    {
        if(par1Entity instanceof EntityPlayer){
            // It hits only when the cooldown has run out, the target is within 2 blocks and their
            // bounding boxes overlap vertically; each hit resets the cooldown to 20 ticks.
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
        boolean handled = false;
        par1DamageSource.func_76346_g();
        super.func_70097_a(par1DamageSource, par2);

        // Reports the hit as taken whatever the parent returned.
        return true;
    }

    /**
     * Leaving this empty means no fall state is tracked.
     */
    protected void func_70064_a(double par1, boolean par3) {}

    protected int func_70633_aT()
    {
        return Item.field_77683_K.field_77779_bT;
    }

    public boolean func_70617_f_()
    {
        // Counts as climbing whenever it is blocked sideways, so it scales walls.
        return this.field_70123_F;
    }

    public void func_70110_aj() {}

    /**
     * Hitbox scale read by init; subclasses overwrite these before calling it again.
     */
    public float sizeX=4;
    public float sizeY=4;
    public float sizeZ=4;
    
    public float colorR=1;
    public float colorG=1;
    public float colorB=1;
    int minY =0;
    
    public float spiderScaleAmount()
    {
        return 1F;
    }
}
