// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.shape.IAreaShape;

/** Makes bodies of one fixture for shapes, placed at the shape's centre (32 pixels a metre). */
public final class PhysicsFactory {
	private PhysicsFactory() {
	}

	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	/** A circle whose radius is half the shape's width. */
	public static Body createCircleBody(PhysicsWorld pPhysicsWorld, IAreaShape pShape, BodyDef.BodyType pType, FixtureDef pFixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(pShape.getWidth() / 2 / PhysicsWorld.PIXEL_TO_METER_RATIO);
		return createBody(pPhysicsWorld, pShape, pType, pFixtureDef, circle);
	}

	/** A box of the shape's size. */
	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, IAreaShape pShape, BodyDef.BodyType pType, FixtureDef pFixtureDef) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(pShape.getWidth() / 2 / PhysicsWorld.PIXEL_TO_METER_RATIO,
				pShape.getHeight() / 2 / PhysicsWorld.PIXEL_TO_METER_RATIO);
		return createBody(pPhysicsWorld, pShape, pType, pFixtureDef, box);
	}

	private static Body createBody(PhysicsWorld pPhysicsWorld, IAreaShape pShape, BodyDef.BodyType pType, FixtureDef pFixtureDef, Shape pBox2DShape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pType;
		// The centre comes from the shape's own x, y and size, so parent transforms are left out,
		// and the body's angle stays 0 whatever the shape's rotation. AndEngine's factory places
		// the body at the shape's scene centre and gives it the shape's rotation.
		bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / PhysicsWorld.PIXEL_TO_METER_RATIO,
				(pShape.getY() + pShape.getHeight() / 2) / PhysicsWorld.PIXEL_TO_METER_RATIO);
		Body body = pPhysicsWorld.createBody(bodyDef);
		pFixtureDef.shape = pBox2DShape;
		body.createFixture(pFixtureDef);
		pFixtureDef.shape = null;
		pBox2DShape.dispose();
		return body;
	}
}
