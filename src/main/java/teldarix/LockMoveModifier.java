/*
 * A move modifier that hides its lock when the movement ends. This makes the dropped lock
 * disappear once its unlock animation finishes.
 */
package teldarix;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;

class LockMoveModifier extends MoveModifier 
{
	//--fields--
	private AkItemLockGUI lock;

	//--Constructor--
	public LockMoveModifier(float pDuration, float pFromX, float pToX,float pFromY, float pToY,AkItemLockGUI lock_)
	{
		super(pDuration, pFromX, pToX, pFromY, pToY);
		this.lock=lock_;
	}

	//--Overriden methods--
	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);
		this.lock.setVisible(false);
	}
}
