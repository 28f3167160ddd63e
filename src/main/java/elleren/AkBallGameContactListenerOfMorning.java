/*
 * Box2D contact listener that reports ball collisions to an AkBallGameScene. For each new contact
 * it checks both fixtures for the "ball" tag set by AkBall. The two blocks mirror each other
 * because the ball can be either fixture A or fixture B. If the other fixture is tagged
 * "wall_down", the ball's decYourHealth is called as well. endContact, preSolve and postSolve do
 * nothing.
 */
package elleren;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public class AkBallGameContactListenerOfMorning implements ContactListener
{

	private AkBallGameScene game_scene;
	
	public AkBallGameContactListenerOfMorning(AkBallGameScene input_scene)
	{
		this.game_scene=input_scene;
	}
	
	@Override
	public void beginContact(Contact contact) 
	{	
		Fixture fixture_a=contact.getFixtureA();
		Fixture fixture_b=contact.getFixtureB();
		
		// Untagged fixtures have null user data, and calling equals on it would throw, hence the
		// null check first.
		if(fixture_a.getUserData()!=null)
		{
			if(fixture_a.getUserData().equals("ball"))
			{
				// Any ball contact resets the burst score to 0 and plays the hit sound with a
				// volume of a tenth of the ball's speed.
				this.game_scene.setBurstScore(0);
				
				// A ball moving at speed 5 plays at volume 0.5.
				float volume=((this.game_scene.getBall().getBody().getLinearVelocity().len())/10.0f);
				this.game_scene.getBall().getSound().playSound(volume);
				
				if(fixture_b.getUserData()!=null)
				{
					if(fixture_b.getUserData().equals("wall_down"))
					{
						this.game_scene.getBall().decYourHealth();
					}
				}
			}	
		}
		
		if(fixture_b.getUserData()!=null)
		{
			if(fixture_b.getUserData().equals("ball"))
			{
				// Same handling as above for a contact where the ball is fixture B.
				this.game_scene.setBurstScore(0);
				
				float volume=((this.game_scene.getBall().getBody().getLinearVelocity().len())/10.0f);
				this.game_scene.getBall().getSound().playSound(volume);
				
				if(fixture_a.getUserData()!=null)
				{
					if(fixture_a.getUserData().equals("wall_down"))
					{
						this.game_scene.getBall().decYourHealth();
					}
				}
			}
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
