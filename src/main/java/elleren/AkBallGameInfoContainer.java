/*
 * Holds the ball game's persistent state and copies it to and from the activity's key-value store.
 * The state covers the per-ball and per-scene item info, the shop entries, gold, player name,
 * leaderboard strings and a leaderboard-seen flag. saveInfoToPrefs and loadInfoFromPrefs first
 * hand each item and shop entry to its own save or load method. They then write or read the scalar
 * fields under fixed string keys through MainActivity. The constructor only stores the activity,
 * so every item and shop field must be assigned before either method runs, because neither checks
 * for null.
 */
package elleren;

import teldarix.AkItemInfo;

import beldetec.AkShopMenueItemInfo;

import com.norbenex.toop.MainActivity;

public class AkBallGameInfoContainer{


	public AkItemInfo pink_ball_info;
	public AkItemInfo beach_ball_info;
	public AkItemInfo cat_ball_info;
	public AkItemInfo crow_ball_info;
	public AkItemInfo baby_ball_info;
	public AkItemInfo flower_ball_info;

	public AkItemInfo morning_fields_info;
	public AkItemInfo night_fields_info;

	/**
	 * The two selection strings start as "temp" and are neither written nor read by the
	 * persistence methods below.
	 */
	public String select_ball_menue_selected_ball = "temp";
	public String select_ball_menue_selected_scene = "temp";



	public AkShopMenueItemInfo shop_cat_info;
	public AkShopMenueItemInfo shop_baby_info;
	public AkShopMenueItemInfo shop_crow_info;
	public AkShopMenueItemInfo shop_darieh_info;
	public AkShopMenueItemInfo shop_gold_1_info;
	public AkShopMenueItemInfo shop_gold_2_info;
	public AkShopMenueItemInfo shop_gold_3_info;
	public AkShopMenueItemInfo shop_gold_4_info;
	public AkShopMenueItemInfo shop_field_1;

	/**
	 * player_highscore is not part of the save or load below.
	 */
	public long player_highscore;
	public long player_gold;
	public String last_player_name;
	public String leaderboard_string_1;
	public String leaderboard_string_3;


	public int player_has_seen_leaderboard;

	protected MainActivity main_activity;


	public AkBallGameInfoContainer(MainActivity main_activity_)
	{
		this.main_activity=main_activity_;

	}


	public void saveInfoToPrefs()
	{
		this.pink_ball_info.saveYourselfToPrefs();
		this.beach_ball_info.saveYourselfToPrefs();
		this.cat_ball_info.saveYourselfToPrefs();
		this.crow_ball_info.saveYourselfToPrefs();
		this.baby_ball_info.saveYourselfToPrefs();
		this.flower_ball_info.saveYourselfToPrefs();


		this.morning_fields_info.saveYourselfToPrefs();
		this.night_fields_info.saveYourselfToPrefs();


		this.shop_cat_info.saveYourselfToPrefs();
		this.shop_baby_info.saveYourselfToPrefs();
		this.shop_crow_info.saveYourselfToPrefs();
		this.shop_darieh_info.saveYourselfToPrefs();
		this.shop_gold_1_info.saveYourselfToPrefs();
		this.shop_gold_2_info.saveYourselfToPrefs();
		this.shop_gold_3_info.saveYourselfToPrefs();
		this.shop_gold_4_info.saveYourselfToPrefs();
		this.shop_field_1.saveYourselfToPrefs();


		// Gold is cast to int before writing, so only values within int range come back unchanged.
		// For example, 3,000,000,000 exceeds Integer.MAX_VALUE (2,147,483,647) and would wrap when
		// stored.
		this.main_activity.writeToKeyValues("player_golds",(int)this.player_gold);
		this.main_activity.writeStringToKeyValues("player_name", this.last_player_name);
		this.main_activity.writeStringToKeyValues("leaderboard_string_1", this.leaderboard_string_1);
		this.main_activity.writeStringToKeyValues("leaderboard_string_3", this.leaderboard_string_3);
		this.main_activity.writeToKeyValues("player_has_seen_leaderboard", this.player_has_seen_leaderboard);
	}





	public void loadInfoFromPrefs()
	{
		this.pink_ball_info.loadYourselfFromPrefs();
		this.beach_ball_info.loadYourselfFromPrefs();
		this.cat_ball_info.loadYourselfFromPrefs();
		this.crow_ball_info.loadYourselfFromPrefs();
		this.baby_ball_info.loadYourselfFromPrefs();
		this.flower_ball_info.loadYourselfFromPrefs();


		this.morning_fields_info.loadYourselfFromPrefs();
		this.night_fields_info.loadYourselfFromPrefs();


		this.shop_cat_info.loadYourslefFromPrefs();
		this.shop_baby_info.loadYourslefFromPrefs();
		this.shop_crow_info.loadYourslefFromPrefs();
		this.shop_darieh_info.loadYourslefFromPrefs();
		this.shop_gold_1_info.loadYourslefFromPrefs();
		this.shop_gold_2_info.loadYourslefFromPrefs();
		this.shop_gold_3_info.loadYourslefFromPrefs();
		this.shop_gold_4_info.loadYourslefFromPrefs();
		this.shop_field_1.loadYourslefFromPrefs();

		// These keys must match the ones used in saveInfoToPrefs character for character, or the
		// load reads a different entry than was saved.
		this.player_gold = this.main_activity.readFromKeyValues("player_golds");
		this.last_player_name = this.main_activity.readStringFromKeyValues("player_name");
		this.leaderboard_string_1 =this.main_activity.readStringFromKeyValues("leaderboard_string_1");
		this.leaderboard_string_3 =this.main_activity.readStringFromKeyValues("leaderboard_string_3");
		this.player_has_seen_leaderboard = this.main_activity.readFromKeyValues("player_has_seen_leaderboard");
	}


}
