// Stand-in for the rule engine's IlrSessionCreationException: a rule session could not be made.
package ilog.rules.res.session;

public class IlrSessionCreationException extends Exception {

	private static final long serialVersionUID = 1L;

	public IlrSessionCreationException(String message) {
		super(message);
	}
}
