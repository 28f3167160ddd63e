// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

/** An entity with a width and height: a box in its own space from (0, 0). */
public interface IAreaShape extends IEntity {
	float getWidth();

	float getHeight();

	float getRotationCenterX();

	float getRotationCenterY();

	boolean contains(float pX, float pY);

	boolean collidesWith(IAreaShape pOther);

	float[] getSceneCenterCoordinates();
}
