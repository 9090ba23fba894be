/*
 * Home of CSEditAtt: finds a row by key or by its transport and store, and creates one from a
 * hashtable of field names, the same hashtable CSEditAttBean.ejbCreate applies by reflection.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the connection specification attribute of a store transport entity bean (CSEDITATT): its finders and creators.
 */
public interface CSEditAttHome extends EJBHome
{
	/**
	 * A key with no row gives a FinderException.
	 */
	CSEditAtt findByPrimaryKey(CSEditAttKey key) throws RemoteException, FinderException;

	/** The attributes of a store transport. */
	Enumeration findByTransportIDAndStoreID(Integer transportId, Integer storeId) throws RemoteException, FinderException;

	/** Creates the attribute from its fields by name. */
	CSEditAtt create(java.util.Hashtable properties) throws CreateException, RemoteException;
}
