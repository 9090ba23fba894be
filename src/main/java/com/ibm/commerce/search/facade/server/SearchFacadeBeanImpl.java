/*
 * Exposes the inherited search facade as a stateless session bean named Search, adding no logic of
 * its own.
 */
package com.ibm.commerce.search.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * SUPPORTS joins a caller's transaction when one exists and otherwise runs without one. The
 * DataSource reference uses application-managed authentication.
 */
@Stateless(name="Search")
@TransactionAttribute(value=TransactionAttributeType.SUPPORTS)
@Resource(name="jdbc/WCDataSource", description="WebSphere Commerce DataSource", type=DataSource.class, authenticationType=Resource.AuthenticationType.APPLICATION)
public class SearchFacadeBeanImpl extends SearchFacadeImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
