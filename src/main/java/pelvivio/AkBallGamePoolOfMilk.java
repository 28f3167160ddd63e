/*
 * Keeps a pool of milk sprites and, on a randomly timed loop, places one milk item in the play
 * area while the selected ball is high enough. The constructor builds a looping event triggerer
 * that calls back doEvent on this pool, and a sound that the milk items play through playSound.
 * Each lifecycle step runs the superclass step first and then forwards it to the sound; every step
 * except populate also forwards it to the triggerer.
 */
package pelvivio;

import allaria.AkSound;

import valsavik.AkEventInterface;
import valsavik.AkRandomlyLoopingEventTriggerer;

import welrovex.AkObjectPoolInterface;
import welrovex.AkPoolOfSimpleSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import fenterix.AkBallsCoach;

import elleren.AkBall;

import java.io.IOException;

import org.andengine.entity.scene.Scene;

public class AkBallGamePoolOfMilk extends AkPoolOfSimpleSprite implements AkEventInterface
{
	protected AkBallsCoach coach_of_balls;	
	private AkRandomlyLoopingEventTriggerer event_triggerer;
	
	private AkSound sound;
	
	public AkBallGamePoolOfMilk(int number_of_objects_in_pool_, MainActivity main_activity_, Scene scene_, String texture_file_, int image_width_, int image_heigh_, float initial_x_, float initial_y_, AkBallsCoach balls_coach_) 
	{
		super(number_of_objects_in_pool_, main_activity_, scene_, texture_file_, image_width_, image_heigh_, initial_x_, initial_y_);
		
		coach_of_balls = balls_coach_;
		
		// This pool is the triggerer's event target, with 20 and 22 as its range, and doEvent is
		// the callback it invokes.
		event_triggerer = new AkRandomlyLoopingEventTriggerer(main_activity, scene, this, 20f, 22f);
		
		sound = new AkSound(main_activity,(AkScene) scene,"sound/item_sound.mp3");
	}

	@Override
	public AkObjectPoolInterface getAnObjectToInsertToPool() 
	{
		// Each item gets a 112 by 109 image parked at 3000, 3000, plus the coach and this pool,
		// which its collision handler uses to find the selected ball and to return the item here.
		AkBallGameMilk new_object = new AkBallGameMilk(main_activity, "gfx/game_common_objects/milk.png", 112, 109, scene,3000,3000,coach_of_balls,this);
		
		return(new_object);
	}
	
	@Override
	public void onCreateResources() throws IOException 
	{
		super.onCreateResources();
		
		event_triggerer.onCreateResources();
		
		sound.onCreateResources();
	}
	
	@Override
	public void onCreateScene() 
	{
		super.onCreateScene();
		
		event_triggerer.onCreateScene();
		
		sound.onCreateScene();
	}
	
	@Override
	public void onPopulateScene()
	{
		super.onPopulateScene();
		
		sound.onPopulateScene();
	}
	
	@Override
	public void Reset() 
	{
		super.Reset();
		
		event_triggerer.Reset();
		
		sound.Reset();
	}
	
	@Override
	public void Sleep() 
	{
		super.Sleep();
		
		event_triggerer.Sleep();
		
		sound.Sleep();
	}
	
	@Override
	public void doEvent(String input_args) 
	{
		AkScene	ak_scene = (AkScene)scene;
		
		// Nothing spawns while the scene is paused or while every milk item is already out.
		if(!ak_scene.getSceneIsPaused() && !isPoolEmpty())
		{
			AkBall current_ball = coach_of_balls.getSlectedBall();
			
			// A milk item spawns only while the selected ball's sprite has a y of at most 400.
			if(current_ball.getSprite().getY() <= 400)
			{
				AkBallGameMilk new_milk = (AkBallGameMilk)popFromPool();
				
				// x falls in [100, 400) and y in [500, 600); for example, random values of 0.5 and
				// 0.5 give 250, 550.
				float random_x = (float)(Math.random()*300 + 100);
				float random_y = (float)(Math.random()*100 + 500);
				
				new_milk.getSprite().setPosition(random_x, random_y);
			}
		}
	}
	
	public void playSound()
	{
		sound.playSound(0.3f);
	}
	
	public AkBallsCoach getCoachOfBalls()
	{
		return(coach_of_balls);
	}
}
