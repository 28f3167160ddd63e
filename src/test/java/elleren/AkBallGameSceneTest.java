/*
 * Each test starts MainActivity and idles 3.1 s to the menu. It then enters the day game either
 * through the menus by taps or directly with switchSceneTo(2). Private parts are read with
 * ReflectionHelpers.getField: the timer, the pools, the wind and the side walls. Coins and items
 * are popped from the game's pools and placed on the ball, and GameLauncher.idle then runs physics
 * and modifiers for a set time so gold, velocity, scale and handle can be read. The hit-sound test
 * gives each contact listener a hand-made Contact.
 */
package elleren;

import static com.norbenex.toop.GameLauncher.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

import com.norbenex.toop.GameLauncher;
import com.norbenex.toop.MainActivity;

import bridanix.AkBallGameWind;
import privilix.AkScene;
import privilix.AkSimpleSprite;
import privilix.AkSmartDigit;
import welrovex.AkAnimatedSpriteForPool;
import welrovex.AkPoolOfObjects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The day game (index 2) and its pause menu as MainActivity runs them. Coins and items are taken
 * from the game's own pools, as their random timers do, and laid on the ball.
 */
@RunWith(RobolectricTestRunner.class)
public class AkBallGameSceneTest {
	private MainActivity activity;

	@Before
	public void startAtTheMenu() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(3.1);
	}

	@Test
	public void tappedBallRisesAndScoresAndTheClockEndsTheGameAfterSixtySeconds() {
		AkBallGameScene game = tapIntoTheDayGame();
		kick(game);
		// A negative y velocity is upward in camera coordinates.
		assertTrue("kicked up", game.getBall().getBody().getLinearVelocity().y < 0);
		assertEquals(1, game.getScore());
		// 60.4 s after the kick no pop-up shows yet; one more second passes the game's end and
		// brings up the end pop-up carrying score 1.
		idle(60.4);
		assertTrue(GameLauncher.shownTexts().isEmpty());
		idle(1);
		assertTrue(GameLauncher.shownTexts().contains("امتیاز : 1"));
	}

	@Test
	public void burstScoresOnePlusTwoAndSoOnEveryFifthHitAddsTwoSecondsAndAContactEndsIt() {
		AkBallGameScene game = startDayGame();
		AkBallTimer clock = getField(game, "timer");
		// The clock's shown number, read before the hits so the bonus can be measured.
		long seconds = clock.getNumber();
		for (int hit = 1; hit <= 4; hit++)
			kick(game);
		// Hits one to four score 1, 2, 3 and 4, for 10, and leave the clock alone; the fifth adds
		// 5, for 15, and puts 2 s on the clock.
		assertEquals(1 + 2 + 3 + 4, game.getScore());
		assertEquals(seconds, clock.getNumber());
		kick(game);
		assertEquals(15, game.getScore());
		assertEquals(seconds + 2, clock.getNumber());
		// The ones digit of the burst display; showing its sprite_5 means the burst reads 5.
		AkSmartDigit burst_ones = getField(getField(game, "burst_score_gui"), "digit_0");
		assertTrue("the burst shows 5", ((AkSimpleSprite) getField(burst_ones, "sprite_5")).isVisible());
		// The 2 s lets the ball touch a wall or the floor, which ends the burst, so the next kick
		// is worth 1 again.
		idle(2); // the ball meets a wall or the floor
		kick(game);
		assertEquals(15 + 1, game.getScore());
	}

	@Test
	public void hitSoundIsATenthOfTheBallSpeedWhicheverFixtureTheBallIs() {
		AkBallGameScene day = startDayGame();
		kick(day);
		// The expected volume is a tenth of the ball's speed at the moment of contact, within
		// 1e-4.
		assertEquals(speed(day.getBall()) / 10, volumeOfBallFirstContact(new AkBallGameContactListenerOfMorning(day), day.getBall(), getField(day, "side_walls")), 1e-4f);
		// Index 4 is the night game, with its own contact listener; the same rule must hold there.
		scene().switchSceneTo(4);
		idle(1.1);
		AkBallGameNightScene night = (AkBallGameNightScene) scene();
		kick(night.getBall());
		assertEquals(speed(night.getBall()) / 10, volumeOfBallFirstContact(new AkBallGameContactListenerOfNight(night), night.getBall(), getField(night, "side_walls")), 1e-4f);
	}

	private static float speed(AkBall ball) {
		return ball.getBody().getLinearVelocity().len();
	}

	// A contact that reports the ball as fixture A and the top wall as fixture B.
	private static float volumeOfBallFirstContact(ContactListener listener, AkBall ball, AkSideWalls walls) {
		Fixture ball_fixture = ball.getBody().getFixtureList().first();
		Fixture wall_fixture = ((Body) getField(walls, "wall_up_body")).getFixtureList().first();
		listener.beginContact(new Contact(null, 0) {
			@Override
			public Fixture getFixtureA() {
				return ball_fixture;
			}

			@Override
			public Fixture getFixtureB() {
				return wall_fixture;
			}
		});
		// Reads back the volume the listener set on the ball's sound.
		return getField(ball.getSound().getSound(), "mVolume");
	}

	@Test
	public void coinOnTheBallAddsOneGold() {
		AkBallGameScene game = startDayGame();
		long gold = activity.ball_game_info_container.player_gold;
		AkPoolOfObjects coins = getField(game, "pool_of_coins");
		// Taken from the pool as the game's random timer would take it; placing the sprite on the
		// ball makes the next update find them overlapping.
		AkAnimatedSpriteForPool coin = (AkAnimatedSpriteForPool) coins.popFromPool();
		coin.getAnimatedSprite().setPosition(game.getBall().getSprite().getX(), game.getBall().getSprite().getY());
		// 0.1 s gives the update a chance to see the overlap and add one gold.
		idle(0.1);
		assertEquals(gold + 1, activity.ball_game_info_container.player_gold);
	}

	@Test
	public void knifeOnThePinkBallPushesItDown() {
		AkBallGameScene game = startDayGame();
		// The kick first sends the ball upward; a knife must turn its y velocity positive, that is
		// downward.
		kick(game);
		dropOnTheBall(game, "pool_of_knife");
		idle(0.05);
		assertTrue(game.getBall().getBody().getLinearVelocity().y > 0);
	}

	@Test
	public void milkGrowsTheBabyBallForFiveSecondsAndASecondMilkDoesNotStack() {
		// Chosen before the switch, so the game builds the baby ball.
		activity.ball_game_info_container.select_ball_menue_selected_ball = "baby_ball";
		AkBallGameScene game = startDayGame();
		dropOnTheBall(game, "pool_of_milk");
		idle(1);
		// 1 s after the first milk the scale is 1.3. The second milk, 0.1 s later, leaves it at
		// 1.3. 4.6 s after that, 5.7 s from the first milk, the scale is back to 1. Had the second
		// milk restarted the effect, it would last until 6.1 s and the scale would still be 1.3.
		assertEquals(1.3f, game.getBall().getSprite().getScaleX(), 0.001f);
		dropOnTheBall(game, "pool_of_milk");
		idle(0.1);
		assertEquals(1.3f, game.getBall().getSprite().getScaleX(), 0.001f);
		idle(4.6);
		assertEquals(1f, game.getBall().getSprite().getScaleX(), 0.001f);
	}

	@Test
	public void featherSteadiesTheCrowBallForFiveSeconds() {
		activity.ball_game_info_container.select_ball_menue_selected_ball = "crow_ball";
		AkBallGameScene game = startDayGame();
		// Read before the feather so the value after the effect can be compared with it.
		float handle = game.getBall().getHandle();
		dropOnTheBall(game, "pool_of_feather");
		idle(0.1);
		assertEquals("taps deflect it a tenth as much", 10f, game.getBall().getHandle(), 0);
		// 0.1 + 5 = 5.1 s after the drop is past the 5 s effect, so the handle is back to its
		// earlier value.
		idle(5);
		assertEquals(handle, game.getBall().getHandle(), 0);
	}

	@Test
	public void windBlowsTheLeavesAndTheBallOneWay() {
		AkBallGameScene game = startDayGame();
		kick(game);
		AkBallGameWind wind = getField(game, "wind");
		wind.doEvent("");
		// Fires a gust at once; the ball's x velocity right after it gives the push direction.
		float push = game.getBall().getBody().getLinearVelocity().x;
		List<?> leaves = getField(getField(wind, "leaf_1_pool"), "active_objects");
		assertEquals(3, leaves.size());
		AkSimpleSprite leaf = (AkSimpleSprite) leaves.get(0);
		// The leaf's x is taken between 0.5 s and 1 s after the gust; it must move the same way as
		// the ball's push, and the push must not be zero.
		idle(0.5);
		float x = leaf.getX();
		idle(0.5);
		assertTrue(push != 0 && Math.signum(leaf.getX() - x) == Math.signum(push));
	}

	@Test
	public void pauseRetryRestartsTheRoundAndPauseMenuGoesToTheMenu() {
		AkBallGameScene game = tapIntoTheDayGame();
		kick(game);
		idle(2); // landed, away from the retry button
		tap(40, 40); // pause
		idle(0.6);
		tap(240, 317); // retry
		// The same scene object: retry resets the round in place instead of switching scenes.
		assertSame(game, scene());
		assertEquals(0, game.getScore());
		assertFalse(game.getSceneIsPaused());
		tap(40, 40);
		idle(0.6);
		// The menu button at y 466; 2.1 s covers the switch, and scene id 2 is the menu.
		tap(240, 466); // menu
		idle(2.1);
		assertEquals("menu", 2, scene().getSceneID());
	}

	@Test
	public void backKeyInGameGoesToTheMenu() {
		startDayGame();
		// Sends a back key down and up through the activity, as the device would.
		GameLauncher.back(activity);
		idle(1.1);
		assertEquals("menu", 2, scene().getSceneID());
	}

	private AkBallGameScene tapIntoTheDayGame() {
		tap(240, 360); // play
		idle(1.1);
		tap(350, 550); // to the fields tab, morning chosen
		tap(830, 550); // start
		idle(2.1);
		return (AkBallGameScene) scene();
	}

	private AkBallGameScene startDayGame() {
		scene().switchSceneTo(2);
		idle(1.1);
		return (AkBallGameScene) scene();
	}

	private void kick(AkBallGameScene game) {
		kick(game.getBall());
	}

	private void kick(AkBall ball) {
		float[] centre = ball.getSprite().getSceneCenterCoordinates();
		tap(centre[0], centre[1]);
	}

	private static void dropOnTheBall(AkBallGameScene game, String pool) {
		// The item pools sit in the game's balls_coach field, not in the scene itself.
		AkPoolOfObjects items = getField(getField(game, "balls_coach"), pool);
		((AkSimpleSprite) items.popFromPool()).getSprite().setPosition(game.getBall().getSprite().getX(),
				game.getBall().getSprite().getY());
	}

	private AkScene scene() {
		return (AkScene) activity.getEngine().getScene();
	}

	private void tap(float x, float y) {
		GameLauncher.tap(activity, x, y);
	}
}
