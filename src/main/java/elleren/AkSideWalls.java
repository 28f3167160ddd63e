/*
 * Builds four wall rectangles around a 480-wide area in onCreateScene and turns each one into a
 * static Box2D box body; the constructor only stores the activity, scene and physics world. Each
 * body, its fixture and its rectangle get a name string that contact code can test. The left,
 * right and top walls are linked by physics connectors and attached to the scene. Each
 * onCreateScene call adds a new set of bodies and rectangles.
 */
package elleren;

import privilix.AkEntityInterface;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.norbenex.toop.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.util.color.Color;

public class AkSideWalls extends Entity implements AkEntityInterface {

	private Rectangle wall_down;
	private Rectangle wall_up;
	private Rectangle wall_right;
	private Rectangle wall_left;

	private Body wall_down_body;
	private Body wall_up_body;
	private Body wall_left_body;
	private Body wall_right_body;

	private MainActivity main_activity;
	private Scene scene;
	private PhysicsWorld physics_world;

	public AkSideWalls(MainActivity main_activity_, Scene scene_,
			PhysicsWorld physics_world_) {
		super();
		main_activity = main_activity_;
		scene = scene_;
		physics_world = physics_world_;

	}

	/**
	 * The walls are plain rectangles, so there are no textures to load.
	 */
	@Override
	public void onCreateResources() {

	}

	@Override
	public void onCreateScene() {
		// The walls lie just outside the area: the left spans x -50 to 0, the right x 480 to 530
		// and the top y -50 to 0, while the bottom spans y 700 to 820, starting 100 above y 800.
		wall_left = new Rectangle(-50, 0, 50,
				800, main_activity.getVertexBufferObjectManager());
		wall_left.setColor(new Color(160, 0, 0));
		wall_down = new Rectangle(0, 700, 480,
				120, main_activity.getVertexBufferObjectManager());
		wall_down.setColor(new Color(160, 0, 0));
		wall_right = new Rectangle(480, 0, 50,
				800, main_activity.getVertexBufferObjectManager());
		wall_right.setColor(new Color(160, 0, 0));
		wall_up = new Rectangle(0, -50, 480,
				50, main_activity.getVertexBufferObjectManager());
		wall_up.setColor(new Color(160, 0, 0));

		Vector2[] left_wall_vertices = new Vector2[] {
				new Vector2(-50, 3),
				new Vector2(0, 3),
				new Vector2(0, 797),
				new Vector2(-50,
						797), };
		Vector2[] right_wall_vertices = new Vector2[] {
				new Vector2(480, 3),
				new Vector2(530, 3), new Vector2(
						530, 797),
				new Vector2(480, 797), };
		Vector2[] up_wall_vertices = new Vector2[] {
				new Vector2(3, -50),
				new Vector2(477, -50), new Vector2(477,
						0),
				new Vector2(3, 0) };
		Vector2[] down_wall_vertices = new Vector2[] { new Vector2(
				3, 800), new Vector2(477,
				800), new Vector2(477,
				850), new Vector2(3, 850) };

		// The arguments are density, elasticity and friction. The side and top walls get 0.4
		// elasticity and 0.5 friction, while the bottom wall gets zero elasticity and 0.7
		// friction, so nothing bounces off it.
		FixtureDef walls_physics_properties = PhysicsFactory.createFixtureDef(
				16, 0.4f, 0.5f);
		FixtureDef wall_down_physics_properties = PhysicsFactory
				.createFixtureDef(
				16, 0, 0.7f);

		// createBoxBody takes the position and size from each rectangle, so the rectangles have to
		// exist before the bodies.
		wall_left_body = PhysicsFactory.createBoxBody(physics_world, wall_left,
				BodyDef.BodyType.StaticBody, walls_physics_properties);
		wall_down_body = PhysicsFactory.createBoxBody(physics_world, wall_down,
				BodyDef.BodyType.StaticBody, wall_down_physics_properties);
		wall_right_body = PhysicsFactory.createBoxBody(physics_world,
				wall_right,
				BodyDef.BodyType.StaticBody, walls_physics_properties);
		wall_up_body = PhysicsFactory.createBoxBody(physics_world, wall_up,
				BodyDef.BodyType.StaticBody, walls_physics_properties);
		// The left body is tagged left_wall, while its fixture and rectangle use wall_left, so
		// code reading the body's user data has to compare against left_wall.
		wall_left_body.setUserData("left_wall");
		wall_down_body.setUserData("wall_down");
		wall_right_body.setUserData("wall_right");
		wall_up_body.setUserData("wall_up");

		// Index 0 is the single fixture that createBoxBody gives each box body.
		wall_left_body.getFixtureList().get(0)
				.setUserData("wall_left");
		wall_down_body.getFixtureList().get(0)
				.setUserData("wall_down");
		wall_up_body.getFixtureList().get(0).setUserData("wall_up");
		wall_right_body.getFixtureList().get(0)
				.setUserData("wall_right");

		wall_down.setUserData("wall_down");
		wall_up.setUserData("wall_up");
		wall_left.setUserData("wall_left");
		wall_right.setUserData("wall_right");

		// the bottom wall has a body but is neither connected nor drawn
		physics_world.registerPhysicsConnector(new PhysicsConnector(wall_left,
				wall_left_body));
		physics_world.registerPhysicsConnector(new PhysicsConnector(wall_right,
				wall_right_body));
		physics_world
				.registerPhysicsConnector(new PhysicsConnector(wall_up,
						wall_up_body));

		scene.attachChild(wall_left);
		scene.attachChild(wall_right);
		scene.attachChild(wall_up);

	}

	@Override
	public void onPopulateScene() {

	}

	/**
	 * Reset and Sleep leave the walls exactly as onCreateScene built them.
	 */
	@Override
	public void Reset() {

	}

	@Override
	public void Sleep() {

	}

}
