/*
 * Drives the main menu through MainActivity under Robolectric. A tap at the left side moves the
 * camera to the tutorial image, and tapping that image moves it back. The three bottom buttons
 * each start an activity whose intent is checked. The back key raises a yes/no dialog, and
 * cancelling it closes the dialog and leaves scene ID 2 in place.
 */
package galnorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norbenex.toop.GameLauncher;
import com.norbenex.toop.MainActivity;
import com.playhaven.android.view.FullScreen;

import privilix.AkScene;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu as a player taps it; its play and shop buttons open the select and shop tests. */
@RunWith(RobolectricTestRunner.class)
public class AkBallGamePersianMainMenueSceneTest {

	@Test
	public void tutorialLinksMoreAndBackKeyWork() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GameLauncher.idle(Duration.ofMillis(4100)); // the menu, loaded for a second
		// The tap at (100, 500) is expected to move the camera centre to x 1200, where the
		// tutorial image sits; tapping that image returns the centre to 240.
		GameLauncher.tap(activity, 100, 500);
		assertEquals(1200, activity.getCamera().getCenterX(), 0);
		GameLauncher.tap(activity, 1200, 400); // the tutorial image
		assertEquals(240, activity.getCamera().getCenterX(), 0);
		GameLauncher.tap(activity, 140, 650);
		// Robolectric's getNextStartedActivity hands back the recorded intents one at a time, so
		// each one is read right after its own tap; reading them out of order would pair the wrong
		// checks.
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://studio.example/web", web.getDataString());
		GameLauncher.tap(activity, 240, 650);
		assertEquals("http://studio.example/fb", shadowOf(activity).getNextStartedActivity().getDataString());
		GameLauncher.tap(activity, 340, 650);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(FullScreen.class.getName(), more.getComponent().getClassName());
		assertEquals("more", more.getStringExtra("placement"));
		GameLauncher.back(activity);
		assertTrue(GameLauncher.shownTexts().contains("آره"));
		assertTrue(GameLauncher.click("بی خیال"));
		assertTrue(GameLauncher.shownTexts().isEmpty());
		assertEquals(2, ((AkScene) activity.getEngine().getScene()).getSceneID());
	}
}
