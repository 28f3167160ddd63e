/*
 * Writes the value times 100 in base 30, then appends that product's remainder mod 7.
 */
package meldato;

public class Encoder {
	
	public String encode( long encode_this_long ){

		long after_multy = encode_this_long * 100 ;
		
		long addition = after_multy % 7 ;
		// For an input of 1, 100 is "3a" in base 30 and 100 % 7 is 2, giving "3a2".
		String out = Long.toString(after_multy, 30) + addition;
		
		return out ;
	}
	
}
