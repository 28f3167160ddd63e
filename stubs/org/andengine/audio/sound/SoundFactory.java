// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class SoundFactory {
	private SoundFactory() {
	}

	/** Opens the asset so that a missing file fails here, as it would on a device. */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			return new Sound();
		}
	}
}
