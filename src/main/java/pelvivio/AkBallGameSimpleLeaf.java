/*
 * A single leaf sprite that, when taken from its pool, drifts horizontally at a random height
 * while spinning, and returns to the pool through MoveModifierForSimpleLeaf when the move ends.
 * Before the release, the pool sets below_direction to choose right-to-left or left-to-right. When
 * the leaf is pushed back, its rotation is cleared and it is parked at out_of_scene_x, y 4000.
 */
package pelvivio;

import welrovex.AkSimpleSpriteForPool;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.Scene;

class AkBallGameSimpleLeaf extends AkSimpleSpriteForPool
{	
	private AkPoolOfSimpleLeaf pool;
	
	/**
	 * These are kept so the modifiers registered on release can be referenced later;
	 * youPushedToPool unregisters the rotation one.
	 */
	private MoveModifierForSimpleLeaf last_move_modifier;
	private LoopEntityModifier last_rotation_modifier;
	
	private float out_of_scene_x;
	
	/*
	 determine in which direction the leaf moves
	 if zero leaf moves from right to left
	 otherwise leaf moves from left to right
	 */
	private int below_direction;
	
	public AkBallGameSimpleLeaf(MainActivity main_activity_, String image_name_, int image_width_, int image_heigh_, 
							      Scene scene_, float initial_x_, float initial_y_, float out_of_scene_x_, AkPoolOfSimpleLeaf pool_)
	{
		super(main_activity_, image_name_, image_width_, image_heigh_, scene_, initial_x_, initial_y_);
		
		out_of_scene_x = out_of_scene_x_;
		
		pool = pool_;
	}

	@Override
	public void youPushedToPool() 
	{
		sprite.unregisterEntityModifier(last_rotation_modifier);
		
		sprite.setRotationCenter(0, 0);
		sprite.setRotation(0);
		
		float out_of_scene_y = 4000f;
		
		sprite.setPosition(out_of_scene_x, out_of_scene_y);
		
		sprite.unregisterEntityModifier(last_rotation_modifier);
	}

	@Override
	public void youPopedFromPool() 
	{
		// Height is in [100, 600) and duration is in [2, 6) seconds; for example, random values of
		// 0.25 and 0.5 give y 225 over 4 seconds.
		float y_of_movement = (float)(Math.random()*500 + 100);
		
		float random_duration = (float)(Math.random()*4 + 2);
		
		if(below_direction == 0)
		{
			last_move_modifier = new MoveModifierForSimpleLeaf(random_duration, 500, -50, y_of_movement, y_of_movement,this);

			sprite.registerEntityModifier(last_move_modifier);
		}
		else
		{
			last_move_modifier = new MoveModifierForSimpleLeaf(random_duration, -50, 500, y_of_movement, y_of_movement,this);

			sprite.registerEntityModifier(last_move_modifier);
		}

		// The leaf makes a full 0-to-360 turn every 3 seconds, repeated 3 times.
		last_rotation_modifier = new LoopEntityModifier(new RotationModifier(3f, 0f, 360f),3);

		sprite.registerEntityModifier(last_rotation_modifier);
	}
	
	public void setBelowDirection(int input)
	{
		below_direction = input;
	}
	
	public AkPoolOfSimpleLeaf getPool()
	{
		return(pool);
	}
}
