/*
 * Confirmation popup for shop purchases. askReallyWantToBuy remembers the shop menu, fills the
 * question with the selected item's Persian name and shows the popup; the confirm button later
 * charges the cost and buys that same selected item.
 */
package rentatec;

import beldetec.AkShopMenue;
import beldetec.AkShopMenueItem;

import com.norbenex.toop.MainActivity;

public class AkBallGameDoYouReallyWanttoBuyLayout extends AkBallGamePopUpWindowWithYesAndNo {
	
	protected AkShopMenue last_shop_menue;
	
	public AkBallGameDoYouReallyWanttoBuyLayout(MainActivity main_activity_,float text_y,float text_heigh,float buttons_y,float buttons_width,float buttons_heigh,float midle_width,String message_text,String left_button_text,String right_button_text) {
		super(main_activity_,text_y,text_heigh,buttons_y,buttons_width,buttons_heigh,midle_width,message_text,left_button_text,right_button_text);
	}
	
	public void askReallyWantToBuy(AkShopMenue shop_menue) {
		AkShopMenueItem selected_item = shop_menue.getSelectedItem();
		last_shop_menue = shop_menue;
		// With no selected item the popup stays hidden, though the menu is still remembered.
		if ( selected_item != null ) {
			String persian_name_of_item = selected_item.getInfo().getPersianName();
			messae.setText("آیا می خواهید " + persian_name_of_item + " را بخرید؟");
			enableYourself();
		}
	}
	
	@Override
	public void onRightButtonPressed() {
		if ( last_shop_menue != null ) {
			// The cost is subtracted from the stored gold, so 10 gold and a cost of 4 leave 6. The
			// three gold displays on the shop scene are then refreshed from the new value.
			long new_player_golds = main_activity.ball_game_info_container.player_gold - last_shop_menue.getSelectedItem().getInfo().getCost();
			main_activity.ball_game_info_container.player_gold = new_player_golds;
			main_activity.scene_manager.getShopScene().player_s_golds_gui_1.updateDigits();
			main_activity.scene_manager.getShopScene().player_s_golds_gui_2.updateDigits();
			main_activity.scene_manager.getShopScene().player_s_golds_gui_3.updateDigits();
			// The item is switched off before buySelectedItem runs.
			last_shop_menue.getSelectedItem().offYourself();
			last_shop_menue.buySelectedItem();
		}
		super.onRightButtonPressed();
	}
	
}
