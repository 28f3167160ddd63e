// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Calls back once its seconds have passed, counted from the steps it is given. Without autoReset
 * it fires once and then stays inert; with autoReset it fires every period.
 */
public class TimerHandler implements IUpdateHandler {
	/** Absorbs float rounding, so that 60 steps of 1/60 s make a full second. */
	private static final float EPSILON = 1e-4f;

	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mSecondsElapsed;
	private boolean mFired;

	public TimerHandler(float pTimerSeconds, ITimerCallback pCallback) {
		this(pTimerSeconds, false, pCallback);
	}

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mCallback = pCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mFired) {
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		if (mSecondsElapsed + EPSILON >= mTimerSeconds) {
			if (mAutoReset) {
				mSecondsElapsed -= mTimerSeconds;
			} else {
				mFired = true;
			}
			mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFired = false;
	}
}
