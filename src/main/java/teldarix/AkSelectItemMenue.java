/*
 * Keeps the list of item buttons and the one currently selected. Selecting a new button turns the
 * previous one off and the new one on. Scrolling moves every button by the same offset from its
 * own initial position. The lifecycle methods are empty.
 */
package teldarix;

import privilix.AkEntityInterface;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.Entity;

public class AkSelectItemMenue implements AkEntityInterface
{
	//-- objects --

	protected MainActivity main_activity;

	protected AkScene scene;

	protected ArrayList<AkButtonForSelectAnItem> select_buttons;

	private Entity parent_of_buttons;

	//--fields--
	private AkButtonForSelectAnItem last_enabled_item;

	//-- Constructor --

	public AkSelectItemMenue(MainActivity main_activity_,AkScene scene_)
	{
		this.main_activity=main_activity_;
		this.scene=scene_;
		this.select_buttons=new ArrayList<AkButtonForSelectAnItem>();

		this.parent_of_buttons=new Entity();
		this.parent_of_buttons.setPosition(0,0);
	}

	//-- Inherited Methods --

	@Override
	public void onCreateResources()throws IOException
	{

	}

	@Override
	public void onCreateScene()
	{
	}

	@Override
	public void Reset() 
	{


	}

	@Override 
	public void Sleep()
	{


	}

	@Override
	public void onPopulateScene()
	{

	}

	//-- Own Methods --

	public void addToSelectButtons(AkButtonForSelectAnItem input)
	{
		this.select_buttons.add(input);
	}

	public void changeLastEnabledItemTo(AkButtonForSelectAnItem input)
	{
		// On the first selection last_enabled_item is null, so nothing is turned off.
		if(this.last_enabled_item!=null)
			this.last_enabled_item.offYourself();
		input.onYourself();
		this.last_enabled_item=input;
	}

	/**
	 * Call this only after a selection has been made, because last_enabled_item starts as null.
	 */
	public AkItemInfo getLastItem()
	{
		return this.last_enabled_item.item_info;
	}

	public void setPositionByOffset(float offset_x,float offset_y)
	{
		for(int counter=0;counter<=this.select_buttons.size()-1;counter++)
		{
			this.select_buttons.get(counter).setPositionByOffset(offset_x, offset_y);
		}
	}
}
