/*
 * Asks the player in a two-button popup to buy gold. The right button moves the camera centre to
 * (720, 400) before closing the popup. The left button keeps the inherited close behaviour.
 */
package rentatec;

import com.norbenex.toop.MainActivity;

public class AkBallGamePleaseBuyGoldLayout extends AkBallGamePopUpWindowWithYesAndNo
{
    public AkBallGamePleaseBuyGoldLayout(MainActivity main_activity, float text_y, float text_heigh, float buttons_y, float buttons_width, float buttons_heigh, float midle_width, String message_text, String left_button_text, String right_button_text)
    {
        super(main_activity, text_y, text_heigh, buttons_y, buttons_width, buttons_heigh, midle_width, message_text, left_button_text, right_button_text);
    }

    @Override
    public void onRightButtonPressed()
    {
        main_activity.getCamera().setCenter(720, 400);
        super.onRightButtonPressed();
    }
}
