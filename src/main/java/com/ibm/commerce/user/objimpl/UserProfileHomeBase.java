package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.UserProfile;
import com.ibm.commerce.user.objects.UserProfileKey;

import java.util.Hashtable;

/**
 * Home contract for UserProfile rows. Both create variants may also throw FinderException and
 * NamingException, so callers must handle lookup failures as well as create failures.
 */
public interface UserProfileHomeBase {
    /**
     * create creates a new UserProfile row in
     * the database
     * @param auserIds parameter passed in on the create call
     *
     * @return the new UserProfile
     * @exception javax.naming.NamingException				    
     * @exception javax.ejb.CreateException				    
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserProfile create(Long auserIds) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * create creates a new UserProfile row in
     * the database
     * @param pInputDataHash parameter passed in on the create call
     *
     * @return the new UserProfile
     * @exception javax.naming.NamingException				    
     * @exception javax.ejb.CreateException				    
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserProfile create(Hashtable pInputDataHash) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * findByPrimaryKey returns a UserProfile remote reference given the
     * UserProfile instance key
     * @param key_p either the UserProfileKey or a key from which the
     * UserProfileKey can be derived
     *
     * @return    UserProfile
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserProfile findByPrimaryKey(UserProfileKey key_p) throws java.rmi.RemoteException, javax.ejb.FinderException;

}
