/*
 * Positions one TextView vertically inside its own full-screen overlay, using spacer views above
 * and below whose weights come from a vertical offset and a height. The overlay starts invisible
 * and is added straight to the activity content. enableYourself and disableYourself pass it to
 * LayoutEnablerAndDisabler on the UI thread with a show flag. Callers style and fill the text
 * through getTextView.
 */
package rentatec;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbenex.toop.MainActivity;

public class AkBallGameTextView
{
    protected MainActivity main_activity;
    protected float y_position;
    protected float heigh;
    protected int id;


    protected LinearLayout linear_layout;
    protected LinearLayout.LayoutParams layout_params;
    protected View view_1;
    protected TextView text_view;
    protected View view_2;

    public AkBallGameTextView(MainActivity main_activity, float y_position, float heigh, int id)
    {
        this.main_activity = main_activity;
        this.y_position = y_position;
        this.heigh = heigh;
        this.id = id;

        linear_layout = new LinearLayout(main_activity)
        {
            @Override
            protected void onVisibilityChanged(View changedView, int visibility)
            {
                super.onVisibilityChanged(changedView, visibility);
            }
        };

        // The view id is the index plus 1616, so index 0 gives id 1616 and index 5 gives 1621.
        linear_layout.setId(id+1616);

        layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        linear_layout.setWeightSum(1);
        linear_layout.setOrientation(LinearLayout.VERTICAL);

        // Offsets are fractions of 800. y_position 142 and heigh 78 give weights 0.1775 and
        // 0.0975, leaving 0.725 below, so the text fills 17.75% to 27.5% of the overlay's height.
        // y_position plus heigh must not exceed 800, or the bottom spacer's weight goes negative.
        float weight_1 = y_position/800;
        float weight_2 = heigh/800;
        float weight_3 = 1-(weight_1+weight_2);


        view_1 = new View(main_activity);
        text_view = new TextView(main_activity);
        view_2 = new View(main_activity);

        LinearLayout.LayoutParams view_1_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight_1);
        LinearLayout.LayoutParams text_view_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight_2);
        LinearLayout.LayoutParams view_2_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight_3);

        view_1.setLayoutParams(view_1_params);
        text_view.setLayoutParams(text_view_params);
        view_2.setLayoutParams(view_2_params);

        linear_layout.addView(view_1);
        linear_layout.addView(text_view);
        linear_layout.addView(view_2);

        text_view.setGravity(Gravity.CENTER);

        // Starts hidden, so nothing appears until enableYourself is called.
        linear_layout.setVisibility(View.INVISIBLE);

        main_activity.addContentView(linear_layout, layout_params);
    }

    public void enableYourself()
    {
        main_activity.runOnUiThread(new LayoutEnablerAndDisabler(linear_layout, true));
    }

    public void disableYourself()
    {
        main_activity.runOnUiThread(new LayoutEnablerAndDisabler(linear_layout, false));
    }

    public TextView getTextView()
    {
        return text_view;
    }
}
