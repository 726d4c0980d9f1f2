/*
 * Pins addrsutils' validators at their edges: address octet ranges and dot counts, mask octets,
 * email shape and length of the last label, and which characters each field accepts, including
 * when empty input passes.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class addrsutilsTest {
	final addrsutils u = new addrsutils();

	@Test
	void ipDnsAndMaskRangesAndDots() {
		assertTrue(u.ValidateIPAddress("192.168.0.254"));
		assertTrue(u.ValidateIPAddress("1.255.0.1"));
		// 0 is rejected in the first octet and 255 in the last, though 255 passes in a middle
		// octet.
		assertFalse(u.ValidateIPAddress("0.1.1.1"));
		assertFalse(u.ValidateIPAddress("1.256.1.1"));
		assertFalse(u.ValidateIPAddress("1.1.1.255"));
		assertFalse(u.ValidateIPAddress(""));
		assertFalse(u.ValidateIPAddress("1.1.1"));
		assertFalse(u.ValidateIPAddress("1..1.1"));
		assertFalse(u.ValidateIPAddress(".1.1.1"));
		assertFalse(u.ValidateIPAddress("1.1.1.1a"));
		// A four-digit octet is rejected even though each dot is in place.
		assertFalse(u.ValidateIPAddress("100.100.100.1000"));

		// An empty DNS address passes; any other value must pass the same octet and dot rules.
		assertTrue(u.ValidateDNSAddress(""));
		assertTrue(u.ValidateDNSAddress("8.8.4.4"));
		assertFalse(u.ValidateDNSAddress("8.256.4.4"));
		assertFalse(u.ValidateDNSAddress("8.8.4"));

		assertTrue(u.Validatemask("255.255.255.0"));
		// Masks with 240 and 128 pass and a trailing 1 fails, so each octet is checked against
		// mask values, not just against 0–255.
		assertTrue(u.Validatemask("255.255.240.128"));
		assertFalse(u.Validatemask("255.255.255.1"));
		assertFalse(u.Validatemask("255.255.0"));
		assertFalse(u.Validatemask(""));
	}

	@Test
	void emailRules() {
		assertTrue(u.Validateaddr("admin@example.com", true));
		assertTrue(u.Validateaddr("", false));
		// With the check required, a single space passes while an empty string fails.
		assertTrue(u.Validateaddr(" ", true));
		assertFalse(u.Validateaddr("", true));
		assertFalse(u.Validateaddr("admin@example", true));
		// Endings of one letter and of four letters are both rejected.
		assertFalse(u.Validateaddr("admin@example.c", true));
		assertFalse(u.Validateaddr("admin@example.info", true));
		assertFalse(u.Validateaddr("ad min@example.com", true));
		assertFalse(u.Validateaddr("ad#min@example.com", true));
		assertFalse(u.Validateaddr("a@b@example.com", true));
		assertFalse(u.Validateaddr("@example.com", true));
		assertFalse(u.Validateaddr("admin@.com", true));

		// Validatepaddr needs text after '@' but no dot in it.
		assertTrue(u.Validatepaddr("user@isp", true));
		assertFalse(u.Validatepaddr("user@", true));
		assertFalse(u.Validatepaddr("a@b@c", true));
		assertFalse(u.Validatepaddr("us;er@isp", true));

		assertTrue(u.Validateemail("admin@example.com"));
		assertTrue(u.Validateemail("a.b-c@mail.example.org"));
		assertFalse(u.Validateemail("no-at-sign.example.com"));
		assertFalse(u.Validateemail("a@b@c.com"));
	}

	@Test
	void characterSets() {
		assertTrue(u.Validatevalue("gw-1_a.b"));
		assertFalse(u.Validatevalue(""));
		assertFalse(u.Validatevalue("gw 1"));

		// Passwords may be empty and may hold spaces, but '<' and '"' are refused.
		assertTrue(u.Validatepass(""));
		assertTrue(u.Validatepass("p@ss word!"));
		assertFalse(u.Validatepass("a<b"));
		assertFalse(u.Validatepass("a\"b"));

		// Validatenumber accepts these symbols but rejects '-', while ValidateDial accepts '-' and
		// ','.
		assertTrue(u.Validatenumber("AT&*/:$#%>,;!@+9"));
		assertFalse(u.Validatenumber(""));
		assertFalse(u.Validatenumber("1-2"));

		assertTrue(u.ValidateInit(""));
		assertTrue(u.ValidateInit("AT&F"));
		assertFalse(u.ValidateInit("AT Z"));

		assertTrue(u.ValidateInitStr(""));
		assertTrue(u.ValidateInitStr("AT&F-0.x"));
		assertFalse(u.ValidateInitStr("AT<Z"));

		assertTrue(u.ValidateDial("9,555-1234"));
		assertFalse(u.ValidateDial(""));
		assertFalse(u.ValidateDial("555 1234"));
	}

	@Test
	void pppoeUserAtRule() {
		assertTrue(u.Validateppoeuser("user.name-1_x"));
		assertTrue(u.Validateppoeuser("user@isp"));
		assertFalse(u.Validateppoeuser(""));
		assertFalse(u.Validateppoeuser("user@"));
		assertFalse(u.Validateppoeuser("a@b@c"));
		assertFalse(u.Validateppoeuser("us+er"));
	}
}
