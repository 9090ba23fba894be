/*
 * Lookup by key only: ForumMessageAccessBean binds through this finder, and no create method or
 * list finder is offered.
 */
package com.ibm.commerce.negotiation.objects;

import java.rmi.RemoteException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the ForumMessage entity bean: the finders.
 */
public interface ForumMessageHome extends EJBHome {

	ForumMessage findByPrimaryKey(ForumMessageKey key) throws RemoteException, FinderException;
}
