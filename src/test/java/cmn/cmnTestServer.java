/*
 * Launches a local Python HTTP server process at most once per JVM on a free port, waits until it
 * accepts connections, and makes it the JVM's proxy for plain HTTP, so the tests' URL fetches are
 * answered locally. start is synchronized and caches the port in a static field, so several test
 * classes in one JVM share one server. closeNextDialog polls on a background thread for a showing
 * JDialog, then reads and disposes it on the event thread. get reads private fields by reflection,
 * and the two find overloads search a component tree depth first.
 */
package cmn;

import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts stubs/server.py once for the test JVM, points the JVM's proxy at it, and
 * closes the dialogs that a test causes.
 */
public class cmnTestServer {
	/**
	 * Zero means start has not yet seen the server answer; once set it holds the answering port
	 * and later calls skip all setup.
	 */
	private static int iPort = 0;

	public static synchronized int start() throws Exception {
		if (iPort == 0) {
			// Binding port 0 lets the OS pick a free port; the socket is closed at once so the
			// Python process can bind that port.
			ServerSocket pSocket = new ServerSocket(0);
			int iFree = pSocket.getLocalPort();
			pSocket.close();
			final Process pServer = new ProcessBuilder("python3", "stubs/server.py", "" + iFree)
				.directory(new File(System.getProperty("user.dir"))).inheritIO().start();
			// Destroys the child process when the JVM exits; without this the server would outlive
			// the test run.
			Runtime.getRuntime().addShutdownHook(new Thread(pServer::destroy));
			// Tries to connect up to 100 times, 100 ms apart (about 10 s); iPort is set only on
			// the first successful connect, so if the server never answers it stays 0.
			for (int i=0; i<100 && iPort == 0; i++) {
				try { new Socket("127.0.0.1", iFree).close(); iPort = iFree; }
				catch (Exception e) { Thread.sleep(100); }
			}
			// These system properties send the JVM's http URL connections to the local server, so
			// tests can use absolute URLs that name other hosts.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "" + iPort);
		}
		return iPort;
	}

	//====================================================
	// waits up to 10 s for a dialog, closes it and gives
	// its message, or null when none came
	//====================================================
	public static Future<String> closeNextDialog() {
		// Polling starts as soon as this is called, so callers take the Future before the action
		// that opens the dialog; get() then blocks until a dialog is found or 200 polls of 50 ms
		// (10 s) have passed.
		return Executors.newSingleThreadExecutor().submit(new Callable<String>() {
			public String call() throws Exception {
				for (int i=0; i<200; i++) {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing()) {
							final JDialog d = (JDialog) w;
							final String[] s = { null };
							// The dialog is read and disposed on the event thread; the one-element
							// array carries the text out, since a lambda can only capture
							// effectively final locals.
							SwingUtilities.invokeAndWait(() -> {
								JOptionPane p = (JOptionPane) find(d, JOptionPane.class);
								// A dialog with no JOptionPane gives its title instead;
								// String.valueOf turns a non-string message into its text.
								s[0] = (p == null) ? d.getTitle() : String.valueOf(p.getMessage());
								d.dispose();
							});
							return s[0];
						}
					}
					Thread.sleep(50);
				}
				return null;
			}
		});
	}

	//====================================================
	// the private field sField of o
	//====================================================
	public static Object get(Object o, String sField) throws Exception {
		// getDeclaredField looks only in the object's runtime class, so a field declared in a
		// superclass throws NoSuchFieldException.
		java.lang.reflect.Field f = o.getClass().getDeclaredField(sField);
		f.setAccessible(true);
		return f.get(o);
	}

	//====================================================
	// the label or button of the class whose text starts
	// with s
	//====================================================
	public static <T extends java.awt.Component> T find(java.awt.Container c, Class<T> type, String s) {
		for (java.awt.Component p : c.getComponents()) {
			// Any component of the requested type is cast to JLabel or AbstractButton for its
			// text, so type must be one of those, or a subclass of one.
			if (type.isInstance(p) && (p instanceof JLabel ? ((JLabel) p).getText() : ((AbstractButton) p).getText()).startsWith(s)) return type.cast(p);
			// Pre-order, depth-first search: the first match in component order wins, before
			// deeper or later siblings.
			T q = (p instanceof java.awt.Container) ? find((java.awt.Container) p, type, s) : null;
			if (q != null) return q;
		}
		return null;
	}

	/**
	 * Same search with no text test: it gives the first component of the type, such as the only
	 * JTable in a frame.
	 */
	public static java.awt.Component find(java.awt.Container c, Class<?> type) {
		for (java.awt.Component p : c.getComponents()) {
			if (type.isInstance(p)) return p;
			if (p instanceof java.awt.Container) {
				java.awt.Component q = find((java.awt.Container) p, type);
				if (q != null) return q;
			}
		}
		return null;
	}
}
