/*
 * Groups the leaderboard background and its send-score button into one entity, forwarding every
 * lifecycle call to both, background first. Both are placed far below the main view, around y 3000
 * to 3800, so they show only when the camera is moved there. The button's camera target of 240,
 * 400 brings the view back when it is pressed.
 */
package prisara;

import privilix.AkEntityInterface;
import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkScene;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import meldato.AkBallGameSendScoreButton;

import java.io.IOException;

public class AkBallGameInGameLeaderboard implements AkEntityInterface
{
	//The game and its scene
	private MainActivity main_activity;
	private AkScene scene;
	
	//The components of leaderboard
	private AkSimpleSprite background;
	private AkBallGameSendScoreButton send_score_button;
	
	//builds a leaderboard background and its send score button
	public AkBallGameInGameLeaderboard(MainActivity main_activity_ , AkScene scene_ , AkBallGameGameFinishedGUI game_finished_gui , AkGroupOfButtonsTouchListener button_listener)
	{
		main_activity = main_activity_;
		scene = scene_;

		background = new AkSimpleSprite(main_activity , "gfx/backgrounds/leaderboard_background.jpg" , 480 , 800 , scene , 0 , 3000);
		send_score_button = new AkBallGameSendScoreButton(140 , 3650 , 200 , 162 , "gfx/select_menue/right_normal.png" , 200 , 162 , "gfx/select_menue/right_hover.png" , main_activity , scene , 240 , 400 , game_finished_gui);
		// Registering the button with the shared listener is what lets it receive touch events;
		// this is the same listener the finished-game GUI registers its own buttons with.
		button_listener.addToButtons(send_score_button);
	}
	public void onCreateResources() throws IOException {background.onCreateResources();send_score_button.onCreateResources();}
	public void onCreateScene(){background.onCreateScene();send_score_button.onCreateScene();}
	public void onPopulateScene(){background.onPopulateScene();send_score_button.onPopulateScene();}
	public void Reset(){background.Reset();send_score_button.Reset();}
	public void Sleep(){background.Sleep();send_score_button.Sleep();}
}
