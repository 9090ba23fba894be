package com.ibm.commerce.installment.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * Installment Local Facade for injvm access
 */
public interface InstallmentLocalFacade extends InstallmentFacade,
		EJBLocalObject
{
	/**
	 * Local view of the same facade, for callers in the same JVM.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
