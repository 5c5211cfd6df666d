/*
 * A laser tile that switches on and off every 101 ticks and, while on, alternates two textures
 * every 16 ticks; it draws nothing while off.
 */
package uk.co.obvetix.dropper.tiles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import uk.co.obvetix.dropper.graphics.GraphicsManager;

public class TileLaser extends Tile {
	
	int frame = 0, timer, timer_delay;
	public boolean isSolid;
	public boolean active = false;
	public int x,y;
	
	public TileLaser(int xPos, int yPos) {
		// No texture is passed because render picks a GraphicsManager frame itself.
		super(null, xPos, yPos);
		x = xPos;
		y = yPos;
	}

	@Override
	public void render(SpriteBatch g) {
		if (active) {
			if (frame == 1) g.draw(GraphicsManager.tileLaser_01, x, y);
			else g.draw(GraphicsManager.tileLaser_02, x, y);
		}
	}
	
	@Override
	public void tick() {
		if (active) {
			timer++;
			if (timer > 15) {
				frame++;
				if (frame > 1) frame = 0;
				timer = 0;
			}
		}
		
		timer_delay++;
		// This counter runs in both states, so the on and off periods last equally.
		if (timer_delay > 100) {
			if (active) { active = false; timer_delay = 0; }
			else { active = true; timer_delay = 0; }
		}
	}
	
	@Override
	public Rectangle getBounds() {
		return new Rectangle(x, y, 16, 16);
	}
}
