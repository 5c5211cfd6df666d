/*
 * Shows the title screen: show starts the title music and builds a decorative player near the
 * heading, render moves it by its bounce and draws the text, and a touch stops the music, plays
 * the select sound and starts a Level.
 */
package uk.co.obvetix.dropper.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import uk.co.obvetix.dropper.Main;
import uk.co.obvetix.dropper.entity.EntityPlayer;
import uk.co.obvetix.dropper.level.Level;
import uk.co.obvetix.dropper.save.SaveManagment;
import uk.co.obvetix.dropper.sound.SoundManager;

public class ScreenTitle extends ScreenBase {
	
	public EntityPlayer player;
	
	@Override
	public void show() {
		super.show();
		
		camera.position.set(WIDTH / 2, HEIGHT / 2, 0);
		camera.update();
		
		SoundManager.titleScreen.play();
		
		player = new EntityPlayer(WIDTH/2+72, HEIGHT-176);
		player.isActive = false;
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		
		// Scaling bounce by two exaggerates the bob.
		player.y += player.bounce*2;
		
		g.begin();
		
		font.getData().setScale(2.6f);
		// These title lines use fixed offsets instead of measured widths, so changing the scale or
		// the text needs new offsets.
		font.draw(g, "The", WIDTH/2-206, HEIGHT-128);
		font.draw(g, "Dropper", WIDTH/2-206, HEIGHT-214);
		
		font.getData().setScale(1f);
		
		font.draw(g, "Example Games 2014", WIDTH/2-90, HEIGHT/2+100);
		
		font.setColor(Color.YELLOW);
		font.draw(g, "- Tap to Start -", WIDTH/2-new GlyphLayout(font, "- Tap to Start -").width/2, HEIGHT/2-72);
		font.setColor(Color.WHITE);
		
		font.draw(g, "High Score:"+SaveManagment.HIGH_SCORE, WIDTH/2-new GlyphLayout(font, "High Score:"+SaveManagment.HIGH_SCORE).width / 2, 48);
		
		g.end();
		
		player.render(r);
		player.armOffset = 9;
	}
	
	@Override
	public void tick() {
		super.tick();
		player.tick();
		if (Gdx.input.justTouched()) {
			// Music keeps playing until stopped, so it is stopped before switching screens.
			SoundManager.titleScreen.stop();
			SoundManager.select.play();
			Main.getMain().setScreen(new Level());
		}
	}
}
