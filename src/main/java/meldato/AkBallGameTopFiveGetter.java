/*
 * Entry points for the leaderboard requests. getTopFiveScores starts the top-five fetch on a new
 * thread, and getMacAddress supplies the device identifier that every request built in this
 * package sends.
 */
package meldato;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.norbenex.toop.MainActivity;

import rentatec.AkBallGameGameFinishedLayout;

import prisara.AkBallGameGameFinishedGUI;

public class AkBallGameTopFiveGetter
{
	private MainActivity main_activity;
	
	public static void getTopFiveScores(MainActivity main_activity , int player_record , AkBallGameGameFinishedGUI game_finished_gui  , int timeout_miliseconds , AkBallGameGameFinishedLayout layout_to_enable)
	{
		Thread separate_thread_for_function = new Thread(new AkBallGameThreadOfGetTopFiveRunnable(main_activity , player_record , game_finished_gui , timeout_miliseconds));
		separate_thread_for_function.start();
	}
	
	/**
	 * Reads the MAC address from the Wi-Fi service's current connection info; it is called on
	 * worker threads before each request.
	 */
	public static String getMacAddress(MainActivity main_activity)
	{
	    WifiManager wifiMan = (WifiManager) main_activity.getSystemService(Context.WIFI_SERVICE);
	    WifiInfo wifiInf = wifiMan.getConnectionInfo();
	    String macAddr = wifiInf.getMacAddress();
	    return macAddr;
	}
}
