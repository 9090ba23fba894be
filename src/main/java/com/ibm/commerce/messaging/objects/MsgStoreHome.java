/*
 * Declares how callers reach MSGSTORE rows remotely. One part is found by its three-field key,
 * groups of parts come back as an Enumeration through the finders, and create adds a part from six
 * arguments that match MsgStoreBean.ejbCreate and ejbPostCreate.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the stored outbound message part entity bean (MSGSTORE): its finders and creators.
 */
public interface MsgStoreHome extends EJBHome
{
	/**
	 * Under EJB rules this throws a FinderException, ObjectNotFoundException, when no row has the
	 * key.
	 */
	MsgStore findByPrimaryKey(MsgStoreKey key) throws RemoteException, FinderException;

	/** The parts of a message. */
	Enumeration findByMsgID(Long msgId) throws RemoteException, FinderException;

	/** The parts of a message for one transport. */
	Enumeration findByMsgIDandTransportID(Long msgId, Integer transportId) throws RemoteException, FinderException;

	/** The parts with more retries left than given. */
	Enumeration findByRetriesGreaterThan(Integer retries) throws RemoteException, FinderException;

	/** The parts of a message with the given retries, locked for update. */
	Enumeration findByMsgIDAndRetriesForUpdate(Long msgId, Integer retries) throws RemoteException, FinderException;

	/** Stores a part of a message to send through a transport. */
	MsgStore create(Long msg_id, Integer index, Integer transport_id, Integer store_id, byte[] message, Integer retries) throws CreateException, RemoteException;
}
