/*
 * Sends a touch to the first registered button whose sprite contains the point, checked in the
 * order added. On any release it then clears the highlight on every hover button, including the
 * one just touched. It returns false on every path, and its lifecycle methods do nothing.
 */
package privilix;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class AkGroupOfButtonsTouchListener extends Entity implements AkEntityInterface{
protected ArrayList<AkButton> buttons=new ArrayList<AkButton>();
public AkGroupOfButtonsTouchListener()
{
}
public void addToButtons(AkButton input)
{
	buttons.add(input);
}

public boolean  listenToTouch(TouchEvent touch_event)
{
	float touch_x=touch_event.getX();
	float touch_y=touch_event.getY();
	int counter=0;
	for(counter=0;counter<=buttons.size()-1;counter++)
	{
		AkButton current_child=buttons.get(counter);
		if(current_child.doseCover(touch_x, touch_y))
		{
			current_child.onTouchAction(touch_event);
			// Stops at the first hit, so a button that overlaps an earlier one never gets that
			// touch.
			break;
		}
	}
	// Highlights are cleared only after the touch has been handed on, so a button's own release
	// handler still sees its highlight, as AkShopMenueItem relies on.
	if(touch_event.isActionUp())
	{
		for(counter=0;counter<=buttons.size()-1;counter++)
		{
			AkButton current_button=buttons.get(counter);
			if(current_button.isAHoverButton())
			{
				AkButtonWithHover curernt_hover_button=(AkButtonWithHover)current_button;
				curernt_hover_button.offYourself();
			}
		}
		return false;
	}
	return false;
}
@Override
public void Reset() {
	
}

@Override
public void Sleep() {
	
}

@Override
public void onCreateResources() {
	
}

@Override
public void onCreateScene() {
	
}

@Override
public void onPopulateScene() {
	
}
}
