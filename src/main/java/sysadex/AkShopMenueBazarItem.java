/*
 * Shop item that does not charge gold itself. Releasing it while its hover image is visible makes
 * it the menu's selected item and hands the menu to the activity's confirm buy from bazar layout,
 * which asks the player to confirm. Its bazar key string is stored at construction and read back
 * through getBazarKey.
 */
package sysadex;

import beldetec.AkShopMenue;
import beldetec.AkShopMenueItem;
import beldetec.AkShopMenueItemInfo;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

public class AkShopMenueBazarItem extends AkShopMenueItem {

	protected String bazar_key ;
	
	public AkShopMenueBazarItem(float initial_x_, float initial_y_, int image_width_,
			int image_heigh_, String texture_file_, int hover_width_,
			int hover_heigh_, String hover_file_, MainActivity main_activity_,
			AkScene scene_, AkShopMenueItemInfo item_info_, AkShopMenue shop_menue_, String bazar_key_) {
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_,
				hover_width_, hover_heigh_, hover_file_, main_activity_, scene_,
				item_info_, shop_menue_);
		
		bazar_key = bazar_key_ ;
	}
	
	@Override
	public void onTouchAction(TouchEvent event) {
		if (event.isActionDown())
		{
			// Unlike the buy button, action down calls onYourself without checking sprite
			// visibility.
			onYourself();
		} else if (event.isActionUp())
		{
			if (hover_sprite.getSprite().isVisible())
			{
				// select this item and ask the player to confirm the purchase.
				shop_menue.updateSelectedItem(this);
				main_activity.ball_game_layouts.confirm_buy_from_bazar_layout
				.askReallyWantToBuy(shop_menue);
			}
		}
	}
	
	public String getBazarKey()
	{
		return bazar_key ;
	}

}
