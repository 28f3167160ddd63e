/*
 * Pooled plus-one sprite that appears on the active ball, drifts and fades over one second, then
 * returns itself to the pool. The alpha modifier is created with this object as its listener, so
 * its finish triggers pushToPool. The move modifier runs alongside it for the same second.
 */
package pelvivio;

import welrovex.AkSimpleSpriteForPool;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.util.modifier.IModifier;

class AkBallGamePlusOneForPool extends AkSimpleSpriteForPool implements IEntityModifier.IEntityModifierListener {
    private AlphaModifier last_alpha_modifier;
    private MoveModifier last_move_modifier;
    protected AkPoolOfPlusOne pool;

    public AkBallGamePlusOneForPool(MainActivity main_activity_, String image_name_, int image_width_, int image_heigh_, Scene scene_, float initial_x_, float initial_y_, AkPoolOfPlusOne pool_) {
        super(main_activity_, image_name_, image_width_, image_heigh_, scene_, initial_x_, initial_y_);
        pool = pool_;
    }

    @Override
    public void youPopedFromPool() {
        // getCurrentActiveBall must return a ball here, since its sprite is read directly.
        float ball_x = pool.getCurrentActiveBall().getSprite().getX();
        float ball_y = pool.getCurrentActiveBall().getSprite().getY();
        sprite.setPosition(ball_x,ball_y);
        last_alpha_modifier = new AlphaModifier(1 ,1 ,0 ,this);
        // Built after setPosition, so the getX and getY reads equal the ball's coordinates. x
        // stays fixed while y changes by -100, for example from 500 to 400.
        last_move_modifier = new MoveModifier(1 ,sprite.getX(),sprite.getX(),sprite.getY(),sprite.getY() -100 );
        sprite.registerEntityModifier(last_alpha_modifier);
        sprite.registerEntityModifier(last_move_modifier);
    }

    @Override
    public void youPushedToPool() {
        float out_of_scene_x = 2000;
        // Parks each pooled entry on its own row off to the side: id 3 lands at (2000, 300).
        float out_of_scene_y = my_id_in_pool * 100;
        sprite.setPosition(out_of_scene_x, out_of_scene_y);
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

    }

    @Override
    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        pool.pushToPool(this);
    }
}
