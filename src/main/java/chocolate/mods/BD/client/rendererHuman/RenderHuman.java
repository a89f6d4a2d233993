package chocolate.mods.BD.client.rendererHuman;

import chocolate.mods.BD.client.model.ModelHuman;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renderer of the human mobs: a biped drawn at the mob's own size, with the item in its left hand,
 * a feather on a captain's helmet and a cape on those that wear one.
 */
public class RenderHuman extends RenderBiped
{
	/**
	 * The skin used when none is given; the pirate is the one human registered without one.
	 */
	public static final ResourceLocation pirateTexture = new ResourceLocation("betterdungeons:textures/entity/pirate.png");
	public static final ResourceLocation featherTexture = new ResourceLocation("betterdungeons:textures/entity/feather.png");
	public static final ResourceLocation capeTexture = new ResourceLocation("betterdungeons:textures/entity/cape.png");

	/**
	 * The skin returned for every entity this renderer draws.
	 */
	public ResourceLocation texture;
	/**
	 * Height of the feather's foot relative to the top of a human head; negative lowers it.
	 */
	public float featherY = 0.0F;

	public RenderHuman(ModelBiped modelbase, float shadowSize)
	{
		// Without a texture argument, the pirate skin is used.
		this(modelbase, shadowSize, pirateTexture);
	}

	public RenderHuman(ModelBiped modelbase, float shadowSize, ResourceLocation texture)
	{
		super(modelbase, shadowSize);
		this.texture = texture;
	}

	@Override
	protected void func_82421_b()
	{
		// Armour layers take the same poses as the body: 1.0F is the outer layer, 0.5F the inner.
		field_82423_g = new ModelHuman(1.0F);
		field_82425_h = new ModelHuman(0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// The size scale is applied after super's, so the two multiply.
		super.func_77041_b(entity, partialTicks);
		// Each human is drawn at its race's size times its own random variation.
		if (entity instanceof EntityHuman) {
			float size = ((EntityHuman) entity).getSizeModifier();
			GL11.glScalef(size, size, size);
		}
	}

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks)
	{
		super.func_77029_c(entity, partialTicks);
		if (entity instanceof EntityHuman) {
			EntityHuman human = (EntityHuman) entity;
			renderLeftHandItem(human, partialTicks);
			if (human.isCaptain())
				renderHelmetFeather(human);
			if (human.shouldRenderCape())
				renderCape(human);
		}
	}

	/**
	 * Draws the left-hand item through the host's held-item renderer, placed in the left hand as
	 * the host places a tool in the right one.
	 */
	protected void renderLeftHandItem(EntityLiving entityliving, float partialTicks)
	{
		// The cast holds because func_77029_c calls this only for an EntityHuman.
		ItemStack itemstack = ((EntityHuman) entityliving).getSecondHandItem();
		if (itemstack == null)
			return;
		// The push and the pop keep the hand transforms from reaching later drawing.
		GL11.glPushMatrix();
		((ModelBiped) field_77045_g).field_78113_g.func_78794_c(0.0625F);
		// These offsets and rotations bring the left-arm pivot down to the hand, in
		// one-sixteenth-block model units.
		GL11.glTranslatef(0.0625F, 0.4375F, 0.0625F);
		GL11.glTranslatef(0.0F, 0.1875F, 0.0F);
		// The negative y scale flips the item to match the model's downward y axis.
		GL11.glScalef(0.625F, -0.625F, 0.625F);
		GL11.glRotatef(-100.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
		// Pass 0 is the item's first render pass.
		this.field_76990_c.field_78721_f.func_78443_a(entityliving, itemstack, 0);
		GL11.glPopMatrix();
	}

	/**
	 * A flat plume half a block tall on the top of the head, leaning back; y grows downwards in
	 * model space.
	 */
	protected void renderHelmetFeather(EntityHuman entity)
	{
		// Move to the head's pivot and rotation so the feather turns with the head.
		GL11.glPushMatrix();
		((ModelBiped) field_77045_g).field_78116_c.func_78794_c(0.0625F);
		// -0.5 is the top of the head; featherY 0.1 gives -0.6, a tenth of a block higher.
		GL11.glTranslatef(0.0F, -0.5F - featherY, 0.0F);
		func_110776_a(featherTexture);
		// The foot runs from z 0 to 0.25 and the tip, 0.5 up, from z 0.25 to 0.5, a quarter block
		// further back.
		drawQuad(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.25D, 0.0D, -0.5D, 0.5D, 0.0D, -0.5D, 0.25D);
		GL11.glPopMatrix();
	}

	/**
	 * A cape hanging from the shoulders behind the body, one block long, that swings back as the
	 * human walks.
	 */
	protected void renderCape(EntityHuman entity)
	{
		GL11.glPushMatrix();
		// 0.125 back, behind the body.
		GL11.glTranslatef(0.0F, 0.0F, 0.125F);
		// 6 degrees at rest, rising to 46 degrees at a limbSwingAmount of 1.
		GL11.glRotatef(6.0F + entity.field_70721_aZ * 40.0F, 1.0F, 0.0F, 0.0F);
		func_110776_a(capeTexture);
		// The cape is 0.625 wide and hangs from y 0 to y 1.
		drawQuad(0.3125D, 1.0D, 0.0D, -0.3125D, 1.0D, 0.0D, -0.3125D, 0.0D, 0.0D, 0.3125D, 0.0D, 0.0D);
		GL11.glPopMatrix();
	}

	/**
	 * Draws a two-sided quad with the whole bound texture; the first two corners take its bottom
	 * edge.
	 */
	private void drawQuad(double x0, double y0, double z0, double x1, double y1, double z1,
			double x2, double y2, double z2, double x3, double y3, double z3)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		// Culling is off so both faces show, and it is turned back on after drawing.
		GL11.glDisable(GL11.GL_CULL_FACE);
		tessellator.func_78382_b();
		// v = 1 on the first two corners maps the texture's bottom edge onto them.
		tessellator.func_78374_a(x0, y0, z0, 0.0D, 1.0D);
		tessellator.func_78374_a(x1, y1, z1, 1.0D, 1.0D);
		tessellator.func_78374_a(x2, y2, z2, 1.0D, 0.0D);
		tessellator.func_78374_a(x3, y3, z3, 0.0D, 0.0D);
		tessellator.func_78381_a();
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
}
