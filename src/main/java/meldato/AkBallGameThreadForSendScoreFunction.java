/*
 * Posts a score from a worker thread. It builds a JSON request with action 10, the Wi-Fi MAC
 * address, the name and the encoded record, sends it to the leaderboard URL, then hands the
 * response to AkBallGameWaitingForScoreSentAckThread on the UI thread.
 */
package meldato;

import brisario.AkHTTPRequestSender;

import com.norbenex.toop.MainActivity;

import org.json.JSONObject;

class AkBallGameThreadForSendScoreFunction implements Runnable
{
	private MainActivity main_activity;
	private String name;
	private int player_record;
	private int timeout_miliseconds;
	
	public AkBallGameThreadForSendScoreFunction(MainActivity main_activity_ , String name_  , int player_record_ , int timeout_miliseconds_)
	{
		main_activity = main_activity_;
		name = name_;
		player_record = player_record_;
		timeout_miliseconds = timeout_miliseconds_;
	}
	
	public void run()
	{
		// Any exception, including a failed request, is swallowed, so no acknowledgement runnable
		// is posted in that case.
		try
		{
			JSONObject request = new JSONObject();
			request.put("action" , 10);
			request.put("mac_address",AkBallGameTopFiveGetter.getMacAddress(main_activity));
			request.put("name" , name);
			Encoder encoder = new Encoder();
			request.put("record", encoder.encode(player_record));
			JSONObject response_object = AkHTTPRequestSender.sendRequest(AkHTTPRequestSender.getLeaderboardURL(), request, timeout_miliseconds);
			main_activity.runOnUiThread(new AkBallGameWaitingForScoreSentAckThread(main_activity , response_object));
		}
		catch(Exception e){}
	}
}
