// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.engine.options.resolutionpolicy;

import org.andengine.engine.camera.Camera;

/** Stretches the camera over the whole view, without keeping the aspect ratio. */
public class FillResolutionPolicy {
	/** Maps a point on a view of the given size to camera (scene) coordinates. */
	public float[] toCamera(Camera pCamera, float pViewX, float pViewY, int pViewWidth, int pViewHeight) {
		float width = pCamera.getWidth();
		float height = pCamera.getHeight();
		float scaleX = pViewWidth > 0 ? width / pViewWidth : 1;
		float scaleY = pViewHeight > 0 ? height / pViewHeight : 1;
		return new float[] {
				pCamera.getCenterX() - width / 2 + pViewX * scaleX,
				pCamera.getCenterY() - height / 2 + pViewY * scaleY };
	}
}
