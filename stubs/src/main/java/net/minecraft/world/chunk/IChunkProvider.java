// Stand-in for the host's (Minecraft 1.6.4) interface, holding only what this mod uses.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;

public interface IChunkProvider {
	Chunk func_73154_d(int cx, int cz);

	void func_73153_a(IChunkProvider provider, int cx, int cz);

	List func_73155_a(EnumCreatureType type, int x, int y, int z);

	void func_82695_e(int cx, int cz);
}
