/*
 * Home that the usage access bean narrows from JNDI to find a usage by its key.
 */
package com.ibm.commerce.attachment.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AttachmentRelationUsageHome extends EJBHome
{
	AttachmentRelationUsage findByPrimaryKey(AttachmentRelationUsageKey key) throws RemoteException, FinderException;
}
