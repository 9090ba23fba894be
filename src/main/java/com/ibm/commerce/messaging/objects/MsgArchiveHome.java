/*
 * Home of MsgArchive: finds an archived part by its three-part key and creates one from a sent
 * part's key fields, store and bytes.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the archived outbound message part entity bean (MSGARCHIVE): its finders and creators.
 */
public interface MsgArchiveHome extends EJBHome
{
	/**
	 * A key with no row gives a FinderException.
	 */
	MsgArchive findByPrimaryKey(MsgArchiveKey key) throws RemoteException, FinderException;

	/** Archives a part of a message that was sent. */
	MsgArchive create(Long msg_id, Integer index, Integer transport_id, Integer store_id, byte[] message) throws CreateException, RemoteException;
}
