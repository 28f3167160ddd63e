/*
 * Static fields shared by the whole program: the last score, whether it set a new high score, and
 * whether sound is muted.
 */
package privilix;

public class AkGameInfoContainter {
public static boolean player_did_a_new_highscore;
public static long last_player_score;
public static boolean mute;
}
