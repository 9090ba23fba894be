// Stand-in for the ClearTrust runtime API: a session token that cannot be read.
package sirrus.runtime;

public class TokenException extends Exception {

	private static final long serialVersionUID = 1L;

	public TokenException(String message) {
		super(message);
	}
}
