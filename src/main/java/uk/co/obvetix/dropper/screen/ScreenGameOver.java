/*
 * Draws the game-over screen each frame from the shared scores, centring most text by measuring it
 * with GlyphLayout, and starts a fresh Level when the screen is touched.
 */
package uk.co.obvetix.dropper.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import uk.co.obvetix.dropper.Main;
import uk.co.obvetix.dropper.level.Level;
import uk.co.obvetix.dropper.save.SaveManagment;

public class ScreenGameOver extends ScreenBase {
	
	@Override
	public void show() {
		super.show();
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		
		camera.position.set(WIDTH / 2, HEIGHT / 2, 0);
		camera.update();
		
		g.begin();
		// Set scale before GlyphLayout, which measures at the current scale; x = WIDTH/2 - width/2
		// centres text, e.g. 480 and 100 give 190.
		font.getData().setScale(4f);
		font.setColor(Color.RED);
		// The 48 offset lifts the large heading above centre, while the retry prompt sits 48 below
		// it.
		font.draw(g, "DEAD", WIDTH/2-new GlyphLayout(font, "DEAD").width/2, HEIGHT/2+new GlyphLayout(font, "DEAD").height / 2 + 48);
		font.setColor(Color.WHITE);
		
		font.getData().setScale(1f);
		font.draw(g, "Tap to retry", WIDTH/2-new GlyphLayout(font, "Tap to retry").width / 2, HEIGHT/2+new GlyphLayout(font, "Tap to retry").height/2-48);
		
		// The score lines sit at fixed heights of 96 and 48 from the bottom rather than relative
		// to the centre.
		font.draw(g, "Score:"+SaveManagment.CURRENT_SCORE, WIDTH/2-new GlyphLayout(font, "Score:"+SaveManagment.CURRENT_SCORE).width / 2, 96);
		font.draw(g, "High Score:"+SaveManagment.HIGH_SCORE, WIDTH/2-new GlyphLayout(font, "High Score:"+SaveManagment.HIGH_SCORE).width / 2, 48);
		
		font.getData().setScale(1.5f);
		font.setColor(Color.YELLOW);
		// Only a strictly higher score shows the banner; matching the old high score shows nothing
		// because saveGame did not raise it.
		if (SaveManagment.CURRENT_SCORE > SaveManagment.OLD_HIGH_SCORE)
			font.draw(g, "High Score!", WIDTH/2-new GlyphLayout(font, "High Score!").width / 2+4, HEIGHT / 2 + 168);
		font.setColor(Color.WHITE);
		
		g.end();
	}
	
	@Override
	public void tick() {
		super.tick();
		
		if (Gdx.input.justTouched()) {
			Main.getMain().setScreen(new Level());
		}
	}
}
