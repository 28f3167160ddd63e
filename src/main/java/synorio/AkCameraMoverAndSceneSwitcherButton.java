/*
 * Hover button that, on release, recentres the camera and then switches scene after a delay
 * instead of the parent's fixed one second. A press calls onYourself. A release while the hover
 * sprite is visible calls offYourself, moves the camera to the stored target and registers a timer
 * of loading_time seconds on the sprite. That timer's callback is this object's inherited
 * onTimePassed, which switches to the target scene index.
 */
package synorio;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

public class AkCameraMoverAndSceneSwitcherButton extends AkSceneSwitcherButtonWithHover
{
	protected float target_camera_x;
	protected float target_camera_y;
	protected float loading_time;
	protected TimerHandler time_handler_for_loading;
	
	public AkCameraMoverAndSceneSwitcherButton(float initial_x_,
											   float initial_y_,
											   int image_width_,
											   int image_heigh_,
											   String texture_file_,
											   int hover_width_,
											   int hover_heigh_,
											   String hover_file_,
											   MainActivity main_activity_,
											   AkScene scene_,
											   int target_scene_index_,
											   float camera_target_x_,
											   float camera_target_y_,
											   float loading_time_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_, target_scene_index_);
		target_camera_x = camera_target_x_;
		target_camera_y = camera_target_y_;
		loading_time = loading_time_;
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		if(event.isActionDown())
		{
			onYourself();
		}
		else if(hover_sprite.getSprite().isVisible())
		{
			if(event.isActionUp())
			{
				// Move the camera, then switch scene once the loading time has passed
				offYourself();
				main_activity.getCamera().setCenter(target_camera_x, target_camera_y);
				time_handler_for_loading = new TimerHandler(loading_time, this);
				sprite.registerUpdateHandler(time_handler_for_loading);
			}
		}
	}
	@Override
	public void Sleep()
	{
		super.Sleep();
		// Removing the sprite's update handlers drops a loading timer still pending at sleep time,
		// so no scene switch fires afterwards.
		sprite.clearUpdateHandlers();
	}
}
