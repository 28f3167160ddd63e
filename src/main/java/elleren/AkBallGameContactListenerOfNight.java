/*
 * Box2D contact listener for AkBallGameNightScene that handles ball contacts the same way as the
 * scene's other contact listener. The difference is that a hit on a fixture tagged "wall_down"
 * also hides one of the scene's three lights before decYourHealth is called. Both fixture orders
 * are checked because the ball can be A or B in a contact.
 */
package elleren;

import privilix.AkSimpleSprite;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public class AkBallGameContactListenerOfNight implements ContactListener
{

	private AkBallGameNightScene game_scene;
	
	public AkBallGameContactListenerOfNight(AkBallGameNightScene input_scene)
	{
		this.game_scene=input_scene;
	}
	
	@Override
	public void beginContact(Contact contact) 
	{	
		Fixture fixture_a=contact.getFixtureA();
		Fixture fixture_b=contact.getFixtureB();
		
		// The null check is needed because untagged fixtures have null user data.
		if(fixture_a.getUserData()!=null)
		{
			if(fixture_a.getUserData().equals("ball"))
			{
				// Any ball contact resets the burst score to 0 and plays the hit sound with a
				// volume of a tenth of the ball's speed.
				this.game_scene.setBurstScore(0);
				
				// A speed of 5 gives volume 0.5.
				float volume=((this.game_scene.getBall().getBody().getLinearVelocity().len())/10.0f);
				this.game_scene.getBall().getSound().playSound(volume);
				
				if(fixture_b.getUserData()!=null)
				{
					if(fixture_b.getUserData().equals("wall_down"))
					{
						// The light is hidden before health is decreased, once per bottom-wall
						// contact.
						this.disableOneLight();
						this.game_scene.getBall().decYourHealth();
					}
				}
			}	
		}
		
		if(fixture_b.getUserData()!=null)
		{
			if(fixture_b.getUserData().equals("ball"))
			{
				this.game_scene.setBurstScore(0);
				
				float volume=((this.game_scene.getBall().getBody().getLinearVelocity().len())/10.0f);
				this.game_scene.getBall().getSound().playSound(volume);
				
				if(fixture_a.getUserData()!=null)
				{
					if(fixture_a.getUserData().equals("wall_down"))
					{
						this.disableOneLight();
						this.game_scene.getBall().decYourHealth();
					}
				}
			}
		}
		
	}
	
	/**
	 * Hides the first visible light in the order 1, 2, 3, one per call; once all three are hidden,
	 * further calls change nothing.
	 */
	private void disableOneLight()
	{
		AkSimpleSprite light_1=this.game_scene.getLight1();
		AkSimpleSprite light_2=this.game_scene.getLight2();
		AkSimpleSprite light_3=this.game_scene.getLight3();
		
		if(light_1.getSprite().isVisible())
		{
			light_1.getSprite().setVisible(false);
		}
		else if(light_2.isVisible())
		{
			light_2.setVisible(false);
		}
		else if(light_3.isVisible())
		{
			light_3.setVisible(false);
		}
	}

	@Override
	public void endContact(Contact contact)
	{
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold)
	{
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse)
	{
	}

}
