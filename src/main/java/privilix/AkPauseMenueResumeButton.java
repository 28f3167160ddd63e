/*
 * The pause menu's resume button slides in to target_y and out to -200 in the same way as the
 * other pause-menu buttons. While it is enabled, a touch runs the base handling and is then passed
 * on to the pause button.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.input.touch.TouchEvent;

public class AkPauseMenueResumeButton extends AkButtonWithHover implements AkPauseMenuButtonInterface
{
	private MoveModifier last_entity_modifier;
	private MoveModifier last_hover_modifier;
	/**
	 * Back reference, used only to reach the pause button when a touch arrives.
	 */
	private AkPauseMenue pause_menue;
	
	private float target_y;
	
	public AkPauseMenueResumeButton(float initial_x_, float initial_y_,
			int image_width_, int image_heigh_,
			String texture_file_, int hover_width_,
			int hover_heigh_, String hover_file_, MainActivity main_activity_,
			AkScene scene_ , AkPauseMenue pause_menue_,float target_y_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_);
		
		pause_menue = pause_menue_;
		target_y = target_y_;

	}

	@Override
	public void onTouchAction(TouchEvent event)
	{
		// enable is set by comeInScene and cleared by exitScene, so touches are ignored while the
		// menu is away or leaving; the same event then goes to the pause button, so the pause
		// button's own touch action also runs for a resume touch.
		if (enable)
		{
			super.onTouchAction(event);
			pause_menue.getPauseButton().onTouchAction(event);
		}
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
		
		// Both previous slides are cancelled first so the new ones do not fight them.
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

	

	

}
