// Stand-in for the Domino Java API: no Notes runtime or Domino server is reachable, so no session can be made.
package lotus.domino;

public class NotesFactory {

	public static Session createSession(String host, String user, String password) throws NotesException {
		// Always throws in this stub, unlike Domino, which opens a session.
		throw new NotesException("Cannot open a Notes session" + (host == null ? "" : " on " + host)
				+ (user == null ? "" : " for " + user));
	}
}
