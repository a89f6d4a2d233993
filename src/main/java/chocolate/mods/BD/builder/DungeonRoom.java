/*
 * Models a rectangle on a 2D grid that expand trims against occupied cells (value > 0) and the
 * grid border. If it stays large enough, its empty cells are marked 1.
 */
package chocolate.mods.BD.builder;

import java.util.Random;

class DungeonRoom {
	int posX, posY;
	int sizeX, sizeY;
	public DungeonRoom(int x, int y, int sx, int sy){
		posX = x;
		posY = y;
		sizeX = sx;
		sizeY = sy;
		Random rand = new Random();
	}
	
	/**
	 * Inner cells shrink the size or shift the start next to occupied neighbours. Cells outside
	 * clamp size and position to the border.
	 */
	public boolean expand(int[][] m){
		int tx, ty;
		for(int x = 0; x < sizeX ; x++){
			for(int y = 0; y< sizeY; y++){
				tx = x+posX; ty = y + posY;
				if(checkNext(tx, ty, m)){
					if(m[tx+1][ty]>0)
						sizeX -= sizeX- x;
					if(m[tx][ty+1]>0)
						sizeY -= sizeY - y;
					if(m[tx-1][ty]>0){
						posX++;
						sizeX--;
					}
					if(m[tx][ty-1]>0){
						posY++;
						sizeY--;
						
					}
				}else{
					if(tx > m.length-2)
						sizeX = x-1;
					if(ty > m[0].length-2)
						sizeY = y-1;
					if(tx < 1){
						sizeX += posX ;
						posX = 1;
					}
					if(ty < 1){
						posY = 1;
					}
				}
			}
		}
		
		// Rejects a room only if both sides are under 5 or either is under 3. So 4x6 passes, while
		// 4x4 fails.
		if((sizeX<5&&sizeY<5)||sizeX<3||sizeY<3){
			return false;
		}


		for(int x = 0; x < sizeX ; x++){
			for(int y = 0; y< sizeY; y++){
				if(m[posX+x][posY+y]==0)
					m[posX+x][posY+y]=1;
			}
		}
		
		return true;
	}
	
	/**
	 * True only when the cell is at least one away from every edge, so all four neighbours can be
	 * read.
	 */
	public boolean checkNext(int x, int y, int[][] m){
		
		if(!(x <= m.length-2 && x >= 1 && y <= m[0].length-2 && y >= 1))
			return false;
		return true;
	}
}
