// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture;

/** Handed to every atlas; there is no GL here, so it holds nothing. */
public class TextureManager {
}
