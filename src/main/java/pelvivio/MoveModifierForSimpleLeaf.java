/*
 * A move modifier tied to one leaf that pushes the leaf back into its pool as soon as the movement
 * completes, so the end of the drift is when the leaf becomes reusable again.
 */
package pelvivio;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

class MoveModifierForSimpleLeaf extends MoveModifier
{
	private AkBallGameSimpleLeaf leaf;
	
	public MoveModifierForSimpleLeaf(float pDuration, float pFromX, float pToX, float pFromY, float pToY, AkBallGameSimpleLeaf leaf_)
	{
		super(pDuration, pFromX, pToX, pFromY, pToY);
		
		leaf = leaf_;
	}
	
	@Override
	protected void onModifierFinished(IEntity pItem) 
	{
		super.onModifierFinished(pItem);
		
		leaf.getPool().pushToPool(leaf);
	}	
}
