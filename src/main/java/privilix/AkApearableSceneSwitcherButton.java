/*
 * A scene-switching button that jumps between two fixed points: apearInScene moves its sprite to
 * the target point and disapearInScene moves it back to the initial point, with no animation.
 */
package privilix;

import com.norbenex.toop.MainActivity;

public class AkApearableSceneSwitcherButton extends AkSceneSwitcherButton{
	private float target_x;
	private float target_y;
	public AkApearableSceneSwitcherButton(float initial_x_, float initial_y_,
			float target_x_,float target_y_,int image_width_, int image_heigh_, String texture_file_,
			MainActivity main_activity_, AkScene scene_, int target_scene_index) {
		super(initial_x_, initial_y_, image_width_, image_heigh_, texture_file_,
				main_activity_, scene_, target_scene_index);
		target_x=target_x_;
		target_y=target_y_;
	}
	public void apearInScene()
	{
		sprite.setX(target_x);
		sprite.setY(target_y);
	}
	public void disapearInScene()
	{
		sprite.setX(initial_x);
		sprite.setY(initial_y);
	}
}
