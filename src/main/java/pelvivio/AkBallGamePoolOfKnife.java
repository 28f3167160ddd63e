/*
 * Pool of knife sprites that a randomly looping event triggerer drops into the scene. On each
 * event, a knife is popped and set at a random point only if the scene is running, knives remain
 * and the coach's selected ball sits at y 100 or more; otherwise the pool is left untouched. Each
 * knife takes the pool's coach on pop and swings until its timer returns it. Lifecycle calls go to
 * the base pool first, then to the triggerer and the shared item sound.
 */
package pelvivio;

import allaria.AkSound;

import valsavik.AkEventInterface;
import valsavik.AkRandomlyLoopingEventTriggerer;

import welrovex.AkObjectPoolInterface;
import welrovex.AkPoolOfSimpleSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import fenterix.AkBallsCoach;

import elleren.AkBall;

import java.io.IOException;

import org.andengine.entity.scene.Scene;

public class AkBallGamePoolOfKnife extends AkPoolOfSimpleSprite implements AkEventInterface {
    private AkRandomlyLoopingEventTriggerer event_triggerer;
    private AkSound sound;
    protected AkBallsCoach coach_of_balls;

    public AkBallGamePoolOfKnife(int number_of_objects_in_pool_, MainActivity main_activity_, Scene scene_, String texture_file_, int image_width_, int image_heigh_, float initial_x_, float initial_y_, AkBallsCoach balls_coach_) {
        super(number_of_objects_in_pool_, main_activity_, scene_, texture_file_, image_width_, image_heigh_, initial_x_, initial_y_);
        this.coach_of_balls = balls_coach_;
        event_triggerer = new AkRandomlyLoopingEventTriggerer(main_activity, scene, this, 12, 22);
        sound = new AkSound(main_activity, (AkScene) scene, "sound/item_sound.mp3");
    }

    @Override
    public AkObjectPoolInterface getAnObjectToInsertToPool() {
        // Knives start at (3000, 3000) and are moved back there each time they are pushed to the
        // pool.
        AkBallGameKnife new_object = new AkBallGameKnife(main_activity, "gfx/game_common_objects/knife.png", 154, 76, scene, 3000, 3000, coach_of_balls, this);
        return new_object;
    }

    @Override
    public void onCreateResources() throws IOException {
        super.onCreateResources();
        event_triggerer.onCreateResources();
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

    @Override
    public void doEvent(String input_args) {
        AkScene ak_scene = (AkScene) scene;
        if (!ak_scene.getSceneIsPaused() && !isPoolEmpty()) {
            // The coach must return a ball here, since its sprite is read directly.
            AkBall current_ball = coach_of_balls.getSlectedBall();
            // The pop sits inside this test, so a ball at y 80 lets the event pass without using a
            // knife, while a ball at y 100 releases one.
            if (current_ball.getSprite().getY() >= 100) {
                AkBallGameKnife new_knife = (AkBallGameKnife) popFromPool();
                // Both coordinates use Math.random in [0, 1): x falls in [100, 400) and y in [100,
                // 200).
                float random_x = (float) ((Math.random() * (400.0 - 100.0)) + 100.0);
                float random_y = (float) ((Math.random() * (200.0 - 100.0)) + 100.0);
                new_knife.getSprite().setPosition(random_x, random_y);
            }
        }
    }

    public void playSound() {
        sound.playSound(0.3f);
    }

    /**
     * Each knife copies this coach when it is popped from the pool.
     */
    public AkBallsCoach getCoachOfBalls() {
        return this.coach_of_balls;
    }
}
