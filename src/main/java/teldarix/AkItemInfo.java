/*
 * Holds one item's unlock price, its name and two flags, is_locked and should_be_unlocked. The
 * flags are saved and loaded as 1 or 0 ints through the activity's key-value store. Each key is
 * the item name followed by the flag name, so items need distinct names to keep separate entries.
 */
package teldarix;

import com.norbenex.toop.MainActivity;

public class AkItemInfo 
{
	protected int money_to_unlock;
	protected boolean is_locked;
	protected String name;

	/**
	 * Marks an item that has been unlocked but whose unlock animation has not been shown yet. It
	 * starts false.
	 */
	protected boolean should_be_unlocked;

	protected MainActivity main_activity;

	public AkItemInfo(int money_to_unlock_,boolean is_locked_,String name_,MainActivity main_activity_)
	{
		this.money_to_unlock=money_to_unlock_;
		this.is_locked=is_locked_;
		this.name=name_;
		this.main_activity=main_activity_;

		this.should_be_unlocked=false;
	}

	public void saveYourselfToPrefs()
	{
		// For an item named "sword", this key is "swordshould_be_unlocked".
		String should_be_unlocked_key=this.name+"should_be_unlocked";
		if(this.should_be_unlocked)
			this.main_activity.writeToKeyValues(should_be_unlocked_key, 1);
		else
			this.main_activity.writeToKeyValues(should_be_unlocked_key, 0);

		String is_locked_key=this.name+"is_locked";
		if(this.is_locked)
			this.main_activity.writeToKeyValues(is_locked_key, 1);
		else
			this.main_activity.writeToKeyValues(is_locked_key, 0);
	}

	public void loadYourselfFromPrefs()
	{
		String should_be_unlocked_key=this.name+"should_be_unlocked";
		String is_locked_key=this.name+"is_locked";

		int new_should_be_unlocked_value=this.main_activity.readFromKeyValues(should_be_unlocked_key);
		int new_is_locked_value=this.main_activity.readFromKeyValues(is_locked_key);

		// Only a stored 1 loads as true; any other value loads as false.
		if(new_should_be_unlocked_value==1)this.should_be_unlocked=true;
		else this.should_be_unlocked=false;

		if(new_is_locked_value==1)this.is_locked=true;
		else this.is_locked=false;

	}

	public void setShouldBeUnlocked(boolean input)
	{
		this.should_be_unlocked=input;
	}

	public boolean getShouldBeUnlocked()
	{
		return this.should_be_unlocked;
	}

	public boolean getIsLocked()
	{
		return this.is_locked;
	}

	public String getName()
	{
		return this.name;
	}

	public void setLocked(boolean input)
	{
		this.is_locked=input;
	}

	public void setFields(boolean is_locked_,boolean should_be_unlocked_)
	{
		this.is_locked=is_locked_;
		this.should_be_unlocked=should_be_unlocked_;
	}
}
