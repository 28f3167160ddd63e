/*
 * Variant of the camera-moving scene switcher that ignores the kind of touch and never calls
 * onYourself or offYourself. Every event passed to onTouchAction recentres the camera and
 * registers a new loading timer on the sprite; when it expires, the inherited onTimePassed
 * switches to the target scene.
 */
package synorio;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

public class AkDummyCameraMoverAndSceneSwitcherButton extends AkCameraMoverAndSceneSwitcherButton 
{
	public AkDummyCameraMoverAndSceneSwitcherButton(float initial_x_,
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
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_, target_scene_index_, camera_target_x_, camera_target_y_, loading_time_);
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		// Any touch moves the camera and schedules the scene switch, without hover handling
		main_activity.getCamera().setCenter(target_camera_x, target_camera_y);
		// The field keeps only the latest timer, but the inherited Sleep clears every handler on
		// the sprite, earlier ones included.
		time_handler_for_loading = new TimerHandler(loading_time, this);
		sprite.registerUpdateHandler(time_handler_for_loading);
	}
}
