package privilix;

import java.io.IOException;

/**
 * Buttons here expect onCreateResources before onCreateScene, and both before Reset.
 */
public interface AkEntityInterface {
	void Reset();//To call Reset() of its children too.
	
	void Sleep();//To call Sleep() of its children too.
	
	void onCreateResources() throws IOException;//To call onCreateResources() of its children too.
	
	void onCreateScene();//To call onCreateScene() of its children too.
	
	void onPopulateScene();//To call onPopulateScene() of its children too.
	
}
