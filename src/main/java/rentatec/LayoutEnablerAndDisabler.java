/*
 * A Runnable that, when run, either shows a LinearLayout or sets it to GONE, depending on the
 * choice fixed at construction.
 */
package rentatec;

import android.widget.LinearLayout;

class LayoutEnablerAndDisabler implements Runnable{
    private LinearLayout layout;
    private boolean should_enable;

    public LayoutEnablerAndDisabler(LinearLayout layout_ , boolean should_enable_){
        layout = layout_;
        should_enable = should_enable_;
    }

    @Override
    public void run() {
        if (should_enable){
            layout.setVisibility(LinearLayout.VISIBLE);
        }else{
            // GONE also removes the layout's space from its parent, unlike INVISIBLE.
            layout.setVisibility(LinearLayout.GONE);
        }
    }
}
