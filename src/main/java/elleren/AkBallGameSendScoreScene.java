/*
 * Shows a leaderboard background and a loading gear; when the inherited timer callback runs, it
 * enables the leaderboard layout held by the activity, first filling it with a fixed message and
 * blanks if records_are_available is false. Callers set that flag through setRecordAreAvailable,
 * which has to happen before the timer fires, and read the score through getScore from the shared
 * static last_player_score. The back key replays the hidden dummy button and then disables the
 * layout.
 */
package elleren;

import synorio.AkDummyCameraMoverAndSceneSwitcherButton;

import privilix.AkGameInfoContainter;
import privilix.AkScene;
import privilix.AkSceneManager;
import privilix.AkScoreContainterInterface;
import privilix.AkSendScoreOrNotSceneInterface;
import privilix.AkSimpleSprite;

import com.norbenex.toop.MainActivity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

public class AkBallGameSendScoreScene extends AkScene implements AkSendScoreOrNotSceneInterface,
        AkScoreContainterInterface {
    /**
     * Defaults to false, so unless setRecordAreAvailable(true) runs first, onTimePassed takes the
     * message branch.
     */
    private boolean records_are_available;

    private AkSimpleSprite leaderboard_background = new AkSimpleSprite(main_activity, 
            "gfx/backgrounds/leaderboard_background.jpg", 480, 800, this, 0, 0);
    
    private AkDummyCameraMoverAndSceneSwitcherButton dummy_button;
    
    private AkBallGameLoadingGear loading_gear;

    public AkBallGameSendScoreScene(AkSceneManager scene_manager_, MainActivity main_activity_, PhysicsWorld physics_world_,
            IOnSceneTouchListener touch_listener_) {
        super(scene_manager_, main_activity_, physics_world_, touch_listener_);
        
        addToObjects(leaderboard_background);
        
            // Off-screen at (2000, 1000) and in no touch group, so only onBackKeyDown triggers it.
            dummy_button = new AkDummyCameraMoverAndSceneSwitcherButton(2000, 1000, 30, 30,
                "gfx/small_empty.png", 30, 30, "gfx/small_empty.png",
                    main_activity, this, 1, 720, 400, 1) {
                @Override
                public void onTouchAction(TouchEvent event) {
                    super.onTouchAction(event);
                }
            };

        addToObjects(dummy_button);
        
        // Placed at x 480, just right of the background's 480-wide area.
        loading_gear = new AkBallGameLoadingGear(main_activity, this, 480, 0);
        addToObjects(loading_gear);

        setBackground(new Background(50, 50, 0));
 
    }
    
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent touch_event) {
        if(touch_event.isActionDown()){
            
        }
        return false;
    }
    
    @Override
    public void Reset() {
        super.Reset();
        
        // Every Reset recentres the camera on the background at (240, 400).
        main_activity.getCamera().setCenter(240, 400);
    }
    
    @Override
    public void Sleep() {
        super.Sleep();
    }

    @Override
    public void sendScoreMenueTouched() {
        
    }

    @Override
    public long getScore() {
            // A static field, so the value is shared by all instances and outlives scene switches.
            return AkGameInfoContainter.last_player_score;
    }
    
    @Override
    public void onTimePassed(TimerHandler pTimerHandler){
        super.onTimePassed(pTimerHandler);
        
        // Both branches end by enabling the layout; on the failure path the user text gets a fixed
        // message and the rank and neighbour texts a single space, replacing whatever they held.
        // Any exception raised while updating the layout is caught and dropped, so the callback
        // itself never throws.
        try{
            if(records_are_available)
                main_activity.ball_game_layouts.leaderboard_scene_layout.enableYourself();
            else{
                main_activity.ball_game_layouts.leaderboard_scene_layout.getUserText().setText("خطا در اتصال به اینترنت");
                main_activity.ball_game_layouts.leaderboard_scene_layout.getRank1Text().setText(" ");
                main_activity.ball_game_layouts.leaderboard_scene_layout.getRank2Text().setText(" ");
                main_activity.ball_game_layouts.leaderboard_scene_layout.getRank3Text().setText(" ");
                main_activity.ball_game_layouts.leaderboard_scene_layout.getAfterPlayerText().setText(" ");
                main_activity.ball_game_layouts.leaderboard_scene_layout.getBeforePlayerText().setText(" ");
                
                main_activity.ball_game_layouts.leaderboard_scene_layout.enableYourself();
            }
        }
        catch(Exception e){
            
        }
    }
    
    @Override
    public void onBackKeyDown(){
        dummy_button.onTouchAction(new TouchEvent());
        
        // Runs after the dummy action so the layout is not left enabled once the scene is left.
        main_activity.ball_game_layouts.leaderboard_scene_layout.disableYourself();
    }
    
    /**
     * Read only by onTimePassed, so its value at timer time decides which branch runs.
     */
    public void setRecordAreAvailable(boolean input){
        records_are_available = input;
    }
    
}
