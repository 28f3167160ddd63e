/*
 * A click listener shared by both buttons of a yes/no pop-up. The flag fixed at construction
 * decides whether a click calls the pop-up's left-button or right-button handler.
 */
package rentatec;

import android.view.View;

class OnClickListenerOfYesNoPopUp implements android.view.View.OnClickListener {
    protected AkBallGamePopUpWindowWithYesAndNo pop_up;
    private boolean is_for_left_button;

    public OnClickListenerOfYesNoPopUp(AkBallGamePopUpWindowWithYesAndNo popup, boolean is_for_left_){
        pop_up = popup;
        is_for_left_button = is_for_left_;
    }

    @Override
    public void onClick(View view) {
        if (is_for_left_button){
            pop_up.onLeftButtonPressed();
        }else{
            pop_up.onRightButtonPressed();
        }
    }
}
