/*
 * A hover button on the in-game leaderboard. When it is released while hovered, it moves the
 * camera back, starts the score upload on a background thread, saves the typed name and returns
 * the finished-game GUI to its buttons.
 */
package meldato;

import synorio.AkCameraMoverButtonWithHover;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import prisara.AkBallGameGameFinishedGUI;

import org.andengine.input.touch.TouchEvent;

public class AkBallGameSendScoreButton extends AkCameraMoverButtonWithHover
{
	private AkBallGameGameFinishedGUI game_finished_gui;
	
	public AkBallGameSendScoreButton(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, int hover_width_, int hover_heigh_,
			String hover_file_, MainActivity main_activity_, AkScene scene_, float camera_target_x_, float camera_target_y_ , AkBallGameGameFinishedGUI game_finished_gui_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_, camera_target_x_, camera_target_y_);
		game_finished_gui = game_finished_gui_;
	}
	
	@Override
	public void onTouchAction(TouchEvent event)
	{
		// Acts only on a release while is_on_hover is set; a press, or a release without hover,
		// skips the send branch.
		if (event.isActionUp() && is_on_hover)
		{
			main_activity.getCamera().setCenter(camera_target_x, camera_target_y);
			Thread thread_for_sending_score = new Thread(new AkBallGameThraedForSendingScore(main_activity));
			thread_for_sending_score.start();
			main_activity.ball_game_layouts.in_game_leaderboard_layout.disableYourself();
			// Stored so the next Reset of the finished-game GUI refills the edit text with this
			// name.
			main_activity.ball_game_info_container.last_player_name = main_activity.ball_game_layouts.in_game_leaderboard_layout.getEditText().getText().toString();
			game_finished_gui.showButtons();
			game_finished_gui.stopAlarm();
		}
		// Runs for every event, after the send branch, so the parent's own touch handling still
		// happens.
		super.onTouchAction(event);
	}
}
