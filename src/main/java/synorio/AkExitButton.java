/*
 * Button that ends the whole process with exit status 0 through System.exit on any touch event it
 * receives, without checking whether it was a press or release.
 */
package synorio;

import privilix.AkButton;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkExitButton extends AkButton
{
	public AkExitButton(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, MainActivity main_activity_, AkScene scene_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, main_activity_, scene_);
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		System.exit(0);
	}
}
