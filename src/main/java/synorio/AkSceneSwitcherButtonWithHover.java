/*
 * Hover button that switches the scene to a stored index one second after it is touched. The first
 * touch while the normal sprite is visible swaps it for the hover sprite and registers a timer
 * with this object as callback. Later touches find the sprite hidden and start no second timer.
 */
package synorio;

import privilix.AkButtonWithHover;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

public class AkSceneSwitcherButtonWithHover extends AkButtonWithHover implements ITimerCallback
{
	private TimerHandler time_handler;
	private int target_scene_index;
	
	public AkSceneSwitcherButtonWithHover(float initial_x_, 
										  float initial_y_,
										  int image_width_,
										  int image_heigh_,
										  String texture_file_,
										  int hover_width_,
										  int hover_heigh_,
										  String hover_file_,
										  MainActivity main_activity_,
										  AkScene scene_,
										  int target_scene_index_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_);
		target_scene_index = target_scene_index_;
	}
	public void Reset()
	{
		super.Reset();
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		// Show the hover image and switch scene after one second
		if(sprite.isVisible())
		{
			sprite.setVisible(false);
			hover_sprite.setVisible(true);
			time_handler = new TimerHandler(1.0f, this);
			sprite.registerUpdateHandler(time_handler);
		}
	}
	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		// Subclasses pass this object to their own TimerHandlers, so this callback fires for
		// whichever timer was registered with it.
		scene.switchSceneTo(target_scene_index);
		
	}
}
