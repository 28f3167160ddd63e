package ixdatix;

/**
 * Describes one animation: which atlas to load and how it splits into rows and columns. It holds
 * either one per-frame duration or per-frame durations with frame indices.
 */
public class AkClip
{
	//Specific to the entity
	protected String atlas_name;
	protected int number_of_rows,number_of_columns;
	protected int priority;
	protected int atlas_heigh,atlas_width;
	protected long duration;

	protected long[] last_durations;

	protected int[] last_frames;

	//*This class meant to group animations in an enttity
	public AkClip(final String atlas_name_,final int number_of_rows_,final int number_of_coloumns_,final int priority_,final int atlas_heigh_,final int atlas_width_,final long duration_,final long[] durations,final int[] frames)
	{
		//***Code
		//Specific to the entity
		atlas_name = atlas_name_;
		number_of_rows = number_of_rows_;
		number_of_columns = number_of_coloumns_;
		priority = priority_;
		atlas_heigh = atlas_heigh_;
		atlas_width = atlas_width_;
		duration = duration_;
		last_durations = durations;
		last_frames = frames;
	}
	/**
	 * Leaves duration at 0, so this form suits clips played with their durations and frames
	 * arrays.
	 */
	public AkClip(final String atlas_name_,final int number_of_rows_,final int number_of_coloumns_,final int priority_,final int atlas_heigh_,final int atlas_width_,final long[] durations_,final int[] frames_)
	{
		//***Code
		//Specific to the entity
		atlas_name = atlas_name_;
		number_of_rows = number_of_rows_;
		number_of_columns = number_of_coloumns_;
		priority = priority_;
		atlas_heigh = atlas_heigh_;
		atlas_width = atlas_width_;
		last_durations = durations_;
		last_frames = frames_;
	}
	public String getAtlasName()
	{
		//***Code
		//Specific to the entity
		return atlas_name;
	}
	public int getNumberOfRows()
	{
		//***Code
		//Specific to the entity
		return number_of_rows;
	}
	public int getNumberOfColumns()
	{
		//***Code
		//Specific to the entity
		return number_of_columns;
	}
	public int getAtlasWidth()
	{
		//*This method is supposed to return the atlas_width

		//***Code
		//Specific to the entity
		return atlas_width;
	}
	public int getAtlasHeigh()
	{
		//*This method is supposed to return the atlas_heigh

		//***Code
		//Specific to the entity
		return atlas_heigh;
	}
	/**
	 * Each duration applies to the frame at the same index, so both arrays should have equal
	 * length. Both are stored by reference.
	 */
	public void setDurationsAndFrames(long[] duration,final int[] frames)
	{
		//*This method is supposed to set the last_durations and last_frames

		//***Code
		//Specific to the entity
		this.last_durations = duration;
		this.last_frames = frames;
	}
	public long getDuration()
	{
		//***Code
		//Specific to the entity
		return duration;
	}
	public int[] getFrames()
	{
		//*This method is supposed to return the last_frames

		//***Code
		//Specific to the enttity
		return last_frames;
	}
	public long[] getDurations()
	{
		//*This method is supposed to return the last_durations

		//***Code
		//Specific to the entity
		return last_durations;
	}
}
