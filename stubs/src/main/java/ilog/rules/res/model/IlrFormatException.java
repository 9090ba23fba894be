// Stand-in for the rule engine's IlrFormatException: a ruleset path that does not parse.
package ilog.rules.res.model;

public class IlrFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public IlrFormatException(String message) {
		super(message);
	}
}
