/*
 * A player entity with a fixed name on the given world whose three overridden callbacks do
 * nothing, return false and return null respectively.
 */
package chocolate.mods.BD;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatMessageComponent;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class DummyChocolate extends EntityPlayer{

	public DummyChocolate(World par1World) {
		super(par1World,"ArrgChocolate");
	}

	@Override
	public void func_70006_a(ChatMessageComponent chatmessagecomponent) {
		
	}

	@Override
	public boolean func_70003_b(int i,String s) {
		return false;
	}


	@Override
	public ChunkCoordinates func_82114_b() {
		return null;
	}
	

}
