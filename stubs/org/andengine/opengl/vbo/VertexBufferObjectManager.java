// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.vbo;

/** Handed to every shape; there is no GL here, so it holds nothing. */
public class VertexBufferObjectManager {
}
