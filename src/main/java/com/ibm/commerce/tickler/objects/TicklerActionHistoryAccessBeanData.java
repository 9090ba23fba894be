package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is the data bean interface implemented by the access bean to provide a
 * way of reusing the contract inherited from the data bean.
 *
 */

public interface TicklerActionHistoryAccessBeanData {
/**
 * Getter method.
 */
public java.lang.Long getTicklerId() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setTicklerId(java.lang.Long newValue);
/**
 * Getter method.
 */
public Timestamp getActionDate() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setActionDate(Timestamp newValue);
/**
 * Getter method.
 */
public String getActionComment() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setActionComment(String newValue);
/**
 * Getter method.
 */
public Timestamp getLastupdate() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setLastupdate(Timestamp newValue);
/**
 * Getter method.
 */
public String getField2() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setField2(String newValue);
/**
 * Getter method.
 */
public Integer getField1() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setField1(Integer newValue);
/**
 * Getter method.
 */
public Integer getLanguageId() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setLanguageId(Integer newValue);
/**
 * Getter method.
 */
public java.lang.Long getField3() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setField3(java.lang.Long newValue);
/**
 * Getter method.
 */
public java.lang.Long getTicklerActionHistoryId() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Getter method.
 */
public java.lang.Long getCreatedById() 

   throws RemoteException, CreateException, FinderException, NamingException;
/**
 * Setter method.
 */
public void setCreatedById(java.lang.Long newValue);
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
 * Setter method.
 */
public void setTicklerActionHistoryId(java.lang.Long newValue);
}
