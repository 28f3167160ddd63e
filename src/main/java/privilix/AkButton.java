/*
 * A touchable image. It loads a texture from an asset file into its own atlas, makes a sprite at
 * the initial position, attaches it to the scene and tests touches against the sprite's bounds.
 * onCreateResources must run before onCreateScene, and both before Reset or doseCover, since those
 * use texture_region and sprite. A button starts disabled and is enabled by Reset. onTouchAction
 * does nothing here.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class AkButton extends Entity implements AkEntityInterface{
protected Sprite sprite;
protected ITextureRegion texture_region;
protected float initial_x;
protected float initial_y;
protected int image_heigh;
protected int image_width;
protected String texture_file;
protected MainActivity main_activity;
protected BitmapTextureAtlas atlas;
protected AkScene scene;
protected boolean enable;
protected boolean has_hover_state;
public AkButton(float initial_x_,float initial_y_,int image_width_,int image_heigh_,String texture_file_,MainActivity main_activity_,AkScene scene_)
{
	initial_x=initial_x_;
	initial_y=initial_y_;
	image_heigh=image_heigh_;
	image_width=image_width_;
	texture_file=texture_file_;
	main_activity=main_activity_;
	scene=scene_;
	enable=false;
	has_hover_state=false;
}
@Override
public void onCreateResources() {
	// The atlas is 10 pixels larger than the image each way: a 64x32 image gets a 74x42 atlas,
	// with the region placed at 0,0.
	atlas = new BitmapTextureAtlas(main_activity.getTextureManager(),image_width+10,image_heigh+10);
	texture_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, main_activity, texture_file,0,0);
	atlas.load();
}

@Override
public void onCreateScene() {
	
	sprite=new Sprite(initial_x, initial_y,texture_region,main_activity.getVertexBufferObjectManager());
	// A Z index of -1 draws it behind siblings with a higher index once the scene sorts its
	// children.
	sprite.setZIndex(-1);
	scene.attachChild(sprite);
	
}

@Override
public void onPopulateScene() {
}

@Override
public void Reset() {
	sprite.setPosition(initial_x, initial_y);
	enable=true;
}

@Override
public void Sleep() {
	enable=false;
}
public void onTouchAction(TouchEvent event)
{
}
public boolean doseCover(float x_,float y_)
{
	// Hit test in the sprite's coordinate space, used by the touch listener to choose which button
	// gets an event.
	return sprite.contains(x_, y_);
}
public void setEnable(boolean input)
{
	enable=input;
}
public boolean getEnable()
{
	return enable;
}
public Sprite getSprite()
{
	return sprite;
}
public boolean isAHoverButton()
{
	return has_hover_state;
}
}
