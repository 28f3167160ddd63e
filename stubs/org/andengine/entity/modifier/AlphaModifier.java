// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	private final float mFromAlpha;
	private final float mToAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null);
	}

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	@Override
	protected void onApply(IEntity pItem, float pFraction) {
		pItem.setAlpha(between(mFromAlpha, mToAlpha, pFraction));
	}
}
