/*
 * Blocks any inserted text that contains a newline.
 */
package rentatec;

import android.text.InputFilter;
import android.text.Spanned;

class GetUsernameFilter implements InputFilter
{
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        for (int counter = start; counter < end; counter++)
        {
            // Returning an empty string discards the whole insertion; returning null accepts it
            // unchanged.
            if (source.charAt(counter) == '\n')
                return "";
        }
        return null;
    }
}
