/*
 * Two red text views, a time-up message and a score line, shown together when a game ends.
 * enableYourself uses the text views' own enabling and posts the score text to the UI thread,
 * while enableYourselftByMyThraed sets visibility and text directly.
 */
package rentatec;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.norbenex.toop.MainActivity;

public class AkBallGameGameFinishedLayout {
	
	protected AkBallGameTextView message;
	protected AkBallGameTextView score_text;
	
	public AkBallGameGameFinishedLayout(MainActivity main_activity) {
		message = new AkBallGameTextView(main_activity, 200, 100, 0);
		message.getTextView().setText("وقت تمام شد");
		message.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
		message.getTextView().setTextColor(Color.RED);
		score_text = new AkBallGameTextView(main_activity,480,100,1);
		score_text.getTextView().setText("امتیاز : 1616");
		score_text.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
		score_text.getTextView().setTextColor(Color.RED);
	}
	
	
	public void enableYourself(final int score) {
		message.enableYourself();
		score_text.enableYourself();
		// The score text is replaced on every enable, on the UI thread like the enabling, so the
		// initial 1616 text is never what a finished game shows.
		score_text.main_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				score_text.getTextView().setText("امتیاز : " + score);
			}
		});
	}
	
	public void disableYourself() {
		message.disableYourself();
		score_text.disableYourself();
	}
	
	/**
	 * This path changes the views without runOnUiThread, so Android requires it to be called from
	 * the UI thread. It sets the text views' visibility directly rather than calling the wrappers'
	 * enableYourself.
	 */
	public void enableYourselftByMyThraed(int score) {
		message.getTextView().setVisibility(View.VISIBLE);
		score_text.getTextView().setVisibility(View.VISIBLE);
		score_text.getTextView().setText("امتیاز : " + score);
	}

}
