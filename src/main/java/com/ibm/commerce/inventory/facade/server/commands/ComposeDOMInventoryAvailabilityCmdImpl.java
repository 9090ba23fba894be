/*
 * Resolves inventory availability for each requested catalog entry across the requested online and
 * physical stores. It tries an in-memory cache first, then a database cache, and only then a
 * remote inventory service, using configured fallback values when the remote side returns too
 * little. execute drives the work per catalog entry: fetchDOMInventoryAvailabilityNouns checks the
 * caches, queues each store that missed in the uncached store lists and remembers its
 * configuration in configurationMap. getInventoryAvailabilityFromDOM turns the queued stores into
 * one request, refineDOMResults maps the reply back to internal ids, and updateCache writes the
 * reply into the caches. The uncached lists and isCacheValid are instance state reset per catalog
 * entry, while the static lockTable serializes remote lookups for the same catalog entry across
 * threads.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.PerformanceLoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.integration.sterling.oms.helper.SterlingOMSHelper;
import com.ibm.commerce.inventory.facade.client.ExternalInventoryFacadeClient;
import com.ibm.commerce.inventory.facade.client.util.GetInventoryAvailabilityExpressionBuilder;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.helper.DBCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfiguration;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfigurationHelper;
import com.ibm.commerce.inventory.facade.server.helper.MemoryCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.XMLDateTimeHelper;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCache;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCacheKey;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.websphere.command.CommandException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the implementation for the compose inventory availability
 * command. This is the command which will integrate with external inventory
 * system and compose and return the inventory availability information to
 * general inventory availability refresh command.
 */
public class ComposeDOMInventoryAvailabilityCmdImpl extends
AbstractComposeInventoryAvailabilityCmdImpl {
	// ---------------------------------
	// Private fields.
	// ---------------------------------
	
	/**
	 * COPYRIGHT
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = ComposeDOMInventoryAvailabilityCmdImpl.class
			.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ComposeDOMInventoryAvailabilityCmdImpl.class);;

	/** Constant for thousand. */
	private static final long THOUSAND = 1000L;
	/** Service name for Item Availablility Check in Sterling. **/
	private static final String SERVICE_GET_INVENTORY_AVAILABILITY_ONLINE = "monitorItemAvailability";

	/** The uncached online store ids which should be fetched from store DOM. */
	private List iUncachedOnlineStoreIds = new ArrayList();

	/**
	 * The uncached physical store ids which should be fetched from store DOM.
	 */
	private List iUncachedPhysicalStoreIds = new ArrayList();

	/**
	 * Maps a cache key of catalog entry, online store and physical store ids to the inventory
	 * configuration read for that combination. It is filled only when a store is queued for the
	 * remote call. updateCache and the fallback step in execute read it back with a key built from
	 * the same three values. Nothing removes entries, so it grows across catalog entries within
	 * one command instance.
	 */
	private Map configurationMap = new HashMap();

	/**
	 * Set to true by the expiry checks when the relevant expiry interval is absent or nonzero, or
	 * when memory expiry checking is off. execute resets it to false for each catalog entry and
	 * uses it to choose between the locked double lookup and an unlocked direct remote call. It is
	 * protected, so subclasses can read or set it.
	 */
	protected boolean isCacheValid = false;

	/**
	 * Static and shared by all instances. It maps a catalog entry id string to a one-element int
	 * array that is both the monitor for that entry and a count of threads holding or waiting on
	 * it. Every read or write of the table and of each counter happens while synchronized on the
	 * table itself.
	 */
	protected static Hashtable lockTable = new Hashtable();

	/** the three values defined for inventory status in the DOM **/
	private static final String DOM_AVAILABLE = "AVL";
	/**
	 * Fallback status codes, compared with the trimmed fallback status from the configuration. Any
	 * other value leaves the composed noun without an inventory status.
	 */
	private static final String DOM_BACKORDERABLE = "BA";
	private static final String DOM_UNAVAILABLE = "UAVL";
	
	/** The inventory status backorderable */
	private static final String BACKORDERABLE = "Backorderable";

	/**
	 * Gets the uncached online store ids which should be fetched from store
	 * DOM.
	 * 
	 * @return A list of online store identifiers which should be fetched from
	 *         DOM.
	 */
	public List getUncachedOnlineStoreIds() {
		// Returns the live field rather than a copy, so callers see and can change the online
		// store ids queued for the remote call for the catalog entry now being processed. execute
		// clears this list before each catalog entry.
		return iUncachedOnlineStoreIds;
	}

	/**
	 * Gets the uncached physical store ids which should be fetched from store
	 * DOM.
	 * 
	 * @return A list of physical store identifiers which should be fetched from
	 *         DOM.
	 */
	public List getUncachedPhysicalStoreIds() {
		// Same live-list behavior as the online variant. Its entries are the physical store id
		// strings that fetchDOMInventoryAvailabilityNouns adds on a cache miss.
		return iUncachedPhysicalStoreIds;
	}

	/**
	 * Fetches the list of inventory availability nouns using the given catalog
	 * entry identifier to refresh the inventory information from the DOM.
	 * 
	 * @param catentryId
	 *            The catalog entry identifier for the inventory availability
	 *            nouns to be refreshed.
	 * @param onlineStoreId
	 * @param physicalStoreId
	 * @return listNouns The list of retrieved inventory availability nouns.
	 * @throws AbstractApplicationException
	 *             The detail information is in exceptions.xml.
	 */
	protected List fetchDOMInventoryAvailabilityNouns(String catentryId,
			String onlineStoreId, String physicalStoreId)
			throws AbstractApplicationException {
		final String METHODNAME = "fetchDOMInventoryAvailabilityNouns(String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled((LOGGER));
		// Collects the nouns for this one store. When no configuration is found, the empty list is
		// returned, and the store is neither queued for the remote call nor given fallback data.
		List listNouns = new ArrayList();

		Invcnf inventoryConfiguration = null;
		// The online store id wins when both ids are given, and a whitespace-only id counts as
		// absent. A failure while reading the configuration, including a NullPointerException, is
		// only traced and leaves the configuration null, so the store is handled as if it had no
		// configuration.
		try {
			if ((onlineStoreId != null) && (onlineStoreId.trim().length() > 0)) {
				inventoryConfiguration = readInventoryConfigurationByCatentryIdAndOnlineStoreId(
						catentryId, onlineStoreId);
			} else if ((physicalStoreId != null)
					&& (physicalStoreId.trim().length() > 0)) {
				inventoryConfiguration = readInventoryConfigurationByCatentryIdAndPhysicalStoreId(
						catentryId, physicalStoreId);
			}
		} catch (AbstractApplicationException e) {
			if(traceEnabled) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						e.getMessage());
			}
		} catch(NullPointerException ex) {
			if(traceEnabled) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ex.getMessage());
			}
		}
		
		if (inventoryConfiguration != null) {
			// Bits of this value select the steps below. 0x01 gates the memory-cache lookup. 0x02
			// gates the database-cache lookup and also turns off the stop-threshold shortcut for
			// memory hits. 0x04 decides whether a miss in both caches is queued for the remote
			// call or answered with fallback data.
			int flags = inventoryConfiguration.getFlags();
			// Find the inventory from the memory cache if it is enabled.
			if ((flags & 0x01) != 0) {
				// The key is built from all three values, with the unused store id null, the same
				// way execute passes it.
				InventoryAvailabilityMemoryCacheKey aCacheKey = new InventoryAvailabilityMemoryCacheKey(
						catentryId, onlineStoreId, physicalStoreId);

				InventoryAvailabilityType invAvl = null;
				if (aCacheKey != null) {
					invAvl = InventoryAvailabilityMemoryCache.instance()
							.getInventory(aCacheKey);
				}
				if (invAvl != null) {
					/**
					 * Without the database cache, use the cached noun as is
					 * when its quantity is at or below the stop checking DOM
					 * threshold.
					 */
					if ((flags & (0x02)) != 0x02) 
					{
						// This shortcut applies only when bit 0x02 is clear. A memory hit at or
						// below the stop threshold is then returned without any expiry check.
						// Example: threshold quantity 10 in the configuration, stop threshold 0,
						// and a cached quantity of 0 with status Available give 0 <= 0, so the
						// noun is used and no remote call happens. The same noun with status text
						// Backorderable falls through to the expiry check.
						Double stopCheckingDOMThreshold = getStopCheckingDOMThreshold(onlineStoreId);
						if (stopCheckingDOMThreshold != null)
						{
							if (isValidStopCheckingDOMThreshold(
									stopCheckingDOMThreshold,
									inventoryConfiguration)) 
							{
								Double availableQuantity = new Double(invAvl
										.getAvailableQuantity().getValue());
								String inventoryStatus = invAvl
										.getInventoryStatus().toString();
								// backorderable items should not be skipped
								if (availableQuantity
										.compareTo(stopCheckingDOMThreshold) <= 0
										&& !inventoryStatus
												.equals(BACKORDERABLE)) {

									listNouns.add(invAvl);
								}

							}
						}
					}
					
					// Reached when the shortcut did not apply. An unexpired memory hit is
					// returned. An expired one leaves the list empty, so the database cache or the
					// remote path is tried next. isMemoryCacheExpired may also set isCacheValid as
					// a side effect.
					if (listNouns.isEmpty() == true) {
						boolean isMemoryCacheExpired = isMemoryCacheExpired(
								invAvl, inventoryConfiguration);
						if (isMemoryCacheExpired == false) {
							listNouns.add(invAvl);

							if (traceEnabled) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										"find inventory from memory cache : "
												+ aCacheKey);
							}
						}
					}
				}
			}
			// Find the inventory from the database cache.
			if ((flags & (0x02)) != 0x00
					&& listNouns.isEmpty() == true)

			{
				// Runs when bit 0x02 is set and nothing was taken from memory. The criteria use
				// the catalog entry as the first parameter and the online store, or else the
				// physical store, as the second. The access profile is copied from the command's
				// own search expression. Application exceptions pass through unchanged and any
				// other failure is wrapped in a FoundationApplicationException, so a database read
				// error aborts the whole lookup rather than counting as a miss.
				ReadBusinessObjectMediator mediator = null;
				try {
					SelectionCriteria searchExpression = new SelectionCriteria();
					searchExpression.setXPathParameter(new RelationalExpression(
							"UniqueID.1", catentryId));
					if (onlineStoreId != null) {
						searchExpression
								.setXPathKey("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]");
						searchExpression.setXPathParameter(new RelationalExpression(
								"UniqueID.2", onlineStoreId));
					} else if (physicalStoreId != null) {
						searchExpression
								.setXPathKey("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]");
						searchExpression.setXPathParameter(new RelationalExpression(
								"UniqueID.2", physicalStoreId));
					}
					searchExpression.setAccessProfile(getSearchExpression()
							.getAccessProfile());
					DataServiceFacade dataService = DataServiceFacade
							.getInstance(getComponentId());
					mediator = dataService.getReadNounMediator(searchExpression);
				} catch (AbstractApplicationException e) {
					throw e;
				} catch (Exception e) {
					throw new FoundationApplicationException("CWXFD3134E",
							new Object[] { e.getMessage() }, CLASSNAME,
							METHODNAME, e);
				}

				if (mediator != null) {
					List dbNouns = mediator.getNouns();
					boolean isDatabaseCacheExpired = false;
					// A null or empty mediator list counts as a miss. Only the first noun is
					// examined, but when it passes, the whole list from the mediator becomes the
					// result.
					if (dbNouns != null && dbNouns.size() > 0) {
						InventoryAvailabilityType invAvl = (InventoryAvailabilityType) dbNouns
								.get(0);
						/**
						 * Use the database nouns as is when the quantity is at
						 * or below the stop checking DOM threshold.
						 */
						Double stopCheckingDOMThreshold = getStopCheckingDOMThreshold(onlineStoreId);
						// Unlike the memory branch, this shortcut is not switched off by any flag.
						// It uses the same rule: quantity at or below the stop threshold, and
						// status other than Backorderable.
						if (stopCheckingDOMThreshold != null)
						{
							if (isValidStopCheckingDOMThreshold(
									stopCheckingDOMThreshold,
									inventoryConfiguration))
							{
								Double availableQuantity = new Double(invAvl
										.getAvailableQuantity().getValue());
								String inventoryStatus = invAvl
										.getInventoryStatus().toString();
								// backorderable items should not be skipped
								if (availableQuantity
										.compareTo(stopCheckingDOMThreshold) <= 0
										&& !inventoryStatus
												.equals(BACKORDERABLE)) 
								{
									listNouns = dbNouns;
								}
							}
						}

						if (listNouns.isEmpty()) {
							// Expiry follows the same threshold and interval rules as the memory
							// check, but it is not gated by the memory-expiry setting. It can also
							// set isCacheValid.
							isDatabaseCacheExpired = isDatabaseCacheExpired(
									invAvl, inventoryConfiguration);
							if (isDatabaseCacheExpired == false) {
								listNouns = dbNouns;
								if (traceEnabled) {
									LOGGER.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											"find inventory from db cache");
								}
							}
						}
					}
				}
				// Copy the noun found in the database cache to the memory cache.
				if(listNouns.isEmpty() == false){
					// Any result present here came from the database, because this branch is
					// entered only with an empty list. Its first noun is copied into the memory
					// cache, subject to the 0x10 and 0x01 bits that updateMemoryCache checks.
					updateMemoryCache((InventoryAvailabilityType)listNouns.get(0), inventoryConfiguration);	
				}
			}

			// New requests need to be sent to external inventory system.
			if ((listNouns.isEmpty() == true)) 
			{
				// Both caches missed. With bit 0x04 set, the store is queued in the matching
				// uncached list and its configuration is remembered. The returned list stays
				// empty, and execute calls the remote service afterwards. Without the bit,
				// fallback data built from the configuration is returned at once.
				if ((flags & (0x04)) == 0x04) 
				{
					// remember the store id to fetch from the DOM later
					if ((onlineStoreId != null)
							&& (onlineStoreId.trim().length() > 0)) {
						iUncachedOnlineStoreIds.add(onlineStoreId);
						if (traceEnabled) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"Can not find any record in cache, add online store id to fetch from DOM later : "
											+ onlineStoreId);
						}
					} else if ((physicalStoreId != null)
							&& (physicalStoreId.trim().length() > 0)) {

						iUncachedPhysicalStoreIds.add(physicalStoreId);
						if (traceEnabled) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"Can not find any record in cache, add physical  store id to fetch from DOM later : "
											+ physicalStoreId);
						}
					}
					InventoryAvailabilityMemoryCacheKey aCacheKey = new InventoryAvailabilityMemoryCacheKey(
							catentryId, onlineStoreId, physicalStoreId);
					// updateCache and the fallback step in execute look this configuration up by
					// catalog entry and store id. A returned noun whose ids build no matching key
					// is not cached by updateCache.
					configurationMap.put(aCacheKey, inventoryConfiguration);

				} else {
					// apply fallback data when not found in cache or database
					// and is configured to not fall back to external system
					if ((onlineStoreId != null)
							&& (onlineStoreId.trim().length() > 0)) {
						// Exactly one store id is passed, so the composed identifier carries only
						// that store.
						List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
								catentryId, onlineStoreId, null,
								inventoryConfiguration);
						if (listFallbackNouns != null) {
							listNouns.addAll(listFallbackNouns);
						}
					} else if ((physicalStoreId != null)
							&& (physicalStoreId.trim().length() > 0)) {
						List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
								catentryId, null, physicalStoreId,
								inventoryConfiguration);
						if (listFallbackNouns != null) {
							listNouns.addAll(listFallbackNouns);
						}
					}
				}
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return listNouns;
	}

	/**
	 * Stop threshold used by both cache shortcuts. It is always 0 here and ignores the store id,
	 * but it is protected and can be overridden. A cached quantity at or below this value, when
	 * the threshold is valid, is used without an expiry check.
	 */
	protected Double getStopCheckingDOMThreshold(String onlineStoreId) {
		return new Double(0);
	}

	protected boolean isValidStopCheckingDOMThreshold(
			Double stopCheckingDOMThreshold, Invcnf configuration) {

		final String METHODNAME = "isValidStopCheckingDOMThreshold";
		boolean isValid = false;
		// Valid only when the configuration has a threshold quantity strictly greater than the
		// stop threshold. Example: stop 0 against threshold 5 is valid, while stop 5 against
		// threshold 5 is not and is logged at trace level. A missing threshold quantity returns
		// false without logging.
		Double thresholdQty = configuration.getThresholdquantity();
		if (thresholdQty != null) {
			if (stopCheckingDOMThreshold.compareTo(thresholdQty) < 0) {
				isValid = true;
			} else {
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Store config parameter StopCheckingDOMThreshold is bigger than the threshold quantity in inventory configuration and this is not a valid value.");
			}
		}
		return isValid;
	}

	/**
	 * Copies one noun read from the database cache into the memory cache. The key comes from the
	 * noun's own identifiers, not from the request. The noun is skipped when its catalog entry id
	 * is blank or both of its store ids are blank. The write happens only when the configuration
	 * has both bits 0x10 and 0x01 set.
	 */
	protected void updateMemoryCache(InventoryAvailabilityType noun,
			Invcnf configuration) {
		final String METHODNAME = "updateMemoryCache(InventoryAvailabilityType, Invcnf)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String tmpCatentryId = null;
		String tmpOnlineStoreId = null;
		String tmpPhysicalStoreId = null;
		
		if (noun != null)
		{
			if ((noun.getInventoryAvailabilityIdentifier() != null)
					&& (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier() != null)) 
			{
				if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier() != null)
				{
					tmpCatentryId = noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID();
				}
				if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier() != null) 
				{
					tmpOnlineStoreId = noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier().getUniqueID();
				}
				if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier() != null) 
				{
					tmpPhysicalStoreId = noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier().getUniqueID();
				}
			}
			
			if(tmpCatentryId == null || tmpCatentryId.trim().equals("")) 
			{
				// Skip nouns with empty catalog entry id.
			}
			else if ((tmpOnlineStoreId == null || tmpOnlineStoreId.trim().equals("")) && (tmpPhysicalStoreId == null || tmpPhysicalStoreId.trim().equals("")))
			{
				// Skip nouns with empty online/physical store id.
			}
			else 
			{
				InventoryAvailabilityMemoryCacheKey aCacheKey = new InventoryAvailabilityMemoryCacheKey(
						tmpCatentryId, tmpOnlineStoreId, tmpPhysicalStoreId);
				List tmpList = new ArrayList();
				tmpList.add(noun);
				
				// This path touches only the memory cache, since the noun was read from the
				// database cache. updateCache is the one that also writes the database.
				if (configuration != null
						&& (configuration.getFlags() & 0x10) == 0x10)
				{
					if ((configuration.getFlags() & 0x01) == 0x01) 
					{
						// Memory cache is enabled, store the noun in it.
						MemoryCacheHelper.updateMemoryCache(aCacheKey,
								tmpList, configuration);
						
						
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME, METHODNAME,
									"Have updated the Memory cache from database.",
									new Object[] { aCacheKey, tmpList,
											configuration });
						}
					}

				}

			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	

	/**
	 * Gets the inventory availability nouns for the uncached online and
	 * physical stores from the external inventory system.
	 * 
	 * @param catalogEntryId
	 *            The catalog entry identifer of the inventory availability
	 *            nouns.
	 * @return A list of inventory availability nouns returned from the DOM.
	 */
	protected List getInventoryAvailabilityFromDOM(String catalogEntryId) {
		final String METHODNAME = "getInventoryAvailabilityFromDOM";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Builds one request for the current catalog entry and every store queued by
		// fetchDOMInventoryAvailabilityNouns, so it must run after those lookups and before
		// execute clears the lists. The parameter map uses a fixed store-details access profile
		// and the part number at the catalog entry's index. A catalog entry not found in the
		// command's arrays gets no part number parameter.
		List inventoryAvailability = new ArrayList();
		Map paramMap = new HashMap();
		paramMap.put("accessProfile",
				new String[] { "IBM_Store_Details" });

		int index = getCatalogEntryIndex(catalogEntryId);

		if (index != -1) {
			paramMap
					.put("partNumber",
							new String[] { getPartNumbers()[index] });
		}

		if ((iUncachedOnlineStoreIds != null)
				&& (iUncachedOnlineStoreIds.isEmpty() == false)) {
			String[] strOnlineStoreIdentifiers = new String[iUncachedOnlineStoreIds
					.size()];
			// Queued ids are translated to the external store identifiers at the matching index in
			// the command's arrays. An id with no match leaves a null element in the array sent.
			// Example: queued ids 10 and 99, where only 10 is found at index 0, give an array
			// holding identifiers[0] followed by null.
			for (int i = 0; i < strOnlineStoreIdentifiers.length; i++) {
				int idxOnlineStore = getOnlineStoreIndex(iUncachedOnlineStoreIds
						.get(i).toString());
				if (idxOnlineStore != -1) {
					strOnlineStoreIdentifiers[i] = getOnlineStoreIdentifiers()[idxOnlineStore];
				}
			}
			paramMap
					.put(
							"onlineStoreIdentifier",
							strOnlineStoreIdentifiers);

		}

		if ((iUncachedPhysicalStoreIds != null)
				&& (iUncachedPhysicalStoreIds.isEmpty() == false)) {
			String[] strPhysicalStoreIdentifiers = new String[iUncachedPhysicalStoreIds
					.size()];
			// Same translation for physical stores. Here getPhysicalStoreIndex accepts either an
			// external identifier or an id.
			for (int i = 0; i < iUncachedPhysicalStoreIds.size(); i++) {
				int idxPhysicalStore = getPhysicalStoreIndex(iUncachedPhysicalStoreIds.get(i).toString());
				if (idxPhysicalStore != -1) {
					strPhysicalStoreIdentifiers[i] = getPhysicalStoreIdentifiers()[idxPhysicalStore];
				}
			}
			paramMap
					.put(
							"physicalStoreIdentifier",
							strPhysicalStoreIdentifiers);

		}

		// The builder turns the parameter map into the query expression. That expression is
		// wrapped in a Get verb inside a new GetInventoryAvailability document before the service
		// call.
		ExpressionType expression = new GetInventoryAvailabilityExpressionBuilder()
				.findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(paramMap);

		GetInventoryAvailabilityType getInventoryAvailability = InventoryFactory.eINSTANCE
				.createGetInventoryAvailabilityType();			
		getInventoryAvailability.setDataArea(InventoryFactory.eINSTANCE
						.createGetInventoryAvailabilityDataAreaType());
		getInventoryAvailability
				.getDataArea()
				.setGet(
						AbstractBusinessObjectDocumentFacadeClient
								.createGetVerb(expression));
		
		// Returns whatever the service call yields, including an empty list when the call is
		// skipped or fails.
		inventoryAvailability = callGetInventoryAvailabilityService(getInventoryAvailability);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, inventoryAvailability);
		}
		return inventoryAvailability;
	}
 /**
  * Calls the Sterling Service.
  * @param getInventoryAvailability
  * @return the inventory availability nouns returned by the service, or an
  *         empty list if the call fails.
  */
	protected List callGetInventoryAvailabilityService(
			GetInventoryAvailabilityType getInventoryAvailability) {
		final String METHODNAME = "callGetInventoryAvailabilityService";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// The client gets a business context rebuilt from the current execution context, so the
		// remote call carries the store and language ids.
		ExternalInventoryFacadeClient extClient = new ExternalInventoryFacadeClient(this.getBusinessContext(), null);
		List inventoryAvailability = new ArrayList();
		// When outage tolerance is on and the registry marks the external system down, the method
		// returns an empty list without calling it. Errors while reading these settings are only
		// traced, and the service is then still called.
		boolean isSystemOutageTolerable = false;
		try {
			isSystemOutageTolerable = SterlingOMSHelper.getIsSystemOutageTolerable();
			if (isSystemOutageTolerable) {
				if(!SterlingOMSHelper.getInventoryRegistryState())
				{
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"Sterling inventory system is marked down in registry.");
					}
					return inventoryAvailability;
				}
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, e.getMessage(), e);
			}
		}
		try {
			// Any failure of the call, including a response without a data area, is traced and
			// leaves the result empty. The round-trip time is logged only after a successful
			// response.
			long startTime = System.currentTimeMillis();
			ShowInventoryAvailabilityType respond = extClient.getInventoryAvailability(getInventoryAvailability);
			PerformanceLoggingHelper.logCommunicationInfo(startTime, "External OMS",  SERVICE_GET_INVENTORY_AVAILABILITY_ONLINE);
			inventoryAvailability = respond.getDataArea().getInventoryAvailability();
		}
		catch (Exception e) {
		
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						e.getMessage(), e);
			}
		}

		try {
			// Under outage tolerance, an empty result calls checkAndUpdateInventorySystemState,
			// and a false return is traced as the system being down. This runs both for a
			// genuinely empty reply and for a failed call.
			if (isSystemOutageTolerable && inventoryAvailability.size() == 0) {	
				if (!SterlingOMSHelper.checkAndUpdateInventorySystemState() && traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Sterling inventory system is down.");
				}
			}	
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, e.getMessage(), e);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, inventoryAvailability);
		}
		return inventoryAvailability;
	}

	/**
	 * Refines the result get from DOM. This method will use the partNumber
	 * returned from DOM and use it to find the corresponding Catalog Entry Id.
	 * So that the Catalog Entry Id can be used by all the methods in blocks in
	 * Resource Adapter Layer.
	 * 
	 * @param alistNouns
	 *            The inventory nouns obtained from DOM,
	 * @return alistNouns The inventory nouns with Catalog Entry Id set using
	 *         part number.
	 */
	protected List refineDOMResults(List alistNouns) {
		final String METHODNAME = "refineDOMResults(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { alistNouns });
		}
		// Changes the nouns in place and returns the same list, so the caller's list and the
		// result are one object. Null or empty input is returned untouched. Each identifier
		// section is resolved on its own, and values with no match stay as the remote side sent
		// them.
		if (alistNouns == null || alistNouns.isEmpty() == true) {
			return alistNouns;
		}
		for (int i = 0; i < alistNouns.size(); i++) {
			InventoryAvailabilityType iatNoun = (InventoryAvailabilityType) alistNouns
					.get(i);
			InventoryAvailabilityIdentifierType iaiType = iatNoun
					.getInventoryAvailabilityIdentifier();
			if (iaiType != null && iaiType.getExternalIdentifier() != null) {

				CatalogEntryIdentifierType cetType = iaiType
						.getExternalIdentifier().getCatalogEntryIdentifier();
				StoreIdentifierType sitType = iaiType.getExternalIdentifier()
						.getOnlineStoreIdentifier();
				PhysicalStoreIdentifierType psitType = iaiType
						.getExternalIdentifier().getPhysicalStoreIdentifier();

				// The part number is passed to getCatalogEntryIndex and replaced by the catalog
				// entry id at the same position. Example: a match at index 2 sets the unique id to
				// the text of getCatalogEntryIds()[2].
				if (cetType != null && cetType.getExternalIdentifier() != null) {
					int index = getCatalogEntryIndex(cetType
							.getExternalIdentifier().getPartNumber());

					if (index != -1) {
						cetType.setUniqueID(String.valueOf(getCatalogEntryIds()[index]));
					}

				}
				// Online stores are translated both ways. An external name sets the unique id, and
				// a unique id without an external name gets the matching name added. This matters
				// because cache keys and the fallback check in execute work on unique ids.
				if (sitType != null && sitType.getExternalIdentifier() != null) {
					int index = getOnlineStoreIndex(sitType
							.getExternalIdentifier().getNameIdentifier());
					if (index != -1) {
						sitType.setUniqueID(getOnlineStoreIds()[index]
								.toString());
					}

				} else if (sitType != null && sitType.getUniqueID() != null) {
					int index = getOnlineStoreIndex(sitType.getUniqueID());
					if (index != -1) {
						StoreExternalIdentifierType storeExtIdentifier = getCommerceFoundationFactory()
								.createStoreExternalIdentifierType();
						storeExtIdentifier
								.setNameIdentifier(getOnlineStoreIdentifiers()[index]);
						sitType.setExternalIdentifier(storeExtIdentifier);
					}
				}
				// Physical stores follow the same two-way rule. Their external identifier is a
				// plain string, which getPhysicalStoreIndex matches against names first and ids
				// second.
				if (psitType != null) {
					if (psitType.getExternalIdentifier() != null) {
						int index = getPhysicalStoreIndex(psitType
								.getExternalIdentifier());
						if (index != -1) {

							psitType.setUniqueID(getPhysicalStoreIds()[index]);
						}
					} else if (psitType.getUniqueID() != null) {
						int index = getPhysicalStoreIndex(psitType
								.getUniqueID());
						if (index != -1) {

							psitType
									.setExternalIdentifier(getPhysicalStoreIdentifiers()[index]);
						}
					}

				}

			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { alistNouns });
		}
		return alistNouns;
	}

	/**
	 * Returns the position of a physical store. It first tries an exact match against the external
	 * identifiers, then a trimmed match against the ids. Example: with identifiers S1 and S2 and
	 * ids 7 and 8, both S2 and " 8" resolve to 1, while an unknown value or null gives -1.
	 */
	protected int getPhysicalStoreIndex(String astrIdentifierOrId) {
		final String METHODNAME = "getPhysicalStoreIndex(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { astrIdentifierOrId });
		}
		String[] strPhysicalStoreIdentifiers = getPhysicalStoreIdentifiers();
		String[] strPhysicalStoreIds = getPhysicalStoreIds();
		if (strPhysicalStoreIdentifiers != null && astrIdentifierOrId != null) 
		{
			for (int i = 0; i < strPhysicalStoreIdentifiers.length; i++) {
				if (astrIdentifierOrId.equals(strPhysicalStoreIdentifiers[i])) {
					return i;
				}
			}
		} 
		if(strPhysicalStoreIds != null && astrIdentifierOrId != null) {
			for (int i=0; i<strPhysicalStoreIds.length; i++) {
				if (astrIdentifierOrId.trim().equals(strPhysicalStoreIds[i].trim())) {
					return i;
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return -1;
	}

	/**
	 * Updates the cache with the new nouns returned from DOM.
	 * 
	 * @param nounList
	 *            The list of inventory nouns to be updated to the memory and
	 *            database caches.
	 */
	protected void updateCache(List nounList)
			throws AbstractApplicationException {
		// Writes each returned noun to the caches using the configuration remembered when its
		// store was queued. Nouns whose catalog entry id is blank, whose store ids are both blank,
		// or whose key has no remembered configuration are skipped. A null list returns at once.
		final String METHODNAME = "upcateCache(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nounList });
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled((LOGGER));
		if (nounList == null) {
			return;
		}
		for (int i = 0; i < nounList.size(); i++) {
			String tmpCatentryId = null;
			String tmpOnlineStoreId = null;
			String tmpPhysicalStoreId = null;
			InventoryAvailabilityType noun = (InventoryAvailabilityType) nounList
					.get(i);
			if (noun != null) {
				if ((noun.getInventoryAvailabilityIdentifier() != null)
						&& (noun.getInventoryAvailabilityIdentifier()
								.getExternalIdentifier() != null)) {
					if (noun.getInventoryAvailabilityIdentifier()
							.getExternalIdentifier().getCatalogEntryIdentifier() != null) {
						tmpCatentryId = noun
								.getInventoryAvailabilityIdentifier()
								.getExternalIdentifier()
								.getCatalogEntryIdentifier().getUniqueID();
					}
					if (noun.getInventoryAvailabilityIdentifier()
							.getExternalIdentifier().getOnlineStoreIdentifier() != null) {
						tmpOnlineStoreId = noun
								.getInventoryAvailabilityIdentifier()
								.getExternalIdentifier()
								.getOnlineStoreIdentifier().getUniqueID();
					}
					if (noun.getInventoryAvailabilityIdentifier()
							.getExternalIdentifier().getPhysicalStoreIdentifier() != null) {
						tmpPhysicalStoreId = noun
								.getInventoryAvailabilityIdentifier()
								.getExternalIdentifier()
								.getPhysicalStoreIdentifier().getUniqueID();
					}
					// A missing availability time is replaced with the literal text NULL before
					// caching. The noun is changed in place, so the caller's result list carries
					// that value too.
					if(noun.getAvailabilityDateTime() == null)
					{
						noun.setAvailabilityDateTime(String.valueOf("NULL"));
					}
				}
				if (tmpCatentryId == null || tmpCatentryId.trim().equals("")) {
					// Skip nouns with empty catalog entry id.
				} else if ((tmpOnlineStoreId == null || tmpOnlineStoreId
						.trim().equals(""))
						&& (tmpPhysicalStoreId == null || tmpPhysicalStoreId
								.trim().equals(""))) {
					// Skip nouns with empty online/physical store id.
				} else {
					InventoryAvailabilityMemoryCacheKey aCacheKey = new InventoryAvailabilityMemoryCacheKey(
							tmpCatentryId, tmpOnlineStoreId, tmpPhysicalStoreId);
					Invcnf configuration = (Invcnf) configurationMap
							.get(aCacheKey);
					List tmpList = new ArrayList();
					tmpList.add(noun);
					// Both cache writes require bit 0x10. With it, bit 0x01 puts the noun in the
					// memory cache, and bit 0x02 writes it to the database cache when
					// DBCacheHelper.needToUpdateDBCache agrees.
					if (configuration != null
							&& (configuration.getFlags() & 0x10) == 0x10) {
						if ((configuration.getFlags() & 0x01) == 0x01) {
							// Memory cache is enabled, store the DOM data in it.
							MemoryCacheHelper.updateMemoryCache(aCacheKey,
									tmpList, configuration);
							if (traceEnabled) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME, METHODNAME,
										"Have updated the Memory cache.",
										new Object[] { aCacheKey, tmpList,
												configuration });
							}
						}
						if ((configuration.getFlags() & 0x02) == 0x02) {
							if (DBCacheHelper.needToUpdateDBCache(noun,
									configuration)) {
								DBCacheHelper.updateDatabaseCache(tmpList);
								if (traceEnabled) {
									LOGGER
											.logp(
													LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
													CLASSNAME,
													METHODNAME,
													"Have updated the DB cache.",
													new Object[] { aCacheKey,
															tmpList,
															configuration });
								}
							}
						}
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Counts the nouns one remote reply should hold for the current catalog entry: one per queued
	 * online store plus one per queued physical store. Example: two queued online stores and one
	 * physical store give 1*2 + 1*1 = 3, and execute applies fallback when the reply has fewer
	 * nouns than that.
	 */
	private int nounNumberExpected() {
		final String METHODNAME = "nounNumberExpected";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		int catentryNumber = 1;

		int onlineStoreNumber = 0;
		int physicalStoreNumber = 0;

		if ((iUncachedOnlineStoreIds != null)
				&& (iUncachedOnlineStoreIds.isEmpty() == false)) {
			onlineStoreNumber = iUncachedOnlineStoreIds.size();
		}

		if ((iUncachedPhysicalStoreIds != null)
				&& (iUncachedPhysicalStoreIds.isEmpty() == false)) {
			physicalStoreNumber = iUncachedPhysicalStoreIds.size();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return catentryNumber * onlineStoreNumber
				+ catentryNumber * physicalStoreNumber;
	}

	/**
	 * Checks whether the list holds a noun for this catalog entry and the given store. The catalog
	 * entry id must match exactly, and the requested store id is trimmed before comparing with the
	 * noun's unique id. A blank catalog entry id or an empty list returns false, and the list must
	 * not be null.
	 */
	private boolean nounIsFoundFromDOM(String catentryId,
			String onlineStoreId, String physicalStoreId, List nounList) {

		final String METHODNAME = "nounIsFoundFromDOM(String,String,String,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId,
					onlineStoreId, physicalStoreId, nounList });
		}
		boolean result = false;
		if (nounList.isEmpty() == false && catentryId != null
				&& !catentryId.trim().equals("")) {
			for (int i = 0; i < nounList.size(); i++) {
				InventoryAvailabilityType noun = (InventoryAvailabilityType) nounList
						.get(i);
				if (noun != null
						&& noun.getInventoryAvailabilityIdentifier() != null
						&& noun.getInventoryAvailabilityIdentifier()
								.getExternalIdentifier() != null
						&& noun.getInventoryAvailabilityIdentifier()
								.getExternalIdentifier()
								.getCatalogEntryIdentifier() != null
						&& catentryId.equals(noun
								.getInventoryAvailabilityIdentifier()
								.getExternalIdentifier()
								.getCatalogEntryIdentifier().getUniqueID())) {
					if ((onlineStoreId != null
							&& !onlineStoreId.trim().equals("")
							&& noun.getInventoryAvailabilityIdentifier()
									.getExternalIdentifier()
									.getOnlineStoreIdentifier() != null && onlineStoreId
							.trim().equals(
									noun.getInventoryAvailabilityIdentifier()
											.getExternalIdentifier()
											.getOnlineStoreIdentifier()
											.getUniqueID()))
							|| (physicalStoreId != null
									&& !physicalStoreId.trim().equals("")
									&& noun
											.getInventoryAvailabilityIdentifier()
											.getExternalIdentifier()
											.getPhysicalStoreIdentifier() != null && physicalStoreId
									.trim().equals(
											noun
													.getInventoryAvailabilityIdentifier()
													.getExternalIdentifier()
													.getPhysicalStoreIdentifier()
													.getUniqueID()))) {
						result = true;
						break;
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { result });
		}
		return result;
	}

	/**
	 * Builds a one-noun list from the fallback values of the configuration, which must be non-null
	 * because it is read at once. The status comes from the trimmed fallback code. The
	 * availability time is the configured fallback time formatted by XMLDateTimeHelper, set only
	 * when that is non-null. The offset is built from the text form of the fallback offset.
	 */
	protected List composeInventoryAvailabilityWithFallbackData(
			String catentryId, String onlineStoreId, String physicalStoreId,
			Invcnf inventoryConfiguration) {
		final String METHODNAME = "ComposeInventoryAvailabilityWithFallbackData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId,
					onlineStoreId, physicalStoreId, inventoryConfiguration });
		}
		// Convert the string fallbackinvstat value to enum.
		InventoryStatusEnumerationType inventoryStatus = null;
		// A null code is only traced. A code that matches none of the three constants is left
		// unset without any trace.
		if (inventoryConfiguration.getFallbackinvstat() != null) {
			if (DOM_AVAILABLE.equals(inventoryConfiguration.getFallbackinvstat()
					.trim())) {
				inventoryStatus = InventoryStatusEnumerationType.AVAILABLE_LITERAL;
			} else if (DOM_UNAVAILABLE.equals(inventoryConfiguration
					.getFallbackinvstat().trim())) {
				inventoryStatus = InventoryStatusEnumerationType.UNAVAILABLE_LITERAL;
			} else if (DOM_BACKORDERABLE.equals(inventoryConfiguration
					.getFallbackinvstat().trim())) {
				inventoryStatus = InventoryStatusEnumerationType.BACKORDERABLE_LITERAL;
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"fallback inventory status type of "
										+ inventoryConfiguration
												.getFallbackinvstat()
										+ " is not supported!");
			}

		}

		List listInvAvl = new ArrayList();
		InventoryAvailabilityType invAvl = getInventoryFactory()
				.createInventoryAvailabilityType();
		listInvAvl.add(invAvl);

		// The identifier also gets the part number and store name attached when the ids are found
		// in the command's arrays.
		InventoryAvailabilityIdentifierType invAvlId = composeInventoryAvailabilityIdentifier(
				catentryId, onlineStoreId, physicalStoreId);
		invAvl.setInventoryAvailabilityIdentifier(invAvlId);
		invAvl.setInventoryStatus(inventoryStatus);
		String fallbackAvaiTime = XMLDateTimeHelper
				.format(inventoryConfiguration.getFallbackavailtime());
		if (fallbackAvaiTime != null) {
			invAvl.setAvailabilityDateTime(fallbackAvaiTime);
		}
		if (inventoryConfiguration.getFallbackinvoffset() != null) {
			invAvl
					.setAvailabilityOffset(new BigInteger(
							inventoryConfiguration.getFallbackinvoffset()
									.toString()));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return listInvAvl;
	}

	/**
	 * Read the inventory configuration based on the given catalog entry, online
	 * store and physical store identifiers.
	 * 
	 * @param catentryId
	 *            The catalog entry identifier of the inventory availability to
	 *            find inventory configuration object.
	 * @param onlineStoreId
	 *            The online store identifier of the inventory availability to
	 *            find inventory configuration object.
	 * @return inventoryConfiguration Inventory configuration object.
	 * @throws AbstractApplicationException
	 *             If there are errors, detail information is in
	 *             exceptions.xml.
	 */
	protected Invcnf readInventoryConfigurationByCatentryIdAndOnlineStoreId(
			String catentryId, String onlineStoreId)
			throws AbstractApplicationException {
		// Passes null as the physical store, so the helper is asked for the online-store
		// configuration. Only null ids are rejected here; blank ids go to the helper.
		final String METHODNAME = "readInventoryConfigurationByCatentryIdAndOnlineStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// catentry id and online store id must not be null.
		if (catentryId == null || onlineStoreId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}

		Invcnf inventoryConfiguration = null;

		// find inventory configuration object.
		inventoryConfiguration = InventoryConfigurationHelper
				.getInventoryConfiguration(catentryId, onlineStoreId, null);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return inventoryConfiguration;
	}

	/**
	 * Read the inventory configuration based on the given catalog entry,
	 * physical store identifier.
	 * 
	 * @param catentryId
	 *            The catalog entry identifier of the inventory availability to
	 *            find inventory configuration object.
	 * @param physicalStoreId
	 *            The physical store identifier of the inventory availability to
	 *            find inventory configuration object.
	 * @return inventoryConfiguration Inventory configuration object.
	 * @throws AbstractApplicationException
	 *             If there are errors, detail information is in
	 *             exceptions.xml.
	 */
	protected Invcnf readInventoryConfigurationByCatentryIdAndPhysicalStoreId(
			String catentryId, String physicalStoreId)
			throws AbstractApplicationException {
		// Mirror of the online variant: null is passed as the online store, and only null ids are
		// rejected.
		final String METHODNAME = "readInventoryConfigurationByCatentryIdAndPhysicalStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// catentry id and physical store id must not be null.
		if (catentryId == null || physicalStoreId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}

		Invcnf inventoryConfiguration = null;

		// find inventory configuration object.
		inventoryConfiguration = InventoryConfigurationHelper
				.getInventoryConfiguration(catentryId, null, physicalStoreId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return inventoryConfiguration;
	}

	/**
	 * Compose inventory availability identifier based on the given catalog
	 * entry, online store and physical store identifiers.
	 * 
	 * @param catentryId
	 *            The catalog entry identifier of the inventory availability.
	 * @param onlineStoreId
	 *            The online store identifier of the inventory availability.
	 * @param physicalStoreId
	 *            The physical store identifier of the inventory availability.
	 * @return aInventoryAvailabilityIdentifier Inventory availability
	 *         identifier.
	 */
	protected InventoryAvailabilityIdentifierType composeInventoryAvailabilityIdentifier(
			String catentryId, String onlineStoreId, String physicalStoreId) {
		final String METHODNAME = "composeInventoryAvailabilityIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId,
					onlineStoreId, physicalStoreId });
		}
		// Always returns an identifier with an external identifier section, even when all three
		// ids are null. Each given id becomes a unique id. A part number or store name is attached
		// only when the id is found in the command's arrays and the value there is non-empty.
		InventoryAvailabilityIdentifierType aInventoryAvailabilityIdentifier = getCommerceFoundationFactory()
				.createInventoryAvailabilityIdentifierType();
		InventoryAvailabilityExternalIdentifierType invAvlExId = getCommerceFoundationFactory()
				.createInventoryAvailabilityExternalIdentifierType();
		aInventoryAvailabilityIdentifier.setExternalIdentifier(invAvlExId);
		if (catentryId != null) {
			CatalogEntryIdentifierType catEntryIdentifier = getCommerceFoundationFactory()
					.createCatalogEntryIdentifierType();

			invAvlExId.setCatalogEntryIdentifier(catEntryIdentifier);
			catEntryIdentifier.setUniqueID(catentryId);
			int index = getCatalogEntryIndex(catentryId);
			if (index != -1) {
				String partNumber = getPartNumbers()[index];

				if (partNumber != null && !partNumber.isEmpty()) {
					PartNumberIdentifierType partNumberIdentifierType = getCommerceFoundationFactory()
							.createPartNumberIdentifierType();
					partNumberIdentifierType.setPartNumber(partNumber);
					catEntryIdentifier
							.setExternalIdentifier(partNumberIdentifierType);
				}
			}
		}
		if (onlineStoreId != null) {
			StoreIdentifierType storeIdentifier = getCommerceFoundationFactory()
					.createStoreIdentifierType();

			invAvlExId.setOnlineStoreIdentifier(storeIdentifier);
			storeIdentifier.setUniqueID(onlineStoreId);
			int onlineStoreIdentifierIndex = getOnlineStoreIndex(onlineStoreId);
			if (onlineStoreIdentifierIndex != -1) {
				String onlineStoreName = getOnlineStoreIdentifiers()[onlineStoreIdentifierIndex];
				if (onlineStoreName != null && !onlineStoreName.isEmpty()) {
					StoreExternalIdentifierType storeExternalIdentifierType = getCommerceFoundationFactory()
							.createStoreExternalIdentifierType();
					storeExternalIdentifierType
							.setNameIdentifier(onlineStoreName);
					storeIdentifier
							.setExternalIdentifier(storeExternalIdentifierType);
				}
			}
		}
		if (physicalStoreId != null) {
			PhysicalStoreIdentifierType physicalStoreIdentifier = getCommerceFoundationFactory()
					.createPhysicalStoreIdentifierType();

			invAvlExId.setPhysicalStoreIdentifier(physicalStoreIdentifier);
			physicalStoreIdentifier.setUniqueID(physicalStoreId);
			// getPhysicalStoreIndex tries names before ids, so an id that equals some store's
			// external identifier resolves to that store's position.
			int physicalStoreIdentifierIndex = getPhysicalStoreIndex(physicalStoreId);
			if (physicalStoreIdentifierIndex != -1) {
				String physicalStoreName = getPhysicalStoreIdentifiers()[physicalStoreIdentifierIndex];
				if (physicalStoreName != null && !physicalStoreName.isEmpty()) {
					physicalStoreIdentifier
							.setExternalIdentifier(physicalStoreName);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return aInventoryAvailabilityIdentifier;
	}

	/**
	 * Determine whether the database cache is expired or not base on the last
	 * update time, the available quantities of the given inventory availability
	 * nouns and the configuration data.
	 * 
	 * @param aInventoryAvailability
	 *            The inventory availability information.
	 * @param aInventoryConfiguration
	 *            The cache configuration data related to a specific online
	 *            store/physical store and catalog entry.
	 * @return Whether current cache is expired.
	 */
	protected boolean isDatabaseCacheExpired(
			InventoryAvailabilityType aInventoryAvailability,
			Invcnf aInventoryConfiguration) {
		final String METHODNAME = "isDatabaseCacheExpired";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Decides expiry by comparing age in milliseconds with an interval given in seconds.
		// Without a threshold quantity, the above-threshold interval is used. Otherwise, a
		// quantity at or above the threshold uses the above-threshold interval and a lower
		// quantity uses the below-threshold interval. A missing interval means never expired, and
		// isCacheValid is set as a side effect when the chosen interval is absent or nonzero.
		boolean isDatabaseCacheExpired = false;

		// the current time.
		Date currentTime = TimestampHelper.now();

		// the last update time of the cached inventory nouns.
		Date lastUpdateTime = null;
		if (aInventoryAvailability.getLastUpdateDateTime() != null) {
			lastUpdateTime = XMLDateTimeHelper
					.parse(aInventoryAvailability
							.getLastUpdateDateTime().toString());
		}

		// A null parse result counts as now, so the age is zero and the entry is fresh unless the
		// below-threshold interval is 0.
		if (lastUpdateTime == null) {
			lastUpdateTime = currentTime;
		}

		// A missing quantity is treated as infinite.
		Double availableQuantity = null;
		// Because of this, a noun without a quantity always takes the above-threshold branch
		// whenever a threshold exists.
		if (aInventoryAvailability.getAvailableQuantity() == null) {
			availableQuantity = new Double(Double.POSITIVE_INFINITY);
		} else {
			availableQuantity = new Double(aInventoryAvailability
					.getAvailableQuantity().getValue());
		}

		String availableQuantityUom = (aInventoryAvailability
				.getAvailableQuantity() == null) ? null : aInventoryAvailability
				.getAvailableQuantity().getUom();
		// the inventory configuration data.
		Double thresholdQuantity = aInventoryConfiguration.getThresholdquantity();
		// The configuration unit must be present, because it is trimmed even when no threshold
		// quantity is set.
		String invCnfUom = aInventoryConfiguration.getQuantitymeasure().trim();

		if (thresholdQuantity == null) {
			Integer cacheExpiryAboveThres = aInventoryConfiguration
					.getChexpabovethres();
			if (cacheExpiryAboveThres != null) {
				// Example: an interval of 300 seconds becomes 300 * 1000 = 300000 ms. An entry
				// last updated 400000 ms ago is expired, and one updated 200000 ms ago is not. An
				// interval of 0 expires any entry older than 0 ms but leaves isCacheValid
				// unchanged.
				if ((currentTime.getTime() - lastUpdateTime.getTime()) > cacheExpiryAboveThres
						.intValue()
						* THOUSAND) {
					isDatabaseCacheExpired = true;
				}
				if (cacheExpiryAboveThres.intValue() != 0) {
					isCacheValid = true;
				}
			} else {
				isCacheValid = true;
			}
		} else {
			if (availableQuantityUom != null
					&& !availableQuantityUom.equals("")) {
				// When the noun's unit differs from the configuration unit, the threshold is
				// converted into the noun's unit before comparing. If the conversion fails, the
				// original number is compared as is. Example: a threshold of 2 that converts to 24
				// in the noun's unit makes a quantity of 20 count as below threshold.
				if (!availableQuantityUom.equals(invCnfUom)) {
					try {
						QuantityAmount confThreshHoldQuantity = QuantityManager
								.getInstance().convert(
										new QuantityAmount(thresholdQuantity,
												invCnfUom),
										availableQuantityUom);
						thresholdQuantity = new Double(confThreshHoldQuantity
								.getValue());
					} catch (Exception e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											"Failed to convert quantity measure",
											e);

						}
					}
				}
			}
			// If the available quantity exceeds or equals the threshold
			// quantity.
			// Here if the available quantities is infinite, it will always be
			// bigger than the threshold quantity.
			if (availableQuantity >= thresholdQuantity) {
				Integer cacheExpiryAboveThres = aInventoryConfiguration
						.getChexpabovethres();
				if (cacheExpiryAboveThres != null) {
					if ((currentTime.getTime() - lastUpdateTime.getTime()) > cacheExpiryAboveThres
							.intValue()
							* THOUSAND) {
						isDatabaseCacheExpired = true;
					}
					if (cacheExpiryAboveThres.intValue() != 0) {
						isCacheValid = true;
					}

				} else {
					isCacheValid = true;
				}

			} else {
				Integer cacheExpiryBelowThres = aInventoryConfiguration
						.getChexpbelowthres();

				// Below the threshold, an interval of 0 always expires the entry, even one updated
				// in the same millisecond, and does not mark the cache valid. Unless another
				// store's check sets isCacheValid, execute then calls the remote service without
				// the lock.
				if (cacheExpiryBelowThres != null) {
					if (cacheExpiryBelowThres.intValue() == 0) {
						isDatabaseCacheExpired = true;
					} else if ((currentTime.getTime() - lastUpdateTime.getTime()) > cacheExpiryBelowThres
							.intValue()
							* THOUSAND) {
						isDatabaseCacheExpired = true;
					}
					if (cacheExpiryBelowThres.intValue() != 0) {
						isCacheValid = true;
					}
				} else {
					isCacheValid = true;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME, METHODNAME,
							Boolean.valueOf(isDatabaseCacheExpired));
		}
		return isDatabaseCacheExpired;
	}

	/**
	 * Always returns true; nothing is checked before execute runs.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * Gets the inventory for every requested catalog entry and store. The
	 * inventory is looked up in the memory and database caches first; the
	 * stores not found there are fetched from the external DOM system. If the
	 * cache is valid, the lookup is repeated and the DOM is called inside a
	 * lock per catalog entry, otherwise the DOM is called outside the lock.
	 * Fallback data is applied for stores the DOM returned nothing for.
	 */
	@Override
	public void execute() throws CommandException {
		final String METHODNAME = "execute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		

		// ---------------------
		// Local variablelist
		// ---------------------
		List iInventoryAvailabilityNouns = new ArrayList();
		
		// These arrays drive the loops. A null catalog entry element yields a null id, which finds
		// no configuration, so no nouns are added for it.
		Long[] nCatalogEntryIds = getCatalogEntryIds();
		Integer[] nOnlineStoreIds = getOnlineStoreIds();

		String[] strPhysicalStoreIds = getPhysicalStoreIds();

		if (nCatalogEntryIds != null) {
			for (int i = 0; i < nCatalogEntryIds.length; i++) {
				String catentryId = null;
				if (nCatalogEntryIds[i] != null) {
					catentryId = nCatalogEntryIds[i].toString();
				}
				// Per-entry state is reset here because the uncached lists, isCacheValid and the
				// remote request all describe only the current catalog entry.
				iUncachedOnlineStoreIds.clear();
				iUncachedPhysicalStoreIds.clear();
				isCacheValid = false;
				// Marks where this entry's nouns start in the combined list, so the locked second
				// pass can discard exactly the first pass's results for this entry. Example: with
				// 4 nouns from earlier entries, the sublist from index 4 to the end is cleared.
				int firstRoundStart = iInventoryAvailabilityNouns.size();

				// 1st round of cache lookup outside the lock
				if (nOnlineStoreIds != null && nOnlineStoreIds.length > 0) {

					// First pass, with no lock. Cache hits and fallback nouns are added directly
					// and misses are queued. Any application exception aborts the whole command as
					// a CommandException.
					for (int j = 0; j < nOnlineStoreIds.length; j++) {

						if (nOnlineStoreIds[j] != null) {
							String onlineStoreId = nOnlineStoreIds[j]
									.toString();
							try
							{
							
							iInventoryAvailabilityNouns
									.addAll(fetchDOMInventoryAvailabilityNouns(
											catentryId, onlineStoreId, null));
							} catch (AbstractApplicationException e) {
								throw new CommandException(e);
								}

						}
					}
				}
				// Blank physical store ids are skipped, whereas online store ids are skipped only
				// when null.
				if (strPhysicalStoreIds != null
						&& strPhysicalStoreIds.length > 0) {
					for (int k = 0; k < strPhysicalStoreIds.length; k++) {
						String physicalStoreId = strPhysicalStoreIds[k];
						if (physicalStoreId != null
								&& physicalStoreId.trim().length() > 0) {
							try
							{
							iInventoryAvailabilityNouns
									.addAll(fetchDOMInventoryAvailabilityNouns(
											catentryId, null, physicalStoreId));
							} catch (AbstractApplicationException e) {
								throw new CommandException(e);
								}

						}
					}
				}
				
				if (iUncachedOnlineStoreIds.isEmpty()
						&& iUncachedPhysicalStoreIds.isEmpty()) {
					// cache hit -> remove this item from the lock table
					if (catentryId != null) {
						// When every store for this catalog entry was served from cache or
						// fallback data, the lock entry is dropped unless a thread is still
						// using it. This keeps the static table from growing by one entry per
						// catalog entry ever requested.
						synchronized (lockTable) {
							int[] lock = (int[]) lockTable.get(catentryId);
							if (lock != null && lock[0] == 0) {
								lockTable.remove(catentryId);
							}
						}
					}
				} else {
					// tempList stays null when no remote call is made, which later keeps the
					// fallback step from running.
					List tempList = null;
					List refinedDOMResults = null;
					// the cache is valid, Add a lock.
					if (isCacheValid) {
						// Locked path. Another thread may have filled the cache while this one
						// waited, so the lookups are repeated under the per-entry monitor, and the
						// remote service is called only for stores that are still missing.
						LOGGER
								.log(
										Level.FINER,
										"The cache is valid for catentry ID "
												+ catentryId
												+ ". Synchronized the get inventory process...");
						if (catentryId != null) {
							int[] lock;
							// The counter is raised under the table lock before blocking on the
							// entry monitor. A concurrent cache-hit thread then sees it as nonzero
							// and leaves the entry in the table.
							synchronized (lockTable) {
								lock = (int[]) lockTable.get(catentryId);
								if (lock == null) {
									// A one-element int array is the monitor object and counts
									// the threads using it, so it is not dropped while in use.
									lock = new int[1];
									lockTable.put(catentryId, lock);
								}
								lock[0]++;
							}
							// The finally block lowers the counter even when a lookup or cache
							// update throws, so the entry can be removed later.
							try {
							synchronized (lock) {
								LOGGER
										.log(
												Level.FINER,
												"Enter into the lock to check the inventory for catentry ID "
														+ catentryId);
								// 2nd round of cache lookup inside the lock
								iInventoryAvailabilityNouns.subList(firstRoundStart,
										iInventoryAvailabilityNouns.size()).clear();
								// The lists are emptied so that only stores missing in this second
								// pass are sent to the remote service and considered for fallback.
								iUncachedOnlineStoreIds.clear();
								iUncachedPhysicalStoreIds.clear();

								if (nOnlineStoreIds != null
										&& nOnlineStoreIds.length > 0) {
									for (int j = 0; j < nOnlineStoreIds.length; j++) {
										if (nOnlineStoreIds[j] != null) {
											String onlineStoreId = nOnlineStoreIds[j]
													.toString();
											try
											{
											// The nouns found in the first lookup outside the lock
											// were removed above, so each store is added once.
											iInventoryAvailabilityNouns
													.addAll(fetchDOMInventoryAvailabilityNouns(
															catentryId,
															onlineStoreId, null));
											} catch (AbstractApplicationException e) {
												throw new CommandException(e);
												}
										}
									}
								}
								if (strPhysicalStoreIds != null
										&& strPhysicalStoreIds.length > 0) {
									for (int k = 0; k < strPhysicalStoreIds.length; k++) {
										String physicalStoreId = strPhysicalStoreIds[k];
										if (physicalStoreId != null
												&& physicalStoreId.trim()
														.length() > 0) {
											try
											{
											iInventoryAvailabilityNouns
													.addAll(fetchDOMInventoryAvailabilityNouns(
															catentryId, null,
															physicalStoreId));
											} catch (AbstractApplicationException e) {
												throw new CommandException(e);
												}
										}
									}
								}

								// still not found in cache when double looking
								// up -> call DOM
								if (!iUncachedOnlineStoreIds.isEmpty()
										|| !iUncachedPhysicalStoreIds.isEmpty()) {
									// Remote results are refined, added to the output and written
									// to the caches while the entry monitor is still held. A
									// thread waiting on the same catalog entry therefore finds
									// them in its own second pass when caching is enabled for
									// them.
									tempList = getInventoryAvailabilityFromDOM(catentryId);
									
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.log(Level.FINER,
												"Nouns from DOM: " + tempList);
									}
									refinedDOMResults = refineDOMResults(tempList);

									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER
												.log(Level.FINER,
														"Refined nouns from DOM: "
																+ refinedDOMResults);
									}
									iInventoryAvailabilityNouns
											.addAll(refinedDOMResults);
									try {
										updateCache(refinedDOMResults);
									} catch (AbstractApplicationException e) {
										throw new CommandException(e);
									}

								}
								LOGGER
										.log(
												Level.FINER,
												"Leave from the lock to check the inventory for catentry ID "
														+ catentryId);
							}
							} finally {
								synchronized (lockTable) {
									// Decremented under the table lock to pair with the increment
									// and with the removal check on the cache-hit path.
									lock[0]--;
								}
							}
						}
					} else {
						// Unlocked path, taken when no check marked the cache valid. The queued
						// stores are fetched directly without a second lookup, so concurrent
						// requests for the same catalog entry may each call the remote service.
						LOGGER.log(Level.FINER,
								"The cache is not valid for catentry ID "
										+ catentryId
										+ ". Getting inventory from the DOM.");
						
						tempList = getInventoryAvailabilityFromDOM(catentryId);
						
						refinedDOMResults = refineDOMResults(tempList);
						iInventoryAvailabilityNouns.addAll(refinedDOMResults);
						try {
							updateCache(refinedDOMResults);
						} catch (AbstractApplicationException e) {
							throw new CommandException(e);
						}
					}

					// Apply fallback in case DOM call failed.
					if (tempList != null
							&& nounNumberExpected() > tempList.size()) {
						// Fallback runs only after a remote call, and only when the reply holds
						// fewer nouns than there are queued stores. Example: three queued stores
						// and a two-noun reply give fallback data to every queued store without a
						// matching noun. A reply of three or more nouns skips this step even if
						// some belong to other stores.
						for (int onlineStoreIndex = 0; onlineStoreIndex < iUncachedOnlineStoreIds
								.size(); onlineStoreIndex++) {
							String tempOnlineStoreId = (String) iUncachedOnlineStoreIds
									.get(onlineStoreIndex);

							// Matching uses the refined list, so a returned noun counts only once
							// refineDOMResults has set its store's unique id.
							if (nounIsFoundFromDOM(catentryId,
									tempOnlineStoreId, null, refinedDOMResults) == false) {
								List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
										catentryId, tempOnlineStoreId, null,
										(Invcnf) configurationMap
												.get(new InventoryAvailabilityMemoryCacheKey(
														catentryId,
														tempOnlineStoreId, null)));
								if (listFallbackNouns != null) {
									iInventoryAvailabilityNouns
											.addAll(listFallbackNouns);
								}
							}
						}
						for (int physicalStoreIndex = 0; physicalStoreIndex < iUncachedPhysicalStoreIds
								.size(); physicalStoreIndex++) {
							String tempPhysicalStoreId = (String) iUncachedPhysicalStoreIds
									.get(physicalStoreIndex);
							// Same check for physical stores, using the configuration remembered
							// under the physical-store key.
							if (nounIsFoundFromDOM(catentryId, null,
									tempPhysicalStoreId, refinedDOMResults) == false) {
								List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
										catentryId,
										null,
										tempPhysicalStoreId,
										(Invcnf) configurationMap
												.get(new InventoryAvailabilityMemoryCacheKey(
														catentryId, null,
														tempPhysicalStoreId)));
								if (listFallbackNouns != null) {
									iInventoryAvailabilityNouns
											.addAll(listFallbackNouns);
								}
							}
						}
					}

				}

			}
		}

		// Replace the old nouns or verbs by the new ones.
		setNouns(iInventoryAvailabilityNouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * No implementation is needed in this method, just let the abstract class
	 * do things.
	 */
	public void reset() {
		// Do Nothing
	}
	
	/**
	 * Builds a fresh business context for the remote client. Every name and value from the
	 * execution context is copied as is, so duplicates stay. storeId and langId are then added
	 * from the context service when the copy lacks them.
	 */
	protected BusinessContextType getBusinessContext() {
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();

		boolean bStoreId = false;
		boolean bLangId = false;

		BusinessContextType previousBusinessContext = ExecutionContext.getInstance().getBusinessContext();
		if (previousBusinessContext != null) {
			for (ContextDataType previousContextData : (List<ContextDataType>) previousBusinessContext.getContextData()) {
				String strName = previousContextData.getName();
				String strValue = previousContextData.getValue();
				bStoreId = bStoreId || "storeId".equals(strName);
				bLangId = bLangId || "langId".equals(strName);
				ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
				contextData.setName(strName);
				contextData.setValue(strValue);
				businessContext.getContextData().add(contextData);
			}
		}
		// When storeId or langId is missing from the ExecutionContext,
		// get it from the context service.
		if (!bStoreId || !bLangId) {
			// The context service is consulted only when one of the two ids is missing. Without an
			// activity token nothing is added, so the result can lack either id.
			ActivityToken activityToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
			if (activityToken != null) {
				if (!bStoreId) {
					BaseContext baseContext = (BaseContext)ContextHelper.getContext(activityToken, "com.ibm.commerce.context.base.BaseContext");
					if (baseContext != null) {
						ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
						contextData.setName("storeId");
						// The store id and language id are turned into text with toString, so they
						// must be non-null whenever their context exists.
						contextData.setValue(baseContext.getStoreId().toString());
						businessContext.getContextData().add(contextData);
					}
				}
				if (!bLangId) {
					GlobalizationContext globalizationContext = (GlobalizationContext)ContextHelper.getContext(activityToken, "com.ibm.commerce.context.globalization.GlobalizationContext");
					if (globalizationContext != null) {
						ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
						contextData.setName("langId");
						contextData.setValue(globalizationContext.getLanguageId().toString());
						businessContext.getContextData().add(contextData);
					}
				}
			}
		}
		return businessContext;
	}
	

	/**
	 * Makes the same decision as isDatabaseCacheExpired, but only when memory expiry checking is
	 * turned on. When it is off, every memory hit counts as fresh and isCacheValid is set to true.
	 */
	protected boolean isMemoryCacheExpired(
			InventoryAvailabilityType aInventoryAvailability,
			Invcnf aInventoryConfiguration) {
		final String METHODNAME = "isMemoryCacheExpired";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean toChechMeoryCacheExpiry = isCheckMemoryCacheExpiryEnabled();

		if (toChechMeoryCacheExpiry == false) {
			isCacheValid = true;
			return false;
		}

		boolean isMemoryCacheExpired = false;

		// the current time.
		Date currentTime = TimestampHelper.now();

		// the last update time of the cached inventory nouns.
		Date lastUpdateTime = null;
		if (aInventoryAvailability.getLastUpdateDateTime() != null) {
			lastUpdateTime = XMLDateTimeHelper
					.parse(aInventoryAvailability
							.getLastUpdateDateTime().toString());
		}

		if (lastUpdateTime == null) {
			lastUpdateTime = currentTime;
		}

		// A missing quantity is treated as infinite.
		Double availableQuantity = null;
		if (aInventoryAvailability.getAvailableQuantity() == null) {
			availableQuantity = new Double(Double.POSITIVE_INFINITY);
		} else {
			availableQuantity = new Double(aInventoryAvailability
					.getAvailableQuantity().getValue());
		}

		String availableQuantityUom = (aInventoryAvailability
				.getAvailableQuantity() == null) ? null : aInventoryAvailability
				.getAvailableQuantity().getUom();

		// the inventory configuration data.
		Double thresholdQuantity = aInventoryConfiguration.getThresholdquantity();
		String invCnfUom = aInventoryConfiguration.getQuantitymeasure().trim();

		if (thresholdQuantity == null) {
			Integer cacheExpiryAboveThres = aInventoryConfiguration
					.getChexpabovethres();
			if (cacheExpiryAboveThres != null) {
				if ((currentTime.getTime() - lastUpdateTime.getTime()) > cacheExpiryAboveThres
						.intValue()
						* THOUSAND) {
					isMemoryCacheExpired = true;
				}
				if (cacheExpiryAboveThres.intValue() != 0) {
					isCacheValid = true;
				}
			} else {
				isCacheValid = true;
			}
		} else {
			if (availableQuantityUom != null
					&& !availableQuantityUom.equals("")) {
				if (!availableQuantityUom.equals(invCnfUom)) {
					try {
						QuantityAmount confThreshHoldQuantity = QuantityManager
								.getInstance().convert(
										new QuantityAmount(thresholdQuantity,
												invCnfUom),
										availableQuantityUom);
						thresholdQuantity = new Double(confThreshHoldQuantity
								.getValue());
					} catch (Exception e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											"Failed to convert quantity measure",
											e);

						}
					}
				}
			}
			// If the available quantity exceeds or equals the threshold
			// quantity.
			// Here if the available quantities is infinite, it will always be
			// bigger than the threshold quantity.
			if (availableQuantity >= thresholdQuantity) {
				// As in the database check, a noun without a quantity lands here whenever a
				// threshold exists. It expires once its age exceeds the above-threshold interval
				// times 1000 ms.
				Integer cacheExpiryAboveThres = aInventoryConfiguration
						.getChexpabovethres();
				if (cacheExpiryAboveThres != null) {
					if ((currentTime.getTime() - lastUpdateTime.getTime()) > cacheExpiryAboveThres
							.intValue()
							* THOUSAND) {
						isMemoryCacheExpired = true;
					}
					if (cacheExpiryAboveThres.intValue() != 0) {
						isCacheValid = true;
					}

				} else {
					isCacheValid = true;
				}

			} else {
				Integer cacheExpiryBelowThres = aInventoryConfiguration
						.getChexpbelowthres();

				if (cacheExpiryBelowThres != null) {
					if (cacheExpiryBelowThres.intValue() == 0) {
						isMemoryCacheExpired = true;
					} else if ((currentTime.getTime() - lastUpdateTime.getTime()) > cacheExpiryBelowThres
							.intValue()
							* THOUSAND) {
						isMemoryCacheExpired = true;
					}
					if (cacheExpiryBelowThres.intValue() != 0) {
						isCacheValid = true;
					}
				} else {
					isCacheValid = true;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME, METHODNAME,
							Boolean.valueOf(isMemoryCacheExpired));
		}
		return isMemoryCacheExpired;
	}

	
	/**
	 * Reads the checkExpiry key of the MemoryCache section of the inventory configuration on every
	 * call. Only text that Boolean.parseBoolean accepts as true, ignoring case, enables the check,
	 * and a missing key leaves it off.
	 */
	protected boolean isCheckMemoryCacheExpiryEnabled()
	{
		final String METHODNAME = "readCheckMemoryExpiryEnabledConfig";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		boolean isChechMemoryCacheExpiry = false;
		
		String checkMemoryCacheExpiryStr = InventoryConfiguration.instance().get("MemoryCache", "checkExpiry");
		if (checkMemoryCacheExpiryStr != null) {
			isChechMemoryCacheExpiry = Boolean.parseBoolean(checkMemoryCacheExpiryStr);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					Boolean.valueOf(isChechMemoryCacheExpiry));
		}
		return isChechMemoryCacheExpiry;
	}
}
