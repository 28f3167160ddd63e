/*
 * A button whose touch starts a 4-second timer on its sprite; when the timer fires, onTimePassed
 * ends the process with System.exit(0). Each touch registers another timer, and the first one to
 * expire exits.
 */
package elleren;

import privilix.AkButton;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

public class AkBallGameExitButton extends AkButton implements ITimerCallback
{
	public AkBallGameExitButton(float input_initial_x, float input_initial_y, int input_width, int input_height, String texture_file, MainActivity input_main_activity, AkScene input_scene)
	{
		super(input_initial_x, input_initial_y, input_width, input_height, texture_file, input_main_activity,input_scene);
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		System.exit(0);
	}

	@Override
	public void onTouchAction(TouchEvent event)
	{
		this.sprite.registerUpdateHandler(new TimerHandler(4.0f,this));	
	}

}
