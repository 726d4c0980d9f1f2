/*
 * Checks HttpMesg against the loopback server from MockAppletTest, which records each request and
 * answers 200 only at the scripts path, and then against a port where nothing listens.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class HttpMesgTest {
	@Test
	void postsOrGetsReadsTheReplyAndRefusesNon2xx() throws Exception {
		List<String> received = new ArrayList<>();
		HttpServer server = MockAppletTest.server(received);
		String url = "http://localhost:" + server.getAddress().getPort() + "/cgi-bin/scripts.pl";
		try {
			HttpMesg post = new HttpMesg();
			// The body holds an empty-named pair, and the echoed reply shows it went out
			// unchanged.
			assertTrue(post.send("a=1&=b", url, false));
			assertEquals("got a=1&=b", post.read());
			HttpMesg get = new HttpMesg();
			assertTrue(get.send("q=2", url, true));
			// A GET has no body, so its record ends with the space after the URI.
			assertEquals(List.of("POST /cgi-bin/scripts.pl a=1&=b", "GET /cgi-bin/scripts.pl?q=2 "), received);
			// The server answers 404 off the scripts path, so send returns false instead of
			// throwing.
			assertFalse(new HttpMesg().send("a=1", url.replace("scripts", "missing"), false));
		} finally {
			server.stop(0);
		}
	}

	@Test
	void refusedConnectionIsFalseAndReadThrows() throws Exception {
		HttpMesg mesg = new HttpMesg();
		assertFalse(mesg.send("a=1", "http://localhost:" + MockAppletTest.closedPort() + "/", false));
		// No reply was ever received, so read throws when it asks the connection for its input
		// stream.
		assertThrows(Exception.class, mesg::read);
	}
}
