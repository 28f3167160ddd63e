/*
 * Keeps a fixed set of reusable objects split between an inactive list and an active list. The
 * constructor fills the set through getAnObjectToInsertToPool, which subclasses override, giving
 * the objects ids 0 to n-1 and marking all of them inactive. popFromPool moves the front inactive
 * object to the active list, and pushToPool moves one back; each call notifies the object. Reset
 * and Sleep return every active object to the pool.
 */
package welrovex;

import privilix.AkEntityInterface;

import com.norbenex.toop.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.scene.Scene;

public class AkPoolOfObjects implements AkEntityInterface
{
	protected int  number_of_objects_in_pool;
	protected MainActivity  main_activity;
	protected Scene  scene;
	
	/**
	 * Every pooled object in creation order, active or not; the lifecycle loops walk this list.
	 */
	protected ArrayList<AkObjectPoolInterface>  objects;
	protected ArrayList<AkObjectPoolInterface>  active_objects, deactive_objects;
	
	private Object  lock;
	
	public AkPoolOfObjects( int  number_of_objects_in_pool_, MainActivity  main_activity_, Scene  scene_)
	{
		number_of_objects_in_pool = number_of_objects_in_pool_;
		main_activity = main_activity_;
		scene = scene_;
		
		objects = new ArrayList<>();
		active_objects = new ArrayList<>();
		deactive_objects = new ArrayList<>();
		
		for ( int  counter = 1 ; counter <= number_of_objects_in_pool ; counter++ )
		{
			// This call runs before any subclass constructor body, so the fields a subclass sets
			// are still at their defaults here.
			AkObjectPoolInterface  new_object = getAnObjectToInsertToPool();
			
			new_object.setYourIdInPool(counter-1);
			
			objects.add(new_object);
			deactive_objects.add(new_object);
		}
		
		lock = new Object();
	}

	
	@Override
	public void onCreateResources() throws IOException
	{   
		
	}

	@Override
	public void onCreateScene()
	{
		// Each pooled object must also be an AkEntityInterface, or the cast fails.
		for ( int  counter = 0 ; counter <= (objects.size()-1) ; counter++ )
		{
			((AkEntityInterface)(objects.get(counter))).onCreateScene();
		}
	}

	@Override
	public void onPopulateScene()
	{
		// Every object, active or not, is told it was pushed, so it begins in its pooled state.
		for ( int  counter = 0 ; counter <= (objects.size()-1) ; counter++ )
		{
			objects.get(counter).youPushedToPool();
		}
	}
	
	@Override
	public void Reset()
	{
		// The loop ends because pushToPool removes the object from the active list each time.
		while ( active_objects.size() != 0 )
		{
			AkObjectPoolInterface  first_active_object = active_objects.get(0);
			
			pushToPool(first_active_object);
		}
	}

	@Override
	public void Sleep()
	{
		while ( active_objects.size() != 0 )
		{
			AkObjectPoolInterface  first_active_object = active_objects.get(0);
			
			pushToPool(first_active_object);
		}
	}
	
	
	public void pushToPool( AkObjectPoolInterface  input )
	{
		deactive_objects.add(input);
		
		if ( active_objects.contains(input) )
		{
			active_objects.remove(input);
		}
		
		input.youPushedToPool();
	}
	
	
	public AkObjectPoolInterface popFromPool()
	{
		AkObjectPoolInterface  to_return;
		// Returns null when every object is active, rather than growing the pool.
		if ( deactive_objects.size() == 0 )
		{
			to_return = null;
		}
		else
		{
			to_return = deactive_objects.get(0);
			deactive_objects.remove(0);
			active_objects.add(to_return);
			
			to_return.youPopedFromPool();
		}
		
		return to_return;
	}
	
	
	public boolean isPoolEmpty()
	{
		return  (deactive_objects.size() <= 0);
	}
	
	
	/**
	 * The base version yields null; a subclass overrides it to fill the pool.
	 */
	public AkObjectPoolInterface  getAnObjectToInsertToPool()
	{
		return null;
	}

}
