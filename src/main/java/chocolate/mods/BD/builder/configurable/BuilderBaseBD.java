package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderBlockData;

import java.util.Properties;

/**
 * Base of the builders configured from a Properties set: readers for whole numbers, flags and
 * blocks that fall back to a default when a key is missing.
 */
public abstract class BuilderBaseBD extends BuilderBase {

	public int getIntegerProperty(Properties prop, String name, int def) {
		String s = prop.getProperty(name);
		if (s == null)
			return def;
		// Text that is not a number throws NumberFormatException and does not fall back to def.
		return Integer.parseInt(s.trim());
	}

	/**
	 * The value read, or the default, is then kept between min and max.
	 */
	public int getIntegerProperty(Properties prop, String name, int def, int min, int max) {
		// For example, with max 64 a value of 100 gives 64.
		return Math.max(min, Math.min(max, getIntegerProperty(prop, name, def)));
	}

	/**
	 * Only the text true gives true once the key is present, as in ConfigHelper.
	 */
	public boolean getBooleanProperty(Properties prop, String name, boolean def) {
		String s = prop.getProperty(name);
		if (s == null)
			return def;
		// Only true counts as true, so True or yes read as false.
		return s.trim().equals("true");
	}

	/**
	 * A block written as id or id:metadata, e.g. 98:3. A missing key gives defaultId with metadata
	 * 0.
	 */
	public BuilderBlockData getBlock(Properties prop, String name, int defaultId) {
		String s = prop.getProperty(name);
		if (s == null)
			return new BuilderBlockData(defaultId, 0);
		// Anything after a second colon is ignored, so 98:3:1 gives 98 with metadata 3. Metadata
		// is not range-checked.
		String[] parts = s.trim().split(":");
		return new BuilderBlockData(Integer.parseInt(parts[0].trim()),
				parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
	}
}
