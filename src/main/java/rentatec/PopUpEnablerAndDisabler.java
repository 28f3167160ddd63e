package rentatec;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.norbenex.toop.MainActivity;

/**
 * A Runnable that either shows a PopupWindow centred over a parent view and stretched to that
 * view's size, or dismisses the window. The window, the parent and the choice are fixed at
 * construction, so each instance always does the same one of these.
 */
class PopUpEnablerAndDisabler implements Runnable{
    private boolean should_enable;
    private PopupWindow pop_up_window;
    private MainActivity main_activity;
    private View parent_view;


    public PopUpEnablerAndDisabler(MainActivity main_activity_ , PopupWindow pop_up_window_ , View parent_view_ , boolean should_enable_){
        main_activity = main_activity_;
        pop_up_window = pop_up_window_;
        parent_view = parent_view_;
        should_enable = should_enable_;
    }

    @Override
    public void run() {
        if (should_enable){
            pop_up_window.showAtLocation(parent_view, Gravity.CENTER, 0, 0);
            // After showing, update resizes the window to the parent's current width and height at
            // offset (0,0). Before the parent has been laid out, both sizes read 0.
            pop_up_window.update(0, 0, parent_view.getWidth() , parent_view.getHeight());
        }else{
            pop_up_window.dismiss();
        }
    }
}
