// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.util.modifier;

/** Changes an item a little each update until it is finished. */
public interface IModifier<T> {
	void onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
