package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;

/**
 * One platform from the right wall past the middle; the way down is on the left.
 */
public class ChunkType_Platform_2 extends ChunkType {

	@Override
	public void addTiles(Chunk chunk) {
		row(chunk, 224, 464, 240);
	}
}
