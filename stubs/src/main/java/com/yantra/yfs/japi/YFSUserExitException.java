// Stand-in for the order management system's user-exit exception: a user exit failed.
package com.yantra.yfs.japi;

public class YFSUserExitException extends Exception {

	private static final long serialVersionUID = 1L;

	public YFSUserExitException(String message) {
		super(message);
	}
}
