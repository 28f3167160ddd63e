/*
 * Owns an ordered list of scenes and drives them: lifecycle calls go to each scene in list order.
 * A scene change resets the target, sleeps the scene being left and passes the target to
 * MainActivity.setScene. Scenes must be AkScene objects, because switching and ID assignment cast
 * to that type. The back key reaches the active scene only after its one-second load delay has
 * passed.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.ui.IGameInterface;

public class AkSceneManager extends Entity // it gets populated a little oddly
{
	private AkScene current_active_scene;
	/**
	 * The ID of the scene left by the last switch, not its list index.
	 */
	private int previouse_scene_index;
	public Engine current_engine;
	public MainActivity main_activity;
	
	private ArrayList <AkSceneInterface> child_scenes;
	/**
	 * Counts the populate calls that have not yet set off population.
	 */
	private int number_of_populate_called;
	
	public AkSceneManager(Engine input_engine,MainActivity input_main_activity)
	{
		super();
		current_engine = input_engine;
		main_activity = input_main_activity;
		child_scenes = new ArrayList<AkSceneInterface>();
		number_of_populate_called = 0;
	}
	
	// this classes methods : call all children's methods
	
	public void onCreateResources() throws IOException
	{
		for (int counter = 0; counter <= child_scenes.size()-1; counter++)
		{
			AkSceneInterface current_child = child_scenes.get(counter);
			current_child.onCreateResources();
		}
	}
	
	 public void onCreateScene()
	{
		for (int counter = 0; counter <= child_scenes.size()-1; counter++)
		{
			AkSceneInterface current_child = child_scenes.get(counter);
			current_child.onCreateScene();
		}
	 }
	 
	public void onPopulateScene()
	{
		// children are populated only once this has been called once per scene
		if (number_of_populate_called == child_scenes.size() - 1)
		{
			// With 3 scenes, the first two calls only raise the counter to 2, and the third finds
			// 2 == 3 - 1, populates all scenes and shows scene 0. The counter is never reset, so
			// any later call populates again. With no scenes, size - 1 is -1 and nothing is
			// populated.
			for (int counter = 0; counter <= child_scenes.size()-1; counter++)
			{
				AkSceneInterface current_child = child_scenes.get(counter);
				current_child.onPopulateScene();
			}
			
			// Switching scene 0 to itself resets and shows it without sleeping it.
			swithcSceneTo(child_scenes.get(0), 0);
		}
		else
			number_of_populate_called++;
	}
	// functionality methods
	
	public void Reset()
	{
		for (int counter = 0; counter <= child_scenes.size()-1; counter++)
		{
			AkSceneInterface current_child = child_scenes.get(counter);
			current_child.Reset();
		}
	}
	
	public void Sleep()
	{
		for (int counter = 0; counter <= child_scenes.size()-1; counter++)
		{
			AkSceneInterface current_child = child_scenes.get(counter);
			current_child.Sleep();
		}
	}
	
	public void swithcSceneTo(AkSceneInterface first_scene, int target_index)
	{
		AkScene first_scene_ak_scene = (AkScene)first_scene;
		// Saved before switching. It is the leaving scene's ID, which is one more than its list
		// index: the second scene added has ID 2 but index 1.
		previouse_scene_index = first_scene_ak_scene.getSceneID();
		AkScene target_scene = (AkScene) child_scenes.get(target_index);
		current_active_scene = target_scene;
		
		// The target is reset before the leaving scene sleeps; when both are the same scene only
		// the reset happens, so the scene restarts.
		target_scene.Reset();
		if (! first_scene.equals(target_scene))
			first_scene.Sleep();
		
		
		main_activity.setScene(target_scene);
		
	}
	// functions set up methods
	public void switchToInitialScene()
	{
		
		// Starts at 1, so every scene except the first is put to sleep; the first is then reset
		// and shown.
		for (int counter = 1; counter <= child_scenes.size() - 1; counter++)
		{
			AkSceneInterface current_scene = child_scenes.get(counter);
			current_scene.Sleep();
		}
		
		AkScene first_scene = (AkScene) child_scenes.get(0);
		first_scene.Reset();
		main_activity.setScene(first_scene);
	}
	
	public void addToScenes(AkSceneInterface input_scene)
	{
		child_scenes.add(input_scene);
		AkScene input_ak_scene = (AkScene)input_scene;
		// The ID is the list size after adding, so the first scene gets 1.
		input_ak_scene.setSceneID(child_scenes.size());
	}
	
	public void callBackOnCreateScenes(IGameInterface.OnCreateSceneCallback callback)
	{
		// Hands each scene to the engine callback in list order.
		for (int counter = 0; counter <= child_scenes.size()-1; counter++)
		{
			AkScene current_child = (AkScene)child_scenes.get(counter);
			callback.onCreateSceneFinished(current_child);
		}
	}
	
	public void onBackKeyDown()
	{
		// Ignored until a scene is active and its one-second load timer has fired, and ignored
		// again once that scene sleeps.
		if (current_active_scene != null && current_active_scene.isLoadedCompletly())
			current_active_scene.onBackKeyDown();
	}
	
	public int getPrevoisSceneIndex()
	{
		return previouse_scene_index;
	}
}
