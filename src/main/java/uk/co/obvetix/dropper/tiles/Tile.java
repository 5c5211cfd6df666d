/*
 * A tile drawn at its pixel position with a fixed 16 by 16 collision box; tick does nothing here,
 * so subclasses such as TileLaser can animate.
 */
package uk.co.obvetix.dropper.tiles;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Tile {
	public Texture texture;
	public int x, y;
	public boolean isSolid;
	
	public Tile(Texture tex, int xPos, int yPos) {
		texture = tex;
		x = xPos;
		y = yPos;
	}
	
	public void render(SpriteBatch g) {
		g.draw(texture, x, y);
	}
	
	public void tick() {}
	
	public Rectangle getBounds() {
		return new Rectangle(x, y, 16, 16);
	}
}
