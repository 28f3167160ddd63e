/*
 * Builds a two-tab selection screen laid out side by side in world space: the balls tab covers x 0
 * to 480, the fields tab x 480 to 960, each 800 tall, and a loading gear sits further right at x
 * 960. Camera-mover buttons and arrows shift the camera center between x 240 and x 720 so one tab
 * shows at a time. The start arrow on the fields tab is handed both selection menus and targets x
 * 1200, the middle of the gear's strip. Touches are routed by hand in onSceneTouchEvent through
 * four button groups. Reset restores default picks, Sleep recentres the camera, and the back key
 * replays the hidden dummy button.
 */
package elleren;

import synorio.AkCameraMoverAndSceneSwitcherButton;
import synorio.AkCameraMoverButton;
import synorio.AkCameraMoverButtonWithHover;
import synorio.AkDummyCameraMoverAndSceneSwitcherButton;

import teldarix.AkButtonForSelectAnItem;
import teldarix.AkSelectItemMenue;
import teldarix.AkSelectMenueGroupOfButtonsTouchListener;

import privilix.AkGroupOfButtonsTouchListener;
import privilix.AkScene;
import privilix.AkSceneManager;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import lanrofen.AkBallGameSelctMenueStartButton;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

public class AkBallGameSelectBallScene extends AkScene {
    
    /**
     * Placed at (1000, 1000) with a tiny empty image and never added to a touch group, so only
     * onBackKeyDown fires it; its trailing arguments (1, 1200, 400, 1) match those of
     * back_button_1 and back_button_2.
     */
    private AkDummyCameraMoverAndSceneSwitcherButton dummy_button = 
            new AkDummyCameraMoverAndSceneSwitcherButton(1000, 1000, 30, 30, "gfx/small_empty.png", 30, 30, "gfx/small_empty.png",
                    main_activity, this, 1, 1200, 400, 1);
    
    private AkCameraMoverButton balls_button;
    private AkCameraMoverButton fields_button;
    
    /**
     * Fed only ACTION_DOWN events, so the two tab header buttons react on press.
     */
    private AkGroupOfButtonsTouchListener tab_changer_button_listener;

    private AkSimpleSprite balls_tab;
    private AkSimpleSprite fields_tab;
    
    private AkSelectItemMenue select_ball_menue;
    private AkSelectItemMenue select_field_menue;
   
    private AkCameraMoverAndSceneSwitcherButton back_button_1;
    private AkCameraMoverAndSceneSwitcherButton back_button_2;
        
    /**
     * Fed both down and up events; it holds the two back buttons and, from the end of the
     * constructor, all three arrow buttons.
     */
    private AkGroupOfButtonsTouchListener start_and_back_touch_listener;

    private AkButtonForSelectAnItem pink_ball_button;
    private AkButtonForSelectAnItem cat_ball_button;
    private AkButtonForSelectAnItem baby_ball_button;
    private AkButtonForSelectAnItem crow_ball_button;
    /**
     * Besides touches, the scene asks this group to run pending unlock visuals, at once when the
     * balls header is pressed and after 1.5 s on Reset.
     */
    private AkSelectMenueGroupOfButtonsTouchListener balls_button_listener;

    private AkButtonForSelectAnItem morning_field_button;
    private AkButtonForSelectAnItem night_field_button;
    private AkSelectMenueGroupOfButtonsTouchListener fields_button_listener;

    private AkBallGameLoadingGear loading_gear;

    private AkCameraMoverButtonWithHover right_arrow_of_balls_tab;
    private AkCameraMoverButtonWithHover left_arrow_of_fields_tab;
    
    /**
     * Built as a start button that receives both selection menus, not as a camera mover like the
     * other two arrows.
     */
    private AkBallGameSelctMenueStartButton right_arrow_of_fields_tab;
    
     public AkBallGameSelectBallScene(AkSceneManager scene_manager_, MainActivity main_activity_, PhysicsWorld physics_world_,
            IOnSceneTouchListener touch_listener_) {
        super(scene_manager_, main_activity_, physics_world_, touch_listener_);
        
        addToObjects(dummy_button);
        
        
        // Sits at x 530, inside the fields tab, and moves the camera center to x 240, so it is the
        // header that leads back to balls; fields_button mirrors it, sitting at x 240 and moving
        // to x 720.
        balls_button = new AkCameraMoverButton(530, 10, 223, 81,
                "gfx/empty.png", main_activity, this, 240, 400);
        addToObjects(balls_button);

        fields_button = new AkCameraMoverButton(240, 10, 223, 81,
                "gfx/empty.png", main_activity, this, 720, 400);        
        addToObjects(fields_button);

        tab_changer_button_listener = new AkGroupOfButtonsTouchListener();
        tab_changer_button_listener.addToButtons(balls_button);
        tab_changer_button_listener.addToButtons(fields_button);
        
        // The two 480-wide tab images meet at x 480, so a camera centered at 240 shows only balls
        // and one centered at 720 shows only fields.
        balls_tab = new AkSimpleSprite(main_activity, "gfx/select_menue/balls_tab.jpg", 480, 800, this, 0, 0);
        addToObjects(balls_tab);

        fields_tab = new AkSimpleSprite(main_activity, "gfx/select_menue/fields_tab.jpg", 480, 800, this, 480, 0);        
        addToObjects(fields_tab);
        
        select_ball_menue = new AkSelectItemMenue(main_activity, this);
        select_field_menue = new AkSelectItemMenue(main_activity, this);
        
        // Both back buttons share one image pair; x 137 and x 617 put them at the same spot within
        // each tab (137 + 480 = 617).
        back_button_1 = new AkCameraMoverAndSceneSwitcherButton(137, 623, 206, 82,
                "gfx/select_menue/back_off.png", 206, 82, "gfx/select_menue/back_on.png",
                    main_activity, this, 1, 1200, 400, 1);
        
        addToObjects(back_button_1);
        
        back_button_2 = new AkCameraMoverAndSceneSwitcherButton(617, 623, 206, 82,
                "gfx/select_menue/back_off.png", 206, 82, "gfx/select_menue/back_on.png",
                    main_activity, this, 1, 1200, 400, 1);
        
        addToObjects(back_button_2);

        start_and_back_touch_listener = new AkGroupOfButtonsTouchListener();
        start_and_back_touch_listener.addToButtons(back_button_1);
        start_and_back_touch_listener.addToButtons(back_button_2);
        
        
        //balls button stuff
        pink_ball_button = new AkButtonForSelectAnItem(72, 123, 159, 159,
                "gfx/select_menue/pink_off.png", 159, 159, "gfx/select_menue/pink_on.png", 
                    main_activity, this, main_activity.ball_game_info_container.pink_ball_info, select_ball_menue, 
                    "gfx/select_menue/lock_on.png", "gfx/select_menue/lock_off.png", 
                    159, 159, 72, 123);

        // Ball items form a 2x2 grid of 159-pixel cells at x 72 and 249 and y 123 and 300, an
        // 18-pixel gap each way (72 + 159 + 18 = 249); the last four numbers place the lock
        // sprite, which here covers its button exactly. Each item gets its own info object from
        // ball_game_info_container and belongs to select_ball_menue.
        cat_ball_button = new AkButtonForSelectAnItem(249, 123, 159, 159,
                "gfx/select_menue/cat_off.png", 159, 159, "gfx/select_menue/cat_on.png",
                main_activity, this, main_activity.ball_game_info_container.cat_ball_info, select_ball_menue,
                "gfx/select_menue/lock_on.png", "gfx/select_menue/lock_off.png", 
                159, 159, 249, 123);
        
        baby_ball_button = new AkButtonForSelectAnItem(72, 300, 159, 159,
                "gfx/select_menue/baby_off.png", 159, 159, "gfx/select_menue/baby_on.png",
                main_activity, this, main_activity.ball_game_info_container.baby_ball_info, select_ball_menue, 
                "gfx/select_menue/lock_on.png", "gfx/select_menue/lock_off.png", 
                159, 159, 72, 300);
        
        crow_ball_button = new AkButtonForSelectAnItem(249, 300, 159, 159,
                "gfx/select_menue/crow_off.png", 159, 159, "gfx/select_menue/crow_on.png", 
                main_activity, this, main_activity.ball_game_info_container.crow_ball_info, select_ball_menue, 
                "gfx/select_menue/lock_on.png", "gfx/select_menue/lock_off.png", 
                159, 159, 249, 300);

        // Each item is registered three times: as a scene object, as a member of its menu and as a
        // member of its touch group.
        addToObjects(crow_ball_button);
        addToObjects(baby_ball_button);
        addToObjects(cat_ball_button);
        addToObjects(pink_ball_button);

        
        select_ball_menue.addToSelectButtons(pink_ball_button);
        select_ball_menue.addToSelectButtons(cat_ball_button);
        select_ball_menue.addToSelectButtons(baby_ball_button);
        select_ball_menue.addToSelectButtons(crow_ball_button);

        balls_button_listener = new AkSelectMenueGroupOfButtonsTouchListener(main_activity, this);
        balls_button_listener.addToButtons(pink_ball_button);
        balls_button_listener.addToButtons(cat_ball_button);
        balls_button_listener.addToButtons(baby_ball_button);
        balls_button_listener.addToButtons(crow_ball_button);

        //fields button stuff
        morning_field_button = new AkButtonForSelectAnItem(541, 129, 370, 150,
                "gfx/select_menue/morning_off.png", 370, 150, "gfx/select_menue/morning_on.png", 
                    main_activity, this, main_activity.ball_game_info_container.morning_fields_info, 
                    select_field_menue, "gfx/select_menue/lock_on.png", "gfx/select_menue/lock_off.png", 
                    159, 159, 741, 129);
        
        // Field items are wide strips at x 541 (morning 370 wide, night 400); their lock sprites
        // sit at x 741, 200 pixels right of the item's left edge, on the same y.
        night_field_button = new AkButtonForSelectAnItem(541, 275, 400, 150,
                "gfx/select_menue/night_off.png", 400, 150, "gfx/select_menue/night_on.png",
                main_activity, this, main_activity.ball_game_info_container.night_fields_info, 
                select_field_menue, "gfx/select_menue/lock_on.png", "gfx/select_menue/lock_off.png", 
                159, 159, 741, 275);
        
        addToObjects(night_field_button);
        addToObjects(morning_field_button);

        select_field_menue.addToSelectButtons(morning_field_button);
        select_field_menue.addToSelectButtons(night_field_button);

        fields_button_listener = new AkSelectMenueGroupOfButtonsTouchListener(main_activity, this);
        fields_button_listener.addToButtons(morning_field_button);
        fields_button_listener.addToButtons(night_field_button);
       

        addToObjects(select_ball_menue);
        addToObjects(select_field_menue);

        // At x 960, right of the fields tab, the gear is seen only when the camera moves to x
        // 1200, as the start button's arguments ask.
        loading_gear = new AkBallGameLoadingGear(main_activity, this, 960, 0);
        addToObjects(loading_gear);
        
        addToObjects(balls_button_listener);
        addToObjects(fields_button_listener);
        
        //arrow buttons
        right_arrow_of_balls_tab = new AkCameraMoverButtonWithHover(250, 470, 200, 162,
                "gfx/select_menue/right_normal.png", 200, 162, "gfx/select_menue/right_hover.png",
                    main_activity, this, 720, 400);
        
        // The right arrow on the balls tab (x 250) jumps to the fields view at 720; the left arrow
        // on the fields tab (x 510) jumps back to 240.
        addToObjects(right_arrow_of_balls_tab);
        
        left_arrow_of_fields_tab = new AkCameraMoverButtonWithHover(510, 470, 200, 162,
                "gfx/select_menue/left_normal.png", 200, 162, "gfx/select_menue/left_hover.png",
                    main_activity, this, 240, 400);
        
        addToObjects(left_arrow_of_fields_tab);

        // Receives both selection menus and targets camera center (1200, 400), the middle of the
        // gear's strip (960 + 240 = 1200); the 4 and 2 are passed as given.
        right_arrow_of_fields_tab = new AkBallGameSelctMenueStartButton(730, 470, 200, 162,
                "gfx/select_menue/right_normal.png", 200, 162, "gfx/select_menue/right_hover.png", 
                    main_activity, this, 4, select_ball_menue, select_field_menue, 1200, 400, 2);
        
        addToObjects(right_arrow_of_fields_tab);
        
        // Arrows join the group that also sees ACTION_UP, unlike the tab headers, which only ever
        // see presses.
        start_and_back_touch_listener.addToButtons(right_arrow_of_balls_tab);
        start_and_back_touch_listener.addToButtons(left_arrow_of_fields_tab);
        start_and_back_touch_listener.addToButtons(right_arrow_of_fields_tab);
   }
     
    @Override
    public boolean onSceneTouchEvent(Scene input_scene, TouchEvent event) {        
        // Up events reach only the back and arrow group; the tab and item groups are fed presses
        // alone.
        if(event.isActionUp()){
            start_and_back_touch_listener.listenToTouch(event);
        }
        else if(event.isActionDown()) {
            //overal listener for the scene
            tab_changer_button_listener.listenToTouch(event);
            start_and_back_touch_listener.listenToTouch(event);
            
            //balls unlock listener
            balls_button_listener.listenToTouch(event);
            
            //fields unlock listener
            fields_button_listener.listenToTouch(event);

            //special case when player clicks on the tabs
            if(balls_button.doseCover(event.getX(), event.getY()))
                balls_button_listener.immediatelyDoAllUnlockVisualActionsIfNeeded();
            
            // Like the balls check above, a press inside the fields header's area, tested with the
            // raw touch coordinates, runs any pending field unlock visuals at once.
            if(fields_button.doseCover(event.getX(), event.getY()))
                fields_button_listener.immediatelyDoAllUnlockVisualActionsIfNeeded();
        }
        
        // Returns false on every path, so the touch is reported as not consumed.
        return false;
    }
    
    @Override
    public void Reset() {
        super.Reset();
        
        // Restores pink ball and morning field as the last enabled items each time the scene is
        // reset.
        select_ball_menue.changeLastEnabledItemTo(pink_ball_button);
        select_field_menue.changeLastEnabledItemTo(morning_field_button);
        
        //add 1.5 s delayed, unlock action for balls
        balls_button_listener.doAllUnlockVisualActionsWithDelay(1.5f);
    }
    
    @Override
    public void Sleep() {
        super.Sleep();
        // Recentres on the balls tab, so the scene opens on its first tab next time whichever tab
        // was left showing.
        main_activity.getCamera().setCenter(240, 400);
    }
    
    @Override
    public void onBackKeyDown(){
        // A fresh empty TouchEvent triggers the dummy button's action, so the back key acts as a
        // tap on it.
        dummy_button.onTouchAction(new TouchEvent());
    }
}
