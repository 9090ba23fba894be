/*
 * Accessor contract that TicklerActionAccessBean implements; getters declare lookup and remote
 * exceptions, and setters declare none.
 */
package com.ibm.commerce.tickler.objects;

public interface TicklerActionAccessBeanData
{

   public java.lang.String getField1()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setField1(java.lang.String newValue) ;

   public java.lang.Integer getMarkForDelete()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setMarkForDelete(java.lang.Integer newValue) ;

   public java.lang.Integer getStoreId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setStoreId(java.lang.Integer newValue) ;

   public java.lang.String getCode()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setCode(java.lang.String newValue) ;

   /**
    * The id has no setter here, and TicklerActionBean._copyToEJB ignores it as well.
    */
   public java.lang.Integer getTicklerActionId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   /**
    * A Short, matching the cast applied to 'closingAction' in TicklerActionBean._copyToEJB.
    */
   public java.lang.Short getClosingAction()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setClosingAction(java.lang.Short newValue) ;

}
