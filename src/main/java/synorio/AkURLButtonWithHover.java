/*
 * Hover button that opens a stored address through an ACTION_VIEW intent. A press calls
 * onYourself. A later release opens the address only if the hover sprite is still visible at that
 * moment, so the hover sprite's visibility at release decides whether anything opens. Unlike the
 * camera switcher, it never calls offYourself here.
 */
package synorio;

import privilix.AkButtonWithHover;
import privilix.AkScene;

import android.content.Intent;
import android.net.Uri;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkURLButtonWithHover extends AkButtonWithHover
{
	protected String url;
	
	public AkURLButtonWithHover(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, int hover_width_, int hover_heigh_, String hover_file_, MainActivity main_activity_, AkScene scene_, String url_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_);
		url = url_;
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		if(event.isActionDown())
		{
			onYourself();
		}
		else 
		{
			if(event.isActionUp() &&
			   hover_sprite.getSprite().isVisible())
			{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				main_activity.startActivity(browserIntent);
			}
		}
	}
}
