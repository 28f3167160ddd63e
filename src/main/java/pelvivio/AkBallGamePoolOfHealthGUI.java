/*
 * Pool of animated health-display sprites that only supplies its entries. Each new entry is an
 * AkHealthGUIForPool that shares the pool's atlas name, size and grid, placed at (0, 0) in the
 * pool's scene.
 */
package pelvivio;

import welrovex.AkObjectPoolInterface;
import welrovex.AkPoolOfAnimatedSprite;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.scene.Scene;

public class AkBallGamePoolOfHealthGUI extends AkPoolOfAnimatedSprite {

    public AkBallGamePoolOfHealthGUI(int number_of_objects_in_pool_, MainActivity main_activity_, String atlas_name_, int atlas_width_, int atlas_heigh_, int number_of_rows_, int number_of_columns_, Scene scene_) {
        super(number_of_objects_in_pool_, main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows_, number_of_columns_, scene_);
    }

    @Override
    public AkObjectPoolInterface getAnObjectToInsertToPool() {
        AkHealthGUIForPool to_return = new AkHealthGUIForPool(main_activity, atlas_name, atlas_width, atlas_heigh, number_of_rows, number_of_columns, scene, 0, 0);
        return to_return;
    }
}
