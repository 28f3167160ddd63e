// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends EntityModifier {
	private final float mFromX;
	private final float mToX;
	private final float mFromY;
	private final float mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, null);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onApply(IEntity pItem, float pFraction) {
		pItem.setPosition(between(mFromX, mToX, pFraction), between(mFromY, mToY, pFraction));
	}
}
