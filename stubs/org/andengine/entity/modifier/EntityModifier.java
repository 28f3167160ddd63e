// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Moves a value linearly from its start to its end over mDuration seconds. On the first update it
 * calls onModifierStarted; on the last it applies the end value, leaves the entity's list and then
 * calls onModifierFinished, once. Unregistered early, it just stops.
 */
public abstract class EntityModifier implements IEntityModifier {
	/** Absorbs float rounding, so that 60 steps of 1/60 s make a full second. */
	private static final float EPSILON = 1e-4f;

	protected float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(float pDuration, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	public float getDuration() {
		return mDuration;
	}

	/** Sets the item to the given fraction (0 to 1) of the way from start to end. */
	protected abstract void onApply(IEntity pItem, float pFraction);

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		mSecondsElapsed += pSecondsElapsed;
		if (mSecondsElapsed + EPSILON < mDuration) {
			onApply(pItem, mSecondsElapsed / mDuration);
			return;
		}
		mFinished = true;
		onApply(pItem, 1);
		pItem.unregisterEntityModifier(this);
		onModifierFinished(pItem);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	protected void onModifierStarted(IEntity pItem) {
		if (mListener != null) {
			mListener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(IEntity pItem) {
		if (mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
	}

	protected static float between(float pFrom, float pTo, float pFraction) {
		return pFrom + (pTo - pFrom) * pFraction;
	}
}
