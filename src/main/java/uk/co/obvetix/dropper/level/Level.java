/*
 * Runs one play session as a screen. show lays out four starting chunks, puts the player at the
 * screen centre and starts the looping music. tick advances the chunks, checks tile collisions,
 * culls chunks far above, spawns random chunks below and then moves the player. render follows the
 * player with the camera and draws the player, chunks and overlay. The field y counts spawned
 * chunks downward and sets both the spawn and the cull heights.
 */
package uk.co.obvetix.dropper.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import uk.co.obvetix.dropper.Main;
import uk.co.obvetix.dropper.chunk.Chunk;
import uk.co.obvetix.dropper.chunk.ChunkSides;
import uk.co.obvetix.dropper.chunk.types.ChunkType;
import uk.co.obvetix.dropper.chunk.types.ChunkType_Hole;
import uk.co.obvetix.dropper.chunk.types.ChunkType_Hole_2;
import uk.co.obvetix.dropper.chunk.types.ChunkType_Platform;
import uk.co.obvetix.dropper.chunk.types.ChunkType_Platform_2;
import uk.co.obvetix.dropper.chunk.types.ChunkType_Platforms;
import uk.co.obvetix.dropper.chunk.types.ChunkType_Pyramid;
import uk.co.obvetix.dropper.chunk.types.ChunkType_Walls;
import uk.co.obvetix.dropper.entity.EntityPlayer;
import uk.co.obvetix.dropper.gui.GuiOverlay;
import uk.co.obvetix.dropper.save.SaveManagment;
import uk.co.obvetix.dropper.screen.ScreenBase;
import uk.co.obvetix.dropper.sound.SoundManager;
import uk.co.obvetix.dropper.tiles.Tile;
import uk.co.obvetix.dropper.tiles.TileLaser;

public class Level extends ScreenBase {

	public Array<Chunk> chunks = new Array<Chunk>();

	public EntityPlayer player;
	public GuiOverlay gui;

	public ChunkType[] chunkTypes = {
			new ChunkType_Walls(),
			new ChunkType_Platform(),
			new ChunkType_Platform_2(),
			new ChunkType_Hole(),
			new ChunkType_Hole_2(),
			new ChunkType_Pyramid(),
			new ChunkType_Platforms()
	};

	/**
	 * Starts at 0 and drops by one for each chunk spawned below the starting four.
	 */
	public int y = 0;
	/**
	 * Player's depth below y = 0 in units of 32, never negative.
	 */
	public int distanceFallen;

	@Override
	public void show() {
		super.show();

		chunks.clear();

		chunks.add(new ChunkSides(480, new ChunkType_Walls()));
		chunks.add(new ChunkSides(0, new ChunkType_Walls()));
		chunks.add(new ChunkSides(-480, new ChunkType_Walls()));
		chunks.add(new ChunkSides(-960, new ChunkType_Walls()));

		player = new EntityPlayer(WIDTH / 2, HEIGHT / 2);
		player.isActive = true;
		gui = new GuiOverlay(4, 4, this);
		
		SoundManager.inGame.play();
		SoundManager.inGame.setLooping(true);
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// The camera follows only once the player is below the screen centre, so it never scrolls
		// above the start.
		if (player.y < HEIGHT / 2) {
			camera.position.set(WIDTH / 2, (player.y), 0);
		}

		player.render(r);

		camera.update();
		g.begin();
		for (int i = 0; i < chunks.size; i++) {
			chunks.get(i).render(g);
		}
		gui.render(g);
		g.end();
	}

	@Override
	public void tick() {
		// Holding space restarts the game with a fresh level.
		if (Gdx.input.isKeyPressed(Input.Keys.SPACE)) {
			Main.getMain().setScreen(new Level());
		}

		for (int i = 0; i < chunks.size; i++) {
			Chunk tempChunk = chunks.get(i);

			tempChunk.tick();

			for (int j = 0; j < tempChunk.tiles.size; j++) {
				Tile tempTile = tempChunk.tiles.get(j);

				// A cheap box test around the player filters the tiles before the exact bounds
				// overlap check.
				if ((tempTile.y > player.y - 64 && tempTile.y < player.y + 16 && tempTile.x > player.x - 64 && tempTile.x < player.x + 64)) {
					if (player.getBounds().overlaps(tempTile.getBounds()) && !player.isDead) {
						if (tempTile instanceof TileLaser) {
							if (((TileLaser)tempTile).active) {
								SoundManager.zap.play();
							} else {
								// An inactive laser does no harm; the scan goes on to the next tile.
								continue;
							}
						}
						
						player.spawnParticles();
						// Stores the speed at death for the overlay; the !isDead check above lets
						// this block run only once.
						player.lastSpeedY = 7 + player.gravity_increase;
						player.isDead = true;
						SoundManager.inGame.stop();
						SoundManager.die.play();
						SaveManagment.saveGame(player, this);
					}
				}
			}

			// Culls chunks more than two slots above the current one: with y = -2, any chunk above
			// 0 is removed.
			if (tempChunk.y > y * 480 + 960) {
				chunks.removeValue(tempChunk, true);
				i--;
				System.out.println("Removed Chunk");
			}

			// Example: player.y = -3200 gives 100; positions above 0 clamp to 0.
			distanceFallen = (int) ((player.y * -1) / 32);
			if (distanceFallen < 0) {
				distanceFallen = 0;
			}
		}

		// Spawn the next chunk below once the player gets close to the bottom one
		if (player.y < y * 480 + 480) {
			// Example: from y = 0, falling below 480 sets y to -1 and adds a chunk at -1440, below
			// the last starting chunk at -960; the random type index includes chunkTypes.length -
			// 1, so any of the seven types can come up.
			y--;
			chunks.add(new ChunkSides(y * 480 - 960, chunkTypes[MathUtils.random(chunkTypes.length - 1)]));
			System.out.println(y);
		}

		// The player moves after the collision scan, so this tick's checks use last tick's
		// position.
		player.tick();
	}

	public void playMusic() {
		// Restarts the track if it has stopped while the player is alive, and stops it once the
		// player is dead.
		if (!player.isDead) {
			if (!SoundManager.inGame.isPlaying()) {
				SoundManager.inGame.play();
			}
		} else {
			SoundManager.inGame.stop();
		}
	}

}
