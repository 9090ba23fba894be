package com.ibm.commerce.ruleengine.external.jrules;

import ilog.rules.res.session.IlrSessionCreationException;
import ilog.rules.res.session.IlrSessionFactory;
import ilog.rules.res.session.IlrStatelessSession;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The stateless session bean behind ILogJRulesSessionFactoryHelperLocal: the rule proxy asks it
 * for a stateless rule session, so that the session is made inside the bean's transaction and
 * security context.
 */
public class ILogJRulesSessionFactoryHelperBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	private SessionContext mySessionCtx;

	/**
	 * @param sessionFactory the factory of the rule sessions
	 * @return a new stateless rule session of the factory
	 * @throws IlrSessionCreationException if the session cannot be created
	 */
	public IlrStatelessSession createIlrStatelessSession(IlrSessionFactory sessionFactory) throws IlrSessionCreationException {
		return sessionFactory.createStatelessSession();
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
