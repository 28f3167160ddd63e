package welrovex;

import ixdatix.AkSimpleAnimatedSprite;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/*
 * This is a class for animated (tiled) sprites which want to use object pool concept for reducing
 * their overhead... it has some special code for pool concept and this specialties.
 * BUT DO NOT USE THIS CLASS FOR ANIMATED SPRITE IF YOU ARE NOT GOING TO USE THEM IN OBJECT POOL.
 */
public class AkAnimatedSpriteForPool extends AkSimpleAnimatedSprite implements AkObjectPoolInterface{
    /**
     * Must equal this sprite's index in the pool's list; it is set through setYourIdInPool before
     * insertion.
     */
    protected int my_id_in_pool;

    protected TiledTextureRegion shared_texture_region;//used when more than one instance of class
        //is created and they want to share the data for their texture reigon



    public AkAnimatedSpriteForPool(MainActivity main_activity_,
                                     String atlas_name_,
                                     int atlas_width_,
                                     int atlas_heigh_,
                                     int number_of_rows_,
                                     int number_of_columns_,
                                     Scene scene_,
                                     float initial_x_,
                                     float initial_y_) {
        // No resources are created here; the pool hands in its shared region through
        // setTextureRegion.
        super(main_activity_, atlas_name_, atlas_width_, atlas_heigh_, number_of_rows_, number_of_columns_, scene_, initial_x_, initial_y_);
    }

    //overriding onCreateResources because we actually do not need to create any resource
    //and data necessary for it is passed
    @Override
    public void onCreateResources() throws IOException {

    }

    //this method is called when the AkAnimatedSpriteForPool get poped from pool
    @Override
    public void youPopedFromPool() {

    }

    //this method is called when the AkAnimatedSpriteForPool get pushed to pool
    @Override
    public void youPushedToPool() {

    }



    //this method is called before adding the object to pool
    //each object (element) should have an id and this id should be equal to
    //their index (number) when stored in array list of pool
    @Override
    public void setYourIdInPool(int my_id) {
        my_id_in_pool = my_id;
    }


    //this method is used for passing the shared texture region to this sprite
    public void setTextureRegion(TiledTextureRegion texture_region)
    {
        // Sets the inherited tiled_texture_region, in place of loading one in onCreateResources.
        tiled_texture_region = texture_region;
    }
}
