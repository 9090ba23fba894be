// Stand-in for the Domino Java API: sets up and ends the Notes runtime for the current thread; there is no local runtime to set up.
package lotus.domino;

public class NotesThread {

	/**
	 * Neither method does anything here, unlike Domino, where they set up and end the thread's
	 * Notes runtime.
	 */
	public static void sinitThread() {
	}

	public static void stermThread() {
	}
}
