/*
 * Remote home interface that joins the create method of TicklerJDBCHelperHomeBase with EJBHome.
 */
package com.ibm.commerce.tickler.helpers;

import javax.ejb.EJBHome;

public interface TicklerJDBCHelperHome extends TicklerJDBCHelperHomeBase,
		EJBHome {
	public static final String COPYRIGHT = 
      "(c) Copyright International Business Machines Corporation 1996,2008";
	
}
