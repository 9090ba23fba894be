// Stand-in for the AS/400 toolbox's exception for a program call document that cannot be loaded, used or run.
package com.ibm.as400.data;

public class PcmlException extends XmlException {

	private static final long serialVersionUID = 1L;

	public PcmlException(String message) {
		super(message);
	}

	public PcmlException(String message, Throwable cause) {
		super(message, cause);
	}
}
