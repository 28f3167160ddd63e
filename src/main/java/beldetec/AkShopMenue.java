/*
 * Lays out a grid of items for sale, showing only items not yet bought and packing them row by row
 * from a starting corner. Subclasses fill shop_items in addShopMenueItemsToList, and every
 * lifecycle call then goes on to each item in list order. Items report taps back through
 * updateSelectedItem, which keeps one selected item at a time. buySelectedItem marks that item
 * bought, unlocks its target item and lays the grid out again so the bought item leaves it.
 */
package beldetec;

import privilix.AkEntityInterface;
import privilix.AkGroupOfButtonsTouchListener;

import com.norbenex.toop.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public abstract class AkShopMenue implements AkEntityInterface{
protected MainActivity main_activity;
protected ArrayList<AkShopMenueItem>shop_items=new ArrayList<AkShopMenueItem>();
protected int number_of_rows;
protected int number_of_columns;
protected float one_item_width;
protected float one_item_heigh;
protected float menue_initial_x;
protected float menue_initial_y;
protected AkShopMenueItem selected_item;
protected Scene scene;
protected AkGroupOfButtonsTouchListener button_listener=new AkGroupOfButtonsTouchListener();
public AkShopMenue(MainActivity main_activity_,Scene scene_,int number_of_rows_,int number_of_columns_,float one_item_width_,float one_item_heigh_,float menue_initial_x_,float menue_initial_y_)
{
	main_activity=main_activity_;
	scene=scene_;
	number_of_rows=number_of_rows_;
	number_of_columns=number_of_columns_;
	one_item_width=one_item_width_;
	one_item_heigh=one_item_heigh_;
	menue_initial_x=menue_initial_x_;
	menue_initial_y=menue_initial_y_;	
	
	// Runs after the grid fields are set so an override can read them, but subclass fields with
	// initializers are not yet assigned while the superclass constructor runs.
	addShopMenueItemsToList();
}
@Override
public void onCreateResources() throws IOException {
	for(int counter=0;counter<=shop_items.size()-1;counter++)
	{
		shop_items.get(counter).onCreateResources();
	}
}

@Override
public void onCreateScene() {
	for(int counter=0;counter<=shop_items.size()-1;counter++)
	{
		shop_items.get(counter).onCreateScene();
	}
	
}

@Override
public void onPopulateScene() {
	for(int counter=0;counter<=shop_items.size()-1;counter++)
	{
		shop_items.get(counter).onPopulateScene();
	}
	
}

@Override
public void Reset() {
	for(int counter=0;counter<=shop_items.size()-1;counter++)
	{
		shop_items.get(counter).Reset();
	}
	// Each item's Reset puts its sprite back at its initial position, so positions are computed
	// again afterwards to put unbought items back in their grid cells.
	refreshItemsPositions();
	selected_item=null;
}

@Override
public void Sleep() {
	for(int counter=0;counter<=shop_items.size()-1;counter++)
	{
		shop_items.get(counter).Sleep();
	}
}

public abstract void addShopMenueItemsToList();

public void refreshItemsPositions()
{
	int counter=0;
	// Every item is first parked at its initial position, so items left out of the grid below stay
	// parked there.
	for(counter=0;counter<=shop_items.size()-1;counter++)
	{
		shop_items.get(counter).goOutOfScene();
	}
	ArrayList<AkShopMenueItem>items_that_should_come_in_scene=new ArrayList<AkShopMenueItem>();
	for(counter=0;counter<=shop_items.size()-1;counter++)
	{
		AkShopMenueItem current_item=shop_items.get(counter);
		if(current_item.getShouldComeInScene())
		{
			items_that_should_come_in_scene.add(shop_items.get(counter));
		}
	}
	// The grid index counts only unbought items, so a bought item leaves no gap and later items
	// move up a cell.
	for(counter=0;counter<=items_that_should_come_in_scene.size()-1;counter++)
	{
		AkShopMenueItem current_item=items_that_should_come_in_scene.get(counter);
		float item_x_position=getXByIndex(counter);
		float item_y_position=getYByIndex(counter);
		
		current_item.setX(item_x_position);
		current_item.setY(item_y_position);
	}
	
	
}
private float getXByIndex(int input_index)
{
	// With 3 columns, index 4 gives column 4%3 = 1, so x is menue_initial_x plus one item width;
	// zero columns throws ArithmeticException from the integer modulo.
	int item_column=input_index%number_of_columns;
	float x_position=menue_initial_x+(item_column*one_item_width);
	return x_position;
}
private float getYByIndex(int input_index)
{
	// Taking away the remainder first makes the division exact: with 3 columns, index 4 gives
	// (4-1)/3 = row 1.
	int item_row=(input_index-input_index%number_of_columns)/number_of_columns;
	float y_position=menue_initial_y+(item_row*one_item_heigh);
	return y_position;
}
public void listenToTouch(TouchEvent touch_event)
{
	button_listener.listenToTouch(touch_event);
}
public void buySelectedItem()
{
	if(selected_item!=null)
	{
		// Once bought, getShouldComeInScene returns false, so the refresh below parks this item
		// off the grid.
		selected_item.getInfo().is_baught=true;
		selected_item.getShopMenueItemInfo().getTargetItemInfo().setShouldBeUnlocked(true);
		selected_item=null;
		refreshItemsPositions();
	}
}
public void updateSelectedItem(AkShopMenueItem input_item)
{
	if(selected_item==null)
	{
		selected_item=input_item;
	}
	else
	{
		// The previous item's highlight is cleared first; picking the item that is already
		// selected also clears its own highlight.
		selected_item.offYourself();
		selected_item=input_item;
	}
}
public AkShopMenueItem getSelectedItem()
{
	return selected_item;
}
}
