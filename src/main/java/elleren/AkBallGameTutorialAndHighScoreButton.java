/*
 * Animated button that, once touched, loops its animation and after load_time seconds switches its
 * scene to target_scene_index. The delay comes from an AndEngine TimerHandler registered on the
 * animated sprite with this object as callback, so onTimePassed runs from that sprite's updates.
 * Reset stops the animation if it is running.
 */
package elleren;

import ixdatix.AkAnimatedButton;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.input.touch.TouchEvent;

public class AkBallGameTutorialAndHighScoreButton extends AkAnimatedButton
        implements ITimerCallback {
    /**
     * Package-private; a new handler is assigned on every touch.
     */
    TimerHandler time_handler;
    
    protected int target_scene_index;
    protected int load_time; //in seconds
    
    public AkBallGameTutorialAndHighScoreButton(MainActivity main_activity_, String atlas_name_, 
           int atlas_width_, int atlas_heigh_, int number_of_rows_, int number_of_columns_, 
           AkScene scene_, float initial_x_, float initial_y_, int target_scene_index_, int load_time_,
            long[] durations_, int[] frames_) {
        super(main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows_, number_of_columns_, 
            scene_, initial_x_, initial_y_, durations_, frames_);
        
        target_scene_index = target_scene_index_;
        load_time = load_time_;
        
    }
    @Override
    public void onPopulateScene() {}

    @Override
    public void onTouchAction(TouchEvent event) {
        // The loop keeps playing until Reset stops it; the timer runs alongside it.
        animated_sprite.playLooping(durations, frames);
        
        //load target_scene_index in set time
        time_handler = new TimerHandler(load_time, this);
        // Registering on the sprite ties the timer to that entity's updates; the int load_time
        // becomes the timer's float seconds, so 2 gives 2.0 s.
        animated_sprite.getAnimatedSprite().registerUpdateHandler(time_handler);
    }
    
    @Override
    public void onTimePassed(TimerHandler pTimerHandler){
        // Switching is delegated to the owning AkScene by index.
        scene.switchSceneTo(target_scene_index);
    }
    
    @Override
    public void Reset() {
        super.Reset();
        
        // Checked first so stopAnimation runs only on a sprite that is animating.
        if(animated_sprite.getAnimatedSprite().isAnimationRunning())
            animated_sprite.getAnimatedSprite().stopAnimation();
    }
}
