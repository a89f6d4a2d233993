// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.block.material;

/**
 * Material flags: liquid, solid, blocks movement and replaceable. Unlike the host, ground, grass,
 * cloth and several more are the same object as rock here, so == between them holds.
 */
public class Material {
	public static final Material field_76249_a = new Material(false, false, false).replaceable();
	public static final Material field_76244_g = new Material(true, false, false).replaceable();
	public static final Material field_76256_h = new Material(true, false, false).replaceable();
	public static final Material field_76250_n = new Material(false, false, false).replaceable();
	public static final Material field_76255_k = new Material(false, false, false).replaceable();
	public static final Material field_76243_f = new Material(false, true, true);
	public static final Material field_76254_j = new Material(false, false, false);
	public static final Material field_76232_D = new Material(false, false, true);
	public static final Material field_76245_d = new Material(false, true, true);
	public static final Material field_76251_o = new Material(false, true, true);
	public static final Material field_76264_q = new Material(false, true, true);
	public static final Material field_76238_C = new Material(false, true, true);
	/** Materials of vanilla blocks that the mod names by block only. */
	public static final Material rock = new Material(false, true, true), ground = rock, grass = rock, iron = field_76243_f,
			cloth = rock, pumpkin = rock, portal = field_76249_a, ice = rock, snow = field_76255_k, craftedSnow = rock,
			clay = rock, circuits = new Material(false, false, false), redstoneLight = rock, tnt = rock, anvil = rock;

	private final boolean liquid;
	private final boolean solid;
	private final boolean blocks;
	private boolean replaceable;

	public Material(boolean liquid, boolean solid, boolean blocksMovement) {
		this.liquid = liquid;
		this.solid = solid;
		this.blocks = blocksMovement;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76230_c() {
		return blocks;
	}

	private Material replaceable() {
		replaceable = true;
		return this;
	}

	/** Another block may be put in its place (air, liquids, fire, vines, snow). */
	public boolean func_76222_j() {
		return replaceable;
	}
}
