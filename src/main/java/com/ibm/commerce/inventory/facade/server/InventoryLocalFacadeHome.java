/*
 * Local home that the container uses to create local inventory facade objects.
 */
package com.ibm.commerce.inventory.facade.server;

import javax.ejb.CreateException;

public interface InventoryLocalFacadeHome extends javax.ejb.EJBLocalHome
{
	public InventoryLocalFacade create() throws CreateException;
}
