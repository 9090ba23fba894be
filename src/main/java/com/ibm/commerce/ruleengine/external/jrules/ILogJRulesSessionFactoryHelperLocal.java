package com.ibm.commerce.ruleengine.external.jrules;

import ilog.rules.res.session.IlrSessionCreationException;
import ilog.rules.res.session.IlrSessionFactory;
import ilog.rules.res.session.IlrStatelessSession;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the session bean that creates the stateless rule sessions, so that a session
 * is created inside the bean's transaction and security context.
 */
public interface ILogJRulesSessionFactoryHelperLocal extends EJBLocalObject
{
    /**
     * @param sessionFactory the factory of the rule sessions
     * @return a new stateless rule session of the factory
     * @throws IlrSessionCreationException if the session cannot be created
     */
    public IlrStatelessSession createIlrStatelessSession(IlrSessionFactory sessionFactory) throws IlrSessionCreationException;
}
