/*
 * Draws an EntityBaiter with the biped model and picks its texture per entity. When the entity's
 * thrower is an AbstractClientPlayer, it uses that player's texture from func_110306_p; otherwise
 * it uses the fixed pirateBoss texture.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.mobs.EntityBaiter;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBaiter extends RenderBiped{
    public RenderBaiter(ModelBiped par1ModelBiped, float par2) {
		super(par1ModelBiped, par2);
	}
    ResourceLocation texture = new ResourceLocation("betterdungeons:textures/entity/pirateBoss.png");
    @Override
	protected ResourceLocation func_110775_a(Entity entity) {
    	EntityBaiter e = (EntityBaiter) entity;
    	if(e.getThrower() instanceof AbstractClientPlayer){
    		AbstractClientPlayer player = (AbstractClientPlayer) e.getThrower();
    		return player.func_110306_p();
    	}
		return texture;
    }
}
