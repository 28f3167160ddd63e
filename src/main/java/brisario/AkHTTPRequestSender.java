package brisario;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class AkHTTPRequestSender {

    // The leaderboard server's address. The system property "leaderboard.url" points it at another
    // server; the address below is the default.
    public static String getLeaderboardURL() {
        return System.getProperty("leaderboard.url", "http://203.0.113.10:8080/leaderboard/rest/service/get?msg=");
    }

    //this function sends an HTTP request with JSON object then getting back the response as
    //JSON object. THIS FUNCTION IS VERY NAIVE AND THERE ARE A LOT THINGS TO BE DONE HERE YET.
    //parameters : URL (string), request (JSONObject) and connection time out
    //returns : the response (JSONObject)
    public static JSONObject sendRequest(String url_string, JSONObject request, int time_out_miliseconds) throws IOException, JSONException {
        // The request travels in the URL itself: its JSON text is URL-encoded, appended to
        // url_string and no body is sent.
        String full_URL = url_string + URLEncoder.encode(request.toString(), "UTF-8");
        URL url = new URL(full_URL);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        StringBuilder sb = new StringBuilder();
        try {
            // This limits the wait for response data, not the time to open the connection.
            urlConnection.setReadTimeout(time_out_miliseconds);
            InputStreamReader in = new InputStreamReader(urlConnection.getInputStream());

            BufferedReader br = new BufferedReader(in);
            Scanner scanner = new Scanner(br);
            // Lines are joined with no separator; newlines are only whitespace in JSON, so the parse
            // result is the same.
            while(scanner.hasNext())
                sb.append(scanner.nextLine());
            scanner.close();
        } finally {
            urlConnection.disconnect();
        }

        // A response that is not one JSON object throws JSONException to the caller.
        JSONObject return_JSON = new JSONObject(sb.toString());
        return return_JSON;
    }
}
