// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.shape.IAreaShape;

/** Puts a shape where its body is: the body sits at the shape's centre; the angle is in degrees. */
public class PhysicsConnector {
	private final IAreaShape mShape;
	private final Body mBody;

	public PhysicsConnector(IAreaShape pShape, Body pBody) {
		mShape = pShape;
		mBody = pBody;
	}

	void onUpdate() {
		Vector2 position = mBody.getPosition();
		mShape.setPosition(position.x * PhysicsWorld.PIXEL_TO_METER_RATIO - mShape.getWidth() / 2,
				position.y * PhysicsWorld.PIXEL_TO_METER_RATIO - mShape.getHeight() / 2);
		mShape.setRotation((float) Math.toDegrees(mBody.getAngle()));
	}
}
