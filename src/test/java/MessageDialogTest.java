/*
 * Opens MessageDialog on the event thread, because its constructor blocks until the modal dialog
 * closes, and hands getUserAction back through a future. The test thread then finds the shown
 * dialog and either presses its button or sends it a window-closing event.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class MessageDialogTest {
	static CompletableFuture<String> open() {
		CompletableFuture<String> action = new CompletableFuture<>();
		// The future completes only once the constructor returns, which is after the dialog has
		// been disposed.
		EventQueue.invokeLater(() -> action.complete(new MessageDialog(new Frame(), "Saved.", "Fine").getUserAction()));
		return action;
	}

	@Test
	void userActionIsTheButtonPressedOrEmptyWhenClosed() throws Exception {
		CompletableFuture<String> pressed = open();
		// answer presses the dialog's only button and returns its label's text, which is the
		// message.
		assertEquals("Saved.", MockAppletTest.answer(MockAppletTest.shownDialog()));
		assertEquals("Fine", pressed.get(10, TimeUnit.SECONDS));

		CompletableFuture<String> closed = open();
		Dialog dialog = MockAppletTest.shownDialog();
		assertTrue(dialog.isModal());
		EventQueue.invokeLater(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		// Closing by the window leaves UserAction at its initial empty string.
		assertEquals("", closed.get(10, TimeUnit.SECONDS));
	}
}
