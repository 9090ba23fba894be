/*
 * Home of the recipient events entity: findByPrimaryKey returns one recipient's entity, and
 * findByEmailPromotionId returns those of every recipient of an activity.
 */
package com.ibm.commerce.emarketing.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EmailRecipientEventsHome extends EJBHome
{
	EmailRecipientEvents findByPrimaryKey(EmailRecipientEventsKey key) throws RemoteException, FinderException;

	/** The recipient events of the e-mail activity. */
	Enumeration findByEmailPromotionId(Integer emailPromotionId) throws RemoteException, FinderException;
}
