package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the award entity bean.
 */
public interface AwardHome extends EJBHome
{
	Award findByPrimaryKey(AwardKey key) throws RemoteException, FinderException;
}
