/*
 * A scene-switching button that slides to its in-scene point over 0.5 seconds and back to its
 * initial point over 0.2 seconds. Each slide uses a MoveModifier that starts from wherever the
 * sprite is now. Only the latest modifier stays registered, so a new call stops a slide still
 * running and reverses from the current spot. getFadeInMenue does nothing.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

public class AkFadeInMenuSceneSwitcherButton extends AkSceneSwitcherButton implements AkFadeInMenueButtonInterface{
protected AkFadeInMenue menue;
private float in_scene_x;
private float in_scene_y;
/**
 * Stays null until the first slide, which is why both slide methods check it before unregistering.
 */
private IEntityModifier last_modifier;
public AkFadeInMenuSceneSwitcherButton(float initial_x_, float initial_y_,float in_scene_x_,float in_scene_y_,
			int image_width_, int image_heigh_, String texture_file_,
			MainActivity main_activity_, AkScene scene_, int target_scene_index,
			AkFadeInMenue menue_) 
	{
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_, main_activity_,
				scene_, target_scene_index);
		menue=menue_;
		in_scene_x=in_scene_x_;
		in_scene_y=in_scene_y_;
		last_modifier=null;
		
	}
public void comeToScene()
{
	if(last_modifier!=null)
	{
		// Stops the earlier slide so two modifiers do not fight over the sprite's position.
		sprite.unregisterEntityModifier(last_modifier);
	}
	MoveModifier new_fade_in=new MoveModifier(0.5f, sprite.getX(), in_scene_x, sprite.getY(), in_scene_y);
	last_modifier=new_fade_in;
	sprite.registerEntityModifier(new_fade_in);
}
public void exitScene()
{
	if(last_modifier!=null)
	{
		sprite.unregisterEntityModifier(last_modifier);
	}
	// Starts from the sprite's current position, so leaving halfway through an entry slides back
	// from that midpoint.
	MoveModifier new_fade_out=new MoveModifier(0.2f, sprite.getX(), initial_x, sprite.getY(), initial_y);
	last_modifier=new_fade_out;
	sprite.registerEntityModifier(new_fade_out);
}
public void getFadeInMenue(AkFadeInMenue input_menue)
{
	
}

}
