/*
 * Groups buttons that slide in and out together and sends touches to them through its own
 * listener. Every added object is cast to AkButton, so it must both implement
 * AkFadeInMenueButtonInterface and extend AkButton, or a ClassCastException is thrown. Lifecycle
 * calls reach each button in the order added and then the listener.
 */
package privilix;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class AkFadeInMenue  extends Entity implements AkEntityInterface{
	private ArrayList<AkFadeInMenueButtonInterface> buttons=new ArrayList<AkFadeInMenueButtonInterface>();
	private AkGroupOfButtonsTouchListener button_listener;
	public AkFadeInMenue()
	{
		button_listener=new AkGroupOfButtonsTouchListener();
	}
	public void addToButtons(AkFadeInMenueButtonInterface input_button)
	{
		buttons.add(input_button);
		// The listener gets the same button so that touches can reach it; the cast fails for
		// objects that are not AkButton.
		button_listener.addToButtons((AkButton)input_button);
	}
	public void bringButtonsToScene()
	{
		for(int counter=0;counter<=buttons.size()-1;counter++)
		{
			AkFadeInMenueButtonInterface current_button=buttons.get(counter);
			// Each slide starts at once without waiting for the one before, so all buttons move at
			// the same time.
			current_button.comeToScene();
		}
	}
	public void exitButtonsFromScene()
	{
		for(int counter=0;counter<=buttons.size()-1;counter++)
		{
			AkFadeInMenueButtonInterface current_button=buttons.get(counter);
			current_button.exitScene();
		}
	}

	@Override
	public void Reset() {
		for(int counter=0;counter<=buttons.size()-1;counter++)
		{
			AkButton current_button=(AkButton)buttons.get(counter);
			current_button.Reset();
		}
		// The listener comes after the buttons in each lifecycle pass; its own lifecycle methods
		// have empty bodies.
		button_listener.Reset();
	}

	@Override
	public void Sleep() {
		for(int counter=0;counter<=buttons.size()-1;counter++)
		{
			AkButton current_button=(AkButton)buttons.get(counter);
			current_button.Sleep();
		}
		button_listener.Sleep();
	}

	@Override
	public void onCreateResources() {
		for(int counter=0;counter<=buttons.size()-1;counter++)
		{
			AkButton current_button=(AkButton)buttons.get(counter);
			current_button.onCreateResources();
		}
		button_listener.onCreateResources();

	}

	@Override
	public void onCreateScene() {
		for(int counter=0;counter<=buttons.size()-1;counter++)
		{
			AkButton current_button=(AkButton)buttons.get(counter);
			current_button.onCreateScene();
		}
		button_listener.onCreateScene();
		
	}

	@Override
	public void onPopulateScene() {
		for(int counter=0;counter<=buttons.size()-1;counter++)
		{
			AkButton current_button=(AkButton)buttons.get(counter);
			current_button.onPopulateScene();
		}
		button_listener.onPopulateScene();
	}
	public void listenToTouch(TouchEvent touch_event)
	{
		// The listener tests buttons in the order they were added, so where two overlap the first
		// one added gets the touch.
		button_listener.listenToTouch(touch_event);
	}

}
