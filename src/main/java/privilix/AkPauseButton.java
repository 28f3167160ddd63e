/*
 * A toggle that flips its scene between paused and running on each touch action it gets. Pausing
 * brings in the resume, menu and retry buttons and moves the pause menu's filter to its initial
 * point. Resuming sends those buttons out and moves the filter to a fixed point. Reset always
 * leaves the scene running.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkPauseButton extends AkButton{
	private AkPauseMenuButtonInterface retry_button;
	private AkPauseMenuButtonInterface menue_button;
	private AkPauseMenuButtonInterface resume_button;
	AkPauseMenue pause_menue;
	public AkPauseButton(float initial_x_, float initial_y_,
			int image_width_, int image_heigh_, String texture_file_,
			MainActivity main_activity_, AkScene scene_, AkPauseMenuButtonInterface retry_button_,
			AkPauseMenuButtonInterface menue_button_,AkPauseMenuButtonInterface resume_button_,AkPauseMenue pause_menue_) {
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_,
				main_activity_, scene_);
		retry_button=retry_button_;
		menue_button=menue_button_;
		resume_button=resume_button_;
		pause_menue=pause_menue_;
	}
	public void onTouchAction(TouchEvent event)
	{
		// Both a down and an up that reach this button flip the state, because the action type is
		// not checked.
		if(scene.getSceneIsPaused()==false)
		{
			scene.setPause(true);
			comeButtonsToScene();
			pause_menue.getFilter().setX(pause_menue.getFilter().getInitialX());
			pause_menue.getFilter().setY(pause_menue.getFilter().getInitialY());
		}
		else
		{
			scene.setPause(false);
			exitButtonsFromScene();
			pause_menue.getFilter().setX(1000.0f);
			pause_menue.getFilter().setY(0.0f);
		}
	}
	public void comeButtonsToScene()
	{
		resume_button.comeInScene();
		menue_button.comeInScene();
		retry_button.comeInScene();
	}
	public void exitButtonsFromScene()
	{
		resume_button.exitScene();
		menue_button.exitScene();
		retry_button.exitScene();
	}
	public void Reset()
	{
		super.Reset();
		scene.setPause(false);
	}

}
