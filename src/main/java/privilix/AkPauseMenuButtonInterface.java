/*
 * The methods the pause button calls to bring its menu buttons into the scene and send them out.
 */
package privilix;

public interface AkPauseMenuButtonInterface {
public void comeInScene();
public void exitScene();
}
