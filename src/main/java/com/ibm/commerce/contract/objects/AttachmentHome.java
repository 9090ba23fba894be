/*
 * Home the access bean narrows to: create makes a new attachment with a generated key, and
 * findByPrimaryKey binds an existing one.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Attachment entity bean: the finders.
 */
public interface AttachmentHome extends EJBHome {

	Attachment create(String identifier, Long ownerId, String attachmentUsage) throws CreateException, RemoteException;

	Attachment findByPrimaryKey(AttachmentKey key) throws RemoteException, FinderException;
}
