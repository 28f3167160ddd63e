/*
 * Buy button for a shop menu. Releasing it while its hover image is visible reads the menu's
 * selected item. If the player's gold covers the item's cost, it subtracts the cost, refreshes
 * three gold counters and asks the menu to buy the item; otherwise it moves the camera to the not
 * enough gold window. The menu and the counters are fixed at construction.
 */
package sysadex;

import synorio.AkCameraMoverButtonWithHover;

import beldetec.AkShopMenue;
import beldetec.AkShopMenueItem;

import privilix.AkScene;
import privilix.AkScoreGUIWith6Digits;

import com.norbenex.toop.MainActivity;

import org.andengine.input.touch.TouchEvent;

// buys the selected item of the shop menue with the player's gold.
public class AkBallGameSimpleBuyButton extends AkCameraMoverButtonWithHover {

	protected AkShopMenue shop_menue ;
	protected AkScoreGUIWith6Digits score_gui_1 ;
	protected AkScoreGUIWith6Digits score_gui_2 ;
	protected AkScoreGUIWith6Digits score_gui_3 ;
	
	public AkBallGameSimpleBuyButton(float initial_x_, float initial_y_, int image_width_,
			int image_heigh_, String texture_file_, int hover_width_,
			int hover_heigh_, String hover_file_, MainActivity main_activity_,
			AkScene scene_, float camera_target_x_, float camera_target_y_ , 
			AkShopMenue shop_menue_, AkScoreGUIWith6Digits score_gui_1_, 
			AkScoreGUIWith6Digits score_gui_2_, AkScoreGUIWith6Digits score_gui_3_) {
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_,
				hover_width_, hover_heigh_, hover_file_, main_activity_, scene_,
				camera_target_x_, camera_target_y_);
		
		shop_menue = shop_menue_ ;
		score_gui_1 = score_gui_1_;
		score_gui_2 = score_gui_2_;
		score_gui_3 = score_gui_3_;
		
	}

	@Override
	public void onTouchAction(TouchEvent event) {
		if (event.isActionDown())
		{
			if (sprite.isVisible())
			{
				onYourself();
			}
			return ;
		} else if (event.isActionUp())
		{
			// With no selected item the release does nothing.
			if (hover_sprite.getSprite().isVisible())
			{				
				// check whether player has enough gold to buy the selected item.
				AkShopMenueItem selected_item = shop_menue.getSelectedItem();		
				long player_golds = main_activity.ball_game_info_container.player_gold ;
				if (selected_item != null)
				{
					long item_cost = shop_menue.getSelectedItem().getInfo().getCost() ;
					// Equal cost is allowed: with 1000 gold and a 1000 cost the player is left
					// with 0, while with 999 gold the camera moves to the message instead.
					if (item_cost <= player_golds)
					{
						// diminish golds from player gold
						main_activity.ball_game_info_container.player_gold -= item_cost ;
						// Gold is subtracted and the counters redrawn before buySelectedItem runs.
						score_gui_1.updateDigits();
						score_gui_2.updateDigits();
						score_gui_3.updateDigits();
						
						playerHasEnoughMoney();
					}
					else
					{
						playerHasNotEnoughMoney();
					}
				}
			}
			return ;
		}
		
	}
	
	/**
	 * 240, 1200 centers the camera on the area below the balls page that holds the message and the
	 * no and yes buttons.
	 */
	private void playerHasNotEnoughMoney()
	{
		// move the camera to the not enough gold message.
		main_activity.getCamera().setCenter(240, 1200);
	}
	
	private void playerHasEnoughMoney()
	{
		shop_menue.buySelectedItem();
	}
}
