/*
 * Draws one decimal place of a number by stacking ten pooled sprites, one per digit value, at the
 * same spot and showing at most one of them. The number comes from an AkNumberContainter each time
 * updateDigit runs, and digit_id picks the place (0 for ones, 1 for tens, and so on). Sprites are
 * obtained from the AkPoolOfDigits in onCreateScene, so every other method that touches them needs
 * that call first. Resources, Reset and Sleep do nothing here, leaving the pooled sprites'
 * textures to whoever manages the pool. Position, color, scale and modifier clearing are applied
 * to all ten sprites so they stay interchangeable.
 */
package privilix;

import welrovex.AkPoolOfDigits;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;

public class AkSmartDigit extends Entity implements AkEntityInterface{
	private AkSimpleSprite sprite_0;
	private AkSimpleSprite sprite_1;
	private AkSimpleSprite sprite_2;
	private AkSimpleSprite sprite_3;
	private AkSimpleSprite sprite_4;
	private AkSimpleSprite sprite_5;
	private AkSimpleSprite sprite_6;
	private AkSimpleSprite sprite_7;
	private AkSimpleSprite sprite_8;
	private AkSimpleSprite sprite_9;
	
	private MainActivity      main_activity;
	private Scene                scene;
	private int          image_width;
	private int          image_heigh;
	private int          digit_id;
	private float        initial_x;
	private float        initial_y;
	
	private AkNumberContainter number_container;

	/**
	 * Sprite currently visible, or null when this place is hidden as a leading zero; entity
	 * modifiers are sent only to it.
	 */
	private AkSimpleSprite last_enabled_sprite;
	
	private AkPoolOfDigits pool_of_digits;
	
	public AkSmartDigit(MainActivity  input_main_activity,
			             Scene         input_scene,
			             int           input_image_width,
			             int           input_image_heigh,
			             AkNumberContainter input_number_containter,
			             int           input_digit_id,
			             float         input_x,
			             float         input_y,
			             AkPoolOfDigits pool_of_digits_){

		this.main_activity = input_main_activity;
		this.scene         = input_scene;
		this.image_width   = input_image_width;
		this.image_heigh   = input_image_heigh;
		this.number_container = input_number_containter;
		this.digit_id         = input_digit_id;
		this.initial_x        = input_x;
		this.initial_y        = input_y;

		this.pool_of_digits = pool_of_digits_;

	}

	@Override
	public void onCreateResources() {
		//NOP
	}

	@Override
	public void onCreateScene() {
		// Each pop call supplies the sprite for one digit value, so sprite_k has to carry the
		// image for k for enableSprite to display the right digit.
		this.sprite_0 = this.pool_of_digits.pop0();
		this.sprite_1 = this.pool_of_digits.pop1();
		this.sprite_2 = this.pool_of_digits.pop2();
		this.sprite_3 = this.pool_of_digits.pop3();
		this.sprite_4 = this.pool_of_digits.pop4();
		this.sprite_5 = this.pool_of_digits.pop5();
		this.sprite_6 = this.pool_of_digits.pop6();
		this.sprite_7 = this.pool_of_digits.pop7();
		this.sprite_8 = this.pool_of_digits.pop8();
		this.sprite_9 = this.pool_of_digits.pop9();

		// All ten start at the constructor position and hidden; nothing is visible until
		// updateDigit runs.
		this.sprite_0.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_1.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_2.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_3.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_4.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_5.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_6.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_7.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_8.getSprite().setPosition(this.initial_x,this.initial_y);
		this.sprite_9.getSprite().setPosition(this.initial_x,this.initial_y);

		this.sprite_0.getSprite().setVisible(false);
		this.sprite_1.getSprite().setVisible(false);
		this.sprite_2.getSprite().setVisible(false);
		this.sprite_3.getSprite().setVisible(false);
		this.sprite_4.getSprite().setVisible(false);
		this.sprite_5.getSprite().setVisible(false);
		this.sprite_6.getSprite().setVisible(false);
		this.sprite_7.getSprite().setVisible(false);
		this.sprite_8.getSprite().setVisible(false);
		this.sprite_9.getSprite().setVisible(false);
	}

	@Override
	public void onPopulateScene() {
		// NOP
		
	}

	@Override
	public void Reset() {
		// NOP
	}

	@Override
	public void Sleep() {
		// NOP		
	}
	
	/**
	 * Tinting all ten keeps the colour when updateDigit switches to another sprite.
	 */
	@Override
	public void setColor(float input_red,float input_green, float input_blue){
		this.sprite_0.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_1.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_2.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_3.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_4.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_5.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_6.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_7.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_8.getSprite().setColor(input_red, input_green, input_blue);
		this.sprite_9.getSprite().setColor(input_red, input_green, input_blue);
	}

	
	/**
	 * Values outside 0 to 9 match no branch, so nothing is shown and last_enabled_sprite keeps its
	 * old value.
	 */
	private void enableSprite(int sprite_id){
		if(sprite_id==0){
		    this.sprite_0.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_0;
		}else if(sprite_id==1){
		    this.sprite_1.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_1;
		}else if(sprite_id==2){
		    this.sprite_2.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_2;
		}else if(sprite_id==3){
		    this.sprite_3.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_3;
		}else if(sprite_id==4){
		    this.sprite_4.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_4;		
		}else if(sprite_id==5){
		    this.sprite_5.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_5;		
		}else if(sprite_id==6){
		    this.sprite_6.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_6;
		}else if(sprite_id==7){
		    this.sprite_7.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_7;		
		}else if(sprite_id==8){
		    this.sprite_8.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_8;		
		}else if(sprite_id==9){
		    this.sprite_9.getSprite().setVisible(true);
		    this.last_enabled_sprite = this.sprite_9;
		}
	}

	private void disableAllSprites(){
	    this.sprite_0.getSprite().setVisible(false);
	    this.sprite_1.getSprite().setVisible(false);
	    this.sprite_2.getSprite().setVisible(false);
	    this.sprite_3.getSprite().setVisible(false);
	    this.sprite_4.getSprite().setVisible(false);
	    this.sprite_5.getSprite().setVisible(false);
	    this.sprite_6.getSprite().setVisible(false);
	    this.sprite_7.getSprite().setVisible(false);
	    this.sprite_8.getSprite().setVisible(false);
	    this.sprite_9.getSprite().setVisible(false);
	}

	/**
	 * Recomputes the place from the current number on each call and caches nothing, so callers
	 * must call it whenever the number changes.
	 */
	public void updateDigit(){
		final long number = this.number_container.getNumber();
		long number_temp = number;
		// shift right by digit_id decimal places
		for(int counter=1;counter<=this.digit_id;counter++){
			// Subtracting the remainder first makes the division exact; for a non-negative value
			// this is plain integer division by 10, e.g. 4072 becomes 407 then 40 for digit_id 2,
			// giving computed_digit 0.
			number_temp = (number_temp - number_temp%10)/10;
		}
		final long computed_digit = number_temp%10;
		// Hiding everything first guarantees at most one sprite is visible, even when the previous
		// digit was a different one.
		this.disableAllSprites();
		boolean should_display = true;
		// hide leading zeros
		if(number<Math.pow(10, this.digit_id)){
			should_display       = false;
			this.last_enabled_sprite = null;
		}
		if(should_display)
		this.enableSprite((int)computed_digit);
	}

	/**
	 * Moves all ten together so the stacked sprites never drift apart.
	 */
	@Override
	public void setPosition(float input_x, float input_y) {
		this.sprite_0.getSprite().setPosition(input_x,input_y);
		this.sprite_1.getSprite().setPosition(input_x,input_y);
		this.sprite_2.getSprite().setPosition(input_x,input_y);
		this.sprite_3.getSprite().setPosition(input_x,input_y);
		this.sprite_4.getSprite().setPosition(input_x,input_y);
		this.sprite_5.getSprite().setPosition(input_x,input_y);
		this.sprite_6.getSprite().setPosition(input_x,input_y);
		this.sprite_7.getSprite().setPosition(input_x,input_y);
		this.sprite_8.getSprite().setPosition(input_x,input_y);
		this.sprite_9.getSprite().setPosition(input_x,input_y);
	}

	/**
	 * Reads sprite_0 only, which holds because all ten share one position.
	 */
	@Override
	public float getX() {
		return this.sprite_0.getSprite().getX();
	}

	@Override
	public float getY() {
		return this.sprite_0.getSprite().getY();
	}


	/**
	 * With no visible sprite the modifier is dropped, and it stays on the old sprite after
	 * updateDigit switches to a new value and hides the old one.
	 */
	@Override
	public void registerEntityModifier(IEntityModifier input_modifier) {
		if(this.last_enabled_sprite!=null){
			this.last_enabled_sprite.getSprite().registerEntityModifier(input_modifier);
		}

	}

	/**
	 * Clears all ten, not just the visible one, since a modifier registered earlier may sit on a
	 * sprite that is now hidden.
	 */
	@Override
	public void clearEntityModifiers() {
		this.sprite_0.getSprite().clearEntityModifiers();
		this.sprite_1.getSprite().clearEntityModifiers();
		this.sprite_2.getSprite().clearEntityModifiers();
		this.sprite_3.getSprite().clearEntityModifiers();
		this.sprite_4.getSprite().clearEntityModifiers();
		this.sprite_5.getSprite().clearEntityModifiers();
		this.sprite_6.getSprite().clearEntityModifiers();
		this.sprite_7.getSprite().clearEntityModifiers();
		this.sprite_8.getSprite().clearEntityModifiers();
		this.sprite_9.getSprite().clearEntityModifiers();
	}
	
	
	/**
	 * Scales all ten alike so switching digits keeps the same size.
	 */
	@Override
	public void setScale(float scale_x, float scale_y) {
		this.sprite_0.getSprite().setScale(scale_x, scale_y);
		this.sprite_1.getSprite().setScale(scale_x, scale_y);
		this.sprite_2.getSprite().setScale(scale_x, scale_y);
		this.sprite_3.getSprite().setScale(scale_x, scale_y);
		this.sprite_4.getSprite().setScale(scale_x, scale_y);
		this.sprite_5.getSprite().setScale(scale_x, scale_y);
		this.sprite_6.getSprite().setScale(scale_x, scale_y);
		this.sprite_7.getSprite().setScale(scale_x, scale_y);
		this.sprite_8.getSprite().setScale(scale_x, scale_y);
		this.sprite_9.getSprite().setScale(scale_x, scale_y);
	}
}
