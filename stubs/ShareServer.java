// Stand-in for the app's server, which can't be reached from here: its share-report endpoint
// alone, on the JDK's HTTP server. Run: java stubs/ShareServer.java PORT (listens on 127.0.0.1).
// It keeps the contents reported; a content's first report earns points and experience, a later
// one earns nothing, and a report without an id is refused.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ShareServer {

	static final int POINTS = 5;
	static final int EXPERIENCE = 10;

	public static void main(String[] args) throws IOException {
		Set<String> reported = ConcurrentHashMap.newKeySet();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/api/share", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			String id = form.getOrDefault("id", "");
			String reply;
			if (id.isEmpty()) {
				reply = "{\"info\":\"400\",\"msg\":\"缺少分享内容\"}";
			} else {
				boolean first = reported.add(id);
				String msg = "{\"add_jifen\":" + (first ? POINTS : 0) + ",\"add_empiric\":" + (first ? EXPERIENCE : 0) + "}";
				reply = "{\"info\":\"500\",\"msg\":\"" + msg.replace("\"", "\\\"") + "\"}";
			}
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("ShareServer listening on 127.0.0.1:" + args[0]);
	}
}
