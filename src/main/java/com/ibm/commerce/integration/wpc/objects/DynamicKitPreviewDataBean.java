/*
 * Builds a preview of a dynamic kit catalog entry on top of the inherited dynamic kit bean,
 * loading related entries, kit components, attributes, description and a store file path on first
 * request and caching each group in fields. Each public loading getter first checks that the kit
 * ID parses to a positive int; if not, it only writes a trace entry and returns whatever the field
 * holds, which is null unless a setter filled it. Loading runs in private process methods, each
 * guarded by a boolean flag set before its queries start, so each group is queried at most once
 * per bean. A command context must be set before any getter that loads, and setters let a caller
 * inject components, attributes, configuration or a description so the matching loader is skipped.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.beans.DataBeanHelper;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.CompositeCatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.DynamicKitDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryConfigurationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Extends DynamicKitDataBean, so calls to super reach the inherited catalog entry state, while
 * getPartNumber, getDynamicKitID, getType and the related-entry getters here return the preview
 * fields instead.
 */
public class DynamicKitPreviewDataBean extends DynamicKitDataBean
{
   private DataBeanHelper dbh;
   
   /**
    * Part number returned by getPartNumber in place of the inherited one; filled by both
    * constructors and by populate.
    */
   private String iPartNumber = null;

   /**
    * Cached description; null means getDescription has not looked it up yet and no description was
    * injected.
    */
   private CatalogEntryDescriptionAccessBean iabDescription = null;

   /**
    * Kit ID kept as text; every gated getter parses it as an int, so null, non-numeric text or a
    * value beyond int range such as "3000000000" throws NumberFormatException before the trace
    * branch is reached.
    */
   private java.lang.String iDynamicKitRefNum = null;

   /**
    * Source of language, store, user and trading agreements for every loader; it stays null after
    * the one-argument or no-argument constructor until setCommandContext is called, and the
    * loaders then fail.
    */
   private CommandContext iCommandContext = null;

   /**
    * Type override set through setType; while null, getType falls back to the inherited value.
    */
   private String type = null;

   /**
    * Cached configuration; once non-null it is returned by getCatalogEntryConfigurationDetail
    * without any further lookup.
    */
   private com.ibm.commerce.catalog.objects.CatalogEntryConfigurationAccessBean catEntConfAb = null;

   // Cross Sell Accessory Variables
   private com.ibm.commerce.integration.wpc.objects.RelatedProductPreviewDataBean iarbnProductCrossSells[];

   /**
    * The five cross-sell arrays are assigned together in one pass of
    * processCatalogEntryCrossSells, from one division helper.
    */
   private com.ibm.commerce.integration.wpc.objects.RelatedItemPreviewDataBean iarbnItemCrossSells[];

   private com.ibm.commerce.integration.wpc.objects.RelatedPackagePreviewDataBean iarbnPackageCrossSells[];

   private com.ibm.commerce.integration.wpc.objects.RelatedBundlePreviewDataBean iarbnBundleCrossSells[];

   private com.ibm.commerce.integration.wpc.objects.RelatedDynamicKitPreviewDataBean iarbnDynamicKitCrossSells[];

   // UpSell Accessory Variables
   private RelatedProductPreviewDataBean iarbnProductUpSells[];

   /**
    * The five up-sell arrays are assigned together in one pass of processCatalogEntryUpSells.
    */
   private RelatedItemPreviewDataBean iarbnItemUpSells[];

   private RelatedPackagePreviewDataBean iarbnPackageUpSells[];

   private RelatedBundlePreviewDataBean iarbnBundleUpSells[];

   private RelatedDynamicKitPreviewDataBean iarbnDynamicKitUpSells[];

   // Accessory Accessory Variables
   private RelatedProductPreviewDataBean iarbnProductAccessories[];

   /**
    * The five accessory arrays are assigned together in one pass of
    * processCatalogEntryAccessories.
    */
   private RelatedItemPreviewDataBean iarbnItemAccessories[];

   private RelatedPackagePreviewDataBean iarbnPackageAccessories[];

   private RelatedBundlePreviewDataBean iarbnBundleAccessories[];

   private RelatedDynamicKitPreviewDataBean iarbnDynamicKitAccessories[];

   //Replacement Accessory variables
   private RelatedDynamicKitPreviewDataBean iarbnDynamicKitReplacements[];

   // Composite Item Accessory Variables
   private com.ibm.commerce.integration.wpc.objects.CompositeItemPreviewDataBean iarbnComponentItems[];

   // Composite Entitled Component Variables
   private CompositeCatalogEntryDataBean iarbnEntitledComponents[];

   // Attributes
   private AttributeAccessBean iarAttributes[] = null;

   /**
    * Attributes of the context language whose usage is null, empty or "1".
    */
   private AttributeAccessBean[] iarDefiningAttributes = null;

   /**
    * Attributes of the context language with any other usage value.
    */
   private AttributeAccessBean[] iarDescriptiveAttributes = null;

   // keeps track whether cross sell accessories have been retrieved
   private boolean iCatalogEntryCrossSellFlag = false;

   /**
    * Each loader flag is set to true at the start of its loader, before any query runs; a loader
    * whose flag is already true does nothing, and a failure leaves the flag set, so later getter
    * calls return the field as it stands without retrying.
    */
   private boolean iCatalogEntryUpSellFlag = false;

   private boolean iCatalogEntryAccessoryFlag = false;
   
   private boolean iCatalogEntryReplacementFlag = false;

   private boolean iboolEntitledComponentFlag = false;

   private boolean iboolComponentFlag = false;

   private boolean iCatalogEntryAttributeFlag = false;

   /**
    * Passed to every ProductSetEntitlementHelper built in the loaders, so it affects entitlement
    * filtering of related entries and entitled components.
    */
   private boolean iboolAdminMode = false;

   /**
    * Cached store file path; only filled after a successful store lookup in getObjectPath.
    */
   private String istrObjectPath = null;

   /**
    * Leaves the kit ID and command context null, so a caller must set the ID (setDynamicKitID,
    * setRequestProperties or populate) and a command context before calling any gated getter.
    */
   public DynamicKitPreviewDataBean()
   {
   }

   /**
    * DynamicKitPreviewDataBean constructor.
    */
   public DynamicKitPreviewDataBean(CatalogEntryAccessBean abCatentry) throws javax.ejb.CreateException,
         java.rmi.RemoteException, FinderException, NamingException
   {
      super();
      // Copies the EJB reference from the given access bean so the inherited bean works on the
      // same catalog entry, then takes its reference number as the kit ID and its part number.
      setEJBRef(abCatentry.getEJBRef());
      setDynamicKitID(abCatentry.getCatalogEntryReferenceNumber());
      setPartNumber(abCatentry.getPartNumber());
   }

   /**
    * DynamicKitPreviewDataBean constructor.
    */
   public DynamicKitPreviewDataBean(CatalogEntryAccessBean abCatEntry, CommandContext aCommandContext)
         throws javax.ejb.CreateException, java.rmi.RemoteException,
         javax.ejb.FinderException, NamingException
   {
      super();
      setEJBRef(abCatEntry.getEJBRef());
      setDynamicKitID(abCatEntry.getCatalogEntryReferenceNumber());
      setPartNumber(abCatEntry.getPartNumber());
      // Same as the one-argument constructor plus the context that the loaders read language,
      // store and user from.
      setCommandContext(aCommandContext);
   }

   /**
    * Get Product Attributes <br>
    * Only product attributes matching the language of the command context are returned
    * 
    * @return AttributeAccessBean[]
    */
   public AttributeAccessBean[] getAttributes() throws FinderException, javax.ejb.CreateException,
         NamingException, java.rmi.RemoteException
   {
      // Loads only while the full list is null; processCatalogEntryAttributes fills the full,
      // defining and descriptive arrays in one pass, so a later getDescriptiveAttributes call
      // finds this list set and returns without another query.
      if (iarAttributes == null)
      {
         // A kit ID such as "0" or "-3" skips the load, so the result stays null unless
         // setAttributes supplied an array.
         if (Integer.parseInt(getDynamicKitID()) > 0)
         {
            processCatalogEntryAttributes();
         }
         else
         {
            ECTrace.trace(1L, getClass().getName(),
                  "getAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                        ECMessageHelper.generateMsgParms("DynamicKit")));

         }
      }

      return iarAttributes;
   }

   /**
    * Get descriptive Product Attributes <br>
    * Only product attributes matching the language of the command context are returned
    * 
    * @return AttributeAccessBean[]
    */
   public AttributeAccessBean[] getDescriptiveAttributes() throws FinderException, javax.ejb.CreateException,
         NamingException, java.rmi.RemoteException
   {
      // Tests the full list rather than the descriptive one because both come from the same
      // loader; if only setDescriptiveAttributes was used, the full list is still null and the
      // loader is entered, but its flag is already true, so the injected descriptive array is
      // returned untouched.
      if (iarAttributes == null)
      {
         if (Integer.parseInt(getDynamicKitID()) > 0)
         {
            processCatalogEntryAttributes();
         }
         else
         {
            ECTrace.trace(1L, getClass().getName(),
                  "getDescriptiveAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                        ECMessageHelper.generateMsgParms("DynamicKit")));

         }         
      }
      
      return iarDescriptiveAttributes;
   }
   
   /**
    * Returns Bundle Accessory information. These would be Bundles that have an Association Type
    * of 'ACCESSORY' to the current dynamic kit.
    * 
    * @return RelatedBundleDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedBundleDataBean[] getBundleAccessories()
      throws com.ibm.commerce.exception.ECException
   {
      // Any of the five accessory getters runs the same loader, which fills all five accessory
      // arrays; later calls find its flag set and return the cached array directly.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryAccessories();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getBundleAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnBundleAccessories;
   }
   
   /**
    * Returns Bundle Cross Sell information. These would be Bundles that are
    * cross sells of the current dynamic kit.
    * @return RelatedBundleDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedBundleDataBean[] getBundleCrossSells()
         throws ECException
   {
      // Shares one cross-sell loader with the other four cross-sell getters, so the first of them
      // to run fills every cross-sell array.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryCrossSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getBundleCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnBundleCrossSells;
   }

   /**
    * Returns Bundle Up Sell information.  These would be Bundles that are
    * up sells of the current dynamic kit.
    * 
    * @return RelatedBundleDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedBundleDataBean[] getBundleUpSells()
         throws com.ibm.commerce.exception.ECException
   {
      // Shares one up-sell loader with the other four up-sell getters, so the first of them to run
      // fills every up-sell array.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryUpSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getBundleUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));
      
      return iarbnBundleUpSells;
   }

   /**
    * Returns the CommandContext instance variable
    * @return CommandContext
    */
   public CommandContext getCommandContext()
   {
      return iCommandContext;
   }

   /**
    * Reads components without entitlement filtering; getEntitledComponents is the filtered
    * counterpart and keeps its own array.
    */
   public com.ibm.commerce.catalog.beans.CompositeItemDataBean[] getComponentItems()
         throws ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processKitComponents();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getComponentItems", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnComponentItems;
   }

   /**
    * Returns the current component array without the ID check or any load, so it yields null until
    * processKitComponents has run or setComponentItems was called; the parameter is not read.
    */
   public com.ibm.commerce.integration.wpc.objects.CompositeItemPreviewDataBean[] getComponentItems(
         boolean _bool) throws ECException
   {
      if (iarbnComponentItems == null)
         return null;
      else
         return iarbnComponentItems;
   }

   /**
    * Sets component items
    *  
    */
   public void setComponentItems(CompositeItemPreviewDataBean[] _compitems) throws ECException
   {
      // Setting the flag keeps processKitComponents from replacing the injected array on a later
      // getComponentItems() call.
      iarbnComponentItems = _compitems;
      iboolComponentFlag = true;
   }

   /**
    * Returns an instance of the CatalogEntryDescriptionAccessBean given the current language ID
    * and store ID.
    * 
    * @return CatalogEntryDescriptionAccessBean
    */

   public com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean getDescription()
         throws javax.ejb.CreateException, NamingException, java.rmi.RemoteException,
         FinderException
   {
      try
      {
         // Looks the description up once, by the context's language ID and store ID; a description
         // injected through setDescription is returned as it is.
         if (iabDescription == null)
         {
            iabDescription = super.getDescription(getCommandContext().getLanguageId(),
                  getCommandContext().getStoreId());
         }
      }
      catch (FinderException e)
      {
         // Each of the four checked exceptions is logged with the same message and rethrown
         // unchanged, so callers still see the original type.
         ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(),
               "getDescription");
         throw e;
      }
      catch (RemoteException e)
      {
         ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(),
               "getDescription");
         throw e;
      }
      catch (javax.naming.NamingException e)
      {
         ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(),
               "getDescription");
         throw e;
      }
      catch (javax.ejb.CreateException e)
      {
         ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(),
               "getDescription");
         throw e;
      }

      return iabDescription;

   }

   /**
    * Method that returns the UniqueId of this Dynamic Kit.
    * 
    * @return Dynamic Kit UniqueId String
    */
   public java.lang.String getDynamicKitID()
   {
      return iDynamicKitRefNum;
   }

   /**
    * Returns Item Accessory information. These would be Items that have an Association Type
    * of 'ACCESSORY' to the current dynamic kit.
    * 
    * @return RelatedItemDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedItemDataBean[] getItemAccessories()
         throws com.ibm.commerce.exception.ECException
   {

      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryAccessories();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getItemAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnItemAccessories;
   }

   /**
    * Returns Item Cross Sell information. These would be Items that are
    * cross sells of the current dynamic kit.
    * 
    * @return RelatedItemDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedItemDataBean[] getItemCrossSells()
         throws com.ibm.commerce.exception.ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryCrossSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getItemCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));
      return iarbnItemCrossSells;
   }

   /**
    * Returns Item Up Sell information. These would be Items that are
    * up sells of the current dynamic kit.
    * 
    * @return RelatedItemDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedItemDataBean[] getItemUpSells()
         throws com.ibm.commerce.exception.ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryUpSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getItemUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnItemUpSells;
   }
   
   /**
    * Returns the file path of a store that carries this kit, or null when either description image
    * already starts with a backslash or "http:".
    */
   public String getObjectPath() throws com.ibm.commerce.exception.ECException
   {
      final String METHODNAME = "getObjectPath";
      
      try
      {
         // No object path when the thumbnail or full image already carries its own path
         if (getDescription().getThumbNail() != null && (getDescription().getThumbNail().startsWith("\\") || getDescription().getThumbNail().startsWith("http:")))
             return null;
         // The full image is checked after the thumbnail, so either one starting with a backslash
         // or "http:" yields null, even when the other image name is relative.
         if(getDescription().getFullImage() != null && (getDescription().getFullImage().startsWith("\\") || getDescription().getFullImage().startsWith("http:")))
        	 return null;
         
      } catch (Exception e)
      {
         ECTrace.trace(1L, "DynamicKitPreviewDataBean", "getObjectPath", "Could not get Description from Dynamic Kit Preview Data Bean");
         // Any failure while reading the description, including its checked lookup exceptions and
         // a missing command context, is wrapped in ECSystemException, so this method only throws
         // ECException types.
         throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "DynamicKitPreviewDataBean", "getObjectPath", e);
      }
      
      // The image check above runs before this ID gate, so a non-positive ID still reads the
      // description; the store lookup below runs only while no path is cached.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
      {
         if (istrObjectPath == null)
         {
            try
            {

               // First retreive the store this catalog entry is associated with
               Integer nStoreId = null;
               StoreCatalogEntryAccessBean abStoreCat = new StoreCatalogEntryAccessBean();
               ECTrace.trace(1L, "DynamicKitDataBean", "getObjectPath", "Retreiving list of related stores");

               //Retrieve the stores this catalog entry is associated with
               for (Enumeration enumeration = abStoreCat.findByCatalogEntryId(getCatalogEntryReferenceNumberInEJBType()); enumeration.hasMoreElements();)
               {
                  abStoreCat = (StoreCatalogEntryAccessBean) enumeration.nextElement();
                  nStoreId = abStoreCat.getStoreEntryIDInEJBType();
                  ECTrace.trace(1L, "DynamicKitDataBean", "getObjectPath", "Found store id: " + nStoreId);
                  if (nStoreId.equals(getCommandContext().getStoreId()))
                  {
                     ECTrace.trace(1L, "DynamicKitDataBean", "getObjectPath", "Current store being used");
                     break;
                  }
               }

               // With no store relation at all nStoreId is still null; the exception thrown here
               // is caught by the catch below and rewrapped with this class's name and the cause.
               if (nStoreId == null)
               {
                  ECTrace.trace(1L, "DynamicKitDataBean", "getObjectPath", "Could not retreive store from object");
                  throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "DynamicKitDataBean", "getObjectPath");

               }

               StoreDataBean bnStore = null;

               // If the current store is found, much more efficient to use the current store
               if (nStoreId.equals(getCommandContext().getStoreId()))
               {
                  bnStore = new StoreDataBean(getCommandContext().getStore());
               }
               else
               {
                  bnStore = new StoreDataBean();
                  bnStore.setStoreId(nStoreId.toString());
                  bnStore.setCommandContext(getCommandContext());
                  bnStore.populate();
               }
               // Cached here, so later calls skip the store lookup and return this value after
               // repeating only the image check.
               istrObjectPath = bnStore.getFilePath();
               ECTrace.trace(1L, "DynamicKitDataBean", "getObjectPath", "Using object path: " + istrObjectPath + ", from store: "
                     + nStoreId);
            }
            catch (Exception e)
            {
               ECTrace.trace(1L, "DynamicKitPreviewDataBean", "getObjectPath", "Could not get object path from the StoreDataBean");
               throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "DynamicKitPreviewDataBean", "getObjectPath", e);
            }            
         }
      }
      else
         ECTrace.trace(1L, getClass().getName(), "getObjectPath", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
               ECMessageHelper.generateMsgParms("DynamicKit")));

      return istrObjectPath;
   }
   
   /**
    * Returns package Accessory information. These would be packages that have an Association Type
    * of 'ACCESSORY' to the current dynamic kit.
    * 
    * @return RelatedPackageDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedPackageDataBean[] getPackageAccessories()
         throws com.ibm.commerce.exception.ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryAccessories();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getPackageAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnPackageAccessories;
   }

   /**
    * Returns package Cross Sell information. These would be packages that are
    * cross sells of the current dynamic kit.
    * @return RelatedPackageDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedPackageDataBean[] getPackageCrossSells()
         throws ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryCrossSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getPackageCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnPackageCrossSells;
   }

   /**
    * Returns Package Up Sell information.  These would be Packages that are
    * up sells of the current dynamic kit.
    * 
    * @return RelatedPackageDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedPackageDataBean[] getPackageUpSells()
         throws com.ibm.commerce.exception.ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryUpSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getPackageUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));
      
      return iarbnPackageUpSells;
   }
   
    /** *
     * Returns the part number associated with a catalog entry.
     * 
     * @return the part number of the catalog entry
     */
    public java.lang.String getPartNumber()
    {
        return iPartNumber;
    }
    
   /**
    * Returns product Accessory information. These would be Products that have an Association Type
    * of 'ACCESSORY' to the current dynamic kit.
    * 
    * @return RelatedProductDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedProductDataBean[] getProductAccessories()
         throws com.ibm.commerce.exception.ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryAccessories();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getProductAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnProductAccessories;
   }

   /**
    * Returns product Cross Sell information. These would be products that are
    * cross sells of the current dynamic kit.
    * @return RelatedProductDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedProductDataBean[] getProductCrossSells()
         throws ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryCrossSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getProductCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnProductCrossSells;
   }

   /**
    * Returns Product Up Sell information.  These would be Products that are
    * up sells of the current dynamic kit.
    * 
    * @return RelatedProductDataBean[]
    */
   public com.ibm.commerce.catalog.beans.RelatedProductDataBean[] getProductUpSells()
         throws com.ibm.commerce.exception.ECException
   {
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryUpSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getProductUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnProductUpSells;
   }

   /**
    * Always returns null; the request properties are not kept by this bean.
    */
   public com.ibm.commerce.datatype.TypedProperty getRequestProperties()
   {
      return null;
   }

   /**
    * Populates the Dynamic Kit Data Bean
    */
   public void populate() throws Exception
   {
      // Calls the inherited refreshCopyHelper first, so the part number and reference number
      // copied next into the local fields come from the refreshed inherited state that the getters
      // here otherwise ignore.
      super.refreshCopyHelper();
      setPartNumber(super.getPartNumber());
      setDynamicKitID(super.getCatalogEntryReferenceNumber());
   }

   /**
    *  Set Product Attributes
    */
   private void processCatalogEntryAttributes() throws FinderException, javax.ejb.CreateException,
         NamingException, java.rmi.RemoteException
   {
      final String METHODNAME = "processCatalogEntryAttributes";
      ECTrace.entry(1L, getClass().getName(),
            "processCatalogEntryAttributes");
      if (!iCatalogEntryAttributeFlag)
      {
         // Set before the queries so a repeated call, or a failure below, never runs the finder
         // twice.
         iCatalogEntryAttributeFlag = true;
         Vector vAttributes = new Vector();
         Vector vDefiningAttributes = new Vector();
         Vector vDescriptiveAttributes = new Vector();
         // A reference number equal to 0 skips the finder, and all three arrays then become
         // zero-length rather than null.
         Long anDefaultCatalogEntryId = new Long(0);
         try
         {
            // The null test also leaves an array injected through setAttributes alone, though its
            // flag already stops this loader.
            if ((iarAttributes == null)
                  && (! getCatalogEntryReferenceNumberInEJBType().
                  	 	 	 equals(anDefaultCatalogEntryId)))
            {
               Enumeration enAttributes = null;
               AttributeAccessBean abTempAttribute = new AttributeAccessBean();
               String astrUsage = null;
               // Retreive relationships for specific language
               enAttributes = abTempAttribute.findByCatalogEntryId(getCatalogEntryReferenceNumberInEJBType());
               while (enAttributes.hasMoreElements())
               {
                  abTempAttribute = (AttributeAccessBean) enAttributes.nextElement();
                  astrUsage = abTempAttribute.getUsage();
                  // The finder returns attributes in all languages; only those whose language ID
                  // equals the context's language ID are kept, compared as int values.
                  if (abTempAttribute.getLanguage_idInEJBType().intValue()
                        == getCommandContext().getLanguageId().intValue())
                  {
                     vAttributes.addElement(abTempAttribute);
                     // Usage null, empty or "1" marks a defining attribute, any other usage a
                     // descriptive one. Example: three matching attributes with usage "1", null
                     // and "2" give a full list of 3, with 2 defining and 1 descriptive.
                     if (astrUsage != null && !astrUsage.equalsIgnoreCase("")
                           && !astrUsage.equalsIgnoreCase("1"))
                     {
                        vDescriptiveAttributes.addElement(abTempAttribute);
                     }
                     else
                     {
                        vDefiningAttributes.addElement(abTempAttribute);
                     }

                  }
               }
            }
         }
         catch (FinderException e)
         {
            // Each checked exception is logged with the attribute error message and rethrown
            // unchanged; the three arrays are then left as they were.
            ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(),
                  "processCatalogEntryAttributes");
            throw e;
         }

         catch (RemoteException e)
         {
            ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(),
                  "processCatalogEntryAttributes");
            throw e;
         }

         catch (javax.naming.NamingException e)
         {
            ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(),
                  "processCatalogEntryAttributes");
            throw e;
         }
         catch (javax.ejb.CreateException e)
         {
            ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(),
                  "processCatalogEntryAttributes");
            throw e;
         }
         // Arrays are built from the vectors even when nothing matched, so a kit without
         // attributes in the context language yields zero-length arrays.
         iarAttributes = new AttributeAccessBean[vAttributes.size()];
         iarDefiningAttributes = new AttributeAccessBean[vDefiningAttributes.size()];
         iarDescriptiveAttributes = new AttributeAccessBean[vDescriptiveAttributes.size()];
         vAttributes.copyInto(iarAttributes);
         vDefiningAttributes.copyInto(iarDefiningAttributes);
         vDescriptiveAttributes.copyInto(iarDescriptiveAttributes);

      }

      ECTrace.exit(1L, getClass().getName(),
            "processCatalogEntryAttributes");
   }

   /**
    * Process Catalog Entry Accessories
    */
   private void processCatalogEntryAccessories() throws com.ibm.commerce.exception.ECException
   {
      if (!iCatalogEntryAccessoryFlag)
      {
         // Set before the queries, so a failure below leaves the accessory arrays unfilled and
         // later getters return them without retrying.
         iCatalogEntryAccessoryFlag = true;
         try
         {
            // The entitlement helper is built from the context's trading agreements, user ID and
            // admin mode; with filtering disabled, accessories are fetched for the store only,
            // otherwise the inherited finder also receives the inclusion and exclusion product
            // sets of the contracts.
            ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(
                  iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(),
                  isAdminMode());
            CatalogEntryPreviewDivisionHelper helper = null;
            if (!psHelper.isFilterEnabled())
            {
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesAccessoryByStore(iCommandContext.getStoreId()), getCommandContext());
            }
            else
            {
               Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
               Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesAccessoryByStore(inclusionPS, exclusionPS, iCommandContext
                           .getStoreId()), getCommandContext());

            }

            // The division helper sorts the fetched entries by kind; all five accessory arrays are
            // taken from the same helper, which is why one getter call fills them all.
            iarbnItemAccessories = helper.getRelatedItemDataBeans();
            iarbnProductAccessories = helper.getRelatedProductDataBeans();
            iarbnPackageAccessories = helper.getRelatedPackageDataBeans();
            iarbnBundleAccessories = helper.getRelatedBundleDataBeans();
            iarbnDynamicKitAccessories = helper.getRelatedDynamicKitDataBeans();
         }
         catch (Exception e)
         {
            // Any failure is printed and wrapped with the kit ID as message parameter; the method
            // name reported is "processCatalogEntries", shared with the other related-entry
            // loaders.
            e.printStackTrace();
            throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass()
                  .getName(), "processCatalogEntries", ECMessageHelper
                  .generateMsgParms(this.getDynamicKitID()), e);
         }
      }
   }

   /**
    * Process Catalog Entry CrossSells
    */
   private void processCatalogEntryCrossSells() throws ECException
   {
      // Same flow as processCatalogEntryAccessories, using the cross-sell finders; one pass fills
      // all five cross-sell arrays and the flag is set before it starts.
      if (!iCatalogEntryCrossSellFlag)
      {
         iCatalogEntryCrossSellFlag = true;
         try
         {
            ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(
                  iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(),
                  isAdminMode());
            CatalogEntryPreviewDivisionHelper helper = null;
            if (!psHelper.isFilterEnabled())
            {
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesCrossellByStore(iCommandContext.getStoreId()),
                     getCommandContext());
            }
            else
            {
               Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
               Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesCrossellByStore(inclusionPS, exclusionPS, iCommandContext
                           .getStoreId()), getCommandContext());

            }

            iarbnItemCrossSells = helper.getRelatedItemDataBeans();
            iarbnProductCrossSells = helper.getRelatedProductDataBeans();
            iarbnPackageCrossSells = helper.getRelatedPackageDataBeans();
            iarbnBundleCrossSells = helper.getRelatedBundleDataBeans();
            iarbnDynamicKitCrossSells = helper.getRelatedDynamicKitDataBeans();
         }
         catch (Exception e)
         {
            e.printStackTrace();
            throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass()
                  .getName(), "processCatalogEntries", ECMessageHelper
                  .generateMsgParms(this.getDynamicKitID()), e);
         }
      }
   }

   /**
    * Process Catalog Entry UpSells
    */
   private void processCatalogEntryUpSells() throws ECException
   {
      // Same flow as processCatalogEntryAccessories, using the up-sell finders; one pass fills all
      // five up-sell arrays and the flag is set before it starts.
      if (!iCatalogEntryUpSellFlag)
      {
         iCatalogEntryUpSellFlag = true;
         try
         {
            ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(
                  iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(),
                  isAdminMode());
            CatalogEntryPreviewDivisionHelper helper = null;
            if (!psHelper.isFilterEnabled())
            {
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesUpSellByStore(iCommandContext.getStoreId()),
                     getCommandContext());
            }
            else
            {
               Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
               Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesUpSellByStore(inclusionPS, exclusionPS, iCommandContext
                           .getStoreId()), getCommandContext());

            }
            iarbnItemUpSells = helper.getRelatedItemDataBeans();
            iarbnProductUpSells = helper.getRelatedProductDataBeans();
            iarbnPackageUpSells = helper.getRelatedPackageDataBeans();
            iarbnBundleUpSells = helper.getRelatedBundleDataBeans();
            iarbnDynamicKitUpSells = helper.getRelatedDynamicKitDataBeans();
         }
         catch (Exception e)
         {
            e.printStackTrace();
            throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass()
                  .getName(), "processCatalogEntries", ECMessageHelper
                  .generateMsgParms(this.getDynamicKitID()), e);
         }
      }
   }
   
   /**
    * Retrieves the Dynamic Kit Accessories
    * @return RelatedDynamicKitDataBean[]
    * @throws ECException
    */
   public com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean[] getDynamicKitAccessories()
      throws ECException
   {
      // Shares the accessory loader with the product, item, package and bundle accessory getters.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryAccessories();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getDynamicKitAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnDynamicKitAccessories;
   }
   
   /**
    * Retrieves the Dynamic Kit Cross Sells
    * @return RelatedDynamicKitDataBean[]
    * @throws ECException
    */
   public com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean[] getDynamicKitCrossSells()
      throws ECException
   {
      // Shares the cross-sell loader with the product, item, package and bundle cross-sell
      // getters.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryCrossSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getDynamicKitCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnDynamicKitCrossSells;
   }
   
   /**
    * Retrieves the dynamic kit up sells
    * @return RelatedDynamicKitDataBean[]
    * @throws ECException
    */
   public com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean[] getDynamicKitUpSells()
      throws ECException
   {
      // Shares the up-sell loader with the product, item, package and bundle up-sell getters.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processCatalogEntryUpSells();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getDynamicKitUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnDynamicKitUpSells;
   }
   
   public com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean[] getDynamicKitReplacements()
   throws ECException
	{
	   // Uses its own replacement loader and flag, separate from the accessory, cross-sell and
	   // up-sell groups.
	   if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
		   processCatalogEntryReplacements();
	   else
	      ECTrace.trace(1L, getClass().getName(),
	             "getDynamicKitReplacements", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
	                   ECMessageHelper.generateMsgParms("DynamicKit")));
	
	   return iarbnDynamicKitReplacements;
	}
   
   /**
    * Process Dynamic Kit Replacements
    */
   private void processCatalogEntryReplacements() throws ECException
   {
      if (!iCatalogEntryReplacementFlag)
      {
    	  iCatalogEntryReplacementFlag = true;
         try
         {
            ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(
                  iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(),
                  isAdminMode());
            CatalogEntryPreviewDivisionHelper helper = null;
            if (!psHelper.isFilterEnabled())
            {
               // Replacements are fetched through the generic association-type finder with
               // "REPLACEMENT", choosing the filtered or unfiltered variant exactly as the other
               // related-entry loaders do.
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesByMAssocTypeAndStore(
                           "REPLACEMENT", iCommandContext
                                 .getStoreId()), getCommandContext());
            }
            else
            {
               Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
               Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
               helper = new CatalogEntryPreviewDivisionHelper(this
                     .getCatalogEntriesByMAssocTypeAndStore(
                           "REPLACEMENT", inclusionPS,
                           exclusionPS, iCommandContext.getStoreId()),
                           getCommandContext());

            }

            // Only dynamic kit replacements are kept
            iarbnDynamicKitReplacements = helper.getRelatedDynamicKitDataBeans();
         }
         catch (Exception e)
         {
            e.printStackTrace();
            throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass()
                  .getName(), "processCatalogEntries", ECMessageHelper
                  .generateMsgParms(this.getDynamicKitID()), e);
         }
      }
   }

   /**
    * Process Kit Components
    * @throws ECException
    */
   private void processKitComponents() throws ECException
   {
      // Skipped once setComponentItems or setIgnoreItemInfo(true) has set the flag, so injected
      // components are kept.
      if (!iboolComponentFlag)
      {
         iboolComponentFlag = true;

         Vector vecabItems = new Vector();

         try
         {
            CatalogEntryRelationAccessBean abCatentRel = new CatalogEntryRelationAccessBean();

            // Reads every relation whose parent is this kit, keyed by the kit ID parsed as a Long;
            // the type is filtered in the loop, and a relation with a null type throws
            // NullPointerException, which the outer catch wraps.
            for (Enumeration enCatenrel = abCatentRel.findByCatalogEntryParentId(new Long(
                  getDynamicKitID())); enCatenrel.hasMoreElements();)
            {
               String strType = null;
               abCatentRel = (CatalogEntryRelationAccessBean) enCatenrel.nextElement();
               strType = abCatentRel.getCatalogRelationTypeId();
               // Only relations of type "DYNAMIC_KIT_COMPONENT" become components; any other
               // relation type is ignored.
               if (strType.equals("DYNAMIC_KIT_COMPONENT"))
               {
                  ItemPreviewDataBean bnItem = null;
                  // A RemoteException while loading the child item is caught here, so the
                  // component is still added with bnItem as it stood when the exception occurred,
                  // or null if the constructor itself threw.
                  try
                  {
                     bnItem = new ItemPreviewDataBean();
                     bnItem.setItemID(abCatentRel.getCatalogEntryIdChild());
                     bnItem.setCommandContext(getCommandContext());
                     bnItem.populate();
                  }
                  catch (RemoteException e)
                  {
                  }
                  // Relation fields, group name, quantity and both endpoint IDs are copied so each
                  // composite describes the link as well as the child item.
                  CompositeItemPreviewDataBean bnComposedItem = new CompositeItemPreviewDataBean();
                  bnComposedItem.setField1(abCatentRel.getField1());
                  bnComposedItem.setField2(abCatentRel.getField2InEJBType());
                  bnComposedItem.setField3(abCatentRel.getField3InEJBType());
                  bnComposedItem.setGroupName(abCatentRel.getGroupName());
                  bnComposedItem.setItem(bnItem);
                  bnComposedItem.setOid(abCatentRel.getOID());
                  bnComposedItem.setQuantity(abCatentRel.getQuantityInEJBType());
                  bnComposedItem.setToCatalogEntryReferenceNumber(abCatentRel
                        .getCatalogEntryIdChildInEJBType());
                  bnComposedItem.setFromCatalogEntryReferenceNumber(abCatentRel
                        .getCatalogEntryIdParentInEJBType());
                  vecabItems.addElement(bnComposedItem);
               }
            }
            // No matching relations give an empty array, not null.
            iarbnComponentItems = new CompositeItemPreviewDataBean[vecabItems.size()];
            vecabItems.copyInto(iarbnComponentItems);
         }

         catch (Exception ex)
         {
            ex.printStackTrace();
            throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass()
                  .getName(), "processKitComponents", ECMessageHelper
                  .generateMsgParms(this.getDynamicKitID()), ex);
         }
      }
   }

   /**
    * Process Entitled Kit Components
    * @throws ECException
    */
   private void processEntitledKitComponents() throws ECException
   {
      if (!iboolEntitledComponentFlag)
      {
         // Set before the queries, so a failure leaves the entitled array unfilled and it is not
         // loaded again.
         iboolEntitledComponentFlag = true;
         Vector vecabItems = new Vector();
         try
         {
            CatalogEntryRelationAccessBean abCatentRel = new CatalogEntryRelationAccessBean();
            Enumeration enCatenrel = null;
            ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(
                  iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(),
                  isAdminMode());
            // Unlike processKitComponents, type and store are passed to the finder, and with
            // filtering enabled an entitled variant also receives the inclusion and exclusion
            // product sets of the contracts.
            if (!psHelper.isFilterEnabled())
            {
               enCatenrel = abCatentRel.findByCatalogEntryParentIdAndTypeAndStore(new Long(
                     getDynamicKitID()), "DYNAMIC_KIT_COMPONENT", iCommandContext.getStoreId());
            }
            else
            {
               Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
               Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
               enCatenrel = abCatentRel.findEntitledByCatalogEntryParentIdAndTypeAndStore(
                     new Long(getDynamicKitID()), "DYNAMIC_KIT_COMPONENT", iCommandContext
                           .getStoreId(), inclusionPS, exclusionPS);

            }
            
            // The null test covers a finder result with no enumeration; the array then ends up
            // empty.
            while (enCatenrel != null && enCatenrel.hasMoreElements())
            {
               abCatentRel = (CatalogEntryRelationAccessBean) enCatenrel.nextElement();

               CatalogEntryDataBean bnCatEntry = null;

               // Each child is loaded as a generic CatalogEntryDataBean; a failure in populate
               // ends the whole load through the catch below.
               bnCatEntry = new CatalogEntryDataBean();
               bnCatEntry.setCatalogEntryID(abCatentRel.getCatalogEntryIdChild());
               bnCatEntry.setCommandContext(getCommandContext());
               bnCatEntry.populate();

               CompositeCatalogEntryDataBean bnComposedCatEntry = new CompositeCatalogEntryDataBean();
               bnComposedCatEntry.setField1(abCatentRel.getField1());
               bnComposedCatEntry.setField2(abCatentRel.getField2InEJBType());
               bnComposedCatEntry.setField3(abCatentRel.getField3InEJBType());
               bnComposedCatEntry.setGroupName(abCatentRel.getGroupName());
               bnComposedCatEntry.setCatalogEntryDataBean(bnCatEntry);
               bnComposedCatEntry.setOid(abCatentRel.getOID());
               bnComposedCatEntry.setQuantity(abCatentRel.getQuantityInEJBType());
               bnComposedCatEntry.setToCatalogEntryReferenceNumber(abCatentRel
                     .getCatalogEntryIdChildInEJBType());
               bnComposedCatEntry.setFromCatalogEntryReferenceNumber(abCatentRel
                     .getCatalogEntryIdParentInEJBType());
               //Add entitled component to vector
               vecabItems.addElement(bnComposedCatEntry);
            }
            iarbnEntitledComponents = new CompositeCatalogEntryDataBean[vecabItems.size()];
            vecabItems.copyInto(iarbnEntitledComponents);
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
            throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass()
                  .getName(), "processEntitledKitComponents", ECMessageHelper
                  .generateMsgParms(this.getDynamicKitID()), ex);
         }
      }

   }

   /**
    * Sets the CommandContext instance variable
    * @param aCommandContext the CommandContext
    */
   public void setCommandContext(CommandContext aCommandContext)
   {
      iCommandContext = aCommandContext;
   }

   /**
    * Sets the description of the dynamic kit.
    *  
    */
   public void setDescription(CatalogEntryDescriptionAccessBean aabDescription)
   {
      // An injected description is returned by getDescription and read by getObjectPath without
      // any lookup.
      this.iabDescription = aabDescription;
   }

   /**
    * Sets the unique Id of this dynamic kit.
    * 
    * @param astrDynamicKitId Dynamic Kit Id 
    */
   public void setDynamicKitID(java.lang.String astrDynamicKitId)
   {
      // Also hands the same value to the inherited init key setter, so the ID parsed by the
      // getters here and the key of the inherited entry stay equal.
      iDynamicKitRefNum = astrDynamicKitId;
      setInitKey_catalogEntryReferenceNumber(iDynamicKitRefNum);
   }

   /**
    * Sets the part number for this dynamic kit.
    */
   public void setPartNumber(java.lang.String astrDynamicKitPartNumber)
   {
      iPartNumber = astrDynamicKitPartNumber;
   }

   /**
    * Sets the dynamic kit ID from the productId request property if no ID is set yet.
    */
   public void setRequestProperties(com.ibm.commerce.datatype.TypedProperty aParam)
   {
      try
      {
         // Only fills the ID when none is set, so an ID from a constructor or populate is kept; a
         // missing productId parameter is ignored and the ID stays null.
         if (getDynamicKitID() == null)
            setDynamicKitID(aParam.getString("productId"));
      }
      catch (com.ibm.commerce.exception.ParameterNotFoundException e)
      {
      }
   }

   public boolean isAdminMode()
   {
      return iboolAdminMode;
   }

   /**
    * Sets admin mode.  By default admin mode is false
    * @param aboolAdminMode true to set admin mode on, otherwise false.
    */
   public void setAdminMode(boolean aboolAdminMode)
   {
      // Set it before the first related-entry or entitled-component getter, because each loader
      // reads it once and caches its result.
      this.iboolAdminMode = aboolAdminMode;
   }

   /**
    * Retrieves the entitled Dynamic Kit components
    * @return CompositeCatalogEntryDataBean[]
    * @throws ECException
    */
   public com.ibm.commerce.catalog.beans.CompositeCatalogEntryDataBean[] getEntitledComponents()
         throws ECException
   {
      // Filtered by store, type and, when enabled, contract product sets, and kept apart from the
      // unfiltered getComponentItems array.
      if (Integer.valueOf(getDynamicKitID()).intValue() > 0)
         processEntitledKitComponents();
      else
         ECTrace.trace(1L, getClass().getName(),
               "getEntitledComponents", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));

      return iarbnEntitledComponents;
   }

   /**
    * Sets type of catalog entry
    */
   public void setType(String _type)
   {
      type = _type;
   }

   public String getType() throws RemoteException, CreateException, FinderException,
         NamingException
   {
      // A type injected through setType always wins over the inherited lookup.
      if (type == null)
         return super.getType();
      else
         return type;
   }

   /**
    * Always returns 0 for buyable.
    */
   public String getBuyable()
   {
      // Constant "0" for every kit, whatever the inherited entry holds.
      return "0";
   }
   
   /**
    * Get catalog entry configuration details.
    * @return CatalogEntryConfigurationAccessBean
    * @throws NamingException 
    * @throws CreateException 
    * @throws FinderException 
    * @throws RemoteException 
    */
   public CatalogEntryConfigurationAccessBean getCatalogEntryConfigurationDetail() throws NamingException, CreateException, FinderException, RemoteException {
      // Caches the first result, so the inherited lookup runs at most once per bean.
      if (catEntConfAb == null) {
         if (Integer.parseInt(getDynamicKitID()) > 0) {
            catEntConfAb = super.getCatalogEntryConfigurationDetail();
         } else {
            ECTrace.trace(1L, 
               this.getClass().getName(),
               "getCatalogEntryConfigurationDetail",
               ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
                     ECMessageHelper.generateMsgParms("DynamicKit")));
            // For a non-positive ID an empty access bean is cached, so repeated calls return the
            // same object without tracing again.
            catEntConfAb = new CatalogEntryConfigurationAccessBean();
         }
      }
      return catEntConfAb;
   }
   
   /**
    * Sets catalog entry configuration detail.
    */
   public void setCatalogEntryConfigurationDetail(CatalogEntryConfigurationAccessBean bean) {
      this.catEntConfAb = bean;
   }

   /**
    * Sets attribute information.
    */
   public void setAttributes(AttributePreviewDataBean[] attrDBs) {
      iarAttributes = attrDBs;
      // The flag keeps processCatalogEntryAttributes from replacing the injected list; defining
      // and descriptive arrays are not derived from it.
      iCatalogEntryAttributeFlag = true;
   }

   /**
    * Sets descriptive attribute information.
    */  
   public void setDescriptiveAttributes(AttributePreviewDataBean[] descriptiveAttributes) {
      // Does not fill the full list, so getAttributes may still enter the loader, which then
      // returns at once because the flag is set.
      iarDescriptiveAttributes = descriptiveAttributes;
      iCatalogEntryAttributeFlag = true;
   }
   
   public void setIgnoreItemInfo(boolean b) {
      // True marks both component loaders as done, so the component getters return the current
      // arrays; false re-arms them, and the next getter call queries and replaces any injected
      // components.
      iboolComponentFlag = b;
      iboolEntitledComponentFlag = b;      
   }
   
   public void setIgnoreAttributeInfo(boolean b) {
      // True stops the attribute loader from running; false re-arms it, but the getters still only
      // call it while the full list is null.
      iCatalogEntryAttributeFlag = b;
   }

   /**
    * Returns the attribute field without the ID check or any load; the parameter is not read.
    */
   public AttributeAccessBean[] getAttributes(boolean b) {
      return iarAttributes;
   }
}
