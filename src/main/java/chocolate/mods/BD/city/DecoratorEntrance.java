/*
 * Cuts an opening 9 wide and 6 tall, running out from the middle of one side of a square of size
 * buildingSize at (x, y, z).
 */
package chocolate.mods.BD.city;

import java.util.Random;

import unnamed.amq;
import unnamed.yc;

public class DecoratorEntrance {
	
	/**
	 * side: 1 = -X side, 2 = +X side, 3 = -Z side, 4 = +Z side
	 */
	public void generateEntrance(Random random, yc world, int x, int y, int z, int buildingSize, int side){
		int height = 5;
		int size = 3;
		int width = 4;
		int blockId = 4;
		int xo = 0;
		int zo = 0;
		int offsetX = 0;
		int offsetZ = 0;
		// side sets xo or zo to the step direction and moves the start to the middle of that side.
		// For example, side 1 with buildingSize 10 starts at x - 1, walks +x and is centred on z +
		// 5. Any other value leaves every offset at 0.
		switch (side) {
		case 1:
			xo = 1;
			offsetX = -size + 2;
			offsetZ = buildingSize / 2;
			break;
		case 2:
			xo = -1;
			offsetX = buildingSize + size - 2;
			offsetZ = buildingSize / 2;
			break;
		case 3:
			zo = 1;
			offsetZ = -size + 2;
			offsetX = buildingSize / 2;
			break;
		case 4:
			zo = -1;
			offsetZ = buildingSize + size - 2;
			offsetX = buildingSize / 2;
			break;

		default:
			break;
		}
		// For i below size (3), j 0 and 5 get blockId, and k of 4 or -4 get amq.bc.cm except in
		// row i 2, which is left as is; the other cells are set to 0. Rows i 3 to 6 only clear j 1
		// to 4.
		for (int j = 0; j <= height; j++) {
			for (int i = 0; i < size + 4; i++) {
				for (int k = -4; k <= 4; k++) {
					int xPos = x + offsetX + xo * i;
					int zPos = z + k + offsetX + zo * k;
					if (side == 1 || side == 2) {
						xPos = x + offsetX + xo * i;
						zPos = z + k + offsetZ + zo * k;
					} else {
						xPos = x + k + offsetX + xo * k;
						zPos = z + offsetZ + zo * i;
					}
					if (i >= size) {
						if (j != 0 && j != height)
							world.b(xPos, y + j,
									zPos, 0);
						continue;
					}
					if (j != 0 && j != height) {
						if ((k == width || k == -width) && i < size) {
							if (i != size - 1)
								world.b(xPos, y + j,
										zPos, amq.bc.cm);
						} else {
							world.b(xPos, y + j,
									zPos, 0);
						}
					} else {
						world.b(xPos, y + j,
								zPos, blockId);
					}
				}
			}
		}
	}

}
