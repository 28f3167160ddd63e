// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * A gdx-box2d World run as an update handler: each update steps the world by the elapsed time,
 * then lets every connector move its shape to its body. Positions are in metres, 32 pixels each.
 */
public class PhysicsWorld implements IUpdateHandler {
	static final float PIXEL_TO_METER_RATIO = 32;

	static {
		Box2D.init();
	}

	private final World mWorld;
	private final int mVelocityIterations;
	private final int mPositionIterations;
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
		mWorld = new World(pGravity, pAllowSleep);
		mVelocityIterations = pVelocityIterations;
		mPositionIterations = pPositionIterations;
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.add(pPhysicsConnector);
	}

	public void setContactListener(ContactListener pContactListener) {
		mWorld.setContactListener(pContactListener);
	}

	public Body createBody(BodyDef pBodyDef) {
		return mWorld.createBody(pBodyDef);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, mVelocityIterations, mPositionIterations);
		for (PhysicsConnector connector : mPhysicsConnectors) {
			connector.onUpdate();
		}
	}

	@Override
	public void reset() {
	}
}
