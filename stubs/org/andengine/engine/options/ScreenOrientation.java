// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
