/*
 * Finds one RFQ description by its RFQDescriptionKey; RFQDescriptionAccessBean narrows this home
 * and calls it from both of its instantiate methods.
 */
package com.ibm.commerce.utf.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the RFQ description entity bean.
 */
public interface RFQDescriptionHome extends EJBHome
{
	RFQDescription findByPrimaryKey(RFQDescriptionKey key) throws RemoteException, FinderException;
}
