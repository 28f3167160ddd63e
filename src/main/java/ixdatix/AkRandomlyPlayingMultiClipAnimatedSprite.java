package ixdatix;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Plays a randomly chosen clip after a random delay, then schedules the next play, with no end.
 */
public class AkRandomlyPlayingMultiClipAnimatedSprite extends AkMultiClipAnimatedSprite implements ITimerCallback
{
	//Specific to the entity
	private TimerHandler last_time_handler;
	protected int min_delay_between_two_plays,max_delay_between_two_plays;

	//*Thi class is meant to play a random sprite
	public AkRandomlyPlayingMultiClipAnimatedSprite(MainActivity main_activity_,AkScene scene_,float initial_x_,float initial_y_,final int min_delay_between_two_plays_,final int max_delay_between_two_plays_)
	{
		super(main_activity_,scene_,initial_x_,initial_y_);
		//*This class is meant to provide basic functionality for the animated sprite

		//***Code
		//General Usage
		//Specific to the entity
		min_delay_between_two_plays = min_delay_between_two_plays_;
		max_delay_between_two_plays = max_delay_between_two_plays_;
	}
	@Override
	public void Reset()
	{
		// Loads the child atlases before the first timer is registered, so the first clip can
		// draw.
		super.Reset();
		//*This method is supposed to start to run this class with randomly palying aproach

		//***Code
		//Specific to the entity
		float random_time = (float) (Math.random() * (max_delay_between_two_plays - min_delay_between_two_plays) + min_delay_between_two_plays);
		// A TimerHandler fires once unless set to repeat, so onTimePassed creates the next one
		// each time.
		last_time_handler = new TimerHandler(random_time,this);
		scene.registerUpdateHandler(last_time_handler);
	}
	@Override
	public void onCreateScene()
	{
		//*This method is supposed to call its parent and create the child

		//***Code
		//General Usage
		super.onCreateScene();
	}
	/**
	 * Needs at least one clip. With none, the index is 0 and the list lookup throws. Indexes run
	 * from 0 to size minus 1.
	 */
	@Override
	public void onTimePassed(TimerHandler time_handler)
	{
		//*This method is supposed to run a random clip
		//***Code
		//Specific to the entity
		int random_clip = (int) (Math.random() * (clips.size())); 

		//Clips without frame data play with their single duration
		if (clips.get(random_clip).getDurations() == null)
		{
			playCipWithID(random_clip);
		}
		else
		{
			playCipWithID(random_clip,clips.get(random_clip).getDurations(),clips.get(random_clip).getFrames());
		}
		//Generating a new time handler
		float random_time = (float) (Math.random() * (max_delay_between_two_plays - min_delay_between_two_plays) + min_delay_between_two_plays);
		// The next delay is uniform in [min, max). With min 2 and max 5 it falls between 2 and 5
		// seconds.
		last_time_handler = new TimerHandler(random_time,this);
		registerUpdateHandler(last_time_handler);
	}
}
