/*
 * Home that the description access bean narrows from JNDI and uses to find a description by its
 * two-part key.
 */
package com.ibm.commerce.attachment.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AttachmentRelationUsageDescriptionHome extends EJBHome
{
	AttachmentRelationUsageDescription findByPrimaryKey(AttachmentRelationUsageDescriptionKey key)
		throws RemoteException, FinderException;
}
