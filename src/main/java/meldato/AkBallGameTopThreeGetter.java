/*
 * Starts a new thread that runs AkBallGameThreadOfGetTopThreeRunnable with the scene, the timeout
 * and a fixed record of 100, then returns at once.
 */
package meldato;

import com.norbenex.toop.MainActivity;

import elleren.AkBallGameSendScoreScene;

public class AkBallGameTopThreeGetter {
	
	private static int PLAYER_RECORD = 100 ;

	public static void getTopThreeScores( MainActivity main_activity  , AkBallGameSendScoreScene send_score_scene , int timeout_miliseconds){
		
		Thread separate_thread_for_function = new Thread( new AkBallGameThreadOfGetTopThreeRunnable( main_activity , PLAYER_RECORD , send_score_scene , timeout_miliseconds ) ) ;
		separate_thread_for_function.start() ;
		
	}
	
}
