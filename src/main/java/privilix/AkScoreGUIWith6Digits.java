/*
 * Shows a score as six AkSmartDigit slots on a single row, with this class acting as their number
 * source: each digit asks getNumber, which returns the score container's current getScore.
 * Lifecycle calls (resources, scene creation, population, Reset, Sleep) are passed to all six
 * digits in order 0 to 5, and updateDigits re-reads the score into every slot. onCreateScene has
 * to run before updateDigits because the digits get their sprites there. Unlike AkScoreGUI,
 * setScale is not overridden here.
 */
package privilix;

import welrovex.AkPoolOfDigits;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.Entity;

public class AkScoreGUIWith6Digits extends Entity implements AkEntityInterface,AkNumberContainter{
	private MainActivity   main_activity;
	private AkScene        scene;
	
	private float offset_x;
	private float offset_y;

	private AkPoolOfDigits pool_of_digits;

	
	private AkSmartDigit digit_0;
	private AkSmartDigit digit_1;
	private AkSmartDigit digit_2;
	private AkSmartDigit digit_3;
	private AkSmartDigit digit_4;
    private AkSmartDigit digit_5;
	
	private AkScoreContainterInterface score_container;
	
	public AkScoreGUIWith6Digits(MainActivity   main_activity_,
			           AkScene                  scene_,
			           AkScoreContainterInterface score_container_,
			           float offset_x_,
			           float offset_y_,
			           AkPoolOfDigits pool_of_digits_,
			           float x_difference_between_digits){
		this.main_activity   = main_activity_;
		this.scene           = scene_;
		this.score_container = score_container_;
		this.offset_x        = offset_x_;
		this.offset_y        = offset_y_;

		this.pool_of_digits = pool_of_digits_;

		// Slot 0 is the ones place at the right end; each higher place moves left by
		// x_difference_between_digits, and all share offset_y. With offset_x 10 and a spacing of
		// 40, the ones digit sits at x 210 and the hundred-thousands digit at x 10.
		this.digit_0 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,0,this.offset_x+5 * x_difference_between_digits, this.offset_y,this.pool_of_digits);
	    this.digit_1 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,1,this.offset_x+4 * x_difference_between_digits, this.offset_y,this.pool_of_digits);
	    this.digit_2 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,2,this.offset_x+3 * x_difference_between_digits, this.offset_y,this.pool_of_digits);
	    this.digit_3 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,3,this.offset_x+2 * x_difference_between_digits, this.offset_y,this.pool_of_digits);
	    this.digit_4 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,4,this.offset_x+1 * x_difference_between_digits, this.offset_y,this.pool_of_digits);
	    this.digit_5 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,5,this.offset_x+0                              , this.offset_y,this.pool_of_digits);
	}
	
	@Override
	public void onCreateResources() {
		this.digit_0.onCreateResources();
		this.digit_1.onCreateResources();
		this.digit_2.onCreateResources();
		this.digit_3.onCreateResources();
		this.digit_4.onCreateResources();
		this.digit_5.onCreateResources();
	}
	
	@Override
	public void onCreateScene() {
		this.digit_0.onCreateScene();
		this.digit_1.onCreateScene();
		this.digit_2.onCreateScene();
		this.digit_3.onCreateScene();
		this.digit_4.onCreateScene();
		this.digit_5.onCreateScene();
	}

	@Override
	public void onPopulateScene() {
		this.digit_0.onPopulateScene();
		this.digit_1.onPopulateScene();
		this.digit_2.onPopulateScene();
		this.digit_3.onPopulateScene();
		this.digit_4.onPopulateScene();
		this.digit_5.onPopulateScene();
	}
	
	@Override
	public void Reset() {
		this.digit_0.Reset();
		this.digit_1.Reset();
		this.digit_2.Reset();
		this.digit_3.Reset();
		this.digit_4.Reset();
		this.digit_5.Reset();
	}
	
	@Override
	public void Sleep() {
		this.digit_0.Sleep();
		this.digit_1.Sleep();
		this.digit_2.Sleep();
		this.digit_3.Sleep();
		this.digit_4.Sleep();
		this.digit_5.Sleep();
	}

	@Override
	public long getNumber() {
		return this.score_container.getScore();
	}
	
    
    /**
     * Call after every score change; a score of 1234567 shows as 234567, and slots beyond the
     * score's length are hidden rather than drawn as zeros.
     */
    public void updateDigits(){
    	this.digit_0.updateDigit();
    	this.digit_1.updateDigit();
    	this.digit_2.updateDigit();
    	this.digit_3.updateDigit();
    	this.digit_4.updateDigit();
    	this.digit_5.updateDigit();
    }

}
