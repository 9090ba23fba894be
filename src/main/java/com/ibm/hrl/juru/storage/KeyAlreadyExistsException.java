/*
 * Checked exception for a key that is already present, with optional message.
 */
package com.ibm.hrl.juru.storage;

public class KeyAlreadyExistsException extends Exception {
	public KeyAlreadyExistsException() {
		super();
	}
	public KeyAlreadyExistsException(String s) {
		super(s);
	}
}
