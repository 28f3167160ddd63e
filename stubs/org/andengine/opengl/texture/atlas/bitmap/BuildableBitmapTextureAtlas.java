// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

/** An atlas whose regions a builder packs; with no GL the packing has nothing to do. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
		super(pTextureManager, pWidth, pHeight);
	}

	public void build(ITextureAtlasBuilder<?, ?> pBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
	}
}
