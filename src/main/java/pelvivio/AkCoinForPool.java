/*
 * A pooled animated coin that, once released, plays its looping animation and runs an
 * UpdateHandlerOfCoins that checks each frame for contact with the active ball. is_hitted_to_ball
 * marks a coin as already collected so it is counted only once, and it is cleared on release and
 * on Reset. When the coin is pushed back, it is stopped, parked off screen and stripped of its
 * modifiers and update handlers.
 */
package pelvivio;

import welrovex.AkAnimatedSpriteForPool;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;

class AkCoinForPool extends AkAnimatedSpriteForPool
{
	protected AkBallGamePoolOfCoins pool_of_coins;
	
	protected UpdateHandlerOfCoins last_update_handler;
	
	private boolean is_hitted_to_ball;
	
	public AkCoinForPool(MainActivity main_activity_, String atlas_name_, int atlas_width_, int atlas_heigh_, int number_of_rows_, int number_of_columns_, Scene scene_, float initial_x_,float initial_y_, AkBallGamePoolOfCoins pool_of_coins_) 
	{
		super(main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows_, number_of_columns_, scene_, initial_x_,initial_y_);
		
		pool_of_coins = pool_of_coins_;
	}

	@Override
	public void youPushedToPool() 
	{
        // Each pooled coin gets its own parking row; for example, id 3 sits at x 1500, y 600.
        float out_of_scene_y = my_id_in_pool * 200;
		
		animated_sprite.setPosition(1500,out_of_scene_y);
		
		if(animated_sprite.isAnimationRunning())
		{
			animated_sprite.stopAnimation();
		}
		
		animated_sprite.clearEntityModifiers();
		
		animated_sprite.clearUpdateHandlers();
	}

	@Override
	public void youPopedFromPool() 
	{
		super.youPopedFromPool();
		
		is_hitted_to_ball = false;
		
		if(!animated_sprite.isAnimationRunning())
		{
			playLooping(100);
		}
		
		// The count check keeps a coin from receiving a second handler on top of one still
		// attached.
		if(animated_sprite.getUpdateHandlerCount() == 0)
		{
			last_update_handler = new UpdateHandlerOfCoins(this);

			animated_sprite.registerUpdateHandler(last_update_handler);
		}
	}
	
	@Override
	public void Reset() 
	{
		super.Reset();
		
		is_hitted_to_ball = false;
	}
	
	public AkBallGamePoolOfCoins getPool()
	{
		return(pool_of_coins);
	}
	
	public boolean getIsHittedToBall()
	{
		return(is_hitted_to_ball);
	}
	
	public void setIsHittedToBall(boolean input)
	{
		is_hitted_to_ball = input;
	}
	
	public MainActivity getMainActivity()
	{
		return(main_activity);
	}
}
