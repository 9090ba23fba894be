/*
 * Declares the single finder, by primary key, that both lookups in RMAAccessBean call.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.rmi.RemoteException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the RMA entity bean: the finders.
 */
public interface RMAHome extends EJBHome {

	RMA findByPrimaryKey(RMAKey key) throws RemoteException, FinderException;
}
