package com.ibm.commerce.contentmanagement.objects;

/**
 * This interface lists the String-typed accessors of the access bean. It has no setIdentifier of
 * another type, since identifier is already a String.
 */
public interface WorkspaceAccessBeanData {
   /**
    * Gets the status field.
    * @return The field can be null.
    * @throws java.rmi.RemoteException
    * @throws javax.ejb.CreateException
    * @throws javax.ejb.FinderException
    * @throws javax.naming.NamingException
    */
   public String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   /**
    * Gets the identifier field.
    * @return The field can be null.
    * @throws java.rmi.RemoteException
    * @throws javax.ejb.CreateException
    * @throws javax.ejb.FinderException
    * @throws javax.naming.NamingException
    */
   public String getIdentifier() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   /**
    * Sets the identifier field with the specified value.
    * @param newIdentifier java.lang.String
    */
   public void setIdentifier(String newIdentifier);

   /**
    * Gets the memberId field.
    * @return The field can be null.
    * @throws java.rmi.RemoteException
    * @throws javax.ejb.CreateException
    * @throws javax.ejb.FinderException
    * @throws javax.naming.NamingException
    */
   public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   /**
    * Gets the persistentType field.
    * @return The field can be null.
    * @throws java.rmi.RemoteException
    * @throws javax.ejb.CreateException
    * @throws javax.ejb.FinderException
    * @throws javax.naming.NamingException
    */
   public String getPersistentType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   /**
    * Sets the status field with the specified value.
    * @param newStatus java.lang.String
    */
   public void setStatus(String newStatus);

   /**
    * Sets the memberId field with the specified value.
    * @param newMemberId java.lang.String
    */
   public void setMemberId(String newMemberId);

   /**
    * Sets the persistentType field with the specified value.
    * @param newPersistentType java.lang.String
    */
   public void setPersistentType(String newPersistentType);

   /**
    * Gets the workspaceId field.
    * @return The field can be null.
    * @throws java.rmi.RemoteException
    * @throws javax.ejb.CreateException
    * @throws javax.ejb.FinderException
    * @throws javax.naming.NamingException
    */
   public String getWorkspaceId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   /**
    * Gets the lockingPolicy field.
    * @return The field can be null.
    * @throws java.rmi.RemoteException
    * @throws javax.ejb.CreateException
    * @throws javax.ejb.FinderException
    * @throws javax.naming.NamingException
    */
   public String getLockingPolicy() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   /**
    * Gets the promotionPolicy field.
    * @return The field can be null.
    * @throws java.rmi.RemoteException
    * @throws javax.ejb.CreateException
    * @throws javax.ejb.FinderException
    * @throws javax.naming.NamingException
    */
   public String getPromotionPolicy() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   /**
    * Sets the lockingPolicy field with the specified value.
    * @param newLockingPolicy java.lang.String
    */
   public void setLockingPolicy(String newLockingPolicy);

   /**
    * Sets the promotionPolicy field with the specified value.
    * @param newPromotionPolicy java.lang.String
    */
   public void setPromotionPolicy(String newPromotionPolicy);

}
