// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * A node of the scene tree. Its position is its top-left corner in the parent's space, y down; it
 * is scaled about its scale centre and rotated (degrees, clockwise on screen) about its rotation
 * centre, both in its own space. Each update runs its update handlers, then its modifiers, then its
 * children, visible or not. The lists may change while they are walked.
 */
public class Entity implements IEntity {
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();

	private float mX;
	private float mY;
	private float mRotation;
	private float mRotationCenterX;
	private float mRotationCenterY;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mScaleCenterX;
	private float mScaleCenterY;
	private boolean mVisible = true;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mAlpha = 1;
	private int mZIndex;
	private Object mUserData;

	public Entity() {
	}

	protected Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void onUpdate(float pSecondsElapsed) {
		mUpdateHandlers.onUpdate(pSecondsElapsed);
		for (IEntityModifier modifier : mEntityModifiers.toArray(new IEntityModifier[0])) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
			}
		}
		for (Entity child : mChildren.toArray(new Entity[0])) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Moves a child that already has a parent over to this entity. AndEngine's attachChild instead
	 * throws IllegalStateException when the entity already has a parent.
	 */
	public void attachChild(IEntity pEntity) {
		Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			child.mParent.mChildren.remove(child);
		}
		child.mParent = this;
		mChildren.add(child);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public int getUpdateHandlerCount() {
		return mUpdateHandlers.size();
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		if (pEntityModifier != null) {
			mEntityModifiers.add(pEntityModifier);
		}
	}

	/** Stops the modifier where it is, without its finish hooks. */
	public void unregisterEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.remove(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(float pX) {
		mX = pX;
	}

	public void setY(float pY) {
		mY = pY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public float getRotationCenterX() {
		return mRotationCenterX;
	}

	public float getRotationCenterY() {
		return mRotationCenterY;
	}

	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
		mScaleCenterX = pScaleCenterX;
		mScaleCenterY = pScaleCenterY;
	}

	public void setScaleCenterX(float pScaleCenterX) {
		mScaleCenterX = pScaleCenterX;
	}

	public void setScaleCenterY(float pScaleCenterY) {
		mScaleCenterY = pScaleCenterY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	public void setUserData(Object pUserData) {
		mUserData = pUserData;
	}

	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float[] point = { pX, pY };
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			entity.toParent(point);
		}
		return point;
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] point = { pX, pY };
		ArrayList<Entity> path = new ArrayList<>();
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			path.add(0, entity);
		}
		for (Entity entity : path) {
			entity.fromParent(point);
		}
		return point;
	}

	private void toParent(float[] pPoint) {
		float x = mScaleCenterX + (pPoint[0] - mScaleCenterX) * mScaleX;
		float y = mScaleCenterY + (pPoint[1] - mScaleCenterY) * mScaleY;
		if (mRotation != 0) {
			double angle = Math.toRadians(mRotation);
			float cos = (float) Math.cos(angle);
			float sin = (float) Math.sin(angle);
			float dx = x - mRotationCenterX;
			float dy = y - mRotationCenterY;
			x = mRotationCenterX + dx * cos - dy * sin;
			y = mRotationCenterY + dx * sin + dy * cos;
		}
		pPoint[0] = x + mX;
		pPoint[1] = y + mY;
	}

	private void fromParent(float[] pPoint) {
		float x = pPoint[0] - mX;
		float y = pPoint[1] - mY;
		if (mRotation != 0) {
			double angle = Math.toRadians(mRotation);
			float cos = (float) Math.cos(angle);
			float sin = (float) Math.sin(angle);
			float dx = x - mRotationCenterX;
			float dy = y - mRotationCenterY;
			x = mRotationCenterX + dx * cos + dy * sin;
			y = mRotationCenterY - dx * sin + dy * cos;
		}
		pPoint[0] = mScaleCenterX + (x - mScaleCenterX) / mScaleX;
		pPoint[1] = mScaleCenterY + (y - mScaleCenterY) / mScaleY;
	}
}
