/*
 * Turns one image into a ball that is both a sprite and a Box2D circle body, and runs it through
 * the AkEntityInterface lifecycle. onCreateResources loads the texture atlas and sound.
 * onCreateScene then builds the sprite and body, links them and attaches the sprite to the scene.
 * After that, Reset and Sleep restore or park the ball. The body, the sprite and the first fixture
 * are all tagged "ball" so contact listeners can recognise it. Gameplay stats are kept twice:
 * setProperties writes the current and initial copies, and setPropertiesToInitialValues copies the
 * initial ones back. sprite and body stay null until onCreateScene runs, so Reset, Sleep and the
 * body helpers must come after it.
 */
package elleren;

import allaria.AkSound;

import privilix.AkEntityInterface;
import privilix.AkScene;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.norbenex.toop.MainActivity;

import pelvivio.AkBallGamePoolOfHealthGUI;
import pelvivio.AkHealthGUIForPool;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class AkBall extends Entity implements AkEntityInterface
{
	protected MainActivity main_activity;
	
	protected String image_name;
	protected int image_width;
	/**
	 * Image height in pixels; together with image_width it sizes the texture atlas in
	 * onCreateResources.
	 */
	protected int imaget_heigh;
		
	protected Scene scene;
	
	protected PhysicsWorld physics_world;
	
	protected String body_tag;
	
	protected AkSound sound;
	
	private BitmapTextureAtlas atlas;
	private ITextureRegion texture_region;
	private Sprite sprite;
	
	private FixtureDef ball_physics_properties;
	private Body body;
	
	/**
	 * Current health; Reset copies it into remaining_health and bringYourHealthGUIsToScene uses it
	 * as the number of health GUIs to request.
	 */
	protected int health;
	protected float mass;
	protected float shootability;
	protected float size;
	protected float wind_resistivity;
	protected int cost;
	protected float handle;
	
	/**
	 * Snapshot of the values last passed to setProperties, restored by
	 * setPropertiesToInitialValues.
	 */
	protected int initial_health;
	protected float initial_mass;
	protected float initial_shootability;
	protected float initial_size;
	protected float initial_wind_resistivity;
	protected int initial_cost;
	protected float initial_handle;
	
	/**
	 * Refilled from health on every Reset.
	 */
	protected int remaining_health;
	
	/**
	 * Rebuilt from scratch on every call to bringYourHealthGUIsToScene.
	 */
	protected ArrayList<AkHealthGUIForPool> activated_health_guis;
	
	public AkBall(MainActivity input_main_activity,String input_image_name,int input_image_width,int input_image_heigh,Scene input_scene,PhysicsWorld input_physics_world,String input_body_tag,String sound_file)
	{
		this.main_activity=input_main_activity;
		
		this.image_name=input_image_name;
		this.image_width=input_image_width;
		this.imaget_heigh=input_image_heigh;
		
		this.scene=input_scene;
		this.physics_world=input_physics_world;
		this.body_tag=input_body_tag;
		
		// The scene is cast to AkScene here, so passing any other Scene throws ClassCastException
		// at construction.
		this.sound=new AkSound(this.main_activity,(AkScene)scene,sound_file);
	}

	@Override
	public void onCreateResources() 
	{
		// The atlas is 10 px larger than the image in each dimension, e.g. a 64x64 image gets a
		// 74x74 atlas, and the region is placed at its top-left corner.
		this.atlas=new BitmapTextureAtlas(this.main_activity.getTextureManager(),this.image_width+10,this.imaget_heigh+10);
		this.texture_region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas,this.main_activity,this.image_name,0,0);
		this.atlas.load();
		
		try
		{
			this.sound.onCreateResources();
		} 
		catch (IOException e) 
		{
			// A failed sound load is only printed, so onCreateResources still returns normally
			// with the texture already loaded.
			e.printStackTrace();
		}
	}

	@Override
	public void onCreateScene() 
	{
		this.sprite=new Sprite(0f,0f,this.texture_region,this.main_activity.getVertexBufferObjectManager());
		// Density 4, elasticity 0.55, friction 0.6.
		this.ball_physics_properties=PhysicsFactory.createFixtureDef(4.0f,0.55f,0.6f);
		// The body starts kinematic, so gravity does not move it until setBodyTypeToDynamic is
		// called.
		this.body=PhysicsFactory.createCircleBody(this.physics_world,this.sprite,BodyDef.BodyType.KinematicBody,this.ball_physics_properties);
		this.body.setUserData("ball");
		this.sprite.setUserData("ball");
		// Contact listeners read this fixture tag, not the body's, to detect ball collisions.
		this.body.getFixtureList().get(0).setUserData("ball");
		// The connector makes the sprite follow the body after each physics step.
		this.physics_world.registerPhysicsConnector(new PhysicsConnector(this.sprite,this.body));
		this.scene.attachChild(this.sprite);
		
		this.sound.onCreateScene();
	}

	@Override
	public void onPopulateScene() 
	{
		this.sound.onPopulateScene();
	}
	
	@Override
	public void Reset() 
	{			
		this.sound.Reset();
		
		// Sleep unloads the atlas, so it is only reloaded here when it is no longer on the
		// hardware.
		if((this.atlas!=null)&&(!this.atlas.isLoadedToHardware()))
		{
			this.atlas.load();
		}
		
		// Ends with the body kinematic and motionless at Box2D position (10, 19), which is (320,
		// 608) px at the 32 px per unit scale that beGoodBallOutOfScene divides by.
		this.body.setType(BodyDef.BodyType.DynamicBody);
		this.body.setTransform(10.0f,19.0f,0.0f);
		this.remaining_health=this.health;
		this.body.setLinearVelocity(0.0f,0.0f);
		this.body.setAngularVelocity(0.0f);
		this.body.setType(BodyDef.BodyType.KinematicBody);
	}

	@Override
	public void Sleep() 
	{	
		this.sound.Sleep();
		// Parks the ball as a static body with its sprite at (240, 700) and frees the texture;
		// Reset undoes both.
		this.body.setType(BodyDef.BodyType.StaticBody);
		this.sprite.setX(240.0f);
		this.sprite.setY(700.0f);
		this.atlas.unload();
	}
	
	/**
	 * Changes the type only when it is not already dynamic.
	 */
	public void setBodyTypeToDynamic()
	{
		if(this.body.getType()!=BodyDef.BodyType.DynamicBody)
		{
			this.body.setType(BodyDef.BodyType.DynamicBody);
		}
	}
	
	/**
	 * Takes pixel coordinates and divides them by 32 to get Box2D units, e.g. (480, 640) becomes
	 * (15, 20), then stops the body and makes it kinematic.
	 */
	public void beGoodBallOutOfScene(float out_of_scene_x,float out_of_scene_y)
	{
		float x_for_box2d_coordinate_system=out_of_scene_x/32.0f;
		float y_for_box2d_coordinate_system=out_of_scene_y/32.0f;
		
		this.getBody().setTransform(x_for_box2d_coordinate_system,y_for_box2d_coordinate_system,0.0f);
		this.getBody().setLinearVelocity(0.0f,0.0f);
		this.getBody().setType(BodyDef.BodyType.KinematicBody);
	}
	
	/**
	 * Pops one GUI per health point and lays them in a row at y 100 with x = counter*100, e.g.
	 * health 3 gives x 0, 100 and 200; if the pool runs out, fewer are placed, and health of 0 or
	 * less gives an empty list.
	 */
	public void bringYourHealthGUIsToScene(AkBallGamePoolOfHealthGUI input_pool)
	{
		activated_health_guis=new ArrayList<AkHealthGUIForPool>();
		
		for(int counter=0;counter<=(this.health-1);counter++)
		{
			if(!input_pool.isPoolEmpty())
			{
				AkHealthGUIForPool new_health_gui=(AkHealthGUIForPool)input_pool.popFromPool();
				float y_position=100.0f;
				float x_position=counter*100;
				new_health_gui.getAnimatedSprite().setPosition(x_position,y_position);
				
				activated_health_guis.add(new_health_gui);		
			}
		}
	}
	
	public void decYourHealth()
	{
	}
	
	public IAreaShape getSprite()
	{
		return this.sprite;
	}
	
	public Body getBody()
	{
		return this.body;
	}
	
	public AkSound getSound()
	{
		return this.sound;
	}
	
	public void setProperties(int health_, float mass_, float shootability_, float size_, float wind_resistivity,int cost_,float handle_)
	{
		this.health=health_;
		this.mass=mass_;
		this.shootability=shootability_;
		this.size=size_;
		this.wind_resistivity=wind_resistivity;
		this.cost=cost_;
		this.handle=handle_;
		
		this.initial_health=health_;
		this.initial_mass=mass_;
		this.initial_shootability=shootability_;
		this.initial_size=size_;
		this.initial_wind_resistivity=wind_resistivity;
		this.initial_cost=cost_;
		this.initial_handle=handle_;
	}
	
	/**
	 * Only the stats are restored; remaining_health keeps its value until the next Reset.
	 */
	public void setPropertiesToInitialValues()
	{
		this.health=this.initial_health;
		this.mass=this.initial_mass;
		this.shootability=this.initial_shootability;
		this.size=this.initial_size;
		this.wind_resistivity=this.initial_wind_resistivity;
		this.cost=this.initial_cost;
		this.handle=this.initial_handle;
	}
	
	public float getHandle()
	{
		return this.handle;
	}
	
	public void setHandle(float input)
	{
		this.handle=input;
	}
	
}
