/*
 * Lets any object expose one long value through getNumber.
 */
package privilix;

public interface AkNumberContainter {
	public long getNumber();
}
