/*
 * Finds one attribute description by its pair of attribute id and language id; under the EJB
 * rules, a pair that matches no row ends in FinderException.
 */
package com.ibm.commerce.utf.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the product attribute description entity bean.
 */
public interface PAttributeDescHome extends EJBHome
{
	PAttributeDesc findByPrimaryKey(PAttributeDescKey key) throws RemoteException, FinderException;
}
