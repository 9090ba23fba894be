package com.ibm.commerce.component.objects;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import com.ibm.commerce.component.objimpl.WebAdapterServiceBeanBase;

/**
 * The web adapter service session bean: its command calls come from the base class, which hands
 * them to the web adapter component; this adds the session bean contract.
 */
public class WebAdapterServiceBean extends WebAdapterServiceBeanBase implements SessionBean {
	private static final long serialVersionUID = 1L;
	private SessionContext mySessionCtx;

	public WebAdapterServiceBean() {
		super();
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
