/*
 * Declares one way to get a bean: create returns a new remote TicklerJDBCHelper reference.
 */
package com.ibm.commerce.tickler.helpers;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface TicklerJDBCHelperHomeBase {
	public static final String COPYRIGHT = 
      "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The access bean calls this, through its narrowed home, only when it holds no bean reference
	 * yet.
	 */
	TicklerJDBCHelper create() throws CreateException, RemoteException;
}
