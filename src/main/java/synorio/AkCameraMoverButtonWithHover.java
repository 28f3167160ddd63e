/*
 * Hover button that recentres the camera on a fixed target when a touch is released while
 * is_on_hover is set.
 */
package synorio;

import privilix.AkButtonWithHover;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkCameraMoverButtonWithHover extends AkButtonWithHover
{
	protected float camera_target_x;
	protected float camera_target_y;
	
	public AkCameraMoverButtonWithHover(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, int hover_width_, int hover_heigh_, String hover_file_, MainActivity main_activity_, AkScene scene_, float camera_target_x_, float camera_target_y_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_);
		camera_target_x = camera_target_x_;
		camera_target_y = camera_target_y_;
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		if(event.isActionUp())
		{
			if(is_on_hover)
			{
				main_activity.getCamera().setCenter(camera_target_x, camera_target_y);
			}
		}
		// The parent's own touch handling runs for every event, after the camera check, so the
		// check reads is_on_hover before the parent handles this event.
		super.onTouchAction(event);
	}
}
