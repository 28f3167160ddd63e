/*
 * Turns a tiled, animated sprite into a ball driven by a Box2D circle body, with a sound attached.
 * The constructor only stores the physics coefficients and builds the sprite wrapper.
 * onCreateResources loads the assets, and onCreateScene then builds the body, tags it and links it
 * to the sprite. Reset puts the ball back at its start position as a kinematic body and attaches a
 * handler that picks the tile from vertical velocity. Sleep parks it as a static body. body stays
 * null until onCreateScene, so onCreateScene must run before Reset, Sleep or setBodyTypeToDynamic.
 */
package fenterix;

import ixdatix.AkSimpleAnimatedSprite;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.norbenex.toop.MainActivity;

import elleren.AkBall;

import java.io.IOException;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class  AkAnimatedBall  extends  AkBall 
{
	
	/* ---------------------------------------------------PRIVATE ATTRIBUTES------------- */
	private AkSimpleAnimatedSprite    animated_sprite;
	/**
	 * Created in onCreateScene, and every later method that touches the body relies on that having
	 * happened.
	 */
	private Body                      body        ;
	private FixtureDef                physics_properties ;
	/**
	 * A new handler is built on every Reset, and Sleep unregisters whichever one this field holds
	 * at that moment.
	 */
	private UpdateHandlerForAnimatedBall update_handler;
	
	/**
	 * The three coefficients are kept from the constructor and only become a FixtureDef in
	 * onCreateScene, when the physics world is ready to take a body.
	 */
	private float                     density     ;
	private float                     elastisity  ;
	private float                     friction    ;
	
	/* ---------------------------------------------------METHODS------------- */
	public AkAnimatedBall(MainActivity _main_activity,
			String _image_name,
			int _image_width,
			int _image_heigh,
			Scene _scene, 
			PhysicsWorld _physics_world,
			String _body_tag,
			float _density,
			float _elastisity,
			float _friction,
			int _number_of_rows,
			int _number_of_columns,
			String _sound_file)
		    
	{
		super(_main_activity,_image_name,_image_width,_image_heigh,_scene,_physics_world,_body_tag,_sound_file);
		density     = _density;
		elastisity  = _elastisity;
		friction    = _friction;
		// The sprite is sized from the fields the superclass constructor has just filled, so this
		// line must come after super.
		animated_sprite   = new  AkSimpleAnimatedSprite(main_activity,image_name,image_width,imaget_heigh,_number_of_rows,_number_of_columns,scene,1000,1000) ;
	
	}

	public void onCreateResources() 
	{
		  // Each load has its own try, so a failing sound file only prints a stack trace and the
		  // sprite still loads.
		  try		   { sound    .onCreateResources(); } catch (IOException e1) {   e1.printStackTrace();  }
		  try		   { animated_sprite     .onCreateResources(); } catch (IOException e) {   e.printStackTrace();  }

	}
	
	public void onCreateScene() 
	{
		  sound                  .onCreateScene();
		  animated_sprite        .onCreateScene();
		  physics_properties     = PhysicsFactory.createFixtureDef(density, elastisity, friction);
		  // Kinematic bodies ignore gravity and collisions, so the ball stays where it is put
		  // until setBodyTypeToDynamic switches it.
		  body =PhysicsFactory.createCircleBody(physics_world, animated_sprite.getAnimatedSprite(), BodyDef.BodyType.KinematicBody, physics_properties );
		  // Fixed rotation keeps the tiles upright however the ball is hit.
		  body.setFixedRotation(true);
		  // The same tag goes on the body, the sprite and the first fixture, so a lookup that
		  // reaches any one of the three finds the same name.
		  body.setUserData(body_tag);
		  animated_sprite            .getAnimatedSprite().setUserData(body_tag);
		  body.getFixtureList()      .get(0).setUserData(body_tag);
		  // The connector copies the body's position onto the sprite on each physics step, so from
		  // here on the body, not the sprite, controls placement.
		  physics_world.registerPhysicsConnector(new PhysicsConnector(animated_sprite.getAnimatedSprite(), body));

	}
	
	public void Reset()
	{
		sound                 .Reset();
		animated_sprite       .Reset();
		body                  .setType(BodyDef.BodyType.KinematicBody);
		// These coordinates are in physics-world units, whereas Sleep positions the sprite in
		// scene pixels.
		body                  .setTransform(7.5f,15f, 0f);
		body                  .setLinearVelocity(0,0);
		body                  .setAngularVelocity(0);
		// A threshold of 1 means the tile only changes once vertical speed goes past 1 unit per
		// second in either direction.
		update_handler=new UpdateHandlerForAnimatedBall(animated_sprite.getAnimatedSprite(),body,1);
		animated_sprite       .getAnimatedSprite().registerUpdateHandler(update_handler);
		// Health is refilled on each Reset, so a new round starts at full health.
		remaining_health      =health;

	}
	
	public void Sleep()
	{
		sound                 .Sleep();
		// A static body is no longer moved by the velocities that the kinematic and dynamic types
		// follow.
		body                  .setType(BodyDef.BodyType.StaticBody);
		animated_sprite       .getAnimatedSprite().setX(240f);
		animated_sprite       .getAnimatedSprite().setY(700f);
		// The count check stops unregister from running when no handler is attached to the sprite.
		if(animated_sprite       .getAnimatedSprite().getUpdateHandlerCount()>0)animated_sprite       .getAnimatedSprite().unregisterUpdateHandler(update_handler);
		animated_sprite       .Sleep();
	}

	@Override
	public void setBodyTypeToDynamic() 
	{
		// The check skips the type change when the body is already dynamic, so calling this on
		// every touch has no extra effect.
		if(body.getType()!=BodyDef.BodyType.DynamicBody)		   body.setType(BodyDef.BodyType.DynamicBody);
	}

	@Override
	public IAreaShape getSprite() 
	{
		return animated_sprite.getAnimatedSprite();
	}

	@Override
	public Body getBody()
	{
		return body;
	}
}
