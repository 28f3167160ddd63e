// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.audio.sound;

/** A short sound that keeps its state (playing, volume) and makes no sound. */
public class Sound {
	private boolean mPlaying;
	private float mVolume = 1;

	Sound() {
	}

	public void play() {
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
