/*
 * Draws a banner entity in two layers: the banner item model through RenderItemBase, then a flat
 * textured quad whose column on the item sheet comes from the EntityCursor's item damage. The
 * overridden entry point only derives that column and a rotation, then hands off to renderBanner.
 * renderBanner keeps every transform inside one matrix push/pop pair.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.client.itemsRender.RenderItemBase;
import chocolate.mods.BD.mobs.EntityCursor;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderBanner extends Render {

	private float field_40269_a;

	public RenderBanner(float scale) {
		field_40269_a = scale;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
			float partialTicks) {
		// The cast requires an EntityCursor; any other entity type throws ClassCastException.
		EntityCursor e = (EntityCursor) entity;
		int damage = 0;
		// Damage modulo 16 keeps the column inside one 16-cell row, e.g. damage 21 gives column 5;
		// a null item leaves column 0.
		if (e.item != null)
			damage = e.item.func_77960_j() % 16;
		// The rotation is negated here and again in renderBanner's glRotatef, so the net turn uses
		// field_70177_z with its own sign.
		renderBanner(x, y, z, -entity.field_70177_z, damage, this.field_76990_c.field_78724_e);
	}

	public void renderBanner(double x, double y, double z, float rotation, int spriteIndex,
			TextureManager renderEngine) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(-rotation, 0.0F, 1.0F, 0.0F);
		// Shifting left by half the 1-unit width before scaling centres the quad on the entity;
		// the scale then doubles only the height.
		GL11.glTranslatef(-0.5F, 0.0F, 0.0F);
		float f2 = 1F;
		GL11.glScalef(f2, f2 * 2, f2);

		// The item model is always drawn with metadata 0; only the overlay quad varies with
		// spriteIndex.
		ItemStack is = new ItemStack(BetterDungeons.banner, 1, 0);
		RenderItemBase.doRenderItem(is.func_77954_c(), is, 0, false);

		renderEngine.func_110577_a(BDHelper.getItemTexture());
		GL11.glDisable(2884);
		// U covers one 16-pixel column of a 256-pixel sheet, e.g. spriteIndex 5 gives 80/256 to
		// 96/256; V is fixed at 1/16 to 3/16 for every banner.
		float minU = ((float) (spriteIndex % 16 * 16 + 0) / 256F);
		float maxU = ((float) (spriteIndex % 16 * 16 + 16) / 256F);
		float minV = 1F / 16F;
		float maxV = 3F / 16F;
		float width = 1F;
		Tessellator t = Tessellator.field_78398_a;

		t.func_78382_b();
		// The quad spans y 0.1 to 1, which the 2x Y scale makes 0.2 to 2; the bottom vertices take
		// maxV and the top ones minV.
		t.func_78374_a(0, 0.1F, 0.001D, minU, maxV);
		t.func_78374_a(width, 0.1F, 0.001D, maxU, maxV);
		t.func_78374_a(width, 1F, 0.001D, maxU, minV);
		t.func_78374_a(0, 1F, 0.001D, minU, minV);
		t.func_78381_a();
		GL11.glEnable(2884);
		GL11.glPopMatrix();

	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}

}
