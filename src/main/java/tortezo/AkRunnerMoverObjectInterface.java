/*
 * Contract for an object the row moves: its entity and width, an overlap with the object ahead,
 * and tracking of its last modifier.
 */
package tortezo;

import org.andengine.entity.Entity;

public interface AkRunnerMoverObjectInterface
{
	public float getRunnerObjectWidth();
	
	
	public Entity getRunnerObject();
	
	
	public void resetToComeInSceneAgain();
	
	
	public AkRunnerModifier getLastRegisterdModifier();
	
	
	public void setLastModifier( AkRunnerModifier  last_modifier );
	
	
	public float getOverlapOffset();
	
}
