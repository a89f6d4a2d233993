/*
 * Chooses the texture, size and held-item placement for summoned goblins and summoned undead drawn
 * with the biped model. Goblins get their own texture and are shrunk to half size before the
 * superclass renders them. Other entities get the wither-skeleton or the plain skeleton texture
 * depending on their level. Held items are drawn inside their own matrix push/pop, so that extra
 * transform stays local to them.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.client.rendererHuman.RenderHumanSkeleton;
import chocolate.mods.BD.mobs.EntitySummonedGoblin;
import chocolate.mods.BD.mobs.EntitySummonedUndead;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSummonedUndead extends RenderBiped {

	public static final ResourceLocation skeletonTextures = new ResourceLocation(
			"textures/entity/skeleton/skeleton.png");
	public static final ResourceLocation goblin = new ResourceLocation(
			"betterdungeons:textures/entity/goblinGreen.png");
	
	public RenderSummonedUndead(ModelBiped parModelBiped, float parShadowSize) {
		super(parModelBiped, parShadowSize);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {

		// The goblin test must come before the cast below, because any other entity handed to this
		// renderer must be an EntitySummonedUndead or the cast throws.
		if (entity instanceof EntitySummonedGoblin)
			return goblin;
		EntitySummonedUndead es = (EntitySummonedUndead) entity;
		
		// Only level 3 switches to the wither-skeleton texture; every other level, including 0 or
		// a negative one, falls through to the plain skeleton texture.
		if (es.getlvl() == 3) {
			return RenderHumanSkeleton.witherSkeletonTextures;
		}

		return skeletonTextures;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entityLivingBase, float par2) {
		if (entityLivingBase instanceof EntitySummonedGoblin)
			GL11.glScalef(0.5F, 0.5F, 0.5F);
		super.func_77041_b(entityLivingBase, par2);
	}
	
	@Override
	protected void func_77029_c(EntityLivingBase entityLivingBase, float par2) 
    {
        // The push/pop pair confines the offset, doubled scale and tilt to what the superclass
        // draws in this call, so the matrix is left as it was.
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, -0.3F, 0.6F);
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        GL11.glRotatef(40.0F, 1.3F, -1.8F, 1.4F);
        super.func_77029_c(entityLivingBase, par2);
        GL11.glPopMatrix();
    }

}
