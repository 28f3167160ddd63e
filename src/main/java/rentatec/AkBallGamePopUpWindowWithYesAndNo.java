/*
 * Builds a full-screen popup with a centred message and two buttons side by side, sized by weights
 * derived from the caller's offsets and widths. The vertical stack holds a spacer, the message, a
 * spacer, the button row and a bottom spacer. The row holds an outer spacer, the left button, a
 * middle gap, the right button and another outer spacer. Each button gets its own
 * OnClickListenerOfYesNoPopUp. Showing, hiding and both button hooks pass the window, the empty
 * parent layout and a flag to PopUpEnablerAndDisabler on the UI thread.
 */
package rentatec;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norbenex.toop.MainActivity;

public class AkBallGamePopUpWindowWithYesAndNo
{
    private LinearLayout buttons_view;
    /**
     * Protected, like messae, so that subclasses can reach the activity and the message view.
     */
    protected MainActivity main_activity;

    private View up_of_message;
    protected TextView messae;
    private View under_message;
    private View left_view;
    private Button left_button;
    private View middle_view;
    private Button right_button;
    private View right_view;
    private View under_buttons;
    private LinearLayout buttons_layout;
    private LinearLayout pop_up_layout;

    private LinearLayout parent_layout;

    private PopupWindow pop_up_window;

    private OnClickListenerOfYesNoPopUp left_listener;
    private OnClickListenerOfYesNoPopUp right_listener;

    public AkBallGamePopUpWindowWithYesAndNo(MainActivity main_activity, float text_y, float text_heigh, float buttons_y, float buttons_width, float buttons_heigh, float midle_width, String message_text, String left_button_text, String right_button_text)
    {
        this.main_activity = main_activity;

        // This uses the same vertical scheme as the OK popup. Offsets and heights are divided by
        // 800 and the bottom spacer takes the remainder, so the five weights sum to 1. buttons_y
        // must not be above the message's bottom edge, or under_message_weight turns negative.
        float up_of_message_weight = text_y/800;
        float message_weight = text_heigh/800;
        float under_message_weight = (buttons_y-text_heigh-text_y)/800;
        float buttons_layout_weight = buttons_heigh/800;
        float under_buttons_weight = 1-(up_of_message_weight+message_weight+under_message_weight+buttons_layout_weight);


        // The buttons and the middle gap take their widths over 480, and the leftover width is
        // halved between the outer spacers. With buttons_width 150 and midle_width 60, each outer
        // spacer gets 0.125, each button 0.3125 and the gap 0.125, summing to 1. If the buttons
        // and gap exceed 480, the outer spacers get negative weights.
        float left_view_weight = (480 - 2*buttons_width - midle_width)/960;
        float left_button_weight = buttons_width/480;
        float midle_weight = midle_width/480;
        float right_button_weight = left_button_weight;
        float right_view_weight = left_view_weight;

        up_of_message = new View(main_activity);
        messae = new TextView(main_activity);
        under_message = new View(main_activity);
        left_view = new View(main_activity);
        left_button = new Button(main_activity);
        middle_view = new View(main_activity);
        right_button = new Button(main_activity);
        right_view = new View(main_activity);
        under_buttons = new View(main_activity);

        // Children are sized zero along their parent's axis, so their weights alone divide the
        // space.
        up_of_message.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, up_of_message_weight));
        messae.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, message_weight));
        under_message.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, under_message_weight));
        left_view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, left_view_weight));
        left_button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, left_button_weight));
        middle_view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, midle_weight));
        right_button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, right_button_weight));
        right_view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, right_view_weight));
        under_buttons.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, under_buttons_weight));


        buttons_layout = new LinearLayout(main_activity);
        buttons_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, buttons_layout_weight));
        buttons_layout.setOrientation(LinearLayout.HORIZONTAL);

        buttons_layout.addView(left_view);
        buttons_layout.addView(left_button);
        buttons_layout.addView(middle_view);
        buttons_layout.addView(right_button);
        buttons_layout.addView(right_view);



        // No weight sum is set here, so children share space by their weights relative to the
        // total, which is 1 by construction.
        pop_up_layout = new LinearLayout(main_activity);
        pop_up_layout.setOrientation(LinearLayout.VERTICAL);

        pop_up_layout.addView(up_of_message);
        pop_up_layout.addView(messae);
        pop_up_layout.addView(under_message);
        pop_up_layout.addView(buttons_layout);
        pop_up_layout.addView(under_buttons);

        messae.setTextColor(Color.RED);
        messae.setText(message_text);
        messae.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        left_button.setText(left_button_text);
        left_button.setTextColor(Color.RED);
        left_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        right_button.setText(right_button_text);
        right_button.setTextColor(Color.RED);
        right_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        messae.setGravity(Gravity.CENTER);

        // This empty full-screen layout becomes part of the activity content. It is passed along
        // with the window on every show or hide.
        parent_layout = new LinearLayout(main_activity);
        main_activity.addContentView(parent_layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        pop_up_window = new PopupWindow(main_activity);
        pop_up_window.setContentView(pop_up_layout);


        // The flag tells the shared listener class which button it serves: true for the left
        // button, false for the right.
        left_listener = new OnClickListenerOfYesNoPopUp(this, true);
        right_listener = new OnClickListenerOfYesNoPopUp(this, false);

        left_button.setOnClickListener(left_listener);
        right_button.setOnClickListener(right_listener);
    }

    public void enableYourself()
    {
        main_activity.runOnUiThread(new PopUpEnablerAndDisabler(main_activity, pop_up_window, parent_layout, true));
    }

    public void disableYourself()
    {
        main_activity.runOnUiThread(new PopUpEnablerAndDisabler(main_activity, pop_up_window, parent_layout, false));
    }

    /**
     * Both hooks hide the popup by default. Subclasses call super and then add their own actions.
     */
    public void onLeftButtonPressed()
    {
        main_activity.runOnUiThread(new PopUpEnablerAndDisabler(main_activity, pop_up_window, parent_layout, false));
    }

    public void onRightButtonPressed()
    {
        main_activity.runOnUiThread(new PopUpEnablerAndDisabler(main_activity, pop_up_window, parent_layout, false));
    }
}
