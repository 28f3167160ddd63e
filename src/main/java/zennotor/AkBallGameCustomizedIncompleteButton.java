/*
 * A hover button that calls onYourself on touch down. On touch up, it acts only while the hover
 * sprite is visible: it calls offYourself and starts the activity from FullScreen.createIntent
 * with the argument "more".
 */
package zennotor;

import privilix.AkButtonWithHover;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;
import com.playhaven.android.view.FullScreen;

import org.andengine.input.touch.TouchEvent;

public class AkBallGameCustomizedIncompleteButton extends AkButtonWithHover {

	public AkBallGameCustomizedIncompleteButton(float initial_x_,
			float initial_y_, int image_width_, int image_heigh_,
			String texture_file_, int hover_width_, int hover_heigh_,
			String hover_file_, MainActivity main_activity_, AkScene scene_) {
		
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_,
				hover_width_, hover_heigh_, hover_file_, main_activity_, scene_ );
		
	}

	@Override
	public void onTouchAction(TouchEvent event) {
		
		if (event.isActionDown()) {
			
			onYourself();

		} else if (hover_sprite.getSprite().isVisible() && event.isActionUp() ) {

			offYourself();

			main_activity.startActivity( FullScreen.createIntent(main_activity, "more" ) ) ;

		}
		
	}

}
