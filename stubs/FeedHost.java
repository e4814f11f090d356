// Stand-in for the news site: serves stubs/feeds/N.xml for /rss-feed/N/ on localhost, else 404.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class FeedHost {
	public static HttpServer server;

	public static void main(String[] args) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/rss-feed/", exchange -> {
			Path feed = Path.of("stubs/feeds", exchange.getRequestURI().getPath().replaceAll("\\D", "") + ".xml");
			byte[] rss = Files.isRegularFile(feed) ? Files.readAllBytes(feed) : new byte[0];
			exchange.sendResponseHeaders(rss.length > 0 ? 200 : 404, rss.length);
			exchange.getResponseBody().write(rss);
			exchange.close();
		});
		server.start();
	}
}
