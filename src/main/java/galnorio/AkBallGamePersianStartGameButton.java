/*
 * A camera-mover button that also switches to another scene after a delay, while turning a linked
 * AkCameraMoverButtonAndLoadingSprite into a plain sprite. A touch first turns off that sprite's
 * button behaviour, then runs the inherited camera move. It then registers a timer on its own
 * sprite, and when the timer fires, onTimePassed switches to target_scene_index.
 */
package galnorio;

import synorio.AkCameraMoverButton;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

public class AkBallGamePersianStartGameButton extends AkCameraMoverButton implements ITimerCallback {
    protected float loading_time;
    protected int target_scene_index;
    protected AkCameraMoverButtonAndLoadingSprite loading_sprite;

    public AkBallGamePersianStartGameButton(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, MainActivity main_activity_, AkScene scene_, float camera_target_x_, float camera_target_y_, float loading_time_, int target_scene_index_, AkCameraMoverButtonAndLoadingSprite loading_sprite_) {
        super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, main_activity_, scene_, camera_target_x_, camera_target_y_);
        loading_time = loading_time_;
        target_scene_index = target_scene_index_;
        loading_sprite = loading_sprite_;
    }

    @Override
    public void onTouchAction(TouchEvent event){
        // Done before the camera move; from then until its next Reset the loading sprite ignores
        // touches.
        loading_sprite.youShouldActAsSimpleLoadingSprite();
        super.onTouchAction(event);
        // This runs for every touch action passed in, whatever its type, and each call registers a
        // new timer that will switch scenes later.
        TimerHandler loading_time_handler = new TimerHandler(loading_time,this);
        sprite.registerUpdateHandler(loading_time_handler);
    }

    @Override
    public void onTimePassed(TimerHandler timer_handler) {
        // Scene switching is left to the owning scene, keyed by the index fixed at construction.
        scene.switchSceneTo(target_scene_index);
    }
}
