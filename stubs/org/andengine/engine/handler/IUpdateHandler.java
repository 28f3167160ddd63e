// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.engine.handler;

/** Called once per engine tick with the step in seconds. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
