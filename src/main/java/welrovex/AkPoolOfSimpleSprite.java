/*
 * Pools sprites that all draw one texture loaded once. onCreateResources loads the image into a
 * single atlas and hands the region to each pooled AkSimpleSpriteForPool. Reset loads the atlas
 * onto the hardware when needed, and Sleep returns every sprite and unloads the atlas. The sprites
 * come from getAnObjectToInsertToPool, which the base constructor calls.
 */
package welrovex;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class AkPoolOfSimpleSprite extends AkPoolOfObjects
{
	/**
	 * These fields are assigned after the base constructor has already made the sprites, so the
	 * sprites are built with null and zero values for them.
	 */
	protected String  texture_file;
	protected int  image_width, image_heigh;
	protected float  initial_x, initial_y;
	private BitmapTextureAtlas  shared_texture_atlas;
	private ITextureRegion  shared_texture_region;
	

	public AkPoolOfSimpleSprite(int number_of_objects_in_pool_, MainActivity main_activity_, Scene scene_,
			String texture_file_, int image_width_, int image_heigh_)
	{
		super(number_of_objects_in_pool_, main_activity_, scene_);
		
		texture_file = texture_file_;
		image_width = image_width_;
		image_heigh = image_heigh_;
		
		// This shorter constructor places the sprites at the origin.
		initial_x = 0;
		initial_y = 0;
	}

	
	public AkPoolOfSimpleSprite(int number_of_objects_in_pool_, MainActivity main_activity_, Scene scene_,
			String texture_file_, int image_width_, int image_heigh_, float initial_x_, float initial_y_)
	{
		super(number_of_objects_in_pool_, main_activity_, scene_);

		texture_file = texture_file_;
		image_width = image_width_;
		image_heigh = image_heigh_;
		
		initial_x = initial_x_;
		initial_y = initial_y_;
	}
	
	
	@Override
	public void onCreateResources() throws IOException   
	{
		// The atlas leaves ten spare pixels each way around the image, and the region is cut from
		// its corner at (0, 0).
		shared_texture_atlas = new BitmapTextureAtlas(main_activity.getTextureManager(), image_width + 10, image_heigh + 10);
		shared_texture_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shared_texture_atlas, main_activity, texture_file, 0, 0);
		
		for ( int  counter = 0 ; counter <= (objects.size()-1) ; counter++ )
		{
			// The cast needs every pooled object to be an AkSimpleSpriteForPool, which is what
			// getAnObjectToInsertToPool makes.
			AkSimpleSpriteForPool  current_object =  (AkSimpleSpriteForPool)(objects.get(counter));
			current_object.setSharedTextureRegion(shared_texture_region);
		}
	}
	
	
	@Override
	public void onCreateScene()
	{
		super.onCreateScene();
		
		// The objects were made by the base constructor before initial_x and initial_y were set,
		// so their sprites are put at the initial position here.
		for ( int  counter = 0 ; counter <= (objects.size()-1) ; counter++ )
		{
			((AkSimpleSpriteForPool)(objects.get(counter))).getSprite().setPosition(initial_x, initial_y);
		}
	}
	
	@Override
	public void Reset()
	{
		super.Reset();
		
		// Load texture atlas if needed
		if ( shared_texture_region != null && ! shared_texture_atlas.isLoadedToHardware() )
		{
			shared_texture_atlas.load();
		}
	}
	
	@Override
	public void Sleep()
	{
		super.Sleep();
		
		// Unload texture atlas
		shared_texture_atlas.unload();
	}

	@Override
	public AkObjectPoolInterface getAnObjectToInsertToPool()
	{
		AkSimpleSpriteForPool  new_object =  new  AkSimpleSpriteForPool(main_activity, texture_file, image_width, image_heigh, scene, initial_x, initial_y);
		return new_object;
	}
	

	/**
	 * Scales every pooled sprite, active or inactive, so sprites popped later keep the same size.
	 */
	public void setScale( float  scale_x, float  scale_y )
	{
		for ( int  counter = 0 ; counter <= (objects.size()-1) ; counter++ )
		{
			AkSimpleSpriteForPool  current_child =  (AkSimpleSpriteForPool)(objects.get(counter));
			current_child.getSprite().setScale(scale_x, scale_y);
		}
	}
}
