/*
 * Parses a leaderboard response and fills the in-game leaderboard texts, then tells the
 * game-finished GUI whether reading succeeded. The response must have status 0 and a "list" array:
 * its first three entries are the top ranks and the fourth is the entry before the player. When
 * the array has exactly six entries, the fifth is the entry after the player and the sixth carries
 * the player's rank. The before and after strings are also stored in the shared info container as
 * leaderboard_string_1 and leaderboard_string_3, which the top-three waiter runnable displays.
 */
package meldato;

import privilix.AkGameInfoContainter;

import com.norbenex.toop.MainActivity;

import rentatec.AkBallGameGameFinishedLayout;

import prisara.AkBallGameGameFinishedGUI;

import org.json.JSONArray;
import org.json.JSONObject;

class AkBallGameTopFiveGetterWaiterRunnable implements Runnable {

	private MainActivity main_activity;
	private AkBallGameGameFinishedLayout layout_to_enable;
	private AkBallGameGameFinishedGUI game_finished_gui;
	private JSONObject response;

	public AkBallGameTopFiveGetterWaiterRunnable(
			MainActivity main_activity_,
			AkBallGameGameFinishedGUI game_finished_gui_, JSONObject response_) {

		main_activity = main_activity_;
		game_finished_gui = game_finished_gui_;
		response = response_;
	}

	@Override
	public void run() {

		response.toString();

		try {

			// A nonzero status is thrown as a plain Exception so it reaches the same catch as
			// parse errors, and the GUI is told false.
			int status = response.getInt("status");
			if (status != 0)
				throw new Exception();

			JSONArray list_of_tops = response.getJSONArray("list");

			// getJSONObject throws when the list has fewer than four entries, so a short list also
			// ends in the failure branch.
			JSONObject rank_1_object = list_of_tops.getJSONObject(0);
			JSONObject rank_2_object = list_of_tops.getJSONObject(1);
			JSONObject rank_3_object = list_of_tops.getJSONObject(2);
			JSONObject before_player_object = list_of_tops.getJSONObject(3);

			String rank_1_name = rank_1_object.getString("name");
			String rank_2_name = rank_2_object.getString("name");
			String rank_3_name = rank_3_object.getString("name");
			String before_player_name = before_player_object.getString("name");

			int rank_1_record = rank_1_object.getInt("record");
			int rank_2_record = rank_2_object.getInt("record");
			int rank_3_record = rank_3_object.getInt("record");
			int before_player_record = before_player_object.getInt("record");

			main_activity.ball_game_layouts.in_game_leaderboard_layout
					.getRank1Text().setText(
							rank_1_name + " " + rank_1_record);

			main_activity.ball_game_layouts.in_game_leaderboard_layout
					.getRank2Text().setText(
							rank_2_name + " " + rank_2_record);

			main_activity.ball_game_layouts.in_game_leaderboard_layout
					.getRank3Text().setText(
							rank_3_name + " " + rank_3_record);

			// A last score that ties or beats first place leaves no one ranked before the player,
			// so the before-player line is blanked.
			if (AkGameInfoContainter.last_player_score >= rank_1_record) {

				main_activity.ball_game_layouts.in_game_leaderboard_layout
						.getBeforePlayerText().setText(" " );

			} else {

				main_activity.ball_game_layouts.in_game_leaderboard_layout
						.getBeforePlayerText().setText(
								before_player_name + " " + before_player_record);

			}

			// This saved copy has no rank prefix, unlike the before-player text set in the
			// six-entry branch below.
			main_activity.ball_game_info_container.leaderboard_string_1 = before_player_name
					+ " " + before_player_record;
			main_activity.ball_game_info_container.leaderboard_string_3 = " ";

			// Only a list of exactly six entries is read as before, after and player; any other
			// length, such as five, gets the fixed after-player text.
			if (list_of_tops.length() == 6) {

				JSONObject after_player_object = list_of_tops.getJSONObject(4);

				String after_player_name = after_player_object
						.getString("name");

				int after_player_record = after_player_object.getInt("record");

				JSONObject player_object = list_of_tops.getJSONObject(5);

				int player_rank = player_object.getInt("rank");

				// With a rank of 7 from the server this becomes 8, so the after line reads "9-
				// ..." and the before line "7- ...".
				player_rank++;

				main_activity.ball_game_layouts.in_game_leaderboard_layout
						.getAfterPlayerText().setText(
								(player_rank + 1) + "- " + after_player_name
										+ " " + after_player_record);

				// Same condition as the earlier check; here the before line is rewritten with a
				// rank prefix.
				if (AkGameInfoContainter.last_player_score < rank_1_record) {

					main_activity.ball_game_layouts.in_game_leaderboard_layout
							.getBeforePlayerText().setText(
									(player_rank - 1) + "- "
											+ before_player_name + " "
											+ before_player_record);

				}

				main_activity.ball_game_info_container.leaderboard_string_3 = (player_rank + 1)
						+ "- " + after_player_name + " " + after_player_record;

			} else {

				main_activity.ball_game_layouts.in_game_leaderboard_layout
						.getAfterPlayerText().setText("\u00d9\u2020\u00d9\ufffd\u00d8\u00b1 \u00d8\u00a8\u00d8\u00b9\u00d8\u00af\u00db\u0152");
				main_activity.ball_game_info_container.leaderboard_string_3 = "\u00d9\u2020\u00d9\ufffd\u00d8\u00b1 \u00d8\u00a8\u00d8\u00b9\u00d8\u00af\u00db\u0152";

			}

			// Reached only when every read above succeeded.
			game_finished_gui.setRecordsReadFromInternet(true);

		} catch (Exception e) {

			game_finished_gui.setRecordsReadFromInternet(false);

		}

	}

}
