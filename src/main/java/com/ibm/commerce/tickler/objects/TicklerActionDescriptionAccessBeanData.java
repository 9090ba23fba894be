package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is the data bean interface implemented by the access bean to provide a
 * way of reusing the contract inherited from the data bean.
 *
 */

public interface TicklerActionDescriptionAccessBeanData {
/**
 * Getter method.
 */
public String getDescription() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setDescription(String newValue);
/**
 * Getter method.
 */
public Integer getTicklerActionId() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setTicklerActionId(Integer newValue);
/**
 * Getter method.
 */
public Integer getLanguageId() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setLanguageId(Integer newValue);
}
