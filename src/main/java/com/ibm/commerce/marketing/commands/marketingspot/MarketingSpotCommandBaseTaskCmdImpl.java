/*
 * Base class for marketing spot task commands: it builds the parallel cache key arrays for a
 * spot's results and supplies store, language, catalog, contract, organization and member group
 * values from the business context. It also fills marketing spot data objects from engine result
 * beans and reorders items by weighted random choice. The command's result object is held in a
 * transient field, so within a transaction it is also stored under a generated UID in a
 * thread-local, transaction-scoped map. The transaction cache notifies that map so that, on event
 * 1, it moves its entries into a shared weakly keyed store from which later lookups by the same
 * UID recover them. The cache lifecycle order is preExecute or reset clearing the state,
 * performExecute in the subclass, then postExecute assigning the data key; a cache hit instead
 * arrives through setOutputProperties.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.browseradapter.persistentsession.PersistentSessionHelper;
import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.command.MeasuredCacheableCommandImpl;
import com.ibm.commerce.context.audit.AuditContextUtility;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.entitlement.EntitlementContext;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.dynacache.commands.MemberGroupsCacheCmdImpl;
import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.marketing.runtime.util.ExperimentDataBean;
import com.ibm.websphere.cache.EntryInfo;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.TargetableCommand;

import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * MarketingSpotCommandBaseTaskCmdImpl is the base class for marketing spot activity task commands.
 */
public abstract class MarketingSpotCommandBaseTaskCmdImpl extends MeasuredCacheableCommandImpl implements Sizeable
{

	/** Constant for copyright statement */
	public static final String COPYRIGHT =  "(c) Copyright Example Vendor 1996,2008";
	/**
	 * Used both as the logger class name in trace calls and as the prefix of the config entry name
	 * and the transaction cache property key, so changing it changes all three.
	 */
	private static final String CLASSNAME = MarketingSpotCommandBaseTaskCmdImpl.class.getName();
	//
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingSpotCommandBaseTaskCmdImpl.class);
	//
	// Name of the config entry that controls caching of SDO data in transaction scope
	// (see MyUID2SDOMap); defaults to true.
	// Caching is only used while the transaction is known to be active.
	//
	private static final String CACHE_SDO_DATA_CONFIG_NAME =
		CLASSNAME + "/" + "cacheSDOData";
	/**
	 * Read once when the class loads; a change to the config value takes effect only after the
	 * class is loaded again.
	 */
	private static final boolean CACHE_SDO_DATA =
		WCConfigProperties.getBooleanConfigValue(CACHE_SDO_DATA_CONFIG_NAME, true);
	/**
	 * Both conditions must hold: the config switch is on and the transaction cache reports an
	 * active transaction. setData, getData and postExecute all test this before they touch the UID
	 * map, so outside a transaction the data lives only in the command field.
	 */
	private static final boolean isCacheSDODataActive()
	{
		boolean result = false;
		if (CACHE_SDO_DATA) {
			if (TransactionCache.isTransactionKnownToBeActive()) {
				result = true;
			}
		}
		return result;
	}
	
	// Keep defaults in static final attributes
	protected static final String FILTER_ON = "1";
	protected static final String FILTER_OFF = "0";
	protected static final String PROMOTION_ID = "PromotionId";
	protected static final String CALCODE_ID = "CalCodeId";
	protected static final String PSTORE_ID = "PStoreId";
	private static final String ACTIVITY_DESCRIPTION = "mktActivityDescription";
	
	/**
	 * always returns true for marketing task commands
	 */
	public boolean isReadyToCallExecute() {
		// Because this never returns false, execution is never refused for missing input, so
		// subclasses must handle unset fields themselves.
		return true;
	}
	
	// Cache key fields
	private String[] activityIdCacheKey = null;
	/**
	 * These key arrays are filled together by getSpotCacheKey and read back one by one through the
	 * getters; index i of each array describes the same spot data bean.
	 */
	private String[] dataTypeCacheKey = null;
	private String[] experimentIdCacheKey = null;
	private String[] testElementIdCacheKey = null;
	private String emsBehavior = null;
	/**
	 * These transient values, along with additionalParameters, are not written when the command is
	 * serialized, so a command copy that has gone through serialization sees them as null and
	 * falls back to the metadata or context values.
	 */
	private transient Integer specificLanguageId = null;
	private transient Integer specificStoreId = null;
	private transient List previewReport = null;
	private transient Map<String, String> additionalParameters = null;	
	
	/**
	 * Key into the transaction-scoped UID map. Unlike iobjData it is not transient, so a
	 * serialized copy of the command still carries it and getData can recover the data through it.
	 */
	private UID iDataKey = null;
	private transient Object iobjData = null;
	/**
	 * Set true only in setOutputProperties, that is when the result was copied from another
	 * command instance; every lifecycle step clears it again.
	 */
	private boolean ibCacheHit = false;
	private String istrCacheId = null;	
	
    /**
     * <p>
     * Compute the object size of the current object.
     * </p>
     * 
     * @return long The object size of the current object.
     */
	@Override
	public long getObjectSize() 
	{
	    // A result of -1 is returned when footprint sizing is disabled, so callers cannot treat
	    // the result as a real size in that case.
	    long result = -1l;
	    
	    // The total adds the base command size, the fixed reference slots and one boolean to the
	    // measured size of each non-transient key field and of the transient previewReport;
	    // additionalParameters and the data object are not measured.
	    if (!FootprintSizeableHelper.isDisabled()) {
	        result = FootprintSizeableHelper.getCacheableCommandBaseSize()
	            + 11l * FootprintSizeableHelper.getReferenceSize() // 11 object references
	            + FootprintSizeableHelper.getBooleanSize()
	            + FootprintSizeableHelper.sizeOf(activityIdCacheKey)
	            + FootprintSizeableHelper.sizeOf(dataTypeCacheKey)
	            + FootprintSizeableHelper.sizeOf(experimentIdCacheKey)
	            + FootprintSizeableHelper.sizeOf(testElementIdCacheKey)
	            + FootprintSizeableHelper.sizeOf(emsBehavior)
	            + FootprintSizeableHelper.sizeOf(specificLanguageId)
	            + FootprintSizeableHelper.sizeOf(specificStoreId)
	            + FootprintSizeableHelper.sizeOf(previewReport)
	            + FootprintSizeableHelper.sizeOf(iDataKey)
	            ;
	    }
	    
	    return result;
	}
	
	/**
	 * set the preview report 
	 */
	public void setPreviewReport(List newPreviewReport)
	{
		previewReport = newPreviewReport;
	}
	
	/**
	 * get the preview report 
	 */
	public List getPreviewReport()
	{
		return previewReport;
	}
	
	/**
	 * set the additional parameters 
	 */
	public void setAdditionalParameters(Map<String, String> newAdditionalParameters)
	{
		additionalParameters = newAdditionalParameters;
	}
	
	/**
	 * get the additional parameters 
	 */
	public Map<String, String> getAdditionalParameters()
	{
		return additionalParameters;
	}
	
	/**
	 * get an additional parameter 
	 */
	public String getAdditionalParameter(String paramName)
	{
		final String METHOD_NAME = "getAdditionalParameter";
		String paramValue = null;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, paramName);
		}
		// With no map set every parameter reads as null, the same as a missing name.
		if (additionalParameters != null)
		{
			paramValue = additionalParameters.get(paramName);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, paramValue);
		}
		return paramValue;
	}
	
	/**
	 * Setter for the data of the Marketing activity - taken from cacheData
	 */
	protected final void setData(Object aobjData) {		
		// The field is always set; the map copy is made only after postExecute or
		// setOutputProperties has given this command a data key, so a setData call before that
		// keeps the value local to this instance.
		iobjData = aobjData;
		// The put replaces any earlier value under the same key, so the map always holds the most
		// recent data set on this command.
		if ((iDataKey != null) &&
			isCacheSDODataActive()) {
			final MyUID2SDOMap myUID2SDOMap = myGetMyUID2SDOMap();
			myUID2SDOMap.put (iDataKey, aobjData);
		}
	}

	/**
	 * Getter for the data of the Marketing activity - looked up by the data key when not set
	 */
	protected final Object getData() {		
		// The map is consulted only when the field is empty, for example on a serialized copy
		// whose transient field was dropped. A found value is cached back into the field, so later
		// calls skip the lookup.
		if ((iobjData == null) &&
			(iDataKey != null) &&
			isCacheSDODataActive()) {
			final MyUID2SDOMap myUID2SDOMap = myGetMyUID2SDOMap();
			iobjData = myUID2SDOMap.get (iDataKey);
		}
		//
		return iobjData;
	}

	/**
	 * @see com.ibm.commerce.command.MeasuredCacheableCommandImpl#reset()
	 */
	public void reset() {		
		// State is cleared before super.reset so a pooled command never keeps an old data key and
		// reads another request's data through it.
		ibCacheHit = false;
		istrCacheId = null;
		iDataKey = null;
		iobjData = null;
		super.reset();
	}

	/**
	 * @see com.ibm.commerce.command.MeasuredCacheableCommandImpl#preExecute()
	 */
	public boolean preExecute() {		
		// Clears the same state as reset without calling the superclass; the method always returns
		// false.
		ibCacheHit = false;
		istrCacheId = null;
		iDataKey = null;
		iobjData = null;
		return false;
	}

	/**
	 * @see com.ibm.commerce.command.MeasuredCacheableCommandImpl#performExecute()
	 */
	public void performExecute() throws Exception {		
		/* Implementation classes override this method with
		 * their command logic.
		 */
		ibCacheHit = false;
	}

	/**
	 * @see com.ibm.commerce.command.MeasuredCacheableCommandImpl#postExecute()
	 */
	public void postExecute() {		
		// 
		// Record the cache entry id; if there is one and SDO caching is active, store the
		// data under a new UID in the transaction scoped map so that it can be retrieved
		// later through the data key.
		//
		ibCacheHit = false;
		// The cache entry id exists only when the framework assigned one to this command; without
		// it nothing is stored in the map and iDataKey stays null.
		final EntryInfo cacheEntryInfo = getEntryInfo();
		istrCacheId = (cacheEntryInfo == null ? null : cacheEntryInfo.getId());
		if ((istrCacheId != null) &&
			isCacheSDODataActive()) {
			// A fresh UID is made on each execution, so two executions never share a key, and the
			// key held by a cached copy remains the only strong reference that keeps the weakly
			// keyed store entry alive after release.
			iDataKey = new UID();
			final MyUID2SDOMap myUID2SDOMap = myGetMyUID2SDOMap();
			// iobjData may still be null here, in which case a null value is stored and later
			// getData calls find nothing.
			myUID2SDOMap.put(iDataKey, iobjData);
		}
	}
	
	/**
	 * @see com.ibm.commerce.command.MeasuredCacheableCommandImpl#isCacheHit()
	 */
	public final boolean isCacheHit() {		
		return ibCacheHit;
	}

	/**
	 * @see com.ibm.commerce.command.MeasuredCacheableCommandImpl#getCacheId()
	 */
	public final String getCacheId() {		
		return istrCacheId;
	}

	/**
	 * @see com.ibm.commerce.command.MeasuredCacheableCommandImpl#setOutputProperties(com.ibm.websphere.command.TargetableCommand)
	 */
	public void setOutputProperties(TargetableCommand fromCommand) 
	{
		super.setOutputProperties(fromCommand);
		// The source command is cast to this base class, so setOutputProperties assumes the cache
		// only hands back commands of this hierarchy; any other type raises ClassCastException.
		ibCacheHit = true;
		// The copy shares the same data key as the cached command, so both resolve the same UID
		// map entry.
		istrCacheId = ((MarketingSpotCommandBaseTaskCmdImpl)fromCommand).istrCacheId;
		iDataKey = ((MarketingSpotCommandBaseTaskCmdImpl)fromCommand).iDataKey;
		iobjData = ((MarketingSpotCommandBaseTaskCmdImpl)fromCommand).iobjData;
	}

	/**
	 * Get the cache key associated with this spot for the cacheable interface
	 */
	public String[] getSpotCacheKey(EMarketingSpotDataBean[] spotDataBeans)
	{
		final String METHOD_NAME = "getSpotCacheKey";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// For a null or empty array the method returns null at once and leaves the four key fields
		// with whatever values earlier calls set.
		if (spotDataBeans != null  && spotDataBeans.length != 0)
		{
			//create the actual cacheEntry objects
			String[] dataIdCacheKey = null;
			// The fields are cleared before the loop and assigned only after every bean succeeds,
			// so a failure part way, such as a bean with a null activity id, leaves all four null
			// and the method returns null.
			activityIdCacheKey = null;
			dataTypeCacheKey = null;
			experimentIdCacheKey = null;
			testElementIdCacheKey = null;
			try 
			{
				// Five parallel arrays are built, all sized to the bean count; for two beans each
				// array has two entries in the same order as the input.
				int dataSize = spotDataBeans.length;
				String[] arstrDataIdList = new String[dataSize];
				String[] arstrActivityIdList = new String[dataSize];
				String[] arstrDataTypeList = new String[dataSize];
				String[] arstrExperimentIdList = new String[dataSize];
				String[] arstrTestElementIdList = new String[dataSize];
				for (int i = 0; i < dataSize; i++) {
					arstrDataIdList[i] = spotDataBeans[i].getData();
					arstrActivityIdList[i] = spotDataBeans[i].getActivityId().toString();
					arstrDataTypeList[i] = spotDataBeans[i].getType();
					// Only the first entry of the experiment stack goes into the key. A bean
					// without experiments gets empty strings rather than null, so for example a
					// bean with no experiments yields "" in both the experiment and test element
					// arrays at its index.
					List experimentStack = spotDataBeans[i].getExperimentTestElements();
					if (experimentStack != null && !experimentStack.isEmpty())
					{
						ExperimentDataBean experimentDataBean = (ExperimentDataBean)experimentStack.get(0);
						arstrExperimentIdList[i] = experimentDataBean.getExperimentId();
						arstrTestElementIdList[i] = experimentDataBean.getTestElementId();
					}
					else
					{
						arstrExperimentIdList[i] = "";
						arstrTestElementIdList[i] = "";
					}
				}	
				//
				dataIdCacheKey = arstrDataIdList;
				// The activity, type, experiment and test element arrays are side results kept in
				// fields for the getters; only the data array is returned.
				activityIdCacheKey = arstrActivityIdList;
				dataTypeCacheKey = arstrDataTypeList;
				experimentIdCacheKey = arstrExperimentIdList;
				testElementIdCacheKey = arstrTestElementIdList;
			}
			catch (Exception e)
			{
				// The exception is logged and swallowed; callers see only a null return.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

			// Both arrays are checked because either stays null after a failure; the other three
			// are set in the same step, so they are non-null too when these are.
			if (traceEnabled  &&
				dataIdCacheKey != null && activityIdCacheKey != null) {
				for (int i = 0; i < dataIdCacheKey.length; i++) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "data     cacheKey=" + dataIdCacheKey[i]);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "data type cacheKey=" + dataTypeCacheKey[i]);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activity cacheKey=" + activityIdCacheKey[i]);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "experiment cacheKey=" + experimentIdCacheKey[i]);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "testElement cacheKey=" + testElementIdCacheKey[i]);
				}
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
			// The exit trace is logged only on this path; the early null return for empty input
			// skips it.
			return dataIdCacheKey;
		}
		return null;
	}

	/**
	 * Get the cache key associated with this activity and add to base getCacheKey
	 */
	public String[] getActivityId() 
	{
		final String METHOD_NAME = "getActivityId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		//
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return activityIdCacheKey;
	}
	
	/**
	 * Get the cache key associated with this activity and add to base getCacheKey
	 */
	public String[] getDataType() 
	{
		final String METHOD_NAME = "getDataType";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		//
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return dataTypeCacheKey;
	}
	
	/**
	 * Get the cache key associated with this spot and add to base getCacheKey
	 */
	public String[] getExperimentId() 
	{
		final String METHOD_NAME = "getExperimentId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		//
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return experimentIdCacheKey;
	}

	/**
	 * Get the cache key associated with this spot and add to base getCacheKey
	 */
	public String[] getTestElementId() 
	{
		final String METHOD_NAME = "getTestElementId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		//
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return testElementIdCacheKey;
	}

	/**
	 * Get the current trading agreement ids.
	 */
	public String getContracts() 
	{
		final String METHOD_NAME = "getContracts";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		try
		{
			// The entitlement context is looked up by class name in the current thread's business
			// context; a missing context yields null, as does any exception.
			ContextService cs = ContextServiceFactory.getContextService();
			//
			EntitlementContext ctx = (EntitlementContext) cs.findContext(EntitlementContext.class.getName());
			if(ctx != null) 
			{
				String contracts = ctx.getCurrentTradingAgreementIds();
				//
				if(traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "contracts=" + contracts);
				}
				//
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.exiting(CLASSNAME, METHOD_NAME);
				}
				//
				return contracts;
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return null;
	}
	
	/**
	 * Get the store id
	 */
	public String getStoreId()
	{
		final String METHOD_NAME = "getStoreId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// An explicitly set store id wins over the metadata value, so callers can compute keys for
		// a store other than the current one.
		if (specificStoreId != null) {
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "specificStoreId="+specificStoreId);
			}
			return specificStoreId.toString();
		}
		// A null metadata store id is returned as null rather than a string.
		Integer storeId = MarketingMetadata.getStoreId();		
		//
		if(storeId == null)
		{
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
			return null;
		}
		//
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, storeId);
		}
		//
		return storeId.toString();
	}
	
	/**
	 * Set the language id.
	 */
	public void setSpecificLanguageId(Integer langId)
	{
		specificLanguageId = langId;
	}

	/**
	 * Get the language id.
	 */
	public Integer getSpecificLanguageId()
	{
		return specificLanguageId;
	}	
	
	public void setSpecificStoreId(Integer storeId)
	{
		this.specificStoreId = storeId;
	}	
	
	/**
	 * Get the specific store id.
	 */
	public Integer getSpecificStoreeId()
	{
		return specificStoreId;
	}
	
	public void setMarketingSpotBehavior(String behavior){
		this.emsBehavior = behavior;
	}
	
	public String getMarketingSpotBehavior(){
		return this.emsBehavior;
	}
	
	/**
	 * Get the language id.
	 */
	public String getLanguageId()
	{
		final String METHOD_NAME = "getLanguageId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// Same precedence as getStoreId: a specific language id set on the command is used before
		// the metadata language id.
		if (specificLanguageId != null) {
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "specificLanguageId="+specificLanguageId);
			}
			return specificLanguageId.toString();
		}
		Integer langId = MarketingMetadata.getLanguageId();		
		//
		if(langId == null)
		{
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
			return null;
		}
		//
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, langId);
		}
		//
		return langId.toString();
	}	
	
	/**
	 * Get the catalog id.
	 */
	public String getCatalogId()
	{
		final String METHOD_NAME = "getCatalogId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		try
		{
			// Returns null when no catalog context is registered or the lookup throws; an
			// exception is logged at SEVERE level, a missing context is not logged.
			ContextService cs = ContextServiceFactory.getContextService();
			//
			CatalogContext catalogCtx = (CatalogContext) cs.findContext(CatalogContext.class.getName());
			//
			if(catalogCtx != null) 
			{
				String catalogId = catalogCtx.getCatalogID();
				//
				if(traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogId=" + catalogId);
				}
				//
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.exiting(CLASSNAME, METHOD_NAME);
				}
				//
				return catalogId;
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return null;
	}
	
	/**
	 * Get the active organization id.
	 */
	public String getActiveOrg()
	{
		final String METHOD_NAME = "getActiveOrg";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		try
		{
			ContextService cs = ContextServiceFactory.getContextService();
			//
			// try and get the org id
			EntitlementContext ctx = (EntitlementContext) cs.findContext(EntitlementContext.class.getName());
			if(ctx != null) 
			{
				// If the context holds no active organization the toString call throws; the catch
				// block logs it and the method returns null.
				Long activeOrgId = ctx.getActiveOrganizationId();
				//
				if(traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activeOrgId=" + activeOrgId);
				}
				//
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.exiting(CLASSNAME, METHOD_NAME);
				}
				//
				return activeOrgId.toString();
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return null;
	}
	
	/**
	 * Get the member group Ids.
	 */
	public String[] getMemberGroups()
	{
		final String METHOD_NAME = "getMemberGroups";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		String[] memberGroupIdCacheKey = null;
		try
		{
			ContextService cs = ContextServiceFactory.getContextService();
			//
			// get the BaseContext to get the user id
			BaseContext ctx = (BaseContext) cs.findContext(BaseContext.class.getName());
			if(ctx != null) 
			{
				// A null run-as id makes this call throw, which is caught below and gives a null
				// result.
				String userId = ctx.getRunAsId().toString();
				//
				if(traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userId=" + userId);
				}
				//
				// get member groups unless the user id is -1002
				if(userId != null && !userId.equals("-1002"))
				{				
					// The user's groups come from a separately executed command; its execute may
					// throw, in which case the error is logged and null is returned.
					MemberGroupsCacheCmdImpl memberGroupsCacheCmdImpl = new MemberGroupsCacheCmdImpl(userId);
					// Execution must precede getMemberGroups, since the groups are only read after
					// the command has run.
					memberGroupsCacheCmdImpl.execute();							
					memberGroupIdCacheKey = memberGroupsCacheCmdImpl.getMemberGroups();
					//
					if (memberGroupIdCacheKey != null  && memberGroupIdCacheKey.length == 0) {
						// 
						// an empty result is returned as null
						memberGroupIdCacheKey = null;
					}
				}
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if (traceEnabled &&
			memberGroupIdCacheKey != null) {
			for (int i = 0; i < memberGroupIdCacheKey.length; i++) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "group=" + memberGroupIdCacheKey[i]);	
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, memberGroupIdCacheKey);
		}
		//
		return memberGroupIdCacheKey;
	}
	
	/**
	 * Returns a weighted random permutation of arrayToRandomize. priorityList holds one positive
	 * Integer weight per item at the same index, and totalPriority must equal their sum. Both
	 * input lists are emptied in place. If the sum is wrong the weight walk can run past the end
	 * of the list, and a total of zero with items remaining makes Random.nextInt throw.
	 */
	public ArrayList randomize(ArrayList arrayToRandomize, List priorityList, int totalPriority)
	{
		final String METHOD_NAME = "randomize";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if(traceEnabled)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Randomizing " + arrayToRandomize.size() + " items");
		}
		// Capacity is taken before the loop because the source list shrinks to empty as items are
		// moved.
		ArrayList randomizedArray = new ArrayList(arrayToRandomize.size());
		//
		Random random = new Random();
		// Each pass draws a number from 1 to the remaining total and walks the running weight sum
		// to the item whose range holds it. For weights [3,1] and total 4, draws 1 to 3 pick index
		// 0 and draw 4 picks index 1, so the first item leads three times in four.
		while (!arrayToRandomize.isEmpty()) {
			// Find a random number
			int nextChoice = random.nextInt(totalPriority) + 1;			
			// Index j always addresses both lists together, which is why weight and item are
			// removed at the same index.
			int j = 0;
			int currentPriorityTotal = (Integer)priorityList.get(j);
			//
			//See if this is the item
			while (nextChoice > currentPriorityTotal) {
				//Else, move to the next item and add it to the total
				j++;
				// Adding the next weight extends the running sum to the end of item j's range.
				currentPriorityTotal += (Integer)priorityList.get(j);
			}
			// We found the item.  Now take it out of there.
			// First take it off of the total
			totalPriority -= (Integer)priorityList.get(j);
			// Then take it out of the priority list
			priorityList.remove(j);
			// Then add the object to the actually data list
			randomizedArray.add(arrayToRandomize.remove(j));
		}
		//
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return randomizedArray;
	}
	
	/**
	 * Getters for the metamodel factories required to generate EMF objects
	 */
	protected MarketingFactory getMarketingFactory() {
		// The factory getters return shared EMF singletons; subclasses can override them to supply
		// other factories.
		return MarketingFactory.eINSTANCE;
	}
	
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
	
	protected CatalogFactory getCatalogFactory() {
		return CatalogFactory.eINSTANCE;
	}
	
	/**
	 * @param marketingSpotObject
	 * @param resultDataBean
	 */
	public void populateUserData(BaseMarketingSpotActivityDataType marketingSpotObject
								 , EMarketingSpotDataBean resultDataBean
								 , MarketingFactory marketingFactory
								 , CommerceFoundationFactory commerceFoundationFactory)
	{
		//
		// currently not supported at this level.  Subclass implement this as required.
		//
	}
	
	/**
	 * Static so callers without a command instance can use it. The activity is read from the
	 * marketing engine cache by the bean's activity id, and the code assumes it is present, since
	 * its name and description are used without a null check.
	 */
	public static void populateActivityData(
		BaseMarketingSpotActivityDataType marketingSpotObject
		, EMarketingSpotDataBean resultDataBean
		, MarketingFactory marketingFactory
		, CommerceFoundationFactory commerceFoundationFactory)
	{
		final String METHOD_NAME = "populateActivityData";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		//
		ActivityIdentifierType activityType = commerceFoundationFactory.createActivityIdentifierType();
		// The activity id is used both for the engine cache lookup and, as text, for the
		// identifier's unique id.
		Integer activityId = resultDataBean.getActivityId();
		// One cache lookup supplies the name, description, format and campaign name used further
		// down.
		Activity activity = MarketingEngineCache.singleton().getActivity(activityId);
		activityType.setUniqueID(activityId.toString());
		ActivityExternalIdentifierType activityExternalIdentifier = commerceFoundationFactory.createActivityExternalIdentifierType();
		activityExternalIdentifier.setName(activity.getName());
		activityType.setExternalIdentifier(activityExternalIdentifier);
		//
		// retrieve the activity description and add it to the nvps
		marketingSpotObject.getProperties().put(ACTIVITY_DESCRIPTION, activity.getDescription());
		//
		marketingSpotObject.setDataType(resultDataBean.getType());
		//
		//
		// ---------------------------------------------
		// set the nvps
		//
		Map nvps = resultDataBean.getNVPs();
		// The name-value pairs are copied after the description entry, so a pair using the same
		// key replaces the description.
		if(nvps != null)
		{
			if(traceEnabled)
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "nvps:" + nvps);
			}
			//
			marketingSpotObject.getProperties().putAll(nvps);
		}
		//
		// ---------------------------------------------
		// populate set the experiments
		//
		List experimentStack = resultDataBean.getExperimentTestElements();
		//
		if(experimentStack != null  &&  !experimentStack.isEmpty())
		{
			// only the top level experiment and test element are returned
			ExperimentDataBean experimentDataBean = (ExperimentDataBean)experimentStack.get(0);
			// At most one experiment result is added per call, taken from the top of the stack;
			// deeper entries are ignored.
			ExperimentResultType experimentResult = marketingFactory.createExperimentResultType();
			// the experiment element
			CampaignElementIdentifierType experimentElement = marketingFactory.createCampaignElementIdentifierType();
			experimentElement.setUniqueID(experimentDataBean.getExperimentId());
			experimentElement.setName(experimentDataBean.getExperimentName());
			experimentResult.setExperiment(experimentElement);
			// the test element
			CampaignElementIdentifierType testElement = marketingFactory.createCampaignElementIdentifierType();
			testElement.setUniqueID(experimentDataBean.getTestElementId());
			testElement.setName(experimentDataBean.getTestElementName());
			experimentResult.setTestElement(testElement);
			// is this the control experiment
			experimentResult.setControlElement(experimentDataBean.getControl());
			// The result is appended to the object's list, so calling this twice on the same
			// object adds a second entry.
			marketingSpotObject.getExperimentResult().add(experimentResult);
		}
		//
		marketingSpotObject.setActivityIdentifier(activityType);
		// Activity format and campaign name come from the cached activity, while priority comes
		// from the result bean.
		marketingSpotObject.setActivityFormat(activity.getActivityFormat());
		marketingSpotObject.setActivityPriority(resultDataBean.getPriority());
		marketingSpotObject.setCampaignName(activity.getCampaignName());
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Collects the member ids for the current shopper: the user id from metadata first, then each
	 * id linked to the personalization id when that feature is enabled. For user 5 and linked ids
	 * "7" and "9" the result is [5, 7, 9]. With neither present it returns an empty array, and any
	 * exception returns null.
	 */
	public Long[] getMemberIdsForPersonalizationId(){
		final String METHOD_NAME = "getMemberIds";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		try
		{
			// The user id and personalization id are read independently, so either may be absent
			// while the other is still used.
			Long memberId = MarketingMetadata.getUserId();
			String personalizationId = MarketingMetadata.getPersonalizationId();
			ArrayList memberIds = null;
			//
			if(personalizationId != null && personalizationId.length() > 0 && PersistentSessionHelper.isPersonalizationIDEnabled())
			{
				memberIds = AuditContextUtility.getUserIds(personalizationId);
			}
			// The size is counted before the array is allocated so the two sources fit exactly
			// with no trailing nulls.
			int arraySize = 0;
			if(memberId != null)
			{
				arraySize++;
			}
			if(memberIds != null && memberIds.size() >0)
			{
				arraySize += memberIds.size();
			}
			int index = 0;		
			// index runs across both sources, so the user id, when present, always takes slot 0.
			Long[] returnMemberIds = new Long[arraySize];
			if(memberId != null)
			{
				returnMemberIds[index++] = memberId;
				if(traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "from trigger parameters memberId: " + memberId);
				}
			}
			if(memberIds != null && memberIds.size() > 0)
			{
				for(int j=0;j<memberIds.size();j++)
				{
					// Linked ids arrive as strings and are parsed here; a non-numeric one throws
					// NumberFormatException, which the catch below turns into a null result.
					returnMemberIds[index++] = Long.valueOf((String)memberIds.get(j));
					if(traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"for personalization id: "+personalizationId + " memberId: " + memberIds.get(j));
					}					
				}
				return returnMemberIds;
			}
			else
			{
				return returnMemberIds;
			}
		}
		catch (Exception e)
		{
			// Both return paths in the try block skip the exit trace; only the failure path
			// reaches it.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		//
		return null;
	}
	//
	//
	// -----------------------------------------------------------
	// MyUID2SDOMap
	// The MyUID2SDOMap class is a static inner class that is stored in the transaction
	// cache as a TransactionProperty object; it keeps a (strong; hard) referenced
	// map of UID to SDO objects.
	// On release, each entry is moved into the shared, weakly keyed IN_MEMORY_DATA map
	// (keyed by the UID), from which a later get() for the same UID can recover it.
	//
	private static final class MyUID2SDOMap
		implements TransactionProperty {
		//
		// IN_MEMORY_DATA map stores released sdo data; each entry is a list of data
		// objects keyed by their UID (weakly referenced key).
		// -----------------------------------------------------------------------------------
		private static final Map IN_MEMORY_DATA =
			Collections.synchronizedMap(new WeakHashMap());
		//
		private Map imapUID2SDO;
		//
		private MyUID2SDOMap()
		{
			// A small initial capacity is used because a transaction normally holds few command
			// results.
			imapUID2SDO = new HashMap(4);
		}
		//
		private void put(
			Object aKey,
			Object aValue) {
			// Puts are not synchronized; the map is reached only through the thread-local holder,
			// so one thread uses it.
			imapUID2SDO.put(aKey, aValue);
		}
		//
		private Object get(
			Object aKey) {
			// Lookup checks this transaction's map first and only then the shared store of
			// released data.
			Object result;
			//
			result = imapUID2SDO.get(aKey);
			// When the local map misses, the oldest released value for the key is taken from its
			// list and moved back into the local map, so a second get in the same transaction
			// finds it locally and the shared list shrinks by one.
			if (result == null) {
				final LinkedList llistValues;
				//
				llistValues = (LinkedList)IN_MEMORY_DATA.get(aKey);
				if(llistValues != null) {
					synchronized (llistValues) {
						// An empty list means every released copy has already been taken, so the
						// result stays null.
						if (!llistValues.isEmpty()) {
							result = llistValues.removeFirst();
						}
					}
				}
				if (result != null) {
					imapUID2SDO.put(aKey, result);
				}
			}
			return result;
		}
		//
		private void clearAll() {
			imapUID2SDO.clear();
		}
		//
		private void release() {
			// Moves every local entry into the shared store and empties the local map, so after
			// release the data is reachable only through get with the same UID.
			final Iterator iter;
			//
			iter = imapUID2SDO.entrySet().iterator();
			while (iter.hasNext()) {
				final Map.Entry entry;
				final Object key;
				LinkedList llistValues;
				//
				entry = (Map.Entry)iter.next();
				key = entry.getKey();
				// Double-checked creation: a cheap read first, then a second read under the map
				// lock so two threads releasing the same key never create two lists and lose one.
				llistValues = (LinkedList)IN_MEMORY_DATA.get(key);
				if (llistValues == null) {
					synchronized (IN_MEMORY_DATA) {
						llistValues = (LinkedList)IN_MEMORY_DATA.get(key);
						if (llistValues == null) {
							llistValues = new LinkedList();
							IN_MEMORY_DATA.put(key, llistValues);
						}
					}
				}
				//
				// un-hook the current data object before putting it in the in-memory
				// data store
				// 
				myUnHookFromContainer(entry.getValue());
				// Several values can build up under one key, one per release, and get hands them
				// back oldest first.
				synchronized (llistValues) {
					llistValues.add(entry.getValue());
				}
				// Removing through the iterator empties the local map as it goes without a
				// ConcurrentModificationException.
				iter.remove();
			}
		}
		//
		/**
		 * Attaches each BaseMarketingSpotActivityDataType object, given directly or inside
		 * a collection (recursively), to a newly created DocumentRoot.
		 */
		private static void myUnHookFromContainer(
			Object aObject) {
			// Types other than this data type or a collection are left untouched.
			if (aObject instanceof BaseMarketingSpotActivityDataType) {
				final BaseMarketingSpotActivityDataType dataObject =
					(BaseMarketingSpotActivityDataType)aObject;
				final DocumentRoot docRoot;
				//
				docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
				// Setting the object on a fresh DocumentRoot gives it a new root object before it
				// enters the shared store.
				docRoot.setBaseMarketingSpotActivityData(dataObject);
			} else if (aObject instanceof Collection) {
				final Iterator iter;
				//
				iter = ((Collection)aObject).iterator();
				while (iter.hasNext()) {
					// Recursion handles nested collections to any depth.
					myUnHookFromContainer(iter.next());
				}
			}
		}
		//
		public boolean transactionNotify(
			int aTransactionEvent) {
			// Event 1 moves local entries to the shared store and event 3 drops them; all other
			// event codes are ignored.
			switch (aTransactionEvent) {
			case 1:
				//
				// move the data objects into the shared in-memory data store
				//
				release();
				break;
			case 3:
				//
				// drop all data objects
				//
				clearAll();
				break;
			default:
				// do nothing	
				break;
			}
			//
			return false;
		}
	}
	//
	// Here for lazy initialization (starting with the first command call)
	private static final String MY_UID_2_SDO_MAP_INSTANCE = "1";
	/**
	 * Holds one map per thread; it is created on first use, not when the class loads.
	 */
	private static final ThreadLocalProxy MY_UID_2_SDO_MAP_HOLDER =
		ThreadLocalProxy.newThreadLocalProxy();
	/**
	 * The first call on a thread creates the map, stores it in the holder and registers it in the
	 * transaction cache under this class name and the instance key, which is what routes
	 * transactionNotify events to it. Every later call on that thread returns the same map.
	 */
	private static MyUID2SDOMap myGetMyUID2SDOMap() {
		MyUID2SDOMap myUID2SDOMap =
			(MyUID2SDOMap)MY_UID_2_SDO_MAP_HOLDER.get();
		if (myUID2SDOMap == null) {
			myUID2SDOMap = new MyUID2SDOMap();
			MY_UID_2_SDO_MAP_HOLDER.set(myUID2SDOMap);
			// Registration happens only on creation; the holder must be cleared elsewhere for a
			// later transaction on the same thread to register a new map.
			final CustomProperties transactionCache =
				TransactionCache.get();
			transactionCache.put(
				CLASSNAME,
				MY_UID_2_SDO_MAP_INSTANCE,
				myUID2SDOMap);
		}
		//
		return myUID2SDOMap;
	}

}
