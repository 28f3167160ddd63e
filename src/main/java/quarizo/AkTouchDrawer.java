/*
 * Declares a class that holds only a private texture region and a private bitmap texture atlas,
 * and has no methods.
 */
package quarizo;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

public class AkTouchDrawer {

    private ITextureRegion region;
    private BitmapTextureAtlas atlas;
}
