/*
 * Lays out a read-only version of the leaderboard with the same six rows, positions and styles.
 * The player's own row is a plain TextView instead of an editable field and has no input filters
 * or watcher. The rows start hidden and are shown or hidden together. Callers write the rankings
 * and the player's name through the getters.
 */
package rentatec;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.norbenex.toop.MainActivity;

public class AkBallGameLeaderBoardSceneLayout
{
    MainActivity main_activity;

    private AkBallGameTextView rank_1;
    private AkBallGameTextView rank_2;
    private AkBallGameTextView rank_3;

    private AkBallGameTextView before_user;
    private AkBallGameTextView user_name;
    private AkBallGameTextView after_user;

    public AkBallGameLeaderBoardSceneLayout(MainActivity main_activity)
    {
        this.main_activity = main_activity;

        // These offsets, heights and indices match the editable leaderboard, so the two screens
        // line up row for row.
        rank_1 = new AkBallGameTextView(main_activity, 142, 78, 0);
        rank_1.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        rank_1.getTextView().setTextColor(Color.RED);
        rank_1.getTextView().setText("نفر اول");

        rank_2 = new AkBallGameTextView(main_activity, 247, 77, 1);
        rank_2.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        rank_2.getTextView().setTextColor(Color.RED);
        rank_2.getTextView().setText("نفر دوم");

        rank_3 = new AkBallGameTextView(main_activity, 354, 78, 2);
        rank_3.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        rank_3.getTextView().setTextColor(Color.RED);
        rank_3.getTextView().setText("نفر سوم");

        before_user = new AkBallGameTextView(main_activity, 481, 44, 3);
        before_user.getTextView().setTextColor(Color.RED);
        before_user.getTextView().setText("نفر قبلی");

        // This row gets no initial text and stays empty until a caller sets it through
        // getUserText.
        user_name = new AkBallGameTextView(main_activity, 541, 46, 4);
        user_name.getTextView().setTextColor(Color.RED);

        after_user = new AkBallGameTextView(main_activity, 605, 44, 5);
        after_user.getTextView().setTextColor(Color.RED);
        after_user.getTextView().setText("نفر بعدی");
    }

    /**
     * Each widget passes its own change to runOnUiThread, so callers need not be on the UI thread.
     */
    public void enableYourself()
    {
        rank_1.enableYourself();
        rank_2.enableYourself();
        rank_3.enableYourself();
        before_user.enableYourself();
        user_name.enableYourself();
        after_user.enableYourself();
    }

    public void disableYourself()
    {
        rank_1.disableYourself();
        rank_2.disableYourself();
        rank_3.disableYourself();
        before_user.disableYourself();
        user_name.disableYourself();
        after_user.disableYourself();
    }

    public TextView getRank1Text()
    {
        return rank_1.getTextView();
    }

    public TextView getRank2Text()
    {
        return rank_2.getTextView();
    }

    public TextView getRank3Text()
    {
        return rank_3.getTextView();
    }

    public TextView getBeforePlayerText()
    {
        return before_user.getTextView();
    }

    public TextView getAfterPlayerText()
    {
        return after_user.getTextView();
    }

    public TextView getUserText()
    {
        return user_name.getTextView();
    }
}
