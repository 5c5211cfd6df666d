package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;

/**
 * Nothing beyond the side walls.
 */
public class ChunkType_Walls extends ChunkType {

	@Override
	public void addTiles(Chunk chunk) {
		// The walls alone.
	}
}
