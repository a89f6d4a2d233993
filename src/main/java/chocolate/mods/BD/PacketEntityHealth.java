/*
 * Carries a health reading and a name to the receiver, which shows them through BossStatus on a
 * DummyEntity. The payload is the EntityHealthView tag, two floats and a writeUTF string, read
 * back in the same order.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.boss.BossStatus;

public class PacketEntityHealth extends PacketBase {

	public PacketEntityHealth(float health, float maxHealth, String name) {
		// create Minecraft byte array
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte((int) PacketHandler.EntityHealthView);
			outputStream.writeFloat(health);
			outputStream.writeFloat(maxHealth);
			outputStream.writeUTF(name);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}
	
	static void process(Player player, DataInputStream inputStream) throws IOException {
		float health = inputStream.readFloat();
		float maxHealth = inputStream.readFloat();
		String name = inputStream.readUTF();
		// For example, name "Boss" with health 12.5 and max 40.0 becomes "Boss 12.5/40.0", since
		// floats append with their decimal part.
		name += " "+health+"/"+maxHealth;
		BossStatus.func_82824_a(new DummyEntity(name, health, maxHealth), false);
	}
}
