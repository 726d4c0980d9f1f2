/*
 * Builds a URL-encoded form string: each add call appends a key=value pair to the shared FormData,
 * joined by "&", in call order with duplicates kept. GetRequestString returns the result, while
 * the request URL is only stored.
 */
import java.net.URLEncoder;

public class formmesg {
	String FormData = null;
	String RequestUrl = null;

	public formmesg(String RQurl) {
		super();
		RequestUrl = new String(RQurl);
	}

	public formmesg() {
		super();
	}

	public void SetRequestUrl(String RQurl) {
		RequestUrl = new String(RQurl);
	}

	public void AddFormString(String key, String value) {
		// Null means nothing has been added yet, so the first pair gets no leading "&".
		if (FormData == null) {
			FormData = new String();
			FormData += URLEncoder.encode(key) + "=" + URLEncoder.encode(value);
		}

		else {
			FormData +=  "&" + URLEncoder.encode(key) + "=" + URLEncoder.encode(value);
		}
	}
	
	// Same as AddFormString(String, String) but without URL encoding
	public void AddFormString1(String key, String value) {
		if (FormData == null) {
			FormData = new String();
			FormData += key + "=" + value;
		}

		else {
			FormData +=  "&" + key + "=" + value;
		}
	}
	/**
	 * After the first field, a value-only field is appended with an empty key, as "&=value".
	 */
	public void AddFormString(String value) {
		if (FormData == null) {
			FormData  = URLEncoder.encode(value);
		}

		else {
			FormData +=  "&=" + URLEncoder.encode(value);
		}
	}
	
	public void AddFormString(String key, int value) {
		AddFormString(key, ""+value);
	}
	
	public void AddFormString(String key, boolean value) {
		// true becomes key=1 and false becomes key=0.
		if(value)
			AddFormString(key, "1");
		else
			AddFormString(key, "0");
	}

	public String GetRequestString() {
		// Yields "" rather than null when nothing was added.
		String result = new String();

		if (FormData != null)
			result += FormData;

		return result;
	}

}
