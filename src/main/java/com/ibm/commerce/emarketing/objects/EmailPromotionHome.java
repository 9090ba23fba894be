/*
 * Home of the e-mail activity entity: findByPrimaryKey returns the remote interface, or throws
 * FinderException.
 */
package com.ibm.commerce.emarketing.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EmailPromotionHome extends EJBHome
{
	EmailPromotion findByPrimaryKey(EmailPromotionKey key) throws RemoteException, FinderException;
}
