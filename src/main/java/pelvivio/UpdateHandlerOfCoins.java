/*
 * Per-frame coin pickup: while the coin is not yet collected and overlaps the pool's current
 * active ball, it plays the sound, shows a plus-one if one is free, adds 1 to player_gold, returns
 * the coin to its pool and marks it collected.
 */
package pelvivio;

import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.shape.IAreaShape;

class UpdateHandlerOfCoins extends UpdateHandlerList
{
	private AkCoinForPool coin;
	
	public UpdateHandlerOfCoins(AkCoinForPool coin_)
	{
		coin = coin_;
	}
	
	@Override 
	public void onUpdate(float pSecondsElapsed)
	{	
		super.onUpdate(pSecondsElapsed);
		
		if(!coin.getIsHittedToBall())
		{
			IAreaShape current_ball = coin.getPool().getCurrentActiveBall().getSprite();

			if(current_ball.collidesWith(coin.getAnimatedSprite()))
			{
				coin.getPool().playSound();
				
				if(!coin.getPool().getPoolOfPlusOnes().isPoolEmpty())
				{
					coin.getPool().getPoolOfPlusOnes().popFromPool();
				}
				
				// handle global money counting
				long new_player_money = coin.getMainActivity().ball_game_info_container.player_gold + 1;

				coin.getMainActivity().ball_game_info_container.player_gold = new_player_money;
				
				coin.getPool().pushToPool(coin);
				
				// The flag stops later frames from counting the coin again until its next release
				// clears it.
				coin.setIsHittedToBall(true);
			}
		}
	}
}
