// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

/** A texture the game loads and unloads; only the loaded flag is kept (no GL). */
public class BitmapTextureAtlas {
	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
	}

	public void load() {
		mLoadedToHardware = true;
	}

	public void unload() {
		mLoadedToHardware = false;
	}

	public boolean isLoadedToHardware() {
		return mLoadedToHardware;
	}
}
