// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/** What modifiers, physics connectors and the game use through an entity reference. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScaleX, float pScaleY);

	float getScaleX();

	void setAlpha(float pAlpha);

	float[] convertLocalToSceneCoordinates(float pX, float pY);

	void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	void unregisterEntityModifier(IEntityModifier pEntityModifier);
}
