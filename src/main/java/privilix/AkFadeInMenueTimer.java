/*
 * A countdown timer that, when its time runs out, starts sliding the given menu's buttons into the
 * scene.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.text.Text;

public class AkFadeInMenueTimer extends AkTimer{
private AkFadeInMenue menue;
public AkFadeInMenueTimer(MainActivity main_activity_,AkScene scene_,Text text_ , int max_time_,AkFadeInMenue menue_) {
		super(main_activity_, scene_, text_, max_time_);
		menue=menue_;
	}
@Override
public void atTheEndofTime() {
	menue.bringButtonsToScene();
}
}
