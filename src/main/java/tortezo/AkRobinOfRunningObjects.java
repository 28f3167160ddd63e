/*
 * Moves a row of runner objects left at one shared speed and keeps them cycling. Each object
 * slides to robin_left_x, and when it arrives its modifier calls back here so it is placed again
 * behind the object that restarted last. Objects must be added first, which fixes the speed from
 * the first object's width. Reset then lays out the row and starts every move. The finish
 * callbacks may run only after that, because they read last_moving_object_that_moved, which Reset
 * sets.
 */
package tortezo;

import privilix.AkEntityInterface;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.Entity;

public class AkRobinOfRunningObjects  extends Entity  implements AkEntityInterface
{
	/**
	 * Row order: index 0 leads, and each later object is placed behind the one before it.
	 */
	protected ArrayList<AkRunnerMoverObjectInterface>  moving_objects;
	protected float  robin_left_x, robin_left_y;
	/**
	 * Seconds the first object takes to cover its own width; this sets the speed for every object.
	 */
	protected float  duration;
	
	/**
	 * Negative pixels per second, shared by all objects so the gaps between them stay fixed.
	 */
	protected float  velocity;
	
	/**
	 * The object placed at the back most recently; the next object to arrive is put behind it.
	 */
	protected AkRunnerMoverObjectInterface  last_moving_object_that_moved;
	

	public AkRobinOfRunningObjects(float robin_left_x_, float robin_left_y_, float duration_ )
	{
		moving_objects = new  ArrayList<>();
		
		robin_left_x = robin_left_x_;
		robin_left_y = robin_left_y_;
		duration = duration_;
	}
	
	
	public void addToMovingObjects( AkRunnerMoverObjectInterface  new_object )
	{
		moving_objects.add(new_object);
		
		// Speed is taken only from the first object added; later widths do not change it.
		if ( moving_objects.size() == 1 )
		{
			initializeVelocity();
		}
	}
	
	
	public void initializeVelocity()  
	{
		AkRunnerMoverObjectInterface  first_child = moving_objects.get(0);
		
		// The first object runs one width in duration: width 100 and duration 2 give -50 per second.
		float delta_x = - first_child.getRunnerObjectWidth();
		velocity = (delta_x) / (duration);
	}
	
	
	/**
	 * Called by AkRunnerModifier when input_object reaches robin_left_x. It restarts the object
	 * just behind the one restarted last, reading that object's current x while it moves. Example
	 * with robin_left_x 0 and velocity -50: the last object at x 150 with width 100, and an
	 * overlap of 10, give a start of 240 and a duration of (0-240)/-50 = 4.8 s.
	 */
	public void myMoveFinished( AkRunnerMoverObjectInterface  input_object )
	{
		float  last_moved_object_x = last_moving_object_that_moved.getRunnerObject().getX();
		float  last_moved_width = last_moving_object_that_moved.getRunnerObjectWidth();
		
		float  input_object_initial_x = last_moved_object_x  +  last_moved_width  -  (input_object.getOverlapOffset());
		
		float  input_object_duration = robin_left_x - input_object_initial_x;
		// Both terms are negative, so the duration is positive, and dividing by the shared speed
		// keeps every object at the same pace.
		input_object_duration = input_object_duration / velocity;
		
		input_object.getRunnerObject().registerEntityModifier(new AkRunnerModifier(input_object_duration, input_object_initial_x, robin_left_x, this.robin_left_y, this.robin_left_y, this, input_object));
		
		last_moving_object_that_moved = input_object;
	}
	

	@Override
	public void onCreateResources() throws IOException
	{   
		
	}

	@Override
	public void onCreateScene()
	{
		
	}
	
	
	@Override
	public void onPopulateScene()
	{
		
	}


	@Override
	public void Reset()
	{
		// At least one object must be added before Reset. The leader starts one width right of
		// robin_left_x, so with a velocity taken from the same width its first move lasts exactly
		// duration.
		AkRunnerMoverObjectInterface  first_child = moving_objects.get(0);
		float  first_child_initial_x = robin_left_x + first_child.getRunnerObjectWidth();
		float  first_child_initial_y = robin_left_y;
		
		first_child.getRunnerObject().setPosition(first_child_initial_x, first_child_initial_y);
		
		float first_child_duration = robin_left_x - first_child_initial_x;
		first_child_duration = first_child_duration / velocity;
		
		first_child.getRunnerObject().registerEntityModifier(new AkRunnerModifier(first_child_duration, first_child_initial_x, robin_left_x, robin_left_y, robin_left_y, this, first_child));
		
		// Each later object starts right after the one before it, less its own overlap: the
		// previous one at 100 with width 100 and overlap 10 puts this one at 190, a 3.8 s run at
		// -50 per second.
		for ( int counter = 1 ; counter <= (moving_objects.size() - 1) ; counter++ )
		{
			AkRunnerMoverObjectInterface  current_child = moving_objects.get(counter);
			AkRunnerMoverObjectInterface  last_child = moving_objects.get(counter-1);
			
			Entity  last_child_object = last_child.getRunnerObject();
			
			float  current_child_initial_x = last_child_object.getX() + last_child.getRunnerObjectWidth()  -  (current_child.getOverlapOffset());
			float  current_child_initial_y = robin_left_y;
			
			current_child.getRunnerObject().setPosition(current_child_initial_x, current_child_initial_y);
			
			float current_child_duration = robin_left_x - current_child_initial_x;
			current_child_duration = current_child_duration / velocity;
			
			current_child.getRunnerObject().registerEntityModifier(new AkRunnerModifier(current_child_duration, current_child_initial_x, robin_left_x, robin_left_y, robin_left_y, this, current_child));
		}
		
		// The last object in the row becomes the tail that the first arriving object is placed
		// behind.
		last_moving_object_that_moved = moving_objects.get(moving_objects.size() - 1);
	}


	@Override
	public void Sleep()
	{
		
	}
}
