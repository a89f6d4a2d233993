// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.renderer;

/** Counts the vertices of one draw call; colour, normal and brightness are not kept and nothing is drawn. */
public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	private boolean drawing;
	private int vertexCount;

	/** Ends the draw call: the number of vertices it held. */
	public int func_78381_a() {
		if (!drawing)
			throw new IllegalStateException("Not tesselating!");
		drawing = false;
		int n = vertexCount;
		vertexCount = 0;
		return n;
	}

	public void func_78382_b() {
		func_78371_b(7);
	}

	public void func_78371_b(int drawMode) {
		if (drawing)
			throw new IllegalStateException("Already tesselating!");
		drawing = true;
		vertexCount = 0;
	}

	public void func_78386_a(float r, float g, float b) {
		func_78369_a(r, g, b, 1.0F);
	}

	/**
	 * Ignored here; Minecraft keeps the colour for the vertices that follow.
	 */
	public void func_78369_a(float r, float g, float b, float a) {
	}

	public void func_78378_d(int rgb) {
	}

	public void func_78380_c(int light) {
	}

	public void func_78375_b(float x, float y, float z) {
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		func_78377_a(x, y, z);
	}

	public void func_78377_a(double x, double y, double z) {
		vertexCount++;
	}
}
