/*
 * Builds a scene's pause overlay from a filter sprite, a pause button, and resume, retry and menu
 * buttons that slide in and out. Each lifecycle call (create resources, create scene, populate,
 * Reset, Sleep) goes to all five parts in the same order, and is then adjusted for the overlay:
 * the filter is scaled, the filter and the three menu buttons go behind, and positions are fixed
 * on reset. Touches arrive through listenToTouch and are routed to two button groups. The pause
 * button receives the three menu buttons and this menu when it is constructed.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class AkPauseMenue extends Entity implements AkEntityInterface
{
	private MainActivity main_activity;
	private AkScene scene;
	
	private AkSimpleSprite filter;
	private AkPauseMenueResumeButton resume_button;
	private AkPauseMenueRetryButton retry_button;
	private AkPauseMenueMenueButton menue_button;
	private  AkPauseButton pause_button;
	
	/**
	 * Group for the pause, resume and retry buttons; listenToTouch gives it touch-down events
	 * only, while the separate group below holds just the menu button and gets both down and up
	 * events.
	 */
	private AkGroupOfButtonsTouchListener button_listener;
	private AkGroupOfButtonsTouchListener menue_button_listener;
	
	public AkPauseMenue(MainActivity input_main_activity,
			AkScene input_scene,
			
			String pause_button_name,
			int pause_width,
			int pause_heigh,
			
			String resume_button_name,
			String menue_button_name,
			String retry_button_name,
			int buttons_width, // for all of them
			int buttons_heigh, // for all of them
			
			String filter_name,
			int filter_width,
			int filter_heigh,
			
			String resume_hover_name,
			String menue_hover_name,
			String retry_hover_name,
			
			
			int this_scene_index)
	{
		main_activity = input_main_activity;
		scene = input_scene;
	
		filter = new AkSimpleSprite(main_activity, filter_name, filter_width, filter_heigh, scene,45.5f,0);
		
		
		// Each button starts at y -200 with a literal image size, and buttons_width and
		// buttons_heigh are passed as its hover size; the last argument is the y it slides to when
		// it comes in (resume 120, retry 260).
		resume_button = new AkPauseMenueResumeButton(127, -200, 226, 121, resume_button_name, buttons_width, buttons_heigh, resume_hover_name, main_activity, scene, this,120);
		// When touched, retry switches to this_scene_index.
		retry_button = new AkPauseMenueRetryButton(138, -200, 204, 114, retry_button_name, buttons_width, buttons_heigh, retry_hover_name, main_activity, scene,this_scene_index , 260);
		// After the scene come the menu button's target scene index 1, camera target 240 and 1700,
		// loading time 2, and then its slide-in y of 400.
		menue_button = new AkPauseMenueMenueButton(161, -200, 158, 132, menue_button_name, buttons_width, buttons_heigh, menue_hover_name, main_activity, scene,1,240,1700,2,400);
		
		// Built after the other buttons because it takes them, and this menu, as constructor
		// arguments.
		pause_button = new AkPauseButton(0, 0, pause_width, pause_heigh, pause_button_name, main_activity, scene, retry_button, menue_button, resume_button,this);
		
		
		button_listener = new AkGroupOfButtonsTouchListener();
		button_listener.addToButtons(pause_button);
		button_listener.addToButtons(resume_button);
		button_listener.addToButtons(retry_button);
		
		menue_button_listener = new AkGroupOfButtonsTouchListener();
		menue_button_listener.addToButtons(menue_button);
	}
	
	@Override
	public void onCreateResources()
	{
		filter.onCreateResources();
		pause_button.onCreateResources();
		resume_button.onCreateResources();
		retry_button.onCreateResources();
		menue_button.onCreateResources();
	}

	@Override
	public void onCreateScene()
	{
		filter.onCreateScene();
		pause_button.onCreateScene();
		resume_button.onCreateScene();
		retry_button.onCreateScene();
		menue_button.onCreateScene();
		
		// Scaling about the top-left corner grows the filter four times without moving its origin;
		// the sprite only exists once onCreateScene above has run.
		filter.getSprite().setScaleCenter(0, 0);
		filter.getSprite().setScale(4, 4);
		

	}

	@Override
	public void onPopulateScene()
	{
		filter.onPopulateScene();
		pause_button.onPopulateScene();
		resume_button.onPopulateScene();
		retry_button.onPopulateScene();
		menue_button.onPopulateScene();
		
		// Set after populating, so the filter and the three menu buttons carry z-index -1 and sort
		// below siblings at higher indexes, while the pause button keeps its own.
		filter.getSprite().setZIndex(-1);
		resume_button.getSprite().setZIndex(-1);
		retry_button.getSprite().setZIndex(-1);
		menue_button.getSprite().setZIndex(-1);
		

		
		
	}
	
	@Override
	public void Reset()
	{
		filter.Reset();
		pause_button.Reset();
		resume_button.Reset();
		retry_button.Reset();
		menue_button.Reset();
		
		// Runs after the children's Reset so these positions win: the filter moves to x 1000 and
		// the pause button returns to the origin, which undoes disablePauseButton.
		filter.setX(1000);
		pause_button.getSprite().setPosition(0, 0);
	}
	
	@Override
	public void Sleep()
	{
		filter.Sleep();
		pause_button.Sleep();
		resume_button.Sleep();
		retry_button.Sleep();
		menue_button.Sleep();
	}
	
	public void listenToTouch(TouchEvent touch_event)
	{
		// Down events reach both groups, up events reach only the menu button group, and other
		// actions such as moves are dropped.
		if (touch_event.isActionDown())
		{
			button_listener.listenToTouch(touch_event);
			menue_button_listener.listenToTouch(touch_event);
		}
		else if (touch_event.isActionUp())
		{
			menue_button_listener.listenToTouch(touch_event);
		}
	}
	
	
	
	/**
	 * The button is only moved, not slept or detached, so a later Reset puts it back at (0, 0).
	 */
	public void disablePauseButton()
	{
		// move the pause button off screen
		pause_button.getSprite().setPosition(-400, -400);
		
	}
	
	public AkPauseButton getPauseButton()
	{
		return pause_button;
	}

	
	public AkSimpleSprite getFilter()
	{
		return filter;
	}

}
