/*
 * Shows the burst score as three AkSmartDigit objects placed at the ball, which fade out while
 * rising. Each digit reads its value from this object as its AkNumberContainter, and getNumber
 * forwards the container's burst score. Lifecycle calls are passed to all three digits in order.
 * showBurstScoreOnBall stacks the digits on the ball. bingBurstScore cancels any running
 * animation, refreshes and spreads the digits, and starts a one-second fade and rise.
 */
package elleren;

import welrovex.AkPoolOfDigits;

import privilix.AkEntityInterface;
import privilix.AkNumberContainter;
import privilix.AkScene;
import privilix.AkSmartDigit;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;

public class AkBallGameBurstScoreGUI implements AkEntityInterface,AkNumberContainter
{

	private MainActivity main_activity;
	private AkScene scene;
	private AkBallGameBurstScoreContainerInterface burst_score_container;
	
	private AkSmartDigit digit_0;
	private AkSmartDigit digit_1;
	private AkSmartDigit digit_2;
	
	private AkPoolOfDigits pool_of_digits;
	
	private MoveModifier last_registered_move_modifier_0;
	private MoveModifier last_registered_move_modifier_1;
	private MoveModifier last_registered_move_modifier_2;
	
	private AlphaModifier last_registered_alpha_modifier_0;
	private AlphaModifier last_registered_alpha_modifier_1;
	private AlphaModifier last_registered_alpha_modifier_2;
	
	public AkBallGameBurstScoreGUI(MainActivity input_main_activity,AkScene input_scene,AkBallGameBurstScoreContainerInterface input_container,AkPoolOfDigits input_pool_of_digits)
	{
		this.main_activity=input_main_activity;
		this.scene=input_scene;
		this.burst_score_container=input_container;
		this.pool_of_digits=input_pool_of_digits;
		
		// Each digit gets this object as its number source and its own index 0, 1 or 2; their
		// positions are set later by showBurstScoreOnBall or bingBurstScore.
		this.digit_0=new AkSmartDigit(this.main_activity,this.scene,0,0,this,0,3000.0f,0.0f,this.pool_of_digits);
		this.digit_1=new AkSmartDigit(this.main_activity,this.scene,0,0,this,1,3000.0f,0.0f,this.pool_of_digits);
		this.digit_2=new AkSmartDigit(this.main_activity,this.scene,0,0,this,2,3000.0f,0.0f,this.pool_of_digits);
	}
	
	@Override
	public void onCreateResources() throws IOException 
	{
		this.digit_0.onCreateResources();
		this.digit_1.onCreateResources();
		this.digit_2.onCreateResources();
	}

	@Override
	public void onCreateScene()
	{
		this.digit_0.onCreateScene();
		this.digit_1.onCreateScene();
		this.digit_2.onCreateScene();
	}

	@Override
	public void onPopulateScene() 
	{
		this.digit_0.onPopulateScene();
		this.digit_1.onPopulateScene();
		this.digit_2.onPopulateScene();
	}

	@Override
	public void Reset()
	{
		this.digit_0.Reset();
		this.digit_1.Reset();
		this.digit_2.Reset();	
	}

	@Override
	public void Sleep() 
	{
		this.digit_0.Sleep();
		this.digit_1.Sleep();
		this.digit_2.Sleep();
	}
	
	@Override
	public long getNumber()
	{
		// The int burst score is widened to long.
		return this.burst_score_container.getBurstScore();
	}

	public void showBurstScoreOnBall()
	{
		// Needs the ball's onCreateScene to have run, since getSprite returns null before that.
		float ball_x_position=this.burst_score_container.getBall().getSprite().getX();
		float ball_y_position=this.burst_score_container.getBall().getSprite().getY();
		
		this.digit_0.setPosition(ball_x_position,ball_y_position);
		this.digit_1.setPosition(ball_x_position,ball_y_position);
		this.digit_2.setPosition(ball_x_position,ball_y_position);
		
		this.digit_0.updateDigit();
		this.digit_1.updateDigit();
		this.digit_2.updateDigit();
	}
	
	public void bingBurstScore()
	{
		float ball_position_x=this.burst_score_container.getBall().getSprite().getX();
		float ball_position_y=this.burst_score_container.getBall().getSprite().getY();
		
		// Clearing first stops a new bing from stacking on the fade and move of an earlier one
		// that has not finished.
		this.digit_0.clearEntityModifiers();
		this.digit_1.clearEntityModifiers();
		this.digit_2.clearEntityModifiers();
		
		this.digit_0.updateDigit();
		this.digit_1.updateDigit();
		this.digit_2.updateDigit();
		
		// With the ball at (200, 300), digit_2 goes to x 150, digit_1 to x 200 and digit_0 to x
		// 250, all at y 350.
		this.digit_2.setPosition(ball_position_x-50.0f,ball_position_y+50.0f);
		this.digit_1.setPosition(ball_position_x,ball_position_y+50.0f);
		this.digit_0.setPosition(ball_position_x+50.0f,ball_position_y+50.0f);
		
		float burst_factor=0.01f;
		float scale_factor=this.getNumber()*burst_factor*this.getNumber();
		
		this.digit_0.setColor(0.0f,1.0f,0.0f);
		this.digit_1.setColor(0.0f,1.0f,0.0f);
		this.digit_2.setColor(0.0f,1.0f,0.0f);
		
		// Alpha goes from 1 to 0 over 1 second, the same duration as the move below, so the digits
		// vanish as they stop.
		this.last_registered_alpha_modifier_0=new AlphaModifier(1.0f,1.0f,0.0f);
		this.last_registered_alpha_modifier_1=new AlphaModifier(1.0f,1.0f,0.0f);
		this.last_registered_alpha_modifier_2=new AlphaModifier(1.0f,1.0f,0.0f);
		
		this.digit_0.registerEntityModifier(this.last_registered_alpha_modifier_0);
		this.digit_1.registerEntityModifier(this.last_registered_alpha_modifier_1);
		this.digit_2.registerEntityModifier(this.last_registered_alpha_modifier_2);
		
		// x stays fixed while y runs from ball_y-50 to ball_y-160; for a ball at y 300 the digits
		// rise from 250 to 140.
		this.last_registered_move_modifier_0=new MoveModifier(1.0f,(ball_position_x+50.0f),(ball_position_x+50.0f),ball_position_y-50.0f,ball_position_y-160.0f);
		this.last_registered_move_modifier_1=new MoveModifier(1.0f,(ball_position_x),(ball_position_x),ball_position_y-50.0f,ball_position_y-160.0f);
		this.last_registered_move_modifier_2=new MoveModifier(1.0f,(ball_position_x-50.0f),(ball_position_x-50.0f),ball_position_y-50.0f,ball_position_y-160.0f);
		this.digit_0.registerEntityModifier(this.last_registered_move_modifier_0);
		this.digit_1.registerEntityModifier(this.last_registered_move_modifier_1);
		this.digit_2.registerEntityModifier(this.last_registered_move_modifier_2);
		
	}
	
}
