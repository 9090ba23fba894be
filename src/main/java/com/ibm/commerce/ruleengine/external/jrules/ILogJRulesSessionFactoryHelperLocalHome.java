package com.ibm.commerce.ruleengine.external.jrules;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the session bean that creates the stateless rule sessions; it is bound under
 * ejb/com/ibm/commerce/ruleengine/external/jrules/ILogJRulesSessionFactoryHelperLocalHome.
 */
public interface ILogJRulesSessionFactoryHelperLocalHome extends EJBLocalHome
{
    /**
     * @return the session bean
     * @throws CreateException if the bean cannot be created
     */
    public ILogJRulesSessionFactoryHelperLocal create() throws CreateException;
}
