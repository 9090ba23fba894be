/*
 * Stateless session bean of the business context service wrapper. The container calls
 * setSessionContext and the lifecycle callbacks, which do nothing here; the business methods are
 * inherited from the base class.
 */
package com.ibm.commerce.component.contextservice.objects;

import com.ibm.commerce.component.contextservice.objimpl.BusinessContextServiceWrapperBeanBase;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

/**
 * Stateless session bean of the business context service wrapper; the behaviour comes from the
 * base class, this class keeps the session context.
 */
public class BusinessContextServiceWrapperBean extends BusinessContextServiceWrapperBeanBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Set by the container through setSessionContext and handed back by getSessionContext.
	 */
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * Nothing to set up, since the bean holds no state besides the session context.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
