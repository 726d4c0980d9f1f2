import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a message to a URL and reads the reply: POST with the message as the form body, or GET
 * with the message after '?'.
 */
public class HttpMesg {
	HttpURLConnection Connection = null;

	public HttpMesg() {
		super();
	}

	// True when the server answers 2xx; false, printing why, on any failure.
	public boolean send(String message, String url, boolean useGet) {
		try {
			if (useGet) {
				Connection = (HttpURLConnection) new URL(url + "?" + message).openConnection();
			}

			else {
				Connection = (HttpURLConnection) new URL(url).openConnection();
				Connection.setRequestMethod("POST");
				Connection.setDoOutput(true);
				Connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = Connection.getOutputStream();
				out.write(message.getBytes());
				out.close();
			}
			int code = Connection.getResponseCode();
			if (code >= 200 && code < 300)
				return true;
			System.out.println("HttpMesg: " + url + " answered " + code);
		}
		catch (IOException e) {
			System.out.println("HttpMesg: " + url + " failed: " + e);
		}
		return false;
	}

	// The body of the reply to the last send; throws when there is none.
	public String read() throws IOException {
		InputStream in = Connection.getInputStream();
		String result = new String(in.readAllBytes());
		in.close();
		return result;
	}
}
