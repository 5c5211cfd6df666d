/*
 * Draws the level's top bar: a black strip across the level width with the fallen distance centred
 * in it, placed from the player's y so it stays in view as the camera follows.
 */
package uk.co.obvetix.dropper.gui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import uk.co.obvetix.dropper.graphics.GraphicsManager;
import uk.co.obvetix.dropper.level.Level;

public class GuiOverlay {
	
	public int x, y;
	public BitmapFont font = GraphicsManager.font;
	
	public float yOffset;
	public Level currentLevel;
	
	public GuiOverlay(int xPos, int yPos, Level level) {
		x = xPos;
		y = yPos;
		currentLevel = level;
	}
	
	public void render(SpriteBatch batch) {
		batch.setColor(Color.BLACK);
		// The white tile is tinted black by the batch colour, which is set back to white before
		// the text is drawn.
		batch.draw(GraphicsManager.tileWhite, 0, y + (currentLevel.player.y + currentLevel.HEIGHT / 2) + yOffset - 60, currentLevel.WIDTH, 68);
		
		batch.setColor(Color.WHITE);
		
		if (currentLevel.player.isDead) {
			// Once the player is dead, the bar and text shift by the negated fall speed at death.
			yOffset = -currentLevel.player.lastSpeedY;
		}
		
		font.getData().setScale(1.0f);
		// Half the measured text width is taken from the level's centre, so the label sits
		// centred.
		font.draw(batch, "Fallen: " + currentLevel.distanceFallen, (currentLevel.WIDTH / 2) - new GlyphLayout(font, "Fallen: " + currentLevel.distanceFallen).width / 2f, y - 14 + (currentLevel.player.y + currentLevel.HEIGHT / 2) + yOffset);
	}
	
}
