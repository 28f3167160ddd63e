/*
 * Extends the tutorial/highscore button with a crow animation. A touch runs the inherited action,
 * then hides a separately owned play crow sprite and shows a croaking crow animation in its place.
 * The croaking crow is created in the constructor, and its resources and scene are built right
 * after the base button's. Reset resets the croaking crow and hides it.
 */
package elleren;

import ixdatix.AkMultiClipAnimatedSprite;
import ixdatix.AkSimpleAnimatedSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.input.touch.TouchEvent;

public class AkBallGamePlayButton extends AkBallGameTutorialAndHighScoreButton{


	private AkMultiClipAnimatedSprite play_crow;
	private AkSimpleAnimatedSprite croaking_crow;

	public AkBallGamePlayButton(MainActivity main_activity_,
			String atlas_name_, int atlas_width_, int atlas_heigh_,
			int number_of_rows_, int number_of_columns_, AkScene scene_,
			float initial_x_, float initial_y_, int target_scene_index_,
			int load_time_, long[]durations_, int [] frames_, AkMultiClipAnimatedSprite play_crow_)
	{
		super(main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows_,
				number_of_columns_, scene_, initial_x_, initial_y_,
				target_scene_index_, load_time_,durations_,frames_);

		this.play_crow=play_crow_;
		// The sheet is 4 rows by 3 columns, so it holds frames 0 to 11. The sprite is placed at x
		// 50+185 = 235 and y 30.
		this.croaking_crow = new AkSimpleAnimatedSprite(     main_activity_,
				"gfx/main_menue/sprite_sheets/croaking_crow.png",
				375,
				416,
				4,
				3,
				scene,
				50+185f, 30f);
	}


	@Override
	public void onCreateResources()
	{
		super.onCreateResources();
		try {
			// A failure to load the croaking crow's texture is printed and swallowed, so this
			// override throws no IOException.
			this.croaking_crow.onCreateResources();
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

	@Override
	public void onCreateScene()
	{
		super.onCreateScene();
		this.croaking_crow.onCreateScene();
	}


	@Override
	public void Reset()
	{
		super.Reset();

		this.croaking_crow.Reset();
		this.croaking_crow.setVisible(false);
	}



	@Override
	public void onTouchAction(TouchEvent event) {
		super.onTouchAction(event);

		// The play crow is supplied by the caller. This button only changes its visibility.
		this.play_crow.setVisible(false);
		this.croaking_crow.setVisible(true);
		// The two arrays pair up index by index, with 24 entries each. The animation shows frame 0
		// for 200 ms, then frames 1 to 3 for 80 ms each, frame 4 for 1000 ms, and so on. The
		// highest frame used, 11, is the last frame of the 12-frame sheet.
		this.croaking_crow.playLooping(
				new long [] {200,80,80,80,1000,80,80,80,500,200,100,100,100,100,100,2000,100,100,100,200,200,500,200,200},
				new int [] {0,1,2,3,4,5,6,7,6,7,6,8,9,10,0,10,9,8,11,7,6,7,6,7}
		);
	}

}
