/*
 * Sends an AI mode value for one entity as a custom payload and applies it where it is received.
 * The constructor writes the entityAIMode tag, then the id and the mode as two ints, 9 bytes in
 * all; process runs after PacketHandler has consumed the tag and reads the ints in that order.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PacketEntityAIMode extends PacketBase {

	public PacketEntityAIMode(int id, int AIMode) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte((int) PacketHandler.entityAIMode);
			outputStream.writeInt(id);
			outputStream.writeInt(AIMode);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	static void process(Player player, DataInputStream inputStream) throws IOException {
		int id = inputStream.readInt();
		int AIMode = inputStream.readInt();
		Entity e = ((EntityPlayer) (Object) player).field_70170_p.func_73045_a(id);
		// Only an EntityHuman takes the mode; any other class, or a null lookup, is ignored.
		if(e instanceof EntityHuman){
			((EntityHuman)e).AIMode = AIMode;
		}
	}
}
