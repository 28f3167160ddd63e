package prisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brisario.AkHTTPRequestSender;
import com.norbenex.toop.GameLauncher;
import com.norbenex.toop.MainActivity;

import elleren.AkBallGameScene;
import galnorio.AkBallGamePersianMainMenueScene;
import leaderboard.AkLeaderboardServer;
import meldato.Encoder;
import privilix.AkScene;
import rentatec.AkBallGameLeaderBoardLayout;

/**
 * Game over, sending the score and the leaderboard scene, with the leaderboard server stand-in on
 * loopback (or stopped, for the no-internet path).
 */
@RunWith(RobolectricTestRunner.class)
public class AkBallGameGameFinishedGUITest {
	private static final String YES = "آره", NO = "بی خیال", OK = "باشه";

	private AkLeaderboardServer server;
	private MainActivity activity;

	@Before
	public void startServerAndGame() throws Exception {
		server = new AkLeaderboardServer(0);
		System.setProperty("leaderboard.url", "http://127.0.0.1:" + server.getPort() + "/leaderboard/rest/service/get?msg=");
		AkHTTPRequestSender.sendRequest(AkHTTPRequestSender.getLeaderboardURL(), new JSONObject().put("action", 10)
				.put("name", "Ana").put("record", new Encoder().encode(50)), 1000);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GameLauncher.idle(Duration.ofMillis(3100));
	}

	@After
	public void stopServer() throws IOException {
		server.stop();
		System.clearProperty("leaderboard.url");
	}

	@Test
	public void timeUpShowsScoreThenSendScorePopUpWhoseNoOffersRestartAndMenu() throws Exception {
		AkBallGameScene game = playRoundHitting(2);
		assertTrue(GameLauncher.shownTexts().contains("وقت تمام شد"));
		assertTrue(GameLauncher.shownTexts().contains("امتیاز : 3"));
		waitForServer(() -> inGameBoard().getRank1Text().getText().toString().equals("Ana 50"));
		GameLauncher.idle(Duration.ofMillis(4000));
		assertTrue(GameLauncher.shownTexts().contains("آیا می خواهید امتیاز خود را ثبت کنید؟"));
		assertTrue(GameLauncher.click(NO));
		GameLauncher.tap(activity, 34 + 102, 280 + 57); // restart
		GameLauncher.idle(Duration.ofMillis(600));
		assertEquals(game, activity.getEngine().getScene());
		assertEquals(0, game.getScore());
	}

	@Test
	public void withServerDownNoInternetPopUpLeadsToMenuButton() throws Exception {
		server.stop();
		playRoundHitting(0);
		Thread.sleep(300);
		GameLauncher.idle(Duration.ofMillis(4000));
		assertTrue(GameLauncher.shownTexts().contains("برای ثبت امتیاز باید به اینترنت متصل باشید."));
		assertTrue(GameLauncher.click(OK));
		GameLauncher.tap(activity, 288 + 79, 280 + 66); // menu
		GameLauncher.idle(Duration.ofMillis(1100));
		assertTrue(activity.getEngine().getScene() instanceof AkBallGamePersianMainMenueScene);
	}

	@Test
	public void sentScoreReachesServerAndShowsInNextLeaderboard() throws Exception {
		playRoundHitting(2);
		waitForServer(() -> inGameBoard().getRank1Text().getText().toString().equals("Ana 50"));
		GameLauncher.idle(Duration.ofMillis(4000));
		assertTrue(GameLauncher.click(YES));
		assertEquals(3400, activity.getCamera().getCenterY(), 0);
		// Ana alone is above the 3 points: she is the line just above the player, whose place is 2.
		assertTrue(GameLauncher.shownTexts().contains("1- Ana 50"));
		assertTrue(GameLauncher.shownTexts().contains("3-  0"));
		GameLauncher.type(activity, "Player\n#One_longer");
		assertEquals("Player#One", inGameBoard().getEditText().getText().toString());
		GameLauncher.tap(activity, 240, 3730); // the send arrow
		// The game shows no answer to a sent score: ask the server until it ranks the name.
		waitForServer(() -> rankingOfZero().contains("Player#One"));

		GameLauncher.tap(activity, 288 + 79, 280 + 66); // menu
		GameLauncher.idle(Duration.ofMillis(1100));
		GameLauncher.tap(activity, 303 + 75, 437 + 75); // high score
		waitForServer(() -> activity.ball_game_layouts.leaderboard_scene_layout.getRank2Text().getText().toString().equals("Player#One 3"));
		GameLauncher.idle(Duration.ofMillis(5100));
		assertTrue(GameLauncher.shownTexts().contains("Ana 50"));
		assertTrue(GameLauncher.shownTexts().contains("Player#One 3"));
		// The lines around the player are the ones saved at game over, with the name sent.
		assertTrue(GameLauncher.shownTexts().contains("Player#One"));
		assertTrue(GameLauncher.shownTexts().contains("3-  0"));
		GameLauncher.back(activity);
		GameLauncher.idle(Duration.ofMillis(1100));
		assertTrue(activity.getEngine().getScene() instanceof AkBallGamePersianMainMenueScene);
	}

	private static String rankingOfZero() {
		try {
			return AkHTTPRequestSender.sendRequest(AkHTTPRequestSender.getLeaderboardURL(),
					new JSONObject().put("action", 11).put("record", 0), 1000).toString();
		} catch (Exception e) {
			return "";
		}
	}

	private AkBallGameLeaderBoardLayout inGameBoard() {
		return activity.ball_game_layouts.in_game_leaderboard_layout;
	}

	/** Starts a day round, taps the ball that many times in one burst and lets the clock run out. */
	private AkBallGameScene playRoundHitting(int hits) {
		((AkScene) activity.getEngine().getScene()).switchSceneTo(2);
		GameLauncher.idle(Duration.ofMillis(1100));
		AkBallGameScene game = (AkBallGameScene) activity.getEngine().getScene();
		for (int hit = 0; hit < hits; hit++) {
			float[] centre = game.getBall().getSprite().getSceneCenterCoordinates();
			GameLauncher.tap(activity, centre[0], centre[1]);
			GameLauncher.idle(Duration.ofMillis(50));
		}
		GameLauncher.idle(Duration.ofSeconds(61));
		return game;
	}

	/** The game's requests run on their own threads; their answers come back through the main looper. */
	private static void waitForServer(BooleanSupplier answered) throws InterruptedException {
		for (int tries = 0; tries < 100 && !answered.getAsBoolean(); tries++) {
			Thread.sleep(30);
			GameLauncher.idle(Duration.ZERO);
		}
		assertTrue(answered.getAsBoolean());
	}
}
