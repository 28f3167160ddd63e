/*
 * Runs the game as an AndEngine activity. The constructor fills a shared AkBallGameInfoContainer
 * with item and shop entries. The engine callbacks for options, resources, scene creation and
 * population each hand off to AkBallGameSceneManager and then signal the engine. Integer values
 * live in the private "ak_prefs" preference file, and strings in the default shared preferences.
 * onCreate starts the push, PlayHaven, AppFlood and Chartboost services; the later lifecycle
 * methods pass events on to Chartboost, mute or restore audio, and register or unregister the two
 * push receivers.
 */
package com.norbenex.toop;

import bridalix.AkKeyValues;

import teldarix.AkItemInfo;

import beldetec.AkShopMenueItemInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.appflood.AppFlood;
import com.arellomobile.android.push.BasePushMessageReceiver;
import com.arellomobile.android.push.PushManager;
import com.arellomobile.android.push.utils.RegisterBroadcastReceiver;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDefaultDelegate;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.mobvista.sdk.Manager.SDKManager;
import com.playhaven.android.Placement;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;

import rentatec.AkBallGameLayouts;

import elleren.AkBallGameInfoContainer;
import elleren.AkBallGameSceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The class registers as a scene touch listener, but onSceneTouchEvent returns false for every
 * touch, so no touch is consumed here.
 */
public class MainActivity extends BaseGameActivity implements IOnSceneTouchListener {
	/**
	 * Used as the log tag in onActivityResult.
	 */
	final static String TAG = "";
	
	/**
	 * Set in onCreateEngineOptions to the 480x800 camera the engine is built with; getCamera
	 * returns null until then.
	 */
	private Camera 					first_camera;
	
	public SDKManager 				mSdkManager;
	public Button 					my_button;	
	public EditText 				edit_text;	
	public RelativeLayout 			relative_layout;
	
	/**
	 * Created in onPostCreate, so it stays null during onCreate.
	 */
	public AkBallGameLayouts 			ball_game_layouts;
	/**
	 * Filled in the constructor and written back through saveInfoToPrefs in onDestroy.
	 */
	public AkBallGameInfoContainer 		ball_game_info_container;
	/**
	 * Built in onCreateEngineOptions; onCreateResources, onCreateScene, onPopulateScene and the
	 * back-key path use it, so they rely on the engine calling onCreateEngineOptions first.
	 */
	public AkBallGameSceneManager 		scene_manager;
	/**
	 * Assigned in onCreate; onStart, onStop, onBackPressed, onKeyDown and onDestroy all use it, so
	 * they need onCreate to have run.
	 */
	public Chartboost 					cb;
	
	static final int RC_REQUEST = 1001;
	
	// SKUs for our products: the premium upgrade (non-consumable)
	static final String SKU_PREMIUM 		= "premium";
	// Does the user have the premium upgrade?
	boolean mIsPremium 						= false;
	MainActivity local_main_activity 		= this;
	
	private AkKeyValues key_values;
	
	/**
	 * Runs before any lifecycle callback, so the container and its items exist before the scene
	 * manager is built. Each AkItemInfo gets a number, a boolean flag, a key name and this
	 * activity.
	 */
	public MainActivity()
	{
		// need to initiate data container sequences here. 
		this.ball_game_info_container = new AkBallGameInfoContainer(this);
				
		// animals.
		this.ball_game_info_container.pink_ball_info 		= new AkItemInfo(1616, false, "pink_ball", this);
		this.ball_game_info_container.beach_ball_info 		= new AkItemInfo(1661, true, "beach_ball",this);
		this.ball_game_info_container.cat_ball_info 		= new AkItemInfo(1616, true, "cat_ball",this);
		this.ball_game_info_container.baby_ball_info 		= new AkItemInfo(1616, true, "baby_ball",this);
		this.ball_game_info_container.crow_ball_info 		= new AkItemInfo(1616, true, "crow_ball",this);
		this.ball_game_info_container.flower_ball_info 	= new AkItemInfo(1616, true, "flower_ball",this);
		
		// The six ball entries are all set to not be unlocked after creation, whatever boolean was
		// passed to their constructors.
		this.ball_game_info_container.flower_ball_info.setShouldBeUnlocked(false);
		this.ball_game_info_container.crow_ball_info.setShouldBeUnlocked(false);
		this.ball_game_info_container.baby_ball_info.setShouldBeUnlocked(false);
		this.ball_game_info_container.cat_ball_info.setShouldBeUnlocked(false);
		this.ball_game_info_container.beach_ball_info.setShouldBeUnlocked(false);
		this.ball_game_info_container.pink_ball_info.setShouldBeUnlocked(false);
	
		this.ball_game_info_container.morning_fields_info	= new AkItemInfo(1616, false, "morning_field",this);
		this.ball_game_info_container.night_fields_info		= new AkItemInfo(1616, true, "night_field",this);
		// shops.
		this.ball_game_info_container.shop_baby_info = new AkShopMenueItemInfo(2800 	, false, "shop_baby_info",this, this.ball_game_info_container.baby_ball_info, "بچه نازنازی");
		// Each shop entry passes a number, a flag, its key, this activity, the AkItemInfo it
		// refers to and a display label.
		this.ball_game_info_container.shop_cat_info = new AkShopMenueItemInfo(1400 	, false, "shop_cat_info",this, 	this.ball_game_info_container.cat_ball_info, "گربه");
		this.ball_game_info_container.shop_crow_info = new AkShopMenueItemInfo(4200 	, false, "shop_crow_info",this, this.ball_game_info_container.crow_ball_info, "جوجه کلاغ");
		this.ball_game_info_container.shop_darieh_info = new AkShopMenueItemInfo(2100 , false, "shop_darieh_info",this, this.ball_game_info_container.crow_ball_info, "داریه");
		
		// The four gold entries pass 0 as their number and each point to a new AkItemInfo keyed
		// "temp" that is not kept in the container.
		this.ball_game_info_container.shop_gold_1_info = new AkShopMenueItemInfo(0 	, false, "shop_gold_1_info",this, new AkItemInfo(0, true, "temp",this), "هفتصد سنگ طلا");
		this.ball_game_info_container.shop_gold_2_info = new AkShopMenueItemInfo(0 	, false, "shop_gold_2_info",this, new AkItemInfo(0, true, "temp",this), "هفت هزار سنگ طلا");
		this.ball_game_info_container.shop_gold_3_info = new AkShopMenueItemInfo(0 	, false, "shop_gold_3_info",this, new AkItemInfo(0, true, "temp",this), "هفتادهزار سنگ طلا");
		this.ball_game_info_container.shop_gold_4_info = new AkShopMenueItemInfo(0 	, false, "shop_gold_4_info",this, new AkItemInfo(0, true, "temp",this), "هفتصد هزار سنگ طلا");

		// The field shop entry points to night_fields_info, so the shop entry and the night field
		// share one item object.
		this.ball_game_info_container.shop_field_1 = new AkShopMenueItemInfo(7000 , false, "shop_field_1_info",this, this.ball_game_info_container.night_fields_info, "زمین شب");

		
		// Of all the items created above, only morning_fields_info is set to be unlocked.
		this.ball_game_info_container.morning_fields_info.setShouldBeUnlocked(true);
	}
	
	/**
	 * The first engine callback. It builds the camera and the scene manager before the resource
	 * and scene callbacks that depend on them. FillResolutionPolicy stretches the fixed-portrait
	 * camera to fill the screen.
	 */
	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// The static preference handle opens the same "ak_prefs" file that writeToKeyValues and
		// readFromKeyValues use.
		AkKeyValues.preference 		= getSharedPreferences("ak_prefs", Context.MODE_PRIVATE);
		
		// The camera covers 480 by 800 scene units from the origin, taller than wide, to match the
		// portrait orientation below.
		final Camera camera = new Camera(0, 0, 480, 800);
		this.first_camera = camera;
		scene_manager = new AkBallGameSceneManager(this.mEngine, this);
		
		// here we create the engines and stuff.
		
		final EngineOptions to_return = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);

		// Both are enabled so the engine provides the music and sound managers whose master volume
		// onResume and onPause set.
		to_return.getAudioOptions().setNeedsMusic(true);
		to_return.getAudioOptions().setNeedsSound(true);
		
		return to_return;
	}

	/**
	 * The scene manager does all resource loading; the engine waits for onCreateResourcesFinished
	 * before calling onCreateScene.
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// TODO change the manager for this. 
		this.scene_manager.onCreateResources();
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	/**
	 * AkBallGameLayouts receives this activity only after super.onPostCreate, which runs once
	 * onCreate has returned.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		
		this.ball_game_layouts = new AkBallGameLayouts(this);
	}
	
	/**
	 * The engine callback is handed to callBackOnCreateScenes, so the scene manager decides which
	 * scene is reported as created.
	 */
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)// creates all scenes. only calls manager functions..
	throws Exception 
	{
		this.scene_manager.onCreateScene();
		this.scene_manager.callBackOnCreateScenes(pOnCreateSceneCallback);
	}
	
	/**
	 * pScene is not passed on; the scene manager populates its own scenes before the engine is
	 * told population is finished.
	 */
	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception // adds to to scene graph.
	{
		this.scene_manager.onPopulateScene();
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
	{
		return false;
	}
	
	@Override
	public org.andengine.engine.Engine getEngine()
	{
		return this.mEngine;
	}
	
	/**
	 * Lets other classes switch the engine's active scene through this activity.
	 */
	public void setScene (Scene input_scene)
	{
		this.mEngine.setScene(input_scene);
	}
	
	public Camera getCamera()
	{
		return this.first_camera;
	}
	
	/**
	 * Stores an int under the key in ak_prefs. commit writes synchronously, so a following
	 * readFromKeyValues with the same key sees the value.
	 */
	public void writeToKeyValues(String key, int new_value)
	{
        SharedPreferences prefs = this.getSharedPreferences("ak_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, new_value);
        edit.commit();
	}
	
	/**
	 * Returns 0 for a key that was never written, so a stored 0 and a missing key cannot be told
	 * apart.
	 */
	public int readFromKeyValues(String key)
	{
		SharedPreferences prefs = this.getSharedPreferences("ak_prefs", Context.MODE_PRIVATE);
		int to_return = prefs.getInt(key, 0);// last param is default val;
		
		return to_return;
	}
	
	/**
	 * Strings are kept in the default shared preferences, a different file from the ak_prefs file
	 * the int methods use.
	 */
	public void writeStringToKeyValues(String key, String value)
	{
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(key, value);
        edit.commit();
	}
	
	public String readStringFromKeyValues(String key)
	{
	    SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);

	    // A key that was never written yields the fixed fallback text given here rather than null.
	    String to_return = preference.getString(key, "تام شما");

	    return to_return;
	}
	
	/**
	 * After the base class handles the result, the request code, result code and intent are only
	 * logged; nothing else acts on them.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	}
    /**
     * Receivers are registered before push startup and push registration. checkMessage then
     * handles any push event extra carried by the intent that launched the activity.
     */
    protected void onCreate(Bundle pSavedInstanceState) 
    {
    	super.onCreate(pSavedInstanceState);    	
    	
    	mSdkManager = new SDKManager(this);
        
    	registerReceivers();		
		
		PushManager pushManager = PushManager.getInstance(this);
				
		try {
			// Any exception from startup is caught and ignored, so registration and the ad setup
			// below still run.
			pushManager.onStartup(this);
		}
		catch (Exception e) {			
		}
		
		//Register receivers for push notifications
		pushManager.registerForPushNotifications();
		
		// checking message
		checkMessage(getIntent());
		
		
        // PlayHaven Stuff
        try {
            // A PlayHavenException from configure is only printed; the open request and the
            // preloads below are sent either way.
            PlayHaven.configure(this, "YOUR_PLAYHAVEN_TOKEN", "YOUR_PLAYHAVEN_SECRET");
        } catch (PlayHavenException e) {
            e.printStackTrace();
        }
        
        // PlayHaven Open Request.
        final OpenRequest open = new OpenRequest() ;
        open.send(this);
        
        // PlayHaven placement preload.
        final Placement placement = new Placement("scene");
        // Two placements, named "scene" and "more", are preloaded at startup.
        placement.preload(this);		
        
        // PlayHaven Setting placement 
        final Placement placement2 = new Placement("more");
        placement2.preload(this);	
		

		// AppFlood part
		String APPFLOOD_PUBLISHER_KEY = "YOUR_APPFLOOD_KEY";
		String APPFLOOD_CHANNEL_ID = "YOUR_APPFLOOD_SECRET";
		AppFlood.initialize(this, APPFLOOD_PUBLISHER_KEY, APPFLOOD_CHANNEL_ID, 415);		
		AppFlood.preload(415, null);
		
		// Chartboost sdk
        cb = Chartboost.sharedChartboost();
		String CHARTBOOST_AD_ID = "YOUR_CHARTBOOST_APP_ID";
		String CHARTBOOST_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
		
		ChartboostDelegate delegate = new ChartboostDelegate() {
			public boolean shouldDisplayInterstitial(String location) {
				return false;
			}

			/**
			 * Return false.
			 */	
			public boolean shouldRequestInterstitial(String location) {
				return false;
			}

			/**
			 * Do not pause the click for confirmation.
			 */	
			public boolean shouldPauseClickForConfirmation(Chartboost.CBAgeGateConfirmation confirmation) {
				return false;
			}

			/**
			 * Called after a view has been cached on the screen.
			 */	
			public void didCacheInterstitial(String location) {
				System.out.println("charboost: interstitia cached");
			}

			/**
			 * Called when the interstitial is clicked.
			 */	
			public void didClickInterstitial(String location) {
				System.out.println("charboost: interstitia clicked");
			}

			/**
			 * Do not request more apps.
			 */	
			public boolean shouldRequestMoreApps() {

				return false;
			}

			/**
			 * Do not display more apps.
			 */	
			public boolean shouldDisplayMoreApps() {

				return false;
			}

			/**
			 * Do not request interstitials in first session.
			 */	
			public boolean shouldRequestInterstitialsInFirstSession() {

				return false;
			}

			/**
			 * Called when the ads start to show.
			 */	
			public void didShowInterstitial(String location) {
				System.out.println("charboost: interstitia showed");
			}

			/**
			 * Cache the next interstitial.
			 */	
			public void didDismissInterstitial(String location) {
				cb.cacheInterstitial();
			}

			/**
			 * Called when the ad has been closed.
			 */	
			public void didCloseInterstitial(String location) {
				System.out.println("charboost: interstitia closed");
			}

			/**
			 * Called when it cannot load an ad.
			 */	
			public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
				System.out.println("charboost: interstitia failed to load");
			}

			/**
			 * Called after the more apps screen has cached an ad.
			 */	
			public void didCacheMoreApps() {

			}

			/**
			 * Do not show the loading view for more apps.
			 */	
			public boolean shouldDisplayLoadingViewForMoreApps() {

				return false;
			}

			/**
			 * Called when more apps page is opened
			 */	
			public void didShowMoreApps() {

			}

			/**
			 * Called when the user leaves the more apps page
			 */	
			public void didCloseMoreApps() {
			}

			/**
			 * Called when the more apps page is clicked
			 */	
			public void didClickMoreApps() {

			}

			/**
			 * Called when more apps page is dismissed
			 */	
			public void didDismissMoreApps() {

			}

			/**
			 *  Called after an interstitial has failed to record a click
			 */	
			public void didFailToRecordClick(String uri, CBError.CBClickError error) {

			}
		};

		
		// The delegate given here caches a new interstitial each time one is dismissed. Together
		// with the cacheInterstitial call after it, this makes one fetch at startup and another
		// after every dismissal.
		cb.onCreate(this, CHARTBOOST_AD_ID, CHARTBOOST_SIGNATURE, new ChartboostDefaultDelegate(){
			@Override
			public void didDismissInterstitial( String location ) {
					MainActivity.this.cb.cacheInterstitial();
					System.out.println("interstitial for charboost cached");
			};
		});
		cb.cacheInterstitial();

    }
    
    /**
     * Registers the push receivers again and restores both master volumes to 1, undoing onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceivers();

    	// start playing music
        this.getEngine().getMusicManager().setMasterVolume(1.0f);
        this.getEngine().getSoundManager().setMasterVolume(1.0f);
    }

    /**
     * Unregisters the receivers, mutes music and sound by setting master volume to 0, and stops
     * the engine.
     */
    @Override
    protected void onPause() {
        super.onPause();
        
        unregisterReceivers();
        
    	// pause playing music.
        this.getEngine().getMusicManager().setMasterVolume(0.0f);
        this.getEngine().getSoundManager().setMasterVolume(0.0f);
        
        this.getEngine().stop();
    }
    
    /**
     * When Chartboost reports that it handled the press, the default back handling is skipped.
     */
    public void onBackPressed() {
        if (cb.onBackPressed())
            return;
        else
            super.onBackPressed();
    }
    
    /**
     * Item and shop state is saved to preferences before the SDK manager and Chartboost are shut
     * down and the base class destroys the activity.
     */
    @Override
    protected void onDestroy() {
    	this.ball_game_info_container.saveInfoToPrefs();
    	mSdkManager.onDestory();
        cb.onDestroy(this);
        super.onDestroy();
    }
    
    /**
     * Passes configuration changes to the SDK manager after the base handling.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	mSdkManager.onConfigurationChanged(newConfig);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes first to a shown Chartboost ad, as in onBackPressed, then to the scene manager.
        // super is not called for this key, so Activity's default back handling is skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
        	if (cb.onBackPressed())
        		return true;
        	this.scene_manager.onBackKeyDown();
        	return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    
    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the null check yields false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
    /**
     * Chartboost is told of activity start, and in onStop of activity stop, after the base class
     * handles each.
     */
    @Override
    protected void onStart() {
        super.onStart();
        cb.onStart(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        cb.onStop(this);
    }
  
    /**
     * Both action strings are prefixed with the package name, so only broadcasts carrying this
     * app's package in the action match. Called from both onCreate and onResume.
     */
    public void registerReceivers()
    {
		IntentFilter intentFilter = new IntentFilter(getPackageName() +
				".action.PUSH_MESSAGE_RECEIVE");
		
		registerReceiver(mReceiver, intentFilter);
		
		// Register mReceiver that handles registration
		registerReceiver(mBroadcastReceiver, new IntentFilter(getPackageName() + "." +
				"com.arellomobile.android.push.REGISTER_BROAD_CAST_ACTION"));
    }
    
    /**
     * Each unregister has its own try block, so an exception for one receiver, such as one not
     * currently registered, is ignored and does not stop the other from being unregistered.
     */
    public void unregisterReceivers()
    {    	
		//Unregister receivers on pause
    	try
    	{
    		unregisterReceiver(mReceiver);
    	} catch (Exception e)
    	{
    		// pass.
    	}
    			    	
    	try
    	{
    		unregisterReceiver(mBroadcastReceiver);
    	}
    	catch (Exception e)
    	{
    		// pass through
    	}
    }
    
    
	//Registration receiver
	BroadcastReceiver mBroadcastReceiver = new RegisterBroadcastReceiver()  
	{
		// Registration broadcasts go through checkMessage, the same path as the launch intent and
		// onNewIntent.
		@Override
		public void onRegisterActionReceive(Context context, Intent intent) 
		{
			checkMessage(intent);
		}
	};
	
	//Push message receiver
	private BroadcastReceiver mReceiver = new BasePushMessageReceiver() 
	{
		// Receives broadcasts whose action is the package-prefixed PUSH_MESSAGE_RECEIVE action
		// registered in registerReceivers.
		@Override
		protected void onMessageReceive(Intent intent) 
		{
			//"pw_data_json_string" contains JSON payload of push notification.
			String message = intent.getExtras().getString("pw_data_json_string");
		}
	};
	
	
	/**
	 * A null intent is ignored. For any other intent, the if-else chain stops at the first event
	 * extra present, and resetIntentValues runs whether or not one matched. resetIntentValues
	 * clears the activity's own intent, which is not the intent passed in when a registration
	 * broadcast calls this.
	 */
	private void checkMessage(Intent intent) 
	{
		if (null != intent) 
		{
			if (intent.hasExtra("PUSH_RECEIVE_EVENT")) 
			{
				String data = intent.getExtras().getString("PUSH_RECEIVE_EVENT");
			} 
			else if (intent.hasExtra("REGISTER_EVENT")) 
			{
			} 
			else if (intent.hasExtra("UNREGISTER_EVENT")) 
			{
			} 
			else if (intent.hasExtra("REGISTER_ERROR_EVENT")) 
			{
			} 
			else if (intent.hasExtra("UNREGISTER_ERROR_EVENT")) 
			{
			}
			
			resetIntentValues();
		}
	}
	
	/**
	 * Removes only the first event extra found, testing in the same order as checkMessage, then
	 * stores the intent back. For example, an intent holding both REGISTER_EVENT and
	 * UNREGISTER_EVENT loses only REGISTER_EVENT.
	 */
	private void resetIntentValues() 
	{
		Intent mainAppIntent = getIntent();
		
		if (mainAppIntent.hasExtra("PUSH_RECEIVE_EVENT")) 
		{
			mainAppIntent.removeExtra("PUSH_RECEIVE_EVENT");
		} 
		else if (mainAppIntent.hasExtra("REGISTER_EVENT")) 
		{
			mainAppIntent.removeExtra("REGISTER_EVENT");
		} 
		else if (mainAppIntent.hasExtra("UNREGISTER_EVENT")) 
		{
			mainAppIntent.removeExtra("UNREGISTER_EVENT");
		} 
		else if (mainAppIntent.hasExtra("REGISTER_ERROR_EVENT")) 
		{
			mainAppIntent.removeExtra("REGISTER_ERROR_EVENT");
		} 
		else if (mainAppIntent.hasExtra("UNREGISTER_ERROR_EVENT")) 
		{
			mainAppIntent.removeExtra("UNREGISTER_ERROR_EVENT");
		}
		
		setIntent(mainAppIntent);
	}
	
	
	/**
	 * Shows the text as a long-duration toast.
	 */
	private void showMessage(String message) 
	{
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * setIntent runs before checkMessage so that resetIntentValues, which reads getIntent, strips
	 * extras from this new intent rather than from the intent that first started the activity.
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		
		setIntent(intent);
		
		checkMessage(intent);
	}
}
