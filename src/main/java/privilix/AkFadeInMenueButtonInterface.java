/*
 * The methods a button needs so that an AkFadeInMenue can slide it into and out of the scene.
 */
package privilix;

public interface AkFadeInMenueButtonInterface {
abstract public void comeToScene();
abstract public void exitScene();
abstract public void getFadeInMenue(AkFadeInMenue input_menue);
}
