/*
 * The pause menu's retry button slides in and out like the other pause-menu buttons, but a touch
 * switches the scene straight to target_scene_index. It also acts as a timer callback that
 * switches to the same index. In onCreateScene it attaches itself to the scene.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.input.touch.TouchEvent;

public class AkPauseMenueRetryButton extends AkButtonWithHover implements AkPauseMenuButtonInterface,ITimerCallback
{
	private MoveModifier last_entity_modifier;
	private MoveModifier last_hover_modifier;
 
	private float target_y;
	/**
	 * Index into the scene manager's list; AkPauseMenue passes its this_scene_index here.
	 */
	private int target_scene_index = 0;
	private TimerHandler switch_scene_time_handler;
	
	public AkPauseMenueRetryButton(float initial_x_, float initial_y_,
			int image_width_, int image_heigh_,
			String texture_file_, int hover_width_,
			int hover_heigh_, String hover_file_, MainActivity main_activity_,
			AkScene scene_, int target_scene_index_, float target_y_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_);

		target_scene_index = target_scene_index_;
		target_y = target_y_;
	}

	@Override
	public void comeInScene()
	{
		enable = true;
		sprite.setVisible(true);
		hover_sprite.setVisible(false);
		@SuppressWarnings("deprecation")
		MoveModifier come_in_modifier = new MoveModifier(0.5f, initial_x,initial_x,sprite.getY(),target_y);
		@SuppressWarnings("deprecation")
		MoveModifier come_in_for_hover = new MoveModifier(0.5f, initial_x,initial_x,hover_sprite.getY(),target_y);
		
		// The previous slide is cancelled first so the new one does not compete with it.
		if (last_entity_modifier != null)
			sprite.unregisterEntityModifier(last_entity_modifier);
		
		if (last_hover_modifier != null)
			hover_sprite.getSprite().unregisterEntityModifier(last_hover_modifier);
		
		last_entity_modifier = come_in_modifier;
		last_hover_modifier = come_in_for_hover;
		
		sprite.registerEntityModifier(last_entity_modifier);
		hover_sprite.getSprite().registerEntityModifier(last_hover_modifier);	
	}

	@Override
	public void exitScene()
	{
		enable = false;
		
		@SuppressWarnings("deprecation")
		MoveModifier exit_modifier = new MoveModifier(0.4f,initial_x,initial_x,sprite.getY(),-200);
		@SuppressWarnings("deprecation")
		MoveModifier exit_for_hover = new MoveModifier(0.4f,initial_x,initial_x,hover_sprite.getY(),-200); 
		
		if (last_entity_modifier != null)
			sprite.unregisterEntityModifier(last_entity_modifier);		
		if (last_hover_modifier != null)
			hover_sprite.getSprite().unregisterEntityModifier(last_hover_modifier);
		
		last_entity_modifier = exit_modifier;
		last_hover_modifier = exit_for_hover;
		
		sprite.registerEntityModifier(exit_modifier);
		hover_sprite.getSprite().registerEntityModifier(last_hover_modifier);
	}

	
	@Override
	public void onTouchAction(TouchEvent event)
	{		
			// The base touch handling runs first; the switch then goes through AkScene to the
			// scene manager, which resets the target and sleeps this scene unless the two are the
			// same.
			super.onTouchAction(event);
			scene.switchSceneTo(target_scene_index);
			
		
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		// Does the same switch as a touch, for any TimerHandler that names this object as its
		// callback.
		scene.switchSceneTo(target_scene_index);
		
	}
	
	@Override
	public void onCreateScene()
	{
		super.onCreateScene();
		
		// Attaching the button object itself puts it in the scene's entity tree, so the engine
		// updates it along with the scene.
		scene.attachChild(this);
	}
	

}
