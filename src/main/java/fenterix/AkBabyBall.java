/*
 * Wraps a simple ball so that Reset also restores its scale to 1. Each timer tick eases any other
 * scale back to normal with a half-second modifier.
 */
package fenterix;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class  AkBabyBall   extends AkSimpleBall  implements ITimerCallback
{	
	/* ---------------------------------------------------METHODS------------- */
	public AkBabyBall(MainActivity _main_activity,
			String _image_name,
			int _image_width,
			int _image_heigh,
			Scene _scene, 
			PhysicsWorld _physics_world,
			String _body_tag,
			float _density,
			float _elastisity,
			float _friction,
			String _sound_file)
	{
		super(_main_activity,_image_name,_image_width,_image_heigh,_scene,_physics_world,_body_tag,_density,_elastisity,_friction,_sound_file);

	}
	
	public void Reset()
	{
		super.Reset();
		// super.Reset runs first, then the scale is set to 1 on both axes.
		getSprite().setScale(1f,1f);
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) 
	{
		// The modifier only starts when the scale is not already 1. For example, it runs over 0.5
		// seconds from 1.3 down to 1.0.
		if(getSprite().getScaleX()!=1.0f)
		getSprite().registerEntityModifier(new ScaleModifier(0.5f,1.3f,1.0f));
	}
}
