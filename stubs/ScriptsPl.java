// Stand-in for the appliance's web back end, cgi-bin/scripts.pl, which configures the device: this
// one configures nothing. It receives the applet's Save request, decodes its values and prints
// them, numbered one per line, on its console and in its 200 answer. Anything else gets 404.
// Run it on a loopback port: java stubs/ScriptsPl.java 8080
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class ScriptsPl {
	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ScriptsPl::handle);
		server.start();
		System.out.println("cgi-bin/scripts.pl stand-in on http://localhost:" + port + "/");
	}

	static void handle(HttpExchange exchange) throws IOException {
		int code = 404;
		StringBuilder lines = new StringBuilder();
		if (exchange.getRequestMethod().equals("POST")
				&& exchange.getRequestURI().getPath().equals("/cgi-bin/scripts.pl")) {
			code = 200;
			String body = new String(exchange.getRequestBody().readAllBytes());
			String[] parts = body.split("&", -1);
			for (int i = 0; i < parts.length; i++) {
				String value = parts[i].startsWith("=") ? parts[i].substring(1) : parts[i];
				lines.append(i + 1).append(": ").append(URLDecoder.decode(value, "UTF-8")).append('\n');
			}
			System.out.print(lines);
		}
		byte[] reply = lines.toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(code, code == 200 ? reply.length : -1);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}
}
