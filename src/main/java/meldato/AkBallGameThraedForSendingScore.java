/*
 * Reads the name typed in the leaderboard edit text and the last score, truncated to int, and
 * passes them to the score sender with a 6000 ms timeout.
 */
package meldato;

import privilix.AkGameInfoContainter;

import com.norbenex.toop.MainActivity;

class AkBallGameThraedForSendingScore implements Runnable
{
	private MainActivity main_activity;
	
	public AkBallGameThraedForSendingScore(MainActivity main_activity_)
	{
		main_activity = main_activity_;
	}
	public void run()
	{
		AkBallGameScoreSender.sendScoreToLeaderboard(main_activity , 
				main_activity.ball_game_layouts.in_game_leaderboard_layout.getEditText().getText().toString(),
				(int)(AkGameInfoContainter.last_player_score), 6000);
	}
}
