/*
 * Makes a cloth-material helmet that places a light block wherever its user is looking.
 * onArmorTickUpdate, and func_77663_a when the stack is the held item of a player with
 * field_75098_d set, both call giveLight. giveLight casts an 80-block look ray, checks nearby
 * entities for a closer hit, and places CapsuleCorporation.lightBlock either above the hit entity
 * or beside the hit block face. func_77659_a moves the held stack straight into armor slot 3 when
 * that slot is empty.
 */
package chocolate.mods.city.items;

import chocolate.mods.capsule.CapsuleCorporation;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Item that can light up blocks on a distance
 */
public class AUItemArmorMiningHelmet extends ItemArmor {

	public AUItemArmorMiningHelmet(int id) {
		super(id, EnumArmorMaterial.CLOTH, 0, 0);
	}

    public boolean func_77645_m(){
        return false;
    }

    public int func_77619_b(){
        // Returns the GOLD material's func_78045_a value instead of the CLOTH value this item is
        // built with.
        return EnumArmorMaterial.GOLD.func_78045_a();
    }

    @Override
    public String func_77628_j(ItemStack par1ItemStack){
        // Ignores the stack and always returns the same fixed name.
        return "Miner helmet";
    }
    
    /**
     * Forge calls this each tick the helmet is worn; lights only while func_70093_af() is false.
     */
    @Override
    public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack itemStack){
    	if(!player.func_70093_af()){ 
    		giveLight(player, world);
    	}
    }
    
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
    {
        // Matches the held stack by reference, so an equal but separate stack does not trigger the
        // light.
        if(((EntityPlayer)entity).field_71075_bZ.field_75098_d)
        	if(((EntityPlayer)entity).field_71071_by.func_70448_g() == itemstack)
        		giveLight((EntityPlayer)entity, world);
        
        super.func_77663_a(itemstack, world, entity, i, flag);
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer){
        // Clears the current hotbar slot (field_70461_c) and puts the stack in armor slot 3. super
        // still runs afterwards with the same stack.
        if(par3EntityPlayer.field_71071_by.field_70460_b[3] == null){
            par3EntityPlayer.field_71071_by.func_70299_a(par3EntityPlayer.field_71071_by.field_70461_c, (ItemStack)(null));
            par3EntityPlayer.field_71071_by.field_70460_b[3] = par1ItemStack;
        }

        return super.func_77659_a(par1ItemStack, par2World, par3EntityPlayer);
    }
    

    public void giveLight(EntityPlayer player, World world){
        // The block ray reaches 80 blocks, but the entity search box only extends 40 along the
        // look vector, plus 1 on each side. Entities farther along the ray than that are never
        // tested.
        int i = 80;
        Vec3 vec3d = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + (double)player.func_70047_e(), player.field_70161_v);
        Vec3 vec3d1 = Vec3.func_72443_a(player.field_70165_t + (double)(player.func_70040_Z().field_72450_a * (double)i), player.field_70163_u + (double)(player.func_70040_Z().field_72448_b * (double)i), player.field_70161_v + (double)(player.func_70040_Z().field_72449_c * (double)i));
        // Block hit along the look ray; null when nothing is hit.
        MovingObjectPosition movingobjectposition = world.func_72901_a(vec3d, vec3d1, true);
        List list = world.func_72839_b(player, player.field_70121_D.func_72321_a((double)(player.func_70040_Z().field_72450_a * 40), (double)(player.func_70040_Z().field_72448_b * 40), (double)(player.func_70040_Z().field_72449_c * 40)).func_72314_b(1D, 1D, 1D));
        double d = 0.0D;
        for(int j = 0; j < list.size(); j++){
            Entity entity1 = (Entity)list.get(j);
            // Entities whose func_70067_L returns false are skipped.
            if(!entity1.func_70067_L())
            {
                continue;
            }
            float f2 = 1.0F;
            // Each entity box is grown by 1 in every direction before testing it against the ray.
            AxisAlignedBB axisalignedbb = entity1.field_70121_D.func_72314_b((double)f2, (double)f2, (double)f2);
            MovingObjectPosition movingobjectposition1 = axisalignedbb.func_72327_a(vec3d, vec3d1);
            if(movingobjectposition1 != null)
            {
                double d1 = vec3d.func_72438_d(movingobjectposition1.field_72307_f);
                // An entity hit replaces the current hit only when no hit exists yet or it is
                // nearer. Because the current hit updates inside the loop, the nearest hit among
                // all candidates wins.
                if(movingobjectposition == null || d1 < vec3d.func_72438_d(movingobjectposition.field_72307_f))
                {
                    movingobjectposition1.field_72308_g = entity1;
                    movingobjectposition = movingobjectposition1;
                }
            }
        }

        if(movingobjectposition != null){
            int x = 0, y = 0, z = 0;
            if(movingobjectposition.field_72308_g != null){
               // On an entity hit the light goes one block above the entity's floored position: an
               // entity at y 64.3 gives y 65.
               x =  MathHelper.func_76128_c(movingobjectposition.field_72308_g.field_70165_t);
               y =  MathHelper.func_76128_c(movingobjectposition.field_72308_g.field_70163_u) + 1;
               z =  MathHelper.func_76128_c(movingobjectposition.field_72308_g.field_70161_v);
            }else{
            	x = movingobjectposition.field_72311_b;
                y = movingobjectposition.field_72312_c;
                z = movingobjectposition.field_72309_d;
             
                // Steps one block out from the struck face. For example, block (10, 63, 5) hit on
                // side 1 gives (10, 64, 5).
                switch(movingobjectposition.field_72310_e)
                {
                case 0: y--; break;
                case 1: y++; break;
                case 2: z--; break;
                case 3: z++; break;
                case 4: x--; break;
                case 5: x++; break;
                }	
            }
            // Placement needs lightBlock set, field_72995_K false, and a target that is either id
            // 0 or already the light block. Writing over an existing light block resets its
            // metadata to 0.
            if(CapsuleCorporation.lightBlock != null)
        		if(!world.field_72995_K)
        			if(world.func_72798_a(x, y, z) == 0 || world.func_72798_a(x, y, z) == CapsuleCorporation.lightBlock.field_71990_ca)
        				world.func_72832_d(x, y, z, CapsuleCorporation.lightBlock.field_71990_ca, 0, 2);
        }
    	
    }
}
