package welrovex;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;

//this class is implementation of pool for Animated Sprites which are AkAnimatedSpriteForPool
public class AkPoolOfAnimatedSprite extends AkPoolOfObjects {
    //FIELDS
        protected String atlas_name;
        protected int atlas_width;
        protected int atlas_heigh;

        private BuildableBitmapTextureAtlas shared_atlas;//shared atlas for animated sprites
        private TiledTextureRegion shared_texture_region;

        protected int number_of_rows;
        protected int number_of_columns;


    //CONSTRUCTORS :
    public AkPoolOfAnimatedSprite(int number_of_objects_in_pool_,
                                  MainActivity main_activity_,
                                  String atlas_name_,
                                  int atlas_width_,
                                  int atlas_heigh_,
                                  int number_of_rows_,
                                  int number_of_columns_,
                                  Scene scene_) {
        // Fields below are assigned only after super returns, so anything the superclass
        // constructor calls on this object sees them as null or zero.
        super(number_of_objects_in_pool_, main_activity_, scene_);

        atlas_name = atlas_name_;
        atlas_width = atlas_width_;
        atlas_heigh = atlas_heigh_;
        number_of_rows = number_of_rows_;
        number_of_columns = number_of_columns_;
    }

    //METHODS
    @Override
    public void onCreateResources() throws IOException {

        // The atlas is 10 pixels larger than the sheet on each axis, e.g. a 256x128 sheet gets a
        // 266x138 atlas.
        shared_atlas = new BuildableBitmapTextureAtlas(main_activity.getTextureManager(),
                                                       atlas_width + 10,
                                                       atlas_heigh + 10);
        // Columns are passed before rows, matching the factory's tile columns, tile rows order.
        shared_texture_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(shared_atlas,
                                                                                            main_activity,
                                                                                            atlas_name,
                                                                                            number_of_columns,
                                                                                            number_of_rows);
        try {
            // The arguments are 0 atlas border spacing, 1 pixel between sources and 1 pixel
            // padding around each source.
            shared_atlas.build(new BlackPawnTextureAtlasBuilder<>(
                    0, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            // On a build failure the stack trace is printed and the loop below still hands the
            // region to every sprite.
            e.printStackTrace();
        }

        //here we iterating though our array list of objects and because the objects
        //in this pool are AkAnimatedSpriteForPool
        //we should set their texture region
        AkAnimatedSpriteForPool current_object;
        for(int counter = 0; counter <= objects.size() - 1; counter++)
        {
            // Every pool element must be an AkAnimatedSpriteForPool or this cast throws
            // ClassCastException.
            current_object = (AkAnimatedSpriteForPool) objects.get(counter);
            current_object.setTextureRegion(shared_texture_region);
        }
    }

    @Override
    public void onCreateScene() {
        super.onCreateScene();
    }

    @Override
    public void onPopulateScene() {
        super.onPopulateScene();
    }

    @Override
    public void Reset() {
        super.Reset();
        //this is written for safety... we don't want to load textures multiple times
        //in each frame but we can call load() for each texture multiple time without any problem
        //but it will cause an exception if the texture is not created yet
        if(shared_atlas != null)
        {
            // Load state is checked first so repeated Reset calls load the atlas only once.
            if(!shared_atlas.isLoadedToHardware())
                shared_atlas.load();
        }
    }

    @Override
    public void Sleep() {
        super.Sleep();
        // Requires onCreateResources to have run, since shared_atlas is null before it.
        shared_atlas.unload();
    }

    //this method will be override by all subclasses of AkPoolOfObject this way we create
    //the appropriate object for each pool (other codes do not require to change).
    @Override
    public AkObjectPoolInterface getAnObjectToInsertToPool() {
        // Every element gets the same atlas name, size and tile grid and starts at (0, 0); its
        // texture comes later through setTextureRegion.
        AkAnimatedSpriteForPool new_object = new AkAnimatedSpriteForPool(main_activity,
                atlas_name,
                atlas_width,
                atlas_heigh,
                number_of_rows,
                number_of_columns,
                scene,
                0,
                0);
        return new_object;
    }
}
