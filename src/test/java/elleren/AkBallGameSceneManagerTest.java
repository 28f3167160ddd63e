/*
 * Builds a fresh MainActivity for each test and reads the engine's current scene through
 * shownScene. GameLauncher.idle advances the main looper's clock, so timers, modifiers and physics
 * run a fixed amount. The tests pin four timings: the splash switch at 3 s, a scene counting as
 * loaded 1 s after its reset, the pause menu's slide-in, and the ball staying put until its body
 * is made dynamic.
 */
package elleren;

import static com.norbenex.toop.GameLauncher.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbenex.toop.GameLauncher;
import com.norbenex.toop.MainActivity;

import galnorio.AkBallGamePersianMainMenueScene;
import lanrofen.AkBallGameLoadingScene;
import privilix.AkScene;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's scenes, timers, modifiers and physics as MainActivity joins them, with the engine
 * driven by the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class AkBallGameSceneManagerTest {
	private MainActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void splashSwitchesToMainMenuAfterThreeSeconds() {
		assertTrue(shownScene() instanceof AkBallGameLoadingScene);
		// 2.9 s and then 0.2 s more bracket the 3 s switch: still loading at 2.9 s, the menu at
		// 3.1 s.
		idle(2.9);
		assertTrue(shownScene() instanceof AkBallGameLoadingScene);
		idle(0.2);
		assertTrue(shownScene() instanceof AkBallGamePersianMainMenueScene);
		assertEquals("the scene at index 1", 2, shownScene().getSceneID());
	}

	@Test
	public void sceneCountsAsLoadedOneSecondAfterItsReset() {
		// Measured from setup, so from the loading scene's reset: 0.9 s is short of the 1 s mark
		// and 1.1 s is past it.
		idle(0.9);
		assertFalse(shownScene().isLoadedCompletly());
		idle(0.2);
		assertTrue(shownScene().isLoadedCompletly());
	}

	@Test
	public void pauseMenuButtonsSlideIntoPlace() {
		AkBallGameScene game = startDayGame();
		tap(40, 40); // the pause button
		assertTrue(game.getSceneIsPaused());
		tap(240, 180); // where the resume button stops (y 120); it still waits above the screen
		assertTrue(game.getSceneIsPaused());
		// 0.6 s lets the slide finish, after which the same tap lands on resume.
		idle(0.6);
		tap(240, 180);
		assertFalse(game.getSceneIsPaused());
	}

	@Test
	public void ballFallsOnceItIsDynamic() {
		AkBallGameScene game = startDayGame();
		float resting_y = game.getBall().getSprite().getY();
		idle(0.5);
		// Until setBodyTypeToDynamic the ball is not moved by physics, so half a second leaves its
		// y within 0.01.
		assertEquals(resting_y, game.getBall().getSprite().getY(), 0.01f);
		game.getBall().setBodyTypeToDynamic();
		idle(0.5);
		// Camera y grows downward (the kick test reads negative y velocity as up), so a gain of
		// more than 50 in 0.5 s shows gravity acting.
		assertTrue(game.getBall().getSprite().getY() > resting_y + 50);
	}

	private AkBallGameScene startDayGame() {
		// Index 2 is the day game; 1.1 s covers its 1 s load.
		shownScene().switchSceneTo(2);
		idle(1.1);
		return (AkBallGameScene) shownScene();
	}

	private AkScene shownScene() {
		return (AkScene) activity.getEngine().getScene();
	}

	private void tap(float x, float y) {
		GameLauncher.tap(activity, x, y);
	}
}
