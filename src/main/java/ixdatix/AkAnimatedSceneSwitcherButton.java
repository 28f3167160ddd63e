package ixdatix;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkAnimatedSceneSwitcherButton extends AkAnimatedButton
{
	//Specific to extending entity
	protected int target_scene_index;
	protected long duration;
	/**
	 * These fields hide the same-named ones in AkAnimatedButton. The base copies stay null because
	 * the shorter base constructor is used, and playLooping below reads these.
	 */
	protected long[] durations;
	protected int[] frames;


	//*This class is meant to provide swithcher button specific methods
	public AkAnimatedSceneSwitcherButton(final MainActivity main_activity_, final String atlas_name_,final int atlas_width_,final int atlas_heigh_,final int number_of_rows_,final int number_of_columns_,AkScene scene_,final float initial_x_,final float intial_y_,final int target_scene_index_,final long duration_,final long[] durations_,final int[] frames_)
	{
		super(main_activity_,atlas_name_,atlas_width_,atlas_heigh_,number_of_rows_,number_of_columns_,scene_,initial_x_,intial_y_);
		//***Code
		//Specific to extending entity
		target_scene_index = target_scene_index_;
		duration = duration_;
		durations = durations_;
		frames = frames_;
	}
	/**
	 * Must run after onCreateScene, since the looping animation needs the sprite made there. It
	 * repeats until Sleep stops it.
	 */
	@Override
	public void onPopulateScene()
	{
		//*This method is suported to populate the scene for the entity

		//***Code
		//Specific to the entity
		super.onPopulateScene();
		//Specific to extending entity
		animated_sprite.playLooping(durations,frames);
	}
	/**
	 * Any touch passed here switches to the scene at target_scene_index.
	 */
	@Override
	public void onTouchAction(TouchEvent event)
	{
		//*This method is supposed to implement the action when the button is clicked

		//***Code
		//Specific to extending entities
		scene.switchSceneTo(target_scene_index);
	}
}
