/*
 * Feeds hand-made leaderboard answers straight into AkBallGameTopFiveGetterWaiterRunnable.run,
 * together with the game scene's game-over GUI. Each test then reads that GUI's
 * names_read_from_internet flag and the leaderboard texts the run fills. Every answer first clears
 * the flag, so a true result can only come from that one run.
 */
package meldato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.norbenex.toop.MainActivity;

import elleren.AkBallGameScene;
import privilix.AkGameInfoContainter;
import prisara.AkBallGameGameFinishedGUI;

/** How the game-over answer fills the in-game leaderboard, and which answers count as no internet. */
@RunWith(RobolectricTestRunner.class)
public class AkBallGameTopFiveGetterWaiterRunnableTest {
	private MainActivity activity;
	private AkBallGameGameFinishedGUI gui;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The game scene is a private field of the scene manager, so it is read by reflection to
		// reach its game-over GUI.
		gui = ((AkBallGameScene) ReflectionHelpers.getField(activity.scene_manager, "game_scene")).getGameFinishedGUI();
	}

	private boolean answer(String json) throws Exception {
		gui.setRecordsReadFromInternet(false);
		new AkBallGameTopFiveGetterWaiterRunnable(activity, gui, new JSONObject(json)).run();
		return ReflectionHelpers.getField(gui, "names_read_from_internet");
	}

	/**
	 * Builds a status 0 answer holding names n0, n1 and so on, with records 100, 90, 80 and
	 * onward, and ends with an element that holds only the rank; list(5, 3) gives n0 100 through
	 * n4 60 followed by rank 3.
	 */
	private static String list(int entries, int rank) {
		StringBuilder list = new StringBuilder("{\"status\":0,\"list\":[");
		for (int i = 0; i < entries; i++)
			list.append("{\"name\":\"n").append(i).append("\",\"record\":").append(100 - 10 * i).append("},");
		return list.append("{\"rank\":").append(rank).append("}]}").toString();
	}

	@Test
	public void answersWithoutTheTopThreeAndTheLineAboveCountAsNoInternet() throws Exception {
		assertFalse(answer("{\"status\":1,\"list\":[]}"));
		// Status 1 fails, and so do three entries at status 0, while five entries with rank 3
		// pass.
		assertFalse(answer(list(3, 0)));
		assertTrue(answer(list(5, 3)));
	}

	@Test
	public void linesAroundThePlayerTakeTheirPlacesFromTheRank() throws Exception {
		AkGameInfoContainter.last_player_score = 65;
		assertTrue(answer(list(5, 3)));
		assertEquals("n0 100", activity.ball_game_layouts.in_game_leaderboard_layout.getRank1Text().getText().toString());
		// With rank 3 and a score of 65, n3 at 70 is shown as place 3 above the player, and n4 at
		// 60 is shown as place 5 below, leaving place 4 to the player.
		assertEquals("3- n3 70", activity.ball_game_layouts.in_game_leaderboard_layout.getBeforePlayerText().getText().toString());
		assertEquals("5- n4 60", activity.ball_game_info_container.leaderboard_string_3);

		// A score at the top leaves no line above the player.
		AkGameInfoContainter.last_player_score = 100;
		assertTrue(answer(list(5, 0)));
		assertEquals(" ", activity.ball_game_layouts.in_game_leaderboard_layout.getBeforePlayerText().getText().toString());
	}
}
