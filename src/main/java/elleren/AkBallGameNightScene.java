/*
 * Runs the night-themed ball-tapping level. The constructor builds each game object and registers
 * it with addToObjects so that the AkScene lifecycle calls reach it. Reset zeroes both scores,
 * installs a fresh night contact listener and runs the base reset. It then takes the ball selected
 * by the coach and passes it to the finish screen, the coin and +1 pools and the clock bonus GUI.
 * Each touch goes to the pause menu and the finish-screen buttons. A down touch on the ball while
 * unpaused kicks it, extends the burst streak and adds the streak to the score. The scene also
 * acts as the score source that the score GUIs read through getScore and getBurstScore.
 */
package elleren;

import allaria.AkMusic;

import synorio.AkDummyCameraMoverAndSceneSwitcherButton;

import welrovex.AkPoolOfDigits;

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

import pelvivio.AkBallGamePoolOfCoins;
import pelvivio.AkPoolOfPlusOne;

import prisara.AkBallGameGameFinishedGUI;

import java.io.IOException;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class AkBallGameNightScene extends AkScene implements AkScoreContainterInterface,AkBallGameBurstScoreContainerInterface{

	/**
	 * As a field initializer this runs after the AkScene constructor returns and before the body
	 * below, so it uses whatever main_activity that constructor has set.
	 */
	private AkSimpleSprite background_1 = new AkSimpleSprite(main_activity, "gfx/backgrounds/night_background.png", 480,317, this, 0f, 0f);


	private AkSimpleSprite theme_background;
	private AkSimpleSprite light_1;
	private AkSimpleSprite light_2;
	private AkSimpleSprite light_3;

	private AkBallsCoach balls_coach;
	private AkSideWalls side_walls;
	private AkPoolOfDigits pool_of_digits;
	private AkBall ball;
	private AkBallTimerOfNight timer;
	private AkBallGameContactListenerOfNight contact_listener;
	private AkPoolOfPlusOne plus_ones;
	private AkBallGamePoolOfCoins pool_of_coins;
	private AkScoreGUI score_gui;
	private AkBallGameBurstScoreGUI burst_score_gui;
	private AkMusic music;
	private long score;
	private int burst_score;
	private AkSimpleSprite clock_sprite;

	private AkBallGameClockPlusGUI clock_plus;


	private AkPauseMenue pause_menue;
	private AkBallGameLoadingGear loading_gear;


	private AkGroupOfButtonsTouchListener game_finished_gui_button_listener;
	private AkBallGameGameFinishedGUI game_finished_gui;

	private AkDummyCameraMoverAndSceneSwitcherButton dummy_sceneswitcher_button;

	public AkBallGameNightScene(AkSceneManager scene_manager_,
			MainActivity main_activity_, PhysicsWorld physics_world_,
			IOnSceneTouchListener touch_listener_) {
		super(scene_manager_, main_activity_, physics_world_, touch_listener_);



		this.addToObjects(this.background_1);
		this.theme_background = new AkSimpleSprite(main_activity, "gfx/themes/city_night_theme.png", 480, 800, this, 0f, 0f);
		this.addToObjects(this.theme_background);


		this.light_1 = new AkSimpleSprite(main_activity, "gfx/lights/light_1.png", 194, 317, this, 0f, 400f-248f);
		this.light_2 = new AkSimpleSprite(main_activity, "gfx/lights/light_2.png", 85, 208, this, 695f-432f, 400f-268f);
		this.light_3 = new AkSimpleSprite(main_activity, "gfx/lights/light_3.png", 82, 82, this, 865f-480f, 400f-162f);

		this.addToObjects(this.light_1);
		this.addToObjects(this.light_2);
		this.addToObjects(this.light_3);


		this.balls_coach = new AkBallsCoach(main_activity, this);
		this.addToObjects(this.balls_coach);

		this.side_walls = new AkSideWalls(this.getMainActivity(), this, this.getPhysicsWorld());
		this.addToObjects(this.side_walls);
		// Ten digit sprites are built from per-digit images, and this one pool is shared by the
		// timer, the score GUI and the burst score GUI.
		this.pool_of_digits = new AkPoolOfDigits(10,main_activity,this, "gfx/digits/0.png", "gfx/digits/1.png", "gfx/digits/2.png", "gfx/digits/3.png", "gfx/digits/4.png", "gfx/digits/5.png", "gfx/digits/6.png", "gfx/digits/7.png", "gfx/digits/8.png", "gfx/digits/9.png", 60, 76, 4000, 0);
		this.addToObjects(this.pool_of_digits);

		this.timer = new AkBallTimerOfNight(main_activity,this,50,pool_of_digits);
		this.addToObjects(this.timer);


		this.plus_ones = new AkPoolOfPlusOne(5, main_activity,this,"gfx/game_common_objects/plus_one.png",100,100);
		this.addToObjects(plus_ones);
		// The coin pool receives the +1 pool so that it can work with those sprites.
		this.pool_of_coins = new AkBallGamePoolOfCoins(5, main_activity, "gfx/game_common_objects/gold_atlas.png",177,59, 1, 3, this,plus_ones);
		this.addToObjects(this.pool_of_coins);

		this.score_gui = new AkScoreGUI(main_activity,this,this,310,10,this.pool_of_digits,30f,0f);

		this.addToObjects(this.score_gui);


		this.burst_score_gui = new AkBallGameBurstScoreGUI(main_activity,this,this,this.pool_of_digits);
		this.addToObjects(this.burst_score_gui);

		this.music = new AkMusic(main_activity, this, "music/music_2.MP3", true);
		this.addToObjects(music);

		this.setBackground(new Background(new Color(0, 0, 100)));


		this.score = 0;
		this.burst_score=0;


		this.clock_sprite = new AkSimpleSprite(main_activity, "gfx/in_game_gui/clock.png", 75,80, this, 240f, 10f);
		this.addToObjects(this.clock_sprite);


		this.pause_menue = new AkPauseMenue(
				this.main_activity,
				this,
				"gfx/in_game_gui/pause_1.png",89,90,
				"gfx/in_game_gui/resume_off.png",
				"gfx/in_game_gui/menu_off.png",
				"gfx/in_game_gui/restart_off.png",
				305,
				169,
				"gfx/in_game_gui/filter_1.png",
				1000,1000,
				"gfx/in_game_gui/resume_on.png",
				"gfx/in_game_gui/menu_on.png",
				"gfx/in_game_gui/restart_on.png",
				4
				);
		this.addToObjects(this.pause_menue);


		// The gear is placed at y 1300, away from the play view centered at (240,400) that
		// onBackKeyDown checks for.
		this.loading_gear = new AkBallGameLoadingGear(this.main_activity, this, 0,1300);
		this.addToObjects(loading_gear);


		this.clock_plus = new AkBallGameClockPlusGUI(this.main_activity, "gfx/in_game_gui/clock_plus.png", 148,80, this, 3500, 0);
		this.addToObjects(this.clock_plus);

		this.game_finished_gui_button_listener = new AkGroupOfButtonsTouchListener();
		this.game_finished_gui = new AkBallGameGameFinishedGUI(this.main_activity,this,4,this.game_finished_gui_button_listener,this.pause_menue);
		this.addToObjects(this.game_finished_gui);




		// The button sits at (-100,-100), outside the play area. It is triggered only from
		// onBackKeyDown, which calls its touch action directly.
		this.dummy_sceneswitcher_button = new AkDummyCameraMoverAndSceneSwitcherButton(-100,-100,30,30,"gfx/small_empty.png",30,30,"gfx/small_empty.png",main_activity,this,1,240,1700,1);
		this.addToObjects(this.dummy_sceneswitcher_button);



	}

	@Override
	public void onCreateResources() throws IOException {
		super.onCreateResources();
	}

	@Override
	public void onCreateScene()
	{
		super.onCreateScene();
		// Scaled to half size after the base scene creation has run for all objects.
		this.score_gui.setScale(0.5f, 0.5f);

	}

	@Override
	public void onPopulateScene()
	{
		super.onPopulateScene();
		// The track starts at a tenth of full volume once the scene is populated.
		this.music.getMusic().setVolume(0.1f);
	}

	@Override
	public void Reset() {

		this.score =0 ;
		this.burst_score = 0;
		this.score_gui.updateDigits();

		// A new contact listener is installed for every round, before the base reset runs the
		// registered objects' resets.
		this.physics_world.setContactListener(new AkBallGameContactListenerOfNight(this));

		super.Reset();
		// Read after super.Reset so that the ball comes from the coach's state after its reset.
		this.ball = this.balls_coach.getSlectedBall();
		this.game_finished_gui.setBall(this.ball);
		this.light_1.setVisible(true);
		this.light_2.setVisible(true);
		this.light_3.setVisible(true);

		// The same ball is given to the coin pool, the +1 pool and the clock bonus so that they
		// follow the ball in play this round.
		this.ball = this.balls_coach.getSlectedBall();
		this.pool_of_coins.setCurrentActiveBall(ball);
		this.plus_ones.setCurrentActiveBall(ball);
		this.clock_plus.setActiveBall(ball);
	}




	@Override
	public void Sleep() {

		super.Sleep();
	}





	@Override
	public boolean onSceneTouchEvent(Scene pScene,TouchEvent touch_event) {


		// The pause menu sees every touch event. The finish-screen buttons get only down and up
		// events, so move events never reach them.
		this.pause_menue.listenToTouch(touch_event);

		if(touch_event.isActionDown() || touch_event.isActionUp())
		{
			this.game_finished_gui_button_listener.listenToTouch(touch_event);
		}


		if(touch_event.isActionDown())
		{
			float local_rotation_center_x = this.ball.getSprite().getRotationCenterX();
			float local_rotation_center_y = this.ball.getSprite().getRotationCenterY();
			float [] global_rotation_center = this.ball.getSprite().convertLocalToSceneCoordinates(local_rotation_center_x, local_rotation_center_y);
			float global_rotation_center_x = global_rotation_center[0];
			float global_rotation_center_y = global_rotation_center[1];



			// Kicks happen only when the touch falls inside the ball sprite and the scene is not
			// paused.
			if(this.ball.getSprite().contains(touch_event.getX(), touch_event.getY()) && !this.scene_is_paused)
			{
				this.ball.setBodyTypeToDynamic();
				// Keeps horizontal speed but divides vertical speed by 10,000, so every kick
				// starts from almost no vertical motion. For example, a vertical speed of 8
				// becomes 0.0008.
				this.ball.getBody().setLinearVelocity(new Vector2(this.ball.getBody().getLinearVelocity().x,this.ball.getBody().getLinearVelocity().y/1e4f));

				// The horizontal impulse is -16 times the touch's distance from the ball's center,
				// divided by the ball's handle. A touch 20 units right of center with a handle of
				// 4 gives -80, pushing away from the touched side. The vertical part is a fixed
				// -1000/mass. The impulse is applied at the world center.
				this.ball.getBody().applyLinearImpulse(-16*(touch_event.getX()-this.ball.getSprite().getSceneCenterCoordinates()[0])/this.ball.getHandle(),-1000f/this.ball.mass,this.ball.getBody().getWorldCenter().x,this.ball.getBody().getWorldCenter().y, true);
				// The streak grows before it is added, so the nth tap of a streak is worth n
				// points: taps 1, 2 and 3 give a score of 1+2+3 = 6. The streak keeps growing
				// until something calls setBurstScore.
				this.burst_score++;
				this.score = this.score + this.burst_score;
				this.score_gui.updateDigits();
				this.burst_score_gui.bingBurstScore();


				// On every fifth tap of a streak (5, 10, 15 and so on), the clock bonus animates
				// and the timer gains 2.
				if(this.burst_score!=0 && this.burst_score%5==0)
				{
					this.clock_plus.doTimeIncAction();
					this.timer.incTime(2);
					this.timer.updateTime();
				}
			}
		}

		// Always reports the touch as not handled.
		return false;



	}
	@Override
	public void onBackKeyDown() {
		// The back key works only when it is enabled and the camera is centered exactly on
		// (240,400). In any other camera position the key is ignored.
		if((this.is_back_key_enabled) &&
				this.main_activity.getCamera().getCenterX() == 240f
				&&
				this.main_activity.getCamera().getCenterY()== 400f
				)
		{

			// Simulates a touch on the hidden switcher button by passing it an empty TouchEvent.
			this.dummy_sceneswitcher_button.onTouchAction(new TouchEvent());

		}
	}

	@Override
	public int getBurstScore() {
		return this.burst_score;
	}

	public AkSimpleSprite getLight1()
	{
		return this.light_1;
	}
	public AkSimpleSprite getLight2()
	{
		return this.light_2;
	}
	public AkSimpleSprite getLight3()
	{
		return this.light_3;
	}

	/**
	 * Lets other objects overwrite the streak. Setting it to 0 makes the next kick worth 1 point
	 * again.
	 */
	public void setBurstScore(int input)
	{
		this.burst_score = input;
	}


	@Override
	public long getScore() {
		return this.score;
	}
	@Override
	public AkBall getBall() {
		return this.ball;
	}
	public AkBallGameGameFinishedGUI getGameFinishedGUI()
	{
		return this.game_finished_gui;
	}
}
