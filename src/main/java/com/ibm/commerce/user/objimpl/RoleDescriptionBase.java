package com.ibm.commerce.user.objimpl;

import java.rmi.RemoteException;

/**
 * Client view of a role description: display name and description can be read and replaced, while
 * role id and language id can only be read. Every method declares RemoteException, so callers must
 * handle remote failure even on plain getters.
 */
public interface RoleDescriptionBase
{
    final String COPYRIGHT = "(c) Copyright Acme Vendor Ltd. 2000,2001,2003";
    //
    // Local Interface Methods
    //
    
    public void        setDescription(String newDescription)  
                     throws RemoteException;
                     
    public void        setDisplayName(String newDisplayName)  
                     throws RemoteException;
    
    public String      getDescription()
                          throws RemoteException;
 
    public String      getDisplayName()
                          throws RemoteException;
                                      
    public Integer     getRoleId()
                          throws RemoteException;
    
    public Integer     getLanguageId()
                          throws RemoteException;                      
}
