/*
 * Runs the ball-tapping game scene. The constructor builds backgrounds, the ball coach, wind,
 * walls and several GUI pieces, and registers each one with addToObjects. A single digit pool is
 * shared by the timer and both score displays. Reset zeroes the scores, installs a fresh contact
 * listener, then takes the selected ball from the coach and hands it to the GUI parts that follow
 * it. Each tap that hits the unpaused ball pushes it upward and extends a streak that feeds the
 * score; every fifth streak tap adds time to the clock. Reset must run before any down touch,
 * because ball is assigned only there.
 */
package elleren;

import allaria.AkMusic;

import synorio.AkDummyCameraMoverAndSceneSwitcherButton;

import zensalia.AkPerformanceDebugger;

import welrovex.AkBunchOfSimpleRunnerMoverSprite;
import welrovex.AkPoolOfDigits;

import tortezo.AkRobinOfRunningObjects;
import tortezo.AkSimpleRunnerMoverSprite;

import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkPauseMenue;
import privilix.AkScene;
import privilix.AkSceneManager;
import privilix.AkScoreContainterInterface;
import privilix.AkScoreGUI;
import privilix.AkSimpleSprite;

import com.badlogic.gdx.math.Vector2;
import com.norbenex.toop.MainActivity;

import fenterix.AkBallsCoach;

import bridanix.AkBallGameWind;

import pelvivio.AkBallGamePoolOfCoins;
import pelvivio.AkBallGamePoolOfHealthGUI;
import pelvivio.AkPoolOfPlusOne;

import prisara.AkBallGameGameFinishedGUI;

import java.io.IOException;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/**
 * The scene passes itself as the score and burst-score container. getScore, getBall and
 * getBurstScore fulfil those interfaces.
 */
public class AkBallGameScene extends AkScene implements
		AkScoreContainterInterface, AkBallGameBurstScoreContainerInterface {
	
	/**
	 * Stays null until Reset copies the coach's selected ball into it.
	 */
	private AkBall ball;

	// layers
	private AkSimpleRunnerMoverSprite cloud_layer_1_1;
	private AkSimpleRunnerMoverSprite cloud_layer_1_2;
	private AkSimpleRunnerMoverSprite cloud_layer_1_3;
	private AkSimpleRunnerMoverSprite cloud_layer_1_4;
	private AkBunchOfSimpleRunnerMoverSprite cloud_layer_1_pool;

	private AkSimpleRunnerMoverSprite cloud_layer_2_1;
	private AkSimpleRunnerMoverSprite cloud_layer_2_2;
	private AkSimpleRunnerMoverSprite cloud_layer_2_3;
	private AkSimpleRunnerMoverSprite cloud_layer_2_4;
	private AkBunchOfSimpleRunnerMoverSprite cloud_layer_2_pool;
	private AkRobinOfRunningObjects cloud_layer_2;

	private AkSimpleRunnerMoverSprite cloud_layer_3_1;
	private AkSimpleRunnerMoverSprite cloud_layer_3_2;
	private AkSimpleRunnerMoverSprite cloud_layer_3_3;
	private AkSimpleRunnerMoverSprite cloud_layer_3_4;
	private AkBunchOfSimpleRunnerMoverSprite cloud_layer_3_pool;
	private AkRobinOfRunningObjects cloud_layer_3;

	private AkRobinOfRunningObjects clouds_layer_1;

	// contact listener
	private AkBallGameContactListenerOfMorning contact_listener;

	// health gui sprites pool
	private AkBallGamePoolOfHealthGUI pool_of_healthguis;

	// sunset sky
	private AkSimpleSprite sunset_sky = new AkSimpleSprite(main_activity,
			"gfx/backgrounds/sunset_background.jpg", 
			484, 
			349,
			this, 0, 0);

	// city theme
	private AkSimpleSprite city_theme;
	
	// balls coach
	private AkBallsCoach balls_coach;
	
	// wind
	private AkBallGameWind wind; 
	
	// side walls
	private AkSideWalls side_walls;
	
	// pool of digits
	private AkPoolOfDigits pool_of_digits;

	// timer
	private AkBallTimer timer;
	
	// pool of plus-ones
	private AkPoolOfPlusOne plus_ones;
	
	// score
	private AkScoreGUI score_gui;
	/**
	 * Built with this scene as its burst-score source, so it reads burst_score through
	 * getBurstScore.
	 */
	private AkBallGameBurstScoreGUI burst_score_gui;
	
	// music
	private AkMusic music; 
	
	// score as long
	private long score;
	
	// burst score 
	private int burst_score;

	// pool of coins
	private AkBallGamePoolOfCoins pool_of_coins;
	
	// clock-sprite
	private AkSimpleSprite clock_sprite;
	
	// pause-menue
	private AkPauseMenue pause_menue;
	
	// loading gear
	private AkBallGameLoadingGear loading_gear;
	
	// clock-plus
	private AkBallGameClockPlusGUI clock_plus;
	
	// game finished gui	
	private AkGroupOfButtonsTouchListener game_finished_gui_button_listener;
	/**
	 * Receives the button listener and the pause menu in the constructor, and receives the ball in
	 * Reset.
	 */
	private AkBallGameGameFinishedGUI game_finished_gui; 
	
	// dummy buttons for scene switching
	private AkDummyCameraMoverAndSceneSwitcherButton dummy_sceneswitcher_button;
	
	public AkBallGameScene(AkSceneManager scene_manager_, MainActivity
			main_activity_, PhysicsWorld physics_world_, 
			IOnSceneTouchListener
			touch_listener_) {
		
		// Field initializers such as sunset_sky run only after this superclass constructor
		// returns.
		super(scene_manager_, main_activity_, physics_world_,
				touch_listener_);
		
		// sky-layers
		addToObjects(sunset_sky);
		// Created in the same way as sunset_sky and placed at the origin.
		city_theme = new AkSimpleSprite(main_activity, 
				"gfx/themes/city_theme.png", 
				484, 
				807, 
				this, 0, 0);
		
		addToObjects(city_theme);
		
		// balls-coach
		balls_coach = new AkBallsCoach(main_activity, this);
		// Must exist before the wind, which takes the coach as an argument.
		addToObjects(balls_coach);
		
		// wind
		wind = new AkBallGameWind(main_activity, this, balls_coach);
		addToObjects(wind);
		
		// add side-walls
		side_walls = new AkSideWalls(getMainActivity(),
				this, getPhysicsWorld());
		
		addToObjects(side_walls);
		
		// draw pool of digits 
		
		pool_of_digits = new AkPoolOfDigits(10, 
				main_activity, this, 
				"gfx/digits/0.png", 
				"gfx/digits/1.png", 
				"gfx/digits/2.png", 
				"gfx/digits/3.png", 
				"gfx/digits/4.png", 
				"gfx/digits/5.png", 
				"gfx/digits/6.png", 
				"gfx/digits/7.png", 
				"gfx/digits/8.png", 
				"gfx/digits/9.png", 
				60, 76, 
				4000, 0); 
		// The timer, score_gui and burst_score_gui all draw from this one pool of digits.
		addToObjects(pool_of_digits);
		
		// timer addtion 60
		timer = new AkBallTimer(main_activity, 
				this, 60, pool_of_digits);
		
		// The timer starts from 60 and shows its time with the shared digit pool.
		addToObjects(timer);
		
		// pool of plus-ones 
		plus_ones = new AkPoolOfPlusOne(
				5, 
				main_activity, 
				this, 
				"gfx/game_common_objects/plus_one.png", 
				100, 100);
		// Created before pool_of_coins, which receives it as an argument.
		addToObjects(plus_ones);
		
		// score-gui
		score_gui = new AkScoreGUI(main_activity, this, 
				this, 310, 10, 
				pool_of_digits, 30, 0);
		
		addToObjects(score_gui);
		
		// burst-score-gui
		burst_score_gui = new AkBallGameBurstScoreGUI(
				main_activity, this, this, pool_of_digits);
		
		addToObjects(burst_score_gui); 

		
		// music
		music = new AkMusic(main_activity, this, 
				"music/music_2.MP3", true); 
		addToObjects(music);
		
		// set a background
		setBackground(new Background(new Color(0, 0, 100))); 
		
		// score as a long 
		score = 0; 
		// These values are set again in Reset, so every round starts from 0.
		burst_score = 0;
		
		//pool of coins
		pool_of_coins = new AkBallGamePoolOfCoins(
				5, main_activity, 
				"gfx/game_common_objects/gold_atlas.png", 
				177, // width  
				59, // height 
				1, 
				3, 
				this,
				plus_ones);
				
		addToObjects(pool_of_coins);
		
		// clock-sprite 
		clock_sprite = new AkSimpleSprite(main_activity, 
				"gfx/in_game_gui/clock.png", 
				75, 80, this, 240, 10); 
		addToObjects(clock_sprite);
		
		// pause-menue
		pause_menue = new AkPauseMenue(main_activity, 
				this,
				"gfx/in_game_gui/pause_1.png", 
				89, 90, 
				"gfx/in_game_gui/resume_off.png", 
				"gfx/in_game_gui/menu_off.png", 
				"gfx/in_game_gui/restart_off.png", 
				320-15, 
				158 + 11, 
				"gfx/in_game_gui/filter_1.png", 
				1000, 1000, 
				"gfx/in_game_gui/resume_on.png",
				"gfx/in_game_gui/menu_on.png", 
				"gfx/in_game_gui/restart_on.png", 
				2);
		
		// Must be built before game_finished_gui, which takes it as an argument.
		addToObjects(pause_menue); 
		
		// loading gear
		loading_gear = new AkBallGameLoadingGear(
				main_activity, this, 
				0, 1300); 
		addToObjects(loading_gear);
		
		// cloack-plus
		clock_plus = new AkBallGameClockPlusGUI(main_activity, 
				"gfx/in_game_gui/clock_plus.png", 
				148, 80, this, 3500, 0); 
		addToObjects(clock_plus);
		
		// game finished gui 
		game_finished_gui_button_listener = new 
				AkGroupOfButtonsTouchListener();
		
		// onSceneTouchEvent feeds this listener only down and up events.
		game_finished_gui = new AkBallGameGameFinishedGUI(main_activity, this, 
				2, game_finished_gui_button_listener, pause_menue);
		addToObjects(game_finished_gui);
		
		dummy_sceneswitcher_button = new AkDummyCameraMoverAndSceneSwitcherButton(- 100, - 100, 30, 30, 
				"gfx/small_empty.png", 
				30, 30,
				"gfx/small_empty.png", 
				main_activity, this, 1, 240, 1700, 1); 
		// onBackKeyDown triggers this button directly. Its position at -100,-100 keeps it away
		// from the visible area.
		addToObjects(dummy_sceneswitcher_button); // a scene switcher button
				
		
	}

	@Override
	public void onCreateResources() throws IOException {
		super.onCreateResources();
	}

	@Override
	public void onCreateScene() {
		super.onCreateScene();

		// The scale centre is moved to the top-left corner, so the 4x scale grows the sky right
		// and down from its position at 0,0.
		sunset_sky.getSprite().setScaleCenterX(0);
		sunset_sky.getSprite().setScaleCenterY(0);
		sunset_sky.getSprite().setScale(4, 4); 
		
		// scale the score gui
		score_gui.setScale(0.5f, 0.5f);
		
		// onPopulateScene sets the volume again to 0.1f.
		music.getMusic().setVolume(400);
	}

	@Override
	public void onPopulateScene() {
		super.onPopulateScene();
		
		music.getMusic().setVolume(0.1f); 

	}

	@Override
	public void Reset() {

		score = 0; 
		burst_score = 0; 
		
		// update score 
		score_gui.updateDigits();
		
		// set contact listener
		physics_world.setContactListener(new 
				AkBallGameContactListenerOfMorning(this));

		// The ball is read from the coach only after the superclass reset. That same reference
		// then goes to four consumers: the finished GUI, coins, plus-ones and clock-plus.
		super.Reset();

		// selected ball
		ball = balls_coach.getSlectedBall(); 
		
		// set Ball for game finished gui
		game_finished_gui.setBall(ball); 
	
		// set the ball for pool of coins
		pool_of_coins.setCurrentActiveBall(ball); 
		
		// set active ball for plus ones
		plus_ones.setCurrentActiveBall(ball); 
		
		// clock plus 
		clock_plus.setActiveBall(ball); 
	
		// log memory usage
		AkPerformanceDebugger.logMemoryUsage(main_activity); 


	}

	@Override
	public void Sleep() {
		super.Sleep();

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent touch_event) {
		
		// listen to pause-menue 
		pause_menue.listenToTouch(touch_event); 
		
		// if action was up or down , listen to game-finished gui !
		
		if(touch_event.isActionDown() || touch_event.isActionUp()){
			// Move events are not forwarded, so the finished-GUI buttons only see presses and
			// releases.
			game_finished_gui_button_listener.listenToTouch(touch_event); 
		}
		
		if (touch_event.isActionDown()) {

			float local_rotation_center_x = ball.getSprite()
					.getRotationCenterX();
			float local_rotation_center_y = ball.getSprite()
					.getRotationCenterY();
			float[] global_rotation_center = ball.getSprite()
					.convertLocalToSceneCoordinates(local_rotation_center_x,
							local_rotation_center_y);

			float global_center_x = global_rotation_center[0];
			float global_center_y = global_rotation_center[1];

			// check if the ball was touched
			if (ball.getSprite().contains(touch_event.getX(),
					touch_event.getY())
					&& (!scene_is_paused)) {

				// Box2D applies impulses only to dynamic bodies, so the type must change before
				// the impulse below.
				ball.setBodyTypeToDynamic();
				// Keeps the horizontal speed but divides the vertical speed by 10000, so a fall at
				// 30 becomes 0.003. Each tap therefore starts from almost no vertical motion.
				ball.getBody().setLinearVelocity(
						new Vector2(ball.getBody().getLinearVelocity().x, ball
								.getBody().getLinearVelocity().y / 10000));

				if (ball.getBody().getLinearVelocity().y <= 0) {

				}

				// The horizontal impulse pushes away from the touched side. A touch 20 right of
				// centre with a handle of 2 gives -16*20/2 = -160. The vertical impulse is
				// -1000/mass, for example -500 for mass 2, which points against the positive-y
				// gravity the scene manager gives its worlds.
				ball.getBody().applyLinearImpulse(

				- 16 // constant
						* (touch_event.getX() - ball.getSprite()
								.getSceneCenterCoordinates()[0]) 
						/ ball.getHandle(), // impulse x
						- 1000.0f / ball.mass, // impulse y

						ball.getBody().getWorldCenter().x, ball.getBody()
						.getWorldCenter().y, true);
				
				// score ++
				burst_score ++ ; 
				// The streak is added, not 1, so three taps in a row add 1+2+3 = 6. Only Reset or
				// setBurstScore brings the streak back down.
				score += burst_score ; 
				score_gui.updateDigits();
				
				// bing burst_score_gui
				burst_score_gui.bingBurstScore(); 
				
				// check to time plus if any
				if(burst_score != 0 && burst_score %5 == 0 // when it's round_number 
						){
					// do action 
					clock_plus.doTimeIncAction(); 
					
					// plus time !
					timer.incTime(2); 
					// This fires at streak values 5, 10, 15 and so on, adding 2 each time.
					// updateTime refreshes the display after the change.
					timer.updateTime();
				}
				
			}

		}

		// Returning false reports the touch as not consumed.
		return false;

	}

	@Override
	public void onBackKeyDown() {
		// goto the main menue
		if(is_back_key_enabled){
			// The exact float comparison means the back key works only while the camera sits
			// exactly at 240,400.
			if(main_activity.getCamera().getCenterX() == 240
					&& main_activity.getCamera().getCenterY() == 400){
				// Passes an empty TouchEvent to reuse the dummy button's scene-switch action.
				dummy_sceneswitcher_button.onTouchAction(new TouchEvent()); // go to menue 
			}
		}
	}
	
	/**
	 * Lets outside code, such as the contact listener built with this scene, overwrite the streak.
	 */
	public void setBurstScore(int input){
		burst_score = input; 
	}

	@Override
	public long getScore() {
		return score;
	}

	@Override
	public AkBall getBall() {
		return ball;
	}

	@Override
	public int getBurstScore() {
		return burst_score;
	}

	/**
	 * Exposes the finished GUI built in the constructor.
	 */
	public AkBallGameGameFinishedGUI getGameFinishedGUI(){
		return game_finished_gui; 
	}
}
