/*
 * A stateless session bean whose behaviour all comes from WebAdapterServiceBeanBase; this class
 * adds only the SessionBean lifecycle. The container hands in the session context through
 * setSessionContext, and the create, activate, passivate and remove callbacks do nothing.
 */
package com.ibm.commerce.component.objects;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

/**
 * Bean implementation class for Enterprise Bean: WebAdapterService. A stateless session bean that runs
 * a command for the web adapter component (WebAdapterServiceBeanBase.executeCommand) in the
 * container's transaction.
 */
public class WebAdapterServiceBean extends com.ibm.commerce.component.objimpl.WebAdapterServiceBeanBase
		implements javax.ejb.SessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the container calls setSessionContext; nothing in this class clears it again.
	 */
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
