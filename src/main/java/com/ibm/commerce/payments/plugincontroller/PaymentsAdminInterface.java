package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

/**
 * This is a remote interface that the business logic of the plugin controller exposes.  It
 * defines methods needed by plugin controller for performing administrative functions such
 * as creating user interface for merchant information (storing, update and delete) and 
 * store/merchant mapping.
 */
public interface PaymentsAdminInterface {
    /**
     * Represents Copyright 
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    ///////////////////////////////////////////////////////////////////////////
    //       CRUD operations
    //
    /**
     * Create a new merchant object.  Create a new merchant - it will be in "inactive" 
     * state - linked to specific merchant configuration set.
     *
     * @param friendlyName user friendly name of the merchant that will be used for display and
     *        lookup purposes
     * @param merchConfID the id of the set of merchant configuration to be attached to the merchant
     * @return the valid merchant access bean that points to persisted merchant information
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public MerchantAccessBean createMerchant(String friendlyName, Long merchConfID) 
                           throws InvalidDataException, InternalException, RemoteException;
                     
    /**
     * Create a new merchant object.  Create a new merchant - this is simplified version
     * that allows activation of merchants on creation.
     *
     * @param friendlyName user friendly name of the merchant that will be used for display and
     *        lookup purposes
     * @param merchConfID the id of the set of merchant configuration to be attached to the merchant
     * @param activate whether to create merchant and make it active (true) or inactive (false).
     * @return the valid merchant access bean that points to persisted merchant information
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public MerchantAccessBean createMerchant(String friendlyName, 
                                             Long merchConfID, 
                                             Boolean activate)
                           throws InvalidDataException, InternalException, RemoteException;
                     
    /**
     * Create a duplicate merchant configuration information with modified information
     * and attach to specific existing merchant id.
     *
     * @param merchantID specific id of the merchant to which this configuration belongs
     * @param merchName merchant name as you would like to configure
     * @param merchID merchant id as you would like to configure
     * @return the valid merchant configuration access bean that points to persisted configuration
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public MerchantConfAccessBean createMerchantConf(Long merchantID, String merchName, String merchID) 
                                  throws InvalidDataException, InternalException, RemoteException;

   /**
     * Create a duplicate store/merchant mapping.
     *
     * @param storeID store id of this mapping
     * @param merchantID merchant id of this mapping
     * @return the valid store/merchant mapping access bean 
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public StoreMerchantAccessBean mapStoreMerchant(Integer storeID, Long merchantID)
                                    throws InvalidDataException, InternalException, RemoteException;

   /**
     * Put information about a new merchant configuration.
     *
     * @param merchConfID target merchant configuration id
     * @param name name of the name/value pair
     * @param value value of the name/value pair
     * @param encrypt boolean that says whether to encrypt value or not
     * @return the valid merchant configuration name/value access bean 
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public MerchantConfInfoAccessBean putMerchantConfInfo(Long merchConfID, 
                                                          String name, 
                                                          String value, 
                                                          boolean encrypt)
                                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Put information about a new merchant configuration in batch.
     *
     * @param merchConfID target merchant configuration id
     * @param info hashtable with name/pair object to be processed by the method
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     * @exception com.ibm.commerce.edp.api.ConfigException thrown on a configuration error
     */
    public void putMerchantConfInfo(Long merchConfID, Hashtable info)
                      throws InvalidDataException, InternalException, RemoteException, ConfigException;

   /**
     * Activate specific merchant. 
     *
     * @param merchantID specific id of the merchant to be affected
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void activateMerchant(Long merchantID) 
                throws InvalidDataException, InternalException, RemoteException;
                         
   /**
     * Deactivate specific merchant.
     *
     * @param merchantID specific id of the merchant to affect
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void deactivateMerchant(Long merchantID) 
                throws InvalidDataException, InternalException, RemoteException;
                         
   /**
     * Modify specific existing store/merchant mapping information by assigning
     * it a new merchant id.
     *
     * @param storeID target store id
     * @param newMerchantID new merchant id to be assigned
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void editStoreMerchant(Integer storeID, Long newMerchantID)
                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Modify specific existing merchant configuration information.
     *
     * @param merchConfInfoID target merchant configuration id
     * @param name name of the name/value pair
     * @param value value of the name/value pair
     * @param encrypt boolean that says whether to encrypt value or not
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void editMerchantConfInfo(Long merchConfInfoID, String name, String value, boolean encrypt)
                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Modify specific existing merchant configuration information in batch.
     *
     * @param merchConfInfoID target merchant configuration id
     * @param info hashtable with name/pair object to be processed by the method
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     * @exception com.ibm.commerce.edp.api.ConfigException thrown on a configuration error
     */
    public void editMerchantConfInfo(Long merchConfInfoID, Hashtable info)
                      throws InvalidDataException, InternalException, RemoteException, ConfigException;

   /**
     * Delete specific merchant.  Deletion of the merchant also cascades into deleting its
     * merchant configuration set and name/value pair information.
     * 
     * @param merchantID specific id of the merchant
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void deleteMerchant(Long merchantID) 
                throws InvalidDataException, InternalException, RemoteException;

   /**
     * Delete specific store/merchant mapping information.  Deletion of the mapping
     * doesn't delete specific merchant from system - it simply unassigns the merchant
     * from the store.
     *
     * @param storeID target store id of the mapping
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void deleteStoreMerchant(Integer storeID) 
                throws InvalidDataException, InternalException, RemoteException;

   /**
     * Delete specific merchant configuration set.  Deletion of the set cascades into
     * removal of all name/value pair information for this merchant.
     * 
     * @param merchConfInfoID specific id of the merchant configuration
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void deleteMerchantConf(Long merchConfInfoID) 
                throws InvalidDataException, InternalException, RemoteException;

   /**
     * Delete specific merchant configuration name/value pair.
     *
     * @param merchConfInfoID target merchant configuration name/value id
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void deleteMerchantConfInfo(Long merchConfInfoID) 
                throws InvalidDataException, InternalException, RemoteException;

   /**
     * Delete the merchant configuration name/value pair with the given name.
     *
     * @param merchConfID target merchant configuration id
     * @param name name of the name/value pair
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void deleteMerchantConfInfo(Long merchConfID, String name)
                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Delete merchant configuration information in batch.
     *
     * @param merchConfInfoID target merchant configuration id
     * @param names collection of names to be deleted
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public void deleteMerchantConfInfo(Long merchConfInfoID, ArrayList names)
                      throws InvalidDataException, InternalException, RemoteException;

    ///////////////////////////////////////////////////////////////////////////
    //       Merchant lookup operations
    //

   /**
     * Get a collection of merchant objects.  During lookup any of the search parameters
     * may be null.  In this case search will be made accross all possible values of this
     * parameter.
     *
     * @param friendlyName user friendly name of the merchant in question
     * @param merchConfID merchant configuration id
     * @return valid collection of merchant objects.  These may be merchant access beans
     *    or merchant value objects or any other collection of information that is
     *    appropriate for presentation layer of Plugin Controller
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public Collection getMerchant(String friendlyName, Long merchConfID) 
                           throws InvalidDataException, InternalException, RemoteException;
                     
   /**
     * Find merchant by its id.
     *
     * @param merchantID id of the merchant to find
     * @return valid merchant access bean for this merchant or null if it doesn't exist
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
   public MerchantAccessBean getMerchantById(Long merchantID)
               throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get merchant configuration information for a specific merchant id.
     *
     * @param merchantID specific merchant id whose merchant configuration to return
     * @return collection of merchant configuration beans attached to this merchant.  
     *    These may be either merchant configuration access beans or merchant configuration
     *    value object or any other collection information that is appropriate for presentation
     *    layer of Plugin Controller
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public Collection getMerchantConf(Long merchantID) 
                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get merchant configuration information for a specific merchant id.
     *
     * @param merchantID specific merchant id whose merchant configuration to return
     * @param merchName merchant name
     * @param merchID merchant id
     * @return collection of merchant configuration beans attached to this merchant.  
     *    These may be either merchant configuration access beans or merchant configuration
     *    value object or any other collection information that is appropriate for presentation
     *    layer of Plugin Controller
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public Collection getMerchantConf(Long merchantID, String merchName, String merchID) 
                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get store/merchant mapping information for a specific store id.
     *
     * @param storeID specific store id under which the mapping was added
     * @return store/merchant object 
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public StoreMerchantAccessBean getStoreMerchantByStoreId(Integer storeID) 
                                   throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get store/merchant mapping information for a specific merchant id.
     *
     * @param merchantID specific merchant id under which the store has been mapped
     * @return collection of store/merchant mappings 
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public Collection getStoreMerchantByMerchantId(Long merchantID) 
                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get merchant configuration information for a specific merchant config. id.
     *
     * @param merchConfInfoID specific merchant configuration id to return
     * @return merchant configuration access beans for the corresponding id 
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public MerchantConfAccessBean getMerchantConfById(Long merchConfInfoID) 
                                  throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get merchant configuration name/value information for a specific id.
     *
     * @param merchConfInfoID specific merchant configuration name/value id to return
     * @return merchant configuration name/value access beans for the corresponding id 
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public MerchantConfInfoAccessBean getMerchantConfInfoById(Long merchConfInfoID) 
                                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get merchant configuration information for a specific merchant config. id.
     *
     * @param merchConfID specific merchant configuration id to return
     * @return collection of all merchant configuration name/value beans for the given
     *   merchant configuration set id.  These may be either merchant config name/value
     *   access beans or merchant configuration value objects or any other collection 
     *   that is appropriate for presentation level of Plugin Controller
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public Collection getMerchantConfInfo(Long merchConfID) 
                      throws InvalidDataException, InternalException, RemoteException;

   /**
     * Get merchant configuration information for a specific merchant config. id.
     *
     * @param merchConfID specific merchant configuration id to return
     * @param name name of the name/value pair
     * @return collection of name/value beans for the given merchant configuration set
     *   id and name.  These may be either merchant config name/value access beans or 
     *   merchant configuration value objects or any other collection that is appropriate
     *   for presentation level of Plugin Controller
     * @exception InvalidDataException thrown if there is an attempt to update nonexisting merchant or
     *    provided duplicate data
     * @exception InternalException thrown if an error occured during processing
     * @exception java.rmi.RemoteException thrown if there was EJB or SQL error
     */
    public Collection getMerchantConfInfo(Long merchConfID, String name) 
                      throws InvalidDataException, InternalException, RemoteException;
}
