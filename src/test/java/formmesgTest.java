/*
 * Checks formmesg's request string: bare values are joined with "&=", names and values are
 * form-encoded, AddFormString1 values go raw, and booleans become 1 or 0.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class formmesgTest {
	@Test
	void bareValuesJoinWithAmpersandEquals() {
		formmesg f = new formmesg();
		assertEquals("", f.GetRequestString());
		f.AddFormString("Static");
		f.AddFormString("a b&c");
		f.AddFormString("");
		// An empty value still adds its "&=", so the count of values is kept.
		assertEquals("Static&=a+b%26c&=", f.GetRequestString());
	}

	@Test
	void pairsEncodedRawIntAndBoolean() {
		formmesg f = new formmesg("http://localhost/");
		f.AddFormString("k y", "v&w");
		f.AddFormString1("r", "a b");
		f.AddFormString("n", 5);
		f.AddFormString("t", true);
		f.AddFormString("f", false);
		assertEquals("k+y=v%26w&r=a b&n=5&t=1&f=0", f.GetRequestString());
	}
}
