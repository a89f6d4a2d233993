/*
 * A biome whose constructor passes its id to BiomeGenBase and then sets five inherited fields to
 * fixed values.
 */
package chocolate.mods.capsule;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenCity extends BiomeGenBase {
	protected BiomeGenCity(int par1) 
	{
        super(par1);
       	field_76760_I.field_76832_z = -999;
    	field_76760_I.field_76802_A = 4;
    	field_76760_I.field_76803_B = 10;
    	field_76748_D = 0.1F;
    	field_76749_E = 0.3F;
	}

}
