/*
 * Fills the balls tab of the shop with three items: cat, baby and crow. Each item is built from a
 * 346 by 170 off image and on image and tied to its own info object on the activity's ball game
 * info container. The scene builds this menu with 4 rows and 1 column of cells the same 346 by 170
 * size. addShopMenueItemsToList puts every item in the inherited shop_items list and registers it
 * with the inherited button_listener, so touches passed to the menu reach it.
 */
package sysadex;

import beldetec.AkShopMenue;
import beldetec.AkShopMenueItem;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;

public class AkBallGameBallsShopMenue extends AkShopMenue{

	private AkShopMenueItem baby_shop_item ;
	private AkShopMenueItem cat_shop_item ;
	private AkShopMenueItem crow_shop_item ; 
	
	public AkBallGameBallsShopMenue(MainActivity main_activity_, Scene scene_, int number_of_rows_,
			int number_of_columns_, float one_item_width_, float one_item_heigh_, float menue_initial_x_,
			float menue_initial_y_) {
		super(main_activity_, scene_, number_of_rows_, number_of_columns_, one_item_width_, one_item_heigh_, menue_initial_x_,
				menue_initial_y_);
		// 346, 170
	}

	@Override
	public void addShopMenueItemsToList() {
		baby_shop_item = new AkShopMenueItem(0, 1000, 346, 170, "gfx/persian_shop_menue/baby_off.png", 346, 170, "gfx/persian_shop_menue/baby_on.png", main_activity, (AkScene) scene, 
				main_activity.ball_game_info_container.shop_baby_info, this);
		cat_shop_item = new AkShopMenueItem(0, 1000, 346, 170, "gfx/persian_shop_menue/cat_off.png", 346, 170, "gfx/persian_shop_menue/cat_on.png", main_activity, (AkScene) scene, 
				main_activity.ball_game_info_container.shop_cat_info, this);
		crow_shop_item = new AkShopMenueItem(0, 1000, 346, 170, "gfx/persian_shop_menue/crow_off.png", 346, 170, "gfx/persian_shop_menue/crow_on.png", main_activity, (AkScene) scene, 
				main_activity.ball_game_info_container.shop_crow_info, this);
		
		// Cat is added before baby, so the list order differs from the order in which the fields
		// are built.
		shop_items.add(cat_shop_item);
		shop_items.add(baby_shop_item);
		shop_items.add(crow_shop_item);
		
		button_listener.addToButtons(cat_shop_item);
		button_listener.addToButtons(baby_shop_item);
		button_listener.addToButtons(crow_shop_item);
	}

}
