/*
 * Wraps an AkSimpleSprite so the row of running objects can move it. Modifiers act on the sprite's
 * entity, and the sprite's image width is the runner width. The engine lifecycle calls are passed
 * on to the sprite. It also keeps the modifier last started on it, which AkRunnerModifier records,
 * so that Sleep can stop that move.
 */
package tortezo;

import privilix.AkEntityInterface;
import privilix.AkScene;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.Entity;

public class AkSimpleRunnerMoverSprite  extends Entity  implements AkEntityInterface, AkRunnerMoverObjectInterface
{
	protected AkSimpleSprite  sprite;
	/**
	 * Set by AkRunnerModifier when a move starts; null until the first move starts.
	 */
	protected AkRunnerModifier  last_registered_modifier;
	
	/**
	 * Pixels taken off the gap when this sprite is placed behind another.
	 */
	private float  overlap_offset;
	private int  layer_z_index;
	

	public AkSimpleRunnerMoverSprite(MainActivity main_activity_, String image_name_, int image_width_, int image_heigh_,
			AkScene scene_, float initial_x_, float initial_y_, float overlap_offset_, int layer_z_index_)
	{
		sprite = new AkSimpleSprite(main_activity_, image_name_, image_width_, image_heigh_, scene_, initial_x_, initial_y_);
		overlap_offset = overlap_offset_;
		layer_z_index = layer_z_index_;
	}
	
	
	@Override
	public void resetToComeInSceneAgain()
	{
			
	}
	
	@Override
	public Entity getRunnerObject()
	{
		return sprite.getSprite();
	}
	
	@Override
	public float getRunnerObjectWidth()
	{
		return sprite.getImageWidht();
	}
	
	@Override
	public AkRunnerModifier getLastRegisterdModifier()
	{
		return last_registered_modifier;
	}
	
	@Override
	public void setLastModifier(AkRunnerModifier last_modifier)
	{
		last_registered_modifier = last_modifier;
	}
	
	
	@Override
	public void onCreateResources() throws IOException
	{
		sprite.onCreateResources();
	}

	@Override
	public void onCreateScene()
	{
		sprite.onCreateScene();
	}
	
	
	@Override
	public void onPopulateScene()
	{
		sprite.onPopulateScene();
		// The z index is applied only after the sprite has been populated.
		sprite.setZIndex(layer_z_index);
	}


	@Override
	public void Reset()
	{
		sprite.Reset();
	}


	@Override
	public void Sleep()
	{
		sprite.Sleep();
		
		// Skipped when the entity has no modifiers at all.
		if ( getRunnerObject().getEntityModifierCount() != 0 )
		{
			getRunnerObject().unregisterEntityModifier(last_registered_modifier);
		}
	}
	

	@Override
	public float getOverlapOffset()
	{
		return  overlap_offset;
	}

}
