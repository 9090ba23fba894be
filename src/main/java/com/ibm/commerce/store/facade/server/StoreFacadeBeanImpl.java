/*
 * Publishes the inherited store facade logic as a stateless session bean named Store, adding only
 * container settings: optional transactions and a data source reference.
 */
package com.ibm.commerce.store.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one, while
 * APPLICATION authentication means code supplies credentials when it opens connections from
 * jdbc/WCDataSource.
 */
@Stateless(name="Store")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(
	name="jdbc/WCDataSource", 
	description="WebSphere Commerce DataSource",
	type = javax.sql.DataSource.class, 
	authenticationType = Resource.AuthenticationType.APPLICATION)
public class StoreFacadeBeanImpl extends StoreFacadeImpl {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
}
