/*
 * A MoveModifier that, once its move ends, places a given clock sprite at (3500, 0) at full
 * opacity.
 */
package elleren;

import privilix.AkSimpleSprite;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

class AkMoveModifierForClock extends MoveModifier {

	protected AkSimpleSprite clock_sprite;

	public AkMoveModifierForClock(float pDuration, float pFromX, float pToX,
			float pFromY, float pToY, AkSimpleSprite clock_sprite_) {
		super(pDuration, pFromX, pToX, pFromY, pToY);

		clock_sprite = clock_sprite_;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		// The base call runs first, so the modifier's own finish handling completes before the
		// clock sprite, which need not be pItem, is moved.
		super.onModifierFinished(pItem);
		// move the clock off screen and restore its opacity
		clock_sprite.getSprite().setPosition(3500, 0);
		clock_sprite.getSprite().setAlpha(1);
	}

}
