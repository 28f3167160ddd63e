/*
 * Parses a leaderboard response and fills the leaderboard scene's rank texts, then tells the
 * send-score scene whether records are available. The status must be 0 and the list needs at least
 * four entries; otherwise the catch reports false. The before, after and user lines show strings
 * held in the info container only when player_has_seen_leaderboard is 1. Two of those strings,
 * leaderboard_string_1 and leaderboard_string_3, are stored by the top-five waiter runnable.
 */
package meldato;

import com.norbenex.toop.MainActivity;

import rentatec.AkBallGameGameFinishedLayout;

import elleren.AkBallGameSendScoreScene;

import org.json.JSONArray;
import org.json.JSONObject;

class AkBallGameTopThreeGetterWaiterRunnable implements Runnable {

	private MainActivity main_activity;
	private AkBallGameGameFinishedLayout layout_to_enable;
	private AkBallGameSendScoreScene send_score_scene;
	private JSONObject response;

	public AkBallGameTopThreeGetterWaiterRunnable(MainActivity main_activity_,
			AkBallGameSendScoreScene send_score_scene_,
			JSONObject response_
			) {
		
		main_activity = main_activity_;
		send_score_scene = send_score_scene_;
		response = response_;
		
	}

	@Override
	public void run() {
		
		response.toString();

		try {

			// A nonzero status is turned into an exception so it shares the failure path with
			// parse errors.
			int status = response.getInt("status");
			
			if (status != 0)
				throw new Exception();

			JSONArray list_of_tops = response.getJSONArray("list");

			JSONObject rank_1_object = list_of_tops.getJSONObject(0);
			JSONObject rank_2_object = list_of_tops.getJSONObject(1);
			JSONObject rank_3_object = list_of_tops.getJSONObject(2);
			// Lists shorter than four entries throw here and end with records marked unavailable.
			JSONObject before_player_object = list_of_tops.getJSONObject(3);

			String rank_1_name = rank_1_object.getString("name");
			String rank_2_name = rank_2_object.getString("name");
			String rank_3_name = rank_3_object.getString("name");
			String before_player_name = before_player_object.getString("name");

			int rank_1_record = rank_1_object.getInt("record");
			int rank_2_record = rank_2_object.getInt("record");
			int rank_3_record = rank_3_object.getInt("record");
			int before_player_record = before_player_object.getInt("record");

			main_activity.ball_game_layouts.leaderboard_scene_layout
					.getRank1Text().setText(
							rank_1_name + " " + rank_1_record);

			main_activity.ball_game_layouts.leaderboard_scene_layout
					.getRank2Text().setText(
							rank_2_name + " " + rank_2_record);

			main_activity.ball_game_layouts.leaderboard_scene_layout
					.getRank3Text().setText(
							rank_3_name + " " + rank_3_record);

			// Only the exact value 1 shows the saved strings; any other value, including 0, blanks
			// all three lines.
			if (main_activity.ball_game_info_container.player_has_seen_leaderboard == 1 ){
				
				main_activity.ball_game_layouts.leaderboard_scene_layout.getBeforePlayerText().setText( main_activity.ball_game_info_container.leaderboard_string_1 ) ;
				main_activity.ball_game_layouts.leaderboard_scene_layout.getAfterPlayerText().setText( main_activity.ball_game_info_container.leaderboard_string_3 );
				main_activity.ball_game_layouts.leaderboard_scene_layout.getUserText().setText( main_activity.ball_game_info_container.last_player_name ) ;
				
			} else {
				
				main_activity.ball_game_layouts.leaderboard_scene_layout
				.getBeforePlayerText().setText( " ");
				
				main_activity.ball_game_layouts.leaderboard_scene_layout
				.getAfterPlayerText().setText( " " );
				
				main_activity.ball_game_layouts.leaderboard_scene_layout
				.getUserText().setText( " " );
				
			}

			// A fifth entry is read only when the list has exactly five; a missing name or record
			// there throws and marks records unavailable.
			if (list_of_tops.length() == 5) {

				JSONObject after_player_object = list_of_tops
						.getJSONObject(4);

				String after_player_name = after_player_object
						.getString("name");

				int after_player_record = after_player_object
						.getInt("record");

			} 

			// Reached only after every read above succeeded.
			send_score_scene.setRecordAreAvailable( true );

		} catch (Exception e) {

			send_score_scene.setRecordAreAvailable( false );

		}

	}

}
