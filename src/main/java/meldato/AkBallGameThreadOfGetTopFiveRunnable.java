/*
 * Fetches leaderboard records on a worker thread for the finished-game GUI. It sends an action 11
 * request with the MAC address and the player's record, then posts the response to
 * AkBallGameTopFiveGetterWaiterRunnable on the UI thread.
 */
package meldato;

import brisario.AkHTTPRequestSender;

import com.norbenex.toop.MainActivity;

import rentatec.AkBallGameGameFinishedLayout;

import prisara.AkBallGameGameFinishedGUI;

import org.json.JSONObject;

class AkBallGameThreadOfGetTopFiveRunnable implements Runnable
{
	//The layout from whic function were called
	private AkBallGameGameFinishedLayout layout;
	
	private MainActivity main_activity;
	private AkBallGameGameFinishedGUI game_finished_gui;
	private int player_record;
	private int timeout_miliseconds;
	
	public AkBallGameThreadOfGetTopFiveRunnable(MainActivity main_activity_ , int player_record_ , AkBallGameGameFinishedGUI game_finisehd_gui_ , int timeout_miliseconds_)
	{
		main_activity = main_activity_;
		game_finished_gui = game_finisehd_gui_;
		player_record = player_record_;
		timeout_miliseconds = timeout_miliseconds_;
	}
	
	public void run()
	{
		try
		{
			JSONObject request_string = new JSONObject();
			request_string.put("action" , 11);
			request_string.put("mac_address",AkBallGameTopFiveGetter.getMacAddress(main_activity));
			request_string.put("record" , player_record);
			// showGameFinisehd supplies 3000 as the timeout, shorter than its four-second timer
			// that later reads the result flag.
			JSONObject response_object = AkHTTPRequestSender.sendRequest(AkHTTPRequestSender.getLeaderboardURL(), request_string, timeout_miliseconds);
			main_activity.runOnUiThread(new AkBallGameTopFiveGetterWaiterRunnable(main_activity , game_finished_gui , response_object));
		}
		catch(Exception e)
		{
			// On any failure the GUI's flag is cleared, so when its four-second timer fires it
			// shows the no-internet layout instead of the send-score pop-up.
			game_finished_gui.setRecordsReadFromInternet(false);
		}
	}
}
