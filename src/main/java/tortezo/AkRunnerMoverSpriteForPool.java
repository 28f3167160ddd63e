/*
 * A runner sprite that takes a texture region supplied from outside, so it loads no resources of
 * its own and does nothing on Reset.
 */
package tortezo;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.opengl.texture.region.ITextureRegion;

public class AkRunnerMoverSpriteForPool  extends AkSimpleRunnerMoverSprite
{

	public AkRunnerMoverSpriteForPool(MainActivity main_activity_, String image_name_, int image_width_, int image_heigh_,
			AkScene scene_, float initial_x_, float initial_y_, float overlap_offset_, int layer_z_index_)
	{
		super(main_activity_, image_name_, image_width_, image_heigh_, scene_, initial_x_, initial_y_, overlap_offset_, layer_z_index_);
	}

	
	@Override
	public void onCreateResources() throws IOException
	{   
		
	}
	
	

	
	@Override
	public void Reset()
	{
		
	}
	
	@Override
	public void Sleep()
	{
		// Unlike the parent Sleep, this leaves the wrapped sprite alone and only stops the move
		// last started on it, and only when the entity has any modifiers registered.
		if ( getRunnerObject().getEntityModifierCount() != 0 )
		{
			getRunnerObject().unregisterEntityModifier(last_registered_modifier);
		}
	}
	
	
	public void setSharedTextureRegion( ITextureRegion  input )
	{
		sprite.setSharedTextureRegion(input);
	}


	
}
