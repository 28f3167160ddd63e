package prisara;

import allaria.AkSound;

import synorio.AkCameraMoverAndSceneSwitcherButton;

import privilix.AkEntityInterface;
import privilix.AkGameInfoContainter;
import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkPauseMenue;
import privilix.AkScene;
import privilix.AkSimpleSprite;

import com.appflood.AppFlood;
import com.norbenex.toop.MainActivity;
import com.playhaven.android.view.FullScreen;

import rentatec.AkBallGameGameFinishedLayout;

import elleren.AkBall;

import meldato.AkBallGameTopFiveGetter;

import java.io.IOException;
import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;

//An adaptor for game menue and [the game finished layout]

public class AkBallGameGameFinishedGUI implements AkEntityInterface , ITimerCallback
{
	protected AkBallGameGameFinishedLayout layout;	
	private boolean names_read_from_internet;
	protected MainActivity main_activity;							//The app instance
	protected AkScene scene;										//The scene the gui belongs to
	private AkPauseMenue pause_menue;								//A pause menue for contorlling menue stuff
	private AkSimpleSprite filter;									//A filter for making screen a little darker when time is passing
	protected AkSimpleSprite clock;									//An opening for showing clock image 
	protected AkCameraMoverAndSceneSwitcherButton resume_button;	//The button for going to another game
	protected AkCameraMoverAndSceneSwitcherButton menue_button;		//button for going to menue
	private AkBallGameInGameLeaderboard leaderboard;				//A leaderboard in which game trys to recommand user to send his/her score
	private AkSimpleSprite alarm_sprite;
	private AkSound charge_sound;
	private AkBall ball;
	
	//builds a game finished gui for the scene
	public AkBallGameGameFinishedGUI(MainActivity main_activity_ , AkScene scene_ , int scene_index  , AkGroupOfButtonsTouchListener button_listener , AkPauseMenue pause_menue_)
	{
		main_activity = main_activity_;
		scene = scene_;
		pause_menue = pause_menue_;
		filter = new AkSimpleSprite(main_activity , "gfx/pause_menue/filter_small.png" , 120 , 200 , scene , 0 , 0);
		clock = new AkSimpleSprite(main_activity , "gfx/in_game_gui/big_clock.png" ,  182 , 196 , scene , 142 , 300);
		resume_button = new AkCameraMoverAndSceneSwitcherButton(34 , 624 , 204 , 114 , "gfx/in_game_gui/restart_off.png" , 204 , 114 , "gfx/in_game_gui/restart_on.png"  , main_activity , scene , scene_index , 240 , 1700 , 0.5f);
		menue_button = new AkCameraMoverAndSceneSwitcherButton(288 , 624 , 158 , 132 , "gfx/in_game_gui/menu_off.png" , 158 , 132 , "gfx/in_game_gui/menu_on.png" , main_activity , scene , 1 , 240 , 1700 , 1);
		button_listener.addToButtons(resume_button);
		button_listener.addToButtons(menue_button);
		leaderboard = new AkBallGameInGameLeaderboard(main_activity , scene , this , button_listener);
		alarm_sprite = new AkSimpleSprite(main_activity,"gfx/alarm.jpg" , 165 , 23 , scene , 73 , 3542);
		charge_sound = new AkSound(main_activity , scene , "sound/charge_sound.mp3");
	}
	
	public void onCreateResources() throws IOException{	clock.onCreateResources();	resume_button.onCreateResources();	menue_button.onCreateResources();leaderboard.onCreateResources(); alarm_sprite.onCreateResources();	filter.onCreateResources();	charge_sound.onCreateResources();}

	public void onCreateScene(){	
		filter.onCreateScene();	clock.onCreateScene();	resume_button.onCreateScene();	menue_button.onCreateScene();	leaderboard.onCreateScene();	alarm_sprite.onCreateScene(); charge_sound.onCreateScene();
		alarm_sprite.getSprite().setScaleCenter(0, 0); alarm_sprite.getSprite().setScale(2 , 2);
		filter.getSprite().setScaleCenter(0, 0);filter.getSprite().setScale(4 , 4);
	}

	public void onPopulateScene()
	{
		clock.onPopulateScene();
		resume_button.onPopulateScene();
		menue_button.onPopulateScene();
		leaderboard.onPopulateScene();
		alarm_sprite.onPopulateScene();
		filter.onPopulateScene();
		charge_sound.onPopulateScene();
	}
	
	//sets position of components et resets them in this way
	public void Reset()
	{
		clock.getSprite().clearEntityModifiers(); //this time is so heavy clean modifiers
		main_activity.getCamera().setCenter(240 , 400);
		layout = main_activity.ball_game_layouts.game_finished_layout;
		clock.Reset(); resume_button.Reset(); menue_button.Reset(); leaderboard.Reset(); alarm_sprite.Reset(); filter.Reset(); charge_sound.Reset();
		filter.getSprite().setVisible(false);filter.getSprite().setPosition(3000 , 0);
		layout.disableYourself();
		clock.setPosition(8000, 0); clock.setVisible(false);
		resume_button.setPosition(800  , 624);  resume_button.setVisible(false);
		menue_button.setPosition(8000  , 300);  menue_button.setVisible(false);
		main_activity.ball_game_layouts.in_game_leaderboard_layout.setAlarmSprite(alarm_sprite);
		names_read_from_internet = false;
		main_activity.ball_game_layouts.in_game_leaderboard_layout.getEditText().setText(main_activity.ball_game_info_container.last_player_name);
	}
	
	//stops updating the components on game finished menue
	public void Sleep()
	{
		clock.Sleep();
		resume_button.Sleep(); menue_button.Sleep(); leaderboard.Sleep(); alarm_sprite.Sleep(); filter.Sleep();	charge_sound.Sleep();
		clock.getSprite().clearEntityModifiers();	//this time is so heavy clean modifiers
		main_activity.ball_game_layouts.game_finished_layout.disableYourself();
		main_activity.ball_game_layouts.in_game_leaderboard_layout.disableYourself();
	}

	//starts all the game finished menue process, accepts a score to show that can be different from ((int)AkGameInfoContainter.last_player_score)
	public void showGameFinisehd(int score)
	{
		charge_sound.playSound(1);
		scene.setIsBackKeyEnabled(false);
		filter.getSprite().setPosition(0, 0);filter.getSprite().setVisible(true);
		pause_menue.disablePauseButton();
		ball.beGoodBallOutOfScene(-1000, -1000);
		clock.setPosition(142 , 300); clock.setVisible(true);
		clock.getSprite().registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5f , 1 , 0.5f)));
		
		try{AkBallGameTopFiveGetter.getTopFiveScores(main_activity , (int)(AkGameInfoContainter.last_player_score) , this , 3000 , layout);
		main_activity.ball_game_layouts.game_finished_layout.enableYourself(score);
		}catch(Exception e){}
		clock.getSprite().registerUpdateHandler(new TimerHandler( 4 , this));
	}
	
	//shows resume button and stuff when time is finished
	public void showButtons()
	{
		try{main_activity.ball_game_layouts.game_finished_layout.disableYourself();}catch(Exception e){}
		clock.getSprite().clearEntityModifiers();
		clock.getSprite().setVisible(false);
		resume_button.setPosition(34, 280);	resume_button.setVisible(true);
		menue_button.setPosition(288 , 280);	menue_button.setVisible(true);
		resume_button.offYourself();
		menue_button.offYourself();
	}
	
	//may show a randomly chosen ad, then asks user to post the result
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		boolean network_available = names_read_from_internet;
		Random r = new Random();
		try
		{
			int flag = r.nextInt(8);
			switch (flag)
			{
			//shows PlayHaven full screen ad
			case 0:
				main_activity.startActivity(FullScreen.createIntent(main_activity ,"scene"));
				break;
			//shows one of the ads of appflood
			case 1:
					int appflood = r.nextInt(4);
					AppFlood.preload(128 ,null);
					if (appflood == 0){AppFlood.showInterstitial(main_activity);}
					else if (appflood == 1){AppFlood.showList(main_activity , 2);}
					else if (appflood == 2){AppFlood.showPanel(main_activity, 21);}
					else if (appflood == 3){AppFlood.showFullScreen(main_activity);}
				break;
			//shows c.A alertable interstitial
			case 2:
							main_activity.cb.showInterstitial();
				break;
			//shows app wall ad
			case 3:
					main_activity.runOnUiThread(new Runnable() 
					{
						@Override
						public void run()
						{
							main_activity.mSdkManager.showAppWallAd();
						}
					});
				break;
			}
		}catch (Exception e){}
		if (network_available){doNetworkAvailableOperation();}
		else {doNetworkUnavailableOperation(); }
	}
	
	private void doNetworkAvailableOperation()
	{
		main_activity.ball_game_layouts.send_score_request_pop_up.setGameFinishedGUI(this);
		main_activity.ball_game_layouts.send_score_request_pop_up.enableYourself();
		scene.setPause(true);
	}
	
	private void doNetworkUnavailableOperation()
	{
		main_activity.ball_game_layouts.no_internet_access_layout.setGameFinishedGUI(this);
		main_activity.ball_game_layouts.no_internet_access_layout.enableYourself();
		scene.setPause(true);
	}
	
	public void setRecordsReadFromInternet(boolean input)
	{
		names_read_from_internet = input;
	}
	
	public void setBall(AkBall input)
	{
		ball = input;
	}
	
	public void playAlarm()
	{
		alarm_sprite.getSprite().setVisible(true);
		alarm_sprite.getSprite().registerEntityModifier(new LoopEntityModifier(new AlphaModifier(0.5f, 0, 1)));
	}
	
	public void stopAlarm()
	{
		alarm_sprite.getSprite().setVisible(false);
		alarm_sprite.getSprite().clearEntityModifiers();
		alarm_sprite.getSprite().setAlpha(1);
	}
}
