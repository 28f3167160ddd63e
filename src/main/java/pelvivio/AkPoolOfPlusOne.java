/*
 * A pool of plus-one sprites, each built from the pool's own texture and size at position 0, 0 and
 * given a reference to this pool. The pool also stores a ball that is set from outside through
 * setCurrentActiveBall and read back through getCurrentActiveBall. Reset only defers to the
 * superclass.
 */
package pelvivio;

import welrovex.AkObjectPoolInterface;
import welrovex.AkPoolOfSimpleSprite;

import com.norbenex.toop.MainActivity;

import elleren.AkBall;

import org.andengine.entity.scene.Scene;

public class AkPoolOfPlusOne extends AkPoolOfSimpleSprite
{
	private AkBall current_active_ball;
	
	public AkPoolOfPlusOne(int number_of_objects_in_pool_, MainActivity main_activity_, Scene scene_, String texture_file_, int image_width_, int image_heigh_) 
	{
		super(number_of_objects_in_pool_, main_activity_, scene_, texture_file_, image_width_, image_heigh_);
	}

	@Override
	public AkObjectPoolInterface getAnObjectToInsertToPool() 
	{
		AkObjectPoolInterface new_object = new AkBallGamePlusOneForPool(main_activity, texture_file, image_width, image_heigh, scene, 0,0,this);
		
		return(new_object);
	}
	
	@Override
	public void Reset() 
	{
		super.Reset();
	}
	
	public void setCurrentActiveBall(AkBall input)
	{
		current_active_ball = input;
	}
	
	public AkBall getCurrentActiveBall()
	{
		return(current_active_ball);
	}
}
