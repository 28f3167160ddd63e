/*
 * Runs once per frame on an animated ball's sprite and shows tile 1 while the body's vertical
 * velocity is above a threshold, and tile 0 otherwise. The sprite and body are fixed at
 * construction. The tile is only written when it actually changes.
 */
package fenterix;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.sprite.AnimatedSprite;

class UpdateHandlerForAnimatedBall  extends UpdateHandlerList
{
	/* ------------------------------------------ATTRIBUTES----------------------------- */
	private float velocity_threshold;
	private int last_state;
	private AnimatedSprite animated_sprite;
	private Body body;
	boolean negative_velocity_handled,positive_velocity_handled;
	
	/* ------------------------------------------METHODS----------------------------- */
	public UpdateHandlerForAnimatedBall(AnimatedSprite _animated_sprite,Body _body, float _velocity_threshold)
	{
		animated_sprite=_animated_sprite;
		body=_body;
		velocity_threshold=_velocity_threshold;
		negative_velocity_handled=false;
		positive_velocity_handled=false;

	}
	public void Reset()
	{
		negative_velocity_handled=false;
		positive_velocity_handled=false;
	}
	public void  onUpdate(float pSecondsElapsed)
	{
		// The superclass call runs any handlers added to this list before the tile is chosen.
		super.onUpdate(pSecondsElapsed);
		// tile 1 while falling, tile 0 otherwise
		if(isBallGoingDown())
		{
			// Comparing with the current tile first avoids setting the same tile again on every
			// frame.
			if(animated_sprite.getCurrentTileIndex()!=1)
			animated_sprite.setCurrentTileIndex(1);	
		}
		else
		{
			if(animated_sprite.getCurrentTileIndex()!=0)
			animated_sprite.setCurrentTileIndex(0);
		}
	}
	/*------------------------------------------*/
	private boolean isBallGoingDown()
	{
		// With a threshold of 1: y = 2 gives true (tile 1), y = 0.5 gives false (tile 0), and y =
		// -3 gives false (tile 0).
		return body.getLinearVelocity().y>velocity_threshold;
	}
	private boolean isBallGoingUp()
	{
		return body.getLinearVelocity().y<-velocity_threshold;
	}
	/*------------------------------------------*/

}
