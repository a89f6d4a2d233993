/*
 * Spawns a burst of particles of a chosen kind above a block position on the receiver. The payload
 * is the HealEntity tag, a type byte and three int coordinates; process maps the type to a
 * particle name and emits seven particles in the player's world.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketSpawnParticle extends PacketBase {

	/**
	 * Type codes sent as the particle byte; a value matching neither case falls back to "heart".
	 */
	public static final byte heart = 0;
	public static final byte crit = 1;

	public PacketSpawnParticle(int posX, int posY, int posZ, int particleType) {

		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte((int) PacketHandler.HealEntity);
			outputStream.writeByte(particleType);
			outputStream.writeInt(posX);
			outputStream.writeInt(posY);
			outputStream.writeInt(posZ);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	public static void process(Player player, DataInputStream inputStream) throws IOException {
		byte type = inputStream.readByte();
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		World world = ((EntityPlayer) (Object) player).field_70170_p;
		Random rand = new Random();

		String particle = "heart";
		switch (type) {
		case heart:
			particle = "heart";
			break;
		case crit:
			particle = "crit";
			break;
		}

		for (int i = 0; i < 7; ++i) {
			double motionX = rand.nextGaussian() * 0.02D;
			double motionY = rand.nextGaussian() * 0.02D;
			double motionZ = rand.nextGaussian() * 0.02D;
			// Each particle lands one block above y, within half a block of x and z, so x=10 gives
			// 9.5 up to 10.5, with Gaussian motion scaled by 0.02.
			world.func_72869_a(particle, x
					+ rand.nextDouble() - 0.5D, y + 1, z + rand.nextDouble()
					- 0.5D, motionX, motionY, motionZ);
		}
	}
}
