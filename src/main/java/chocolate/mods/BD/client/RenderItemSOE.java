/*
 * Draws this item when it is held, adding an effect while a player is using it. handleRenderType
 * accepts only the EQUIPPED type, and renderItem then takes the holder from data[1] and hands it
 * to render. Suppose a player has been using this very stack for no more than 50 ticks. render
 * then draws a textured quad in its own pushed matrix, unless the holder is the local player in
 * first person, and then calls doRenderItem with 0x6666FF and true. In every other case it calls
 * doRenderItem with 0.
 */
package chocolate.mods.BD.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemSOE extends RenderItemBase implements IItemRenderer
{

@Override
public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        if (type == ItemRenderType.EQUIPPED)
                return true;
        return false;
}


@Override
public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
                ItemRendererHelper helper) {
        return false;
}


@Override
public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        if (type != ItemRenderType.EQUIPPED)
                return;
        EntityLiving entity = (EntityLiving) data[1];
        render(entity, item, 0); 
}


private void render(EntityLiving par1EntityLiving, ItemStack itemstack, int par3){
        Minecraft mc = Minecraft.getMinecraft();
        // Only a player holder gets the use animation; any other living holder is drawn plainly.
        if (!(par1EntityLiving instanceof EntityPlayer)) {
                doRenderItem(par1EntityLiving, itemstack, 0);
                return;
        }
        EntityPlayer entityplayer = (EntityPlayer)par1EntityLiving;

      if (entityplayer.getItemInUse() == itemstack) 
      {
      	// This counts the ticks of use so far: a max duration of 72000 with 71980 left gives 20,
      	// which is inside the 50-tick window. At 51 or more the plain branch runs instead.
      	int i = itemstack.getMaxItemUseDuration() - entityplayer.getItemInUseCount();
      	if (i <= 50){
      		
      		 // outside first person, draw the animation quad around the holder
      		 if (par1EntityLiving != Minecraft.getMinecraft().thePlayer || Minecraft.getMinecraft().gameSettings.thirdPersonView != 0)
                 {

                     // The push and the pop below keep the quad's rotations and translation off
                     // the matrix that doRenderItem later draws under.
                     GL11.glPushMatrix();

                     mc.renderEngine.bindTexture(mc.renderEngine.getTexture("/bdimg/soeAnim.png"));

          			GL11.glRotatef(123F, 1.0F, 0.0F, 0.0F);
          		    GL11.glRotatef(-20F, 0.0F, 0.0F, 1.0F);        		    
          		   
                    GL11.glTranslatef(-0.9F, 1.3F, -1.6F);

                     GL11.glDisable(GL11.GL_LIGHTING);
                     Tessellator tessellator = Tessellator.instance;
                     tessellator.startDrawingQuads();
                     tessellator.setColorOpaque_F(0.0f, 1, 0.0F);
                     GL11.glEnable(GL11.GL_BLEND);
                     float tx = 0;
                     float ty = 0;
                     float tmx = 0.81f;
                     float tmy = 0.81f;
                     // These vertices make a flat 4 by 4 square in the X–Z plane, mapped to
                     // texture coordinates 0 to 0.81 on both axes.
                     tessellator.addVertexWithUV(0.0D, 0, 0, tx, ty);
                     tessellator.addVertexWithUV(4, 0, 0.0D, tmx, ty);
                     tessellator.addVertexWithUV(4, 0, 4, tmx, tmy);
                     tessellator.addVertexWithUV(0, 0, 4, tx, tmy);
                     tessellator.draw();

                     GL11.glPopMatrix();
                 }   
      			
      		 doRenderItem(par1EntityLiving, itemstack, 0x6666FF,true);
      	}
      	else{
      		doRenderItem(par1EntityLiving, itemstack, 0);

      	}
      }
      else {
    	  doRenderItem(par1EntityLiving, itemstack, 0);

      }
        
}

}
