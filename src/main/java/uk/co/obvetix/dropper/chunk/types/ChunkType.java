package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;
import uk.co.obvetix.dropper.graphics.GraphicsManager;
import uk.co.obvetix.dropper.tiles.Tile;

/**
 * One instance serves every chunk of its kind, so a type keeps no state. The walls take x 0 to 16
 * and 464 to 480; a type's rows lie on the 16 px grid between them.
 */
public abstract class ChunkType {

	/**
	 * Adds this type's tiles to the chunk, at the chunk's y.
	 */
	public abstract void addTiles(Chunk chunk);

	/**
	 * A row of white tiles from x up to toX, yOffset above the bottom of the chunk.
	 */
	protected void row(Chunk chunk, int x, int toX, int yOffset) {
		for (; x < toX; x += 16) {
			chunk.tiles.add(new Tile(GraphicsManager.tileWhite, x, chunk.y + yOffset));
		}
	}
}
