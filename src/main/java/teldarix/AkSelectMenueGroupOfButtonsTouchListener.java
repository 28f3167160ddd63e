/*
 * A group touch listener for item buttons that can play all pending unlock animations at once or
 * after a delay. The delay is timed by a TimerHandler registered on a hidden sprite. The listener
 * creates, resets and sleeps that sprite along with itself. When the timer fires, it removes
 * itself and runs the batch. Every entry in the inherited buttons list is cast to
 * AkButtonForSelectAnItem, so only buttons of that type may be added.
 */
package teldarix;

import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkScene;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class AkSelectMenueGroupOfButtonsTouchListener extends AkGroupOfButtonsTouchListener implements ITimerCallback
{
	protected MainActivity main_activity;
	protected AkScene scene;

	// invisible sprite that only carries the delay timer
	private AkSimpleSprite dummy_sprite;

	private TimerHandler last_time_handler;

	public AkSelectMenueGroupOfButtonsTouchListener(MainActivity main_activity_, AkScene scene_) 
	{
		this.main_activity=main_activity_;
		this.scene=scene_;

		// The sprite is placed at 1000,1000 and hidden in onCreateScene, so it never shows on
		// screen.
		this.dummy_sprite=new AkSimpleSprite(main_activity, "gfx/empty.png", 223, 81, scene, 1000, 1000);
	}

	@Override
	public void onCreateResources() 
	{
		super.onCreateResources();

		this.dummy_sprite.onCreateResources();
	}

	@Override
	public void onCreateScene() 
	{
		super.onCreateScene();

		this.scene.attachChild(this);

		this.dummy_sprite.onCreateScene();
		this.dummy_sprite.getSprite().setVisible(false);
	}

	@Override 
	public void Reset()
	{
		super.Reset();

		this.dummy_sprite.Reset();
	}
	@Override
	public void Sleep()
	{
		super.Sleep();

		this.dummy_sprite.Sleep();
	}

	public void immediatelyDoAllUnlockVisualActionsIfNeeded()
	{
		// Each button clears its own pending flag, so running this again plays each animation only
		// once.
		for(int counter=0;counter<=this.buttons.size()-1;counter++)
		{
			AkButtonForSelectAnItem current_button=(AkButtonForSelectAnItem)this.buttons.get(counter);
			current_button.doUnlockVisualActionIfNeeded();

		}
	}
	
	public void doAllUnlockVisualActionsWithDelay(float delay)
	{
		// Each call registers a new handler, which leaves once it fires; only the latest is kept
		// in last_time_handler.
		this.last_time_handler=new TimerHandler(delay,this);
		this.dummy_sprite.getSprite().registerUpdateHandler(this.last_time_handler);
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) 
	{
		// Removing the handler here makes each timer fire once instead of repeating.
		this.dummy_sprite.getSprite().unregisterUpdateHandler(pTimerHandler);
		this.immediatelyDoAllUnlockVisualActionsIfNeeded();
	}

}
