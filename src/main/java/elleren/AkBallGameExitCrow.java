/*
 * A crow animation built from two clips handed to the randomly playing base class, with the min
 * and max delay arguments bounding the pause between plays. Both clips use 150 ms frames.
 */
package elleren;

import ixdatix.AkClip;
import ixdatix.AkRandomlyPlayingMultiClipAnimatedSprite;

import privilix.AkScene;

import com.norbenex.toop.MainActivity;

public class AkBallGameExitCrow extends AkRandomlyPlayingMultiClipAnimatedSprite
{
	
	private AkClip clip_1;
	private AkClip clip_2;
	
	public AkBallGameExitCrow(MainActivity input_activity,AkScene input_scene,float input_initial_x,float input_initial_y,int input_min_delay_between_two_plays,int input_max_delay_between_two_plays)
	{
		super(input_activity,input_scene,input_initial_x,input_initial_y,input_min_delay_between_two_plays,input_max_delay_between_two_plays);
		
		// Clip 1 plays frames 0 to 7 in order, giving 8 x 150 = 1200 ms.
		long duration_1[]={150,150,150,150,150,150,150,150};
		int indeces_1[]=new int[8];
		indeces_1[0]=0;
		indeces_1[1]=1;
		indeces_1[2]=2;
		indeces_1[3]=3;
		indeces_1[4]=4;
		indeces_1[5]=5;
		indeces_1[6]=6;
		indeces_1[7]=7;
		clip_1=new AkClip("gfx/main_menue/sprite_sheets/exit_crow_1_atlas.png",2,4,1,450,624,duration_1,indeces_1);
		this.addToClips(clip_1);
		
		// Clip 2 plays 0, 1, 2, 3 and back to 0, then 4, 5, 6 and back to 4; its twelve durations
		// must match its twelve indices, giving 12 x 150 = 1800 ms.
		long duration_2[]={150,150,150,150,150,150,150,150,150,150,150,150};
		int indeces_2[]=new int[12];
		indeces_2[0]=0;
		indeces_2[1]=1;
		indeces_2[2]=2;
		indeces_2[3]=3;
		indeces_2[4]=2;
		indeces_2[5]=1;
		indeces_2[6]=0;
		indeces_2[7]=4;
		indeces_2[8]=5;
		indeces_2[9]=6;
		indeces_2[10]=5;
		indeces_2[11]=4;
		clip_2=new AkClip("gfx/main_menue/sprite_sheets/exit_crow_2_atlas.png",2,4,1,452,650,duration_2,indeces_2);
		this.addToClips(clip_2);
	}

}
