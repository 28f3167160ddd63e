/*
 * Asks in a two-button popup whether to send the score. The left button closes the popup and
 * restores the game-finished buttons. The right button closes it, hides the game-finished layout,
 * moves the camera centre to (240, 3400), shows the in-game leaderboard, plays the alarm and sets
 * player_has_seen_leaderboard to 1. setGameFinishedGUI must be called before either button is
 * pressed.
 */
package rentatec;

import com.norbenex.toop.MainActivity;

import prisara.AkBallGameGameFinishedGUI;

public class AkBallGameSendScoreRequestPopUp extends AkBallGamePopUpWindowWithYesAndNo
{
    private AkBallGameGameFinishedGUI game_finished_gui;

    public AkBallGameSendScoreRequestPopUp(MainActivity main_activity, float text_y, float text_heigh, float buttons_y, float buttons_width, float buttons_heigh, float midle_width, String message_text, String left_button_text, String right_button_text)
    {
        super(main_activity, text_y, text_heigh, buttons_y, buttons_width, buttons_heigh, midle_width, message_text, left_button_text, right_button_text);
    }

    public void setGameFinishedGUI(AkBallGameGameFinishedGUI gui)
    {
        this.game_finished_gui = gui;
    }

    @Override
    public void onLeftButtonPressed()
    {
        super.onLeftButtonPressed();
        game_finished_gui.showButtons();
    }

    @Override
    public void onRightButtonPressed()
    {
        super.onRightButtonPressed();
        main_activity.ball_game_layouts.game_finished_layout.disableYourself();
        main_activity.getCamera().setCenter(240, 3400);
        main_activity.ball_game_layouts.in_game_leaderboard_layout.enableYourself();
        game_finished_gui.playAlarm();

        main_activity.ball_game_info_container.player_has_seen_leaderboard = 1;
    }
}
