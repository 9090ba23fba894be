/*
 * Declares the remote finders of the Contract entity bean: one contract by its ContractKey or by
 * contract family id, and an Enumeration of the contracts of a store id.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Contract entity bean: the finders.
 */
public interface ContractHome extends EJBHome {

	Contract findByPrimaryKey(ContractKey key) throws RemoteException, FinderException;

	Enumeration findByStore(Integer storeId) throws RemoteException, FinderException;

	/** The active contract of the contract family. */
	Contract findActiveContractByFamilyId(Long familyId) throws RemoteException, FinderException;
}
