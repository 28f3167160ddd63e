/*
 * A base scene that holds a list of game objects and forwards every lifecycle step to each of them
 * in the order they were added. Reset marks the scene not loaded and starts a one-second timer on
 * a hidden child entity, and that timer then marks it loaded; Sleep cancels the timer. Scene
 * changes go through the AkSceneManager given at construction, and the scene is its own touch
 * listener unless another one is supplied. onCreateScene must run before Reset or Sleep, because
 * both use the hidden entity it creates.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

public class AkScene extends Scene implements AkSceneInterface,IOnSceneTouchListener, ITimerCallback
{
	/**
	 * A hidden child that carries only the load timer, so Sleep can clear its handlers without
	 * removing the physics world registered on the scene itself.
	 */
	private Entity dummy_entity_for_scene_loaded_compleletly;
	
	protected AkSceneManager scene_manager;
	protected MainActivity main_activity;
	protected PhysicsWorld physics_world;
	protected IOnSceneTouchListener touch_listener;
	protected ArrayList <AkEntityInterface> ak_objects;
	/**
	 * Only stored here: false at construction and after Reset, and otherwise changed by setPause.
	 */
	protected boolean scene_is_paused;
	
	/**
	 * Set by AkSceneManager.addToScenes to the list size after adding, so it is one more than the
	 * scene's list index.
	 */
	protected int id ;
	protected boolean scene_is_loaded_compleltly;
	private TimerHandler last_time_handler;
	protected boolean is_back_key_enabled;
	
	public AkScene(AkSceneManager scene_manager_, MainActivity main_activity_, PhysicsWorld physics_world_, IOnSceneTouchListener touch_listener_)
	{
		scene_manager = scene_manager_;
		main_activity = main_activity_;
		physics_world = physics_world_;
		touch_listener = touch_listener_;
		
		// With no listener given, the scene listens itself, and its onSceneTouchEvent reports
		// every touch as not handled.
		if (touch_listener == null)
		{
			touch_listener = this;
		}
		
		ak_objects = new ArrayList<AkEntityInterface>();
		scene_is_paused = false;
	}
	
	@Override
	public void onCreateResources() throws IOException
	{
		for (int counter = 0; counter <= ak_objects.size() - 1; counter++)
		{
			AkEntityInterface current_child = ak_objects.get(counter);
			current_child.onCreateResources();
		}
	}

	@Override
	public void onCreateScene()
	{
		for (int counter = 0; counter <= ak_objects.size() - 1; counter++)
		{
			AkEntityInterface current_child = ak_objects.get(counter);
			current_child.onCreateScene();
		}
		dummy_entity_for_scene_loaded_compleletly = new Entity();
		this.attachChild(dummy_entity_for_scene_loaded_compleletly);
	}

	@Override
	public void onPopulateScene()
	{
		for (int counter = 0; counter <= ak_objects.size() - 1; counter++)
		{
			AkEntityInterface current_child = ak_objects.get(counter);
			current_child.onPopulateScene();
		}
		
		// Registered as an update handler, the physics world steps along with the scene; when it
		// is null, nothing is stepped.
		if (physics_world != null)
			registerUpdateHandler(physics_world);
		
		this.setOnSceneTouchListener(touch_listener);
	}

	@Override
	public void Reset()
	{
		// The back key is turned on and loaded is cleared before the children reset; loaded
		// becomes true only when the timer below fires.
		is_back_key_enabled = true;
		scene_is_loaded_compleltly = false;
		for (int counter = 0; counter <= ak_objects.size() - 1; counter++)
		{
			AkEntityInterface current_child = ak_objects.get(counter);
			current_child.Reset();
		}
		
		scene_is_paused = false;
		// the scene counts as fully loaded one second after reset
		last_time_handler = new TimerHandler(1,this);
		// Every Reset registers a new timer, and only Sleep clears them.
		dummy_entity_for_scene_loaded_compleletly.registerUpdateHandler(last_time_handler);
	}

	@Override
	public void Sleep()
	{
		is_back_key_enabled = false;
		for (int counter = 0; counter <= ak_objects.size() - 1; counter++)
		{
			AkEntityInterface current_child = ak_objects.get(counter);
			current_child.Sleep();
		}
		
		// Clearing the timer stops a pending one from marking a sleeping scene as loaded, and the
		// flag is then cleared as well.
		dummy_entity_for_scene_loaded_compleletly.clearUpdateHandlers();
		scene_is_loaded_compleltly = false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		return false;
	}
	
	public void addToObjects(AkEntityInterface input)
	{
		ak_objects.add(input);
	}
	
	public void switchSceneTo(int scene_index)
	{
		 // The manager receives this scene as the one being left; it resets the target and sleeps
		 // this scene unless the two are the same.
		 scene_manager.swithcSceneTo(this, scene_index);
	}
	
	/**
	 * AkSceneManager calls this only once isLoadedCompletly is true.
	 */
	public void onBackKeyDown()
	{
		//do nothing in parent
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		// Fired one second after Reset by the timer on the hidden entity.
		scene_is_loaded_compleltly  = true;
	}
	
	public MainActivity getMainActivity()
	{
		return main_activity;
	}
	
	public PhysicsWorld getPhysicsWorld()
	{
		return physics_world;
	}
	
	public void setPause(boolean input)
	{
		scene_is_paused = input;
	}
	
	public boolean getSceneIsPaused()
	{
		return scene_is_paused;
	}
	
	public void setSceneID(int input)
	{
		id = input;
	}
	
	public int getSceneID()
	{
		return id;
	}
	
	public boolean isLoadedCompletly()
	{
		return scene_is_loaded_compleltly;
	}
	
	public boolean getIsBackKeyEnabled()
	{
		return is_back_key_enabled;
	}
	
	public void setIsBackKeyEnabled(boolean input)
	{
		is_back_key_enabled = input;
	}
}
