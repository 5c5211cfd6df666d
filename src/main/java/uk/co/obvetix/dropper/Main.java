/*
 * Boots the game: keeps the running instance in a static field for screens and tests, sets up
 * graphics, sound and saves, opens the title screen, and on resume hands music back to a showing
 * Level.
 */
package uk.co.obvetix.dropper;

import com.badlogic.gdx.Game;

import uk.co.obvetix.dropper.graphics.GraphicsManager;
import uk.co.obvetix.dropper.level.Level;
import uk.co.obvetix.dropper.save.SaveManagment;
import uk.co.obvetix.dropper.screen.ScreenTitle;
import uk.co.obvetix.dropper.sound.SoundManager;

public class Main extends Game {

	/**
	 * Null until create runs.
	 */
	private static Main main;

	public static Main getMain() {
		return main;
	}

	@Override
	public void create() {
		main = this;
		// Graphics first, because screens and the overlay read the font when they are built.
		GraphicsManager.initGraphicsManager();
		SoundManager.init();
		SaveManagment.init();

		setScreen(new ScreenTitle());
	}

	@Override
	public void resume() {
		super.resume();
		if (getScreen() instanceof Level) {
			((Level) getScreen()).playMusic();
		}
	}
}
