/*
 * Remote home of the base item bean, which finds items by primary key or by member id and part
 * number.
 */
package com.ibm.commerce.inventory.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface BaseItemHome extends EJBHome
{
	BaseItem findByPrimaryKey(BaseItemKey key) throws RemoteException, FinderException;

	/** The base item of the member with the part number. */
	BaseItem findByMemberIdAndPartNumber(Long memberId, String partNumber) throws RemoteException, FinderException;
}
