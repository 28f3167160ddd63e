// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class MusicFactory {
	private MusicFactory() {
	}

	/** Opens the asset so that a missing file fails here, as it would on a device. */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			return new Music();
		}
	}
}
