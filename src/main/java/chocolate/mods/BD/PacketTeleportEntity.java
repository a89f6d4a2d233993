/*
 * Moves an entity to exact coordinates on the receiver and marks the spot with portal particles.
 * The payload is the teleportEntity tag, three doubles and an int id, 29 bytes; process reads them
 * back in that order and finds the entity by id in the player's world.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketTeleportEntity extends PacketBase {

	public PacketTeleportEntity(double posX, double posY, double posZ, int id) {

		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte((int) PacketHandler.teleportEntity);
			outputStream.writeDouble(posX);
			outputStream.writeDouble(posY);
			outputStream.writeDouble(posZ);
			outputStream.writeInt(id);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	static void process(Player player, DataInputStream inputStream) throws IOException {
		double x = inputStream.readDouble();
		double y = inputStream.readDouble();
		double z = inputStream.readDouble();
		int id = inputStream.readInt();
		World world = ((EntityPlayer) (Object) player).field_70170_p;
		Entity e = world.func_73045_a(id);
		if (e != null) {
			// The server's player stands at its feet, the client's at its eyes: yOffset above them.
			y += e.field_70129_M;
			e.func_70107_b(x, y, z);
			// These three fields also get the new x, y and z rather than keeping the values from
			// before the move.
			e.field_70169_q = x;
			e.field_70167_r = y;
			e.field_70166_s = z;
		}
		// Particles spawn even when no entity has the id; when one does, y already includes the
		// offset added above, so they appear one block over the raised height.
		Random rand = new Random();
		for (int i = 0; i < 7; ++i) {
			double motionX = rand.nextGaussian() * 0.02D;
			double motionY = rand.nextGaussian() * 0.02D;
			double motionZ = rand.nextGaussian() * 0.02D;
			world.func_72869_a("portal", x + rand.nextDouble()
					- 0.5D, y + 1, z + rand.nextDouble() - 0.5D, motionX, motionY, motionZ);
		}
	}

}
