/*
 * Builds the shop as three 480 by 800 tab pages laid side by side on one wide scene: balls at x 0,
 * gold at 480 and fields at 960. Tabs are switched by moving the camera to a page's center rather
 * than by changing scene. Each page has its own shop menu, back button, gold counter and shining
 * gold animation, and a not enough gold window lies below the balls page. onSceneTouchEvent hands
 * touches to the button listeners and the three menus, Reset refreshes the counters and starts the
 * animations, and getScore supplies the player's gold.
 */
package sysadex;

import ixdatix.AkSimpleAnimatedSprite;

import synorio.AkCameraMoverAndSceneSwitcherButton;
import synorio.AkCameraMoverButton;
import synorio.AkCameraMoverButtonWithHover;
import synorio.AkDummyCameraMoverAndSceneSwitcherButton;

import welrovex.AkPoolOfDigits;

import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkScene;
import privilix.AkSceneManager;
import privilix.AkScoreContainterInterface;
import privilix.AkScoreGUIWith6Digits;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import elleren.AkBallGameLoadingGear;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

public class AkBallGamePersianShopScene extends AkScene implements AkScoreContainterInterface{

	// buttons for changing shop tabs
	private AkDummyCameraMoverAndSceneSwitcherButton
	dummy_button = new AkDummyCameraMoverAndSceneSwitcherButton(1000, 1000, 30, 30, "gfx/small_empty.png", 30, 30, "gfx/small_empty.png",
			main_activity, this, 1, 1680 , 400, 1);
	/**
	 * Each tab page holds two buttons that move the camera to the other two pages; the targets
	 * 240, 720 and 1200 at y 400 are the horizontal midpoints of the pages starting at x 0, 480
	 * and 960.
	 */
	private AkCameraMoverButton 
	gold_of_balls_tab, field_of_balls_tab, // in balls tab we have these two tabs.
 	ball_of_gold_tab, field_of_gold_tab , // in gold tab we have these two tabs.
 	ball_of_field_tab, gold_of_field_tab ; // in field tab we have these two tabs.
	
	// labels of tabs
	private AkSimpleSprite 
	balls_tab, gold_tab, fields_tab ; 
	
	// we have shop item for each of this tabs.
	private AkBallGameBallsShopMenue balls_shop_menue ;
	private AkBallGameGoldShopMenue golds_shop_menue ;
	private AkBallGameFieldsShopMenue fields_shop_menue ;
	
	// touch listener for all tab changer buttons
	private AkGroupOfButtonsTouchListener
	tab_changers_button_listener ;
	
	// back buttons for all three shop windows
	private AkCameraMoverAndSceneSwitcherButton 
	back_button_1, back_button_2, back_button_3 ;
	
	// golds side
	private AkPoolOfDigits pool_of_digits ;
	/**
	 * Three counters, one per page, all built over the same digit pool and the same gold value.
	 */
	public AkScoreGUIWith6Digits 
	player_s_golds_gui_1 , player_s_golds_gui_2 , player_s_golds_gui_3 ;
	private AkGroupOfButtonsTouchListener buy_and_back_s_touch_listener;
	
	// loading gear
	private AkBallGameLoadingGear loading_gear ;
	
	// the simple sprite that tells we have not enough money. 
	// if player want to buy and not have enough money then he will see this message.
	private AkSimpleSprite please_buy_gold_message ;
	
	// no and yes buttons of the not enough money window.
	private AkCameraMoverButtonWithHover no_button, yes_button ;
	
	// shining golds next to the gold counters
	private AkSimpleAnimatedSprite shining_gold_1, shining_gold_2, shining_gold_3   ;

	public AkBallGamePersianShopScene(AkSceneManager scene_manager_, MainActivity main_activity_,
			PhysicsWorld physics_world_, IOnSceneTouchListener touch_listener_) {
		super(scene_manager_, main_activity_, physics_world_, touch_listener_);
		
		// The dummy button sits at 1000, 1000 with an empty 30 by 30 image and has the same target
		// and arguments as the back buttons, 1680, 400, 1 and 1; onBackKeyDown reuses its action.
		addToObjects(dummy_button);
		
		// gold_of_balls_tab sits on the balls page header and sends the camera to 720, 400, the
		// gold page center; the other five follow the same pattern for their own page.
		gold_of_balls_tab = new AkCameraMoverButton(245, 26, 90, 50, "gfx/persian_shop_menue/empty.png", 
				main_activity, this, 720, 400);
		addToObjects(gold_of_balls_tab);
		
		field_of_balls_tab = new AkCameraMoverButton(345, 26, 90, 50, "gfx/persian_shop_menue/empty.png", 
				main_activity, this, 1200, 400);
		addToObjects(field_of_balls_tab);
		
		ball_of_gold_tab = new AkCameraMoverButton(540, 32, 90, 50, "gfx/persian_shop_menue/empty.png", 
				main_activity, this, 240, 400);
		addToObjects(ball_of_gold_tab);
		
		field_of_gold_tab = new AkCameraMoverButton(825, 32, 90, 50, "gfx/persian_shop_menue/empty.png", 
				main_activity, this, 1200, 400);
		addToObjects(field_of_gold_tab);
		
		ball_of_field_tab = new AkCameraMoverButton(1017, 35, 90, 50, "gfx/persian_shop_menue/empty.png", 
				main_activity, this, 240, 400);
		addToObjects(ball_of_field_tab);
		
		gold_of_field_tab = new AkCameraMoverButton(1113, 35, 90, 50, "gfx/persian_shop_menue/empty.png", 
				main_activity, this, 720, 400);
		addToObjects(gold_of_field_tab);
		
		// The three backgrounds are each 480 wide, at x 0, 480 and 960, so 240, 720 and 1200 are
		// their midpoints.
		balls_tab = new AkSimpleSprite(main_activity, "gfx/persian_shop_menue/balls_tab.jpg", 480, 800, this, 0, 0);
		addToObjects(balls_tab);
		
		gold_tab = new AkSimpleSprite(main_activity, "gfx/persian_shop_menue/gold_tab.jpg", 480, 800, this, 480, 0);
		addToObjects(gold_tab);
		
		fields_tab = new AkSimpleSprite(main_activity, "gfx/persian_shop_menue/fields_tab.jpg", 480, 800, this, 960, 0);
		addToObjects(fields_tab);
		
		// the shop menue items.
		
		// 346, 170
		balls_shop_menue = new AkBallGameBallsShopMenue(main_activity, this, 4, 1, 346, 170, 65, 110);
		// Menu origins 65, 564 and 1019 each fall inside their own page: 65 within 0 to 480, 564
		// within 480 to 960 and 1019 within 960 to 1440.
		addToObjects(balls_shop_menue);
		// 150, 250
		golds_shop_menue = new AkBallGameGoldShopMenue(main_activity, this, 2, 2, 150, 250, 564, 122);
		addToObjects(golds_shop_menue);
		// 360, 156
		fields_shop_menue = new AkBallGameFieldsShopMenue(main_activity, this, 1, 1, 360, 156, 1019, 122);
		addToObjects(fields_shop_menue);
		
		// Tab buttons get a listener of their own because onSceneTouchEvent feeds it only action
		// down events, while the other listener and the menus also receive action up.
		tab_changers_button_listener = new AkGroupOfButtonsTouchListener();
		tab_changers_button_listener.addToButtons(gold_of_balls_tab);
		tab_changers_button_listener.addToButtons(field_of_balls_tab);
		tab_changers_button_listener.addToButtons(ball_of_gold_tab);
		tab_changers_button_listener.addToButtons(field_of_gold_tab);
		tab_changers_button_listener.addToButtons(ball_of_field_tab);
		tab_changers_button_listener.addToButtons(gold_of_field_tab);
		
		// Back buttons sit at x 137, 617 and 1097, 480 apart, so each lands at the same spot on
		// its page. All share the target 1680, 400, the middle of the 1440 to 1920 strip where the
		// loading gear is placed.
		back_button_1 = new AkCameraMoverAndSceneSwitcherButton(137, 623, 206, 82, "gfx/select_menue/back_off.png"
				, 206, 82, "gfx/select_menue/back_on.png", main_activity, this, 1, 1680, 400, 1);
		addToObjects(back_button_1);
		back_button_2 = new AkCameraMoverAndSceneSwitcherButton(617, 623, 206, 82, "gfx/select_menue/back_off.png"
				, 206, 82, "gfx/select_menue/back_on.png", main_activity, this, 1, 1680, 400, 1);
		addToObjects(back_button_2);
		back_button_3 = new AkCameraMoverAndSceneSwitcherButton(1097, 623, 206, 82, "gfx/select_menue/back_off.png"
				, 206, 82, "gfx/select_menue/back_on.png", main_activity, this, 1, 1680, 400, 1);
		addToObjects(back_button_3);
		
		// golds side
		pool_of_digits = new AkPoolOfDigits(18, main_activity, this, 
				"gfx/digits/0.png", "gfx/digits/1.png", "gfx/digits/2.png",
				"gfx/digits/3.png", "gfx/digits/4.png", "gfx/digits/5.png",
				"gfx/digits/6.png", "gfx/digits/7.png", "gfx/digits/8.png",
				"gfx/digits/9.png", 60, 76, 4000, 4000);
		// The pool holds 18 digit sprites of 60 by 76, enough for 3 counters of 6 digits each;
		// they are first placed at 4000, 4000, away from every page.
		addToObjects(pool_of_digits);
		// The scene is passed twice, as the owning scene and as the AkScoreContainterInterface
		// this class implements, whose getScore returns the player's gold; the counters are at x
		// 100, 580 and 1060, again 480 apart.
		player_s_golds_gui_1 = new AkScoreGUIWith6Digits(main_activity, this, this, 100, 705, pool_of_digits, 50);
		addToObjects(player_s_golds_gui_1);
		player_s_golds_gui_2 = new AkScoreGUIWith6Digits(main_activity, this, this, 580, 705, pool_of_digits, 50);
		addToObjects(player_s_golds_gui_2);
		player_s_golds_gui_3 = new AkScoreGUIWith6Digits(main_activity, this, this, 1060, 705, pool_of_digits, 50);
		addToObjects(player_s_golds_gui_3);
		
		// Holds the back buttons and, further down, the no and yes buttons of the not enough gold
		// window.
		buy_and_back_s_touch_listener = new AkGroupOfButtonsTouchListener();
		buy_and_back_s_touch_listener.addToButtons(back_button_1);
		buy_and_back_s_touch_listener.addToButtons(back_button_2);
		buy_and_back_s_touch_listener.addToButtons(back_button_3);
		
		loading_gear = new AkBallGameLoadingGear(main_activity, this, 1440, 0);
		addToObjects(loading_gear);
		
		// The message at 25, 1054 lies below the balls page; AkBallGameSimpleBuyButton moves the
		// camera to 240, 1200 to show it.
		please_buy_gold_message = new AkSimpleSprite(main_activity, "gfx/persian_shop_menue/please_buy_gold.png", 431, 194, this, 25, 1054);
		addToObjects(please_buy_gold_message);
		
		// No sends the camera back to the balls page at 240, 400; yes sends it to the gold page at
		// 720, 400.
		no_button = new AkCameraMoverButtonWithHover(95, 1177, 107, 57, "gfx/persian_shop_menue/no_off.png", 107, 57, 
				"gfx/persian_shop_menue/no_on.png", main_activity, this, 240, 400);
		addToObjects(no_button);
		yes_button = new AkCameraMoverButtonWithHover(289, 1175, 107, 57, "gfx/persian_shop_menue/yes_off.png", 107, 57, 
				"gfx/persian_shop_menue/yes_on.png", main_activity, this, 720, 400);
		addToObjects(yes_button);
		buy_and_back_s_touch_listener.addToButtons(no_button);
		buy_and_back_s_touch_listener.addToButtons(yes_button);
		
		// Each shining gold uses a 177 by 59 atlas split into 1 row of 3 frames, placed at x 416,
		// 896 and 1376, one per page beside its counter.
		shining_gold_1 = new AkSimpleAnimatedSprite(main_activity, "gfx/game_common_objects/gold_atlas.png", 177, 59, 1, 3, this, 416, 716);
		addToObjects(shining_gold_1);
		shining_gold_2 = new AkSimpleAnimatedSprite(main_activity, "gfx/game_common_objects/gold_atlas.png", 177, 59, 1, 3, this, 896, 716);
		addToObjects(shining_gold_2);
		shining_gold_3 = new AkSimpleAnimatedSprite(main_activity, "gfx/game_common_objects/gold_atlas.png", 177, 59, 1, 3, this, 1376, 716);
		addToObjects(shining_gold_3);
		
	}

	@Override
	public void Reset() {
		super.Reset();
		// Counters are refreshed on each reset so they show the current value of player_gold.
		player_s_golds_gui_1.updateDigits();
		player_s_golds_gui_2.updateDigits();
		player_s_golds_gui_3.updateDigits();
		
		// Any exception from starting the three animations is caught and dropped, so Reset still
		// returns normally.
		try{
			shining_gold_1.playLooping(100);			
			shining_gold_2.playLooping(100);
			shining_gold_3.playLooping(100);
		}
		catch (Exception e){}

	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {
		// On action up the tab listener is skipped, so tab buttons react only to action down; the
		// back, no and yes buttons and the three menus get both kinds of event.
		if (event.isActionUp())
		{
			buy_and_back_s_touch_listener.listenToTouch(event);
			balls_shop_menue.listenToTouch(event);
			golds_shop_menue.listenToTouch(event);
			fields_shop_menue.listenToTouch(event);
		}
		else if (event.isActionDown())
		{
			buy_and_back_s_touch_listener.listenToTouch(event);
			tab_changers_button_listener.listenToTouch(event);
			balls_shop_menue.listenToTouch(event);
			golds_shop_menue.listenToTouch(event);
			fields_shop_menue.listenToTouch(event);
		}
		
		// Returning false tells the engine the event was not handled here.
		return false;
	}
	@Override
	public void onBackKeyDown() {
		// Runs the dummy button's action with a new TouchEvent, so the hardware back key does what
		// the back buttons are set up to do.
		dummy_button.onTouchAction(new TouchEvent());
	}
	@Override
	public long getScore() {
		// The player's gold is the score this scene reports to its counters.
		return main_activity.ball_game_info_container.player_gold;
	}
	
	/**
	 * Lets code that changes player_gold outside Reset redraw all three counters at once.
	 */
	public void refreshPlayerGoldsGuis(){
		player_s_golds_gui_1.updateDigits();
		player_s_golds_gui_2.updateDigits();
		player_s_golds_gui_3.updateDigits();
	}
	
}
