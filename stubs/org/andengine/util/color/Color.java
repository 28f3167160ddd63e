// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.util.color;

/** Red, green and blue as given; values above 1 are kept as they are. */
public class Color {
	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}
}
