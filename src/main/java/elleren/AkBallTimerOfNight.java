/*
 * Mirrors AkBallTimer for AkBallGameNightScene. Two half-scale AkSmartDigit objects, drawing from
 * a shared pool, read time_remaining through getNumber, and a dummy camera-mover button follows
 * the same lifecycle calls. When time runs out, the night scene's score is stored in
 * AkGameInfoContainter and handed to that scene's game-finished GUI.
 */
package elleren;

import synorio.AkDummyCameraMoverAndSceneSwitcherButton;

import welrovex.AkPoolOfDigits;

import privilix.AkGameInfoContainter;
import privilix.AkNumberContainter;
import privilix.AkSmartDigit;
import privilix.AkTimer;

import com.norbenex.toop.MainActivity;

public class AkBallTimerOfNight extends AkTimer implements AkNumberContainter {

	private AkSmartDigit digit_0, digit_1;
	private AkPoolOfDigits pool_of_digit;

	private AkDummyCameraMoverAndSceneSwitcherButton dummy_button;

	public AkBallTimerOfNight(MainActivity main_activity_,
			AkBallGameNightScene scene_, int max_time_,
			AkPoolOfDigits pool_of_digit_) {
		super(main_activity_, scene_, null, max_time_);

		pool_of_digit = pool_of_digit_;
		// Index 1 is placed 30 to the left of index 0 (170 against 200), which is the width of a
		// 60-wide digit at the 0.5 scale set in onCreateScene.
		digit_0 = new AkSmartDigit(main_activity, scene, 60, 76, this, 0, 200,
				10, pool_of_digit);

		digit_1 = new AkSmartDigit(main_activity, scene, 60, 76, this, 1, 170,
				10, pool_of_digit);

		dummy_button = new AkDummyCameraMoverAndSceneSwitcherButton(2000, 2000,
				30, 30, "gfx/small_empty.png", 30, 30, "gfx/small_empty.png",
				main_activity, scene, 3, 240, 1700, 2.0f);
	}

	@Override
	public void onCreateResources() {
		super.onCreateResources();

		digit_0.onCreateResources();
		digit_1.onCreateResources();

		dummy_button.onCreateResources();
	}

	@Override
	public void onCreateScene() {
		super.onCreateScene();

		digit_0.onCreateScene();
		digit_1.onCreateScene();

		digit_0.setScale(0.5f, 0.5f);
		digit_1.setScale(0.5f, 0.5f);

		dummy_button.onCreateScene();
	}

	@Override
	public void Reset() {
		super.Reset();

		digit_0.Reset();
		digit_1.Reset();

		dummy_button.Reset();
	}

	@Override
	public void Sleep() {
		super.Sleep();

		dummy_button.Sleep();
	}

	@Override
	public void updateTime() {
		digit_0.updateDigit();
		digit_1.updateDigit();
	}

	@Override
	public void atTheEndofTime() {
		// The cast is valid because the constructor takes only an AkBallGameNightScene.
		long last_player_score = ((AkBallGameNightScene) scene).getScore();
		// The GUI call reads the value back from the static field set here, so the shown score
		// equals the stored one, narrowed to int.
		AkGameInfoContainter.last_player_score = last_player_score;

		((AkBallGameNightScene) scene).getGameFinishedGUI().showGameFinisehd(
				(int) AkGameInfoContainter.last_player_score);
	}

	@Override
	public long getNumber() {
		return time_remaining;
	}

}
