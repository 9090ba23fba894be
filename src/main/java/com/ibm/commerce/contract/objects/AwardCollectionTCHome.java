/*
 * Finds an award collection term by the shared TermConditionKey; no create method is declared on
 * this home.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the AwardCollectionTC entity bean, a subtype of TermCondition.
 */
public interface AwardCollectionTCHome extends EJBHome
{
	AwardCollectionTC findByPrimaryKey(TermConditionKey key) throws RemoteException, FinderException;
}
