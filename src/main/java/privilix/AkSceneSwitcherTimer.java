/*
 * A timer that, when AkTimer reaches the end of its time, switches its scene to the index given at
 * construction.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.text.Text;

public class AkSceneSwitcherTimer extends AkTimer
{
	private int target_scene_index;
	
	public AkSceneSwitcherTimer(MainActivity main_activity_, AkScene scene_,
			Text text_, int max_time_, int target_scene_index_)
	{
		super(main_activity_, scene_, text_, max_time_);
		
		target_scene_index = target_scene_index_;
	}
	
	@Override
	public void atTheEndofTime()
	{
		scene.switchSceneTo(target_scene_index);
	}
}
