package uk.co.obvetix.dropper.chunk;

import uk.co.obvetix.dropper.chunk.types.ChunkType;
import uk.co.obvetix.dropper.graphics.GraphicsManager;
import uk.co.obvetix.dropper.screen.ScreenBase;
import uk.co.obvetix.dropper.tiles.Tile;

/**
 * A chunk walled down both sides, holding its type's tiles between the walls.
 */
public class ChunkSides extends Chunk {

	public ChunkSides(int y, ChunkType type) {
		super(y);

		for (int i = 0; i < 480; i += 16) {
			tiles.add(new Tile(GraphicsManager.tileWhite, 0, y + i));
			tiles.add(new Tile(GraphicsManager.tileWhite, ScreenBase.WIDTH - 16, y + i));
		}
		type.addTiles(this);
	}
}
