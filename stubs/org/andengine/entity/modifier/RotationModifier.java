// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Turns the entity from one angle to another, in degrees. */
public class RotationModifier extends EntityModifier {
	private final float mFromRotation;
	private final float mToRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, null);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onApply(IEntity pItem, float pFraction) {
		pItem.setRotation(between(mFromRotation, mToRotation, pFraction));
	}
}
