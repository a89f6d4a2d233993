/*
 * Builds and reads a packet that carries three int coordinates. The constructor writes a leading
 * byte 1 and then x, y and z. process reads only the three ints, leaving that byte to be read
 * before it is called. It then spawns seven heart particles around the position in the player's
 * world.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import unnamed.qx;
import unnamed.yc;

public class PacketHealEntity extends PacketBase{

	public PacketHealEntity(int x, int y, int z) {
		// The capacity of 8 is only a starting size; the buffer grows to hold the 13 bytes that
		// are written (1 + 3 × 4).
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(1);
			outputStream.writeInt(x);
			outputStream.writeInt(y);
			outputStream.writeInt(z);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		packet = setData(bos.toByteArray());
	}
	
	public static void process(Player player, DataInputStream inputStream) throws IOException{
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		
		qx ep = ((qx)(Object)player);
		
		yc world = ep.p;
		
		Random rand = new Random();

		for (int i = 0; i < 7; i++){

			double motionX = rand.nextGaussian() * 0.02D;
			double motionY = rand.nextGaussian() * 0.02D;
			double motionZ = rand.nextGaussian() * 0.02D;

			// Each particle is placed within -0.5 to 0.5 of x and z, at y + 1, with a small
			// Gaussian motion scaled by 0.02 on each axis.
			world.a("heart", x + rand.nextDouble() - 0.5D, y + 1, z + rand.nextDouble() - 0.5D,
					motionX, motionY, motionZ);
		}
		
	}
}
