/*
 * A shop entry drawn as a hover button. When a tap is released while its highlight shows, it
 * becomes the menu's selected item and opens either the buy confirmation or the not-enough-gold
 * layout, based on the player's gold and the item's cost. It takes a grid cell only while its info
 * is not bought.
 */
package beldetec;

import privilix.AkButtonWithHover;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkShopMenueItem extends AkButtonWithHover{
protected AkShopMenueItemInfo item_info;
protected AkShopMenue shop_menue;
public AkShopMenueItem(float initial_x_, float initial_y_,
		int image_width_, int image_heigh_, String texture_file_,
		int hover_width_, int hover_heigh_, String hover_file_,
		MainActivity main_activity_, AkScene scene_,AkShopMenueItemInfo item_info_,AkShopMenue shop_menue_) {
	super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_,hover_width_, hover_heigh_,hover_file_,main_activity_,scene_);
	item_info=item_info_;
	shop_menue=shop_menue_;
}
public void goOutOfScene()
{
	// The initial position serves as the parking spot for items that are off the grid.
	sprite.setPosition(initial_x, initial_y);
	hover_sprite.getSprite().setPosition(initial_x, initial_y);
}
public boolean getShouldComeInScene()
{
	return (item_info.getIsBaught()==false);
}
@Override
public void Reset() {
	super.Reset();
	sprite.setPosition(initial_x, initial_y);
}
@Override
public void onTouchAction(TouchEvent event) {
	if(event.isActionDown())
	{
		onYourself();
	}
	else if(event.isActionUp()&&hover_sprite.getSprite().isVisible())
	{
		shop_menue.updateSelectedItem(this);
		// The check uses >=, so gold equal to the cost is enough: 100 gold buys an item that costs
		// 100.
		if(main_activity.ball_game_info_container.player_gold>=item_info.cost)
		{
			main_activity.ball_game_layouts.confirm_buy_layout.askReallyWantToBuy(shop_menue);
		}
		else
		{
			main_activity.ball_game_layouts.please_buy_more_golds_layout.enableYourself();
		}
	}
}
public boolean isItemSelected()
{
	return hover_sprite.getSprite().isVisible();
}
public AkShopMenueItemInfo getInfo()
{
	return item_info;
}
public AkShopMenueItemInfo getShopMenueItemInfo()
{
	return item_info;
}
}
