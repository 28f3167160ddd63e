// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs a modifier again each time it finishes: forever, or a given number of times in all. */
public class LoopEntityModifier implements IEntityModifier {
	private static final int LOOP_FOREVER = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoopsDone;
	private boolean mFinished;

	public LoopEntityModifier(IEntityModifier pModifier) {
		this(pModifier, LOOP_FOREVER);
	}

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
		mModifier = pModifier;
		mLoopCount = pLoopCount;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return;
		}
		mModifier.onUpdate(pSecondsElapsed, pItem);
		if (!mModifier.isFinished()) {
			return;
		}
		mLoopsDone++;
		if (mLoopCount != LOOP_FOREVER && mLoopsDone >= mLoopCount) {
			mFinished = true;
			pItem.unregisterEntityModifier(this);
		} else {
			mModifier.reset();
		}
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mModifier.reset();
		mLoopsDone = 0;
		mFinished = false;
	}
}
