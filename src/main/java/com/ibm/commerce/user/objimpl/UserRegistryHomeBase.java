package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.UserRegistry;
import com.ibm.commerce.user.objects.UserRegistryKey;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home contract for UserRegistry rows, with create variants and finders by administrator, policy
 * account, key and logon id.
 */
public interface UserRegistryHomeBase {
    /**
     * create creates a new UserRegistry row in
     * the database
     * @param pInputData is the UserRegistry create parameters
     *
     * @return the new UserRegistry
     * @exception javax.naming.NamingException				    
     * @exception javax.ejb.CreateException				    
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserRegistry create(UserRegistryInputData pInputData) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * create creates a new UserRegistry row for the given user and logon id
     * @param aUserId java.lang.Long
     * @param aLogonId java.lang.String
     * @return com.ibm.commerce.user.objects.UserRegistry
     */
    UserRegistry create(Long aUserId, String aLogonId) throws NamingException, CreateException, java.rmi.RemoteException, FinderException;

    /**
     * create creates a new UserRegistry row in
     * the database
     * @param pInputDataHash is the UserRegistry create parameter hash table
     *
     * @return the new UserRegistry
     * @exception javax.naming.NamingException				    
     * @exception javax.ejb.CreateException				    
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserRegistry create(Hashtable pInputDataHash) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * findAdministrators returns an enumeration of all UserRegistry remote
     * references that are administrators in the database
     *
     * @return Enumeration of UserRegistry may be an empty
     * enumeration
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    Enumeration findAdministrators() throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * findByAdministratorLogonId returns an enumeration of all UserRegistry remote
     * references for administrators with the given logon id in the database
     * @param LogonId parameter passed in on the findByAdministratorLogonId call
     *
     * @return Enumeration of UserRegistry may be an empty
     * enumeration
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    Enumeration findByAdministratorLogonId(String LogonId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * findByPolicyAccountId returns an enumeration of all UserRegistry remote
     * references with the given policy account id in the database
     * @param policyAccountId parameter passed in on the findByPolicyAccountId call
     *
     * @return Enumeration of UserRegistry may be an empty
     * enumeration
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    Enumeration findByPolicyAccountId(Integer policyAccountId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * findByPrimaryKey returns a UserRegistry remote reference given the
     * UserRegistry instance key
     * @param key_p either the UserRegistryKey or a key from which the
     * UserRegistryKey can be derived
     *
     * @return    UserRegistry
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserRegistry findByPrimaryKey(UserRegistryKey key_p) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * findByUserLogonId returns a UserRegistry remote reference for a user
     * with the given logon id in the database
     * @param logonId parameter passed in on the findByUserLogonId call
     *
     * @return    UserRegistry
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserRegistry findByUserLogonId(String logonId) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * findByCISLogonId returns a UserRegistry remote reference for a user
     * with the given logon id in the database
     * @param logonId parameter passed in on the findByCISLogonId call
     *
     * @return    UserRegistry
     * @exception java.rmi.RemoteException				    
     * @exception javax.ejb.FinderException				    
     */
    UserRegistry findByCISLogonId(String logonId) throws java.rmi.RemoteException, javax.ejb.FinderException;

}
