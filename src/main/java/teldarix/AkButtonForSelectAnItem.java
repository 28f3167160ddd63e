/*
 * A selectable item button in a scrolling menu, with a lock overlay that shows the state of its
 * AkItemInfo. Resource creation, scene creation, reset and sleep run on the button first and then
 * on its lock. A touch on an unlocked item plays any pending unlock animation, turns this button
 * on and makes it the menu's selected item. Touches on locked items are ignored. The menu moves
 * all buttons together by an offset from their initial positions.
 */
package teldarix;

import privilix.AkButtonWithHover;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkButtonForSelectAnItem extends AkButtonWithHover 
{
	protected AkItemInfo item_info;
	protected AkSelectItemMenue menue;

	protected float lock_initial_x,lock_initial_y;
	protected AkItemLockGUI lock;

	public AkButtonForSelectAnItem(float initial_x_,float initial_y_,int image_width_,int image_heigh_
			,String texture_file_,int hover_width_,int hover_heigh_,String hover_file_,MainActivity main_activity_,AkScene scene_
			,AkItemInfo item_info_,AkSelectItemMenue menue_,String lock_on_texture,String lock_off_texture,int lock_textures_width,int lock_textures_heigh,
			float lock_initial_x_,float lock_initial_y_) 
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_,
				main_activity_, scene_);

		this.item_info=item_info_;
		this.menue=menue_;

		this.lock_initial_x=lock_initial_x_;
		this.lock_initial_y=lock_initial_y_;
		// The lock's normal image is the off texture and its hover image is the on texture.
		this.lock=new AkItemLockGUI(lock_initial_x_,lock_initial_y_,lock_textures_width,lock_textures_heigh,lock_off_texture,lock_textures_width,lock_textures_heigh
				,lock_on_texture,main_activity,scene);
	}

	@Override
	public void onCreateResources()
	{
		super.onCreateResources();

		this.lock.onCreateResources();
	}

	@Override
	public void onCreateScene() 
	{
		super.onCreateScene();

		this.lock.onCreateScene();
	}

	@Override
	public void Reset() 
	{
		super.Reset();

		this.lock.Reset();
		// Reset puts the lock back at its initial position. This undoes any scroll offset or any
		// drop left by an earlier unlock animation.
		this.lock.setX(lock_initial_x);
		this.lock.setY(lock_initial_y);

		// There are three cases. A pending unlock clears is_locked and shows the lock switched on.
		// A locked item shows the lock switched off. An unlocked item hides the lock.
		// should_be_unlocked stays true here, so the unlock animation can still play later.
		if(this.item_info.should_be_unlocked)
		{
			this.item_info.setLocked(false);
			this.lock.onYourself();
		}
		else if(this.item_info.getIsLocked())
			this.lock.offYourself();
		else
			this.lock.setVisible(false);
	}

	@Override
	public void Sleep()
	{
		super.Sleep();

		this.lock.Sleep();
	}

	@Override
	public void onTouchAction(TouchEvent event) 
	{
		if(!this.item_info.getIsLocked())
		{
			if(this.item_info.getShouldBeUnlocked())
			{
				this.lock.doUnlockVisualAction();
				this.item_info.setShouldBeUnlocked(false);
			}

			onYourself();
			this.menue.changeLastEnabledItemTo(this);
		}
	}

	/**
	 * Plays the unlock animation only when an unlock is pending, then clears the flag, so a second
	 * call does nothing. The touch listener calls this for its batch unlock.
	 */
	public void doUnlockVisualActionIfNeeded()
	{
		if(this.item_info.getShouldBeUnlocked())
		{
			this.lock.doUnlockVisualAction();
			this.item_info.setShouldBeUnlocked(false);
		}
	}

	public void setPositionByOffset(float offset_x,float offset_y)
	{
		// The button sprite and its hover sprite move together. For example, initial_y 100 with
		// offset -40 puts both at y 60.
		sprite.setPosition(initial_x+offset_x, initial_y+offset_y);
		hover_sprite.getSprite().setPosition(initial_x+offset_x, initial_y+offset_y);

		// the lock is only moved along while its unlock animation is not running
		if(this.lock.getHoverSprite().getEntityModifierCount()==0)
		{
			lock.getSprite().setPosition(lock_initial_x+offset_x,lock_initial_y+offset_y);
			lock.getHoverSprite().setPosition(lock_initial_x+offset_x,lock_initial_y+offset_y);
		}
	}
}
