/*
 * Home of ISEditAtt: finds a row by key and creates one from a hashtable of field names that
 * ISEditAttBean.ejbCreate applies.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of an interaction specification attribute of a messaging profile that a store edits (ISEDITATT): its finders and creators.
 */
public interface ISEditAttHome extends EJBHome
{
	/**
	 * A key with no row gives a FinderException.
	 */
	ISEditAtt findByPrimaryKey(ISEditAttKey key) throws RemoteException, FinderException;

	ISEditAtt create(java.util.Hashtable properties) throws RemoteException, CreateException;
}
