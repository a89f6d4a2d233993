/*
 * Keeps one TeamsData per world in that world's perWorldStorage under a fixed key, created on
 * first request through forWorld. Both NBT hooks are empty.
 */
package chocolate.mods.BD.teams;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;

public class TeamsData extends WorldSavedData {

    final static String key = "my.unique.string";
    
    public TeamsData(String par1Str) {
		super(par1Str);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		
	}

	@Override
	public void func_76187_b(NBTTagCompound nbt) {
		
	}

    public static TeamsData forWorld(World world)
    {
        MapStorage storage = world.perWorldStorage;
        TeamsData result = (TeamsData)storage.func_75742_a(TeamsData.class, key);
        // A missing entry is replaced by a new instance stored under the same key, so later calls
        // return that one.
        if (result == null)
        {
            result = new TeamsData(key);
            storage.func_75745_a(key, result);
        }
        return result;
    }
	
}
