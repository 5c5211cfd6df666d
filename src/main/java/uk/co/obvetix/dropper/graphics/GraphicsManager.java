/*
 * Holds the shared tile textures and font as static fields, loaded by initGraphicsManager, which
 * must run before GuiOverlay is built because its font field copies the value then.
 */
package uk.co.obvetix.dropper.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class GraphicsManager {
	
	public static Texture tileWhite;
	public static Texture tileLaser_01, tileLaser_02;
	
	public static BitmapFont font;

	public static void initGraphicsManager() {
		tileWhite = new Texture("tiles/tile_white.png");
		tileLaser_01 = new Texture("tiles/laser_01.png");
		tileLaser_02 = new Texture("tiles/laser_02.png");
		
		font = new BitmapFont(Gdx.files.internal("font/font.fnt"), false);
	}

}
