package com.ibm.commerce.inventory.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * Facade EJB of the inventory business objects: the stateless session bean that hands the
 * inventory documents to the business object document processor, as InventoryFacadeImpl does.
 */
@Stateless(name="Inventory")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(name="jdbc/WCDataSource", description="WebSphere Commerce DataSource", type=DataSource.class, authenticationType=javax.annotation.Resource.AuthenticationType.APPLICATION)
public class InventoryFacadeBeanImpl extends InventoryFacadeImpl {

	/** Represent the copyright */
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";
}
