/*
 * Shows a score as five digit slots, each an AkSmartDigit that reads the value back through
 * getNumber, which this class answers from the score container's getScore. Every lifecycle call
 * (resources, scene creation, population, Reset, Sleep) and setScale is passed on to the five
 * digits in order 0 to 4. The digits only hold sprites after onCreateScene, so updateDigits and
 * setScale must come after it. updateDigits has to be called again whenever the score changes,
 * since nothing here refreshes the digits on its own.
 */
package privilix;

import welrovex.AkPoolOfDigits;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.Entity;

public class AkScoreGUI extends Entity implements AkEntityInterface,AkNumberContainter{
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
	
	private AkScoreContainterInterface score_container;
	
	public AkScoreGUI(MainActivity   main_activity_,
			           AkScene        scene_,
			           AkScoreContainterInterface score_container_,
			           final float offset_x_,
			           final float offset_y_,
			           AkPoolOfDigits pool_of_digits_,
			           final float x_step,
			           final float y_step){
		this.main_activity = main_activity_;
		this.scene         = scene_;
		this.score_container = score_container_;
		this.offset_x = offset_x_;
		this.offset_y = offset_y_;
		
		this.pool_of_digits = pool_of_digits_;
	    
	    // Slot 0 is the ones place and is drawn furthest right and lowest; each higher place steps
	    // back by x_step and up by y_step, except slots 3 and 4, which both sit at offset_y. With
	    // x_step 30 and y_step 5 from (0,0), the ones digit lands at (120,15) and the
	    // ten-thousands digit at (0,0).
	    this.digit_0 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,0,this.offset_x+4*x_step, this.offset_y+3*y_step,this.pool_of_digits);
	    this.digit_1 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,1,this.offset_x+3*x_step, this.offset_y+2*y_step,this.pool_of_digits);
	    this.digit_2 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,2,this.offset_x+2*x_step, this.offset_y+y_step,this.pool_of_digits);
	    this.digit_3 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,3,this.offset_x+x_step, this.offset_y+0, this.pool_of_digits);
	    this.digit_4 = new AkSmartDigit(this.main_activity,this.scene,100,100,this,4,this.offset_x+0, this.offset_y+0, this.pool_of_digits);
	}
	
	@Override
	public void onCreateResources() {
		this.digit_0.onCreateResources();
		this.digit_1.onCreateResources();
		this.digit_2.onCreateResources();
		this.digit_3.onCreateResources();
		this.digit_4.onCreateResources();
	}
	
	@Override
	public void onCreateScene() {
		this.digit_0.onCreateScene();
		this.digit_1.onCreateScene();
		this.digit_2.onCreateScene();
		this.digit_3.onCreateScene();
		this.digit_4.onCreateScene();
	}

	@Override
	public void onPopulateScene() {
		this.digit_0.onPopulateScene();
		this.digit_1.onPopulateScene();
		this.digit_2.onPopulateScene();
		this.digit_3.onPopulateScene();
		this.digit_4.onPopulateScene();
	}
	
	@Override
	public void Reset() {
		this.digit_0.Reset();
		this.digit_1.Reset();
		this.digit_2.Reset();
		this.digit_3.Reset();
		this.digit_4.Reset();
	}
	
	@Override
	public void Sleep() {
		this.digit_0.Sleep();
		this.digit_1.Sleep();
		this.digit_2.Sleep();
		this.digit_3.Sleep();
		this.digit_4.Sleep();
	}

	@Override
	public long getNumber() {
		return this.score_container.getScore();
	}
    
    /**
     * Only five places exist, so a score of 123456 shows as 23456, and places above the score's
     * length stay hidden.
     */
    public void updateDigits(){
    	this.digit_0.updateDigit();
    	this.digit_1.updateDigit();
    	this.digit_2.updateDigit();
    	this.digit_3.updateDigit();
    	this.digit_4.updateDigit();
    }

	@Override
	public void setScale(float scale_x, float scale_y) {
		this.digit_0.setScale(scale_x, scale_y);
		this.digit_1.setScale(scale_x, scale_y);
		this.digit_2.setScale(scale_x, scale_y);
		this.digit_3.setScale(scale_x, scale_y);
		this.digit_4.setScale(scale_x, scale_y);
	}
}
