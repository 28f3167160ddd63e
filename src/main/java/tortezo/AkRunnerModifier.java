/*
 * A move modifier that reports back to its row. When started, it records itself on the mover
 * object so a later Sleep can unregister it. When finished, it hands the object back to
 * AkRobinOfRunningObjects, which starts the object's next move.
 */
package tortezo;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

public class AkRunnerModifier  extends MoveModifier
{
	protected AkRobinOfRunningObjects  robin;
	protected AkRunnerMoverObjectInterface  mover_object;
	
	protected float  duration;
	
	
	public AkRunnerModifier(float pDuration, float pFromX, float pToX, float pFromY,
			float pToY, AkRobinOfRunningObjects  robin_, AkRunnerMoverObjectInterface  mover_object_) 
	{
		super(pDuration, pFromX, pToX, pFromY, pToY);
		
		robin = robin_;
		mover_object = mover_object_;
		duration = pDuration;
	}

	@Override
	protected void onModifierStarted(IEntity pItem)
	{
		super.onModifierStarted(pItem);
		
		mover_object.setLastModifier(this);
	}
	
	
	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);
		
		robin.myMoveFinished(mover_object);
	}

	@Override
	public float getDuration()
	{
		return  duration;
	}
}
