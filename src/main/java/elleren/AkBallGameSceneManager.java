package elleren;

import privilix.AkSceneInterface;
import privilix.AkSceneManager;

import com.badlogic.gdx.math.Vector2;
import com.norbenex.toop.MainActivity;

import lanrofen.AkBallGameLoadingScene;

import galnorio.AkBallGamePersianMainMenueScene;

import sysadex.AkBallGamePersianShopScene;

import org.andengine.engine.Engine;
import org.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * Scenes are field initializers, which run after the superclass constructor, so main_activity is
 * whatever that constructor set. Each game scene owns its own PhysicsWorld, with gravity along +y
 * and 10 velocity and 8 position iterations.
 */
public class AkBallGameSceneManager extends AkSceneManager{

	// start with loading scene
	private AkBallGameLoadingScene loading_scene = new AkBallGameLoadingScene(this, 
			main_activity, 
			null, 
			null, 
			false, 
			"gfx/splash/splash.png", 
			2, 
			1); 
	
	// and AkBallGamePersianMainMenueScene
	private AkBallGamePersianMainMenueScene main_menue_scene = 
			new AkBallGamePersianMainMenueScene(this, 
			main_activity, 
			null, null);

	// physics world set with a gravity and the game scene itself,
	private PhysicsWorld game_scene_physics_world = 
			new PhysicsWorld( 
			new Vector2(0 , 63.743225f), 
			true, 10, 8); // velocity and position iterations 

	// and the game scene
	private AkBallGameScene game_scene =
			new AkBallGameScene(this, 
			main_activity, 
			game_scene_physics_world, 
			null);
			
	// send score scene 
	private AkBallGameSendScoreScene send_score_scene 
	= new AkBallGameSendScoreScene(this, main_activity, null, null);
			
	// night game scene physics world
	private PhysicsWorld nith_game_scene_physics_world =
			new PhysicsWorld(new Vector2(0, 63.743225f), 
					true, 10, 8);
	
	/**
	 * A separate world from game_scene's, so bodies of the two game scenes never share a
	 * simulation. Its gravity currently equals the day scene's.
	 */
	private AkBallGameNightScene night_game_scene = new 
			AkBallGameNightScene(this, main_activity, 
					nith_game_scene_physics_world, null);
	
	// select the ball
	private AkBallGameSelectBallScene select_ball_scene = new 
			AkBallGameSelectBallScene(this, main_activity, null, null);
	
	// persian shop scene 
	private AkBallGamePersianShopScene shopt_scene = 
			new AkBallGamePersianShopScene(this, 
			main_activity, null, null);
	
	/**
	 * addToScenes order defines scene indices: loading 0, main menu 1, game 2, send score 3, night
	 * 4, select ball 5, shop 6. Reordering changes every target index used for switching.
	 */
	public AkBallGameSceneManager(Engine input_engine,
			MainActivity input_main_activity) {
		super(input_engine, input_main_activity);
		
		// Initialing with loading scene....
		addToScenes(loading_scene); 
		
		// ... following the main menue scene,
		addToScenes(main_menue_scene); 
		
		// ...following the real game-scene
		addToScenes(game_scene);
		
		// ... send score scene 
		addToScenes(send_score_scene);
		
		// .. night game scene
		addToScenes(night_game_scene); 
		
		// select-ball scene 
		addToScenes(select_ball_scene);
		
		// persian shop scene 
		addToScenes(shopt_scene); 
	}
	
	/**
	 * The switch happens first. Prefs are then saved on every switch except to index 0, the
	 * loading scene.
	 */
	@Override
	public void swithcSceneTo(AkSceneInterface first_scene,
			int target_index) {
		
		super.swithcSceneTo(first_scene, target_index);
		
		// if this is target index is not the magic scene-index of loading call 
		// save information!
		if(target_index != 0){
			main_activity.ball_game_info_container.saveInfoToPrefs();
		}
		
	}
	
	public AkBallGameSendScoreScene getSendScoreScene(){
		return send_score_scene; 
	}
	
	public AkBallGamePersianShopScene getShopScene(){
		return shopt_scene; 
	}
	

}
