package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperty;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;

/**
 * Abstract base for storing and removing merchant, store-merchant and merchant configuration
 * records. Each public method validates its arguments, traces entry and exit under the WC_PPC
 * component, and turns persistence lookup or create failures into InternalException with the
 * original cause attached.
 */
public abstract class PluginController
{
   /**
    * Saves merchant configuration information into the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param Hashtable- merchant configuration information
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects, ConfigException -Includes errors generated from the plug-in
    *           configuration file, and InvalidDataException- If the merchant configuration id is null or
    *           the hashTable is empty.
    */
   public void putMerchantConfInfo(Long merchConfId, Hashtable properties) throws ConfigException,
                                                                                  InternalException,
                                                                                  InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "putMerchantConfInfo(merchConfId, properties)";

      // The entry trace is written only when WC_PPC tracing is on. The exit trace in the finally
      // is called every time the try is entered.
      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null) || (properties.size() == 0))
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         // All parameter names are passed as one string, which fills a single argument of the
         // PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT message.
         String[] params = { "merchConfId,properties" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         // The rejected values are attached to the exception so they stay available with the
         // message.
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("properties", properties);
         throw e;
      } // end if check null

      // This try has no catch, so ConfigException, InternalException and InvalidDataException from
      // the loop reach the caller, and the finally only writes the exit trace. Validation failures
      // above are thrown before the try and leave no exit trace.
      try
      {
         /* set the properties declared in the merchant configuration
         XML file from merchant configuration identifier and then encrypt the property data
         */

         MerchantConfInfoProperty iMerchantConfInfoProperty = new MerchantConfInfoProperty();
         // The declared properties are fetched once for this configuration id and reused for every
         // key in the loop.
         MerchantConfInfoProperties iMerchantConfInfoProperties = this.getMerchantConInfoEncrypted(merchConfId);
         Iterator propertyKeys = properties.keySet().iterator();
         while(propertyKeys.hasNext())
         {
            /* properties not declared in the XML file are encrypted */
            boolean encrypted = true;
            // Keys and values are cast to String, so a non-String entry fails with
            // ClassCastException partway through the loop. Each key is stored by its own call, and
            // this method does not undo rows created for earlier keys when a later one fails.
            // Hashtable iteration order is unspecified, so which keys were stored before a failure
            // cannot be predicted.
            String name = (String) propertyKeys.next();
            String value = (String)properties.get(name);
            // Matching is a linear scan of the declared properties using a case-insensitive name
            // comparison, and the first match decides. For example, a key "PASSWORD" matches a
            // declared "password", but the row is still stored under the caller's spelling
            // "PASSWORD".
            int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
            for (int i = 0; i < propertiesInXML; i++)
            {
              iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
              if(iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
              {
                  // A declared property takes its encrypt setting from its declaration, whatever
                  // the caller's key spelling.
                  encrypted = iMerchantConfInfoProperty.isEncrypt();
                  break;
              }
            }
            // Only a property declared with encrypt false is stored as given. Every other property
            // is encrypted with the "ActiveProvider" provider before it is stored, and that
            // includes any key the declared properties do not list. The same flag is passed to the
            // single-record put, so the row's encrypted column matches the form of the value
            // written.
            if(encrypted)
            {
                /* Encrypt the property data */
            value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
            }
            /* Add element into the MerchantConfInfo table */
            this.putMerchantConfInfo(merchConfId, name, value, encrypted);
         }// end put merchant configuration information process

      } // end try

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Saves merchant configuration information into the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param String- name of merchant configuration information
    * @param Sting- Value of merchant configuration information
    * @param Boolean-Indicate whether the propertyvalue is encrypted(true) or not(false)
    * @return MerchantConfInfoAccessBean- the record created
    * @exception Exception
    *            InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and
    *           InvalidDataException- If any of the passed parameters is
    *           null/empty string.
    *         
    */
   public MerchantConfInfoAccessBean putMerchantConfInfo(Long merchConfId, String name, String value, boolean encrypted) throws InternalException,
                                                                                         InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "mapStoreMerchant(merchConfId, name,value)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         // Only the id and the name go into the entry trace; the value is never traced here.
         Object[] params = {merchConfId, name};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if( (merchConfId == null) ||
          ((name == null) || (name.equalsIgnoreCase(""))) ||
          (value == null) )
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         // The name must be non-null and non-empty. The value is only checked for null, so an
         // empty string passes and is stored.
         String[] params = { "merchConfId,name,value" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("name", name);
         e.addProperty("value", value);
         throw e;
      } // end if check null

      try
      {
         /* set the fields to store a record in the MerChantConfInfo table */
         Short encryptedInShort = new Short("1");
         // The encrypted column holds a Short: 1 means the value is ciphertext and 0 means plain
         // text.
         if(encrypted == false)
         {
               encryptedInShort = new Short("0");
         }
         
         // Building the access bean from these four values creates the MerchantConfInfo record. If
         // a record with the same key already exists, the catch below reports it as
         // MERCHANTCONFINFO_EJB_CREATE_ERR. To change a stored value, use editMerchantConfInfo,
         // which looks the record up first.
         MerchantConfInfoAccessBean newMerchantConfInfoAccessBean =
            new MerchantConfInfoAccessBean(merchConfId,
                                           name,
                                           value,
                                           encryptedInShort);
                                           
         return newMerchantConfInfoAccessBean;
      } // end try

      catch (EntityExistsException e)
      {
         // The persistence exception is wrapped in InternalException with the original kept as the
         // previous exception. Callers see a single exception type, and the cause can still be
         // reached.
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "MERCHANTCONFINFO_EJB_CREATE_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Modifies the association between a store and merchant in the
    * StoreMerchant table.
    * @param Integer- store id
    * @param Long- merchant id
    * @return none
    * @exception Exception
    *             InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *             InvalidDataException- If any of the passed parameters is null;
    * 
    */
   public void editStoreMerchant(Integer storeId, Long merchantId) throws InternalException,
                                                                      InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {storeId, merchantId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((storeId == null) || (merchantId == null))
      {
         /* thrown if any of the passed parameters is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "storeId,merchantId" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("storeId", storeId);
         e.addProperty("merchantId", merchantId);
         throw e;
      } // end if check null

      try
      {
         /* map the store and merchant specified by the store, merchant identifiers */

         StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
         // instantiateEntity loads the existing StoreMerchant row keyed by this store. The catch
         // below expects NoResultException when no such row exists and reports it as
         // STOREMERCHANT_EJB_FIND_ERR. This method therefore only moves a store that already has a
         // merchant to another merchant. It never creates the association.
         curStoreMerchantAccessBean.setInitKey_storeId(storeId);
         curStoreMerchantAccessBean.instantiateEntity();
         // The key is set and the entity loaded before the new merchant id is written, so the
         // write goes to the loaded row.
         curStoreMerchantAccessBean.setMerchantId(merchantId);

      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "STOREMERCHANT_EJB_FIND_ERR"
                                             , "association between store and merchant");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   
      
   /**
    * Edits merchant conf info in the
    * MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param String- name of merchant configuration information
    * @param Sting- Value of merchant configuration information
    * @param Boolean-Indicate whether the propertyvalue is encrypted(true) or not(false)
    * 
    * @return none
    * @exception Exception
    *             InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *             InvalidDataException- If any of the passed parameters is
    *           null/empty string;
    *         
    */
   public void editMerchantConfInfo(Long merchConfId, String name, String value, boolean encrypted) throws InternalException,
                                                                                         InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId, name};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if( (merchConfId == null) ||
          ((name == null) || (name.equalsIgnoreCase(""))) ||
          (value == null) )
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfId, name,value" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("name", name);
         e.addProperty("value", value);
         throw e;
      } // end if check null

      try
      {
         /* edit the property value of the current merchant configuration information */
         Short encryptedInShort = new Short("1");
         if(encrypted == false)
         {
            encryptedInShort = new Short("0");
         }
         // This bean is used only to call the finder and is replaced by the bean the finder
         // returns.
         MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
         // The lookup uses the configuration id and the name together. A missing pair is reported
         // as MERCHANTCONFINFO_EJB_FIND_ERR and the record is not created, so editing requires the
         // property to exist already. Both the value and the encrypted flag are overwritten, so
         // the caller's flag must match the form of the value passed.
         curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
         curMerchantConfInfoAccessBean.setPropertyValue(value);
         curMerchantConfInfoAccessBean.setEncrypted(encryptedInShort);
      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "MERCHANTCONFINFO_EJB_FIND_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   
   /**
    * Edits the merchant configuration information associated with a specified
    * merchant configuration identifier in the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param Hashtable -merchant configuration information
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects, ConfigException -Includes errors generated from the plug-in
    *           configuration file, and InvalidDataException - If the merchant configuration id is null or
    *           the hashTable is empty;
    */
   public void editMerchantConfInfo(Long merchConfId, Hashtable properties) throws ConfigException,
                                                                                   InternalException,
                                                                                   InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "editMerchantConfInfo(merchConfId, properties)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null) || (properties.size() == 0))
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfId,properties" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("properties", properties);
         throw e;
      } // end if check null

      try
      {
         /* edit the properties declared in the merchant configuration
         XML file associated with a specified merchant configuration identifier
         and then encrypt the property data
       */
         Iterator propertyKeys =  properties.keySet().iterator();
         MerchantConfInfoProperty iMerchantConfInfoProperty = new MerchantConfInfoProperty();
         MerchantConfInfoProperties iMerchantConfInfoProperties = this.getMerchantConInfoEncrypted(merchConfId);
         while(propertyKeys.hasNext())
         {
            // Defaulting to true means a key not found among the declared properties is encrypted.
            boolean encrypted = true;
            String name = (String) propertyKeys.next();
            String value = (String)properties.get(name);
            int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
            for (int i = 0; i < propertiesInXML; i++)
            {
              iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
              // The match is case-insensitive and the first declared property with an equal name
              // decides, as in putMerchantConfInfo.
              if(iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
              {
                  encrypted = iMerchantConfInfoProperty.isEncrypt();
                  break;
              }
            }
            // The same rule applies as in putMerchantConfInfo: declared-encrypted and undeclared
            // keys are encrypted. Each key is edited by its own call, so a key with no existing
            // row stops the loop with InternalException after earlier keys have already been
            // updated.
            if(encrypted)
            {
                /* Encrypt the property data */
            value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
            }
            /* Edit the current record in the MerchantConfInfo table */
            this.editMerchantConfInfo(merchConfId, name, value, encrypted);
         }// end edit merchant configuration information process
      }// end try

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a merchant from the Merchant table.
    * @param Long- merchant id
    * @return none
    * @exception Exception
    *          InternalException -- if any errors occurred during the 
    *          operation of the underlying entity beans or the data access layer, 
    *          InvalidDataException- if the merchant id is null;
    *         
    */
   public void deleteMerchant(Long merchantId) throws InternalException, 
                                                      InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchant(merchantId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchantId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(merchantId == null)
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchantId" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchantId", merchantId);
         throw e;
      } // end if check null

      try
      {
         /* remove the specified merchant from the Merchant table */

         MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
         curMerchantAccessBean.setInitKey_merchantId(merchantId);
         curMerchantAccessBean.instantiateEntity();
         // The merchant is loaded by id before removal, so an unknown id is reported as
         // MERCHANT_EJB_FIND_ERR instead of being ignored.
         curMerchantAccessBean.remove();
      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "MERCHANT_EJB_FIND_ERR"
                                             ,"merchant");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a store-merchant association from the StoreMerchant table.
    * @param Integer- store id
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If the store id is null;
    *         
    */
   public void deleteStoreMerchant(Integer storeId) throws InternalException,
                                                           InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteStoreMerchant(storeId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {storeId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(storeId == null)
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "storeId" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("storeId", storeId);
         throw e;
      } // end if check null

      try
      {
         /* remove a store-merchant associated with a specified store from the StoreMerchant table */

         StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
         curStoreMerchantAccessBean.setInitKey_storeId(storeId);
         curStoreMerchantAccessBean.instantiateEntity();
         // Only this store's association row is removed; the merchant itself is untouched. An
         // unknown store id is reported as STOREMERCHANT_EJB_FIND_ERR.
         curStoreMerchantAccessBean.remove();
      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "STOREMERCHANT_EJB_FIND_ERR"
                                             , "association between store and merchant");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a merchant configuration from the MerchantConf table.
    * @param Long- merchant configuration id
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If the merchant configuration id is null;
    *         
    */
   public void deleteMerchantConf(Long merchConfId) throws InternalException,
                                                           InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConf(merchConfId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(merchConfId == null)
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         // Only the id is checked here, because this overload has no other argument.
         String[] params = { "merchConfid" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         throw e;
      } // end if check null

      try
      {
         /* Remove the specified merchant configuration from the MerchantConf table */

         MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
         curMerchantConfAccessBean.setInitKey_merchantConfId(merchConfId);
         curMerchantConfAccessBean.instantiateEntity();
         // An unknown configuration id is reported as MERCHANTCONF_EJB_FIND_ERR. This removes only
         // the MerchantConf row. Its MerchantConfInfo rows are removed by
         // deleteMerchantConfInfo(Long), not here.
         curMerchantConfAccessBean.remove();

      } // end try

      catch (NoResultException  e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             "deleteMerchantConf(merchConfId)",
                                             "MERCHANTCONF_EJB_FIND_ERR",
                                             "merchant configuration");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a single merchant configuration information associated with a specified
    * merchant configuration identifier and name from the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param String- name
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If any of the passed parameters is
    *           null/empty string;
    *         
    */
   public void deleteMerchantConfInfo(Long merchConfId, String name) throws InternalException,
                                                                            InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId, name)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId, name};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null) || ((name == null) || (name.equalsIgnoreCase(""))))
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfid, name" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("name", name);
         throw e;
      } // end if check null

      try
      {
         /* Remove a single merchant configuration information associated with a specified
            merchant configuration identifier and name from the MerchantConfInfo table. */
         MerchantConfInfoAccessBean curMerchantConfInfoAccessBean  = new MerchantConfInfoAccessBean();
         curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
         // A missing id and name pair is reported as MERCHANTCONFINFO_EJB_FIND_ERR.
         curMerchantConfInfoAccessBean.remove();

      } // end try

      catch (NoResultException  e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             "deleteMerchantConfInfo(merchConfId, name)",
                                             "MERCHANTCONFINFO_EJB_FIND_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   /**
    * Removes all merchant configuration information associated with a specified
    * merchant configuration from the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and
    *           InvalidDataException- If the merchant configuration id is null;
    *         
       */
   public void deleteMerchantConfInfo(Long merchConfId) throws InternalException, InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null))
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         // The message lists "name" although this overload takes only the configuration id, so the
         // text covers more than was checked.
         String[] params = { "merchConfid, name" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         throw e;
      } // end if check null

      try
      {
         /* Remove all merchant configuration information associated with a specified
            merchant configuration from the MerchantConfInfo table. */
         MerchantConfInfoAccessBean curMerchantConfInfoAccessBean  = new MerchantConfInfoAccessBean();
         // Every MerchantConfInfo row for the configuration is removed one at a time. When the
         // enumeration is empty the loop removes nothing and raises no error.
         Enumeration allMerchantConfInfo = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);
         while(allMerchantConfInfo.hasMoreElements())
         {
            // Each element is cast to MerchantConfInfoAccessBean before removal.
            curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean)allMerchantConfInfo.nextElement();
            curMerchantConfInfoAccessBean.remove();
         }
      } // end try

      catch (NoResultException  e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             "deleteMerchantConfInfo(merchConfId)",
                                             "MERCHANTCONFINFO_EJB_FIND_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   /**
    * Removes a list of merchant configuration information associated with a specified
    * merchant configuration from the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param ArrayList- merchant configuration information names
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If the merchant configuration id is null
    *           or any of the names is null/empty string;
    *         
       */
   public void deleteMerchantConfInfo(Long merchConfId, ArrayList properties) throws InternalException, InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId,properties)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(merchConfId == null)
      {
         /* thrown if the merchant configuration id is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfId,properties" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("properties", properties);
         throw e;
      } // end if check null

      try
      {
         /* delete merchant configuration information associated with a specified
            merchant configuration from the MerchantConfInfo table. */
         String name = null;
         // Each name goes through the single-name delete. That delete rejects a null or empty name
         // with InvalidDataException and a missing row with InternalException. This method does
         // not restore rows deleted for earlier names, and an empty list removes nothing.
         for(int i = 0; i < properties.size(); i++)
         {
            name = (String)properties.get(i);
            deleteMerchantConfInfo(merchConfId, name);
         }

      } // end try

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
}
