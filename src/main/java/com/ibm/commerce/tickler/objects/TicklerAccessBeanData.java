/*
 * Contract for the attribute accessors that TicklerAccessBean implements: one getter per attribute
 * and a setter for every attribute but ticklerId. Every getter declares CreateException,
 * NamingException, FinderException and RemoteException, while no setter declares a checked
 * exception. Code that only sets values therefore needs no handler, but every read must handle the
 * declared lookup and remote exceptions. In TicklerAccessBean each getter and setter pair shares
 * one cache key.
 */
package com.ibm.commerce.tickler.objects;

/**
 * Cached attribute accessors of the Tickler access bean.
 * 
 */
 public interface TicklerAccessBeanData
{

   /**
    * The lower-case spelling in getLastupdate is part of the contract; implementations must use
    * this exact method name.
    */
   public java.sql.Timestamp getLastupdate()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setLastupdate(java.sql.Timestamp newValue) ;

   public java.lang.Integer getLanguageId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setLanguageId(java.lang.Integer newValue) ;

   public java.lang.Integer getTicklerReasonId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setTicklerReasonId(java.lang.Integer newValue) ;

   public java.lang.Long getActionObject()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setActionObject(java.lang.Long newValue) ;

   /**
    * setField1 is declared further down, after setStoreId; both use Integer.
    */
   public java.lang.Integer getField1()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public java.lang.Long getResponsibleMember()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setResponsibleMember(java.lang.Long newValue) ;

   /**
    * Status is typed Short here, although the finders in TicklerAccessBean take status as an
    * Integer or a String.
    */
   public java.lang.Short getStatus()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public java.lang.String getActionObjectType()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setActionObjectType(java.lang.String newValue) ;

   public java.lang.Integer getStoreId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setStoreId(java.lang.Integer newValue) ;

   public void setField1(java.lang.Integer newValue) ;

   public java.lang.String getField2()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setField2(java.lang.String newValue) ;

   public java.sql.Timestamp getLockTime()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setLockTime(java.sql.Timestamp newValue) ;

   public java.sql.Timestamp getCreateTime()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setCreateTime(java.sql.Timestamp newValue) ;

   /**
    * No setter is declared for the id, so through this interface it can only be read.
    */
   public java.lang.Long getTicklerId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setStatus(java.lang.Short newValue) ;

   /**
    * field3 is a Long, while field1 is an Integer and field2 a String, so the three generic fields
    * are not interchangeable.
    */
   public java.lang.Long getField3()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setField3(java.lang.Long newValue) ;

   public java.lang.Long getLockedById()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setLockedById(java.lang.Long newValue) ;

   public java.lang.Long getCreatedById()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setCreatedById(java.lang.Long newValue) ;

   public java.lang.String getTicklerComment()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setTicklerComment(java.lang.String newValue) ;

   public java.sql.Timestamp getNextTickleDate()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setNextTickleDate(java.sql.Timestamp newValue) ;

   public java.lang.Integer getResponsibleRole()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException;

   public void setResponsibleRole(java.lang.Integer newValue) ;

}
