/*
 * Starts a named animation on one entity where the packet is received. The constructor writes the
 * animEntity tag, the animation type byte and the entity id int. process reads the type and then
 * the id, fetches the entity from the player's world, and calls the animation only when the entity
 * has the class that animation belongs to.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.mobs.boss.EntityWyvern;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketEntityAnimation extends PacketBase {

	/**
	 * Animation type codes matched by the switch in process; a code with no case does nothing.
	 */
	public static final byte openMouth = 0;
	public static final byte leftHandAnimation = 1;

	public PacketEntityAnimation(int entityID, byte animType) {

		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte((int) PacketHandler.animEntity);
			outputStream.writeByte(animType);
			outputStream.writeInt(entityID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	public static void process(Player player, DataInputStream inputStream) throws IOException {
		byte type = inputStream.readByte();
		int entityID = inputStream.readInt();
		World world = ((EntityPlayer) (Object) player).field_70170_p;
		Random rand = new Random();

		// func_73045_a can return an entity of any class, or null; each instanceof check below
		// rejects both.
		Entity entity = world.func_73045_a(entityID);
		switch (type) {
		case openMouth:
			if (entity instanceof EntityWyvern) {
				((EntityWyvern) entity).openMouth();
			}
			break;
		case leftHandAnimation:
			if(entity instanceof EntityHuman){
				((EntityHuman)entity).swingLeftHand();
			}
		}
	}
}
