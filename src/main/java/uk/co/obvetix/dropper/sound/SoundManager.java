/*
 * Loads three sound effects and two music tracks from internal assets into static fields; init
 * must run before any screen plays them, since the fields stay null until then.
 */
package uk.co.obvetix.dropper.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {
	
	public static Sound die;
	public static Sound zap;
	public static Sound select;
	
	public static Music titleScreen;
	public static Music inGame;
	
	public static void init() {
		die = Gdx.audio.newSound(Gdx.files.internal("sound/die.ogg"));
		select = Gdx.audio.newSound(Gdx.files.internal("sound/select.ogg"));
		zap = Gdx.audio.newSound(Gdx.files.internal("sound/zap.ogg"));
		
		titleScreen = Gdx.audio.newMusic(Gdx.files.internal("sound/mus_title.ogg"));
		inGame = Gdx.audio.newMusic(Gdx.files.internal("sound/mus_ingame.ogg"));
	}
}
