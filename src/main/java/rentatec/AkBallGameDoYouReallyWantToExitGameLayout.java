/*
 * Yes/no popup whose confirm button ends the application.
 */
package rentatec;

import com.norbenex.toop.MainActivity;

public class AkBallGameDoYouReallyWantToExitGameLayout extends AkBallGamePopUpWindowWithYesAndNo {

	public AkBallGameDoYouReallyWantToExitGameLayout(MainActivity main_activity_, float text_y, float text_heigh,
			float buttons_y, float buttons_width, float buttons_heigh, float midle_width, String message_text,
			String left_button_text, String right_button_text) {
		super(main_activity_, text_y, text_heigh, buttons_y, buttons_width, buttons_heigh, midle_width, message_text, left_button_text,
				right_button_text);
	}
	
	@Override
	public void onRightButtonPressed() {
		super.onRightButtonPressed();
		// The parent's confirm handling runs first. System.exit(0) then ends the process with
		// status 0, so nothing after it runs.
		System.exit(0);
	}

}
