/*
 * An animated ball that also acts as a timer callback: on each tick it copies the inherited
 * initial_handle value back into handle. Construction and the rest of its lifecycle are inherited
 * unchanged from AkAnimatedBall.
 */
package fenterix;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class  AkCrowBall  extends AkAnimatedBall    implements ITimerCallback
{
	/* ---------------------------------------------------METHODS------------- */
	public AkCrowBall(MainActivity _main_activity,
			String _image_name,
			int _image_width,
			int _image_heigh,
			Scene _scene, 
			PhysicsWorld _physics_world,
			String _body_tag,
			float _density,
			float _elastisity,
			float _friction,
			int _number_of_rows,
			int _number_of_columns,
			String _sound_file)
		    
	{
		super(_main_activity,_image_name,_image_width,_image_heigh,_scene,_physics_world,_body_tag,_density,_elastisity,_friction,_number_of_rows,_number_of_columns,_sound_file);

	}

	public void onTimePassed(TimerHandler pTimerHandler) 
	{
		// This overwrites whatever handle holds at the tick, so any change made to it between
		// ticks is lost.
		handle=initial_handle;
	}
}
