/*
 * Session bean class whose behaviour comes entirely from TicklerJDBCHelperBeanBase; it only adds
 * the SessionBean contract.
 */
package com.ibm.commerce.tickler.helpers;

import javax.ejb.SessionBean;

public class TicklerJDBCHelperBean extends TicklerJDBCHelperBeanBase
		implements SessionBean {
	public static final String COPYRIGHT = 
      "(c) Copyright International Business Machines Corporation 1996,2008";
}
