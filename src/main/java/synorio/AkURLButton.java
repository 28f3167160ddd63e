/*
 * Button that opens a stored address through an Android ACTION_VIEW intent started from the main
 * activity.
 */
package synorio;

import privilix.AkButton;
import privilix.AkScene;

import android.content.Intent;
import android.net.Uri;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkURLButton extends AkButton
{
	private String url;
	
	public AkURLButton(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, MainActivity main_activity_, AkScene scene_, String url_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, main_activity_, scene_);
		// The address is stored as given and is only parsed when a release arrives.
		url = url_;
	}
	@Override
	public void onTouchAction(TouchEvent event)
	{
		// Opens url on release only, in whatever app handles ACTION_VIEW.
		if(event.isActionUp())
		{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			main_activity.startActivity(browserIntent);
		}
	}
}
