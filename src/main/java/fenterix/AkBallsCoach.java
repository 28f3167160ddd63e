/*
 * Owns the four playable balls and three pools of scene objects, and passes every lifecycle call
 * on to them in a fixed order. Reset reads the menu's selected ball name and makes that ball the
 * active one. The other three balls are sent out of the scene, and only the pool that belongs to
 * the chosen ball is reset. Sleep and getSlectedBall work on the ball Reset last chose, so Reset
 * must run before either of them. The calls go constructor, onCreateResources, onCreateScene,
 * onPopulateScene, then Reset and Sleep for each round.
 */
package fenterix;

import privilix.AkEntityInterface;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import pelvivio.AkBallGamePoolOfFeather;
import pelvivio.AkBallGamePoolOfKnife;
import pelvivio.AkBallGamePoolOfMilk;

import elleren.AkBall;

import java.io.IOException;

public class AkBallsCoach implements AkEntityInterface 
{
	/* ---------------------------------------------------PRIVATE ATTRIBUTES------------- */
	private AkBall  last_selected_ball ;
	private AkSimpleBall  pink_ball ;
	private AkAnimatedBall cat_ball ;
	private AkBabyBall     baby_ball ;
	private AkCrowBall     crow_ball ;
	
	private AkBallGamePoolOfKnife pool_of_knife;
	private AkBallGamePoolOfMilk pool_of_milk;
	private AkBallGamePoolOfFeather pool_of_feather;
	
	
	/* ---------------------------------------------------PROTECTED ATTRIBUTES------------- */
	protected MainActivity main_activity;
	protected AkScene      scene;
	/* ---------------------------------------------------METHODS------------- */
	public AkBallsCoach(MainActivity _main_activity, AkScene _scene) 
	{
		main_activity   = _main_activity;
		scene           = _scene;
		/*--------------------balls---------------------*/
		pink_ball     = new AkSimpleBall(main_activity,"gfx/balls/pink_ball.png",126,125,scene,scene.getPhysicsWorld(),"ball",3f,0f,0.9f,"sound/ball_sound.mp3");
		// The cat and crow atlases are split into 1 row and 2 columns, which gives the two tile
		// indices, 0 and 1, that UpdateHandlerForAnimatedBall switches between.
		cat_ball      = new AkAnimatedBall(main_activity,"gfx/balls/cat_ball_atlas.png",302,150,scene,scene.getPhysicsWorld(),"ball",2.4f,0f,0.55f,1,2,"sound/cat_sound.mp3");
		baby_ball     = new AkBabyBall(main_activity,"gfx/balls/baby_ball.png",114,118,scene,scene.getPhysicsWorld(),"ball",3.5f,0f,0.55f,"sound/baby_sound.mp3");
		crow_ball     = new AkCrowBall(main_activity,"gfx/balls/crow_ball_atlas.png",290,111,scene,scene.getPhysicsWorld(),"ball",2.1f,0f,0.01f,1,2,"sound/crow_sound.mp3");
		pink_ball      .setProperties(2, 1f, 0f, 0f, 0f, 0, 1f);
		cat_ball       .setProperties(3, 1f, 0f, 0f, 0f, 0, 1.3f);
		baby_ball      .setProperties(2, 1f, 0f, 0f, 0f, 0, 1.5f);
		crow_ball      .setProperties(4, 1f, 0f, 0f, 0f, 0, 1.6f);
		/*--------------------pool_of_knife--------------------*/
        pool_of_knife=new AkBallGamePoolOfKnife(3,main_activity,scene,"gfx/game_common_objects/knife.png",154,76,3000f,3000f,this);
        /*--------------------pool_of_milk--------------------*/
        pool_of_milk=new AkBallGamePoolOfMilk(3,main_activity,scene,"gfx/game_common_objects/milk.png",112,109,3000f,3000f,this);
        //--------------------pool_of_feather--------------------//
        pool_of_feather=new AkBallGamePoolOfFeather(3,main_activity,scene,"gfx/game_common_objects/feather.png",156,68,3000f,3000f,this);

	}
	public void onCreateResources() throws IOException 
	{
		pink_ball        .onCreateResources();
		cat_ball         .onCreateResources();
		baby_ball        .onCreateResources();
		crow_ball        .onCreateResources();
		pool_of_knife    .onCreateResources();
		pool_of_milk     .onCreateResources();
		pool_of_feather  .onCreateResources();
	}
	public void onCreateScene() 
	{
		pink_ball        .onCreateScene();
		cat_ball         .onCreateScene();
		baby_ball        .onCreateScene();
		crow_ball        .onCreateScene();
		pool_of_knife    .onCreateScene();
		pool_of_milk     .onCreateScene();
		// AkSimpleBall.onCreateScene does not fix rotation, so it is set here for the baby ball.
		// This line must come after baby_ball.onCreateScene, because before that call getBody
		// returns null.
		baby_ball          .getBody().setFixedRotation(true);
		pool_of_feather  .onCreateScene();

	}
	public void  onPopulateScene()
	{
		pool_of_knife    .onPopulateScene();
		pool_of_milk     .onPopulateScene();
		pool_of_feather  .onPopulateScene();

	}
	public void Reset() 
	{
		// A null or unknown name fails every equals check, because "x".equals(null) is false, so
		// it falls through to the pink ball branch.
		String selected_ball = main_activity.ball_game_info_container.select_ball_menue_selected_ball;
		/*--------------------------------------------------------*/
		if("pink_ball".equals(selected_ball))
		{
			// Each ball is always sent out with the same second argument (pink 0, cat 400, baby
			// 600, crow 800), whichever ball is chosen.
			cat_ball.beGoodBallOutOfScene(1000,400);
			baby_ball.beGoodBallOutOfScene(1000,600);
			crow_ball.beGoodBallOutOfScene(1000,800);
			// Reset runs before setPropertiesToInitialValues, so the properties are restored on a
			// ball that is already back at its start.
			pink_ball.Reset();
			pink_ball.setPropertiesToInitialValues();
			last_selected_ball=pink_ball;
			
			// Only the knife pool is reset for the pink ball; the milk and feather pools are left
			// as they were.
			pool_of_knife.Reset();
			
		}
		else if("cat_ball".equals(selected_ball))
		{
			pink_ball.beGoodBallOutOfScene(1000,0);
			baby_ball.beGoodBallOutOfScene(1000,600);
			crow_ball.beGoodBallOutOfScene(1000,800);
			// The cat ball branch resets no pool at all.
			cat_ball.Reset();
			cat_ball.setPropertiesToInitialValues();
			last_selected_ball=cat_ball;
			
		}
		else if("baby_ball".equals(selected_ball))
		{
			pink_ball.beGoodBallOutOfScene(1000,0);
			cat_ball.beGoodBallOutOfScene(1000,400);
			crow_ball.beGoodBallOutOfScene(1000,800);
			baby_ball.Reset();
			baby_ball.setPropertiesToInitialValues();
			last_selected_ball=baby_ball;
			
			// The milk pool belongs to the baby ball.
			pool_of_milk.Reset();
			
		}
		else if("crow_ball".equals(selected_ball))
		{
			pink_ball.beGoodBallOutOfScene(1000,0);
			cat_ball.beGoodBallOutOfScene(1000,400);
			baby_ball.beGoodBallOutOfScene(1000,600);
			crow_ball.Reset();
			crow_ball.setPropertiesToInitialValues();
			
			// The feather pool belongs to the crow ball.
			pool_of_feather.Reset();
			last_selected_ball=crow_ball;
			
			
		}
		else // pink_ball is the default
		{
			cat_ball.beGoodBallOutOfScene(1000,400);
			baby_ball.beGoodBallOutOfScene(1000,600);
			crow_ball.beGoodBallOutOfScene(1000,800);
			pink_ball.Reset();
			pink_ball.setPropertiesToInitialValues();
			last_selected_ball=pink_ball;
			
			pool_of_knife.Reset();
		}
		/*--------------------------------------------------------*/
	}
	public void Sleep()
	{
		// Only the last chosen ball is put to sleep, while all three pools sleep whichever ball
		// was chosen.
		last_selected_ball.Sleep();
		pool_of_knife    .Sleep();
		pool_of_milk     .Sleep();
		pool_of_feather  .Sleep();

	}
	public AkBall getSlectedBall()
	{
		return last_selected_ball;
	}
}
