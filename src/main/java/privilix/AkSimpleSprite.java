/*
 * Wraps one AndEngine Sprite loaded from an asset image and gives it the project's lifecycle.
 * onCreateResources builds a texture atlas and region, and onCreateScene builds the sprite from
 * that region and attaches it to the scene. Reset loads the atlas to hardware and Sleep unloads it
 * again, so the atlas is only loaded after the first Reset. Position, visibility and z-index calls
 * go to the inner sprite rather than to this Entity, so onCreateScene must run first.
 */
package privilix;

import com.norbenex.toop.MainActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class AkSimpleSprite extends Entity implements AkEntityInterface{
    private BitmapTextureAtlas atlas;
	protected ITextureRegion         region;
	protected Sprite                 sprite;
	protected MainActivity   main_activity;
	protected String         image_name;
	protected int            image_width;
	protected int            image_heigh;
	protected Scene                   scene;
	protected float          initial_x;
	protected float          initial_y;
	/**
	 * When true, onCreateScene leaves the sprite unattached so a parent entity can attach it
	 * instead; this class itself never sets it.
	 */
	protected boolean        is_child_of_an_other_ak_entity;
	protected boolean        donot_unload_your_resources_at_switching_scene;
	
	public AkSimpleSprite(MainActivity main_activity_,
			              String       image_name_,
			              int          image_width_,
			              int          image_heigh_,
			              Scene           scene_,
			              float initial_x_,
			              float initial_y_){
		this.main_activity = main_activity_;
		this.image_name    = image_name_;
		this.image_width = image_width_;
		this.image_heigh = image_heigh_;
		this.scene       = scene_;
		this.initial_x   = initial_x_;
		this.initial_y   = initial_y_;
		this.is_child_of_an_other_ak_entity  = false;
		this.donot_unload_your_resources_at_switching_scene = false;
	}
	
	@Override
	public void onCreateResources() {
	    // The atlas is 10 pixels larger than the image in each direction, so a 100x100 image gets
	    // a 110x110 atlas with the image placed at (0,0).
	    this.atlas = new BitmapTextureAtlas(this.main_activity.getTextureManager(), image_width+10, image_heigh+10);
		this.region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas, this.main_activity, this.image_name, 0, 0);
	}
	
	@Override
	public void onCreateScene() {    
	    this.sprite = new Sprite(this.initial_x,
	    		              this.initial_y, 
	    		              this.region, this.main_activity.getVertexBufferObjectManager());
	    if(!this.is_child_of_an_other_ak_entity)
	    	this.scene.attachChild(sprite);
    }
	
	@Override
	public void onPopulateScene() {
		  //NOP
    }
	
	@Override
	public void Reset(){
		this.sprite.clearEntityModifiers();
		// The null check lets a sprite whose onCreateResources never ran, and so has no atlas of
		// its own, still be reset.
		if(this.atlas!=null)
			if(this.atlas.isLoadedToHardware()==false)
				this.atlas.load();
	}
	
	@Override
	public void Sleep(){
		// Sprites flagged through doNotUnloadYourResourcesWhenScenesSwitches keep their atlas in
		// hardware across Sleep, so the following Reset finds it loaded and skips load.
		if(this.donot_unload_your_resources_at_switching_scene==false)
		    this.atlas.unload();

		this.sprite.clearEntityModifiers();
		this.sprite.clearUpdateHandlers();

	}

	@Override
	public void setX(float pX) {
		this.sprite.setX(pX);
	}

	@Override
	public void setY(float pY) {
		this.sprite.setY(pY);
	}
	
	@Override
	public void setZIndex(int pZIndex) {
		this.sprite.setZIndex(pZIndex);
	}

	@Override
	public boolean isVisible() {
		return this.sprite.isVisible();
	}

	@Override
	public void setVisible(boolean input) {
		this.sprite.setVisible(input);
	}

	@Override
	public float getX() {
		return this.sprite.getX();
	}

	@Override
	public float getY() {
		return this.sprite.getY();
	}
	
	
	public void doNotUnloadYourResourcesWhenScenesSwitches(){
		this.donot_unload_your_resources_at_switching_scene = true;
	}
	
	public Sprite getSprite(){
		return this.sprite;
	}
	
	public float getImageWidht(){
		return this.image_width;
	}
	
	public float getInitialX(){
		return this.initial_x;
	}
	
	public float getInitialY(){
		return this.initial_y;
	}
	
	/**
	 * Must be called before onCreateScene, which builds the sprite from region, and after
	 * onCreateResources if that runs, since onCreateResources would overwrite the region.
	 */
	public void setSharedTextureRegion(ITextureRegion input){
		this.region = input;
	}

}
