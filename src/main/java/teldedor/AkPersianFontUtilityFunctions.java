/*
 * Maps whole numbers to fixed string literals. One method gives each single digit value from 0
 * through 9 its own literal, and the other handles only zero and returns null for everything else.
 */
package teldedor;

public class AkPersianFontUtilityFunctions {


    /*
    * Farsi numbers
    */
    //only zero is converted, any other number gives null
    public static String convertToPersianString(long number_to_convert)
    {
        // Zero gives the same literal as convertDigitToPersianString(0).
        if(number_to_convert == 0)
            return "\u00db\u01520";

        // Every nonzero value, negatives included, ends up here, so callers must check for null.
        return null;
    }

    //returns equal persian digit for given integer
    public static String convertDigitToPersianString(long number_to_convert)
    {
        String to_return = "";

        // Values outside 0 to 9, such as 12 or -3, reach the final else and get the zero literal.
        // So the empty initial value above is always replaced.
        if(number_to_convert == 0)
            to_return = "\u00db\u01520";
        else if(number_to_convert == 1)
            to_return = "\u00db\u01521";
        else if(number_to_convert == 2)
            to_return = "\u00db\u01522";
        else if(number_to_convert == 3)
            to_return = "\u00db\u01523";
        else if(number_to_convert == 4)
            to_return = "\u00db\u01524";
        else if(number_to_convert == 5)
            to_return = "\u00db\u01525";
        else if(number_to_convert == 6)
            to_return = "\u00db\u01526";
        else if(number_to_convert == 7)
            to_return = "\u00db\u01527";
        else if(number_to_convert == 8)
            to_return = "\u00db\u01528";
        else if(number_to_convert == 9)
            to_return = "\u00db\u01529";
        else
            to_return = "\u00db\u01520";

        return to_return;
    }
}
