/*
 * Unchecked base exception that carries a message, an optional primary and secondary short return
 * code, and a wrapped cause. The zero- and one-argument constructors leave both codes at 0 and the
 * cause null. toString lays out all four values on separate tab-indented lines.
 */
package com.ibm.etill.bankservcommon;

/**
 *  Base class for the BankServ cassette exceptions.
 **/

public class BankServException extends RuntimeException {
	private static String Copyright() {
		return " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	}
	private short primaryRC = 0;
	private short secondaryRC = 0;
	private Exception exception = null;	
	
	public BankServException() {
		super( "Bank Serv --- internal error" );
	}
	/**
	 * @param s java.lang.String
	 */
	public BankServException( String s ) {
		// The caller's text follows a newline inside single quotes; for example, disk gives the
		// message Bank Server --- internal error, then a line break, then 'disk'.
		super( "Bank Server --- internal error \n'" + s +  "'" );
	}
	/**
	 * @param primaryRC short
	 * @param secondaryRC short
	 * @param message java.lang.String
	 * @param exception java.lang.Exception
	 */
	public BankServException( short primaryRC, short secondaryRC, String message, Exception exception ) {
		super( message );
		this.primaryRC = primaryRC;
		this.secondaryRC = secondaryRC;
		this.exception = exception;
	}
	
	/**
	 * super.toString() supplies the class name and message, and a null cause prints as null
	 * instead of throwing.
	 */
	public String toString() {
		return "\n\tprimaryRC   = " + primaryRC   +
		"\n\tsecondaryRC = " + secondaryRC +
		"\n\tmessage     = " + super.toString() +
		"\n\texception   = " + (exception==null ? "null" : exception.toString());
	}
	
	public Exception getException() {
		return exception;
	}
	
	public short getPrimaryRC() {
		return primaryRC;
	}
	
	public short getSecondaryRC() {
		return secondaryRC;
	}

}
