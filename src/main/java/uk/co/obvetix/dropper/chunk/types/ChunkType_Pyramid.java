package uk.co.obvetix.dropper.chunk.types;

import uk.co.obvetix.dropper.chunk.Chunk;

/**
 * A stepped triangle in the middle, open on both sides.
 */
public class ChunkType_Pyramid extends ChunkType {

	@Override
	public void addTiles(Chunk chunk) {
		row(chunk, 176, 304, 192);
		row(chunk, 192, 288, 208);
		row(chunk, 208, 272, 224);
		row(chunk, 224, 256, 240);
	}
}
