// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/** The hooks a game activity fills in; the activity calls them in this order. */
public interface IGameInterface {
	EngineOptions onCreateEngineOptions();

	void onCreateResources(OnCreateResourcesCallback pCallback) throws Exception;

	void onCreateScene(OnCreateSceneCallback pCallback) throws Exception;

	void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback) throws Exception;

	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}
