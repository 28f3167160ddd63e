/*
 * Shows an OK-only message popup that, once dismissed, brings back the buttons of the
 * game-finished screen.
 */
package rentatec;

import com.norbenex.toop.MainActivity;

import prisara.AkBallGameGameFinishedGUI;

public class AkBallGameNoInternetAccessLayout extends AkBallGamePopUpWindowWithOk
{
    private AkBallGameGameFinishedGUI game_finished_gui;
    private MainActivity main_activity;   //hides the inherited field

    public AkBallGameNoInternetAccessLayout(MainActivity main_activity, float text_y, float text_heigh, float button_y, float button_width, float button_heigh, String message_text, String button_text)
    {
        super(main_activity, text_y, text_heigh, button_y, button_width, button_heigh, message_text, button_text);
    }

    /**
     * Must be called before OK is pressed, because onOkPressed calls showButtons on this
     * reference.
     */
    public void setGameFinishedGUI(AkBallGameGameFinishedGUI input)
    {
        game_finished_gui = input;
    }

    @Override
    public void onOkPressed()
    {
        // Hides the popup first, then restores the buttons.
        super.onOkPressed();
        game_finished_gui.showButtons();
    }
}
