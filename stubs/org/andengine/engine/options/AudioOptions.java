// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.engine.options;

/** The engine always has its music and sound managers, so these settings change nothing. */
public class AudioOptions {
	public void setNeedsMusic(boolean pNeedsMusic) {
	}

	public void setNeedsSound(boolean pNeedsSound) {
	}
}
