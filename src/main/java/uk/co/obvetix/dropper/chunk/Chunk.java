package uk.co.obvetix.dropper.chunk;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import uk.co.obvetix.dropper.tiles.Tile;

/**
 * A 480 tall piece of the shaft, from y up to y + 480.
 */
public class Chunk {

	public int y;
	public Array<Tile> tiles = new Array<Tile>();

	public Chunk(int yPos) {
		y = yPos;
	}

	public void render(SpriteBatch g) {
		for (int i = 0; i < tiles.size; i++) {
			tiles.get(i).render(g);
		}
	}

	public void tick() {
		for (int i = 0; i < tiles.size; i++) {
			tiles.get(i).tick();
		}
	}
}
