package ixdatix;

import privilix.AkButton;
import privilix.AkEntityInterface;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.input.touch.TouchEvent;

/**
 * The visible button is the wrapped animated_sprite, and each lifecycle call below is forwarded to
 * it. Callers must keep the order onCreateResources, onCreateScene, onPopulateScene.
 */
public class AkAnimatedButton extends AkButton implements AkEntityInterface
{
	//General Usage
	protected MainActivity main_activity;
	protected String atlas_name;
	protected int atlas_width,atlas_heigh;
	protected AkScene scene;
	protected int number_of_rows,number_of_columns;
	protected float initial_x,initial_y;
	//Specific to the entity
	protected AkSimpleAnimatedSprite animated_sprite;

	//Specific to extending entities
	protected long[] durations;
	protected int[] frames;

	//*This class is meant to provide basic functionality for the animated sprite
	public AkAnimatedButton(final MainActivity main_activity_, final String atlas_name_,final int atlas_width_,final int atlas_heigh_,final int number_of_rows_,final int number_of_columns_,AkScene scene_,final float initial_x_,final float initial_y_)
	{
		super(0,0,0,0,"NULL",main_activity_,scene_);
		//***Code
		//Gernerall Usage
		main_activity = main_activity_;
		atlas_name = atlas_name_;
		atlas_width = atlas_width_;
		atlas_heigh = atlas_heigh_;
		scene = scene_;
		number_of_rows = number_of_rows_;
		number_of_columns = number_of_columns_;
		initial_x = initial_x_;
		initial_y = initial_y_;
		//Specific to the entity
		animated_sprite = new AkSimpleAnimatedSprite(main_activity,atlas_name,atlas_width,atlas_heigh,number_of_rows,number_of_columns,scene,initial_x,initial_y);
	}
	/**
	 * Same as the first constructor, but it also keeps durations and frames by reference for
	 * subclasses. This class never plays them itself.
	 */
	public AkAnimatedButton(final MainActivity main_activity_, final String atlas_name_,final int atlas_width_,final int atlas_heigh_,final int number_of_rows_,final int number_of_columns_,AkScene scene_,final float initial_x_,final float initial_y_,final long[] durations_,final int[] frames_)
	{
		super(0,0,0,0,"NULL",main_activity_,scene_);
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
		//Specific to the entity
		durations = durations_;
		frames = frames_;
		animated_sprite = new AkSimpleAnimatedSprite(main_activity,atlas_name,atlas_width,atlas_heigh,number_of_rows,number_of_columns,scene,initial_x,initial_y);
	}
	/**
	 * A missing or unreadable asset is only printed here, so setup carries on without the texture.
	 */
	@Override
	public void onCreateResources()
	{
		//*This method is supposed to generate the resources for the entity

		//***Code
		//Specific to the entity
		try	{	animated_sprite.onCreateResources();	}
		catch(IOException e)
		{	e.printStackTrace();	}
	}
	@Override
	public void onCreateScene()
	{
		//*This method is supposed to create the scene for the entity

		//***Code
		//Specific to the entity
		animated_sprite.onCreateScene();
	}
	@Override
	public void onPopulateScene()
	{
		//*This method is suported to populate the scene for the entity

		//***Code
		//Specific to the entity
		animated_sprite.onPopulateScene();
	}
	/**
	 * Loads the atlas to hardware again after Sleep has unloaded it.
	 */
	@Override
	public void Reset()
	{
		//Specific to the entity
		animated_sprite.Reset();
	}
	@Override
	public void Sleep()
	{
		//*This method is supposed to put the sub_child to sleep of : buildable atlases,registered update handers,animations,clear entity modifiers

		//***Code
		//Specific to the entity
		animated_sprite.Sleep();
	}
	/**
	 * Left empty so subclasses can override it; a touch on this class does nothing.
	 */
	@Override
	public void onTouchAction(TouchEvent event)
	{
		//*This method is supposed to implement the action when the button is clicked

		//***Code
		//Specific to extending entities

	}
		/**
		 * Hit testing uses the animated sprite's bounds, so it works only after onCreateScene has
		 * created that sprite. Before that, getAnimatedSprite returns null.
		 */
		@Override
		public boolean doseCover(float x_,float y_)
		{
			//*This method is supposed to return true if the button covers the argument points

			//***Code
			//General Usage
			return animated_sprite.getAnimatedSprite().contains(x_, y_);
		}
		public AkSimpleAnimatedSprite getAkAnimatedSprite()
		{
			//*This method is supposed to return the animated sprite attached to the button

			//***Code
			//General Usage
			return animated_sprite;
		}
}
