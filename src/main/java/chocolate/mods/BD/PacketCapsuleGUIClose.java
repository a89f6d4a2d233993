/*
 * Carries a capsule block's position, width, height and name in a payload. The constructor writes
 * byte 3 first, then five ints and a UTF string. process reads the same fields back in the same
 * order, starting after that byte. It applies them only when the block at the position is
 * capsuleBlock.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketCapsuleGUIClose extends PacketBase
{
	public PacketCapsuleGUIClose(int posX, int posY,int posZ,int width,int height,String name)
	{
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(byteStream);
		try
		{
			// The leading 3 is not read by process, so the caller must consume it before calling.
			// The payload is 1 + 20 + 2 + name bytes, e.g. 25 for "ab".
			outputStream.writeByte(3);
			outputStream.writeInt(posX);
			outputStream.writeInt(posY);
			outputStream.writeInt(posZ);
			outputStream.writeInt(width);
			outputStream.writeInt(height);
			outputStream.writeUTF(name);
		} catch (Exception ex)
		{
			// A write failure is only printed, and the packet is then built from whatever bytes
			// were written.
			ex.printStackTrace();
		}
		packet = setData(byteStream.toByteArray());
	}

	public static void process(Player player, DataInputStream inputStream) throws IOException
	{
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		int sx = inputStream.readInt();
		int sy = inputStream.readInt();
		String text = inputStream.readUTF();
		World world = ((EntityPlayer)(Object)player).field_70170_p;
		// The position from the packet is used only when it holds capsuleBlock; otherwise the
		// values are discarded.
		if(world.func_72798_a(x, y, z)==BetterDungeons.capsuleBlock.field_71990_ca)
		{
			BlockCapsuleTileEntity blockEntity = (BlockCapsuleTileEntity) world.func_72796_p(x, y, z);
			blockEntity.width=sx;
			blockEntity.height=sy;
			blockEntity.name=text;
		}
	}
}
