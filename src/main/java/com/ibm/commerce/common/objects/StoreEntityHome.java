/*
 * Remote home for store entities. It finds one by key, all those a member owns as an Enumeration
 * of remote references, or the single one with a given identifier under a member.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface StoreEntityHome extends EJBHome
{
	StoreEntity findByPrimaryKey(StoreEntityKey key) throws RemoteException, FinderException;

	/** The store entities the member owns. */
	Enumeration findByMember(Long memberId) throws RemoteException, FinderException;

	/** The store entity of the identifier that the member owns. */
	StoreEntity findByIdentifierAndMemberId(String identifier, Long memberId) throws RemoteException, FinderException;
}
