/*
 * Fills the gold tab of the shop with four bazar items in a 2 by 2 menu, each pairing an off and
 * an on image with its own gold info object and a bazar key string. Because they are
 * AkShopMenueBazarItem rather than plain items, releasing one selects it and opens the confirm buy
 * from bazar layout instead of charging gold directly. Each is put in the inherited item list and
 * registered with the inherited button listener.
 */
package sysadex;

import beldetec.AkShopMenue;
import beldetec.AkShopMenueItem;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;

public class AkBallGameGoldShopMenue extends AkShopMenue {

	private AkShopMenueItem gold_1 ;
	private AkShopMenueItem gold_2 ;
	private AkShopMenueItem gold_3 ;
	private AkShopMenueItem gold_4 ;
	
	public AkBallGameGoldShopMenue(MainActivity main_activity_, Scene scene_, int number_of_rows_,
			int number_of_columns_, float one_item_width_, float one_item_heigh_, float menue_initial_x_,
			float menue_initial_y_) {
		super(main_activity_, scene_, number_of_rows_, number_of_columns_, one_item_width_, one_item_heigh_, menue_initial_x_,
				menue_initial_y_);
		// 147, 250
	}

	@Override
	public void addShopMenueItemsToList() {
		// Item images are 147 by 250, while the scene gives this menu 150 by 250 cells, so each
		// image is 3 units narrower than its cell.
		gold_1 = new AkShopMenueBazarItem(1000, 1000, 147, 250, "gfx/persian_shop_menue/gold_1_off.png", 147, 250, "gfx/persian_shop_menue/gold_1_on.png", 
				main_activity, (AkScene) scene, main_activity.ball_game_info_container.shop_gold_1_info, this, "700");
		gold_2 = new AkShopMenueBazarItem(1000, 1000, 147, 250, "gfx/persian_shop_menue/gold_2_off.png", 147, 250, "gfx/persian_shop_menue/gold_2_on.png", 
				main_activity, (AkScene) scene, main_activity.ball_game_info_container.shop_gold_2_info, this, "7000");
		gold_3 = new AkShopMenueBazarItem(1000, 1000, 147, 250, "gfx/persian_shop_menue/gold_3_off.png", 147, 250, "gfx/persian_shop_menue/gold_3_on.png", 
				main_activity, (AkScene) scene, main_activity.ball_game_info_container.shop_gold_3_info, this, "70000");
		gold_4 = new AkShopMenueBazarItem(1000, 1000, 147, 250, "gfx/persian_shop_menue/gold_4_off.png", 147, 250, "gfx/persian_shop_menue/gold_4_on.png", 
				main_activity, (AkScene) scene, main_activity.ball_game_info_container.shop_gold_4_info, this, "700000");
		
		shop_items.add(gold_1);
		shop_items.add(gold_2);
		shop_items.add(gold_3);
		shop_items.add(gold_4);
		
		button_listener.addToButtons(gold_1);
		button_listener.addToButtons(gold_2);
		button_listener.addToButtons(gold_3);
		button_listener.addToButtons(gold_4);
	}
	

}
