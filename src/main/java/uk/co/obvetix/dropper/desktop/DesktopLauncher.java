/*
 * Opens the game in a desktop window exactly WIDTH by HEIGHT, so each unit of the screens' camera
 * is one pixel, with the frame rate capped at 60 while the window is focused.
 */
package uk.co.obvetix.dropper.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import uk.co.obvetix.dropper.Main;
import uk.co.obvetix.dropper.screen.ScreenBase;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("The Dropper");
		config.setWindowedMode(ScreenBase.WIDTH, ScreenBase.HEIGHT);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Main(), config);
	}
}
