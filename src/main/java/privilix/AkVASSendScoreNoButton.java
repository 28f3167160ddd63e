/*
 * Button whose touch handler replaces the inherited onTouchAction without calling super and only
 * notifies the send-score scene through sendScoreMenueTouched, leaving that scene to decide what
 * happens next. Position, texture, target scene index and menu are passed straight to
 * AkFadeInMenuSceneSwitcherButton.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkVASSendScoreNoButton extends AkFadeInMenuSceneSwitcherButton{
	private AkSendScoreOrNotSceneInterface send_score_scene;
	
	public AkVASSendScoreNoButton(float initial_x_,
			                   float initial_y_,
			                   float in_scene_x_,
			                   float in_scene_y_,
			                   int   image_width_,
			                   int   image_heigh_,
			                   String texture_file_,
			                   MainActivity main_activity_,
			                   AkScene scene_,
			                   int target_scene_index,
			                   AkFadeInMenue menue_,
			                   AkSendScoreOrNotSceneInterface send_score_scene_){
		super(initial_x_, initial_y_, in_scene_x_, in_scene_y_, image_width_, image_heigh_, texture_file_, main_activity_, scene_, target_scene_index,menue_);
		this.send_score_scene = send_score_scene_;
	}
	
	@Override
	public void onTouchAction(TouchEvent event){
		this.send_score_scene.sendScoreMenueTouched();
	}
}
