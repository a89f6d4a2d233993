/*
 * Carries an editor block's settings from a client GUI to the server and, on request, exports the
 * region beside that block to a file. The constructor writes a type byte, then position, three
 * sizes, a name and an action byte. process reads the same fields back in that order, updates the
 * editor block's tile entity, and calls copy when the action is 1. copy records every block of the
 * region and then the entities inside it, and writes one tag tree to a file named after the given
 * name.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.block.BlockEditorTileEntity;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class PacketEditorGUIClose extends PacketBase {

	public PacketEditorGUIClose(int posX, int posY, int posZ, int red, int yellow, int height, String name, byte action) {

		// The 8 is only the starting capacity of the buffer, which grows as data is written.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			// process begins reading at the first int, so this type byte must already be consumed
			// before it is called.
			outputStream.writeByte((int) PacketHandler.GUIEditorClose);
			outputStream.writeInt(posX);
			outputStream.writeInt(posY);
			outputStream.writeInt(posZ);
			outputStream.writeInt(red);
			outputStream.writeInt(yellow);
			outputStream.writeInt(height);
			outputStream.writeUTF(name);
			outputStream.writeByte(action);
		} catch (Exception ex) {
			// The exception is printed and the packet is still built from whatever bytes were
			// written before it.
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	public static void process(Player player, DataInputStream inputStream) throws IOException {
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		// Fields are read in write order, so red arrives as sx, yellow as sz and height as sy.
		int sx = inputStream.readInt();
		int sz = inputStream.readInt();
		int sy = inputStream.readInt();
		String text = inputStream.readUTF();
		byte action = inputStream.readByte();
		World world = ((EntityPlayer) (Object) player).field_70170_p;
		// The block id check makes the tile entity cast below match the editor block.
		if (world.func_72798_a(x, y, z) == BetterDungeons.editorBlock.field_71990_ca) {
			BlockEditorTileEntity eb = (BlockEditorTileEntity) world.func_72796_p(x, y, z);
			// The values are stored for every action, so any action other than 1 only updates the
			// tile entity.
			eb.red = sx;
			eb.yellow = sz;
			eb.height = sy;
			eb.name = text;
			if (action == 1) {
				// Save the current building, only beside an editor block.
				copy(world, x, y, z, sx, sy, sz, text);
			}
		}
	}

	public static void copy(World world, int x, int y, int z, int sx, int sy, int sz, String name) {
		if (!BetterDungeons.config.exporterEnabled) {
			// Do nothing if the exporter is not enabled.
			return;
		}
		// The region starts one block past the editor block on x and z: with the block at x=10 and
		// sx=3, columns 11 to 13 are saved.
		x++;
		z++;
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagCompound nbtc = new NBTTagCompound();
		nbtc.func_74768_a("sx", sx);
		nbtc.func_74768_a("sy", sy);
		nbtc.func_74768_a("sz", sz);
		nbt.func_74782_a("data", nbtc);

		NBTTagList nbttaglist = new NBTTagList();
		// Blocks
		int cont = 0;
		// pos counts x, then y, then z, so pos = (i*sy + j)*sz + k; with sy=2 and sz=3, i=1, j=0,
		// k=2 gives 8. A zero or negative size leaves the list empty.
		for (int i = 0; i < sx; i++) {
			for (int j = 0; j < sy; j++) {
				for (int k = 0; k < sz; k++) {
					NBTTagCompound slotnbttagcompound = new NBTTagCompound();
					slotnbttagcompound.func_74768_a("pos", cont);
					cont++;
					int id = world.func_72798_a(x + i, y + j, z + k);
					// Editor marker blocks are saved under the ids 8000 to 8004 instead of their
					// own ids; only editorVoid stores no metadata.
					if (id == BetterDungeons.editorMob.field_71990_ca) {
						slotnbttagcompound.func_74768_a("blockid", 8000);
						slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(x + i, y + j, z + k));
					} else if (id == BetterDungeons.editorBoss.field_71990_ca) {
						slotnbttagcompound.func_74768_a("blockid", 8002);
						slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(x + i, y + j, z + k));
					} else if (id == BetterDungeons.editorChests.field_71990_ca) {
						slotnbttagcompound.func_74768_a("blockid", 8001);
						slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(x + i, y + j, z + k));
					} else if (id == BetterDungeons.editorVoid.field_71990_ca) {
						// Save the editorVoid
						slotnbttagcompound.func_74768_a("blockid", 8003);
					} else if (id == BetterDungeons.bannerStand.field_71990_ca) {
						slotnbttagcompound.func_74768_a("blockid", 8004);
						slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(x + i, y + j, z + k));
						TileEntity t = world.func_72796_p(x + i, y + j, z + k);
						// The tile entity writes its own tags into the same compound as pos,
						// blockid and metadata.
						if (t != null) {
							// Save custom TileEntity data.
							t.func_70310_b(slotnbttagcompound);
						}
					} else {
						if (id != 0) {
							// Normal block save.
							slotnbttagcompound.func_74768_a("blockid", id);
							slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(x + i, y + j, z + k));
							TileEntity t = world.func_72796_p(x + i, y + j, z + k);
							if (t != null) {
								t.func_70310_b(slotnbttagcompound);
							}
						} else {
							// Air does not need more information.
							slotnbttagcompound.func_74768_a("blockid", 0);
						}
					}
					nbttaglist.func_74742_a(slotnbttagcompound);
				}
			}
		}
		nbt.func_74782_a("blocks", nbttaglist);
		
		// Entities
		nbttaglist = new NBTTagList();
		// The box has the same bounds as the block loop, so entities within the saved blocks are
		// collected.
		List<Entity> li = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(x, y, z, x + sx, y + sy, z + sz));
		for (int r = 0; r < li.size(); r++) {
			// Do not save Players and EntityBats.
			if (!(li.get(r) instanceof EntityPlayer || li.get(r) instanceof EntityBat)) {
				Entity e = li.get(r);
				// Positions are shifted to be relative to the region's corner before writing.
				// Hanging entities shift their stored block coordinates instead of being moved.
				if (e instanceof EntityHanging) {
					EntityHanging ef = (EntityHanging) e;
					// Hanging entities (paintings and item frames) keep
					// their position in their own block coordinates.
					ef.field_70523_b -= x;
					ef.field_70524_c -= y;
					ef.field_70521_d -= z;
				} else {
					e.func_70107_b(e.field_70165_t - x, e.field_70163_u - y, e.field_70161_v - z);
				}
				NBTTagCompound nbttagcompound = new NBTTagCompound();
				// Save entity.
				e.func_70039_c(nbttagcompound);
				// Both calls write into the same compound, which becomes one list entry.
				e.func_70109_d(nbttagcompound);
				nbttaglist.func_74742_a(nbttagcompound);
				if (e instanceof EntityHanging) {
					// Restore the axis to original position.
					EntityHanging ef = (EntityHanging) e;
					// Undoing the shift leaves the live entities where they were in the world.
					ef.field_70523_b += x;
					ef.field_70524_c += y;
					ef.field_70521_d += z;
				} else {
					e.func_70107_b(e.field_70165_t + x, e.field_70163_u + y, e.field_70161_v + z);
				}
			}
		}
		nbt.func_74782_a("entities", nbttaglist);
		// The root tag takes the same name as the output file.
		nbt.func_74738_o(name);
		// Save in the test folder.
		File folder = new File(BDHelper.getAppDir(), "/Chocolate/Building/test/");
		File file = new File(folder, name);
		try {
			// A name that resolves outside the test folder, for example through "..", or to the
			// folder itself, makes copy return without writing.
			if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
				// Only write inside the test folder.
				return;
			}
			folder.mkdirs();
			FileOutputStream fos = new FileOutputStream(file);
			DataOutputStream dos = new DataOutputStream(fos);
			NBTTagCompound.func_74731_a(nbt, dos);
			dos.close();
			fos.close();
		} catch (FileNotFoundException e) {
			// Errors are printed, not thrown, so process gets no sign that the export failed.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
