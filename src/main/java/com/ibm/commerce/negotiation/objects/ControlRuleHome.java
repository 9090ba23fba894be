/*
 * Finders through which ControlRuleAccessBean binds one rule by key or lists an owner's rules;
 * there is no create method, so rules cannot be made through this home.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the ControlRule entity bean: the finders.
 */
public interface ControlRuleHome extends EJBHome {

	ControlRule findByPrimaryKey(ControlRuleKey key) throws RemoteException, FinderException;

	/** The control rules of the owner, in the order given (none for the finder's own). */
	Enumeration findControlRulesByOwner(Long ownerId, SortingAttribute sort) throws RemoteException, FinderException;
}
