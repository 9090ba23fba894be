/*
 * Checked exception signalling a failed reorganization, with an optional message.
 */
package com.ibm.hrl.juru.storage;

public class ReorgException extends Exception {
	
	public ReorgException(){
		super();
	}

	public ReorgException(String s) {
		super(s);
	}
}
