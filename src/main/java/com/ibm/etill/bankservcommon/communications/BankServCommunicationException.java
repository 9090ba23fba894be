package com.ibm.etill.bankservcommon.communications;

import com.ibm.etill.bankservcommon.BankServException;
import com.ibm.etill.bankservcommon.BankServReturnCodes;

/**
 Subclass of BankServException.  This exception is always 
  raised for communications-related errors.
 */
public class BankServCommunicationException extends BankServException implements BankServReturnCodes
{

/**
 * Constructor for BankServCommunicationException.
 */
public BankServCommunicationException() {

	super();
}
	
/**
 * Constructor for BankServCommunicationException.
 * @param msg the message that describes the error.
 */
public BankServCommunicationException(String msg) {

	super(msg);
}
/**
 * Constructor for BankServCommunicationException.
 * @param code the BankServClient return code.
 * @param msg the message that describes the error.
 * @param exc the underlying exception.
 */
public BankServCommunicationException(short code, String msg, Exception exc) {

	// The first argument is a fixed category code shared by every communications error; only the
	// return code and message vary by caller.
	super((short) 15, code, msg, exc);	
}
}
