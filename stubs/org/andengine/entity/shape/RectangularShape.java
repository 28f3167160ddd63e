// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;

/** A box-shaped entity; it scales and rotates about its middle unless told otherwise. */
public abstract class RectangularShape extends Entity implements IAreaShape {
	private final float mWidth;
	private final float mHeight;

	protected RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		setScaleCenter(pWidth / 2, pHeight / 2);
		setRotationCenter(pWidth / 2, pHeight / 2);
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	/** Whether the scene point falls on the box (scaled and rotated as the entity is), shown or not. */
	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Whether the two boxes' axis-aligned bounds in scene space overlap. */
	@Override
	public boolean collidesWith(IAreaShape pOther) {
		float[] mine = sceneBounds(this);
		float[] other = sceneBounds(pOther);
		return mine[0] <= other[2] && other[0] <= mine[2] && mine[1] <= other[3] && other[1] <= mine[3];
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return convertLocalToSceneCoordinates(mWidth / 2, mHeight / 2);
	}

	/** { minX, minY, maxX, maxY } of the shape's corners in scene space. */
	private static float[] sceneBounds(IAreaShape pShape) {
		float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int corner = 0; corner < 4; corner++) {
			float[] point = pShape.convertLocalToSceneCoordinates(
					corner % 2 == 0 ? 0 : pShape.getWidth(), corner < 2 ? 0 : pShape.getHeight());
			bounds[0] = Math.min(bounds[0], point[0]);
			bounds[1] = Math.min(bounds[1], point[1]);
			bounds[2] = Math.max(bounds[2], point[0]);
			bounds[3] = Math.max(bounds[3], point[1]);
		}
		return bounds;
	}
}
