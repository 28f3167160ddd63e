/*
 * A per-frame check that, when a feather touches the selected ball, sets the ball's handle to 10,
 * plays the pool sound, gives the ball a 5-second timer and returns the feather to its pool.
 */
package pelvivio;

import fenterix.AkCrowBall;

import elleren.AkBall;

import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.handler.timer.TimerHandler;

class AkUpdateHandlerOfFeather extends UpdateHandlerList
{
	private AkBallGameFeather feather;
	
	public AkUpdateHandlerOfFeather(AkBallGameFeather feather_)
	{
		feather = feather_;
	}
	
	@Override 
	public void onUpdate(float pSecondsElapsed)
	{	
		super.onUpdate(pSecondsElapsed);
		
		AkBall current_active_ball = feather.getCoachOfBalls().getSlectedBall();
		
		if(feather.getSprite().collidesWith(current_active_ball.getSprite()))
		{
		}
		
		if(feather.getSprite().collidesWith(current_active_ball.getSprite()))
		{
			if(current_active_ball.getHandle() != 10.0f)
			{ 
				current_active_ball.setHandle(10.0f);
			}
			
			feather.getPool().playSound();
			
			// The ball itself, cast to AkCrowBall, is the timer callback, so the selected ball
			// must be an AkCrowBall or this cast throws.
			current_active_ball.getSprite().registerUpdateHandler( new TimerHandler(5.0f, (AkCrowBall)current_active_ball) );
			
			feather.getPool().pushToPool(feather);
		}
	}
}
