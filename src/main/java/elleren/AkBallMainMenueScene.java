/*
 * Builds the main menu scene in its constructor: a music object, two background layers, animated
 * and plain buttons, three crow objects and a mute button bound to the music. Each of them is
 * registered through addToObjects, so the base scene drives their lifecycle. Seven of the buttons
 * are also collected in one AkGroupOfButtonsTouchListener, and onSceneTouchEvent hands it only
 * touch-down events. onCreateScene runs the base setup before hiding the exit button, and the back
 * key recenters the camera on (240, 400).
 */
package elleren;

import allaria.AkMusic;

import synorio.AkExitButton;
import synorio.AkURLButton;

import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkScene;
import privilix.AkSceneManager;
import privilix.AkSceneSwitcherButton;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class AkBallMainMenueScene extends AkScene {

	private AkBallGameTutorialAndHighScoreButton tutorial_button;
	private AkBallGameTutorialAndHighScoreButton highscore_button;
	private AkExitButton exit_button;
	private AkSceneSwitcherButton about_us_button;
	private AkURLButton url_button;
	private AkURLButton fb_button;

	private AkBallGameMuteButton mute_button;
	private AkBallGamePlayButton start_button;

	private AkBallGamePlayCrow play_crow;
	private AkBallGameExitCrow exit_crow;
	private AkBallGameTutorialCrow tutorial_crow;

	/**
	 * Receives the touch-down events for the seven buttons added at the end of the constructor;
	 * the crows are never added to it.
	 */
	private AkGroupOfButtonsTouchListener button_listener;

	private AkMusic music;

	private AkSimpleSprite layer_1_background;
	private AkSimpleSprite layer_2_background;

	public AkBallMainMenueScene(AkSceneManager scene_manager_,
			MainActivity main_activity_, PhysicsWorld physics_world_,
			IOnSceneTouchListener touch_listener_) {
		super(scene_manager_, main_activity_, physics_world_, touch_listener_);

		music = new AkMusic(main_activity, this, "music/menue_music_1.mp3",
				true);
		addToObjects(music);

		// This layer is 2033 tall and placed at y -1233, so its lower edge lands at 800 (2033 -
		// 1233), the same bottom edge as the 480x800 second layer, with the rest reaching 1233
		// above y 0.
		layer_1_background = new AkSimpleSprite(main_activity,
				"gfx/main_menue/sprites/main_menue_layer_1.png", 480, 2033,
				this, 0, -1233);
		addToObjects(layer_1_background);

		layer_2_background = new AkSimpleSprite(main_activity,
				"gfx/main_menue/sprites/main_menue_layer_2.png", 480, 800,
				this, 0, 0);
		addToObjects(layer_2_background);

		// frame durations and frame order of the animated buttons
		long[] tutorial_times = { 100, 100, 100, 100, 100, 100, 100, 100, 100,
				100, 100, 50, 50, 50, 50, 50, 50 };
		// The two arrays have the same length, 17, so each duration lines up with one frame index;
		// the frame indices run from 0 to 5.
		int[] tutorial_frames = { 0, 1, 2, 3, 2, 1, 4, 5, 4, 1, 3, 1, 5, 1, 3,
				1, 5 };

		tutorial_button = new AkBallGameTutorialAndHighScoreButton(
				main_activity_,
				"gfx/main_menue/sprite_sheets/tutorial_button_atlas.png", 406,
				343, 3, 2, this, 250, 283, 2, 2, tutorial_times, tutorial_frames);
		addToObjects(tutorial_button);

		long[] highscore_times = { 150, 150, 150, 100, 100, 80, 80, 80, 80, 80,
				80, 80, 80, 80 };
		// Both arrays hold 14 entries, and the frame indices run from 0 to 4.
		int[] highscore_frames = { 0, 1, 2, 3, 4, 3, 2, 1, 3, 4, 1, 3, 4, 1 };

		highscore_button = new AkBallGameTutorialAndHighScoreButton(
				main_activity_,
				"gfx/main_menue/sprite_sheets/highscore_button_atlas.png", 762,
				145, 1, 5, this, 75, 385, 2, 2, highscore_times,
				highscore_frames);
		addToObjects(highscore_button);

		exit_button = new AkExitButton(340, 580, 100, 100,
				"gfx/main_menue/about_us_button.png", main_activity, this);
		addToObjects(exit_button);

		url_button = new AkURLButton(343, 696, 102, 98,
				"gfx/main_menue/sprites/web_icon.png", main_activity, this,
				"http://link.example/web");
		addToObjects(url_button);

		fb_button = new AkURLButton(193, 686, 106, 109,
				"gfx/main_menue/sprites/fb_icon.png", main_activity, this,
				"http://link.example/fb");
		addToObjects(fb_button);

		// The mute button gets the music object created at the top of the constructor, which is
		// why the music has to be built before this line.
		mute_button = new AkBallGameMuteButton(main_activity,
				"gfx/main_menue/sprite_sheets/mute_button_atlas.png", 281, 121,
				1, 3, this, 20, 660, music);
		addToObjects(mute_button);

		button_listener = new AkGroupOfButtonsTouchListener();

		play_crow = new AkBallGamePlayCrow(main_activity, this, 235, 30, 3, 6);
		addToObjects(play_crow);

		exit_crow = new AkBallGameExitCrow(main_activity, this, 290, 425, 5, 6);
		addToObjects(exit_crow);

		tutorial_crow = new AkBallGameTutorialCrow(main_activity, this, 140,
				170, 7, 8);
		addToObjects(tutorial_crow);

		long[] play_times = { 60, 60, 60, 60, 60, 60, 60, 60, 60, 10, 10, 10,
				10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10 };
		// Both arrays hold 28 entries: nine 60 durations followed by nineteen 10 durations, paired
		// with frame indices from 0 to 5.
		int[] play_frames = { 0, 1, 2, 3, 2, 1, 4, 5, 4, 5, 1, 2, 3, 2, 1, 4,
				5, 4, 1, 3, 4, 5, 1, 1, 3, 1, 5, 1 };

		// The play button takes play_crow, so that crow has to be constructed before this line.
		start_button = new AkBallGamePlayButton(main_activity,
				"gfx/main_menue/sprite_sheets/play_button_atlas.png", 318, 318,
				3, 2, this, 320, 130, 5, 6, play_times, play_frames, play_crow);
		addToObjects(start_button);

		button_listener.addToButtons(start_button);
		button_listener.addToButtons(highscore_button);
		button_listener.addToButtons(tutorial_button);
		button_listener.addToButtons(url_button);
		button_listener.addToButtons(mute_button);
		button_listener.addToButtons(fb_button);
		button_listener.addToButtons(exit_button);

		// Dividing by 255f turns the 0-255 channel value into the 0-1 float range the AndEngine
		// Color works in, giving a grey of about 0.39 per channel.
		Color color = new Color(100 / 255f, 100 / 255f, 100 / 255f);
		setBackground(new Background(color));
	}

	@Override
	public void onCreateScene() {
		super.onCreateScene();
		// The exit button is hidden after the base creation runs, yet it stays registered in
		// button_listener.
		exit_button.setVisible(false);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {

		// Only touch-down events reach the group listener; moves and releases are dropped here.
		if (event.isActionDown()) {
			button_listener.listenToTouch(event);
		}

		// Returning false reports the touch to AndEngine as not handled by this scene.
		return false;
	}

	@Override
	public void onBackKeyDown() {
		// (240, 400) is the center of a 480x800 area that starts at the origin, the size of the
		// second background layer.
		main_activity.getCamera().setCenter(240, 400);
	}

}
