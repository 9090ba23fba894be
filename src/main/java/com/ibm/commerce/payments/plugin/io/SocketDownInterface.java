package com.ibm.commerce.payments.plugin.io;

/**
 * When any socket operation below encounters an exception, this interface
 * is notified if the exception indicates that the socket is now definitely
 * down.
 *
 */
public interface SocketDownInterface {

    /**
     * Implemented by the owner of a socket that wants to hear when that socket fails.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/**
	 * It is highly recommended that you close this socket and release resources associated
	 * with the socket as soon as possible, but if you do not then this notification is 
	 * not absolutely required.
	 */
	public void yourSocketIsDown();
	
}
