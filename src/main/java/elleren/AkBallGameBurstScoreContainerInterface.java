/*
 * Lets the burst-score display read the ball and the current burst score.
 */
package elleren;

public interface AkBallGameBurstScoreContainerInterface 
{
	AkBall getBall();
	int getBurstScore();
}
