/*
 * Models the falling player. While alive, each tick moves it down at a growing speed, steers it
 * sideways from the A/D keys and the accelerometer, and animates a body bob and an arm raise;
 * render draws it from white and black rectangles. After the level calls spawnParticles and marks
 * it dead, tick and render switch to that burst of particles. Once every particle has left the
 * play area, the game moves to the game-over screen.
 */
package uk.co.obvetix.dropper.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import uk.co.obvetix.dropper.Main;
import uk.co.obvetix.dropper.particle.Particle;
import uk.co.obvetix.dropper.screen.ScreenBase;
import uk.co.obvetix.dropper.screen.ScreenGameOver;

public class EntityPlayer {

	public float x, y;
	
	public Array<Particle> particles = new Array<Particle>();

	public boolean isActive;
	/**
	 * Fall speed at the moment of death, set by the level and read by the overlay to shift its
	 * bar.
	 */
	public float lastSpeedY;

	public float armOffset = 0;
	/**
	 * Swings roughly between -0.1 and 0.1 in tick; render scales it into small shifts of body,
	 * eyes and arms.
	 */
	public float bounce = 0;
	public float spare_1 = 0;
	public float spare_2 = 0;
	/**
	 * Extra downward speed per tick, growing by 0.0005 each tick until it reaches 6, so the fall
	 * speed climbs from 7 towards 13 over about 12000 ticks.
	 */
	public float gravity_increase = 0;
	public float spare_4 = 0;
	public float spare_5 = 0;
	public boolean bounceUp = false;
	public boolean armsBobbing = false;
	
	public boolean isDead =  false;

	public EntityPlayer(int xPos, int yPos) {
		x = xPos;
		y = yPos;
	}

	public void render(ShapeRenderer shapeRenderer) {
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		if (!isDead) {
			// Body
			shapeRenderer.setColor(Color.WHITE);
			shapeRenderer.rect(x - 8, y + 16 - (bounce * 2), 16, 16);
			// The lower body rows shift by half, one and two times the accelerometer X reading, so
			// the figure leans more towards its feet.
			shapeRenderer.rect(x - 8 + (Gdx.input.getAccelerometerX() / 2), y + 8 + (bounce * 2), 16, 6);
			shapeRenderer.rect(x - 6 + (Gdx.input.getAccelerometerX()), y + (bounce * 2), 12, 8);
			shapeRenderer.rect(x - 4 + (Gdx.input.getAccelerometerX() * 2), y - 8 + (bounce * 2), 8, 8);

			// Arms
			if (armsBobbing) {
				shapeRenderer.rect(x - 16 + (bounce * 4), y + (bounce * 14) + armOffset, 4, 4);
				shapeRenderer.rect(x + 12 - (bounce * 4), y + (bounce * 14) + armOffset, 4, 4);
			} else {
				shapeRenderer.rect(x - 16 + (bounce * 26), y + armOffset, 4, 4);
				shapeRenderer.rect(x + 12 - (bounce * 26), y + armOffset, 4, 4);
			}

			// Eyes
			shapeRenderer.setColor(Color.BLACK);
			shapeRenderer.rect(x - 6, y + 24 + (bounce * 3), 4, 4);
			shapeRenderer.rect(x + 2, y + 24 + (bounce * 3), 4, 4);
		} else {
			// Once dead, only the particles are drawn; the list stays empty until spawnParticles
			// has run.
			for (int i = 0; i < particles.size; i++) {
				particles.get(i).render(shapeRenderer);
			}
		}

		shapeRenderer.end();
	}

	public void tick() {
		if (isDead) {
			for (int i = 0; i < particles.size; i++) {
				Particle tempParticle = particles.get(i);

				tempParticle.tick();
				// Particles are dropped once they leave the screen's 0 to WIDTH range or fall more
				// than 400 below the player.
				if (tempParticle.x < 0 || tempParticle.x > ScreenBase.WIDTH || tempParticle.y < y - 400) {
					particles.removeValue(tempParticle, true);
					// Step back so the particle moved into this slot by the removal is not
					// skipped.
					i--;
					System.out.println("DEAD");
				}
			}
			// If the player is marked dead with no particles, this fires on the first dead tick.
			if (particles.size <= 0) {
				Main.getMain().setScreen(new ScreenGameOver());
			}
		} else {
			if (gravity_increase < 6) {
				gravity_increase += 0.0005;
			}
			
			if (isActive) {
				if (Gdx.input.isKeyPressed(Input.Keys.A)) {
					x -= 4;
				}
				if (Gdx.input.isKeyPressed(Input.Keys.D)) {
					x += 4;
				}

				x += -Gdx.input.getAccelerometerX() * 1.5f;
				// Down is negative y: at first the player drops 7 units a tick.
				y -= 7 + gravity_increase;
			}

			// Bouncing :3
			if (bounceUp) {
				// Bounce changes fast near the centre and slower past 0.05 either way, reversing
				// beyond 0.1.
				if (bounce < 0.05) {
					bounce += 0.01f;
				} else {
					bounce += 0.005;
					if (bounce > 0.1) {
						bounceUp = false;
					}
				}
			} else {
				if (bounce > -0.05) {
					bounce -= 0.01f;
				} else {
					bounce -= 0.005;
					if (bounce < -0.1) {
						bounceUp = true;
					}
				}
			}
			if (!armsBobbing) {
				// Arms rise by 0.2 a tick until the offset passes 24, about 120 ticks.
				if (armOffset <= 24) {
					armOffset += 0.2;
				}
			}
		}
	}

	public Rectangle getBounds() {
		// A 16 by 16 box centred on x, y; it covers the two lowest body blocks, not the block with
		// the eyes drawn above.
		return new Rectangle(x - 8, y - 8, 16, 16);
	}

	public void spawnParticles() {
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
		particles.add(new Particle(x, y));
	}
	
}
