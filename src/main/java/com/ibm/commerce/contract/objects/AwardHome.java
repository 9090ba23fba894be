/*
 * Home the award access bean narrows to: it finds an award by its trading and member key pair and
 * creates one for a member.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the award entity bean.
 */
public interface AwardHome extends EJBHome
{
	Award findByPrimaryKey(AwardKey key) throws RemoteException, FinderException;

	/** Creates the award of a member under a trading agreement; it fails when there is one. */
	Award create(Long memberId, Long tradingId) throws CreateException, RemoteException;
}
