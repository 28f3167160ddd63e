package ixdatix;

import privilix.AkEntityInterface;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Loads one tiled image into its own atlas and shows it as an AnimatedSprite attached directly to
 * the scene, not to this entity.
 */
public class AkSimpleAnimatedSprite extends Entity implements AkEntityInterface
{
	//Specific to the entity
	protected AnimatedSprite animated_sprite;
	protected BuildableBitmapTextureAtlas buildable_atlas;
	protected TiledTextureRegion tiled_texture_region;

	//General Usage
	protected MainActivity main_activity;
	protected String atlas_name;
	protected int atlas_width,atlas_heigh;
	protected Scene scene;
	protected int number_of_rows,number_of_columns;
	protected float initial_x,initial_y;

	public AkSimpleAnimatedSprite(final MainActivity main_activity_, final String atlas_name_,final int atlas_width_,final int atlas_heigh_,final int number_of_rows_,final int number_of_columns_,Scene scene_,final float initial_x_,final float initial_y_)
	{
		//*This class is meant to provide basic functionality for the animated sprite

		//***Code
		//General Usage
		main_activity = main_activity_;
		atlas_name = atlas_name_;
		atlas_width = atlas_width_;
		atlas_heigh = atlas_heigh_;
		scene = scene_;
		number_of_rows = number_of_rows_;
		number_of_columns = number_of_columns_;
		initial_x = initial_x_;
		initial_y = initial_y_;
	}
	/**
	 * Must run before onCreateScene, which needs tiled_texture_region. The atlas is 10 pixels
	 * larger than the image each way: 256x128 becomes 266x138, leaving room for the spacing the
	 * builder adds around regions.
	 */
	@Override
	public void onCreateResources() throws IOException
	{
		//*This method is supposed to generate the resources for the entity

		//***Code
		//Specific to the entity
		//Atlas
		buildable_atlas = new BuildableBitmapTextureAtlas(main_activity.getTextureManager(),atlas_width + 10,atlas_heigh + 10);
		// This factory takes columns before rows.
		tiled_texture_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buildable_atlas,main_activity,atlas_name,number_of_columns,number_of_rows);

		// A failed build is only printed, and setup carries on.
		try
		{
			//Pack the regions into the atlas
			buildable_atlas.build(new BlackPawnTextureAtlasBuilder<>(0,1,1));
		}
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			//*This exception is issuse when the buildable atlas is being build
			e.printStackTrace();
		}
	}
	@Override
	public void onCreateScene()
	{
		//*This method is supposed to create the scene for the entity

		//***Code
		//Specific to the entity
		//Sprite
		animated_sprite = new AnimatedSprite(initial_x,initial_y,tiled_texture_region,main_activity.getVertexBufferObjectManager());
		scene.attachChild(animated_sprite);
	}
	@Override
	public void onPopulateScene()
	{
		//*This method is suported to populate the scene for the entity

		//***Code
		//Specific to the entity
	}
	/**
	 * Loads the atlas to hardware at most once. Before onCreateResources the atlas is null and
	 * nothing happens.
	 */
	@Override
	public void Reset()
	{
		//Specific to the entity
		//Buildable atlas
		//Load into hardware
		if ( buildable_atlas != null)
		{
			if ( !buildable_atlas.isLoadedToHardware())
			{	buildable_atlas.load();	}
		}
	}
	/**
	 * Requires onCreateResources and onCreateScene to have run, since both fields are used without
	 * a null check. The animation stops before the texture is unloaded, and Reset loads it again.
	 */
	@Override
	public void Sleep()
	{
		//*This method is supposed to put the sub_child to sleep of : buildable atlases,registered update handers,animations,clear entity modifiers

		//***Code
		//Animation
		if (animated_sprite.isAnimationRunning()) { animated_sprite.stopAnimation();	}
		//Buildable atlas
		//Unload
		buildable_atlas.unload();
		//Animated sprite
		//Entity modifiers
		animated_sprite.clearEntityModifiers();
		//Update handlers
		animated_sprite.clearUpdateHandlers();
	}
	/**
	 * Durations are milliseconds per frame; these loop until stopped.
	 */
	public void playLooping(long duration)
	{
		//***Code
		//Specific to the entity
		animated_sprite.animate(duration);
	}
	public void playLooping(long[] durations,int[] frames)
	{
		//***Code
		//Specific to the entity
		animated_sprite.animate(durations,frames);
	}
	/**
	 * A loop count of 0 plays the frames once and then stops.
	 */
	public void playOnce(long duration)
	{
		//***Code
		//Specific to the entity
		animated_sprite.animate(duration,0);
	}
	public void playOnce(long[] durations,int[] frames)
	{
		//***Code
		//Specific to the entity
		animated_sprite.animate(durations,frames,0);
	}
	public AnimatedSprite getAnimatedSprite()
	{
		//*This method is supposed to return the animated sprite

		//***Code
		//Specific to the entity
		return animated_sprite;
	}
	/**
	 * Only the inner sprite changes, because it, not this entity, sits in the scene. Calling this
	 * before onCreateScene throws.
	 */
	@Override
	public void setVisible(boolean input)
	{
		//*This method is supposed to set the visibility of animted sprite

		//***Code
		//Specific to the entity
		animated_sprite.setVisible(input);
	}
}
