// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** A model: its parts (each registers itself here) and the pose state the renderers set. */
public abstract class ModelBase {
	public float field_78095_p;
	public boolean field_78093_q;
	public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/** Poses the model for the entity; the parts' drawing is a no-op here. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
	}

	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
	}
}
