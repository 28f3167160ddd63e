// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.audio.music;

/** Keeps the master volume of the music; there is no audio device. */
public class MusicManager {
	private float mMasterVolume = 1;

	public void setMasterVolume(float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
