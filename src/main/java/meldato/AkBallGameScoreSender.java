/*
 * Starts a new thread that sends a player's name and score to the leaderboard server, so the
 * caller never waits on the network.
 */
package meldato;

import com.norbenex.toop.MainActivity;

public class AkBallGameScoreSender
{
	public static void sendScoreToLeaderboard(MainActivity main_activity , String name , int player_record , int timeout_miliseconds)
	{
		Thread separate_thread_for_function = new Thread(new AkBallGameThreadForSendScoreFunction(main_activity, name , player_record , timeout_miliseconds));
		separate_thread_for_function.start();
	}
}
