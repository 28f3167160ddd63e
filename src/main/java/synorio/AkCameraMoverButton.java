/*
 * Button that recentres the main camera on a fixed point given at construction; onTouchAction does
 * not check the action type, so each event passed to it sets the same centre again.
 */
package synorio;

import privilix.AkButton;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkCameraMoverButton extends AkButton
{
	private float camera_target_x;
	private float camera_target_y;
	
	public AkCameraMoverButton(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, MainActivity main_activity_, AkScene scene_, float camera_target_x_, float camera_target_y_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, main_activity_, scene_);
		camera_target_x = camera_target_x_;
		camera_target_y = camera_target_y_;
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		main_activity.getCamera().setCenter(camera_target_x, camera_target_y);
	}
}
