// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Ticks 60 times a second of SystemClock.uptimeMillis on the main looper, each tick a fixed step of
 * 1/60 s: first the engine's update handlers, then the shown scene. Tick n after start() is posted
 * for start + n * 1000 / 60 ms, so a driven clock (Robolectric's) gets exactly 60 ticks a second.
 */
public class Engine {
	private static final int TICKS_PER_SECOND = 60;
	private static final float STEP = 1f / TICKS_PER_SECOND;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = this::tick;
	private Scene mScene;
	private boolean mRunning;
	private long mStartMillis;
	private long mTicks;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (mRunning) {
			return;
		}
		mRunning = true;
		mStartMillis = SystemClock.uptimeMillis();
		mTicks = 0;
		scheduleNextTick();
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	private void scheduleNextTick() {
		mTicks++;
		mHandler.postAtTime(mTick, mStartMillis + mTicks * 1000 / TICKS_PER_SECOND);
	}

	private void tick() {
		if (!mRunning) {
			return;
		}
		mUpdateHandlers.onUpdate(STEP);
		if (mScene != null) {
			mScene.onUpdate(STEP);
		}
		if (mRunning) {
			scheduleNextTick();
		}
	}

	/** The scene switched to shows from the next update or touch on; safe to call mid-update. */
	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	/** A down, up or move on the content view goes to the shown scene's listener in camera coordinates. */
	public boolean onTouch(View pView, MotionEvent pEvent) {
		int action = pEvent.getActionMasked();
		if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
			return true;
		}
		Scene scene = mScene;
		IOnSceneTouchListener listener = scene == null ? null : scene.getOnSceneTouchListener();
		if (listener != null) {
			float[] point = mEngineOptions.getResolutionPolicy().toCamera(mEngineOptions.getCamera(),
					pEvent.getX(), pEvent.getY(), pView.getWidth(), pView.getHeight());
			listener.onSceneTouchEvent(scene, new TouchEvent(action, point[0], point[1]));
		}
		return true;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
