/*
 * Builds a leaderboard screen from six overlay widgets that are positioned independently: three
 * ranking rows, a row for the player before, an editable name field and a row for the player
 * after. Each widget starts hidden and is placed by a vertical offset and a height. enableYourself
 * and disableYourself show or hide all six together. The name field takes at most ten characters
 * on one line and reports each edit to a GetUsernameTextWatcher, which gets an alarm sprite
 * through setAlarmSprite. Callers fill in the rankings through the TextView and EditText getters.
 */
package rentatec;

import privilix.AkSimpleSprite;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.norbenex.toop.MainActivity;

public class AkBallGameLeaderBoardLayout
{
    MainActivity main_activity;

    private AkBallGameTextView rank_1;
    private AkBallGameTextView rank_2;
    private AkBallGameTextView rank_3;

    private AkBallGameTextView before_user;
    private AkBallGameEditText edit_text;
    private AkBallGameTextView after_user;

    public GetUsernameTextWatcher text_watcher;

    public AkBallGameLeaderBoardLayout(MainActivity main_activity)
    {
        this.main_activity = main_activity;

        // The arguments are vertical offset, height and an index. The rows stack without
        // overlapping: on the same scale the first spans 142 to 220, the second 247 to 324 and the
        // third 354 to 432.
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

        // The editable field sits between the before row (481 to 525) and the after row (605 to
        // 649), spanning 541 to 587.
        edit_text = new AkBallGameEditText(main_activity, 541, 46, 4);
        edit_text.getEditText().setTextColor(Color.RED);
        edit_text.getEditText().setMaxLines(1);
        // setFilters replaces any filters the EditText already had, so both rules are passed
        // together. The length filter caps input at ten characters, and GetUsernameFilter drops
        // any insertion that contains a newline.
        InputFilter edit_text_lenght_filter = new InputFilter.LengthFilter(10);
        InputFilter get_user_name_filter = new GetUsernameFilter();
        edit_text.getEditText().setFilters(new InputFilter[]{edit_text_lenght_filter, get_user_name_filter});
        // The nine-character default is within the ten-character limit, so the filters keep it
        // intact.
        edit_text.getEditText().setText("your name");

        after_user = new AkBallGameTextView(main_activity, 605, 44, 5);
        after_user.getTextView().setTextColor(Color.RED);
        after_user.getTextView().setText("نفر بعدی");

        // The watcher is created and attached here, so setAlarmSprite can always forward to it.
        text_watcher = new GetUsernameTextWatcher(main_activity);
        addTextWatcher(text_watcher);
    }

    /**
     * Each widget hands its own change to runOnUiThread, so this can be called from any thread.
     */
    public void enableYourself()
    {
        rank_1.enableYourself();
        rank_2.enableYourself();
        rank_3.enableYourself();
        before_user.enableYourself();
        edit_text.enableYourself();
        after_user.enableYourself();
    }

    public void disableYourself()
    {
        rank_1.disableYourself();
        rank_2.disableYourself();
        rank_3.disableYourself();
        before_user.disableYourself();
        edit_text.disableYourself();
        after_user.disableYourself();
    }

    private void addTextWatcher(TextWatcher input)
    {
        edit_text.getEditText().addTextChangedListener(input);
    }

    public void setAlarmSprite(AkSimpleSprite alarm_sprite)
    {
        text_watcher.setAlarmSprite(alarm_sprite);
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

    public EditText getEditText()
    {
        return edit_text.getEditText();
    }
}
