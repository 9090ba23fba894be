/*
 * Records change history for a price list: when the list carries price entries, the first entry
 * becomes the tracked object and its catalog entry supplies the unique ID, part number, UI object
 * name and owning store; with no entries the price list itself goes to the superclass. Store
 * resolution runs lazily and caches its result: the tracked object's own store is tried first,
 * then the store of the price list, and only that fallback marks the object as inherited, which
 * prefixes "Inherited" to the resolved UI object name. uniqueID and the store-resolution fields
 * are not reset when setChangedDataObject is called again, so a cached value can outlive the
 * object it was computed for.
 */
package com.ibm.commerce.price.changehistory;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.NounConfiguration;
import com.ibm.commerce.foundation.server.services.changehistory.utility.ExtendAbstractChangeHistoryServiceImpl;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.util.List;
import java.util.logging.Logger;

public class PriceListChangeHistoryServiceImpl extends ExtendAbstractChangeHistoryServiceImpl{

	  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	  private static final String CLASSNAME = PriceListChangeHistoryServiceImpl.class.getName();
	  private static final Logger LOGGER = LoggingHelper.getLogger(PriceListChangeHistoryServiceImpl.class);

	  /**
	   * iPriceListNoun is replaced on every call, but iPriceEntryNoun and iPriceListIdentifier are
	   * assigned only when the list has at least one entry, so for an empty list they keep any
	   * earlier value.
	   */
	  private PriceListType iPriceListNoun = null;
	  private PriceEntryType iPriceEntryNoun = null;
	  private PriceListIdentifierType iPriceListIdentifier = null;
	  private static final String XPATH_BEGIN_PRICELIST_ACCESS_PROFILE = "IBM_PriceListSummaryProfile";
	  private static final String XPATH_BEGIN_PRICELIST_XPATH = "/PriceList/PriceListIdentifier[UniqueID=";
	  private static final String XPATH_END_GET_PRICELIST_KEY = ")]";

	  /**
	   * Reported as the changed noun name whenever a price entry is tracked, and used as the UI
	   * object name when the catalog entry type lookup returns null.
	   */
	  private static final String UI_OBJECT_NAME_CATENTRY = "CatalogEntry";

	  /**
	   * Cached after the first successful parse in getUniqueID and reused until no price entry is
	   * set.
	   */
	  private Long uniqueID = null;



	  /**
	   * getResolvedCMCObject runs this through the inherited executeQuery to read the physical
	   * type of one catalog entry.
	   */
	  private static final String SQL_CATENTRY_OBJECTTYPE = "select CATENTTYPE_ID from CATENTRY where CATENTRY_ID =?";

	  /**
	   * Names returned by getResolvedCMCObject; Package and DynamicKit entries both map to
	   * KIT_TYPE.
	   */
	  private static final String PRODUCT_TYPE = "Product";
	  private static final String PRODUCT_SKU_TYPE = "ProductSKU";
	  private static final String BUNDLE_TYPE = "Bundle";
	  private static final String PACKAGE_TYPE = "Package";
	  private static final String KIT_TYPE = "Kit";
	  private static final String CATALOG_GROUP_SKU_TYPE = "CatalogGroupSKU";

	  /**
	   * Together with isInherited and iResolvedStoreId, this flag forms the store cache:
	   * resolveStoreIdForObject sets it on both of its return paths, so later calls to isInherited
	   * and getResolvedStoreId reuse the stored results instead of querying again.
	   */
	  private boolean isStoreResolved = false;
	  private boolean isInherited = false;
	  private Long iResolvedStoreId = null;



	  /* (non-Javadoc)
	   * @see com.ibm.commerce.foundation.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl#setChangedDataObject(java.lang.Object)
	   */
	  public void setChangedDataObject(Object dataObject)
	  {
	    // Anything other than a PriceListType fails this cast with ClassCastException.
	    iPriceListNoun = (PriceListType) dataObject;
	    List priceEntryList = iPriceListNoun.getPriceEntry();
	    // With no entries the price list itself is tracked; with one or more, only the first is
	    // tracked, so a list carrying three entries records history for entry 0 alone.
	    if (priceEntryList.size() == 0) {
	        super.setChangedDataObject(dataObject);
	    } else {
		    //Set CatalogEntry Noun
	        super.setChangedDataObject(priceEntryList.get(0));	         
	        iPriceListIdentifier = iPriceListNoun.getPriceListIdentifier();     
	        iPriceEntryNoun = (PriceEntryType) priceEntryList.get(0);
	    }
	  }
	  
	  /**
	   * Runs the same steps as setChangedDataObject: it stores the given price list and hands the
	   * list, or its first entry, to the superclass setter.
	   */
	  public void getChangedDataObject(Object dataObject)
	  {
	    iPriceListNoun = (PriceListType) dataObject;
	    List priceEntryList = iPriceListNoun.getPriceEntry();
	    if (priceEntryList.size() == 0) {
	        super.setChangedDataObject(dataObject);
	    } else {
		    //Set CatalogEntry Noun
	        super.setChangedDataObject(priceEntryList.get(0));	         
	        iPriceListIdentifier = iPriceListNoun.getPriceListIdentifier();     
	        iPriceEntryNoun = (PriceEntryType) priceEntryList.get(0);
	    }
	  }


	  /* (non-Javadoc)
	   * @see com.ibm.commerce.foundation.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl#getNounConfiguration()
	   */
	  public NounConfiguration getNounConfiguration()
	  {
	    // The superclass configuration object is changed in place; the noun name becomes
	    // CatalogEntry only while a price entry is tracked.
	    NounConfiguration resolvedNounConfig = super.getNounConfiguration();
	    if (iPriceEntryNoun != null)
	    {
	      resolvedNounConfig.setChangedNounName(UI_OBJECT_NAME_CATENTRY);
	    }

	    return resolvedNounConfig;

	  }



	  /* (non-Javadoc)
	   * @see com.ibm.commerce.foundation.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl#getUniqueID()
	   */

	  public Long getUniqueID()
	  {
	    final String METHODNAME = "getUniqueID()";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	      LOGGER.entering(CLASSNAME, METHODNAME);

	     // Clearing the cache when no price entry is set keeps a value parsed for an earlier entry
	     // from being returned.
	     if (iPriceEntryNoun == null)
	        uniqueID = null;
	     else
	     {
	    	// Parses once, so "10001" becomes 10001L and later calls return the cached Long; a
	    	// non-numeric string throws NumberFormatException, and a null catalog entry identifier
	    	// throws NullPointerException.
	    	if (uniqueID == null)
	    	{
	          String uniqueIdString = iPriceEntryNoun.getCatalogEntryIdentifier().getUniqueID();
	          if (uniqueIdString != null)
	              uniqueID = Long.valueOf(uniqueIdString);

	          // With no unique ID the field stays null, and the parse is tried again on the next
	          // call.
	          if (uniqueIdString == null)
	          {
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Failed to get uniqueID");
	          }
	    	}
	     }

	     if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    	 LOGGER.exiting(CLASSNAME, METHODNAME, "UniqueID: " + uniqueID);

	     return uniqueID;

	  }






	  /* (non-Javadoc)
	   * @see com.ibm.commerce.foundation.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl#getResolvedCMCObject()
	   */
	  public String getResolvedCMCObject() throws ChangeHistoryApplicationException
	  {
	    final String METHODNAME = "getResolvedCMCObject";
	    String strUIObjectName = "";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	      LOGGER.entering(CLASSNAME, METHODNAME);

	    // A null result means no type was found for the entry and leads to the CatalogEntry
	    // fallback below.
	    String physicalCatalogEntryType = executeQuery ( SQL_CATENTRY_OBJECTTYPE);

	    // The trimmed type maps as follows: Product or ProductBean give Product, Item or ItemBean
	    // give ProductSKU or CatalogGroupSKU, the DynamicKit and Package forms give Kit, and the
	    // Bundle forms give Bundle; any other type is returned as it stands.
	    if (physicalCatalogEntryType != null)
	    {
		    //Clean up any white spaces coming back from the query
		    physicalCatalogEntryType = physicalCatalogEntryType.trim();

		    //UI needs to treat possible subclasses, e.g. Kits, Clothing, and Accessories specially
		    //all subclasses will have a UIObjectName of their parent class.
		    //Need to determine whether the given object is of a valid kind
		    //CMC code needs users to provide an exact match of the object

		    if (PRODUCT_TYPE.compareTo(physicalCatalogEntryType) == 0 || ("ProductBean".compareTo(physicalCatalogEntryType) == 0))

		    	strUIObjectName = PRODUCT_TYPE;

		    else if ( ("ItemBean".compareTo(physicalCatalogEntryType) == 0) || ("Item".compareTo(physicalCatalogEntryType) == 0))
		    {
		    	//It might be a ProductSKU or it might be a CatalogGroupSKU - need to determine
		        String parent_catentry_id = getParentCatalogEntryId();
		        // An item with a PRODUCT_ITEM parent is a SKU of that product; a null or empty
		        // parent id means there is no such relation.
		        if (parent_catentry_id != null && !parent_catentry_id.equals("")) {
		        	//This is a Product SKU
		        	strUIObjectName = PRODUCT_SKU_TYPE;
		        } else {
		        	//This is a Catalog Group SKU
		        	strUIObjectName = "CatalogGroupSKU";
		        }
		    }

		    else if ( ("DynamicKitBean".compareTo(physicalCatalogEntryType) == 0) || ("DynamicKit".compareTo(physicalCatalogEntryType) == 0))

		    	strUIObjectName = KIT_TYPE;

		    else if ( ("PackageBean".compareTo(physicalCatalogEntryType) == 0 ) || ("Package".compareTo(physicalCatalogEntryType) == 0))

		    	strUIObjectName = KIT_TYPE;

		    else if ( ("BundleBean".compareTo(physicalCatalogEntryType) == 0 ) || ("Bundle".compareTo(physicalCatalogEntryType) == 0))

		    	strUIObjectName = BUNDLE_TYPE;

		    else

		    	strUIObjectName = physicalCatalogEntryType;
	    }
	    else

	    	strUIObjectName = UI_OBJECT_NAME_CATENTRY;


	    // isInherited may run the store lookups here as a side effect; for example, an Item with a
	    // parent whose store came from the price list yields "InheritedProductSKU".
	    if (isInherited())
	    {
	    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		        LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved UI object name is: Inherited" + strUIObjectName.toString());
		    return "Inherited" + strUIObjectName;
	    }
	    else
	    {
	    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		        LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved UI object name is: " + strUIObjectName);
		    return strUIObjectName;
	    }

	  }




	 /**
	   * Returns the part number of the catalog entry referenced by the given price entry.
	   * @param aDataObject the data object.
	   * @return String       the part number, or null if it cannot be found.
	   * @throws ChangeHistoryApplicationException if there are errors.
	   */
	  protected String getObjectCodeForObject(Object aDataObject) throws ChangeHistoryApplicationException {
	    final String METHODNAME = "getParentObjectIDForContentVersion";
	    // A part number is returned only for a price entry that has both a catalog entry
	    // identifier and an external identifier; a missing link, or a price list object, gives
	    // null, and only the success path is traced.
	    if (aDataObject instanceof PriceEntryType ) {
	      PriceEntryType priceEntryType = (PriceEntryType)aDataObject;
	      CatalogEntryIdentifierType identifierType = priceEntryType.getCatalogEntryIdentifier();
	      if (identifierType != null) {
	        PartNumberIdentifierType externalIdType = identifierType.getExternalIdentifier();
	        if (externalIdType != null) {
	        	 String uniqueObjectCode = externalIdType.getPartNumber();
	             if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	               LOGGER.exiting(CLASSNAME, METHODNAME, uniqueObjectCode);
	             return uniqueObjectCode;

	        }
	      }
	    }
	    return null;
	  }

	  private String getParentCatalogEntryId() throws ChangeHistoryApplicationException {
	      final String METHODNAME = "getParentCatalogEntryId";
	      if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

	      // getResolvedCMCObject treats a null or empty result as an entry with no product parent.
	      final String sql = "SELECT CATENTRY_ID_PARENT FROM CATENTREL WHERE CATENTRY_ID_CHILD = ? AND CATRELTYPE_ID = 'PRODUCT_ITEM'";

	      String parentCatentryId = executeQuery(sql);
	      if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, parentCatentryId);

	      return parentCatentryId;
	  }


	  protected String getStatementToFindObjectCode() {

			// Statement texts are read by key from ChangeHistorySQLResources; the store statement
			// below feeds resolveStoreIdForObject.
			return ChangeHistorySQLResources.get ("SQL_FOR_OBJECTCODE_CATALOG_ENTRY");
	  }



	  protected String getStatementToFindStore() {

	      return ChangeHistorySQLResources.get ("SQL_FOR_CATALOG_ENTRY_STORE");
	  }


	  public Long getObjectStoreID() throws ChangeHistoryApplicationException
	  {
	    final String METHODNAME = "getObjectStoreID";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

	    // getResolvedStoreId is called twice, but the first call sets the resolved flag, so the
	    // second returns the cached id without another query.
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, getResolvedStoreId());

	    return getResolvedStoreId();
	  }


	  //This method just checks to see whether an owning store id can be found for the given object
	  private Long resolveStoreIdForObject() throws ChangeHistoryApplicationException
	  {
		final String METHODNAME = "resolveStoreIdForObject";
		Long storeId = null;
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

	    // First attempt: the owning store of the tracked object; a non-numeric result throws
	    // NumberFormatException before the match test.
	    String storeidString =executeQuery (getStatementToFindStore());
	    if (storeidString != null){
	    	storeId = Long.valueOf(storeidString);
	        if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Object's owning store id = " + storeidString);
	    }

	    // getStoreEntityId() is used as a regular expression; when the object's own store matches,
	    // isInherited stays false and the method returns at once.
	    if (storeidString != null && storeidString.matches(getStoreEntityId()))
	    {
	      setIsStoreResolved(true);
	      setResolvedStoreId(storeId);

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	        LOGGER.exiting(CLASSNAME, METHODNAME);

	      return storeId;
	    }

	    // if doesn't find the offer Price's store, try to use parent's store - price list.
		if (iPriceListIdentifier != null)
		{

			// The fallback runs only while iPriceListIdentifier is set, that is, once a price
			// entry has been tracked; on a match storeId is replaced and the object is marked
			// inherited.
			ChangeHistoryUtilityHelper changeHistoryUtilityHelper = new ChangeHistoryUtilityHelper();
			storeidString = changeHistoryUtilityHelper.getStoreIdByPriceList(iPriceListIdentifier.getUniqueID());
			if (storeidString != null && storeidString.matches(getStoreEntityId()))
			{
		    	storeId = Long.valueOf(storeidString);
	    	    setIsInherited(true);

	    	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Get the offer Price's store Id."
                        + storeidString);
                }
			}
		}

	    // Reached after the fallback, whether or not it matched. Example: own store "10101", store
	    // entity id "10001", price list store "10001" gives 10001 with isInherited true; if the
	    // price list store also fails to match, 10101 is kept with isInherited false.
	    setIsStoreResolved(true);
	    setResolvedStoreId(storeId);

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	      LOGGER.exiting(CLASSNAME, METHODNAME);

	    return storeId;
	  }

	  /**
	   * Purpose of method is to see whether the given object was inherited from a parent object.
	   * Resolves the store id first if that has not been done yet.
	   * @return true if the store id was taken from the price list
	   * @throws ChangeHistoryApplicationException
	   */
	  private boolean isInherited() throws ChangeHistoryApplicationException
	  {
		// Before resolution the field is still false, so resolving first makes the answer reflect
		// the lookups.
		if (!isStoreResolved())
		  resolveStoreIdForObject();

	    return isInherited;
	  }

	  private void setIsInherited(boolean inherited)
	  {
	    isInherited = inherited;
	  }



	  private boolean isStoreResolved()
	  {
	    return isStoreResolved;
	  }

	  private void setIsStoreResolved(boolean resolved)
	  {
	    isStoreResolved = resolved;
	  }


	  private Long getResolvedStoreId() throws ChangeHistoryApplicationException
	  {
	    // If resolveStoreIdForObject throws, the flag stays false and the next call retries the
	    // lookups.
	    if (!isStoreResolved())
	      resolveStoreIdForObject();

	    return iResolvedStoreId;
	  }

	  private void setResolvedStoreId(Long storeId)
	  {
	    iResolvedStoreId = storeId;
	  }
	}
