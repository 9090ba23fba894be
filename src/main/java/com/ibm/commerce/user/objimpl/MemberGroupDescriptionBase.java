/*
 * Remote view of a member group description: a display name and description text tied to a
 * language id and a member group id, all four readable and settable, with each call declared to
 * throw RemoteException.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.RemoteException;

public interface MemberGroupDescriptionBase {

	public static final String COPYRIGHT =
   		"(c) Copyright Example Software Group "
   		+ "2000,2001,2003";

   /**
    * Backed by the displayName field that MemberGroupDescriptionBeanBase.ejbCreate assigns.
    */
   public String getDisplayName() throws RemoteException;
   
   public void setDisplayName(String aDisplayName) throws RemoteException;
   
   public String getDescription() throws RemoteException;
   
   public void setDescription(String aDescription) throws RemoteException;
   
   public Integer getLanguageId() throws RemoteException;

   public Long getMbrgrpId() throws RemoteException;

   public void setLanguageId(Integer aLanguageId) throws RemoteException;  
   
   public void setMbrgrpId(Long aMbrgrpId) throws RemoteException;  
   
}
