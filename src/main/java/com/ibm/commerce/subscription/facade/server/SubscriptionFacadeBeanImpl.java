package com.ibm.commerce.subscription.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * Facade EJB Subscription business object.
 * 
 * 
 */
@Stateless(name="Subscription")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(name="jdbc/WCDataSource", description="WebSphere Commerce DataSource", type=DataSource.class, authenticationType=javax.annotation.Resource.AuthenticationType.APPLICATION)
public class SubscriptionFacadeBeanImpl extends SubscriptionFacadeImpl {
    
	/** Represent the copyright  */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	
}
