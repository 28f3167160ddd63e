// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.audio.music;

/** A piece of music that keeps its state (playing, paused, looping, volume) and makes no sound. */
public class Music {
	private boolean mPlaying;
	private boolean mPaused;
	private boolean mLooping;
	private float mVolume = 1;

	Music() {
	}

	public void play() {
		mPlaying = true;
		mPaused = false;
	}

	public void pause() {
		if (mPlaying) {
			mPlaying = false;
			mPaused = true;
		}
	}

	public void resume() {
		if (mPaused) {
			mPlaying = true;
			mPaused = false;
		}
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
