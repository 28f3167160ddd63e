// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture.region;

/** An image cut into columns by rows equal tiles; width and height are a tile's. */
public class TiledTextureRegion implements ITextureRegion {
	private final float mTileWidth;
	private final float mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(int pImageWidth, int pImageHeight, int pColumns, int pRows) {
		mTileWidth = (float) pImageWidth / pColumns;
		mTileHeight = (float) pImageHeight / pRows;
		mTileCount = pColumns * pRows;
	}

	@Override
	public float getWidth() {
		return mTileWidth;
	}

	@Override
	public float getHeight() {
		return mTileHeight;
	}

	public int getTileCount() {
		return mTileCount;
	}
}
