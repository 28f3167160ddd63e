/*
 * Creates every popup and overlay layout of the ball game once, from the activity, and holds them
 * in public fields for other code to show and hide.
 */
package rentatec;

import com.norbenex.toop.MainActivity;

public class AkBallGameLayouts {
	
	public AkBallGameGameFinishedLayout game_finished_layout;
	public AkBallGameSendScoreRequestPopUp send_score_request_pop_up;
	public AkBallGameLeaderBoardLayout in_game_leaderboard_layout;
	public AkBallGameNoInternetAccessLayout no_internet_access_layout;
	public AkBallGameDoYouReallyWanttoBuyLayout confirm_buy_layout;
	public AkBallGamePleaseBuyGoldLayout please_buy_more_golds_layout;
	public AkBallGameDoYouReallyWantToBuyFromBazarLayout confirm_buy_from_bazar_layout;
	public AkBallGameLeaderBoardSceneLayout leaderboard_scene_layout;
	public AkBallGameDoYouReallyWantToExitGameLayout do_you_want_to_exit_game;
	
	public AkBallGameLayouts(MainActivity main_activity) {
		game_finished_layout = new AkBallGameGameFinishedLayout(main_activity);
		send_score_request_pop_up = 
		new AkBallGameSendScoreRequestPopUp(main_activity, 150,150,500,150,100,50,"آیا می خواهید امتیاز خود را ثبت کنید؟","بی خیال","آره");
		in_game_leaderboard_layout = new AkBallGameLeaderBoardLayout(main_activity);
		no_internet_access_layout = new AkBallGameNoInternetAccessLayout(main_activity, 150,250,450,150,100,"برای ثبت امتیاز باید به اینترنت متصل باشید.","باشه");
		
		// For the popup constructors shown here, the numbers are, in order, text_y, text_heigh,
		// buttons_y, buttons_width, buttons_heigh and midle_width: text at 150 with height 250,
		// and buttons at 450. askReallyWantToBuy replaces the single-space message before it
		// enables the popup.
		confirm_buy_layout = new AkBallGameDoYouReallyWanttoBuyLayout(main_activity,150,250,450,150,100,50," ","بی خیال","آره");
		
		please_buy_more_golds_layout =
		new AkBallGamePleaseBuyGoldLayout(main_activity,150,250,450,150,100,50,"سنگ طلا ندارید. می خواهید سنگ طلا بخرید؟","بی خیال","آره");
		
		confirm_buy_from_bazar_layout = new AkBallGameDoYouReallyWantToBuyFromBazarLayout(main_activity,150,250,450,150,100,50," ","بی خیال","آره");
		
		leaderboard_scene_layout = new AkBallGameLeaderBoardSceneLayout(main_activity);
		
		// The last label goes on the right button, whose handler in this layout ends the
		// application.
		do_you_want_to_exit_game = new AkBallGameDoYouReallyWantToExitGameLayout(main_activity,150,250,450,150,100,50
				, "آیا  مطمئنید   می خواهید از بازی خارج شوید؟", "بی خیال", "آره");
	}

}
