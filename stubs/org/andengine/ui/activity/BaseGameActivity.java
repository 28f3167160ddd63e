// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * An Activity that builds the engine in onCreate and, once after the first onResume, runs
 * onCreateResources, onCreateScene and, for each scene reported, onPopulateScene. Its content view
 * is a plain View that hands its touches to the engine.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean mGameCreated;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		View view = new View(this);
		view.setOnTouchListener((v, event) -> mEngine.onTouch(v, event));
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameCreated) {
			mGameCreated = true;
			new Handler(Looper.getMainLooper()).post(this::createGame);
		}
		mEngine.start();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public MusicManager getMusicManager() {
		return mEngine.getMusicManager();
	}

	public SoundManager getSoundManager() {
		return mEngine.getSoundManager();
	}

	private void createGame() {
		try {
			onCreateResources(this::createScenes);
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	private void createScenes() {
		try {
			onCreateScene(this::populateScene);
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	/** Shows the scene just reported, then lets the game populate it; the game may switch scenes itself. */
	private void populateScene(Scene pScene) {
		mEngine.setScene(pScene);
		try {
			onPopulateScene(pScene, () -> { });
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	private static RuntimeException unchecked(Exception e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}
}
