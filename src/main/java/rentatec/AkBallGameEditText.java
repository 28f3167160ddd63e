/*
 * Builds a hidden single-line text field laid over the activity's content and placed vertically by
 * layout weights computed against an 800-unit reference height. A vertical LinearLayout stacks a
 * top spacer, the EditText and a bottom spacer. enableYourself and disableYourself post the layout
 * change to the UI thread.
 */
package rentatec;

import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norbenex.toop.MainActivity;

public class AkBallGameEditText {
	
	protected MainActivity main_activity;
	
	protected float y_position;
	protected float heigh;
	protected int id;

	protected LinearLayout linear_layout;
	protected LinearLayout.LayoutParams layout_params;
	
	protected View view_1;
	protected EditText edit_text;
	protected View view_2;
	
	public AkBallGameEditText(MainActivity main_activity_,float y_position_,float heigh_,int id_) {
		main_activity = main_activity_;
		y_position = y_position_;
		heigh = heigh_;
		id = id_;
		
		linear_layout = new LinearLayout(main_activity);
		layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		
		linear_layout.setId(id_ + 1616);
		linear_layout.setWeightSum(1);
		linear_layout.setOrientation(LinearLayout.VERTICAL);
		
		// Weights are fractions of 800: with y_position 150 and heigh 250, the top spacer gets
		// 0.1875, the field 0.3125 and the bottom spacer the remaining 0.5, adding up to the
		// weight sum of 1. If y_position plus heigh exceeds 800, weight_3 becomes negative.
		float weight_1 = y_position / 800;
		float weight_2 = heigh / 800;
		float weight_3 = 1 - (weight_1 + weight_2);
		view_1 = new View(main_activity);
		edit_text = new EditText(main_activity);
		view_2 = new View(main_activity);
		// A height of 0 with a weight lets the LinearLayout size each row purely by its share.
		LinearLayout.LayoutParams view_1_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight_1); 
		LinearLayout.LayoutParams text_view_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight_2); 
		LinearLayout.LayoutParams view_2_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, weight_3); 
		view_1.setLayoutParams(view_1_params);
		edit_text.setLayoutParams(text_view_params);
		view_2.setLayoutParams(view_2_params);
		linear_layout.addView(view_1);
		linear_layout.addView(edit_text);
		linear_layout.addView(view_2);
		edit_text.setGravity(Gravity.CENTER);
		edit_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
		edit_text.setSingleLine();
		
		linear_layout.setVisibility(View.INVISIBLE);
		main_activity.addContentView(linear_layout, layout_params);
		
		edit_text.setInputType(InputType.TYPE_CLASS_TEXT);
		
		// ADJUST_PAN pans the window when the soft keyboard opens, so the focused field stays in
		// view. The setting applies to the whole activity window, not just this field.
		main_activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

	}
	
	public void enableYourself() {
		main_activity.runOnUiThread(new LayoutEnablerAndDisabler(linear_layout ,true));
	}
	
	public void disableYourself() {
		main_activity.runOnUiThread(new LayoutEnablerAndDisabler(linear_layout ,false));
	}
	
	public EditText getEditText() {
		return edit_text;
	}

}
