/*
 * Fetches leaderboard records for the send-score scene on a worker thread. It uses the same action
 * 11 request as the top-five fetch, but with a fixed record value of 16 instead of the player's
 * record, and posts the response to AkBallGameTopThreeGetterWaiterRunnable on the UI thread.
 */
package meldato;

import brisario.AkHTTPRequestSender;

import com.norbenex.toop.MainActivity;

import rentatec.AkBallGameGameFinishedLayout;

import elleren.AkBallGameSendScoreScene;

import org.json.JSONObject;

class AkBallGameThreadOfGetTopThreeRunnable implements Runnable
{
	//The layout from whic function were called
	private AkBallGameGameFinishedLayout layout;
	
	private MainActivity main_activity;
	private AkBallGameSendScoreScene send_score_scene;
	private int player_record;
	private int timeout_miliseconds;
	
	public AkBallGameThreadOfGetTopThreeRunnable(MainActivity main_activity_ , int player_record_ , AkBallGameSendScoreScene send_score_scene_ , int timeout_miliseconds_)
	{
		main_activity = main_activity_;
		send_score_scene = send_score_scene_;
		player_record = player_record_;
		timeout_miliseconds = timeout_miliseconds_;
	}
	
	public void run()
	{
		// Marks records unavailable before the request, so the scene sees them as unavailable
		// while the request is in flight and they stay so if it fails.
		send_score_scene.setRecordAreAvailable(false);
		try
		{
			JSONObject request_string = new JSONObject();
			request_string.put("action" , 11);
			request_string.put("mac_address",AkBallGameTopFiveGetter.getMacAddress(main_activity));
			request_string.put("record" , 16);
			JSONObject response_object = AkHTTPRequestSender.sendRequest(AkHTTPRequestSender.getLeaderboardURL(), request_string, timeout_miliseconds);
			main_activity.runOnUiThread(new AkBallGameTopThreeGetterWaiterRunnable(main_activity , send_score_scene , response_object));
		}
		catch(Exception e)
		{
			// Prints the failure and leaves records marked unavailable.
			e.printStackTrace();
			send_score_scene.setRecordAreAvailable(false);
		}
	}
}
