/*
 * Toggles the menu music between silent and full volume on each touch. The state is kept in the
 * static AkGameInfoContainter.mute flag, and the button's looping animation is stopped or
 * restarted to match.
 */
package elleren;

import ixdatix.AkAnimatedButton;

import allaria.AkMusic;

import privilix.AkGameInfoContainter;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkBallGameMuteButton extends AkAnimatedButton{

	protected AkMusic menue_music;

	public AkBallGameMuteButton(MainActivity main_activity_,
			String atlas_name_, int atlas_width_, int atlas_heigh_,
			int number_of_rows_, int number_of_columns_, AkScene scene_,float initial_x_, float initial_y_, AkMusic menue_music) {
		super(main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows_,
				number_of_columns_, scene_, initial_x_, initial_y_);
		this.menue_music=menue_music;
		// Building a button resets the shared flag to unmuted, discarding any earlier mute.
		AkGameInfoContainter.mute=false;
	}


	@Override
	public void onTouchAction(TouchEvent event) {

		if(!AkGameInfoContainter.mute)
		{

			// Muting only zeroes the volume; playback is not paused.
			this.menue_music.setVolume(0);
			AkGameInfoContainter.mute=true;
			this.animated_sprite.getAnimatedSprite().stopAnimation();

		}
		else
		{
			AkGameInfoContainter.mute=false;
			this.animated_sprite.playLooping(100);
			// On unmute, play is called only if the track is not already playing. The volume
			// returns to 1 in both branches.
			if(!this.menue_music.getMusic().isPlaying())
			{
				this.menue_music.getMusic().play();
				this.menue_music.setVolume(1);
			}
			else
			{
				this.menue_music.setVolume(1);
			}
		}
	}


	@Override
	public void onPopulateScene()
	{
		super.onPopulateScene();

		this.animated_sprite.playLooping(100);
	}

}
