/*
 * Fills the fields tab of the shop with a single item, placed in a 1 by 1 menu of 360 by 156
 * cells, linked to the shop_field_1 info and registered with the inherited button listener so it
 * receives the menu's touches.
 */
package sysadex;

import beldetec.AkShopMenue;
import beldetec.AkShopMenueItem;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;

public class AkBallGameFieldsShopMenue extends AkShopMenue {

	private AkShopMenueItem	night_shop ;
	
	public AkBallGameFieldsShopMenue(MainActivity main_activity_, Scene scene_, int number_of_rows_,
			int number_of_columns_, float one_item_width_, float one_item_heigh_, float menue_initial_x_,
			float menue_initial_y_) {
		super(main_activity_, scene_, number_of_rows_, number_of_columns_, one_item_width_, one_item_heigh_, menue_initial_x_,
				menue_initial_y_);
		// 360, 156
	}

	@Override
	public void addShopMenueItemsToList() {
		// The same night_on image is passed as both the normal and the hover texture, so this item
		// has no separate off image.
		night_shop = new AkShopMenueItem(1000, 1000, 360, 156, "gfx/persian_shop_menue/night_on.png", 360, 156, "gfx/persian_shop_menue/night_on.png", 
				main_activity, (AkScene) scene, main_activity.ball_game_info_container.shop_field_1, this);
		
		shop_items.add(night_shop);
		
		button_listener.addToButtons(night_shop);
	}

}
