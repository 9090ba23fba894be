/*
 * A stateless bean whose one business method asks the caller's session factory for a new stateless
 * rule session and returns it, letting any creation exception through to the caller; the container
 * lifecycle methods are all empty.
 */
package com.ibm.commerce.ruleengine.external.jrules;

import ilog.rules.res.session.IlrSessionCreationException;
import ilog.rules.res.session.IlrSessionFactory;
import ilog.rules.res.session.IlrStatelessSession;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

/**
 * Bean implementation class for Enterprise Bean: ILogJRulesSessionFactoryHelper. A stateless session
 * bean that makes the rule engine's stateless sessions, so that they are made in the container's
 * transaction.
 */
public class ILogJRulesSessionFactoryHelperBean implements javax.ejb.SessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container through setSessionContext before ejbCreate runs, and returned unchanged
	 * by getSessionContext; nothing else in the bean reads it.
	 */
	private SessionContext mySessionCtx;

	/**
	 * A stateless rule session from the session factory.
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

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
