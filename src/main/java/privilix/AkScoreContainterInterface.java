/*
 * The contract for objects that report a score as a long.
 */
package privilix;

public interface AkScoreContainterInterface
{
	public long getScore();

}
