/*
 * Replacement of the 4D results web service (../shared/api.md), which can't be had here: a small
 * HTTP server that computes every answer from the draws in draws.txt beside it. It answers by path
 * and query whatever the host, so the app reaches it through the JVM's proxy setting.
 * Alone: java -cp target/classes resultsservice.ResultsServer <port>
 */
package resultsservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class ResultsServer {
	static final String[] PRIZES = {"T1", "T2", "T3", "S0", "S1", "S2", "S3", "S4", "S5", "S6", "S7", "S8", "S9",
			"C0", "C1", "C2", "C3", "C4", "C5", "C6", "C7", "C8", "C9"};

	/** The draws, oldest first: id, date, then the 23 numbers in prize order. */
	final List<String[]> draws = new ArrayList<String[]>();
	public final List<String> requests = new ArrayList<String>();
	HttpServer server;

	public ResultsServer() throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(
				ResultsServer.class.getResourceAsStream("draws.txt"), StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.length() > 0 && !line.startsWith("#")) draws.add(line.trim().split("\\s+"));
		}
		in.close();
	}

	/** Starts on loopback; port 0 takes a free one. Returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		synchronized (requests) {
			requests.add(exchange.getRequestURI().toString());
		}
		String body;
		int status = 200;
		if (path.endsWith("/api/free4d/jlive")) body = drawJson(draws.isEmpty() ? null : draws.get(draws.size() - 1));
		else if (path.endsWith("/api/free4d/result")) body = drawJson(latestOnOrBefore(query.getOrDefault("d", "")));
		else if (path.endsWith("/api/free4d/history")) body = history(query.getOrDefault("d", ""), query.getOrDefault("t", ""));
		else if (path.endsWith("/api/free4d/search")) body = search(query.getOrDefault("n", ""));
		else {
			status = 404;
			body = "{}";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	String[] latestOnOrBefore(String date) {
		String[] found = null;
		for (String[] draw : draws) {
			if (draw[1].compareTo(date) <= 0) found = draw;
		}
		return found;
	}

	static String drawJson(String[] draw) {
		if (draw == null) return "{}";
		StringBuilder sb = new StringBuilder("{\"result\":{\"draw4d\":[{\"id\":\"" + draw[0] + "\",\"date\":\"" + draw[1] + "\",\"n\":[");
		for (int i = 0; i < PRIZES.length; i++) {
			if (i > 0) sb.append(',');
			sb.append("{\"p\":\"").append(PRIZES[i]).append("\",\"i\":\"").append(draw[i + 2]).append("\"}");
		}
		return sb.append("]}]}}").toString();
	}

	String history(String from, String to) {
		StringBuilder sb = new StringBuilder();
		for (int i = draws.size() - 1; i >= 0; i--) {
			String date = draws.get(i)[1];
			if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
				if (sb.length() > 0) sb.append(',');
				sb.append("{\"date\":\"").append(date).append("\"}");
			}
		}
		return "{\"result\":{\"datelist\":[" + sb + "]}}";
	}

	String search(String number) {
		if (!number.matches("\\d{4}")) return "{}";
		Map<String, Integer> wins = new HashMap<String, Integer>();
		List<int[]> hits = new ArrayList<int[]>(); // draw index, prize code
		for (int d = 0; d < draws.size(); d++) {
			String[] draw = draws.get(d);
			for (int i = 0; i < PRIZES.length; i++) {
				wins.merge(draw[i + 2], 1, Integer::sum);
				if (draw[i + 2].equals(number)) hits.add(new int[] {d, i < 3 ? i + 1 : (i < 13 ? 4 : 5)});
			}
		}
		int total = hits.size();
		int rank = 1;
		for (int count : wins.values()) {
			if (count > total) rank++;
		}
		TreeMap<String, Integer> perYear = new TreeMap<String, Integer>();
		StringBuilder dates = new StringBuilder();
		for (int h = total - 1; h >= 0; h--) {
			String date = draws.get(hits.get(h)[0])[1];
			perYear.merge(date.substring(0, 4), 1, Integer::sum);
			if (dates.length() > 0) dates.append(',');
			dates.append("{\"fourdate\":\"").append(date).append("\",\"winnum\":\"").append(number)
					.append("\",\"winprize\":\"").append(hits.get(h)[1]).append("\",\"gap\":\"")
					.append(h == 0 ? "-" : String.valueOf(hits.get(h)[0] - hits.get(h - 1)[0])).append("\"}");
		}
		StringBuilder frequent = new StringBuilder();
		for (Map.Entry<String, Integer> year : perYear.descendingMap().entrySet()) {
			if (frequent.length() > 0) frequent.append(',');
			frequent.append("{\"prizeyear\":\"").append(year.getKey()).append("\",\"prizecount\":\"").append(year.getValue()).append("\"}");
		}
		String average = total < 2 ? "-"
				: String.format(Locale.US, "%.1f", (hits.get(total - 1)[0] - hits.get(0)[0]) / (double) (total - 1));
		String current = total == 0 ? "-" : String.valueOf(draws.size() - 1 - hits.get(total - 1)[0]);
		return "{\"result\":{\"analyze\":[{\"data\":{\"fourdnorm\":\"" + number + "\",\"frequent\":[" + frequent
				+ "],\"totalhit\":\"" + total + "\",\"rank\":\"" + rank + "\",\"rate\":\""
				+ String.format(Locale.US, "%.2f", total * 100.0 / draws.size()) + "\",\"averagegap\":\"" + average
				+ "\",\"currentgap\":\"" + current + "\",\"datelist\":[" + dates + "]}}]}}";
	}

	public static void main(String[] args) throws IOException {
		int port = new ResultsServer().start(Integer.parseInt(args[0]));
		System.out.println("4D results replacement on http://127.0.0.1:" + port);
	}
}
