/*
 * Starts MainActivity under Robolectric and runs the main looper 3.1 s, past the splash. Three
 * tests check saved game state: first-start defaults, values that outlive destroy and a new
 * activity, and a save that lands only once a scene switch finishes. The last test follows push
 * extras through the launch intent and a registration broadcast. It then fires game-over callbacks
 * until an ad opens the PlayHaven FullScreen activity. Every step goes through GameLauncher's idle
 * and tap, so the engine's clock advances only with the looper.
 */
package com.norbenex.toop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;

import com.playhaven.android.view.FullScreen;

import elleren.AkBallGameInfoContainer;
import elleren.AkBallGameScene;
import privilix.AkScene;

/** The start, saving and restoring, and the push and ad SDKs as MainActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity start(ActivityController<MainActivity> controller) {
		MainActivity activity = controller.setup().get();
		// 3100 ms clears the loading scene, which switches to the menu at 3 s.
		GameLauncher.idle(Duration.ofMillis(3100));
		return activity;
	}

	@Test
	public void firstStartSeedsTenGoldPinkBallAndMorningField() {
		AkBallGameInfoContainer info = start(Robolectric.buildActivity(MainActivity.class)).ball_game_info_container;
		assertEquals(10, info.player_gold);
		assertFalse(info.pink_ball_info.getIsLocked());
		assertFalse(info.morning_fields_info.getIsLocked());
		assertTrue(info.cat_ball_info.getIsLocked());
		assertTrue(info.night_fields_info.getIsLocked());
	}

	@Test
	public void goldAndUnlockSurviveDestroyAndNextStart() {
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
		AkBallGameInfoContainer info = start(first).ball_game_info_container;
		// These changes exist only in memory; the second start must find them, so the lifecycle
		// steps up to destroy have to store them.
		info.player_gold = 1234;
		info.cat_ball_info.setLocked(false);
		first.pause().stop().destroy();

		info = start(Robolectric.buildActivity(MainActivity.class)).ball_game_info_container;
		assertEquals(1234, info.player_gold);
		assertFalse(info.cat_ball_info.getIsLocked());
		// The crow ball was never touched, so it stays locked: restoring state does not unlock
		// everything.
		assertTrue(info.crow_ball_info.getIsLocked());
	}

	@Test
	public void sceneSwitchSaves() {
		MainActivity activity = start(Robolectric.buildActivity(MainActivity.class));
		activity.ball_game_info_container.player_gold = 77;
		// Right after the tap the store still holds the first-start 10, because the save comes
		// with the scene switch, which is still under way.
		GameLauncher.tap(activity, 240, 500); // the shop button
		assertEquals(10, activity.readFromKeyValues("player_golds"));
		GameLauncher.idle(Duration.ofMillis(1100));
		// Once the 1100 ms have let the switch finish, the store holds the changed 77.
		assertEquals(77, activity.readFromKeyValues("player_golds"));
	}

	@Test
	public void pushIntentsAreHandledAndGameOverAdsRunThroughTheirStandIns() {
		Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("PUSH_RECEIVE_EVENT", "{}");
		MainActivity activity = start(Robolectric.buildActivity(MainActivity.class, launch));
		// The push extra is gone after start, so launch both handled it and removed it.
		assertFalse(activity.getIntent().hasExtra("PUSH_RECEIVE_EVENT"));

		// The registration receiver hands its intent to checkMessage, which clears the event.
		activity.setIntent(new Intent().putExtra("REGISTER_EVENT", "id"));
		// The action is the package name plus a fixed suffix, matching the registration receiver's
		// action.
		activity.sendBroadcast(new Intent(activity.getPackageName() + ".com.arellomobile.android.push.REGISTER_BROAD_CAST_ACTION")
				.putExtra("REGISTER_EVENT", "id"));
		GameLauncher.idle(Duration.ZERO);
		assertFalse(activity.getIntent().hasExtra("REGISTER_EVENT"));

		// Game over picks one of four ads at random, one in eight each; PlayHaven's opens its activity.
		((AkScene) activity.getEngine().getScene()).switchSceneTo(2);
		GameLauncher.idle(Duration.ofMillis(1100));
		AkBallGameScene game = (AkBallGameScene) activity.getEngine().getScene();
		Intent started = null;
		// Each onTimePassed call is one game-over draw. With PlayHaven's ad at one in eight, all
		// 200 rounds miss with probability (7/8)^200, about 2.5e-12.
		for (int round = 0; round < 200 && started == null; round++) {
			game.getGameFinishedGUI().onTimePassed(null);
			GameLauncher.idle(Duration.ZERO);
			// Null while no activity has started, which keeps the loop going.
			started = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(FullScreen.class.getName(), started.getComponent().getClassName());
		assertEquals("scene", started.getStringExtra("placement"));
	}
}
