// Example host: does the part of a browser's Java plug-in for MockApplet, and no more. It gives
// the applet a stub (param_string, code base and document base) and a context whose showDocument
// prints where a browser would go, puts it in a frame, calls init and start, and calls stop on close.
// After the build: java -cp target/classes example/AppletHost.java CODEBASE_URL PARAM_STRING
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

@SuppressWarnings("removal")
public class AppletHost {
	public static void main(String[] args) throws Exception {
		final URL base = new URL(args[0]);
		final String param = args[1];
		final MockApplet applet = new MockApplet();
		final AppletContext context = new AppletContext() {
			public void showDocument(URL url, String target) {
				System.out.println("showDocument " + url + " " + target);
			}
			public void showDocument(URL url) {
				showDocument(url, "_self");
			}
			public AudioClip getAudioClip(URL url) { return null; }
			public Image getImage(URL url) { return null; }
			public Applet getApplet(String name) { return null; }
			public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
			public void showStatus(String status) {}
			public void setStream(String key, InputStream stream) {}
			public InputStream getStream(String key) { return null; }
			public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
		};
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return base; }
			public URL getCodeBase() { return base; }
			public String getParameter(String name) { return name.equals("param_string") ? param : null; }
			public AppletContext getAppletContext() { return context; }
			public void appletResize(int width, int height) {}
		});
		Frame frame = new Frame("MockApplet");
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				System.exit(0);
			}
		});
		applet.init();
		frame.setSize(770, 650);
		frame.setVisible(true);
		applet.start();
	}
}
