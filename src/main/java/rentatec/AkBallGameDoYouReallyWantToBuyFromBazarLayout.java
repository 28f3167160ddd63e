/*
 * Confirmation popup for buying through the bazaar. Confirming reads the selected item's bazaar
 * key and closes the popup without the parent class's gold deduction, because the parent handler
 * is never called.
 */
package rentatec;

import com.norbenex.toop.MainActivity;

import sysadex.AkShopMenueBazarItem;

public class AkBallGameDoYouReallyWantToBuyFromBazarLayout extends AkBallGameDoYouReallyWanttoBuyLayout {

	public AkBallGameDoYouReallyWantToBuyFromBazarLayout(MainActivity main_activity_, float text_y, float text_heigh, float buttons_y, float buttons_width,
			float buttons_heigh, float midle_width, String message_text, String left_button_text, String right_button_text) {
		super(main_activity_, text_y, text_heigh, buttons_y, buttons_width, buttons_heigh, midle_width, message_text, left_button_text,
				right_button_text);
	}
	
	@Override
	public void onRightButtonPressed() {
		if ( last_shop_menue != null ) {
			// The cast throws ClassCastException if the menu's selected item is not an
			// AkShopMenueBazarItem.
			AkShopMenueBazarItem bazar_item = (AkShopMenueBazarItem)last_shop_menue.getSelectedItem();
			if ( bazar_item != null )
				bazar_item.getBazarKey();
		}
		disableYourself();
	}
}
