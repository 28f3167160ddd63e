// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture.region;

/** A piece of a texture; its size is the size of a sprite made from it. */
public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
