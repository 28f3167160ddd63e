/*
 * A sprite that can sit in an AkPoolOfObjects. It takes its pool id, and a texture region shared
 * by the pool instead of loading its own, and it clears its modifiers and update handlers on
 * Reset.
 */
package welrovex;

import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;

public class AkSimpleSpriteForPool  extends AkSimpleSprite  implements AkObjectPoolInterface
{
	protected int  my_id_in_pool;

	
	public AkSimpleSpriteForPool(MainActivity main_activity_, String image_name_, int image_width_, int image_heigh_,
			Scene scene_, float initial_x_, float initial_y_) 
	{
		super(main_activity_, image_name_, image_width_, image_heigh_, scene_, initial_x_, initial_y_);
	}
	
	

	/**
	 * Empty because the texture arrives through setSharedTextureRegion.
	 */
	@Override
	public void onCreateResources()   
	{   
		
	}

	@Override
	public void onCreateScene()
	{
		super.onCreateScene();
	}
	
	@Override
	public void Reset()
	{
		super.Reset();
		
		// Drops moves and handlers left from the sprite's last use, so a reused sprite starts
		// idle.
		clearEntityModifiers();
		clearUpdateHandlers();
	}
	
	@Override
	public void youPopedFromPool()
	{
		
	}
	
	@Override
	public void youPushedToPool()
	{
		
	}


	@Override
	public void setYourIdInPool(int your_id)
	{
		my_id_in_pool = your_id;
	}


	@Override
	public void setSharedTextureRegion(ITextureRegion input)
	{
		region = input;
	}

}
