// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.audio.sound;

/** Keeps the master volume of the sounds; there is no audio device. */
public class SoundManager {
	private float mMasterVolume = 1;

	public void setMasterVolume(float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
