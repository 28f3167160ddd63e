/*
 * Counts down whole seconds from max_time with a repeating one-second TimerHandler registered on
 * this entity, which attaches itself to the scene so the handler gets updated. onPopulateScene
 * must create the handler before Reset registers it, and Sleep unregisters it. atTheEndofTime and
 * updateTime are empty hooks for subclasses.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;

public class AkTimer extends Entity implements AkEntityInterface,ITimerCallback{

	private boolean        end_of_time_handled;
	protected int          time_remaining;
	private TimerHandler   time_handler;
	protected MainActivity main_activity;
	protected AkScene      scene;
	private Text           time_text;
	private int            max_time;
	
	public AkTimer(MainActivity    main_activity_,
			        AkScene             scene_,
			        Text                text_,
			        int                 max_time_){
		this.main_activity = main_activity_;
		this.scene         = scene_;
		this.time_text     = text_;
		this.max_time      = max_time_;
	}
	
	@Override
	public void onCreateResources() {
		//NOP
	}
	
	@Override
	public void onCreateScene() {
		this.scene.attachChild(this);
	}

	@Override
	public void onPopulateScene() {
		this.time_handler = new TimerHandler(1f, true, this);
	}
	
	@Override
	public void Reset() {
		this.time_remaining = max_time;
		this.updateTime();
		// Registers the tick handler only when this entity has no update handlers, so Reset can be
		// called repeatedly without adding it twice.
		if(this.getUpdateHandlerCount()==0)
		this.registerUpdateHandler(this.time_handler);
		if(this.time_text!=null)
		this.time_text.setText("time: "+this.max_time);
		this.end_of_time_handled = false;		
	}

	@Override
	public void Sleep() {
		this.unregisterUpdateHandler(this.time_handler);
	}
	
	public void incTime(int inc_amount){
		this.time_remaining += inc_amount;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Ticks are skipped while the scene is paused. With max_time 3, three ticks reach 0 and
		// the fourth calls atTheEndofTime, once until the next Reset; time added by incTime
		// afterwards still counts down but won't fire it again.
		if(!this.scene.getSceneIsPaused()){
			if(this.time_remaining>=1){
				this.time_remaining--;
			}else{
				if(end_of_time_handled==false){
					end_of_time_handled = true;
					this.atTheEndofTime();
				}
			}
		    this.updateTime();
		}
	}
	
	public void atTheEndofTime(){
		//NOP
	}
	
	public void updateTime(){
		//NOP
	}
}
