// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Makes regions from asset images, sized from the image file's header (PNG or JPEG). A missing or
 * unreadable asset throws IllegalArgumentException.
 */
public final class BitmapTextureAtlasTextureRegionFactory {
	private BitmapTextureAtlasTextureRegionFactory() {
	}

	/** The whole image as one region (a single tile). */
	public static ITextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		return createTiledFromAsset(pContext, pAssetPath, 1, 1);
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pColumns, int pRows) {
		return createTiledFromAsset(pContext, pAssetPath, pColumns, pRows);
	}

	private static TiledTextureRegion createTiledFromAsset(Context pContext, String pAssetPath, int pColumns, int pRows) {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			int[] size = readImageSize(new DataInputStream(new BufferedInputStream(in)));
			return new TiledTextureRegion(size[0], size[1], pColumns, pRows);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read the image asset " + pAssetPath, e);
		}
	}

	/** { width, height } from a PNG IHDR chunk or a JPEG start-of-frame segment. */
	private static int[] readImageSize(DataInputStream pIn) throws IOException {
		int first = pIn.readUnsignedByte();
		int second = pIn.readUnsignedByte();
		if (first == 0x89 && second == 'P') {
			// Rest of the 8-byte signature, then the IHDR chunk's length and type.
			pIn.readFully(new byte[14]);
			return new int[] { pIn.readInt(), pIn.readInt() };
		}
		if (first == 0xFF && second == 0xD8) {
			while (true) {
				if (pIn.readUnsignedByte() != 0xFF) {
					throw new IOException("broken JPEG segment");
				}
				int marker = pIn.readUnsignedByte();
				while (marker == 0xFF) {
					marker = pIn.readUnsignedByte();
				}
				int length = pIn.readUnsignedShort();
				boolean startOfFrame = marker >= 0xC0 && marker <= 0xCF
						&& marker != 0xC4 && marker != 0xC8 && marker != 0xCC;
				if (startOfFrame) {
					pIn.readUnsignedByte();
					int height = pIn.readUnsignedShort();
					int width = pIn.readUnsignedShort();
					return new int[] { width, height };
				}
				pIn.readFully(new byte[length - 2]);
			}
		}
		throw new IOException("neither PNG nor JPEG");
	}
}
