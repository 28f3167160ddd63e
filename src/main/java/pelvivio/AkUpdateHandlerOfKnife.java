/*
 * Each frame the knife overlaps the selected ball, the ball's vertical velocity is cancelled, a
 * vertical impulse of 1000 is applied at the body's position, and the pool sound plays. The knife
 * is not returned to its pool here, so this repeats on every frame of contact.
 */
package pelvivio;

import elleren.AkBall;

import org.andengine.engine.handler.UpdateHandlerList;

class AkUpdateHandlerOfKnife extends UpdateHandlerList
{
	private AkBallGameKnife knife;
	
	public AkUpdateHandlerOfKnife(AkBallGameKnife knife_)
	{
		knife  = knife_;
	}
	
	@Override 
	public void onUpdate(float pSecondsElapsed)
	{	
		super.onUpdate(pSecondsElapsed);
		
		AkBall current_active_ball = knife.getCoachOfBalls().getSlectedBall();
		
		boolean knife_and_balls_overlap = false;
								
		if(knife.getSprite().collidesWith(current_active_ball.getSprite()))
		{
			knife_and_balls_overlap = true;
		}
		
		if(knife_and_balls_overlap)
		{					
			// Zeroing the y velocity first makes the impulse give the same result whatever the
			// ball's vertical speed was.
			current_active_ball.getBody().setLinearVelocity( current_active_ball.getBody().getLinearVelocity().x, 0 );
			
			current_active_ball.getBody().applyLinearImpulse( 0, 1000, current_active_ball.getBody().getPosition().x,current_active_ball.getBody().getPosition().y, true);
			
			knife.getPool().playSound();
		}
	}
}
