/*
 * A lock overlay button whose hover image shows the open lock. Its unlock animation turns it on,
 * then fades the hover sprite out over 3 seconds while moving it 200 units down. A flag lets the
 * animation run at most once per reset.
 */
package teldarix;

import privilix.AkButtonWithHover;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.input.touch.TouchEvent;

public class AkItemLockGUI extends AkButtonWithHover
{
	//--fields--
	private boolean unlock_visual_action_done;

	//--Constructor--
	public AkItemLockGUI(float initial_x_,float initial_y_,int image_width_,int image_heigh_,String texture_file_
			,int hover_width_,int hover_heigh_,String hover_file_,MainActivity main_activity_,AkScene scene_) 
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_,
				main_activity_, scene_);
	}

	//--Own Methods--
	@Override 
	public void Reset()
	{
		super.Reset();

		// Clearing the flag lets the unlock animation play again after the next reset.
		this.unlock_visual_action_done=false;
	}

	@Override
	public void onTouchAction(TouchEvent event)
	{
		// A touch starts the animation only while the hover sprite is visible.
		if(this.hover_sprite.isVisible())
		{
			this.doUnlockVisualAction();
		}
	}

	public void doUnlockVisualAction()
	{
		if(!this.unlock_visual_action_done)
		{
			this.unlock_visual_action_done=true;

			this.onYourself();

			// fade the open lock out while it drops down
			this.hover_sprite.getSprite().registerEntityModifier(new AlphaModifier(3, 1.0f, 0.0f));
			this.hover_sprite.getSprite().registerEntityModifier(new LockMoveModifier(3, this.hover_sprite.getSprite().getX()
					, this.hover_sprite.getSprite().getX(), this.hover_sprite.getSprite().getY(), this.hover_sprite.getSprite().getY()+200, this));
		}
	}
}
