/*
 * Builds a ball from a single-image sprite driven by a Box2D circle body, with a sound attached.
 * The lifecycle runs in a fixed order: the constructor stores physics coefficients,
 * onCreateResources loads assets, onCreateScene creates and links the body, Reset returns it to
 * its start as a kinematic body, and Sleep parks it as a static one. Unlike the animated ball, it
 * fixes no rotation and attaches no per-frame handler.
 */
package fenterix;

import privilix.AkSimpleSprite;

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

public class  AkSimpleBall   extends AkBall
{
    /* ---------------------------------------------------PRIVATE ATTRIBUTES------------- */
  private AkSimpleSprite     simple_sprite;
  /**
   * Null until onCreateScene, so Reset, Sleep and setBodyTypeToDynamic must come after it.
   */
  private Body body;
  private FixtureDef physics_properties;

  private float density;
  private float elastisity;
  private float friction;



    /* ---------------------------------------------------METHODS------------- */
  public AkSimpleBall(MainActivity _main_activity,
                      String _image_name,
                      int _image_width,
                      int _image_heigh,
                      Scene _scene,
                      PhysicsWorld _physics_world,
                      String _body_tag,
                      float _density,
                      float _elastisity,
                      float _friction,
                      String _sound_file)

    {
        super(_main_activity,_image_name,_image_width,_image_heigh,_scene,_physics_world,_body_tag,_sound_file);
        density     = _density;
        elastisity  = _elastisity;
        friction    = _friction;
        // The sprite is built from the fields the superclass constructor has just filled, so this
        // line must follow super.
        simple_sprite   = new AkSimpleSprite(main_activity,image_name,image_width,imaget_heigh,scene,1000,1000) ;

    }

    public void onCreateResources()
    {
        // Only the sound load is wrapped in a try here; the sprite load is not.
        simple_sprite     .onCreateResources();
        try		   { sound    .onCreateResources(); } catch (IOException e) {   e.printStackTrace();  }
    }

    public void onCreateScene()
    {
        sound                  .onCreateScene();
        simple_sprite          .onCreateScene();
        physics_properties     = PhysicsFactory.createFixtureDef(density, elastisity, friction);
        // A kinematic body ignores gravity and collisions, so the ball waits where it is placed
        // until setBodyTypeToDynamic is called.
        body =PhysicsFactory.createCircleBody(physics_world, simple_sprite.getSprite(), BodyDef.BodyType.KinematicBody, physics_properties );
        // One tag is shared by the body, the sprite and the first fixture, so whichever of them a
        // lookup reaches returns the same name.
        body.setUserData(body_tag);
        simple_sprite              .getSprite().setUserData(body_tag);
        body.getFixtureList()                  .get(0).setUserData(body_tag);
        // From here on the connector moves the sprite to follow the body on each physics step.
        physics_world.registerPhysicsConnector(new PhysicsConnector(simple_sprite.getSprite(), body));
    }

    public void Reset()
    {
        sound                 .Reset();
        simple_sprite         .Reset();
        body                  .setType(BodyDef.BodyType.KinematicBody);
        // These coordinates are in physics-world units, unlike the pixel values used in Sleep.
        body                  .setTransform(7.5f,15f, 0f);
        // Health is refilled here, so every round starts at full health.
        remaining_health      =health;
        body                  .setLinearVelocity(0,0);
        body                  .setAngularVelocity(0);

    }

    public void Sleep()
    {
        sound                 .Sleep();
        // A static body no longer follows velocities, so the ball stays parked.
        body                  .setType(BodyDef.BodyType.StaticBody);
        simple_sprite         .getSprite().setX(240f);
        simple_sprite         .getSprite().setY(700f);
        simple_sprite         .Sleep();
    }

    @Override
    public void setBodyTypeToDynamic()
    {
        // The type check leaves the body alone when it is already dynamic, so repeated calls
        // change nothing.
        if(body.getType()!=BodyDef.BodyType.DynamicBody)		   body.setType(BodyDef.BodyType.DynamicBody);

    }

    @Override
    public IAreaShape getSprite() {
        return simple_sprite.getSprite();
    }

    @Override
    public Body getBody() {
        return body;
    }
}
