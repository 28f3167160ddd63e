/*
 * Adds a highlight sprite at the same spot as the base sprite, so that normally only one of the
 * two shows: onYourself shows the highlight and hides the base, and offYourself does the reverse.
 * The position setters move both sprites together so they stay lined up. Lifecycle calls go to the
 * base first and then to the highlight.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class AkButtonWithHover extends AkButton{
protected AkSimpleSprite hover_sprite;
protected boolean is_on_hover;
public AkButtonWithHover(float initial_x_, float initial_y_,int image_width_, int image_heigh_, String texture_file_,int hover_width_, int hover_heigh_,String hover_file_, MainActivity main_activity_,AkScene scene_) {
	super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_,main_activity_, scene_);
	hover_sprite=new AkSimpleSprite(main_activity, hover_file_, hover_width_, hover_heigh_, scene_, initial_x_, initial_y_);
	// This flag lets AkGroupOfButtonsTouchListener cast to this class and clear its highlight on
	// release.
	has_hover_state=true;
}
@Override
public void onCreateResources() {
	super.onCreateResources();
	hover_sprite.onCreateResources();
}

@Override
public void onCreateScene() {
	super.onCreateScene();
	hover_sprite.onCreateScene();
	
}
@Override
public void Reset() {
	// The base Reset moves only the main sprite, so the highlight sprite is reset on its own line
	// below.
	super.Reset();
	is_on_hover=false;
	hover_sprite.Reset();
	hover_sprite.setVisible(false);
	sprite.setVisible(true);
}
@Override
public void Sleep() {
	super.Sleep();
	hover_sprite.Sleep();
}
public void onTouchAction(TouchEvent event)
{
	// Down highlights and up unhighlights; other touch actions, such as move, leave the state as
	// it is.
	if(event.isActionDown())
	{
		onYourself();
	}
	else if(event.isActionUp())
	{
		offYourself();
	}
}
public void onYourself()
{
	is_on_hover=true;
	sprite.setVisible(false);
	hover_sprite.getSprite().setVisible(true);
}
public void offYourself()
{
	is_on_hover=false;
	hover_sprite.getSprite().setVisible(false);
	sprite.setVisible(true);
}
public void setVisible(boolean input)
{
	sprite.setVisible(input);
	hover_sprite.setVisible(input);
}
public void setX(float input)
{
	sprite.setX(input);
	hover_sprite.getSprite().setX(input);
}
public void setY(float input)
{
	sprite.setY(input);
	hover_sprite.getSprite().setY(input);
}
public void setPosition(float input_x,float input_y)
{
	setX(input_x);
	setY(input_y);
}
public Sprite getHoverSprite()

{
	return hover_sprite.getSprite();
}
public boolean isOnHover()
{
	return is_on_hover;
}
}
