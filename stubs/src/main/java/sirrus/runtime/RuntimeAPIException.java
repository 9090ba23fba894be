// Stand-in for the ClearTrust runtime API: the runtime cannot be reached or answer.
package sirrus.runtime;

public class RuntimeAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	public RuntimeAPIException(String message) {
		super(message);
	}
}
