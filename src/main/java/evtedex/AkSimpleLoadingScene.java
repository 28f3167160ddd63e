/*
 * Builds a scene that shows one full-screen background image and switches to another scene after a
 * set time. The constructor creates the sprite and the timer and adds both to the scene's object
 * list, so they run with the scene.
 */
package evtedex;

import privilix.AkScene;
import privilix.AkSceneManager;
import privilix.AkSceneSwitcherTimer;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class AkSimpleLoadingScene extends AkScene
{
	private boolean is_landscape;
	private String backgroun_name;
	private int time;
	private int next_scene_index;

	private AkSimpleSprite sprite;
	private AkSceneSwitcherTimer timer;

	public AkSimpleLoadingScene(AkSceneManager scene_manager_,MainActivity main_activity_,PhysicsWorld physics_world_,IOnSceneTouchListener touch_listener_
			,boolean is_landscape_,String background_image_name_,int time_,int next_scene_index_)
	{
		super(scene_manager_, main_activity_, physics_world_, touch_listener_);

		this.is_landscape=is_landscape_;
		this.backgroun_name=background_image_name_;
		this.time=time_;
		this.next_scene_index=next_scene_index_;

		int image_width,image_heigh;

		// The sprite size follows the orientation: landscape gives 800 by 480, portrait gives 480
		// by 800.
		if(is_landscape)
		{
			image_width=800;
			image_heigh=480;
		}
		else
		{
			image_width=480;
			image_heigh=800;
		}

		// The sprite is placed at 0,0, so it covers the screen from the top-left corner.
		sprite=new AkSimpleSprite(main_activity, backgroun_name, image_width,image_heigh, this, 0, 0);

		addToObjects(sprite);

		timer=new AkSceneSwitcherTimer(main_activity, this, null, time, next_scene_index);
		addToObjects(timer);
	}
}
