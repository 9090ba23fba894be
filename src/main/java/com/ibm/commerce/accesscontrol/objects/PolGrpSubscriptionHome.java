/*
 * Home of the subscription bean: finds one subscription by its two-part key, or all subscriptions
 * of an organization.
 */
package com.ibm.commerce.accesscontrol.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PolGrpSubscriptionHome extends EJBHome
{
	PolGrpSubscription findByPrimaryKey(PolGrpSubscriptionKey key) throws RemoteException, FinderException;

	Enumeration findAllPolGrpSubsByOrgId(Long orgEntityId) throws RemoteException, FinderException;
}
