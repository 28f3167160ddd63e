/*
 * Shows a loading screen made of two background strips, a rotating gear and a logo, all placed
 * relative to the offset given at construction. Each lifecycle call is forwarded to the four
 * sprites in the same order. Reset also starts an endless rotation on the gear, and Sleep clears
 * the gear's modifiers to stop it. Reset and Sleep are therefore meant to alternate.
 */
package elleren;

import privilix.AkEntityInterface;
import privilix.AkScene;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;

public class AkBallGameLoadingGear implements AkEntityInterface {


	protected MainActivity main_activity;
	protected AkSimpleSprite back_1;
	protected AkSimpleSprite back_2;
	protected AkSimpleSprite gear;
	protected AkSimpleSprite logo;
	protected AkScene scene;
	protected float offset_x;
	protected float offset_y;


	/**
	 * Keeps the modifier registered by the latest Reset. Sleep stops it by clearing all of the
	 * gear's modifiers rather than through this reference.
	 */
	private LoopEntityModifier last_rotation_modifier;


	public AkBallGameLoadingGear(MainActivity main_activity_, AkScene scene_,float offset_x_, float offset_y_)
	{
		main_activity=main_activity_;
		scene = scene_;
		offset_x = offset_x_;
		offset_y = offset_y_;

		back_1 = new AkSimpleSprite(main_activity,"gfx/persian_start_menue/back1.png",480,285,scene,offset_x + 0f, offset_y + 0f);
		back_2 = new AkSimpleSprite(main_activity,"gfx/persian_start_menue/back2.png",480,619,scene,offset_x +0f, offset_y + 181f);
		gear = new AkSimpleSprite(main_activity,"gfx/persian_start_menue/loading_gear.png",491,463,scene,offset_x + 11f, offset_y + 180f);
		logo = new AkSimpleSprite(main_activity,"gfx/persian_start_menue/loading_logo.png",342,192,scene,offset_x + 69f, offset_y + 304f);

	}



	public void onCreateResources() throws IOException
	{
		back_1.onCreateResources();
		back_2.onCreateResources();
		gear.onCreateResources();
		logo.onCreateResources();
	}
	public void onCreateScene() {
		back_1.onCreateScene();
		back_2.onCreateScene();
		gear.onCreateScene();
		logo.onCreateScene();

	}
	public void onPopulateScene() {
		back_1.onPopulateScene();
		back_2.onPopulateScene();
		gear.onPopulateScene();
		logo.onPopulateScene();
	}


	@Override
	public void Reset() {
		back_1.Reset();
		back_2.Reset();
		gear.Reset();
		logo.Reset();

		// One turn from 0 to 360 degrees takes 5 time units, and the loop repeats it without end.
		// A fresh modifier is built on every Reset.
		last_rotation_modifier = new LoopEntityModifier(new RotationModifier(5,0,360));
		gear.getSprite().registerEntityModifier(last_rotation_modifier);


	}
	@Override
	public void Sleep() {
		back_1.Sleep();
		back_2.Sleep();
		gear.Sleep();
		logo.Sleep();
		// Removes every modifier on the gear sprite, including the loop registered in Reset.
		gear.getSprite().clearEntityModifiers();
	}


}
