package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;

/**
 * One platform from the left wall past the middle; the way down is on the right.
 */
public class ChunkType_Platform extends ChunkType {

	@Override
	public void addTiles(Chunk chunk) {
		row(chunk, 16, 256, 240);
	}
}
