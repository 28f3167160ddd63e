/*
 * Watches an edited name field and blinks an alarm sprite while the text is empty or equals "your
 * name", hiding the sprite for any other text. setAlarmSprite must be called before the first text
 * change, because afterTextChanged uses the sprite directly. The blink is a looping alpha fade.
 */
package rentatec;

import privilix.AkSimpleSprite;

import android.text.Editable;
import android.text.TextWatcher;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;

class GetUsernameTextWatcher  implements TextWatcher{
    private MainActivity main_activity;
    private AkSimpleSprite alarm_sprite;

    public GetUsernameTextWatcher(MainActivity main_activity_){
        main_activity = main_activity_;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String inputted_text = editable.toString();
        if (inputted_text.equals("") || inputted_text.equals("your name")){
            // A new loop is registered only when the sprite has no modifiers, so repeated edits
            // that leave the text empty do not stack several fades.
            if (alarm_sprite.getSprite().getEntityModifierCount() == 0){
                playAlarm();
            }
        }else{
            stopAlarm();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    private void playAlarm(){
        alarm_sprite.getSprite().setVisible(true);
        // The sprite fades from alpha 0 to 1 over 0.5 seconds, and the fade repeats for as long as
        // the loop stays registered.
        alarm_sprite.getSprite().registerEntityModifier(new LoopEntityModifier(new AlphaModifier(0.5f,0,1)));
    }

    private void stopAlarm(){
        alarm_sprite.getSprite().setVisible(false);
        alarm_sprite.getSprite().clearEntityModifiers();
        // Alpha is set back to 1 because the cleared fade can leave it anywhere between 0 and 1.
        alarm_sprite.getSprite().setAlpha(1);
    }

    public void setAlarmSprite(AkSimpleSprite input){
        alarm_sprite = input;
    }
}
