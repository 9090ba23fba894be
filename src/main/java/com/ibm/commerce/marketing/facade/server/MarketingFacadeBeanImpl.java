package com.ibm.commerce.marketing.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * This is the implementation class for the MarketingFacade Stateless Session Bean.
 * <p>
 * The MarketingFacadeBeanImpl is used as the MarketingFacade EJB Facade and it
 * inherits the implementation of the methods from MarketingFacadeImpl.  This allows
 * the MarketingFacadeImpl class to behave as if it was a SessionBean.
 *
 */
@Stateless(name="Marketing")
@TransactionAttribute(TransactionAttributeType.SUPPORTS) 
@Resource(name = "jdbc/WCDataSource", description = "WebSphere Commerce DataSource", type = DataSource.class, authenticationType=Resource.AuthenticationType.APPLICATION)
public class MarketingFacadeBeanImpl  extends MarketingFacadeImpl {

	/**
	 * The bean class adds no members of its own. Every business method comes from
	 * MarketingFacadeImpl, and the class annotations supply the EJB behavior. The SUPPORTS
	 * attribute makes each call join the caller's transaction if there is one, and otherwise run
	 * without one.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
