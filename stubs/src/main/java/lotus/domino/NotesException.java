// Stand-in for the Domino Java API: the exception for a Notes session or object that fails.
package lotus.domino;

public class NotesException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotesException(String message) {
		super(message);
	}
}
