// Stand-in for CORBA's UnknownException: a system exception that carries a non-CORBA exception thrown by a servant.
package org.omg.CORBA;

public final class UnknownException extends SystemException {

	private static final long serialVersionUID = 1L;

	public Throwable originalEx;

	public UnknownException(Throwable ex) {
		super("", 0, CompletionStatus.COMPLETED_MAYBE);
		originalEx = ex;
	}
}
