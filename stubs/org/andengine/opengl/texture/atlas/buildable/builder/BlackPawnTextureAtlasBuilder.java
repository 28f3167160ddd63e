// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture.atlas.buildable.builder;

/** A packer configured by its spacings; with no GL it packs nothing. */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
	}
}
