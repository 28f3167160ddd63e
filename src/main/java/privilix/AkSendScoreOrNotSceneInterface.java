/*
 * Hook that AkVASSendScoreNoButton calls on the scene when it is touched.
 */
package privilix;

public interface AkSendScoreOrNotSceneInterface {
	public void sendScoreMenueTouched();
}
