/*
 * A per-frame check that returns a milk item to its pool and plays the pool sound when it touches
 * the selected ball. A ball at normal scale also grows to 1.3 over half a second and gets a
 * 5-second timer, with itself cast to AkBabyBall as the callback.
 */
package pelvivio;

import fenterix.AkBabyBall;

import elleren.AkBall;

import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;

class AkUpdateHandlerOfMilk extends UpdateHandlerList
{
	private AkBallGameMilk milk;
	
	public AkUpdateHandlerOfMilk(AkBallGameMilk milk_)
	{
		milk  = milk_;
	}
	
	@Override 
	public void onUpdate(float pSecondsElapsed)
	{	
		super.onUpdate(pSecondsElapsed);
		
		AkBall current_active_ball = milk.getCoachOfBalls().getSlectedBall();
		
		if(milk.getSprite().collidesWith(current_active_ball.getSprite()))
		{
		}
		
		if(milk.getSprite().collidesWith(current_active_ball.getSprite()))
		{
			// A ball already enlarged is not scaled or timed again, but the milk is still
			// consumed.
			if(current_active_ball.getSprite().getScaleX() == 1.0f)
			{
				current_active_ball.getSprite().registerEntityModifier(new ScaleModifier(0.5f,1.0f,1.3f));
				
				current_active_ball.getSprite().registerUpdateHandler( new TimerHandler(5.0f, (AkBabyBall)current_active_ball) );
			}

			milk.getPool().pushToPool(milk);
			
			milk.getPool().playSound();
		}
	}
}
