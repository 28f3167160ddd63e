// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

/** The root of a scene tree; its space is the scene (camera) space. */
public class Scene extends Entity {
	private Background mBackground;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public IOnSceneTouchListener getOnSceneTouchListener() {
		return mOnSceneTouchListener;
	}
}
