/*
 * Remote home for policy group beans: it finds one group by its PolicyGroupKey, or every group as
 * an Enumeration.
 */
package com.ibm.commerce.accesscontrol.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PolicyGroupHome extends EJBHome
{
	PolicyGroup findByPrimaryKey(PolicyGroupKey key) throws RemoteException, FinderException;

	Enumeration findAllPolicyGroup() throws RemoteException, FinderException;
}
