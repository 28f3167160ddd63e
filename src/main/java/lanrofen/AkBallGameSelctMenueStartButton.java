/*
 * Start button of the selection menu that records the chosen ball and, when its timer fires,
 * switches to a scene picked from the chosen field. The ball name is stored into the shared info
 * container on touch release, before the parent's touch handling runs.
 */
package lanrofen;

import synorio.AkCameraMoverAndSceneSwitcherButton;

import teldarix.AkSelectItemMenue;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

public class AkBallGameSelctMenueStartButton extends AkCameraMoverAndSceneSwitcherButton {
	
	private AkSelectItemMenue select_ball_menue;
	private AkSelectItemMenue select_field_menue;
	
	public AkBallGameSelctMenueStartButton(float initial_x_, float initial_y_, int image_width_, int image_heigh_,
			String texture_file_, int hover_width_, int hover_heigh_, String hover_file_, MainActivity main_activity_,
			AkScene scene_, int target_scene_index_,AkSelectItemMenue select_ball_menue_, AkSelectItemMenue select_field_menue_
			,float camera_target_x_, float camera_target_y_, float loading_time_) {
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_,
				main_activity_, scene_, target_scene_index_, camera_target_x_, camera_target_y_, loading_time_);
		select_ball_menue = select_ball_menue_;
		select_field_menue = select_field_menue_;
	}

	@Override
	public void onTouchAction(TouchEvent event) {
		if ( event.isActionUp() ) {
			main_activity.ball_game_info_container.select_ball_menue_selected_ball = select_ball_menue.getLastItem().getName();
		}
		super.onTouchAction(event);
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Only a field named morning_field leads to scene 2; every other name, including null,
		// leads to scene 4, because equals is called on the literal. This override chooses the
		// scene from the field menu rather than from the constructor's target_scene_index_.
		int target_scene = 4;
		if ( "morning_field".equals(select_field_menue.getLastItem().getName()) )
			target_scene = 2;
		else
			target_scene = 4;
		scene.switchSceneTo(target_scene);
	}
}
