/*
 * Boots one real Main for the whole class on the headless backend, with GL calls that report every
 * shader compiled and every program linked, and an Input each test programs. Frames advance only
 * when a test calls frame() on its own thread, so ticks and screen switches happen in a known
 * order. The game and its static managers are shared, so each test sets its own screen first.
 */
package uk.co.obvetix.dropper;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.nio.IntBuffer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import uk.co.obvetix.dropper.chunk.Chunk;
import uk.co.obvetix.dropper.chunk.ChunkSides;
import uk.co.obvetix.dropper.graphics.GraphicsManager;
import uk.co.obvetix.dropper.level.Level;
import uk.co.obvetix.dropper.particle.Particle;
import uk.co.obvetix.dropper.save.SaveManagment;
import uk.co.obvetix.dropper.screen.ScreenGameOver;
import uk.co.obvetix.dropper.screen.ScreenTitle;
import uk.co.obvetix.dropper.sound.SoundManager;
import uk.co.obvetix.dropper.tiles.Tile;
import uk.co.obvetix.dropper.tiles.TileLaser;

/**
 * Runs Main on the headless backend, with a stand-in GL20 that compiles every shader and an Input
 * stand-in for touches, keys and tilt. Frames are driven by hand through Main.render().
 */
public class DropperTest {

	/**
	 * Unstubbed calls answer false or zero, so no key, touch or tilt registers until a test asks.
	 */
	static Input input = mock(Input.class);
	static Screen firstScreen;

	@BeforeClass
	public static void launch() throws InterruptedException {
		GL20 gl = mock(GL20.class);
		// A nonzero handle for every shader and program.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> ok = call -> {
			// Argument 2 is the IntBuffer the status query fills; a 1 at index 0 reads as success.
			call.getArgument(2, IntBuffer.class).put(0, 1);
			return null;
		};
		doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		// Set before the application starts, since create opens a screen whose show builds a
		// SpriteBatch.
		Gdx.gl = Gdx.gl20 = gl;

		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the backend loop from rendering, so frames come only from frame().
		config.updatesPerSecond = -1;
		new HeadlessApplication(new Main(), config);
		Gdx.input = input;
		// create runs on the backend's thread, so this polls up to 1000 times, 10 ms apart, for
		// the first screen.
		for (int i = 0; i < 1000 && (Main.getMain() == null || Main.getMain().getScreen() == null); i++) {
			Thread.sleep(10);
		}
		firstScreen = Main.getMain().getScreen();
	}

	@Before
	public void release() {
		// Clears stubs so a key or touch held in one test cannot reach the next.
		reset(input);
	}

	static void frame() {
		Main.getMain().render();
	}

	static Level startLevel() {
		Main.getMain().setScreen(new Level());
		return (Level) Main.getMain().getScreen();
	}

	/** Puts the player on the left wall at height y for one frame. */
	static void die(Level level, int y) {
		level.player.x = 10;
		level.player.y = y;
		frame();
	}

	@Test
	public void launchOpensTitleWithAssets() {
		assertTrue(firstScreen instanceof ScreenTitle);
		assertEquals(16, GraphicsManager.tileWhite.getWidth());
		assertEquals(16, GraphicsManager.tileLaser_02.getHeight());
		assertEquals(10, GraphicsManager.font.getData().getGlyph('E').xadvance);
		assertNotNull(SoundManager.inGame);
	}

	@Test
	public void tapOnTitleStartsFallThatSpeedsUpAndGrowsTheShaft() {
		Main.getMain().setScreen(new ScreenTitle());
		when(input.justTouched()).thenReturn(true);
		frame();
		assertTrue(Main.getMain().getScreen() instanceof Level);
		Level level = (Level) Main.getMain().getScreen();

		when(input.justTouched()).thenReturn(false);
		frame();
		// How far the first frame dropped the player from its start at 400.
		float firstStep = 400 - level.player.y;
		assertEquals(0, level.distanceFallen);

		float lastY = level.player.y;
		for (int i = 0; i < 300 && level.player.y > -900; i++) {
			lastY = level.player.y;
			frame();
		}
		assertFalse(level.player.isDead);
		// A later step longer than the first shows the fall speeding up.
		assertTrue(lastY - level.player.y > firstStep);
		// distanceFallen follows the y before the last move, one per 32 px: lastY -928 gives 29.
		assertEquals((int) (-lastY / 32), level.distanceFallen);
		// 480 and 0 are dropped, -1440 to -2400 added below.
		assertEquals(-480, level.chunks.first().y);
		assertEquals(-2400, level.chunks.peek().y);
		assertEquals(5, level.chunks.size);
	}

	@Test
	public void keysAndTiltSteer() {
		Level level = startLevel();
		when(input.isKeyPressed(Input.Keys.A)).thenReturn(true);
		frame();
		// From 240, one frame of A moves 4 left; D then brings it back.
		assertEquals(236, level.player.x, 0.001);

		reset(input);
		when(input.isKeyPressed(Input.Keys.D)).thenReturn(true);
		frame();
		assertEquals(240, level.player.x, 0.001);

		reset(input);
		when(input.getAccelerometerX()).thenReturn(2f);
		frame();
		// A tilt of 2 moves 3 left.
		assertEquals(237, level.player.x, 0.001);
	}

	@Test
	public void touchingTileKillsOnceThenGameOver() {
		Level level = startLevel();
		// A chunk dropped during the scan leaves the one after it, holding the wall at -320, checked.
		level.chunks.insert(2, new Chunk(1440));
		die(level, -320);
		assertTrue(level.player.isDead);
		// Death scatters 11 particles and scores 10 at this height.
		assertEquals(11, level.player.particles.size);
		assertEquals(10, SaveManagment.CURRENT_SCORE);

		float y = level.player.y;
		// Pushes the first particle off screen; the others keep moving while the player stays put.
		level.player.particles.first().x = -1;
		Particle second = level.player.particles.get(1);
		float secondY = second.y;
		frame();
		assertEquals(y, level.player.y, 0);
		assertNotEquals(secondY, second.y, 0);
		assertTrue(level.player.particles.size <= 11);

		// Up to 2000 frames for the death sequence to hand over to the game-over screen.
		for (int i = 0; i < 2000 && Main.getMain().getScreen() == level; i++) {
			frame();
		}
		assertTrue(Main.getMain().getScreen() instanceof ScreenGameOver);
		frame();
	}

	@Test
	public void laserTogglesEvery101TicksAndKillsOnlyWhileOn() {
		Level level = startLevel();
		// The cast below needs type 4 to add a laser as its last tile.
		Chunk chunk = new ChunkSides(0, level.chunkTypes[4]);
		level.chunks.set(1, chunk);
		TileLaser laser = (TileLaser) chunk.tiles.peek();

		for (int i = 0; i < 101; i++) {
			assertFalse(level.player.isDead);
			// Held at the laser tile's centre, the player is alive before every frame and dead
			// after the 101st, so the laser turns on at tick 101.
			level.player.x = laser.x + 8;
			level.player.y = laser.y + 8;
			frame();
		}
		assertTrue(laser.active);
		assertTrue(level.player.isDead);

		for (int i = 0; i < 101; i++) {
			// Ticking the chunk directly turns it off after another 101.
			chunk.tick();
		}
		assertFalse(laser.active);

		// An inactive laser does not hide a wall behind it in the same chunk.
		level = startLevel();
		// A bare Chunk with no walls, holding only a laser and a wall tile at the same spot.
		chunk = new Chunk(0);
		chunk.tiles.add(new TileLaser(100, 200));
		chunk.tiles.add(new Tile(GraphicsManager.tileWhite, 100, 200));
		level.chunks.set(1, chunk);
		level.player.x = 108;
		level.player.y = 208;
		frame();
		assertTrue(level.player.isDead);
	}

	@Test
	public void highScoreIsStoredOnlyWhenBeaten() {
		FileHandle save = Gdx.files.local("dropper/saves/dis.dat");
		// With no save file, init writes a fresh one holding 0.
		save.delete();
		SaveManagment.init();
		assertEquals("0", save.readString());
		save.writeString("5", false);
		SaveManagment.init();
		assertEquals(5, SaveManagment.HIGH_SCORE);

		die(startLevel(), -320);
		// Score 10 beats 5, so it is written.
		assertEquals("10", save.readString());
		assertTrue(SaveManagment.CURRENT_SCORE > SaveManagment.OLD_HIGH_SCORE);

		// Dying at y 200 scores 0, leaving 10 on disk.
		die(startLevel(), 200);
		assertEquals(0, SaveManagment.CURRENT_SCORE);
		assertEquals("10", save.readString());
		assertFalse(SaveManagment.CURRENT_SCORE > SaveManagment.OLD_HIGH_SCORE);
	}

	@Test
	public void tapAfterDeathAndSpaceDuringFallStartNewLevel() {
		Main.getMain().setScreen(new ScreenGameOver());
		when(input.justTouched()).thenReturn(true);
		frame();
		Screen level = Main.getMain().getScreen();
		assertTrue(level instanceof Level);

		reset(input);
		when(input.isKeyPressed(Input.Keys.SPACE)).thenReturn(true);
		frame();
		assertTrue(Main.getMain().getScreen() instanceof Level);
		assertNotSame(level, Main.getMain().getScreen());
	}

	@Test
	public void resumeRestartsMusicOnlyWhileAlive() {
		Level level = startLevel();
		// Swaps in a Music whose play and stop calls can be verified.
		Music music = SoundManager.inGame = mock(Music.class);
		Main.getMain().resume();
		verify(music).play();

		// Once dead, resume stops the music instead of playing it.
		die(level, 200);
		reset(music);
		Main.getMain().resume();
		verify(music).stop();
		verify(music, never()).play();
	}
}
