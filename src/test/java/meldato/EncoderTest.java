package meldato;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncoderTest {

	@Test
	public void scoreBecomesBase30OfHundredfoldWithCheckDigit() {
		Encoder encoder = new Encoder();
		assertEquals("00", encoder.encode(0));
		assertEquals("gk3", encoder.encode(5));
		// 123 * 100 = 12300 = "dk0" in base 30, and 12300 % 7 = 1.
		assertEquals("dk01", encoder.encode(123));
		// The largest int score still fits: the hundredfold is taken as a long.
		assertEquals("9ohbd43a2", encoder.encode(Integer.MAX_VALUE));
	}
}
