/*
 * Local EJB home for in-JVM callers; its single create method returns an InstallmentLocalFacade or
 * fails with CreateException.
 */
package com.ibm.commerce.installment.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home for Installment Service
 */
public interface InstallmentLocalFacadeHome extends EJBLocalHome
{
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public InstallmentLocalFacade create() throws CreateException;
}
