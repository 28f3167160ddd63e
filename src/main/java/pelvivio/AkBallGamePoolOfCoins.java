/*
 * Pool of animated coin sprites that a randomly looping event triggerer releases into the scene.
 * Each event, when the scene is not paused and coins remain, pops a coin and places it at a random
 * point on the side away from the active ball, both horizontally and vertically. The pool also
 * keeps the plus-one pool and a shared item sound, and forwards each lifecycle call to the base
 * pool before its helpers.
 */
package pelvivio;

import allaria.AkSound;

import valsavik.AkEventInterface;
import valsavik.AkRandomlyLoopingEventTriggerer;

import welrovex.AkObjectPoolInterface;
import welrovex.AkPoolOfAnimatedSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import elleren.AkBall;

import java.io.IOException;

import org.andengine.entity.scene.Scene;

public class AkBallGamePoolOfCoins extends AkPoolOfAnimatedSprite implements AkEventInterface {
    private AkBall current_active_ball_in_scene;
    private AkPoolOfPlusOne pool_of_plus_ones;
    private AkRandomlyLoopingEventTriggerer event_triggerer;
    private AkSound sound;

    public AkBallGamePoolOfCoins(int number_of_objects_in_pool_, MainActivity main_activity_, String atlas_name_, int atlas_width_, int atlas_heigh_, int number_of_rows, int number_of_columns, Scene scene_, AkPoolOfPlusOne pool_of_plus_ones_) {
        super(number_of_objects_in_pool_, main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows, number_of_columns, scene_);
        this.pool_of_plus_ones = pool_of_plus_ones_;
        // Passing this makes the triggerer call back doEvent on this pool.
        event_triggerer = new AkRandomlyLoopingEventTriggerer(main_activity, scene, this, 5, 10);
        sound = new AkSound(main_activity, (AkScene) scene, "sound/item_sound.mp3");
    }

    @Override
    public AkObjectPoolInterface getAnObjectToInsertToPool() {
        // Each coin is created at (0, 0) with this pool as its owner. doEvent repositions it when
        // it is popped.
        AkCoinForPool new_object = new AkCoinForPool(main_activity, atlas_name, atlas_width, atlas_heigh, number_of_rows, number_of_columns, scene, 0, 0, this);
        return new_object;
    }

    @Override
    public void onCreateResources() throws IOException {
        super.onCreateResources();
        sound.onCreateResources();
    }

    @Override
    public void onCreateScene() {
        super.onCreateScene();
        event_triggerer.onCreateScene();
        sound.onCreateScene();
    }

    @Override
    public void onPopulateScene() {
        super.onPopulateScene();
        sound.onPopulateScene();
    }

    @Override
    public void Reset() {
        super.Reset();
        event_triggerer.Reset();
        sound.Reset();
    }

    @Override
    public void Sleep() {
        super.Sleep();
        event_triggerer.Sleep();
        sound.Sleep();
    }

    public void setCurrentActiveBall(AkBall input) {
        this.current_active_ball_in_scene = input;
    }

    public AkBall getCurrentActiveBall() {
        return this.current_active_ball_in_scene;
    }

    public AkPoolOfPlusOne getPoolOfPlusOnes() {
        return this.pool_of_plus_ones;
    }

    @Override
    public void doEvent(String input_args) {
        AkScene ak_scene = (AkScene) scene;
        // setCurrentActiveBall must have been called before an event gets past this check, since
        // the ball's sprite is read without a null test.
        if (!ak_scene.getSceneIsPaused() && !isPoolEmpty()) {
            AkCoinForPool another_coin = (AkCoinForPool) popFromPool();
            float min_x_bound;
            float max_x_bound;
            // Picks the x range on the opposite side from the ball: a ball at x 300 gives coin x
            // in [100, 250), and a ball at x 240 or less gives [240, 380).
            if (current_active_ball_in_scene.getSprite().getX() <= 240) {
                min_x_bound = 240;
                max_x_bound = 380;
            } else {
                min_x_bound = 100;
                max_x_bound = 250;
            }
            float min_y_bound;
            float max_y_bound;
            // The same rule vertically: a ball at y 450 gives coin y in [100, 200), and a ball
            // below 400 gives [400, 600).
            if (current_active_ball_in_scene.getSprite().getY() >= 400) {
                min_y_bound = 100;
                max_y_bound = 200;
            } else {
                min_y_bound = 400;
                max_y_bound = 600;
            }
            // Math.random is in [0, 1), so each coordinate can reach its lower bound but never its
            // upper bound.
            float x_position = (float) (((max_x_bound - min_x_bound) * Math.random()) + min_x_bound);
            float y_position = (float) (((max_y_bound - min_y_bound) * Math.random()) + min_y_bound);
            another_coin.getAnimatedSprite().setPosition(x_position, y_position);
        }
    }

    public void playSound() {
        sound.playSound(0.3f);
    }
}
