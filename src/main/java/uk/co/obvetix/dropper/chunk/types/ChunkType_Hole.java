package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;

/**
 * A full row with a 64 px hole in its middle.
 */
public class ChunkType_Hole extends ChunkType {

	@Override
	public void addTiles(Chunk chunk) {
		row(chunk, 16, 208, 240);
		row(chunk, 272, 464, 240);
	}
}
