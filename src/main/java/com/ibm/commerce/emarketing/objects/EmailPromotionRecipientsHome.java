/*
 * Home of the recipient count entity: findByPrimaryKey returns the remote interface for an
 * activity id, or throws FinderException.
 */
package com.ibm.commerce.emarketing.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EmailPromotionRecipientsHome extends EJBHome
{
	EmailPromotionRecipients findByPrimaryKey(EmailPromotionRecipientsKey key) throws RemoteException, FinderException;
}
