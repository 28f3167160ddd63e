/*
 * A pooled animated health icon that shows its first tile whenever it is released or returned; on
 * return it is parked at x 2000, with y set by its pool id, so id 2 sits at y 200.
 */
package pelvivio;

import welrovex.AkAnimatedSpriteForPool;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;

public class AkHealthGUIForPool extends AkAnimatedSpriteForPool
{	
	public AkHealthGUIForPool(MainActivity main_activity_, String atlas_name_, int atlas_width_, int atlas_heigh_, int number_of_rows_, int number_of_columns_, Scene scene_, float initial_x_, float initial_y_) 
	{
		super(main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows_, number_of_columns_, scene_, initial_x_, initial_y_);
	}

	@Override
	public void youPushedToPool() 
	{
		float out_of_scene_y = my_id_in_pool*100;
		
		animated_sprite.setPosition(2000,out_of_scene_y);

	    animated_sprite.setCurrentTileIndex(0);
	}

	@Override
	public void youPopedFromPool() 
	{
		animated_sprite.setCurrentTileIndex(0);
	}
}
