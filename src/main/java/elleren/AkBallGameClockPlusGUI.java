/*
 * A sprite that, on doTimeIncAction, flies from the active ball's current position to (240, 10)
 * over one second, using an AkMoveModifierForClock that also receives this object. setActiveBall
 * must be called first, or doTimeIncAction throws NullPointerException.
 */
package elleren;

import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;

public class AkBallGameClockPlusGUI extends AkSimpleSprite
{
	protected AkBall active_ball;
	
	public AkBallGameClockPlusGUI(MainActivity input_main_activity, String input_image_name, int input_image_width,int input_image_heigh, Scene input_scene, float input_initial_x, float input_initial_y) 
	{
		super(input_main_activity, input_image_name, input_image_width, input_image_heigh, input_scene, input_initial_x, input_initial_y);
	}
	
	public void setActiveBall(AkBall input)
	{
		this.active_ball=input;
	}
	
	public void doTimeIncAction()
	{
		float ball_x=this.active_ball.getSprite().getX();
		float ball_y=this.active_ball.getSprite().getY();
		
		this.sprite.registerEntityModifier(new AkMoveModifierForClock(1.0f,ball_x,240.0f,ball_y,10.0f,this));
	}

}
