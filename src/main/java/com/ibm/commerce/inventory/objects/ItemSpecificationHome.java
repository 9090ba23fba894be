/*
 * Declares how clients reach item specification rows: find one by its key, or find every match for
 * a member and a part number.
 */
package com.ibm.commerce.inventory.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ItemSpecificationHome extends EJBHome
{
	/**
	 * Finds the single row whose id the key holds.
	 */
	ItemSpecification findByPrimaryKey(ItemSpecificationKey key) throws RemoteException, FinderException;

	/** The item specifications of the member with the part number. */
	Enumeration findByMemberIdAndPartNumber(Long memberId, String partNumber) throws RemoteException, FinderException;
}
