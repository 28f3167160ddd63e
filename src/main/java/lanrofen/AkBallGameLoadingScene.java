/*
 * Loading scene that, on every reset, chooses between first-run setup and restoring saved game
 * info. A key-value entry named started_up acts as a marker: once the first-run defaults have been
 * written into the shared info container, the marker is stored, so later resets load from
 * preferences instead.
 */
package lanrofen;

import evtedex.AkSimpleLoadingScene;

import privilix.AkSceneManager;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class AkBallGameLoadingScene extends AkSimpleLoadingScene {

	public AkBallGameLoadingScene(AkSceneManager scene_manager_,MainActivity main_activity_, PhysicsWorld physics_world_, IOnSceneTouchListener touch_listener_,
			boolean is_landscape_, String background_image_name_, int time_, int next_scene_index_) {
		super(scene_manager_, main_activity_, physics_world_, touch_listener_, is_landscape_, background_image_name_, time_, next_scene_index_);
	}
	
	@Override
	public void Reset() {
		super.Reset();
		// Any stored value other than 1616 counts as a first run. The marker is written only after
		// doStartUpInitialization returns, so an exception inside it leaves the marker unset and
		// the defaults are applied again on the next reset.
		if ( main_activity.readFromKeyValues("started_up") != 1616 ) {
			doStartUpInitialization();
			main_activity.writeToKeyValues("started_up", 1616);
		} else {
			// On later runs the defaults are not reapplied; the container reads its fields from
			// preferences instead.
			main_activity.ball_game_info_container.loadInfoFromPrefs();
		}
	}
	
	
	// Called when the game runs for the first time
	private void doStartUpInitialization() {
		// Initialize Selectable balls info here.
		main_activity.ball_game_info_container.pink_ball_info.setFields(false, true);
		// The pink ball gets the setFields pair (false, true), and every other ball gets the
		// opposite pair (true, false). The fields follow the same pattern, with morning set
		// against night.
		main_activity.ball_game_info_container.beach_ball_info.setFields(true, false);
		main_activity.ball_game_info_container.cat_ball_info.setFields(true, false);
		main_activity.ball_game_info_container.crow_ball_info.setFields(true, false);
		main_activity.ball_game_info_container.baby_ball_info.setFields(true, false);
		main_activity.ball_game_info_container.flower_ball_info.setFields(true, false);
		
		// Initialize Selectable fields info here.
		main_activity.ball_game_info_container.morning_fields_info.setFields(false, true);
		main_activity.ball_game_info_container.night_fields_info.setFields(true, false);
		
		// Initialize Shop items
		main_activity.ball_game_info_container.shop_cat_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_baby_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_crow_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_darieh_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_gold_1_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_gold_2_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_gold_3_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_gold_4_info.setIsBaught(false);
		main_activity.ball_game_info_container.shop_field_1.setIsBaught(false);
		
		// New players start with 10 gold, which the buy confirmation later reduces by each item's
		// cost.
		main_activity.ball_game_info_container.player_gold = 10;
		
		main_activity.ball_game_info_container.last_player_name = "نام شما";
		main_activity.ball_game_info_container.leaderboard_string_1 = " ";
		main_activity.ball_game_info_container.leaderboard_string_3 = " ";
		main_activity.ball_game_info_container.player_has_seen_leaderboard = 0;
		}

}
