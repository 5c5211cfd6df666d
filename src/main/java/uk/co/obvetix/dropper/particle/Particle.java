/*
 * A square piece of debris: the constructors pick a random size or take a given one, then init
 * draws a random sideways speed in either direction and an upward speed. Each tick moves the
 * piece.
 */
package uk.co.obvetix.dropper.particle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;

public class Particle {

	public float x, y, dim;
	public float xSpeed, ySpeed;
	public boolean collidedLeft = false, collidedRight = false, collidedBottom = false;
	public int timerMax;
	
	public float amount = 2;
	public int timer = 0;
	
	public Particle(float xPos, float yPos) {
		x = xPos;
		y = yPos;
		
		dim = MathUtils.random(2f, 8f);
		
		init();
	}

	public Particle(int xPos, int yPos, float size) {
		x = xPos;
		y = yPos;
		
		dim = size;
		
		init();
	}
	
	public void init() {
		if (MathUtils.randomBoolean()) {
			xSpeed = -MathUtils.random(0.20f, 3.00f);
		} else {
			xSpeed = MathUtils.random(0.20f, 3.00f);
		}
		// Integer form, so the value is 1 or 2.
		ySpeed = MathUtils.random(1, 2);
		timerMax = MathUtils.random(12, 48);
	}

	public void render(ShapeRenderer shapeRenderer) {
		shapeRenderer.setColor(Color.WHITE);
		shapeRenderer.rect(x - dim / 2, y - dim / 2, dim, dim);
	}

	public void tick() {
		y += (ySpeed * amount);
		x += xSpeed;
		
		// amount drops from 2 to 0 over 80 ticks, so the particle rises, stops, then falls ever
		// faster; at ySpeed 2 the first step is +4.
		amount -= 0.025f;
	}

}
