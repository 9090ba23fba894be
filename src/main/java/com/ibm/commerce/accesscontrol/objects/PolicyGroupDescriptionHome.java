/*
 * Remote home for policy group description beans, through which a caller finds one description by
 * its PolicyGroupDescriptionKey.
 */
package com.ibm.commerce.accesscontrol.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PolicyGroupDescriptionHome extends EJBHome
{
	PolicyGroupDescription findByPrimaryKey(PolicyGroupDescriptionKey key) throws RemoteException, FinderException;
}
