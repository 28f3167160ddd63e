package ixdatix;

import privilix.AkEntityInterface;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.Entity;

/**
 * Holds one AkSimpleAnimatedSprite per clip and shows one at a time. clips and animated_sprites
 * are parallel lists, so index i of one always matches index i of the other, and clip ids are
 * those indexes.
 */
public class AkMultiClipAnimatedSprite extends Entity implements AkEntityInterface
{
	//General Usage
	protected MainActivity main_activity;
	protected AkScene scene;
	protected float initial_x,initial_y;
	//Specific to the sub_child
	protected ArrayList<AkClip> clips = new ArrayList<AkClip>();
	protected ArrayList<AkSimpleAnimatedSprite> animated_sprites = new ArrayList<AkSimpleAnimatedSprite>();

	//*This class is meant to provide animation functionalities
	public AkMultiClipAnimatedSprite(final MainActivity main_activity_,AkScene scene_,final float initial_x_,final float initial_y_)
	{
		//*This class is meant to provide basic functionality for the animated sprite
		
		//***Code
		//General Usage
		main_activity = main_activity_;
		scene = scene_;
		initial_x = initial_x_;
		initial_y = initial_y_;
	}
	/**
	 * Clips must be added before onCreateResources, since only sprites present then get an atlas.
	 * Ids follow call order, with the first clip at 0.
	 */
	public void addToClips(final AkClip new_clip)
	{
		//*This method is supposed to add the supplied clip and animted sprite to clip array

		//***Code
		//Specific to the sub_child
		//CLip array list
		clips.add(new_clip);
		//Child
		AkSimpleAnimatedSprite new_animated_sprite = new AkSimpleAnimatedSprite(main_activity,new_clip.getAtlasName(),new_clip.getAtlasWidth(),new_clip.getAtlasHeigh(),new_clip.getNumberOfRows(),new_clip.getNumberOfColumns(),scene,initial_x,initial_y);
		animated_sprites.add(new_animated_sprite);
	}
	@Override
	public void onCreateResources() throws IOException
	{
		//***Code
		//Specific to the sub_child
		for (int counter = 0;counter <= animated_sprites.size() - 1;counter++)
		{
			AkSimpleAnimatedSprite current_child = animated_sprites.get(counter);
			current_child.onCreateResources();
		}
	}
	@Override
	public void onCreateScene()
	{
		//***Code
		//Specific to the sub_child
		for (int counter = 0;counter <= animated_sprites.size() - 1;counter++)
		{
			AkSimpleAnimatedSprite current_child = animated_sprites.get(counter);
			current_child.onCreateScene();
		}
		// Children attach their own sprites straight to the scene, so this entity is attached
		// after them and does not parent them.
		scene.attachChild(this);
	}
	@Override
	public void onPopulateScene()
	{
		//***Code
		//Specific to the sub_child
		for (int counter = 0;counter <= animated_sprites.size() - 1;counter++)
		{
			AkSimpleAnimatedSprite current_child = animated_sprites.get(counter);
			current_child.onPopulateScene();
		}
	}
	@Override
	public void Reset()
	{
		//***Code
		//Specific to the sub_child
		for (int counter = 0;counter <= animated_sprites.size() - 1;counter++)
		{
			AkSimpleAnimatedSprite current_child = animated_sprites.get(counter);
			current_child.Reset();
		}
	}
	@Override
	public void Sleep()
	{
		//*This method is supposed to put the sub_child to sleep

		//***Code
		//Specific to the sub_child
		for (int counter = 0;counter <= animated_sprites.size() - 1;counter++)
		{
			AkSimpleAnimatedSprite current_child = animated_sprites.get(counter);
			current_child.Sleep();
		}
	}
	/**
	 * An id out of range first hides every sprite, then throws from the list lookup. Requires
	 * onCreateScene to have run.
	 */
	public void playCipWithID(final int clip_id)
	{
		//*This method is supposed to run the supplied animated sprite
		//*This method is supposed to make the supplied sprite to be only visible sprite
		//***Code
		//Specific to the sub_child
		//Visible
		InvisibleAnimatedSprite(clip_id);
		//Animate
		animated_sprites.get(clip_id).playOnce(clips.get(clip_id).getDuration());
	}
	public void playCipWithID(final int  clip_id,final long[] durations,final int[] frames)
	{
		//*This method is supposed to run the supplied animated sprite
		//***Code
		//Specific to the sub_child
		//Visibility
		InvisibleAnimatedSprite(clip_id);
		//Animate
		animated_sprites.get(clip_id).playOnce(durations,frames);
	}
	/**
	 * Makes exactly one sprite visible, the one at clip_id. With an id outside the list, every
	 * sprite ends hidden.
	 */
	private void InvisibleAnimatedSprite(final int clip_id)
	{
		//*This method is supposed to make the supplied animated_sprite to be only visible


		//***Code
		//Specific to the sub_child
		for (int counter = 0;counter <= animated_sprites.size() - 1;counter++)
		{
			AkSimpleAnimatedSprite current_animted_sprite = animated_sprites.get(counter);
			if ( counter == clip_id)
			{	current_animted_sprite.setVisible(true);	}
			else
			{	current_animted_sprite.setVisible(false);	}
		}
	}
	/**
	 * Children are hidden whatever pVisible is. A clip only appears again through playCipWithID.
	 */
	@Override
	public void setVisible(boolean pVisible)
	{
		//*This method is supposed to set the visibility of the entity and hide every sub_child

		//***Code
		//General Usage
		super.setVisible(pVisible);
		//Specific to the sub_child
		for (int counter = 0;counter <= animated_sprites.size() - 1;counter++)
		{
			animated_sprites.get(counter).setVisible(false);
		}
	}
}
