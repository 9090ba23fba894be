// Stand-in for the Domino Java API: a session with a Domino server.
package lotus.domino;

public interface Session {

	Database getDatabase(String server, String database) throws NotesException;

	void recycle() throws NotesException;
}
