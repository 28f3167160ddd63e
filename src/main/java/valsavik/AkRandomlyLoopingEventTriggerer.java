package valsavik;

import privilix.AkEntityInterface;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

//as mentioned in the name this triggers event randomly and in a loop
public class AkRandomlyLoopingEventTriggerer implements AkEntityInterface, ITimerCallback {

    //------------FIELDS--------------
        protected MainActivity main_activity;
        protected Scene scene;
        protected float period_min_bound;
        protected float period_max_bound;

        protected AkEventInterface event_listener;

        //Timer handler is added to an empty entity
        protected Entity entity_for_registering_timer;
        protected TimerHandler last_registered_time_handler;

    //---------CONSTRUCTOR-----------
        //the event listener is taken as AkEventInterface to loosen the relation between the
        //two objects and make this code reusable for any object implementing the interface
        public AkRandomlyLoopingEventTriggerer(MainActivity main_activity_,
                                               Scene scene_,
                                               AkEventInterface event_listener_,
                                               float period_min_bound_,
                                               float period_max_bound_)
        {
            main_activity = main_activity_;
            scene = scene_;

            event_listener = event_listener_;

            period_min_bound = period_min_bound_;
            period_max_bound = period_max_bound_;

            // This entity owns every timer of this triggerer, so Sleep can drop them all with one
            // clear call.
            entity_for_registering_timer = new Entity();
        }

    //----------METHODS-------------

    //there is not any resource to create
    @Override
    public void onCreateResources() throws IOException {
    }

    @Override
    public void onCreateScene() {
        // Timers tick only while this entity is attached to the scene, so no event fires before
        // this runs.
        scene.attachChild(entity_for_registering_timer);
    }

    @Override
    public void onPopulateScene() {
    }

    @Override
    public void Reset() {
        // Removes the pending timer before registering a fresh one, so Reset does not leave two
        // timers counting.
        if(entity_for_registering_timer.getUpdateHandlerCount()!=0)
        {
            entity_for_registering_timer.unregisterUpdateHandler(last_registered_time_handler);
        }

        registerAnTimeHandlerAgain();
    }

    @Override
    public void Sleep() {
        entity_for_registering_timer.clearUpdateHandlers();
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // The listener always gets the name "nothing", so it cannot tell this triggerer from
        // another by name.
        event_listener.doEvent("nothing");
        // The timer does not reset itself, so it leaves and a new one with a new random gap is
        // registered after every event.
        entity_for_registering_timer.unregisterUpdateHandler(pTimerHandler);
        registerAnTimeHandlerAgain();
    }

    //registers a new timer with a random period between the min and max bounds
    private void registerAnTimeHandlerAgain()
    {
        float new_time_gap;
        // Math.random() is in [0, 1), so the gap lies in [min, max); e.g. min 2, max 5 and random
        // 0.4 give 0.4*3+2 = 3.2 seconds.
        new_time_gap = (float)(Math.random()*(period_max_bound - period_min_bound) + period_min_bound);

        last_registered_time_handler = new TimerHandler(new_time_gap, this);
        entity_for_registering_timer.registerUpdateHandler(last_registered_time_handler);
    }
}
