// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Scales the entity evenly from one factor to another. */
public class ScaleModifier extends EntityModifier {
	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, null);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	protected void onApply(IEntity pItem, float pFraction) {
		float scale = between(mFromScale, mToScale, pFraction);
		pItem.setScale(scale, scale);
	}
}
