/*
 * Update handler that maps the scroll bar's y offset onto the menu's y offset every frame. This
 * makes the menu scroll while the bar is dragged.
 */
package teldarix;

import org.andengine.engine.handler.UpdateHandlerList;

class ScroleBarOrthogonalUpdateHandler extends UpdateHandlerList
{
	private AkSelectItemMenue meneu;
	private AkItemMenueOrthogonalScroleBar shape;

	private float max_y_offet_of_scrol_bar;
	private float max_y_offset_of_menue;

	public ScroleBarOrthogonalUpdateHandler(AkSelectItemMenue menue_,AkItemMenueOrthogonalScroleBar shape_,float max_y_offset_of_scrol_bar_
			,float max_y_offset_of_menue_) 
	{
		this.meneu=menue_;
		this.shape=shape_;

		this.max_y_offet_of_scrol_bar=max_y_offset_of_scrol_bar_;
		this.max_y_offset_of_menue=max_y_offset_of_menue_;

	}

	@Override
	public void onUpdate(float seconds_passed)
	{
		super.onUpdate(seconds_passed);

		// map the scroll bar offset onto the menue offset, in the opposite direction
		float y_offset_of_menue=-max_y_offset_of_menue/max_y_offet_of_scrol_bar*shape.getYByOffset();
		meneu.setPositionByOffset(0, y_offset_of_menue);
	}
}
