/*
 * The lifecycle steps that AkSceneManager calls on each scene it holds, in list order.
 */
package privilix;

import java.io.IOException;

public interface AkSceneInterface
{
	public void onCreateResources() throws IOException;
	public void onCreateScene();
	public void onPopulateScene();
	public void Reset();
	public void Sleep();
}
