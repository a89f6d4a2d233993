/*
 * Receives each custom payload routed to this handler and dispatches on its first byte. Each
 * constant is the tag that a packet class writes first; onPacketData reads the tag and passes the
 * rest of the stream to that class's process, which reads its own fields. The two editor methods
 * instead parse a payload from its start and act on the player's world.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.block.BlockEditorTileEntity;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class PacketHandler implements IPacketHandler {
	/**
	 * Each tag must be unique and match between the sending constructor and its case below;
	 * HealEntity routes to PacketSpawnParticle.
	 */
	public static final byte GUIEditorClose = 0;
	public static final byte HealEntity = 1;
	public static final byte EntityHealthView = 2;
	public static final byte GUICapsuleClose = 3;
	public static final byte teleportEntity = 4;
	public static final byte animEntity = 5;
	public static final byte entityAIMode = 6;

	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {

		DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
		try {
			byte packetID = inputStream.readByte();
			// A tag with no case is dropped unread; a payload shorter than its fields throws
			// IOException, which is printed and swallowed.
			switch (packetID) {
			case GUIEditorClose:
				PacketEditorGUIClose.process(player, inputStream);
				break;
			case HealEntity:
				PacketSpawnParticle.process(player, inputStream);
				break;
			case EntityHealthView:
				PacketEntityHealth.process(player, inputStream);
				break;
			case GUICapsuleClose:
				PacketCapsuleGUIClose.process(player, inputStream);
				break;
			case teleportEntity:
				PacketTeleportEntity.process(player, inputStream);
				break;
			case animEntity:
				PacketEntityAnimation.process(player, inputStream);
				break;
			case entityAIMode:
				PacketEntityAIMode.process(player, inputStream);
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void blockEditorClose(Packet250CustomPayload packet, Player player) throws IOException {
		DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
		// The tag byte is read and discarded so the fields line up; the sizes arrive as sx, sz,
		// sy, then a writeUTF name.
		byte packetID = inputStream.readByte();
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		int sx = inputStream.readInt();
		int sz = inputStream.readInt();
		int sy = inputStream.readInt();
		String text = inputStream.readUTF();
		World world = ((EntityPlayer) (Object) player).field_70170_p;
		// Fields change only while the block id at the position equals editorBlock's
		// field_71990_ca, so a payload for a replaced block has no effect.
		if (world.func_72798_a(x, y, z) == BetterDungeons.editorBlock.field_71990_ca) {
			BlockEditorTileEntity eb = (BlockEditorTileEntity) world.func_72796_p(x, y, z);
			eb.red = sx;
			eb.yellow = sz;
			eb.height = sy;
			eb.name = text;
		}
	}

	public void blockEditorKill(Packet250CustomPayload packet, Player player) throws IOException {
		DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
		byte packetID = inputStream.readByte();
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		int sx = inputStream.readInt();
		int sz = inputStream.readInt();
		int sy = inputStream.readInt();
		World world = ((EntityPlayer) (Object) player).field_70170_p;
		// The box runs from (x, y, z) to that corner plus the sizes; x=10 and sx=5 cover 10 to 15
		// on that axis.
		List<Entity> li = world.func_72839_b((Entity) (Object) player, AxisAlignedBB.func_72330_a(x, y, z, x
				+ sx, y + sy, z + sz));
		for (int r = 0; r < li.size(); r++) {
			// Players stay; every other EntityLiving in the box gets func_70106_y.
			if (!(li.get(r) instanceof EntityPlayer) && li.get(r) instanceof EntityLiving) {
				li.get(r).func_70106_y();
			}
		}
	}

	public void spawnHeartParticle() {

	}

}
