/*
 * Exposes the inherited facade logic as a stateless session bean that joins a caller's transaction
 * if one exists but never starts one, and declares the commerce JDBC data source with
 * application-managed authentication.
 */
package com.ibm.commerce.infrastructure.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * Transactional Implementation of the InfrastructureFacade interface.
 *
 */
@Stateless (name="Infrastructure")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(name = "jdbc/WCDataSource", description="WebSphere Commerce DataSource", 
		  type=DataSource.class, authenticationType=Resource.AuthenticationType.APPLICATION
) 
public class InfrastructureFacadeBeanImpl extends InfrastructureFacadeImpl  {
	// The class adds no methods, so every business method comes from InfrastructureFacadeImpl.
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
}
