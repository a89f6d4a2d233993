// Stand-in for FML's annotation (Forge for Minecraft 1.6.4), holding only what this mod uses.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks members that exist on one side only; here every member exists on both. */
@Retention(RetentionPolicy.CLASS)
public @interface SideOnly {
	Side value();
}
