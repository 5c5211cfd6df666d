/*
 * Keeps the current score, high score and previous high score in static fields, and stores the
 * high score as text in a local file. init loads that file or creates it with 0, and saveGame
 * records a run's distance, rewriting the file only on a new record.
 */
package uk.co.obvetix.dropper.save;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import uk.co.obvetix.dropper.entity.EntityPlayer;
import uk.co.obvetix.dropper.level.Level;

public class SaveManagment {
	
	public static int CURRENT_SCORE;
	public static int HIGH_SCORE;
	public static int OLD_HIGH_SCORE;
	public static FileHandle dir;
	
	public static void init() {
		OLD_HIGH_SCORE = HIGH_SCORE;
		if (Gdx.files.isLocalStorageAvailable()) dir = Gdx.files.local("dropper/saves");
		if (Gdx.files.local(dir+"/dis.dat").exists()) {
			HIGH_SCORE = loadDataInt(dir, "/dis.dat");
		} else {
			saveData(dir, "/dis.dat", 0, false);
		}
	}
	
	public static void saveGame(EntityPlayer player, Level level) {
		
		CURRENT_SCORE = level.distanceFallen;
		OLD_HIGH_SCORE = HIGH_SCORE;
		
		// Example: high score 50 and a distance of 70 set HIGH_SCORE to 70 and write "70", while
		// OLD_HIGH_SCORE stays 50 so the game-over screen can tell a record was set.
		if (CURRENT_SCORE > HIGH_SCORE) {
			HIGH_SCORE = CURRENT_SCORE;
			saveData(dir, "/dis.dat", CURRENT_SCORE, false);
		}
		
	}
	
	public static int loadDataInt(FileHandle Directory, String saveFile) {
		FileHandle save = Gdx.files.local(Directory+ saveFile);
		// Throws NumberFormatException if the file text is not an integer.
		return Integer.parseInt(save.readString());
	}
	
	public static void saveData(FileHandle Directory, String saveFile, int data, boolean override) {
		FileHandle save = Gdx.files.local(Directory + saveFile);
		save.writeString("" + data, override);
	}
}
