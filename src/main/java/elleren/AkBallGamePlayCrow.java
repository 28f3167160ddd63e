/*
 * Builds an animated crow sprite from four sprite-sheet clips and passes a minimum and maximum
 * delay to its superclass. The constructor first hands the scene, start position and delay range
 * to the superclass, then creates each clip and registers it with addToClips. The order of those
 * calls fixes each clip's index, from 0 to 3. Every clip pairs a delays array with a positions
 * array of the same length. Each position stays below that clip's column count.
 */
package elleren;

import ixdatix.AkClip;
import ixdatix.AkRandomlyPlayingMultiClipAnimatedSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

public class AkBallGamePlayCrow extends AkRandomlyPlayingMultiClipAnimatedSprite {

/**
 * Each of the four fields is filled once in the constructor and registered through addToClips
 * right away.
 */
private AkClip clip_1;
private AkClip clip_2;
private AkClip clip_3;
private AkClip clip_4;

	public AkBallGamePlayCrow(MainActivity main_activity_, AkScene scene_,
			float initial_x_, float initial_y_, int min_delay, int max_delay) {
		
		// Java requires this call first. The delay range passed here is the only use of min_delay
		// and max_delay in this class.
		super(main_activity_, scene_, initial_x_, initial_y_, min_delay, max_delay);
		
		// initializing clips
		clip_1 = new AkClip(
				"gfx/main_menue/sprite_sheets/play_crow_1_atlas.png", 	// clip_full_address
				1, 					// clip_rows
				2, 					// clip_columns
				1, 					// first_position 
				128, 
				252, 
				100, 				// round precision
				
				// delays = 
				new long[]{
						2000, 
						80, 
						80, 
						80, 
						1000
				}, 
				
				// assinged_positions = 
				new int[]{
						0, 
						1, 
						0, 
						1, 
						0
				}
				);
		
		// clip_1 pairs five delays with five positions step by step, so position 0 is held for
		// 2000 and position 1 for 80. Its positions only take 0 and 1, matching its two columns.
		addToClips(clip_1); 	// =============== index 0
		clip_2 = new AkClip(
				"gfx/main_menue/sprite_sheets/play_crow_2_atlas.png", 	// clip_full_address
				1, 					// clip_rows
				3, 					// clip_columns
				1, 					// first_position
				105, 
				395, 
				100, 				// round precision
				
				// delays = 
				new long[]{
						80, 
						80, 
						80, 
						500
				}, 
				
				// assinged_positions = 
				new int[]{
						0, 
						1, 
						0, 
						2
				}
				);
		
		// clip_2 has four delay/position pairs, and its positions 0 to 2 fit its three columns.
		addToClips(clip_2); 	// =============== index 1
		clip_3 = new AkClip(
				"gfx/main_menue/sprite_sheets/play_crow_3_atlas.png", 	// clip_full_address
				1, 					// clip_rows
				3, 					// clip_columns
				1, 					// first_position
				111, 
				391, 
				100, 				// round precision
				
				// delays = 
				new long[]{
						200, 
						100, 
						100, 
						100, 
						100 
				}, 
				
				// assigned_positions = 
				new int[]{
						0, 
						1, 
						2, 
						1, 
						2
				}
				);
		
		// clip_3 has five pairs and alternates positions 1 and 2 after its opening position 0.
		addToClips(clip_3); 	// =============== index 2
		clip_4 = new AkClip(
				"gfx/main_menue/sprite_sheets/play_crow_4_atlas.png", 	// clip_full_address
				1, 					// clip_rows
				4, 					// clip_columns
				1, 					// first_position
				115, 
				520, 
				100, 				// round precision
				
				// delays = 
				new long[]{
						 200, 
						 100, 
						 100, 
						 100, 
						 200, 
						 200, 
						 500
				}, 
				
				// assinged_positions = 
				new int[]{
						0, 
						1, 
						0, 
						1, 
						0, 
						2, 
						3
				}
				);
		
		// clip_4 has seven pairs, and its positions 0 to 3 cover all four columns. It ends on
		// position 3, held for 500.
		addToClips(clip_4); 	// =============== index 3

	}

}
