// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/** A plain colour behind the scene; nothing is drawn here. */
public class Background {
	private final Color mColor;

	public Background(Color pColor) {
		mColor = pColor;
	}

	public Background(float pRed, float pGreen, float pBlue) {
		this(new Color(pRed, pGreen, pBlue));
	}
}
