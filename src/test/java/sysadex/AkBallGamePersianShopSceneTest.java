/*
 * Drives the shop from the menu under Robolectric. Tab headers move the camera between the shop's
 * panels. Buying the cat with exactly its 1400 gold leaves 0 gold and unlocks the cat in the
 * select scene, and a gold pack leaves the gold unchanged. Tapping a ball the player cannot afford
 * and answering yes moves the camera to the gold tab without buying anything.
 */
package sysadex;

import static com.norbenex.toop.GameLauncher.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbenex.toop.GameLauncher;
import com.norbenex.toop.MainActivity;

import elleren.AkBallGameInfoContainer;
import privilix.AkScene;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop (index 6): balls panel at camera x 240, gold at 720, fields at 1200; 10 gold on a first run. */
@RunWith(RobolectricTestRunner.class)
public class AkBallGamePersianShopSceneTest {
	private MainActivity activity;
	private AkBallGameInfoContainer info;

	@Before
	public void startAtTheMenu() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		info = activity.ball_game_info_container;
		idle(3.1);
	}

	@Test
	public void tabsBuyABallThatTheSelectSceneOpensAndAGoldPackGrantsNothing() {
		info.player_gold = 1400; // as coins would bring
		tap(250, 510); // shop on the menu
		idle(1.1);
		// Scene IDs are one above the index given to switchSceneTo, so the shop at index 6 reports
		// 7.
		assertEquals("index 6", 7, scene().getSceneID());
		tap(290, 50); // gold tab
		assertEquals(720, cameraX(), 0);
		tap(870, 57); // fields tab
		assertEquals(1200, cameraX(), 0);
		tap(1060, 60); // balls tab
		assertEquals(240, cameraX(), 0);
		tap(200, 190); // the cat, 1400 gold
		assertTrue(GameLauncher.click("آره"));
		assertEquals(0, info.player_gold);
		tap(290, 50);
		tap(630, 240); // a gold pack
		assertTrue(GameLauncher.click("آره"));
		assertEquals(0, info.player_gold);
		assertTrue(GameLauncher.shownTexts().isEmpty());
		tap(720, 660); // back
		idle(1.1);
		tap(240, 360); // play
		idle(1.1);
		assertFalse("the select scene opens the cat", info.cat_ball_info.getIsLocked());
	}

	@Test
	public void withoutEnoughGoldYesMovesToTheGoldTab() {
		// Switching straight to index 6 skips the menu tap, so player_gold keeps its first-run 10,
		// which is short of the baby's 2800.
		scene().switchSceneTo(6);
		tap(200, 360); // the baby, 2800 gold
		assertFalse(GameLauncher.shownTexts().isEmpty());
		assertTrue(GameLauncher.click("آره"));
		assertEquals(720, cameraX(), 0);
		assertEquals(10, info.player_gold);
		assertFalse(info.shop_baby_info.getIsBaught());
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
