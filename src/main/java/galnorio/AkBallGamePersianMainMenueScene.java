/*
 * Builds the main menu scene, which has three views side by side: the menu around camera centre
 * (240,400), a loading view at x 480 seen from centre (720,400), and a tutorial image at x 960
 * seen from (1200,400). The constructor creates every sprite and button, adds each one to the
 * scene objects, and registers the buttons with one group listener that onSceneTouchEvent feeds.
 * onCreateScene places two pooled copies of the second background. Reset recentres the camera and
 * starts both gear rotations, and Sleep stops the menu gear. The back key reads the camera centre
 * to tell which view is showing.
 */
package galnorio;

import synorio.AkCameraMoverAndSceneSwitcherButton;
import synorio.AkCameraMoverButton;
import synorio.AkCameraMoverButtonWithHover;
import synorio.AkURLButtonWithHover;

import welrovex.AkPoolOfSimpleSprite;

import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkScene;
import privilix.AkSceneManager;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import zennotor.AkBallGameCustomizedIncompleteButton;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

public class AkBallGamePersianMainMenueScene extends AkScene {
    /**
     * Created in a field initializer, which runs after the superclass constructor. It is added to
     * the scene objects as the constructor's first step.
     */
    private AkSimpleSprite background_1 = new AkSimpleSprite(main_activity, "gfx/persian_start_menue/back1.png", 480, 285, this, 0, 0);


    private AkSimpleSprite rotating_gear;
    /**
     * Replaced by a new loop on every Reset, so the field always holds the latest modifier.
     */
    private LoopEntityModifier last_rotaion_modifier_for_gear;
    /**
     * Holds two copies of the back2 image, and onCreateScene pops both of them: one for the menu
     * and one for the loading view.
     */
    private AkPoolOfSimpleSprite pool_of_background_2;
    private AkSimpleSprite background_2_on_menue;

    private AkURLButtonWithHover vsang_url_button;
    private AkURLButtonWithHover fb_url_button;

    private AkCameraMoverAndSceneSwitcherButton play_button;
    private AkCameraMoverButtonWithHover tutorial_button;
    private AkCameraMoverAndSceneSwitcherButton shop_button;
    private AkBallGameMainMenueLeaderboardButton highscore_button;
    private AkBallGameCustomizedIncompleteButton unknown_button;

    private AkSimpleSprite game_logo;

    private AkCameraMoverButton tutorial_sprite;

    private AkSimpleSprite background_1_on_loading;
    private AkSimpleSprite background_2_on_loading;
    private AkSimpleSprite rotating_gear_on_loading;
    /**
     * The loading gear's loop, also rebuilt on every Reset; at 6 seconds per turn it spins faster
     * than the 16-second menu gear.
     */
    private LoopEntityModifier last_roattion_modifier_for_loading_gear;
    private AkSimpleSprite logo_on_loading;

    /**
     * Collects every button in the scene; onSceneTouchEvent passes touches only through this
     * listener.
     */
    private AkGroupOfButtonsTouchListener button_listener;


    public AkBallGamePersianMainMenueScene(AkSceneManager scene_manager_, MainActivity main_activity_, PhysicsWorld physics_world_, IOnSceneTouchListener touch_listener_) {
        super(scene_manager_, main_activity_, physics_world_, touch_listener_);
        addToObjects(background_1);

        rotating_gear = new AkSimpleSprite(main_activity , "gfx/persian_start_menue/gear.png" , 385 , 390 , this , 50 , 0);
        addToObjects(rotating_gear);

        pool_of_background_2 = new AkPoolOfSimpleSprite(2, main_activity,this,"gfx/persian_start_menue/back2.png",480,619);
        addToObjects(pool_of_background_2);

        // The bottom row sits at y 593, with x positions 80.5, 180.5 and 280.5 spaced 100 apart;
        // the unknown button is the third.
        vsang_url_button = new AkURLButtonWithHover(80.5f , 593 , 117,116,"gfx/persian_start_menue/web_off.png",
                117,116,"gfx/persian_start_menue/web_on.png",main_activity,this,"http://studio.example/web");
        addToObjects(vsang_url_button);

        fb_url_button = new AkURLButtonWithHover(180.5f , 593 , 118,117,"gfx/persian_start_menue/fb_off.png",
                118,117,"gfx/persian_start_menue/fb_on.png",main_activity,this,"http://studio.example/fb");
        addToObjects(fb_url_button);

        // The arguments after the scene are the target scene index, the camera target and the
        // loading time. Play goes to scene 5 with a 1 second wait, shop goes to scene 6 with 1
        // second, and highscore goes to scene 3 with 4 seconds. All three move the camera to the
        // loading view at (720,400).
        play_button = new AkCameraMoverAndSceneSwitcherButton(141,261,207,208,"gfx/persian_start_menue/play_off.png",
                207,208,"gfx/persian_start_menue/play_on.png",main_activity,this,5,720,400,1);
        addToObjects(play_button);

        // The target (1200,400) is the centre of the 480-wide tutorial image placed at x 960: 960
        // + 240 = 1200.
        tutorial_button = new AkCameraMoverButtonWithHover(33,437,150,150,"gfx/persian_start_menue/tutorial_off.png",
                150,150,"gfx/persian_start_menue/tutorial_on.png",main_activity,this,1200,400);
        addToObjects(tutorial_button);

        shop_button = new AkCameraMoverAndSceneSwitcherButton(170,439,149,149,"gfx/persian_start_menue/shop_off.png",
                149,149,"gfx/persian_start_menue/shop_on.png",main_activity,this,6,720,400,1);
        addToObjects(shop_button);

        highscore_button = new AkBallGameMainMenueLeaderboardButton(303,437,151,151,"gfx/persian_start_menue/hs_off.png",
                151,151,"gfx/persian_start_menue/hs_on.png",main_activity,this,3,720,400,4);
        addToObjects(highscore_button);

        unknown_button = new AkBallGameCustomizedIncompleteButton(280.5f , 593 , 118,117,"gfx/persian_start_menue/unknown_off.png",
                118,117,"gfx/persian_start_menue/unknown_on.png",main_activity,this);
        addToObjects(unknown_button);

        game_logo = new AkSimpleSprite(main_activity, "gfx/persian_start_menue/logo.png", 288, 161, this, 93, 115);
        addToObjects(game_logo);

        // The tutorial image is itself a button whose camera target (240,400) brings the view back
        // to the menu.
        tutorial_sprite = new AkCameraMoverButton(960 , 0 , 480 , 800 , "gfx/persian_start_menue/tutorial.jpg" ,
                main_activity , this , 240 , 400);
        addToObjects(tutorial_sprite);

        // The loading copies sit 480 px to the right of their menu counterparts, so centring the
        // camera at 480 + 240 = 720 shows them.
        background_1_on_loading = new AkSimpleSprite(main_activity, "gfx/persian_start_menue/back1.png", 480, 285, this, 480, 0);
        addToObjects(background_1_on_loading);

        rotating_gear_on_loading = new AkSimpleSprite(main_activity, "gfx/persian_start_menue/loading_gear.png", 491, 463, this, 491, 180);
        addToObjects(rotating_gear_on_loading);

        logo_on_loading = new AkSimpleSprite(main_activity,"gfx/persian_start_menue/loading_logo.png",342,192,this,549,304);
        addToObjects(logo_on_loading);

        // All eight buttons go in here, including the tutorial image, so each one can react to
        // touches routed through onSceneTouchEvent.
        button_listener = new AkGroupOfButtonsTouchListener();
        button_listener.addToButtons(vsang_url_button);
        button_listener.addToButtons(fb_url_button);
        button_listener.addToButtons(play_button);
        button_listener.addToButtons(tutorial_button);
        button_listener.addToButtons(shop_button);
        button_listener.addToButtons(highscore_button);
        button_listener.addToButtons(tutorial_sprite);
        button_listener.addToButtons(unknown_button);
    }

    @Override
    public void onCreateScene() {
        super.onCreateScene();
        // popFromPool's result is cast to AkSimpleSprite. The menu copy goes at (0,180), and the
        // loading copy goes at the same height shifted 480 to the right.
        background_2_on_menue = (AkSimpleSprite) pool_of_background_2.popFromPool();
        background_2_on_menue.getSprite().setPosition(0,180);

        background_2_on_loading = (AkSimpleSprite) pool_of_background_2.popFromPool();
        background_2_on_loading.getSprite().setPosition(480,180);
    }

    @Override
    public void Reset() {
        super.Reset();
        // Every reset starts on the menu view.
        main_activity.getCamera().setCenter(240,400);
        // A fresh looping 0–360 rotation is made on each call, taking 16 seconds per turn for the
        // menu gear and 6 seconds for the loading gear.
        last_rotaion_modifier_for_gear = new LoopEntityModifier(new RotationModifier(16,0,360));
        last_roattion_modifier_for_loading_gear = new LoopEntityModifier(new RotationModifier(6,0,360));
        rotating_gear.getSprite().registerEntityModifier(last_rotaion_modifier_for_gear);
        rotating_gear_on_loading.getSprite().registerEntityModifier(last_roattion_modifier_for_loading_gear);
    }

    @Override
    public void Sleep() {
        super.Sleep();
        // Clears the modifiers of the menu gear only, then puts the camera back on the menu.
        rotating_gear.getSprite().clearEntityModifiers();
        main_activity.getCamera().setCenter(240,400);
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
        // Only presses and releases reach the buttons, and move events are dropped. Returning
        // false reports the event as not handled.
        if (event.isActionDown() || event.isActionUp()){
            button_listener.listenToTouch(event);
        }
        return false;
    }

    @Override
    public void onBackKeyDown() {
        // on the main menu view, ask before exiting; otherwise return to the main menu unless loading
        if (main_activity.getCamera().getCenterX() == 240 && main_activity.getCamera().getCenterY() == 400){
            main_activity.ball_game_layouts.do_you_want_to_exit_game.enableYourself();
        }
        // For example, at (240,400) the exit dialog is enabled and recentring changes nothing. At
        // the tutorial centre (1200,400) the camera returns to the menu. At x 720, the loading
        // view, nothing happens.
        if (main_activity.getCamera().getCenterX() != 720){
            main_activity.getCamera().setCenter(240,400);
        }
    }
}
