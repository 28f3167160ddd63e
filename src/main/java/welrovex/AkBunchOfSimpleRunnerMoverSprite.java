/*
 * Builds a fixed number of AkRunnerMoverSpriteForPool sprites that share one texture. The
 * constructor creates the sprites. onCreateResources makes a single atlas and region and hands
 * that region to each sprite. The scene calls then pass through to every sprite in list order.
 * Reset and Sleep load and unload the shared atlas, so onCreateResources must run before either of
 * them: the atlas is null until then.
 */
package welrovex;

import tortezo.AkRunnerMoverSpriteForPool;

import privilix.AkEntityInterface;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class AkBunchOfSimpleRunnerMoverSprite implements AkEntityInterface {
    //this class represent a bunch of AkRunnerMoverSprite

    //------FIELDS------
        protected MainActivity main_activity;
        protected Scene scene;
        protected String image_name;
        protected int image_width;
        protected int image_heigh;
        protected float initial_x;
        protected float initial_y;
        /**
         * Null until onCreateResources runs; Reset and Sleep both dereference it.
         */
        private BitmapTextureAtlas shared_atlas;
        private ITextureRegion shared_texture_region;

        protected int number_of_runner_mover_sprites;//number of runner mover sprite that is supposed
        //to have in this object (actually the size of pool of runner mover sprite)

        protected ArrayList<AkRunnerMoverSpriteForPool> runner_mover_sprites;//the array of
        //AkRunnerMoverSprite. we use array list here because most of the time we need get()(random access)

    //------CONSTRUCTORS------
    public AkBunchOfSimpleRunnerMoverSprite(MainActivity main_activity_,
                                           Scene scene_,
                                           String image_name_,
                                           int image_width_,
                                           int image_heigh_,
                                           float initial_x_,
                                           float initial_y_,
                                           float overlap_offset_,
                                            int number_of_sprites_)
    {
        //initializing fields
        main_activity = main_activity_;
        scene = scene_;
        image_name = image_name_;
        image_width = image_width_;
        image_heigh = image_heigh_;
        initial_x = initial_x_;
        initial_y = initial_y_;
        number_of_runner_mover_sprites = number_of_sprites_;

        runner_mover_sprites = new ArrayList<AkRunnerMoverSpriteForPool>();

        // Runs number_of_runner_mover_sprites times, so a count of 4 gives sprites at indexes 0 to
        // 3. A count of zero or less creates none.
        for(int counter = 0; counter <= number_of_runner_mover_sprites - 1; counter++)
        {
            // Every sprite starts at the same initial position with the same image and overlap
            // offset. The scene is cast to AkScene, so a Scene of any other type fails here with
            // ClassCastException.
            AkRunnerMoverSpriteForPool new_object = new AkRunnerMoverSpriteForPool(main_activity,
                    image_name,
                    image_width_,
                    image_heigh_,
                    (AkScene)scene,
                    initial_x,
                    initial_y,
                    overlap_offset_,
                    0);
            runner_mover_sprites.add(new_object);
        }
    }

    //------METHODS------
    @Override
    public void onCreateResources() throws IOException {

        // The atlas is 10 pixels larger than the image in each direction, so a 64 by 32 image gets
        // a 74 by 42 atlas.
        shared_atlas = new BitmapTextureAtlas(main_activity.getTextureManager(),
                                              image_width + 10,
                                              image_heigh + 10);
        // The image is placed at the atlas's top-left corner.
        shared_texture_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(shared_atlas,
                                                                                        main_activity,
                                                                                        image_name,
                                                                                        0,
                                                                                        0);
        // Each sprite gets the same region object, so all of them draw from the one atlas. The
        // atlas itself is loaded later, in Reset.
        for(int counter = 0; counter <= runner_mover_sprites.size() - 1; counter++)
        {
            runner_mover_sprites.get(counter).setSharedTextureRegion(shared_texture_region);
        }
    }

    @Override
    public void onCreateScene() {
        // Forwards to each sprite in list order, index 0 first.
        for(int counter = 0; counter <= runner_mover_sprites.size() - 1; counter++)
            runner_mover_sprites.get(counter).onCreateScene();
    }

    @Override
    public void onPopulateScene() {
        for(int counter = 0; counter <= runner_mover_sprites.size() - 1; counter++)
            runner_mover_sprites.get(counter).onPopulateScene();
    }

    @Override
    public void Reset() {
        // The check keeps a repeated Reset from loading the atlas again. Unlike Sleep, this method
        // does not forward to the sprites.
        if(!shared_atlas.isLoadedToHardware())
            shared_atlas.load();
    }

    @Override
    public void Sleep() {
        // The check lets Sleep run even when the atlas was never loaded or is already unloaded.
        if(shared_atlas.isLoadedToHardware())
            shared_atlas.unload();
        for(int counter = 0; counter <= runner_mover_sprites.size() - 1; counter++)
            runner_mover_sprites.get(counter).Sleep();
    }

    //getters and setters for privates and protected variables
    public AkRunnerMoverSpriteForPool getMoverObjectById(int id)
    {
        // id is a list index; any value outside 0 to getPoolSize() minus one throws
        // IndexOutOfBoundsException.
        return runner_mover_sprites.get(id);
    }

    public int getPoolSize()
    {
        // Equals the constructor's sprite count, or zero if that count was not positive, since no
        // shown method adds or removes sprites.
        return runner_mover_sprites.size();
    }

}
