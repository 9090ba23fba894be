/*
 * Publishes the inherited page layout operations as a stateless session bean named "PageLayout",
 * with a declared application-authenticated data source reference.
 */
package com.ibm.commerce.pagelayout.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * SUPPORTS runs each call inside the caller's transaction when one exists, and without a
 * transaction otherwise.
 */
@Stateless(name="PageLayout")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(name="jdbc/WCDataSource", description="WebSphere Commerce DataSource", type=DataSource.class, authenticationType=Resource.AuthenticationType.APPLICATION)
public class PageLayoutFacadeBeanImpl extends PageLayoutFacadeImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
