/*
 * Animated crow made of a single clip from a tutorial sprite sheet, handed to the parent class,
 * which plays its clips at random with a pause between the given minimum and maximum delays. The
 * constructor only fills the clip's timing and frame tables and registers it.
 */
package elleren;

import ixdatix.AkClip;
import ixdatix.AkRandomlyPlayingMultiClipAnimatedSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

public class AkBallGameTutorialCrow extends AkRandomlyPlayingMultiClipAnimatedSprite {
    
    private AkClip clip_1;
    
    public AkBallGameTutorialCrow(MainActivity main_activity_, AkScene scene_, float initial_x_, float initial_y_,
            int min_delay_between_two_plays_, int max_delay_between_two_plays_){
        
        super(main_activity_, scene_, initial_x_, initial_y_, min_delay_between_two_plays_, max_delay_between_two_plays_);
      
        // 32 step durations, one per entry of frames; the 500 at index 16 is the longest hold, on
        // frame 9.
        long[] durations = {200, 200, 200, 50, 50, 50, 50, 200, 50, 50, 50, 200,
            50, 50, 50, 200,
            500, 50, 50, 50, 60, 60, 60, 60, 60, 
            200, 50, 60, 60, 60, 60, 60};
        // Unset entries stay 0 by Java default, so steps 0 and 15 show frame 0.
        int[] frames = new int[32];
        frames[1] = 1;
        frames[2] = 2;
        frames[3] = 3;
        frames[4] = 4;
        frames[5] = 3;
        frames[6] = 2;
        // Steps 0 to 6 run frames 0, 1, 2, 3, 4, 3, 2; steps 7 to 14 then play frames 5 to 8
        // twice.
        frames[7] = 5;
        frames[8] = 6;
        frames[9] = 7;
        frames[10] = 8;
        frames[11] = 5;
        frames[12] = 6;
        frames[13] = 7;
        frames[14] = 8;
        // After the frame-0 step at 15, frame 9 is held, then 10, 11, 10 and 12 to 17, and the
        // tail repeats 10 and 12 to 16.
        frames[16] = 9;
        frames[17] = 10;
        frames[18] = 11;
        frames[19] = 10;
        frames[20] = 12;
        frames[21] = 13;
        frames[22] = 14;
        frames[23] = 15;
        frames[24] = 16;
        frames[25] = 17;
        frames[26] = 10;
        frames[27] = 12;
        frames[28] = 13;
        frames[29] = 14;
        frames[30] = 15;
        frames[31] = 16;
        
        // The sheet path and both tables define the clip; its numeric arguments are passed as
        // given.
        clip_1 = new AkClip("gfx/main_menue/sprite_sheets/tutorial_crow_atlas.png", 3, 6, 1, 512, 512, 
            1, durations, frames);

        // Registered with the parent, which picks among its clips at random; this crow has only
        // clip_1.
        addToClips(clip_1);
    }
}
