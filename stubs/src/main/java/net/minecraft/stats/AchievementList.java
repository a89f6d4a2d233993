// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.stats;

public class AchievementList {
	public static final Achievement field_76020_v = new Achievement(29, "snipeSkeleton");
}
