/*
 * A sword variant with an extra attribute entry and a bonus hit. func_111205_h extends the
 * parent's attribute map with speedModifier under field_111263_d. func_77644_a, run on each hit,
 * adds a second hit of three times the attacker's field_111264_e value when the two field_70177_z
 * angles are less than 50 degrees apart.
 */
package chocolate.mods.BD.items;

import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class ItemDagger extends ItemBDSword {

	/**
	 * Icon name under betterdungeons:, set only by the constructors that take a string; the
	 * int-only constructor leaves it null.
	 */
	String texture;
	double speedModifier = 0.05;

	public ItemDagger(int id, EnumToolMaterial type, int baseDamage) {
		super(id, type, baseDamage);
	}

	public ItemDagger(int id, EnumToolMaterial type, String string) {
		// Without a damage value, 2 is used.
		this(id, type, string, 2);
	}

	public ItemDagger(int id, EnumToolMaterial mat, String string,
			int baseDamage) {
		this(id, mat, baseDamage);
		texture = string;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("betterdungeons:" + texture);
	}

	@Override
	public Multimap func_111205_h() {
		Multimap multimap = super.func_111205_h();
		multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", speedModifier, 2));
		return multimap;
	}

	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase entity) {
        stack.func_77972_a(1, target);

        // The difference is brought into 0 to 360 and then measured from 180. Attacker 10 and
        // target 350 give -340, then 20, then 160, which is above 130, so the bonus applies.
        double angle = entity.field_70177_z - target.field_70177_z;
        while (angle > 360) angle -= 360;
        while (angle < 0)	angle += 360;
        angle = Math.abs(angle - 180);

        if (angle > 130) {
        	if (entity.field_70170_p.field_72995_K){
        		for (int i = 0; i < 5; i++){
        			entity.field_70170_p.func_72869_a("crit", target.field_70165_t, target.field_70163_u + 1 + field_77697_d.nextDouble(), target.field_70161_v, field_77697_d.nextDouble()-0.5, -0.5+field_77697_d.nextDouble(), field_77697_d.nextDouble()-0.5);
        		}
        	}
        	// The bonus is a separate func_70097_a call, attributed through
        	// DamageSource.func_76365_a to the attacker cast to EntityPlayer.
        	float damage = (float)entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    		target.func_70097_a(DamageSource.func_76365_a((EntityPlayer)entity), damage * 3);
        }
        
        return true;
	}

}
