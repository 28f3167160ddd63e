/*
 * A vertical scroll bar handle whose y can range from its initial y to its initial y plus the
 * given maximum offset. Touch down records where the finger and the bar start. Each move sets the
 * bar to its start position plus the distance the finger has travelled. Between Reset and Sleep,
 * an update handler reads the bar's offset every frame and scrolls the menu to match.
 */
package teldarix;

import privilix.AkButton;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkItemMenueOrthogonalScroleBar extends AkButton
{
	private float max_y_of_scrol_bar;
	private float position_of_begin_touch;
	private float scrole_position_of_begin_touch;
	protected AkSelectItemMenue menue;

	private ScroleBarOrthogonalUpdateHandler update_handler;

	public AkItemMenueOrthogonalScroleBar(float initial_x_,float initial_y_,int image_width_,int image_heigh_
			,String texture_file_,MainActivity main_activity_,AkScene scene_,AkSelectItemMenue menue_,
			float max_y_offset_of_scrole_bar_,float max_y_offset_of_menue_) 
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, main_activity_, scene_);

		this.menue=menue_;

		this.position_of_begin_touch=0;

		this.max_y_of_scrol_bar=initial_y_+max_y_offset_of_scrole_bar_;

		this.update_handler=new ScroleBarOrthogonalUpdateHandler(this.menue,this,max_y_offset_of_scrole_bar_,max_y_offset_of_menue_);
	}

	@Override
	public void Reset()
	{
		super.Reset();

		// The handler is registered on Reset and removed on Sleep, so the menu follows the bar
		// only between those two calls.
		sprite.registerUpdateHandler(this.update_handler);
	}

	@Override
	public void Sleep()
	{
		super.Sleep();

		sprite.unregisterUpdateHandler(this.update_handler);
	}

	public float getYByOffset()
	{
		float to_return;

		to_return=sprite.getY()-initial_y;

		return to_return;
	}

	@Override
	public void onTouchAction(TouchEvent event)
	{
		if(event.isActionMove())
		{
			float y_difference_of_touch=event.getY()-this.position_of_begin_touch;

			float position_of_scrole_bar=scrole_position_of_begin_touch+y_difference_of_touch;

			// A move that would take the bar past either end is dropped, not clamped. For example,
			// with a start of 100, a range of 100 to 300 and a finger travel of 250, the target is
			// 350, so the bar stays where it was.
			if(position_of_scrole_bar>=this.initial_y && position_of_scrole_bar<=this.max_y_of_scrol_bar)
				sprite.setY(position_of_scrole_bar);
		}
		else if(event.isActionDown())
		{
			this.position_of_begin_touch=event.getY();
			this.scrole_position_of_begin_touch=sprite.getY();
		}
	}

}
