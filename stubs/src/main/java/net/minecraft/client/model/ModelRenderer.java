// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** One part of a model: its boxes, pivot, angles and children. Drawing is a no-op. */
public class ModelRenderer {
	/** A box as addBox made it: corners (already grown by the scale factor), texture offset, mirror. */
	public static class Box {
		public final float x1, y1, z1, x2, y2, z2;
		public final int u, v;
		public final boolean mirror;

		Box(float x1, float y1, float z1, float x2, float y2, float z2, int u, int v, boolean mirror) {
			this.x1 = x1; this.y1 = y1; this.z1 = z1;
			this.x2 = x2; this.y2 = y2; this.z2 = z2;
			this.u = u; this.v = v;
			this.mirror = mirror;
		}
	}

	public float field_78801_a;
	public float field_78799_b;
	private int textureOffsetX, textureOffsetY;
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public List<Box> field_78804_l = new ArrayList<Box>();
	public List<ModelRenderer> field_78805_m;

	public ModelRenderer(ModelBase model) {
		field_78801_a = model.field_78090_t;
		field_78799_b = model.field_78089_u;
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model, int u, int v) {
		this(model);
		func_78784_a(u, v);
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null)
			field_78805_m = new ArrayList<ModelRenderer>();
		field_78805_m.add(child);
	}

	public ModelRenderer func_78784_a(int u, int v) {
		textureOffsetX = u;
		textureOffsetY = v;
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) {
		func_78790_a(x, y, z, w, h, d, 0.0F);
		return this;
	}

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float grow) {
		float x2 = x + w + grow, y2 = y + h + grow, z2 = z + d + grow;
		x -= grow;
		y -= grow;
		z -= grow;
		if (field_78809_i) {
			float t = x2;
			x2 = x;
			x = t;
		}
		field_78804_l.add(new Box(x, y, z, x2, y2, z2, textureOffsetX, textureOffsetY, field_78809_i));
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78785_a(float scale) {
	}

	/**
	 * Applies no transform, unlike Minecraft, where this moves and turns the GL matrix to the
	 * part's pivot and angles so that something can be drawn attached to it.
	 */
	public void func_78794_c(float scale) {
	}

	public ModelRenderer func_78787_b(int width, int height) {
		field_78801_a = width;
		field_78799_b = height;
		return this;
	}
}
