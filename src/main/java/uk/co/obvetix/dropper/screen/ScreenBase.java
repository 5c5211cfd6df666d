package uk.co.obvetix.dropper.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import uk.co.obvetix.dropper.graphics.GraphicsManager;

/**
 * Base of every screen: a WIDTH x HEIGHT camera, a sprite batch g and a shape renderer r.
 */
public class ScreenBase implements Screen {

	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;

	public OrthographicCamera camera;
	public SpriteBatch g;
	public ShapeRenderer r;
	public BitmapFont font = GraphicsManager.font;

	@Override
	public void show() {
		camera = new OrthographicCamera();
		camera.setToOrtho(false, WIDTH, HEIGHT);
		g = new SpriteBatch();
		r = new ShapeRenderer();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// One tick a frame, before the subclass draws.
		tick();

		g.setProjectionMatrix(camera.combined);
		r.setProjectionMatrix(camera.combined);
	}

	public void tick() {}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	/**
	 * g and r stay, since a screen that opens another in its tick still draws the rest of that frame.
	 */
	@Override
	public void hide() {}

	@Override
	public void dispose() {}
}
