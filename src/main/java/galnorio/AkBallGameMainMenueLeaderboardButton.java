/*
 * A main-menu leaderboard button that, once it is pressed and released, moves the main activity's
 * camera to its target, starts a loading timer on its own sprite and requests the top three scores
 * for the send-score scene. A press calls onYourself. A release acts only while the hover sprite
 * is visible.
 */
package galnorio;

import synorio.AkCameraMoverAndSceneSwitcherButton;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import meldato.AkBallGameTopThreeGetter;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

/**
 * button is related to leaderboard
 * when its released, main activity's camera moves to the target point,
 * the loading timer starts and the top three scores are requested
 */

public class AkBallGameMainMenueLeaderboardButton extends AkCameraMoverAndSceneSwitcherButton{

    public AkBallGameMainMenueLeaderboardButton(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, int hover_width_, int hover_heigh_,
                                                String hover_file_, MainActivity main_activity_, AkScene scene_, int target_scene_index_, float camera_target_x_, float camera_target_y_, float loading_time_) {
        super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_,
                scene_, target_scene_index_, camera_target_x_, camera_target_y_, loading_time_);
    }

    @Override
    public void onTouchAction(TouchEvent event){
        if (event.isActionDown()){
            onYourself();
        }else if (hover_sprite.getSprite().isVisible() && event.isActionUp()){
            offYourself();
            main_activity.getCamera().setCenter(target_camera_x,target_camera_y);
            // The timer gets this button as its callback and fires after loading_time seconds; the
            // callback itself is inherited from the superclass.
            time_handler_for_loading = new TimerHandler(loading_time,this);
            sprite.registerUpdateHandler(time_handler_for_loading);
           try {
               // Any exception from the score request is caught and printed, so the camera move
               // and the timer that are already set up still go ahead.
               AkBallGameTopThreeGetter.getTopThreeScores(main_activity, main_activity.scene_manager.getSendScoreScene(), 3000);
           }catch (Exception e){
               e.printStackTrace();
           }
        }
    }
}
