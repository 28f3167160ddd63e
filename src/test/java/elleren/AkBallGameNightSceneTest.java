/*
 * Plays the night game from launch, reaching it through the menus with taps in camera coordinates,
 * after marking the night field for unlock. It kicks the ball twice. Each kick sends the ball up
 * and, 2 s later, down onto the floor, which turns off the next light. It then checks the score
 * and the pop-up shown when the 50 s clock runs out.
 */
package elleren;

import static com.norbenex.toop.GameLauncher.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbenex.toop.GameLauncher;
import com.norbenex.toop.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The night game (index 4), started from the select scene with the night field open. */
@RunWith(RobolectricTestRunner.class)
public class AkBallGameNightSceneTest {
	private MainActivity activity;

	@Test
	public void floorHitsPutTheLightsOutOneByOneAndTheClockEndsTheGameAfterFiftySeconds() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Set before the menus are reached, so the fields tab shows the night field open.
		activity.ball_game_info_container.night_fields_info.setShouldBeUnlocked(true); // as a purchase leaves it
		idle(3.1);
		tap(240, 360); // play
		idle(1.1);
		tap(350, 550); // fields tab
		tap(740, 350); // the night field
		tap(830, 550); // start
		// 2.1 s covers the switch into the night game.
		idle(2.1);
		AkBallGameNightScene night = (AkBallGameNightScene) activity.getEngine().getScene();
		kick(night);
		idle(2); // up, then down onto the floor
		assertFalse(night.getLight1().isVisible());
		assertTrue(night.getLight2().isVisible());
		kick(night);
		idle(2);
		assertFalse(night.getLight2().isVisible());
		assertTrue(night.getLight3().isVisible());
		// The second kick opens a new burst worth 1, because the floor contact ended the first
		// burst.
		assertEquals("a new burst after the floor", 1 + 1, night.getScore());
		// Stops just short of the game's end, so no pop-up text may show yet; one more second must
		// bring up the end pop-up carrying score 2.
		idle(46.5);
		assertTrue(GameLauncher.shownTexts().isEmpty());
		idle(1);
		assertTrue(GameLauncher.shownTexts().contains("امتیاز : 2"));
	}

	private void kick(AkBallGameNightScene night) {
		// Tapping the sprite's scene centre hits the ball wherever it rests.
		float[] centre = night.getBall().getSprite().getSceneCenterCoordinates();
		tap(centre[0], centre[1]);
	}

	private void tap(float x, float y) {
		GameLauncher.tap(activity, x, y);
	}
}
