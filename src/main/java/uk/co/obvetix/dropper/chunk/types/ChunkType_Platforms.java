package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;

/**
 * Short platforms at different heights, left, right and left again; the way down is in the middle.
 */
public class ChunkType_Platforms extends ChunkType {

	@Override
	public void addTiles(Chunk chunk) {
		row(chunk, 16, 128, 384);
		row(chunk, 352, 464, 224);
		row(chunk, 16, 128, 64);
	}
}
