/*
 * Builds a full-screen popup with a centred message and one OK button, placed by layout weights
 * worked out from the caller's vertical offsets and sizes. The constructor fills a PopupWindow
 * with a vertical stack: spacer, message, spacer, button row, spacer. It also adds an empty
 * full-screen parent layout to the activity. Show and hide pass the window, that parent layout and
 * a flag to PopUpEnablerAndDisabler on the UI thread. A click on OK reaches onOkPressed, which
 * hides the popup; subclasses override it to act after dismissal.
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

public class AkBallGamePopUpWindowWithOk implements View.OnClickListener
{
    /**
     * Protected so that subclass overrides can reach the activity.
     */
    protected MainActivity main_activity;

    private PopupWindow pop_up_window;

    private LinearLayout pop_up_layout;
    private LinearLayout parent_of_pop_up_layout;

    private LinearLayout sublayout_for_ok_button;

    private View above_text_view;
    private TextView message;
    private View under_text_view;

    private View ok_left_view;
    protected Button ok_button;
    private View ok_right_view;

    private View under_button_view;

    public AkBallGamePopUpWindowWithOk(MainActivity main_activity, float text_y, float text_heigh, float button_y, float button_width, float button_heigh, String message_text, String button_text)
    {
        this.main_activity = main_activity;

        pop_up_window = new PopupWindow(main_activity);

        pop_up_layout = new LinearLayout(main_activity);
        parent_of_pop_up_layout = new LinearLayout(main_activity);

        sublayout_for_ok_button = new LinearLayout(main_activity);

        pop_up_layout.setOrientation(LinearLayout.VERTICAL);
        pop_up_layout.setWeightSum(1);

        sublayout_for_ok_button.setOrientation(LinearLayout.HORIZONTAL);
        sublayout_for_ok_button.setWeightSum(1);

        pop_up_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        parent_of_pop_up_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Vertical values are divided by 800 to become weight fractions. For example, text_y 200,
        // text_heigh 100, button_y 500 and button_heigh 80 give 0.25, 0.125, 0.25 and 0.1, leaving
        // 0.275 for the bottom spacer. button_y must be at least text_y plus text_heigh, and
        // everything must fit within 800, or a spacer gets a negative weight.
        float main_weight_1 = text_y/800;
        float main_weight_2 = text_heigh/800;
        float main_weight_3 = (button_y-text_heigh-text_y)/800;
        float main_weight_4 = button_heigh/800;
        // The bottom spacer takes whatever is left, so the five weights always sum to 1.
        float main_weight_5 = 1-(main_weight_1+main_weight_2+main_weight_3+main_weight_4);

        // The button takes button_width/480 of the row, and the rest is split evenly between the
        // two side spacers. A width of 240 gives 0.5 to the button and 0.25 to each side, which
        // centres it. The three weights always sum to 1.
        float subweight_2 = button_width/480;
        float subweight_1 = (480-button_width)/960;
        float subweight_3 = subweight_1;


        above_text_view = new View(main_activity);
        message = new TextView(main_activity);
        under_text_view = new View(main_activity);
        sublayout_for_ok_button = new LinearLayout(main_activity);
        ok_left_view = new View(main_activity);
        ok_button = new Button(main_activity);
        ok_right_view = new View(main_activity);
        under_button_view = new View(main_activity);

        // Each child is sized zero along the stacking axis, so its weight alone decides its share
        // of the space.
        LinearLayout.LayoutParams above_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, main_weight_1);
        LinearLayout.LayoutParams message_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, main_weight_2);
        LinearLayout.LayoutParams under_text_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, main_weight_3);
        LinearLayout.LayoutParams sublayout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, main_weight_4);
        LinearLayout.LayoutParams ok_left_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, subweight_1);
        LinearLayout.LayoutParams ok_button_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, subweight_2);
        LinearLayout.LayoutParams ok_right_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, subweight_3);
        LinearLayout.LayoutParams under_button_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, main_weight_5);


        above_text_view.setLayoutParams(above_text_params);
        message.setLayoutParams(message_params);
        under_text_view.setLayoutParams(under_text_params);
        sublayout_for_ok_button.setLayoutParams(sublayout_params);
        ok_left_view.setLayoutParams(ok_left_params);
        ok_button.setLayoutParams(ok_button_params);
        ok_right_view.setLayoutParams(ok_right_params);
        under_button_view.setLayoutParams(under_button_params);

        sublayout_for_ok_button.addView(ok_left_view);
        sublayout_for_ok_button.addView(ok_button);
        sublayout_for_ok_button.addView(ok_right_view);

        pop_up_layout.addView(above_text_view);
        pop_up_layout.addView(message);
        pop_up_layout.addView(under_text_view);
        pop_up_layout.addView(sublayout_for_ok_button);
        pop_up_layout.addView(under_button_view);


        message.setText(message_text);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        message.setTextColor(Color.RED);

        ok_button.setText(button_text);
        ok_button.setTextColor(Color.RED);
        ok_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

        message.setGravity(Gravity.CENTER);
        ok_button.setGravity(Gravity.CENTER);

        // The popup is its own click listener, so a tap on the button lands in onClick.
        ok_button.setOnClickListener(this);

        pop_up_window.setContentView(pop_up_layout);

        // This empty full-screen layout becomes part of the activity content. It is passed along
        // with the window each time the popup is shown or hidden.
        main_activity.addContentView(parent_of_pop_up_layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void enableYourself()
    {
        main_activity.runOnUiThread(new PopUpEnablerAndDisabler(main_activity, pop_up_window, parent_of_pop_up_layout, true));
    }

    public void disableYourself()
    {
        main_activity.runOnUiThread(new PopUpEnablerAndDisabler(main_activity, pop_up_window, parent_of_pop_up_layout, false));
    }

    /**
     * Sends the same hide request as disableYourself. Subclasses call super first and then do
     * their own follow-up.
     */
    public void onOkPressed()
    {
        main_activity.runOnUiThread(new PopUpEnablerAndDisabler(main_activity, pop_up_window, parent_of_pop_up_layout, false));
    }

    @Override
    public void onClick(View view)
    {
        onOkPressed();
    }
}
