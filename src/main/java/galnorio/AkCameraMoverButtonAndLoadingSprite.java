/*
 * A camera-mover button that can be turned into a plain sprite that ignores touches. Reset turns
 * the button behaviour back on, and youShouldActAsSimpleLoadingSprite turns it off, as
 * AkBallGamePersianStartGameButton does when touched.
 */
package galnorio;

import synorio.AkCameraMoverButton;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkCameraMoverButtonAndLoadingSprite extends AkCameraMoverButton{
    /**
     * Starts as Java's default false, so touches are ignored until the first Reset.
     */
    private boolean should_act_as_button;


    public AkCameraMoverButtonAndLoadingSprite(float initial_x_, float initial_y_, int image_width_, int image_heigh_, String texture_file_, MainActivity main_activity_, AkScene scene_, float camera_target_x_, float camera_target_y_) {
        super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, main_activity_, scene_, camera_target_x_, camera_target_y_);
    }

    @Override
    public void Reset() {
        super.Reset();
        should_act_as_button = true;
    }

    public void youShouldActAsSimpleLoadingSprite(){
        should_act_as_button = false;
    }

    @Override
    public void onTouchAction(TouchEvent event){
        // When the flag is off, the event is dropped entirely, and no camera move happens.
        if (should_act_as_button){
            super.onTouchAction(event);
        }
    }
}
