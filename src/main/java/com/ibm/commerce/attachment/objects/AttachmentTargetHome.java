/*
 * Home that the target access bean narrows from JNDI to find a target by its key.
 */
package com.ibm.commerce.attachment.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AttachmentTargetHome extends EJBHome
{
	AttachmentTarget findByPrimaryKey(AttachmentTargetKey key) throws RemoteException, FinderException;
}
