/*
 * Pooled milk sprite that swings while active and pushes itself back into its pool when a timer
 * fires. Popping copies the pool's coach, then registers a self-reversing rotation modifier, a
 * per-frame milk update handler and a five-second TimerHandler. Pushing sets the pooled flag,
 * unregisters the update handler and returns the sprite to the position it was constructed with.
 */
package pelvivio;

import welrovex.AkSimpleSpriteForPool;

import com.norbenex.toop.MainActivity;

import fenterix.AkBallsCoach;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;

class AkBallGameMilk extends AkSimpleSpriteForPool implements ITimerCallback{
    protected AkBallGameMilkRotationModifier last_modifier;
    protected AkBallsCoach coach_of_balls;
    protected AkBallGamePoolOfMilk pool;
    protected AkUpdateHandlerOfMilk last_update_handler;
    protected TimerHandler back_to_pool_time_handler;
    /**
     * Defaults to false. The milk rotation modifier reads it via isInPool when each sweep ends to
     * decide whether the swing goes on.
     */
    private boolean is_in_pool;

    public AkBallGameMilk(MainActivity main_activity_, String image_name_, int image_width_, int image_heigh_, Scene scene_, float initial_x_, float initial_y_, AkBallsCoach coach_of_balls_, AkBallGamePoolOfMilk pool_) {
        super(main_activity_, image_name_, image_width_, image_heigh_, scene_, initial_x_, initial_y_);
        coach_of_balls = coach_of_balls_;
        pool = pool_;
    }

    @Override
    public void youPushedToPool() {
        this.is_in_pool = true;
        sprite.unregisterUpdateHandler(last_update_handler);
        sprite.setPosition(initial_x, initial_y);
    }

    @Override
    public void youPopedFromPool() {
        this.is_in_pool = false;
        // Pulled from the pool on every pop, so a coach replaced on the pool later still reaches
        // reused milk sprites.
        this.coach_of_balls = this.pool.getCoachOfBalls();
        last_modifier = new AkBallGameMilkRotationModifier(0.5f, -45, 45, this);
        sprite.registerEntityModifier(last_modifier);
        last_update_handler = new AkUpdateHandlerOfMilk(this);
        sprite.registerUpdateHandler(last_update_handler);
        // Built anew per pop so each outing gets a fresh five-second wait before onTimePassed.
        back_to_pool_time_handler = new TimerHandler(5, this);
        sprite.registerUpdateHandler(back_to_pool_time_handler);
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        pool.pushToPool(this);
    }

    public AkBallsCoach getCoachOfBalls() {
        return this.coach_of_balls;
    }

    public void setCoachOfBalls(AkBallsCoach new_coach) {
        this.coach_of_balls = new_coach;
    }

    public AkBallGamePoolOfMilk getPool() {
        return this.pool;
    }

    public boolean isInPool() {
        return this.is_in_pool;
    }
}
