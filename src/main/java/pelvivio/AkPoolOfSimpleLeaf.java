/*
 * A pool of leaf sprites that can all be sent across the screen at once, accompanied by a wind
 * sound. below sets the direction on every idle leaf and then releases all of them, and each leaf
 * returns itself when its move ends. Each lifecycle step runs the superclass step first and then
 * the same step on the sound.
 */
package pelvivio;

import allaria.AkSound;

import welrovex.AkObjectPoolInterface;
import welrovex.AkPoolOfSimpleSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.scene.Scene;

public class AkPoolOfSimpleLeaf extends AkPoolOfSimpleSprite
{
    private AkSound sound;
	
	private float out_of_scene_x;
	
	private float period_min_range;
	private float period_max_range;
	

	public AkPoolOfSimpleLeaf(int number_of_objects_in_pool_, MainActivity main_activity_, Scene scene_, String texture_file_, 
							  int image_width_, int image_heigh_, float out_of_scene_x_, float period_min_range_, float period_max_range_) 
	{
		super(number_of_objects_in_pool_, main_activity_, scene_, texture_file_, image_width_, image_heigh_);
		
		out_of_scene_x = out_of_scene_x_;
		period_min_range = period_min_range_;
		period_max_range = period_max_range_;
		
		sound = new AkSound(main_activity,(AkScene) scene,"sound/wind_sound.mp3");
	}
	
	@Override
	public AkObjectPoolInterface getAnObjectToInsertToPool() 
	{
		// Leaves start at 0, 0 and carry out_of_scene_x so they park there when returned.
		AkBallGameSimpleLeaf new_leaf = new AkBallGameSimpleLeaf(main_activity, texture_file, image_width, image_heigh,
																 scene, 0, 0, out_of_scene_x, this);
		
		return(new_leaf);
	}
	
	/*
	 determine in which direction the leaves move
	 if zero leaves move from right to left
	 otherwise leaves move from left to right
	 */
	public void below(int below_direction)
	{
		sound.playSound(1.0f);
		
		// inform objects which are in pool
		for(int counter = 0; counter <= deactive_objects.size() - 1; counter++)
		{		
			AkBallGameSimpleLeaf current_leaf = (AkBallGameSimpleLeaf)deactive_objects.get(counter);
			
			current_leaf.setBelowDirection(below_direction);
		}

		// release every leaf of the pool
		while(!isPoolEmpty())
		{
			popFromPool();
		}
	}
	
	@Override
	public void onCreateResources() throws IOException 
	{
		super.onCreateResources();
		
		sound.onCreateResources();
	}

	@Override
	public void onCreateScene() 
	{
		super.onCreateScene();
		
		sound.onCreateScene();
	}
	
	@Override
	public void onPopulateScene()
	{
		super.onPopulateScene();

		sound.onPopulateScene();
	}
	
	@Override
	public void Reset() 
	{
		super.Reset();

		sound.Reset();
	}

	@Override
	public void Sleep() 
	{
		super.Sleep();

		sound.Sleep();
	}
}
