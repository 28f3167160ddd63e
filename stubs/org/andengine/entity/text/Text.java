// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.text;

import org.andengine.entity.Entity;

/** A line of text; the game only ever holds a null one, so nothing constructs it. */
public class Text extends Entity {
	private CharSequence mText;

	public void setText(CharSequence pText) {
		mText = pText;
	}
}
