package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;
import uk.co.obvetix.dropper.tiles.TileLaser;

/**
 * A full row with two holes: the left one closed by lasers, the right one open.
 */
public class ChunkType_Hole_2 extends ChunkType {

	@Override
	public void addTiles(Chunk chunk) {
		row(chunk, 16, 144, 240);
		row(chunk, 208, 272, 240);
		row(chunk, 336, 464, 240);

		// Lasers close the left hole.
		for (int x = 144; x < 208; x += 16) {
			chunk.tiles.add(new TileLaser(x, chunk.y + 240));
		}
	}
}
