// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite showing one tile of a tiled region at a time. An animation steps through frames (tile
 * indices), each shown for its duration in milliseconds; it plays loopCount + 1 times, or forever
 * when no count is given, and then stops on its last frame.
 */
public class AnimatedSprite extends Sprite {
	private static final int LOOP_FOREVER = -1;

	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopsLeft;
	private int mFrameIndex;
	private float mFrameMillis;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(long pFrameDuration) {
		animate(pFrameDuration, LOOP_FOREVER);
	}

	public void animate(long pFrameDuration, int pLoopCount) {
		long[] durations = new long[mTileCount];
		Arrays.fill(durations, pFrameDuration);
		int[] frames = new int[mTileCount];
		for (int tile = 0; tile < mTileCount; tile++) {
			frames[tile] = tile;
		}
		animate(durations, frames, pLoopCount);
	}

	public void animate(long[] pFrameDurations, int[] pFrames) {
		animate(pFrameDurations, pFrames, LOOP_FOREVER);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopsLeft = pLoopCount;
		mFrameIndex = 0;
		mFrameMillis = 0;
		mCurrentTileIndex = pFrames[0];
		mAnimationRunning = true;
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(int pTileIndex) {
		mCurrentTileIndex = pTileIndex;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mFrameMillis += pSecondsElapsed * 1000;
		while (mAnimationRunning && mFrameMillis >= Math.max(1, mFrameDurations[mFrameIndex])) {
			mFrameMillis -= Math.max(1, mFrameDurations[mFrameIndex]);
			if (mFrameIndex + 1 < mFrames.length) {
				mFrameIndex++;
			} else if (mLoopsLeft == 0) {
				mAnimationRunning = false;
				return;
			} else {
				if (mLoopsLeft > 0) {
					mLoopsLeft--;
				}
				mFrameIndex = 0;
			}
			mCurrentTileIndex = mFrames[mFrameIndex];
		}
	}
}
