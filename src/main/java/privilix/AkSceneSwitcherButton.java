/*
 * A button whose touch switches its owning scene to a fixed target index through the scene
 * manager.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkSceneSwitcherButton extends AkButton
{
	private int target_scene;
	
	public AkSceneSwitcherButton(float initial_x_, float initial_y_,
			int image_width_, int image_heigh_,
			String texture_file_, MainActivity main_activity_,
			AkScene scene_, int target_scene_index)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_,
				texture_file_, main_activity_, scene_);
		
		target_scene = target_scene_index;
	}

	@Override
	public void onTouchAction(TouchEvent event)
	{
		// Replaces the base touch action entirely; the base class's own handling is not called.
		this.scene.switchSceneTo(target_scene);
	}
}
