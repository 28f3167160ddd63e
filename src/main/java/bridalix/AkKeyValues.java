/*
 * Wraps one static SharedPreferences instance to store and read int values by key. The preference
 * field must be assigned before either method is called.
 */
package bridalix;

import android.content.SharedPreferences;

import com.norbenex.toop.MainActivity;

public class AkKeyValues
{
	public static MainActivity main_activity;
	public static SharedPreferences preference;

	public static void writeToKeyValues(String key ,int new_value)
	{
		SharedPreferences.Editor editor=preference.edit();
		editor.putInt(key, new_value);
		editor.commit();
	}

	public static int readFromKeyValues(String key)
	{
		int to_return;

		// A key that was never written reads as 0.
		to_return=preference.getInt(key, 0);

		return to_return;
	}
}
