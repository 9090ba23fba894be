/*
 * Declares how a return's tax entity is created, found by its composite key, and listed for one
 * return with a locking finder. create takes the key fields rmaId and taxCategoryId along with the
 * amount and the timestamp.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the RMATax entity bean: create and the finders.
 */
public interface RMATaxHome extends EJBHome {

	RMATax create(Long rmaId, Integer taxCategoryId, BigDecimal taxAmount, Timestamp lastUpdate) throws CreateException, RemoteException;

	RMATax findByPrimaryKey(RMATaxKey key) throws RemoteException, FinderException;

	/** The taxes of a return, locked for update. */
	Enumeration findByRmaIdForUpdate(Long rmaId) throws RemoteException, FinderException;
}
