package elleren;

import static com.norbenex.toop.GameLauncher.idle;
import static org.junit.Assert.assertEquals;

import com.norbenex.toop.GameLauncher;
import com.norbenex.toop.MainActivity;

import fenterix.AkAnimatedBall;
import fenterix.AkSimpleBall;
import privilix.AkScene;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The select scene as MainActivity shows it: balls tab at camera x 240, fields tab at 720. */
@RunWith(RobolectricTestRunner.class)
public class AkBallGameSelectBallSceneTest {
	private MainActivity activity;

	@Before
	public void startAtTheMenu() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(3.1);
	}

	@Test
	public void tabsAndArrowsMoveAndThePickedBallStartsTheDayGame() {
		activity.ball_game_info_container.cat_ball_info.setShouldBeUnlocked(true); // as a purchase leaves it
		tap(240, 360); // play on the menu
		idle(1.1);
		assertEquals("index 5", 6, scene().getSceneID());
		tap(330, 200); // the cat
		tap(300, 50); // fields tab header
		assertEquals(720, cameraX(), 0);
		tap(640, 50); // balls tab header
		assertEquals(240, cameraX(), 0);
		tap(350, 550); // right arrow
		assertEquals(720, cameraX(), 0);
		tap(610, 550); // left arrow
		assertEquals(240, cameraX(), 0);
		tap(350, 550);
		tap(830, 550); // start, with the morning field
		idle(2.1);
		assertEquals(AkAnimatedBall.class, ((AkBallGameScene) scene()).getBall().getClass());
	}

	@Test
	public void lockedBallAndFieldIgnoreTaps() {
		scene().switchSceneTo(5);
		tap(330, 200); // the cat, locked
		tap(300, 50);
		tap(740, 350); // the night field, locked
		tap(830, 550);
		idle(2.1);
		assertEquals("pink ball", AkSimpleBall.class, ((AkBallGameScene) scene()).getBall().getClass());
	}

	@Test
	public void fieldsTabBackButtonAndBackKeyReturnToTheMenu() {
		scene().switchSceneTo(5);
		tap(300, 50);
		tap(720, 660); // back button on the fields tab
		idle(1.1);
		assertEquals("menu", 2, scene().getSceneID());
		scene().switchSceneTo(5);
		idle(1.1);
		GameLauncher.back(activity);
		idle(1.1);
		assertEquals("menu", 2, scene().getSceneID());
	}

	private AkScene scene() {
		return (AkScene) activity.getEngine().getScene();
	}

	private float cameraX() {
		return activity.getCamera().getCenterX();
	}

	private void tap(float x, float y) {
		GameLauncher.tap(activity, x, y);
	}
}
