/*
 * Keeps ten AkPoolOfSimpleSprite pools, one for each of the digit image files 0 through 9. All ten
 * are built with the same pool size, image size and off-scene position. Every lifecycle call and
 * setScale fans out to all ten pools in order from digit 0 to digit 9, and each popN method takes
 * one sprite from the matching pool. The class keeps no state of its own beyond these pools and
 * the constructor's arguments.
 */
package welrovex;

import privilix.AkEntityInterface;
import privilix.AkScene;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

/**
 * Acts as a single entity to the scene lifecycle, so one call here drives ten pools.
 */
public class AkPoolOfDigits implements AkEntityInterface {
    //----------FIELDS----------
        protected int number_of_objects_in_pool;
        /**
         * Both are handed to every pool at construction. Here scene is typed AkScene, unlike the
         * plain Scene field in AkBunchOfSimpleRunnerMoverSprite.
         */
        protected MainActivity main_activity;
        protected AkScene scene;
        /**
         * The asset names are read only in the constructor, where each goes to its own pool.
         */
        private String digit_0_file;
        private String digit_1_file;
        private String digit_2_file;
        private String digit_3_file;
        private String digit_4_file;
        private String digit_5_file;
        private String digit_6_file;
        private String digit_7_file;
        private String digit_8_file;
        private String digit_9_file;

        /**
         * Package-private, unlike the other fields; all ten pools share this one image size.
         */
        int image_width;
        int image_heigh;

        /**
         * Each pool is created once in the constructor and is not replaced by any shown method.
         */
        protected AkPoolOfSimpleSprite digit_0_pool;
        protected AkPoolOfSimpleSprite digit_1_pool;
        protected AkPoolOfSimpleSprite digit_2_pool;
        protected AkPoolOfSimpleSprite digit_3_pool;
        protected AkPoolOfSimpleSprite digit_4_pool;
        protected AkPoolOfSimpleSprite digit_5_pool;
        protected AkPoolOfSimpleSprite digit_6_pool;
        protected AkPoolOfSimpleSprite digit_7_pool;
        protected AkPoolOfSimpleSprite digit_8_pool;
        protected AkPoolOfSimpleSprite digit_9_pool;


    //---------CONSTRUCTORS------------
    public AkPoolOfDigits(int                 number_of_objects_in_pool_,
                          MainActivity        main_activity_,
                          AkScene             scene_,
                          String digit_0_file_,
                          String digit_1_file_,
                          String digit_2_file_,
                          String digit_3_file_,
                          String digit_4_file_,
                          String digit_5_file_,
                          String digit_6_file_,
                          String digit_7_file_,
                          String digit_8_file_,
                          String digit_9_file_,
                          int image_width_,
                          int image_heigh_,
                          float           out_of_scene_x,
                          float           out_of_scene_y)
    {
        // number_of_objects_in_pool is the size of each pool, not the total across all ten.
        number_of_objects_in_pool = number_of_objects_in_pool_;
        main_activity = main_activity_;
        scene = scene_;

        digit_0_file = digit_0_file_;
        digit_1_file = digit_1_file_;
        digit_2_file = digit_2_file_;
        digit_3_file = digit_3_file_;
        digit_4_file = digit_4_file_;
        digit_5_file = digit_5_file_;
        digit_6_file = digit_6_file_;
        digit_7_file = digit_7_file_;
        digit_8_file = digit_8_file_;
        digit_9_file = digit_9_file_;

        image_width = image_width_;
        image_heigh = image_heigh_;

        // Ten pools of the same size hold ten times that many sprites, so a size of 5 makes 50
        // sprites. out_of_scene_x and out_of_scene_y go straight to every pool and are not kept in
        // fields.
        digit_0_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_0_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_1_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_1_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_2_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_2_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_3_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_3_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_4_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_4_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_5_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_5_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_6_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_6_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_7_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_7_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_8_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_8_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);
        digit_9_pool = new AkPoolOfSimpleSprite(number_of_objects_in_pool, main_activity, scene, digit_9_file, image_width, image_heigh, out_of_scene_x, out_of_scene_y);

    }

    //---------METHODS---------
    @Override
    public void onCreateResources() throws IOException {
        // The calls run in digit order, so an IOException from one pool stops the rest. For
        // example, if digit_3_pool throws, pools 4 to 9 never create their resources, and the
        // exception reaches the caller.
        digit_0_pool.onCreateResources();
        digit_1_pool.onCreateResources();
        digit_2_pool.onCreateResources();
        digit_3_pool.onCreateResources();
        digit_4_pool.onCreateResources();
        digit_5_pool.onCreateResources();
        digit_6_pool.onCreateResources();
        digit_7_pool.onCreateResources();
        digit_8_pool.onCreateResources();
        digit_9_pool.onCreateResources();
    }

    @Override
    public void onCreateScene() {
        // Forwards in the same digit order as onCreateResources.
        digit_0_pool.onCreateScene();
        digit_1_pool.onCreateScene();
        digit_2_pool.onCreateScene();
        digit_3_pool.onCreateScene();
        digit_4_pool.onCreateScene();
        digit_5_pool.onCreateScene();
        digit_6_pool.onCreateScene();
        digit_7_pool.onCreateScene();
        digit_8_pool.onCreateScene();
        digit_9_pool.onCreateScene();
    }

    @Override
    public void onPopulateScene() {
        // Each pool populates the scene in turn, digit 0 first.
        digit_0_pool.onPopulateScene();
        digit_1_pool.onPopulateScene();
        digit_2_pool.onPopulateScene();
        digit_3_pool.onPopulateScene();
        digit_4_pool.onPopulateScene();
        digit_5_pool.onPopulateScene();
        digit_6_pool.onPopulateScene();
        digit_7_pool.onPopulateScene();
        digit_8_pool.onPopulateScene();
        digit_9_pool.onPopulateScene();
    }

    @Override
    public void Reset() {
        // All ten pools are reset on every call; no digit is reset on its own.
        digit_0_pool.Reset();
        digit_1_pool.Reset();
        digit_2_pool.Reset();
        digit_3_pool.Reset();
        digit_4_pool.Reset();
        digit_5_pool.Reset();
        digit_6_pool.Reset();
        digit_7_pool.Reset();
        digit_8_pool.Reset();
        digit_9_pool.Reset();
    }

    @Override
    public void Sleep() {
        // Puts the pools to sleep in digit order; a runtime exception from one pool skips the
        // later ones.
        digit_0_pool.Sleep();
        digit_1_pool.Sleep();
        digit_2_pool.Sleep();
        digit_3_pool.Sleep();
        digit_4_pool.Sleep();
        digit_5_pool.Sleep();
        digit_6_pool.Sleep();
        digit_7_pool.Sleep();
        digit_8_pool.Sleep();
        digit_9_pool.Sleep();
    }

    /**
     * Takes one sprite from the pool built from digit_0_file. The cast throws ClassCastException
     * if that pool hands back anything that is not an AkSimpleSprite.
     */
    public AkSimpleSprite pop0()
    {
        return (AkSimpleSprite)(digit_0_pool.popFromPool());
    }

    /**
     * Same as pop0, but from the pool built from digit_1_file.
     */
    public AkSimpleSprite pop1()
    {
        return (AkSimpleSprite)(digit_1_pool.popFromPool());
    }

    /**
     * Takes from the digit_2_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop2()
    {
        return (AkSimpleSprite)(digit_2_pool.popFromPool());
    }

    /**
     * Takes from the digit_3_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop3()
    {
        return (AkSimpleSprite)(digit_3_pool.popFromPool());
    }

    /**
     * Takes from the digit_4_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop4()
    {
        return (AkSimpleSprite)(digit_4_pool.popFromPool());
    }

    /**
     * Takes from the digit_5_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop5()
    {
        return (AkSimpleSprite)(digit_5_pool.popFromPool());
    }

    /**
     * Takes from the digit_6_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop6()
    {
        return (AkSimpleSprite)(digit_6_pool.popFromPool());
    }

    /**
     * Takes from the digit_7_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop7()
    {
        return (AkSimpleSprite)(digit_7_pool.popFromPool());
    }

    /**
     * Takes from the digit_8_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop8()
    {
        return (AkSimpleSprite)(digit_8_pool.popFromPool());
    }

    /**
     * Takes from the digit_9_file pool, with the same cast rule as pop0.
     */
    public AkSimpleSprite pop9()
    {
        return (AkSimpleSprite)(digit_9_pool.popFromPool());
    }

    /**
     * One scale pair goes to all ten pools, so no digit can be scaled apart from the others. For
     * example, setScale(2, 1) sends x 2 and y 1 to every pool alike.
     */
    public void setScale(float scale_x, float scale_y)
    {
        digit_0_pool.setScale(scale_x, scale_y);
        digit_1_pool.setScale(scale_x, scale_y);
        digit_2_pool.setScale(scale_x, scale_y);
        digit_3_pool.setScale(scale_x, scale_y);
        digit_4_pool.setScale(scale_x, scale_y);
        digit_5_pool.setScale(scale_x, scale_y);
        digit_6_pool.setScale(scale_x, scale_y);
        digit_7_pool.setScale(scale_x, scale_y);
        digit_8_pool.setScale(scale_x, scale_y);
        digit_9_pool.setScale(scale_x, scale_y);
    }
}
