/*
 * Blows a gust on the ball game at random intervals. A looping event triggerer is given this
 * object as its event target, and each event pushes the selected ball sideways while a leaf pool
 * animates in the same direction. Lifecycle calls (resources, scene creation, population, reset
 * and sleep) are forwarded first to every pool in the list and then to the triggerer, in that
 * order.
 */
package bridanix;

import valsavik.AkEventInterface;
import valsavik.AkRandomlyLoopingEventTriggerer;

import welrovex.AkPoolOfObjects;

import privilix.AkEntityInterface;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import fenterix.AkBallsCoach;

import pelvivio.AkPoolOfSimpleLeaf;

import java.io.IOException;
import java.util.ArrayList;

public class AkBallGameWind implements AkEntityInterface,AkEventInterface {
	
	private AkBallsCoach balls_coach;
	
	private MainActivity main_activity;
	private AkScene scene;
	private ArrayList<AkPoolOfObjects> pools;
	private AkPoolOfSimpleLeaf leaf_1_pool;
	private AkRandomlyLoopingEventTriggerer event_trigerer;
	
	public AkBallGameWind(MainActivity main_activity_,AkScene scene_,AkBallsCoach coach_) {
		balls_coach = coach_;
		
		main_activity = main_activity_;
		scene = scene_;
		pools = new ArrayList<AkPoolOfObjects>();
		leaf_1_pool = new AkPoolOfSimpleLeaf(3, main_activity_, scene_, "gfx/leafs/leaf_1.png", 45, 29, 2000, 8, 10);
		pools.add(leaf_1_pool);
		
		event_trigerer = new AkRandomlyLoopingEventTriggerer(main_activity_, scene_, this, 15, 20);
		
	}
	
	@Override
	public void onCreateResources() throws IOException {
		// The list holds only leaf_1_pool. If it were empty, size() - 1 would be -1 and the loop
		// body would never run.
		for (int counter = 0 ; counter <= pools.size() - 1 ; counter++) {
			pools.get(counter).onCreateResources();
		}
		event_trigerer.onCreateResources();
	}
	
	@Override
	public void onCreateScene() {
		for (int counter = 0 ; counter <= pools.size() - 1 ; counter++) {
			pools.get(counter).onCreateScene();
		}
		event_trigerer.onCreateScene();
	}
	
	@Override
	public void onPopulateScene() {
		for (int counter = 0 ; counter <= pools.size() - 1 ; counter++) {
			pools.get(counter).onPopulateScene();
		}
		event_trigerer.onPopulateScene();
	}
	
	@Override
	public void Reset() {
		for (int counter = 0 ; counter <= pools.size() - 1 ; counter++) {
			pools.get(counter).Reset();
		}
		event_trigerer.Reset();
	}
	
	@Override
	public void Sleep() {
		for (int counter = 0 ; counter <= pools.size() - 1 ; counter++) {
			pools.get(counter).Sleep();
		}
		event_trigerer.Sleep();
	}

	@Override
	public void doEvent(String input_args) {
		// Nothing happens while the scene is paused, so an event that arrives during a pause has
		// no effect on the ball or the leaves.
		if ( !scene.getSceneIsPaused() ) {
			int below_direction  = 0;
			// The two directions have roughly even odds: a random value up to 0.5 picks 0, and
			// anything above it picks 1.
			if ( (float)Math.random() <= 0.5f )
				below_direction = 0;
			else
				below_direction = 1;
			leaf_1_pool.below(below_direction);
			
			// Direction 0 gives an impulse of -1000 on x and direction 1 gives +1000, applied at
			// the body's position with no vertical part. The final true wakes a sleeping body.
			float force_x = 1000;
			if ( below_direction == 0 )
				force_x = -1000;
			balls_coach.getSlectedBall().getBody().applyLinearImpulse(force_x, 0, balls_coach.getSlectedBall().getBody().getPosition().x, balls_coach.getSlectedBall().getBody().getPosition().y, true);
		}
	}

	
	
}
