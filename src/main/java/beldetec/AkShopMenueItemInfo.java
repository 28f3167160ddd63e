/*
 * Holds one shop item's price, bought flag, names and the item that buying unlocks. It saves and
 * loads the bought flag as 1 or 0 under a key made from the name plus "is_baught".
 */
package beldetec;

import teldarix.AkItemInfo;

import com.norbenex.toop.MainActivity;

public class AkShopMenueItemInfo {
protected long cost;
protected boolean is_baught;
protected String name;
protected MainActivity main_activity;
protected AkItemInfo target_item_info;
protected String persian_name;
public AkShopMenueItemInfo(int cost_,boolean is_baught_,String name_,MainActivity main_activity_,AkItemInfo target_item_info_,String persian_name_)
{
	cost=cost_;
	is_baught=is_baught_;
	name=name_;
	main_activity=main_activity_;
	target_item_info=target_item_info_;
	persian_name=persian_name_;
}
public void saveYourselfToPrefs()
{
	// The key comes from the name alone, so two items with the same name share one stored flag.
	String is_baught_key=name+"is_baught";
	if(is_baught==true)
	{
		main_activity.writeToKeyValues(is_baught_key, 1);
	}
	else
	{
		main_activity.writeToKeyValues(is_baught_key, 0);
	}
}
public void loadYourslefFromPrefs()
{
	String is_baught_key=name+"is_baught";
	int value=main_activity.readFromKeyValues(is_baught_key);
	// Any stored value other than 1 loads as not bought.
	if(value==1)
	{
		is_baught=true;
	}
	else
	{
		is_baught=false;
	}
}
public void setIsBaught(boolean input)
{
	is_baught=input;
}
public boolean getIsBaught()
{
	return is_baught;
}
public long getCost()
{
	return cost;
}
public AkItemInfo getTargetItemInfo()
{
	return target_item_info;
}
public String getPersianName()
{
	return persian_name;
}
}
