/*
 * A pause-menu button that slides vertically into view and back out, on top of the camera-moving,
 * scene-switching behaviour it inherits. comeInScene and exitScene each animate the main sprite
 * and the hover sprite together at the fixed initial_x. Each call keeps its pair of move modifiers
 * so the next call can cancel them before it starts its own.
 */
package privilix;

import synorio.AkCameraMoverAndSceneSwitcherButton;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.modifier.MoveModifier;

public class AkPauseMenueMenueButton extends AkCameraMoverAndSceneSwitcherButton implements AkPauseMenuButtonInterface
{
	/**
	 * Kept so a new slide can unregister the one still running; without this, a come-in and an
	 * exit could move the sprite at the same time.
	 */
	private MoveModifier last_entity_modifier;
	private MoveModifier last_hover_modifier;
	
	/**
	 * Y reached when coming in; exits go to the literal -200.
	 */
	private float target_y;
	
	
	public AkPauseMenueMenueButton(float initial_x_, float initial_y_,
			int image_width_, int image_heigh_,
			String texture_file_, int hover_width_,
			int hover_heigh_, String hover_file_,
			MainActivity main_activity_, AkScene scene_,
			int target_scene_index_,
			float camera_target_x_, float camera_target_y_,float loading_time_,float target_y_)
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, hover_width_, hover_heigh_, hover_file_, main_activity_, scene_, target_scene_index_, camera_target_x_, camera_target_y_, loading_time_);

		target_y = target_y_;
	}


	@Override
	public void comeInScene()
	{
		enable = true;
		// Shown, unhovered and enabled before the slide starts.
		sprite.setVisible(true);
		hover_sprite.setVisible(false);
		// The deprecated constructor takes from x, to x, from y, to y; starting at the current y
		// lets a slide that cuts into an exit carry on from wherever the sprite is, over 0.5
		// seconds.
		@SuppressWarnings("deprecation")
		MoveModifier come_in_modifier = new MoveModifier(0.5f, initial_x,initial_x,sprite.getY(),target_y);
		@SuppressWarnings("deprecation")
		MoveModifier come_in_for_hover = new MoveModifier(0.5f, initial_x,initial_x,hover_sprite.getY(),target_y);
		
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
