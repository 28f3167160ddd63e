// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture.atlas.buildable.builder;

/** Packs the regions of an atlas. */
public interface ITextureAtlasBuilder<S, T> {
	class TextureAtlasBuilderException extends Exception {
	}
}
