/*
 * Resolves an inventory-availability search into concrete catalog entries, stores and fulfillment
 * centers, then hands them to a compose command that builds the result nouns. performExecute first
 * reads the current store's inventory system, then parses the XPath parameters into ID or
 * identifier arrays, then fills per-instance maps with catalog entries, base items, online stores,
 * physical stores and fulfillment center IDs. The order matters: setBaseItemInfo reads the
 * inventory system during catalog resolution, and fulfillment center resolution only looks at
 * stores already put in the maps. The store ID, current time and command context are each read
 * lazily from the BaseContext and cached for the rest of the run.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.fulfillment.commands.FulfillmentRegistry;
import com.ibm.commerce.fulfillment.commands.ShippingHelper;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.exception.InventorySystemException;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;
import com.ibm.commerce.inventory.objects.ItemSpecificationAccessBean;
import com.ibm.commerce.order.objects.PhysicalStoreFulfillmentCenterRelationshipAccessBean;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.store.facade.client.StoreFacadeClient;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * All state lives in instance fields that performExecute fills step by step; none of the maps is
 * cleared anywhere in this class, so entries only accumulate on an instance.
 */
public class FetchInventoryAvailabilityCmdImpl extends AbstractFetchNounCmdImpl implements
																	FetchInventoryAvailabilityCmd {

	private static final String CLASSNAME = FetchInventoryAvailabilityCmdImpl.class.getName();

	// Logger to log all the exception and Debug inforamtion.
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchInventoryAvailabilityCmdImpl.class);

	/**
	 * Lazily filled on first call to getStoreId, getCurrentTime and getCommandContext, then
	 * reused, so every lookup in one run sees the same store, timestamp and context.
	 */
	private Integer inStoreId = null;
	private Timestamp itsCurrentTime = null;
	private CommandContext iCommandContext = null;

    /**
     * Request inputs, filled by resolveXPathParameters and rewritten by the resolve methods; after
     * resolution each ID array and its matching identifier array have the same length, and index i
     * in one names the same entity as index i in the other.
     */
    private Long[] inCatalogEntryIds = null;
	private Integer[] inOnlineStoreIds = null; 
	private String[] istrPhysicalStoreIds = null; 
	private String[] istrPartNumbers = null; 
	private String[] istrOnlineStoreIdentifiers = null;
	private String[] istrPhysicalStoreIdentifiers = null;

	/**
	 * Keyed by catalog entry ID (Long); filled by resolveCatalogEntries.
	 */
	private Map imapCatalogEntries = new HashMap();
	/**
	 * Filled by setBaseItemInfo only when the store uses the ATP inventory system, so it stays
	 * empty otherwise.
	 */
	private Map imapBaseItems = new HashMap();
	/**
	 * Keyed by online store ID (Integer); a key may map to null when the registry found no store.
	 */
	private Map imapOnlineStores = new HashMap();
	/**
	 * Keyed by the physical store unique ID string returned by the store service.
	 */
	private Map imapPhysicalStores = new HashMap();
	/**
	 * Per-store fulfillment center arrays; a store with no centers has no key, so the getter
	 * returns null for it.
	 */
	private Map imapOnlineStoreFulfillmentCenterIds = new HashMap();
	private Map imapPhysicalStoreFulfillmentCenterIds = new HashMap();

    /**
     * Sorted, de-duplicated union of all stores' centers, plus the same IDs joined with commas,
     * e.g. {3, 1, 3} gives [1, 3] and "1,3"; both stay null when no center was found.
     */
    private Integer[] inFulfillmentCenterIds = null;
	private String istrFulfillmentCenterIdList = null;

	/**
	 * Null until performExecute copies the nouns from the compose command.
	 */
	private List ilistNouns = null;

	/**
	 * Read from the current store; performExecute selects the compose command by matching it
	 * against these codes and throws for any other value.
	 */
	private Short inInventorySystem = null;
	private static final short ATP_INVENTORY_SYSTEM = -1;
	private static final short NONATP_INVENTORY_SYSTEM = -2;
	private static final short NO_INVENTORY_SYSTEM = -3;
	private static final short DOM_INVENTORY_SYSTEM = -5;

	/**
	 * Catalog entry types are compared against these case-insensitively; other types are rejected
	 * or skipped in resolveCatalogEntries.
	 */
	private static final String PACKAGEBEANTYPE = "PackageBean";
	private static final String ITEMBEANTYPE = "ItemBean";

	

protected Long[] getCatalogEntryIds() {
	return inCatalogEntryIds;
}


   /**
    * Returns the catalog entry IDs as strings in array order; never null, and empty when no IDs
    * are set.
    */
   protected List getCatentryIdsList() {
        List listCatentryIds = new ArrayList();

        Long[] nCatentryIds = getCatalogEntryIds();

        if (nCatentryIds != null && nCatentryIds.length > 0) {

            for (int i=0; i<nCatentryIds.length; i++) {
                listCatentryIds.add(nCatentryIds[i].toString());
            }

            return listCatentryIds;

        }

        return listCatentryIds;

    }

protected void setCatalogEntryIds(Long[] anCatalogEntryIds) {
	inCatalogEntryIds = anCatalogEntryIds;
}


protected Integer[] getOnlineStoreIds() {
	return inOnlineStoreIds;
}


protected void setOnlineStoreIds(Integer[] anOnlineStoreIds) {
	inOnlineStoreIds = anOnlineStoreIds;
}


protected String[] getPhysicalStoreIds() {
	return istrPhysicalStoreIds;
}


protected void setPhysicalStoreIds(String[] astrPhysicalStoreIds) {
	istrPhysicalStoreIds = astrPhysicalStoreIds;
}


protected String[] getPartNumbers() {
	return istrPartNumbers;
}


protected void setPartNumbers(String[] astrPartNumbers) {
	istrPartNumbers = astrPartNumbers;
}


protected String[] getOnlineStoreIdentifiers() {
	return istrOnlineStoreIdentifiers;
}


protected void setOnlineStoreIdentifiers(String[] astrOnlineStoreIdentifiers) {
	istrOnlineStoreIdentifiers = astrOnlineStoreIdentifiers;
}


protected String[] getPhysicalStoreIdentifiers() {
	return istrPhysicalStoreIdentifiers;
}

 
protected void setPhysicalStoreIdentifiers(String[] astrPhysicalStoreIdentifiers) {
	istrPhysicalStoreIdentifiers = astrPhysicalStoreIdentifiers;
}


 protected CatalogEntryAccessBean getCatalogEntry(Long anCatalogEntryId) {

         
        return (CatalogEntryAccessBean) imapCatalogEntries.get(anCatalogEntryId);

 }
 
 protected void setCatalogEntry(Long anCatalogEntryId, CatalogEntryAccessBean aabCatalogEntry) {
		imapCatalogEntries.put(anCatalogEntryId, aabCatalogEntry);
 }


 protected BaseItemAccessBean getBaseItem(Long anCatalogEntryId) {
		return (BaseItemAccessBean) imapBaseItems.get(anCatalogEntryId);
 }


 protected void setBaseItem(Long anCatalogEntryId, BaseItemAccessBean aabBaseItem) {
		imapBaseItems.put(anCatalogEntryId, aabBaseItem);
 }


 protected StoreAccessBean getOnlineStore(Integer anOnlineStoreId) {
		return (StoreAccessBean) imapOnlineStores.get(anOnlineStoreId);
 }


 protected void setOnlineStore(Integer anOnlineStoreId, StoreAccessBean aabOnlineStore) {
		imapOnlineStores.put(anOnlineStoreId, aabOnlineStore);
 }


 protected PhysicalStoreType getPhysicalStore(String astrPhysicalStoreId) {
		return (PhysicalStoreType) imapPhysicalStores.get(astrPhysicalStoreId);
 }


 protected void setPhysicalStore(String astrPhysicalStoreId, PhysicalStoreType asdoPhysicalStore) {
		imapPhysicalStores.put(astrPhysicalStoreId, asdoPhysicalStore);
 }


protected Integer[] getOnlineStoreFulfillmentCenterIds(Integer anOnlineStoreId) {
	return (Integer[]) imapOnlineStoreFulfillmentCenterIds.get(anOnlineStoreId);
}


protected void setOnlineStoreFulfillmentCenterIds(Integer anOnlineStoreId, Integer[] anFulfillmentCenterIds) {
	imapOnlineStoreFulfillmentCenterIds.put(anOnlineStoreId, anFulfillmentCenterIds);
 }


 protected Integer[] getPhysicalStoreFulfillmentCenterIds(String astrPhysicalStoreId) {
		return (Integer[]) imapPhysicalStoreFulfillmentCenterIds.get(astrPhysicalStoreId);
 }


 protected void setPhysicalStoreFulfillmentCenterIds(String astrPhysicalStoreId, Integer[] anFulfillmentCenterIds) {
		imapPhysicalStoreFulfillmentCenterIds.put(astrPhysicalStoreId, anFulfillmentCenterIds);
 }


 protected Integer[] getFulfillmentCenterIds() {
	 return inFulfillmentCenterIds;
 }


protected void setFulfillmentCenterIds(Integer[] anFulfillmentCenterIds) {
	inFulfillmentCenterIds = anFulfillmentCenterIds;
}


protected String getFulfillmentCenterIdList() {
	return istrFulfillmentCenterIdList;
}


protected void setFulfillmentCenterIdList(String astrFulfillmentCenterIdList) {
	istrFulfillmentCenterIdList = astrFulfillmentCenterIdList;
} 

/**
 * Looks up the RelationalExpression stored under a key such as "UniqueID.1" and copies its values
 * into a String array, so the named parameter must be present in the map and its values must be
 * strings. Returns null rather than an empty array when the expression has no values, which the
 * to*Array helpers pass through as null.
 */
protected String[] getXPathParameterValues(Map amapXPathParameters, String astrXPathParameterName) throws InventoryApplicationException {

	RelationalExpression relationalExpression = (RelationalExpression)
														amapXPathParameters.get(astrXPathParameterName);

	List listXPathParameterValues = relationalExpression.getValues();

	if (listXPathParameterValues != null && !listXPathParameterValues.isEmpty()) {
		String[] strXPathParameterValues = new String[listXPathParameterValues.size()];

		listXPathParameterValues.toArray(strXPathParameterValues);

		return strXPathParameterValues;
	}

	return null;
}



/**
 * Converts in two passes that must apply the same test: first getValidLengthOfIntegerArray counts
 * the entries that parse, then this loop fills exactly that many slots. Example: {"10", "", "x", "
 * 20 "} counts 2 and yields {10, 20}; the blank is skipped silently and "x" is skipped after a
 * trace log. Null input gives null, input with no valid entries gives an empty array.
 */
private Integer[] toIntegerArray(String[] s) {

	final String METHODNAME = "toIntegerArray(String[])";

	if (s == null) {
   		return null;
 	}

 	Integer[] n = new Integer[getValidLengthOfIntegerArray(s)];	// disregard entries that cannot be cast into an integer.
	if (n.length>0){

		int j = 0;

		for(int i=0;i<s.length; i++) {
	 		// check for specified values, such as value "10,,20"
			if(s[i] != null && (s[i].trim().length()>0)){
				try{
					Integer tempInt = Integer.valueOf(s[i].trim());
					n[j] = tempInt;
					j++;
				} catch (Exception e){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to convert String array to Integer array : " + e.getMessage(), e);	
				}
			}
		}
		return n;
	}
	return n;
}

/**
 * Counts entries that are non-blank after trimming and parse with Integer.valueOf; a value beyond
 * the int range such as "2147483648" throws, is logged and is not counted, matching what
 * toIntegerArray skips.
 */
private int getValidLengthOfIntegerArray(Object[] s){

	final String METHODNAME = "getValidLengthOfIntegerArray(Object[])";
	
	int nLength = 0;
	
	if(s != null){
		for(int i=0;i<s.length; i++) {
	 		// check for specified values, such as value "10,,20"
			if(s[i] != null && (s[i].toString().trim().length()>0)){
				try{
					Integer.valueOf(s[i].toString().trim());
					nLength ++;
				} catch (Exception e){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to get valid length of integer array : " + e.getMessage(), e);	
				}
			}
		}
	return nLength;	
	}
	return nLength;	
}

/**
 * Same count as for integers but with Long.valueOf, so it must stay in step with toLongArray or
 * the fill loop could write past the array.
 */
private int getValidLengthOfLongArray(Object[] s){

	final String METHODNAME = "getValidLengthOfIntegerArray(Object[])";
	
	int nLength = 0;
	
	if(s != null){
		for(int i=0;i<s.length; i++) {
	 		// check for specified values, such as value "10,,20"
			if(s[i] != null && (s[i].toString().trim().length()>0)){
				try{
					Long.valueOf(s[i].toString().trim());
					nLength ++;
				} catch (Exception e){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to get lenght of Long array : " + e.getMessage(), e);	
				}
			}
		}
	return nLength;	
	}
	return nLength;	
}

/**
 * Counts entries that are non-null and non-blank after trimming, the same test toStringArray uses
 * when filling.
 */
private int getValidLengthOfStringArray(Object[] s){
	
	int nLength = 0;
	
	if(s != null){
		for(int i=0;i<s.length; i++) {
	 		// check for specified values, such as value "10,,20"
			if(s[i] != null && (s[i].toString().trim().length()>0)){
				nLength ++;				
			}
		}
	return nLength;	
	}
	return nLength;	
}


/**
 * Parses trimmed entries as Long into an array sized by getValidLengthOfLongArray; e.g. {"5", "
 * ", "7a", "9"} gives {5, 9}. Null input gives null, and an input with nothing valid gives an
 * empty array.
 */
private Long[] toLongArray(String[] s) {

	final String METHODNAME = "toLongArray(String[])";

	if (s == null) {
		return null;
	}

	Long[] n = new Long[getValidLengthOfLongArray(s)];
	
	if (n.length>0){
		
		int j = 0;

		for(int i=0;i<s.length; i++) {
			// check for specified values, such as value "10,,20"
			if(s[i] != null && (s[i].trim().length()>0)){
				try{
					Long tempLong = Long.valueOf(s[i].trim());
					n[j] = tempLong;
					j++;
				} catch (Exception e){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to convert String array to Long array : " + e.getMessage(), e);	
				}
			}
		}
		return n;
	}
	
	return n;
}

/**
 * Returns trimmed copies of the non-blank entries in their original order, e.g. {"A1", " ", null,
 * " B2 "} gives {"A1", "B2"}; null input gives null.
 */
private String[] toStringArray(String[] s) {

        if (s == null) {
                return null;
        }

        String[] ss = new String[getValidLengthOfStringArray(s)];
		
		if(ss.length>0){
			int j = 0;
			for(int i=0; i<s.length; i++)
			{
				if(s[i] != null && (s[i].trim().length()>0)){					
					ss[j] = s[i].trim();
					j++;
				}
			}
			return ss;
		}
        return ss;

}


/**
 * Matches the search's XPath key by exact string comparison against six supported shapes and
 * copies the parameter values into the input fields. Parameter names carry a positional suffix: in
 * the UniqueID shapes, .1 is the catalog entry, and .2 and .3 follow the order the store
 * identifiers appear in the key, so .2 is the physical store when no online store is named. Fields
 * not named by the matched shape stay null, which the later resolve methods read as "not
 * requested".
 */
protected void resolveXPathParameters() throws InventoryApplicationException {

	final String METHODNAME = "resolveXPathParameters";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

	SearchExpression searchExpression = getSearchExpression();

	String strXPathKey = searchExpression.getXPathKey();

	Map mapXPathParameters = searchExpression.getXPathParameters();

	if (LoggingHelper.isTraceEnabled(LOGGER)) {	
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, searchExpression.getXPath());
	}	// end "if (...debug)"

	// Keys combining online and physical stores with "or" set both store inputs, so one request
	// can ask about online and physical stores together.
	if ("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]".equals(strXPathKey)) {
		// get the CatalogEntryIds
		setCatalogEntryIds(toLongArray(getXPathParameterValues(mapXPathParameters, "UniqueID.1")));
		// get the StoreIds
		setOnlineStoreIds(toIntegerArray(getXPathParameterValues(mapXPathParameters, "UniqueID.2")));

    } else if ("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and (OnlineStoreIdentifier[(UniqueID=)] or PhysicalStoreIdentifier[(UniqueID=)])]]".equals(strXPathKey)) {
		// get the CatalogEntryIds
		setCatalogEntryIds(toLongArray(getXPathParameterValues(mapXPathParameters, "UniqueID.1")));
		// get the StoreIds
		setOnlineStoreIds(toIntegerArray(getXPathParameterValues(mapXPathParameters, "UniqueID.2")));
		// get the PhysicalStoreIds
		setPhysicalStoreIds(toStringArray(getXPathParameterValues(mapXPathParameters, "UniqueID.3")));

   } else if ("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]".equals(strXPathKey)) {
		// get the CatalogEntryIds
		setCatalogEntryIds(toLongArray(getXPathParameterValues(mapXPathParameters, "UniqueID.1")));
		// get the PhysicalStoreIds
		setPhysicalStoreIds(toStringArray(getXPathParameterValues(mapXPathParameters, "UniqueID.2")));

	} else if ("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[(PartNumber=)] and OnlineStoreIdentifier/ExternalIdentifier[(NameIdentifier=)]]]".equals(strXPathKey)) {
		// get the PartNumbers
		setPartNumbers(toStringArray(getXPathParameterValues(mapXPathParameters, "PartNumber.1")));
 		// get the StoreNames
		setOnlineStoreIdentifiers(toStringArray(getXPathParameterValues(mapXPathParameters, "NameIdentifier.1")));

	}else if ("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[(PartNumber=)] and (OnlineStoreIdentifier/ExternalIdentifier[(NameIdentifier=)] or PhysicalStoreIdentifier[(ExternalIdentifier=)])]]".equals(strXPathKey)) {
		// get the PartNumbers
		setPartNumbers(toStringArray(getXPathParameterValues(mapXPathParameters, "PartNumber.1")));
 		// get the StoreNames
		setOnlineStoreIdentifiers(toStringArray(getXPathParameterValues(mapXPathParameters, "NameIdentifier.1")));
 		// get the PhysicalStoreIdentifiers
		setPhysicalStoreIdentifiers(toStringArray(getXPathParameterValues(mapXPathParameters, "ExternalIdentifier.1")));

   } else if ("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[(PartNumber=)] and PhysicalStoreIdentifier[(ExternalIdentifier=)]]]".equals(strXPathKey)) {
		// get the PartNumbers
		setPartNumbers(toStringArray(getXPathParameterValues(mapXPathParameters, "PartNumber.1")));
 		// get the PhysicalStoreIdentifiers
		setPhysicalStoreIdentifiers(toStringArray(getXPathParameterValues(mapXPathParameters, "ExternalIdentifier.1")));

    } else {
		// Any other key is rejected here before any database or service lookup runs, and the key
		// is passed as the message parameter.
		throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_INVALID_XPATH_KEY",
															new Object[] { strXPathKey }, CLASSNAME, METHODNAME);
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}


/**
 * Reads the store ID from the BaseContext on first use and caches it; any failure during lookup is
 * wrapped in an InventorySystemException with the original exception as cause.
 */
protected Integer getStoreId() throws InventoryApplicationException {

	final String METHODNAME = "getStoreId";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

	try {
		if (inStoreId == null) {
			ContextService contextService = ContextServiceFactory.getContextService();
			BaseContext baseContext = (BaseContext) contextService.findContext(BaseContext.class.getName());
			inStoreId = baseContext.getStoreId();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {			
			LOGGER.exiting(CLASSNAME, METHODNAME, inStoreId);
		}

		return inStoreId;

	} catch (Exception e) {
		throw new InventorySystemException("", null,
															CLASSNAME, METHODNAME, e);
	}

}


/**
 * Takes the timestamp for the current activity token once and caches it, so every effective
 * fulfillment center lookup in this run uses the same moment.
 */
protected Timestamp getCurrentTime() throws InventoryApplicationException {

	final String METHODNAME = "getCurrentTime()";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {			
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

	try {
		if (itsCurrentTime == null) {
			ContextService contextService = ContextServiceFactory.getContextService();
			BaseContext baseContext = (BaseContext) contextService.findContext(BaseContext.class.getName());
			itsCurrentTime = TimestampHelper.getCurrentTime(baseContext.getActivityToken());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {			
			LOGGER.exiting(CLASSNAME, METHODNAME, itsCurrentTime);
		}

		return itsCurrentTime;

	} catch (Exception e) {
		throw new InventorySystemException("", null,
												CLASSNAME, METHODNAME, e);
	}

}


/**
 * Builds a CommandContextImpl from the activity token on first use and reuses it for the
 * fulfillment registry calls.
 */
protected CommandContext getCommandContext() throws InventoryApplicationException {

	final String METHODNAME = "getCommandContext";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

	try {
		if (iCommandContext == null) {
			ContextService contextService = ContextServiceFactory.getContextService();
			BaseContext baseContext = (BaseContext) contextService.findContext(BaseContext.class.getName());
			iCommandContext	= new CommandContextImpl(baseContext.getActivityToken());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {					
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return iCommandContext;

	} catch (Exception e) {
		throw new InventorySystemException("", null,
												CLASSNAME, METHODNAME, e);
	}

}


/**
 * Must run before resolveCatalogEntries, because setBaseItemInfo decides whether to load base
 * items from the inventory system stored here. A failure to find the store or read its setting
 * becomes an application exception naming the store ID.
 */
protected void resolveStoreInventorySystem() throws InventoryApplicationException {

	final String METHODNAME = "resolveStoreInventorySystem()";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

	try {
		StoreAccessBean abStore = StoreRegistry.singleton().find(getStoreId());
		setInventorySystem(abStore.getInventorySystem());
	} catch (Exception e) {
		// getStoreId is called again for the message parameter; when the failure came from the
		// registry lookup, the ID is already cached and returned without a new context lookup.
		throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_ID",
														new Object[] { getStoreId() }, CLASSNAME, METHODNAME, e);
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}

protected void setInventorySystem(Short inventorySystem) {
	inInventorySystem = inventorySystem;
}

protected Short getInventorySystem() {
	return inInventorySystem;
}

/**
 * Resolves catalog entries from IDs when any are given, otherwise from part numbers within the
 * current store. In both paths the found entries go into the map, base items are loaded for ATP
 * stores, and the ID and part number arrays are rebuilt from what the database returned, so
 * requested entries that were not found drop out. The ID path fails the whole request on a wrong
 * entry type, whereas the part number path just skips such entries.
 */
protected void resolveCatalogEntries() throws InventoryApplicationException {

	final String METHODNAME = "resolveCatalogEntries()";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

    Long[] nCatalogEntryIds = getCatalogEntryIds();
	String[] strPartNumbers = getPartNumbers();

	if (nCatalogEntryIds != null && nCatalogEntryIds.length > 0) {

		// Captured only to fill the parameters of the invalid-type exception thrown below.
		String errorCatEntryType = "";
		long errorCatEntryId = 0;
        try {

            // add the catalogentry info to the map
			Enumeration enCatalogEntries = CatalogEntryCache.findByCatalogEntryIds(nCatalogEntryIds);
                        List tempCatentryIdsList = new ArrayList();

            while (enCatalogEntries.hasMoreElements()) {
                CatalogEntryAccessBean abCatalogEntry = (CatalogEntryAccessBean) enCatalogEntries.nextElement();

				//Check the type of the catalog entry.  Only ItemBean or PackageBean types are acceptable.
                String abCatalogEntryType = abCatalogEntry.getType();
                // Only ItemBean and PackageBean entries are accepted; anything else stops
                // resolution for every requested ID.
                if ( !( ITEMBEANTYPE.equalsIgnoreCase(abCatalogEntryType) || PACKAGEBEANTYPE.equalsIgnoreCase(abCatalogEntryType) ) ) {
                    errorCatEntryId = abCatalogEntry.getCatalogEntryReferenceNumberInEJBType();
                    errorCatEntryType = abCatalogEntry.getType();

                    throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_INVALID_CATENTRY_TYPE",
														new Object[] { errorCatEntryId, errorCatEntryType }, CLASSNAME, METHODNAME);
                }
                
				Long nCatalogEntryId = abCatalogEntry.getCatalogEntryReferenceNumberInEJBType();
                
				setCatalogEntry(nCatalogEntryId, abCatalogEntry);

                // Collects IDs in the order the cache returned them, which becomes the new order
                // of the ID array.
                tempCatentryIdsList.add(nCatalogEntryId);

                // May throw the base item exception, which the catch below rethrows unchanged.
                setBaseItemInfo(nCatalogEntryId, abCatalogEntry);

			}

            Long[] tempCatentryIds = new Long[tempCatentryIdsList.size()];

            tempCatentryIdsList.toArray(tempCatentryIds);

            // Re-set catentry ids based on the information found in the database.
            setCatalogEntryIds(tempCatentryIds);

            // Part numbers are derived from the rebuilt IDs so both arrays stay index-aligned,
            // e.g. IDs {10, 12} give part numbers {pn(10), pn(12)}.
            nCatalogEntryIds = getCatalogEntryIds();

			if (nCatalogEntryIds != null) {
				strPartNumbers = new String[nCatalogEntryIds.length];

				for (int i=0;i<nCatalogEntryIds.length;i++) {
	                if (LoggingHelper.isTraceEnabled(LOGGER)) {	
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolve CatalogEntryId: " + nCatalogEntryIds[i]);
				    }

	                CatalogEntryAccessBean abCatalogEntry = getCatalogEntry(nCatalogEntryIds[i]);

	                strPartNumbers[i] = abCatalogEntry == null ? null : abCatalogEntry.getPartNumber();
				}

				setPartNumbers(strPartNumbers);
			}

		} catch (Exception e) {
			// The two specific keys are rethrown as they are so the caller sees the precise
			// message; any other failure is wrapped with the ID array as message parameters.
			if ( (e instanceof InventoryApplicationException) &&
				 ("_APP_INVENTORYAVAILABILITY_INVALID_CATENTRY_TYPE".equalsIgnoreCase(((InventoryApplicationException)e).getMessageKey())
					 || "_APP_INVENTORYAVAILABILITY_FAILED_TO_GET_BASEITEM_FOR_CATENTRY_BY_ID".equalsIgnoreCase(((InventoryApplicationException)e).getMessageKey())) ) {
				throw (InventoryApplicationException)e;
			} else {
				throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_CATENTRY_BY_ID",
														nCatalogEntryIds, CLASSNAME, METHODNAME, e);
			}
		}

	} else if (strPartNumbers != null && strPartNumbers.length > 0) {

		// Maps each found part number to its catalog entry ID; a part number found twice keeps the
		// ID of the last entry returned.
		Map mapPartNumberToCatalogEntryId = new HashMap();

		try {
			CatalogEntryAccessBean abCatalogEntry = new CatalogEntryAccessBean();

			// The lookup is limited to the store from the BaseContext.
			Enumeration enCatalogEntries = abCatalogEntry.findByPartNumbersAndStore(strPartNumbers, getStoreId());

			while (enCatalogEntries.hasMoreElements()) {
				abCatalogEntry = (CatalogEntryAccessBean) enCatalogEntries.nextElement();

				//Check the type of the catalog entry.  Only ItemBean or PackageBean types are acceptable.
                String abCatalogEntryType = abCatalogEntry.getType();
                if (!( ITEMBEANTYPE.equalsIgnoreCase(abCatalogEntryType) || PACKAGEBEANTYPE.equalsIgnoreCase(abCatalogEntryType) ) ) {
                    // Unlike the ID path, an entry of another type is left out without an error.
                    continue;
                }

        		Long nCatalogEntryId = abCatalogEntry.getCatalogEntryReferenceNumberInEJBType();
        		String strPartNumber = abCatalogEntry.getPartNumber();

	            if (LoggingHelper.isTraceEnabled(LOGGER)) {	
				    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolve PartNumber: " + strPartNumber);
			    }
			    
				setCatalogEntry(nCatalogEntryId, abCatalogEntry);

                setBaseItemInfo(nCatalogEntryId, abCatalogEntry);
                
     		    mapPartNumberToCatalogEntryId.put(strPartNumber, nCatalogEntryId);

			}

            // HashMap.keySet() does not return null, so this block runs even when nothing matched,
            // leaving both arrays empty rather than null.
            if (mapPartNumberToCatalogEntryId.keySet() != null) {

				// Part numbers come from the map's key set, so their order follows the HashMap and
				// may differ from the request order, and duplicates in the request collapse into
				// one.
				String[] tempPartNumbers = new String[mapPartNumberToCatalogEntryId.keySet().size()];

				mapPartNumberToCatalogEntryId.keySet().toArray(tempPartNumbers);

				nCatalogEntryIds = new Long[tempPartNumbers.length];

	            for (int i=0;i<tempPartNumbers.length;i++) {
	                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolve partNumber: " + tempPartNumbers[i]);
	                }

	               // Fills the ID array at the same index as its part number, keeping the two
	               // arrays aligned.
	               nCatalogEntryIds[i] = (Long) mapPartNumberToCatalogEntryId.get(tempPartNumbers[i]);

				}

				// set catalogEntryIds where some entries might be missing
				setCatalogEntryIds(nCatalogEntryIds);

	            // get the partnumber from abCatalogEntry, the partnumber needs to match each other
	            setPartNumbers(tempPartNumbers);

			}

		} catch (Exception e) {
		    // Only the base item failure is passed through; every other error, including ones from
		    // getStoreId, becomes the part-number lookup exception with the requested part numbers
		    // as parameters.
		    if ( (e instanceof InventoryApplicationException) &&
				 ("_APP_INVENTORYAVAILABILITY_FAILED_TO_GET_BASEITEM_FOR_CATENTRY_BY_ID".equalsIgnoreCase(((InventoryApplicationException)e).getMessageKey())) ) {
					throw (InventoryApplicationException)e;
				} else {
					throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_CATENTRY_BY_PARTNUMBER",
														strPartNumbers, CLASSNAME, METHODNAME, e);
				}

		}
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}


//  Determines the base item associated with the specified catalog entry and caches it.
//	Only done for the ATP inventory system.
protected void setBaseItemInfo(Long nCatalogEntryId, CatalogEntryAccessBean abCatalogEntry) throws InventoryApplicationException {
	
	// Base items are stored only when the inventory system equals the ATP code; otherwise nothing
	// is stored for the entry.
	final String METHODNAME = "setBaseItemInfo(Long , CatalogEntryAccessBean)";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {				
		LOGGER.entering(CLASSNAME, METHODNAME);
	}
	
	Short nInventorySystem = getInventorySystem();
	
	// Get baseitem info only if the inventory system is ATP.
	if (nInventorySystem != null && nInventorySystem == ATP_INVENTORY_SYSTEM) {
		try {			

			// An entry that carries its own base item uses it directly; otherwise the base item is
			// reached through the entry's item specification.
			if (abCatalogEntry.getBaseItem() != null)
			{
				// just set the base item
				setBaseItem(nCatalogEntryId, abCatalogEntry.getBaseItem());

			}else{
				// get the included base item for the item
				Long itemspcId = abCatalogEntry.getItemspc_idInEJBType();
				// Loads the item specification by its ID, reads its base item ID, then loads that
				// base item; refreshCopyHelper performs each load, so the getters are read only
				// after it.
				ItemSpecificationAccessBean abItemSpc = new ItemSpecificationAccessBean();
				abItemSpc .setInitKey_itemspcId(itemspcId.toString());
				abItemSpc .refreshCopyHelper();
					
				String strBaseItemId = abItemSpc.getBaseItemId();
				BaseItemAccessBean abBaseItem = new BaseItemAccessBean();
				abBaseItem.setInitKey_baseItemId(strBaseItemId);
				abBaseItem.refreshCopyHelper();
				
				setBaseItem(nCatalogEntryId, abBaseItem);

			}
			
		} catch (Exception baseitemException ){
			// Any failure in either path is reported under the base item key with the catalog
			// entry ID, which resolveCatalogEntries rethrows without wrapping.
			throw new InventoryApplicationException(
					"_APP_INVENTORYAVAILABILITY_FAILED_TO_GET_BASEITEM_FOR_CATENTRY_BY_ID",
					new Object[] { nCatalogEntryId }, CLASSNAME, METHODNAME, baseitemException);
		}
	}
	

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}

/**
 * Resolves online stores from IDs when any are given, otherwise from identifiers. The ID path
 * looks each store up in the StoreRegistry and derives aligned identifiers; the identifier path
 * looks each one up by distinguished name and derives aligned IDs. A store that cannot be resolved
 * leaves null at its index instead of raising an error, and identifier lookup failures are only
 * logged.
 */
protected void resolveOnlineStores() throws InventoryApplicationException {

	final String METHODNAME = "resolveOnlineStores()";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

    Integer[] nOnlineStoreIds = getOnlineStoreIds();
	String[] strOnlineStoreIdentifiers = getOnlineStoreIdentifiers();

	if (nOnlineStoreIds != null && nOnlineStoreIds.length > 0) {
		strOnlineStoreIdentifiers = new String[nOnlineStoreIds.length];

        for (int i=0;i<nOnlineStoreIds.length;i++) {

	        if (LoggingHelper.isTraceEnabled(LOGGER)) {	        	
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolve onlineStoreId: " + nOnlineStoreIds[i]);
			}

            StoreAccessBean abOnlineStore = StoreRegistry.singleton().find(nOnlineStoreIds[i]);

            // A store the registry does not return is still stored, with a null value, and
            // resolveFulfillmentCenterIds skips it because it tests the map value for null.
            setOnlineStore(nOnlineStoreIds[i], abOnlineStore);
            
            try {
                // If reading the identifier fails, the slot stays null and the error is only
                // logged.
                strOnlineStoreIdentifiers[i] = abOnlineStore == null ? null : abOnlineStore.getIdentifier();
            }catch (Exception e)
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to get online store identifier : " + e.getMessage(), e);   
            }

		}

		setOnlineStoreIdentifiers(strOnlineStoreIdentifiers);

	} else if (strOnlineStoreIdentifiers != null && strOnlineStoreIdentifiers.length > 0) {
		nOnlineStoreIds = new Integer[strOnlineStoreIdentifiers.length];

        for (int i=0;i<strOnlineStoreIdentifiers.length;i++) {

	        if (LoggingHelper.isTraceEnabled(LOGGER)) {	        	
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolve onlineStoreIdentifier: " + strOnlineStoreIdentifiers[i]);
		    }        	
        	
        	try {
			StoreAccessBean abOnlineStore = new StoreAccessBean();

			Enumeration enOnlineStores = abOnlineStore.findByDistinguishedName(strOnlineStoreIdentifiers[i]);

			// Only the first store matching the distinguished name is used; a name with no match
			// leaves a null ID at that index.
			if (enOnlineStores.hasMoreElements()) {
                abOnlineStore = (StoreAccessBean)enOnlineStores.nextElement();

				nOnlineStoreIds[i] = abOnlineStore.getStoreEntityIdInEJBType();

	            setOnlineStore(nOnlineStoreIds[i], abOnlineStore);
	            }
			}catch (Exception e) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to resolve online store Id : " + e.getMessage(), e);	
		}

	}

		// The rebuilt array keeps the request length, so unresolved identifiers stay paired with
		// null IDs.
		setOnlineStoreIds(nOnlineStoreIds);
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}

/**
 * Resolves physical stores through the store service with the "IBM_Store_Details" access profile,
 * from unique IDs when given, otherwise from external identifiers. Each path fills the physical
 * store map and rebuilds the other array aligned with the request, with null where nothing was
 * returned. Every exception in this method is logged and swallowed, so a service failure leaves
 * the physical store data partly filled and the command carries on.
 */
protected void resolvePhysicalStores() throws InventoryApplicationException {

	final String METHODNAME = "resolvePhysicalStores";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

	try {
		String[] strPhysicalStoreIds = getPhysicalStoreIds();
		String[] strPhysicalStoreIdentifiers = getPhysicalStoreIdentifiers();

		if (strPhysicalStoreIds != null && strPhysicalStoreIds.length > 0) {

			ShowPhysicalStoreType sdoShowPhysicalStore =
				new StoreFacadeClient()
						.getPhysicalStoresByUniqueIDs(
							"IBM_Store_Details", // get all storeInfo
							strPhysicalStoreIds);

			// Each returned store is cached under the unique ID the service reports, which is the
			// key used for the aligned lookup below.
			List listPhysicalStores = sdoShowPhysicalStore.getDataArea().getPhysicalStore();

			Iterator itPhysicalStores = listPhysicalStores.iterator();

			while (itPhysicalStores.hasNext()) {

				PhysicalStoreType sdoPhysicalStore = (PhysicalStoreType) itPhysicalStores.next();

				String strPhysicalStoreId = sdoPhysicalStore.getPhysicalStoreIdentifier().getUniqueID();

			setPhysicalStore(strPhysicalStoreId, sdoPhysicalStore);

			}

            // Builds identifiers in request order; a requested ID the service did not return gets
            // null.
            strPhysicalStoreIdentifiers = new String[strPhysicalStoreIds.length];

		for (int i=0;i<strPhysicalStoreIds.length;i++) {

		        if (LoggingHelper.isTraceEnabled(LOGGER)) {	        		        	
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolve physicalStoreId: " + strPhysicalStoreIds[i]);
		        }

				PhysicalStoreType sdoPhysicalStore = getPhysicalStore(strPhysicalStoreIds[i]);

                strPhysicalStoreIdentifiers[i] = sdoPhysicalStore == null ? null : sdoPhysicalStore.getPhysicalStoreIdentifier().getExternalIdentifier();

			}

            setPhysicalStoreIdentifiers(strPhysicalStoreIdentifiers);

        } else if (strPhysicalStoreIdentifiers != null) {

			// External identifier to unique ID; if several returned stores share an external
			// identifier, the last one returned wins.
			Map mapPhysicalStoreIdentifierToId = new HashMap();

			//build a storeFacadeClient and query the store service to get store information
			StoreFacadeClient storeFacadeClient = new StoreFacadeClient();
			//get Store Id from Context service
			Integer storeId = getStoreId();
				
			// The first query is scoped to the current store ID from the context.
			ShowPhysicalStoreType sdoShowPhysicalStore = storeFacadeClient.getStorePhysicalStoresByExternalIdentifiers(
				"IBM_Store_Details", // get all storeInfo
				storeId,
				strPhysicalStoreIdentifiers,
				null,
				null,
				null);

			List listPhysicalStores = sdoShowPhysicalStore.getDataArea().getPhysicalStore();

			// If nothing was found for the current store, query again without a store id.
			if((listPhysicalStores == null || listPhysicalStores.size() == 0) && !(ECConstants.EC_NO_STOREID.equals(storeId))) {
				//query all physical stores by external identifier
				sdoShowPhysicalStore = new StoreFacadeClient().getStorePhysicalStoresByExternalIdentifiers(
					"IBM_Store_Details", 
					null,
					strPhysicalStoreIdentifiers,
					null,
					null,
					null);

				listPhysicalStores = sdoShowPhysicalStore.getDataArea().getPhysicalStore();
			}

			Iterator itPhysicalStores = listPhysicalStores.iterator();
			while (itPhysicalStores.hasNext()) {
				PhysicalStoreType sdoPhysicalStore = (PhysicalStoreType) itPhysicalStores.next();
				String strPhysicalStoreId = sdoPhysicalStore.getPhysicalStoreIdentifier().getUniqueID();
				String strPhysicalStoreIdentifier = sdoPhysicalStore.getPhysicalStoreIdentifier().getExternalIdentifier();

				setPhysicalStore(strPhysicalStoreId, sdoPhysicalStore);

				mapPhysicalStoreIdentifierToId.put(strPhysicalStoreIdentifier, strPhysicalStoreId);
			}

            // IDs are rebuilt in the order of the requested identifiers, with null for identifiers
            // that were not found.
            strPhysicalStoreIds = new String[strPhysicalStoreIdentifiers.length];

		for (int i=0;i<strPhysicalStoreIdentifiers.length;i++) {

		        if (LoggingHelper.isTraceEnabled(LOGGER)) {		        		        	
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolve physicalStoreIdentifier: " + strPhysicalStoreIdentifiers[i]);
		        }
		        
				strPhysicalStoreIds[i] = (String) mapPhysicalStoreIdentifierToId.get(strPhysicalStoreIdentifiers[i]);

			}

			setPhysicalStoreIds(strPhysicalStoreIds);
		}

	} catch (Exception e) {
	
			// Errors are logged at trace level rather than rethrown, so availability can still be
			// composed for the online stores and catalog entries.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to resolve physical store : " + e.getMessage(), e);	

	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}

/**
 * Gathers the fulfillment centers an online store can ship from: for each allowable shipping mode
 * it asks the FulfillmentRegistry for the centers effective at the cached current time and merges
 * them into a TreeSet, which sorts and removes duplicates. Example: modes giving {2, 1} and {1, 3}
 * store {1, 2, 3}. Nothing is stored when no center is found, and any failure is wrapped in an
 * InventorySystemException.
 */
protected void resolveOnlineStoreFulfillmentCenterIds(Integer anOnlineStoreId) throws InventoryApplicationException {

	final String METHODNAME = "resolveOnlineStoreFulfillmentCenterIds(Integer)";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { anOnlineStoreId });
	}

	try {

			Set setFulfillmentCenterIds = new TreeSet();

		ShippingModeAccessBean[] abShippingModes =
				ShippingHelper.getInstance().getAllowableShippingModes(anOnlineStoreId);

		if (abShippingModes != null) {

				for (int i=0;i<abShippingModes.length;i++) {

					// A mode is used unless its code is "PickupInStore" and it has no carrier; a
					// pickup mode that has a carrier is still included.
					if (!"PickupInStore".equals(abShippingModes[i].getCode()) || abShippingModes[i].getCarrier() != null) {

			            Integer[] nFulfillmentCenterIds =
						  	FulfillmentRegistry.getInstance().getEffectiveFulfillmentCenterIds(
			                    anOnlineStoreId,
			                    abShippingModes[i].getShippingModeIdInEJBType(),
			                    getCurrentTime(),
			                    null,
			                    getCommandContext());

						if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length != 0) {

				            for (int j=0;j<nFulfillmentCenterIds.length;j++) {
					        		setFulfillmentCenterIds.add(nFulfillmentCenterIds[j]);
					        	}
					    	}
				    	}
			    	}
			}
			if (!setFulfillmentCenterIds.isEmpty()) {

			        Integer[] nFulfillmentCenterIds = new Integer[setFulfillmentCenterIds.size()];

			        setFulfillmentCenterIds.toArray(nFulfillmentCenterIds);

	   		     setOnlineStoreFulfillmentCenterIds(anOnlineStoreId, nFulfillmentCenterIds);

		        }

      } catch (Exception e) {
                throw new InventorySystemException(
			                "",
        			        null,
                			CLASSNAME,
                			METHODNAME,
			                e);
       }

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {					
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

  }

  /**
   * Gathers the fulfillment centers linked to a physical store through its store-to-center
   * relationships. The unique ID must parse as an Integer; a non-numeric ID throws and is wrapped
   * in an InventorySystemException. A HashSet removes duplicates but leaves the array order
   * unspecified, and nothing is stored when the store has no relationships.
   */
  protected void resolvePhysicalStoreFulfillmentCenterIds(String astrPhysicalStoreId) throws InventoryApplicationException {


	final String METHODNAME = "resolvePhysicalStoreFulfillmentCenterIds";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrPhysicalStoreId });
	}

	try {
		Integer nPhysicalStoreId = Integer.valueOf(astrPhysicalStoreId);

			Set setFulfillmentCenterIds = new HashSet();

		Enumeration enRelationships =
				new PhysicalStoreFulfillmentCenterRelationshipAccessBean().findByPhysicalStoreId(nPhysicalStoreId);

		while (enRelationships.hasMoreElements()) {

			PhysicalStoreFulfillmentCenterRelationshipAccessBean abRelationship =
					(PhysicalStoreFulfillmentCenterRelationshipAccessBean) enRelationships.nextElement();

			setFulfillmentCenterIds.add(abRelationship.getFulfillmentCenterId());

		}

		    if (!setFulfillmentCenterIds.isEmpty()) {

			    Integer[] nFulfillmentCenterIds = new Integer[setFulfillmentCenterIds.size()];

			    setFulfillmentCenterIds.toArray(nFulfillmentCenterIds);

	     	    setPhysicalStoreFulfillmentCenterIds(astrPhysicalStoreId, nFulfillmentCenterIds);
		    }

      } catch (Exception e) {
                throw new InventorySystemException(
			                "",
        			        null,
                			CLASSNAME,
			                METHODNAME,
					e);
       }

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {					
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

  }

 /**
  * Builds the overall center list from every online store and physical store found earlier, so it
  * must run after resolveOnlineStores and resolvePhysicalStores. Per-store results are kept in
  * their maps, and their union is sorted by the TreeSet. Example: online {5, 2} and physical {2,
  * 9} give [2, 5, 9] and "2,5,9". Exceptions from the per-store methods are not caught here and
  * abort the command.
  */
 protected void resolveFulfillmentCenterIds() throws InventoryApplicationException {

	final String METHODNAME = "resolveFulfillmentCenterIds()";
	
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	
		LOGGER.entering(CLASSNAME, METHODNAME);
	}


		Set setFulfillmentCenterIds = new TreeSet();

		Integer[] nOnlineStoreIds = getOnlineStoreIds();

	if (nOnlineStoreIds != null && nOnlineStoreIds.length > 0) {

			for (int i=0; i<nOnlineStoreIds.length; i++) {

				// Stores that were not resolved, whose map value is null, are skipped, so they
				// contribute no centers.
				if (getOnlineStore(nOnlineStoreIds[i]) != null) {
					resolveOnlineStoreFulfillmentCenterIds(nOnlineStoreIds[i]);

				Integer[] nFulfillmentCenterIds = getOnlineStoreFulfillmentCenterIds(nOnlineStoreIds[i]);

				if (nFulfillmentCenterIds != null) {
					for (int j=0; j<nFulfillmentCenterIds.length; j++) {

				            if (LoggingHelper.isTraceEnabled(LOGGER)) {					            	
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "resolved FulfillmentCenterId: " + nFulfillmentCenterIds[j]);
					        }

					        setFulfillmentCenterIds.add(nFulfillmentCenterIds[j]);
					}
				}
			}
		}
	}

	String[] strPhysicalStoreIds = getPhysicalStoreIds();

	if (strPhysicalStoreIds != null && strPhysicalStoreIds.length > 0) {
		for (int i=0; i<strPhysicalStoreIds.length; i++) {
			// Physical store IDs left null by failed resolution find no map entry and are skipped
			// here.
			if (getPhysicalStore(strPhysicalStoreIds[i]) != null) {
					resolvePhysicalStoreFulfillmentCenterIds(strPhysicalStoreIds[i]);

				Integer[] nFulfillmentCenterIds = getPhysicalStoreFulfillmentCenterIds(strPhysicalStoreIds[i]);

					if (nFulfillmentCenterIds != null) {

							for (int j=0; j<nFulfillmentCenterIds.length; j++) {

							        setFulfillmentCenterIds.add(nFulfillmentCenterIds[j]);
							}
					}
				}
		}
	}

	// When no center was found, both the array and the comma list stay null rather than becoming
	// empty.
	if (!setFulfillmentCenterIds.isEmpty()) {

		    Integer[] nFulfillmentCenterIds = new Integer[setFulfillmentCenterIds.size()];

		    setFulfillmentCenterIds.toArray(nFulfillmentCenterIds);

		        StringBuffer sbFulfillmentCenterIdList = new StringBuffer();

		        // The first ID is appended without a separator and each later one after a comma;
		        // the non-empty check above guarantees index 0 exists.
		        sbFulfillmentCenterIdList.append(nFulfillmentCenterIds[0]);

		        for (int i=1; i<nFulfillmentCenterIds.length; i++) {

		                sbFulfillmentCenterIdList.append(',');

		                sbFulfillmentCenterIdList.append(nFulfillmentCenterIds[i]);
		        }

	     	  setFulfillmentCenterIds(nFulfillmentCenterIds);

	       setFulfillmentCenterIdList(sbFulfillmentCenterIdList.toString());

	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {					
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
 }


/**
 * Runs the resolution steps in a fixed order, then picks a compose command by inventory system,
 * passes it everything resolved and keeps the nouns it returns.
 */
public void performExecute() throws Exception {
	
	final String METHODNAME = "performExecute()";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
		LOGGER.entering(CLASSNAME, METHODNAME);
	}

	AbstractComposeInventoryAvailabilityCmdImpl composeCmd = null;
	String commandKey = null;
	
	// Must come first, because resolveCatalogEntries reads the inventory system to decide whether
	// to load base items.
	resolveStoreInventorySystem();
	resolveXPathParameters();

	resolveCatalogEntries();
	resolveOnlineStores();
	resolvePhysicalStores();
	// Runs after both store steps because it only uses stores whose map value is not null.
	resolveFulfillmentCenterIds();

	Short nInventorySystem = getInventorySystem();
	
	// The value set (Short)  of ATP Inventory is -1, non ATP inventory system is -2.
	switch (nInventorySystem) {
		// The no-inventory and non-ATP codes share the "NonATPInventorySystem" command key; any
		// code not listed ends in the exception under default.
		case DOM_INVENTORY_SYSTEM:
			commandKey = "DOMInventorySystem";
			break;

		case NO_INVENTORY_SYSTEM:
		case NONATP_INVENTORY_SYSTEM:
			commandKey = "NonATPInventorySystem";
			break;

		case ATP_INVENTORY_SYSTEM:
			commandKey = "ATPInventorySystem";
			break;

		default:
			throw new InventoryApplicationException("_APP_GET_INVENTORYAVAILABILITY_INVALID_INVENTORY_SYSTEM",
														new Object[] { nInventorySystem }, CLASSNAME, METHODNAME);
	}
	
	// The compose command is created from the interface name and the selected key, and the result
	// must be an AbstractComposeInventoryAvailabilityCmdImpl or the cast fails.
	composeCmd = (AbstractComposeInventoryAvailabilityCmdImpl) CommandFactory.getInstance().createCommand(
			new GenericCommandKeyImpl(getComposeCommandInterface(), commandKey, false));

	initComposeCommand(composeCmd);

	composeCmd.execute();

	// The result nouns come only from the compose command; this class does not build nouns itself.
	setNouns(composeCmd.getNouns());

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {			
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	}

	/**
	 * Hands the compose command every resolved array and the map fields themselves, not copies, so
	 * the compose command sees the same map objects this command filled.
	 */
	public void initComposeCommand(ComposeInventoryAvailabilityCmd command){		

		command.setCatalogEntryIds(getCatalogEntryIds());
		command.setPartNumbers(getPartNumbers());
		command.setCatalogEntryAccessBeans(getCatalogEntries());
		command.setBaseItems(getBaseItems());
		command.setOnlineStoreIdentifiers(getOnlineStoreIdentifiers());
		command.setOnlineStoreIds(getOnlineStoreIds());
		command.setOnlineStores(getOnlineStores());
		command.setPhysicalStoreIdentifiers(getPhysicalStoreIdentifiers());
		command.setPhysicalStoreIds(getPhysicalStoreIds());
		command.setPhysicalStores(getPhysicalStores());
		command.setComponentId(getComponentId());
		command.setSearchExpression(getSearchExpression());
		command.setFulfillmentCenterIds(getFulfillmentCenterIds());
		command.setFulfillmentCenterIdList(getFulfillmentCenterIdList());

		command.setOnlineStoreFulfillmentCenterIds(getOnlineStoreFulfillmentCenterIds());
		command.setPhysicalStoreFulfillmentCenterIds(getPhysicalStoreFulfillmentCenterIds());
	}

	/**
	 * Supplies the interface name used as the command key in performExecute; overriding it changes
	 * which compose command family is looked up.
	 */
	public String getComposeCommandInterface(){
		
		return ComposeInventoryAvailabilityCmd.class.getName();
	}

	
	/**
	 * Returns null until performExecute has finished successfully.
	 */
	public List getNouns() {
		return ilistNouns;
	}

	public void setNouns(List alistNouns) {
		ilistNouns = alistNouns;
	}

	/**
	 * Read from the ExecutionContext each time rather than cached.
	 */
	protected String getComponentId() {

		return ExecutionContext.getInstance().getComponentId();

	}

	/**
	 * Each of these returns the eINSTANCE singleton of its factory rather than creating a new
	 * factory.
	 */
	protected InventoryFactory getInventoryFactory() {
		return InventoryFactory.eINSTANCE;
	}

	protected StoreFactory getStoreFactory() {
		return StoreFactory.eINSTANCE;
	}

	protected CommerceFoundationFactory getCommerceFoundationFactory() {
	   return CommerceFoundationFactory.eINSTANCE;
	}
	
	/**
	 * These return the live map fields, so a caller that changes a map changes this command's
	 * state.
	 */
	public Map getCatalogEntries(){
		return imapCatalogEntries;
	}

	public Map getBaseItems(){
		return imapBaseItems;
	}

	public Map getPhysicalStores(){
		return imapPhysicalStores;
	}

	public Map getOnlineStoreFulfillmentCenterIds(){
		return imapOnlineStoreFulfillmentCenterIds;
	}

	public Map getPhysicalStoreFulfillmentCenterIds(){
		return imapPhysicalStoreFulfillmentCenterIds;
	}

	public Map getOnlineStores(){
		return imapOnlineStores;
	}
	
}
