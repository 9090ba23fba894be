/*
 * Remote interface that offers the helper operations of TicklerJDBCHelperBase to clients as an
 * EJBObject.
 */
package com.ibm.commerce.tickler.helpers;

import javax.ejb.EJBObject;

public interface TicklerJDBCHelper 
	extends TicklerJDBCHelperBase, EJBObject {
    public static final String COPYRIGHT = 
      "(c) Copyright International Business Machines Corporation 1996,2008";
}
