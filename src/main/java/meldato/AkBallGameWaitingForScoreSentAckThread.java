/*
 * Reads the status of a score-submission response; a nonzero status or a missing key is thrown and
 * then caught silently, so run ends the same way in every case.
 */
package meldato;

import com.norbenex.toop.MainActivity;

import org.json.JSONObject;

class AkBallGameWaitingForScoreSentAckThread implements Runnable {

	private MainActivity main_activity;
	private JSONObject response;

	public AkBallGameWaitingForScoreSentAckThread(MainActivity main_activity_,
			JSONObject response_) {

		main_activity = main_activity_;
		response = response_;
	}

	@Override
	public void run() {

		try {

			response.toString();

			int status = response.getInt("status");
			if (status != 0)
				throw new Exception();

		} catch (Exception e) {

		}

	}

}
