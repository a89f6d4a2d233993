/*
 * Defines one item ID whose damage value, read through j(), selects one of nine variants named by
 * the constants 0 to 8. l(ur) maps that value to a display name, and b maps it to an index. The
 * client-side a adds one stack of each value to a list.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemTotem extends up
{
	public static final int water = 0;
	public static final int poison = 1;
	public static final int ice = 2;
	public static final int fire = 3;
	public static final int dark = 4;
	public static final int electric = 5;
	public static final int wind = 6;
	public static final int life = 7;
	
	public static final int magic = 8;
	
	protected ItemTotem(int par1) {
		super(par1);
	}

	public boolean l(){
		return true;
	}

	@Override
	public String l(ur itemstack) {
		

		// Any value outside 0 to 8 falls through to the placeholder name below.
		switch (itemstack.j()){
		case dark:
			return "Darkness essence";
			
		case electric:
			return "Electric essence";
			
		case wind:
			return "Wind essence";
			
		case life:
			return "Life essence";

		case water:
			return "Water essence";
			
		case poison:
			return "Poison essence";
			
		case ice:
			return "Ice essence";
			
		case fire:
			return "Fire essence";
			
		case magic:
			return "Magic essence";
		}

		return "????";
	}
	
	@Override
	public boolean a(ur itemStack, qx entityPlayer, yc world, int x, int y, int z,
			int par7, float par8, float par9, float par10) {

		
		
		
		
		return super.a(itemStack, entityPlayer, world, x, y, z, par7, par8, par9,
				par10);
	}
	
	public int b(int meta)
	{
		// magic (8) is special-cased to 1. The other values follow 32 + meta, so fire (3), for
		// example, gives 35.
		if (meta == 8)
			return 1;
		
		return 32 + meta;
	}

	
	
	public tj w(){
		return tj.f;
	}
	
	@SideOnly(Side.CLIENT)
    /**
	 * Adds one item per meta value (0 to 8) with the same ID to the given list.
	 */
	public void a(int par1, tj par2CreativeTabs, List par3List)
    {
        // The bound uses <= so that magic (8) is included; adding a constant past 8 requires
        // raising this bound as well.
        for (int i = 0; i <= 8; ++i)
        {
            par3List.add(new ur(par1, 1, i));
        }
    }

	public String getTextureFile(){
		return "/bdimg/items.png";
	}

}
