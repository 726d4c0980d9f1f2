/*
 * Drives MockApplet the way its host would. applet builds it with proxy stubs and calls init and
 * start. click and press fire the events that the AWT setters do not. save and answer work modal
 * dialogs from the test thread while the event thread is blocked in them. Save requests go to a
 * loopback server that records each request in received, and showDocument calls are collected in
 * shown. The tests then compare field values, visibility, dialog messages and the decoded POST
 * values.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class MockAppletTest {
	/**
	 * Fields are separated by '<'. Counting from one, the third is the modem flag, the ninth the
	 * stored modem password, the tenth the WAN mode and the last the flag behind checkboxPF.
	 */
	static final String STATIC_MODEM_ON = "admin@example.com<gateway<enable<COM2<57600<5551234<dialuser<ATZ<modempw<static"
			+ "<192.168.1.10<255.255.255.0<192.168.1.1<192.168.1.2<pppuser<pppoepw<10.0.0.1<255.255.255.0<enable";
	/**
	 * Here the modem is off and the mode is PPPoE, so the modem-detail fields and the four
	 * static-address fields are empty.
	 */
	static final String PPPOE_MODEM_OFF = "admin@example.com<gateway<disable<COM1<9600<<<<modempw<pppoe"
			+ "<<<<<pppuser<pppoepw<10.0.0.1<255.255.255.0<disable";

	/**
	 * Synchronized because the server's handler thread adds to it while the test thread reads it.
	 */
	final List<String> received = Collections.synchronizedList(new ArrayList<>());
	/**
	 * Filled by the context proxy, which can be called from the event thread during a save.
	 */
	final List<String> shown = new ArrayList<>();
	HttpServer server;

	@AfterEach
	void stopServer() {
		if (server != null)
			server.stop(0);
	}

	/**
	 * A loopback server that records each request as "METHOD uri body" and answers "got " + body: 200 at
	 * /cgi-bin/scripts.pl, 404 elsewhere.
	 */
	static HttpServer server(List<String> received) throws Exception {
		// Port 0 lets the system pick a free port, which callers read back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The body is read before the headers are sent, so it is always recorded.
			String body = new String(exchange.getRequestBody().readAllBytes());
			received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
			byte[] reply = ("got " + body).getBytes();
			// The status depends only on the path, so GET and POST to the scripts path both get
			// 200.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/cgi-bin/scripts.pl") ? 200 : 404,
					reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		return server;
	}

	static int closedPort() throws Exception {
		// The socket closes when the try ends, so the returned port is free and connections to it
		// are refused unless something else takes it first.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** The applet as its host gives it: a stub with param_string and the code base, a context recording showDocument. */
	MockApplet applet(String param, int port) throws Exception {
		URL base = new URL("http://localhost:" + port + "/");
		// Every context method returns null; only showDocument calls are recorded, as the
		// Arrays.toString of the URL and target.
		AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletContext.class }, (p, m, args) -> {
					if (m.getName().equals("showDocument"))
						shown.add(Arrays.toString(args));
					return null;
				});
		MockApplet applet = new MockApplet();
		applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletStub.class }, (p, m, args) -> switch (m.getName()) {
					case "getParameter" -> args[0].equals("param_string") ? param : null;
					case "getCodeBase", "getDocumentBase" -> base;
					case "getAppletContext" -> context;
					case "isActive" -> true;
					default -> null;
				}));
		// Same order as AppletHost, so the form is filled and the visibility is set before the
		// test looks at it.
		applet.init();
		applet.start();
		return applet;
	}

	static void click(Checkbox box, boolean state) {
		box.setState(state);
		// setState alone fires no ItemEvent, so the event is dispatched by hand for the applet's
		// listener to react.
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box,
				state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	static void press(Button button) {
		// The event carries the button's own action command, just as a real click does.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand()));
	}

	static Dialog shownDialog() throws InterruptedException {
		// Polls for up to 500 × 20 ms, about ten seconds, and returns the first showing Dialog in
		// any window.
		for (int i = 0; i < 500; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					return (Dialog) w;
			Thread.sleep(20);
		}
		throw new AssertionError("no dialog was shown");
	}

	/**
	 * Depth-first over the children in order; returns the first match, or null when the tree has
	 * none.
	 */
	static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Presses the form's Save as a click does, on the event thread, answers the dialog it opens and returns its message. */
	static String save(MockApplet applet) throws Exception {
		// The press runs on the event thread, which then blocks inside the modal dialog, so the
		// test thread has to find the dialog and answer it.
		EventQueue.invokeLater(() -> press(applet.buttonS));
		String message = answer(shownDialog());
		// Returns only after the event thread has handled everything queued before this empty
		// task, including the queued press.
		EventQueue.invokeAndWait(() -> {});
		return message;
	}

	static String answer(Dialog dialog) {
		Button button = find(dialog, Button.class);
		// Queued instead of run directly so that the modal dialog's event loop handles the press;
		// the label text is read meanwhile.
		EventQueue.invokeLater(() -> press(button));
		return find(dialog, Label.class).getText();
	}

	/**
	 * Example: "Static&=a+b%26c&=" splits into "Static", "=a+b%26c" and "=", which become
	 * "Static", "a b&c" and "". Empty values keep their '=', so split does not drop them as
	 * trailing empties.
	 */
	List<String> sentValues() {
		assertEquals(1, received.size());
		assertTrue(received.get(0).startsWith("POST /cgi-bin/scripts.pl "));
		String body = received.get(0).substring("POST /cgi-bin/scripts.pl ".length());
		return Arrays.stream(body.split("&"))
				.map(part -> URLDecoder.decode(part.replaceFirst("^=", ""), StandardCharsets.UTF_8)).toList();
	}

	@Test
	void loadFillsTheFormAndFollowsTheWanModeAndModemFlag() throws Exception {
		// Port 1 is never contacted because this test does not save.
		MockApplet a = applet(STATIC_MODEM_ON, 1);
		assertEquals("admin@example.com", a.textFieldAM.getText());
		assertEquals("gateway", a.textFieldHN.getText());
		assertEquals("COM2", a.choiceSP.getSelectedItem());
		assertEquals("57600", a.choiceBR.getSelectedItem());
		assertEquals("5551234", a.textFieldDiN.getText());
		assertEquals("dialuser", a.textFieldUN.getText());
		assertEquals("ATZ", a.textFieldIS.getText());
		assertEquals("192.168.1.2", a.textFieldDNS.getText());
		assertEquals("10.0.0.1", a.textFieldLIP.getText());
		assertEquals("255.255.255.0", a.textFieldLSM.getText());
		assertSame(a.radioButtonStatic, a.GroupWAN.getSelectedCheckbox());
		assertTrue(a.textFieldWIP.isVisible() && a.textFieldGW.isVisible());
		assertFalse(a.textFieldWUN.isVisible());
		assertTrue(a.PPPcheckbox.getState() && a.textFieldUN.isVisible() && a.choiceBR.isVisible());
		assertTrue(a.checkboxPF.getState());
		// Although the parameter carries passwords, the password field is expected to load empty.
		assertEquals("", a.textFieldPass.getText());

		a = applet(PPPOE_MODEM_OFF, 1);
		assertSame(a.radioButtonPPPoE, a.GroupWAN.getSelectedCheckbox());
		assertEquals("pppuser", a.textFieldWUN.getText());
		assertTrue(a.textFieldWUN.isVisible() && a.textFieldWPA.isVisible());
		assertFalse(a.textFieldWIP.isVisible());
		assertFalse(a.PPPcheckbox.getState() || a.textFieldUN.isVisible() || a.choiceSP.isVisible());
		assertFalse(a.checkboxPF.getState());

		// Changing only the mode field to dhcpc is enough to select DHCP and hide both the static
		// and the PPPoE fields.
		a = applet(STATIC_MODEM_ON.replace("<static<", "<dhcpc<"), 1);
		assertSame(a.radioButtonDHCP, a.GroupWAN.getSelectedCheckbox());
		assertFalse(a.textFieldWIP.isVisible() || a.textFieldWUN.isVisible());
	}

	@Test
	void wanModeShowsOnlyThatModesFields() throws Exception {
		MockApplet a = applet(STATIC_MODEM_ON, 1);
		click(a.radioButtonPPPoE, true);
		assertTrue(a.textFieldWUN.isVisible() && a.labelWPA.isVisible());
		assertFalse(a.textFieldWIP.isVisible() || a.textFieldDNS.isVisible());
		click(a.radioButtonDHCP, true);
		assertFalse(a.textFieldWUN.isVisible() || a.textFieldWIP.isVisible());
		click(a.radioButtonStatic, true);
		assertTrue(a.textFieldWIP.isVisible() && a.labelGw.isVisible());
		assertFalse(a.textFieldWUN.isVisible());
	}

	@Test
	void modemBoxShowsAndHidesTheModemFields() throws Exception {
		MockApplet a = applet(STATIC_MODEM_ON, 1);
		click(a.PPPcheckbox, false);
		assertFalse(a.textFieldUN.isVisible() || a.textFieldDiN.isVisible() || a.labelIS.isVisible());
		click(a.PPPcheckbox, true);
		assertTrue(a.textFieldUN.isVisible() && a.textFieldDiN.isVisible() && a.labelIS.isVisible());
	}

	@Test
	void cancelReloadsTheFormFromTheParameter() throws Exception {
		MockApplet a = applet(STATIC_MODEM_ON, 1);
		a.textFieldHN.setText("edited");
		a.textFieldroot.setText("typed");
		click(a.radioButtonDHCP, true);
		// Pressed on the test thread, since Cancel opens no dialog.
		press(a.buttonC);
		assertEquals("gateway", a.textFieldHN.getText());
		assertEquals("", a.textFieldroot.getText());
		assertSame(a.radioButtonStatic, a.GroupWAN.getSelectedCheckbox());
		assertTrue(a.textFieldWIP.isVisible());
	}

	@Test
	void saveRefusesTheFirstBadFieldInScreenOrderAndSendsNothing() throws Exception {
		server = server(received);
		MockApplet a = applet(STATIC_MODEM_ON, server.getAddress().getPort());
		a.textFieldLIP.setText("10.0.0.300");
		// The first save fails on the LAN IP. The second fails on the email although the LAN IP is
		// still bad, so the email is checked first.
		assertEquals("LAN IP address is not valid.", save(a));
		a.textFieldAM.setText("not-an-address");
		assertEquals("Email address is not valid.", save(a));

		// Cancel restores the valid values, so only the mismatch is left; the trailing space is
		// what makes the two passwords differ.
		press(a.buttonC);
		a.textFieldroot.setText("secret");
		a.textField2root.setText("secret ");
		assertEquals("root and Confirm root Passwords are not the same.", save(a));
		// Refused saves post nothing and navigate nowhere.
		assertTrue(received.isEmpty());
		assertTrue(shown.isEmpty());
	}

	@Test
	void savePostsTheRequestWithTheStoredModemPassword() throws Exception {
		server = server(received);
		MockApplet a = applet(STATIC_MODEM_ON, server.getAddress().getPort());
		EventQueue.invokeLater(() -> press(a.buttonS));
		Dialog confirm = shownDialog();
		// Closing the confirmation by its window instead of pressing OK must post nothing and
		// leave Save showing.
		EventQueue.invokeLater(() -> confirm.dispatchEvent(new WindowEvent(confirm, WindowEvent.WINDOW_CLOSING)));
		EventQueue.invokeAndWait(() -> {});
		assertTrue(received.isEmpty() && a.buttonS.isVisible());

		a.textFieldroot.setText("s3cret");
		a.textField2root.setText("s3cret");
		assertTrue(save(a).startsWith("Click OK to save the changes."));
		// Static fields come first, then the modem fields, then the rest. The modem password is
		// the one stored in the parameter, since no field supplied it.
		assertEquals(List.of("Static", "192.168.1.10", "255.255.255.0", "192.168.1.1", "192.168.1.2",
				"PPPEnable", "dialuser", "modempw", "COM2", "57600", "5551234", "ATZ", "Enable",
				"admin@example.com", "gateway", "10.0.0.1", "255.255.255.0", "s3cret", "", ""), sentValues());
		// After a successful post the applet navigates to warn.php under the code base, in the
		// same frame.
		assertEquals(List.of("[http://localhost:" + server.getAddress().getPort() + "/warn.php, _self]"), shown);
		assertTrue(a.buttonS.isVisible() && a.buttonC.isVisible());
		// The in-progress labels are hidden again and both buttons return once the save completes.
		assertFalse(a.labelmssg.isVisible() || a.labelmssg2.isVisible());
	}

	@Test
	void savePppoeSendsTheStoredPppoePassword() throws Exception {
		server = server(received);
		MockApplet a = applet(PPPOE_MODEM_OFF, server.getAddress().getPort());
		save(a);
		// Only 12 values: PPPoE sends just its user and password, and with the modem disabled no
		// modem fields are sent.
		assertEquals(List.of("PPPoE", "pppuser", "pppoepw", "PPPDisable", "Disable", "admin@example.com",
				"gateway", "10.0.0.1", "255.255.255.0", "", "", ""), sentValues());
	}

	@Test
	void saveWithNoBackEndSaysSoAndBringsTheButtonsBack() throws Exception {
		// save answers the confirmation, then the failed post opens a second dialog, which is
		// answered next.
		MockApplet a = applet(STATIC_MODEM_ON, closedPort());
		save(a);
		assertEquals("The changes could not be saved.", answer(shownDialog()));
		// Drains the event thread so the button and label state read below reflects the end of the
		// save.
		EventQueue.invokeAndWait(() -> {});
		assertTrue(shown.isEmpty());
		assertTrue(a.buttonS.isVisible() && a.buttonC.isVisible());
		assertFalse(a.labelmssg.isVisible() || a.labelmssg2.isVisible());
	}
}
