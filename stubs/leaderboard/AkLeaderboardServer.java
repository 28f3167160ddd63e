/*
 * Stand-in for the game's leaderboard server, which can't be had: a small working replacement that
 * listens on loopback and answers the game's requests (GET .../get?msg=<JSON>). Action 10 stores a
 * name with the score decoded from meldato.Encoder's form; action 11 ranks the stored scores around
 * a given record. Scores are kept in memory while it runs.
 * Start: mvn -q compile exec:java -Dexec.mainClass=leaderboard.AkLeaderboardServer -Dexec.args=PORT
 */
package leaderboard;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AkLeaderboardServer implements Runnable {

	private static class Entry {
		String key;
		String name;
		int record;
		long order;
	}

	private final ServerSocket server_socket;
	private final List<Entry> entries = new ArrayList<Entry>();
	private long next_order = 0;

	public AkLeaderboardServer(int port) throws IOException {
		server_socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "leaderboard");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return server_socket.getLocalPort();
	}

	public void stop() throws IOException {
		server_socket.close();
	}

	public static void main(String[] args) throws Exception {
		AkLeaderboardServer server = new AkLeaderboardServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("leaderboard on http://127.0.0.1:" + server.getPort() + "/leaderboard/rest/service/get?msg=");
		Thread.currentThread().join();
	}

	@Override
	public void run() {
		while (!server_socket.isClosed()) {
			try (Socket socket = server_socket.accept()) {
				answer(socket);
			} catch (IOException | IllegalArgumentException e) {
				// a closed socket ends the loop; a broken connection or a badly escaped request is dropped.
			}
		}
	}

	private void answer(Socket socket) throws IOException {
		InputStream in = socket.getInputStream();
		String request_line = readLine(in);
		while (readLine(in).length() > 0) {
			// headers are not needed.
		}
		// The game sends its JSON URL-encoded in the URL; the target runs up to the last space.
		int status = 200;
		String body;
		int start = request_line.indexOf(' ') + 1;
		int end = request_line.lastIndexOf(' ');
		String target = end > start ? request_line.substring(start, end) : "";
		int query = target.indexOf("?msg=");
		if (!request_line.startsWith("GET ") || query < 0 || !target.substring(0, query).equals("/leaderboard/rest/service/get")) {
			status = 404;
			body = "{}";
		} else {
			body = handle(URLDecoder.decode(target.substring(query + 5), StandardCharsets.UTF_8)).toString();
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		OutputStream out = socket.getOutputStream();
		out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found")
				+ "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + bytes.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.write(bytes);
		out.flush();
	}

	// The request line's bytes, one char per byte; the game's request line is plain ASCII.
	private static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		int c;
		while ((c = in.read()) >= 0 && c != '\n') {
			if (c != '\r')
				line.append((char) c);
		}
		return line.toString();
	}

	synchronized JSONObject handle(String message) {
		try {
			JSONObject request = new JSONObject(message);
			int action = request.getInt("action");
			if (action == 10) {
				int score = decodeRecord(request.getString("record"));
				if (score >= 0) {
					store(request.optString("mac_address", ""), request.getString("name"), score);
					return new JSONObject().put("status", 0);
				}
			} else if (action == 11) {
				return rank(request.getInt("record"));
			}
		} catch (JSONException e) {
			// a message that is not the game's JSON is refused below.
		}
		return status1();
	}

	private static JSONObject status1() {
		try {
			return new JSONObject().put("status", 1);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	// Encoder's form: base 30 of score*100, then the decimal digit (score*100) % 7; -1 when the check fails.
	static int decodeRecord(String record) {
		if (record.length() < 2 || !Character.isDigit(record.charAt(record.length() - 1)))
			return -1;
		long value;
		try {
			value = Long.parseLong(record.substring(0, record.length() - 1), 30);
		} catch (NumberFormatException e) {
			return -1;
		}
		int check = record.charAt(record.length() - 1) - '0';
		if (value < 0 || value % 100 != 0 || value % 7 != check || value / 100 > Integer.MAX_VALUE)
			return -1;
		return (int) (value / 100);
	}

	// One entry per (mac address, trimmed name): its best score, ties going to the one reached first.
	private void store(String mac_address, String name, int score) {
		String key = mac_address + "\n" + name.trim();
		for (Entry entry : entries) {
			if (entry.key.equals(key)) {
				if (score > entry.record) {
					entry.record = score;
					entry.order = next_order++;
				}
				return;
			}
		}
		Entry entry = new Entry();
		entry.key = key;
		entry.name = name;
		entry.record = score;
		entry.order = next_order++;
		entries.add(entry);
	}

	// The top three, the entry just above the record, the one just below it, and how many are above.
	private JSONObject rank(int record) throws JSONException {
		List<Entry> sorted = new ArrayList<Entry>(entries);
		sorted.sort((a, b) -> a.record != b.record ? Integer.compare(b.record, a.record) : Long.compare(a.order, b.order));
		int above = 0;
		while (above < sorted.size() && sorted.get(above).record > record)
			above++;
		JSONArray list = new JSONArray();
		for (int index : new int[] { 0, 1, 2, above - 1, above }) {
			Entry entry = index >= 0 && index < sorted.size() ? sorted.get(index) : null;
			list.put(new JSONObject().put("name", entry == null ? "" : entry.name).put("record", entry == null ? 0 : entry.record));
		}
		list.put(new JSONObject().put("rank", above));
		return new JSONObject().put("status", 0).put("list", list);
	}
}
