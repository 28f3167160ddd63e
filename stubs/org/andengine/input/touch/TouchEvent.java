// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates; the action is one of MotionEvent's ACTION_DOWN, ACTION_UP, ACTION_MOVE. */
public class TouchEvent {
	private final int mAction;
	private final float mX;
	private final float mY;

	/** A blank event: no action, at (0, 0). */
	public TouchEvent() {
		this(-1, 0, 0);
	}

	public TouchEvent(int pAction, float pX, float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP;
	}

	public boolean isActionMove() {
		return mAction == MotionEvent.ACTION_MOVE;
	}
}
