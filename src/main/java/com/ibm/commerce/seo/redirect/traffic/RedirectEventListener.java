/*
 * Counts redirect hits in memory and writes them in batches to the SEO redirect traffic records.
 * Enabling the listener reads the batch size and registers it for RedirectEvent. Each
 * processActivityEvent call, under a class-wide lock, adds one to the pending count for the
 * event's redirect id and records its last-used value. Once the number of events since the last
 * completed flush reaches the batch size, flushCache adds each pending count to the stored traffic
 * row, or creates a row when only the redirect rule exists. The counter and both maps are static,
 * so every instance shares them.
 */
package com.ibm.commerce.seo.redirect.traffic;

import com.ibm.commerce.event.EventComponentConfiguration;
import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.event.WCSEventListener;
import com.ibm.commerce.event.WCSEventSource;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirectTraffic;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.seo.logging.LoggingHelper;
import com.ibm.commerce.seo.redirect.cache.SEORedirectRulesCache;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class RedirectEventListener extends EventComponentConfiguration implements WCSEventListener{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public final static String CLASSNAME = SEORedirectRulesCache.class.getName();

	private static Logger logger = LoggingHelper.getLogger(RedirectEventListener.class);
	private static boolean traceEnabled = LoggingHelper.isTraceEnabled(logger);
	private static boolean traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);
	/**
	 * Counts every event since the last flush that returned normally, whatever its redirect id.
	 */
	private static int eventCounter = 0 ; 
	/**
	 * Pending hit counts per redirect id, kept as decimal strings; flushCache adds each one to the
	 * database count and then removes the entry.
	 */
	private static Map<String,String> hitCounterMap = new HashMap<String, String>();
	/**
	 * Latest last-used value per redirect id; a later event overwrites an earlier one, so only the
	 * newest value reaches the database.
	 */
	private static Map<String,String> lastUsedMap = new HashMap<String, String>();

	/**
	 * -1 means the setting has not been read yet; initializeBatchSize replaces it once it reads a
	 * value.
	 */
	private static int batchSize = -1; 
	private static final String CONFIG_BATCH_SIZE = "redirectHitCountBatchUpdateSize";
	private static final int DEFAULT_BATCH_SIZE = 50;

	/**
	 * The redirect id is not embedded in the key; it is supplied separately as an XPath parameter
	 * named by PARAM_NAME_REDIRECT_ID.
	 */
	private static final String _STR_FIND_SEO_URL_REDIRECT_TRAFFIC_BY_REDIRECT_ID_XPATH_KEY = "/SEOREDIRECTTRAFFIC[SEOREDIRECT_ID=]";
	private static final String _STR_FIND_SEO_URL_REDIRECT_BY_REDIRECT_ID_XPATH_KEY = "/SEOREDIRECT[SEOREDIRECT_ID=]";
	private static final String PARAM_NAME_REDIRECT_ID = "SEOREDIRECT_ID";

	public void destroy() {
		final String METHODNAME = "destroy";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		WCSEventSource.singleton().removeWCSEventListener(this);
		if (traceEntryExit){
			logger.entering(CLASSNAME, "destroy");
		}
	}

	/**
	 * On true, reads the batch size before registering, and registers only for RedirectEvent;
	 * processActivityEvent casts each event's data to RedirectData.
	 */
	public void enable(boolean enable) throws Exception {
		final String METHODNAME = "enable";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		WCSEventSource source = WCSEventSource.singleton();
		if (enable) {
			if (traceEnabled){
				logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Enabling redirect hit count event listener");
			}
			initializeBatchSize();
			source.addWCSEventListener(this, RedirectEvent.class);
		} else {
			if (traceEnabled){
				logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Disabling redirect hit count event listener");
			}
			source.removeWCSEventListener(this);
		}
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
	}


	public boolean isTransactionRequired() {
		final String METHODNAME = "isTransactionRequired";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.event.WCSEventListener#processActivityEvent(com.ibm.commerce.event.WCSEvent)
	 */
	public void processActivityEvent(WCSEvent event) throws ECException {
		final String METHODNAME = "processActivityEvent";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		initializeBatchSize();
		// Locks on the class rather than the instance because the maps and the counter are static
		// and shared by all instances and threads.
		synchronized (RedirectEventListener.class) {
		if (hitCounterMap==null)
		{
			hitCounterMap = new HashMap<String,String>();
		}
		// cache hit counter to reduce db contention
		// if threshold is met then flush batch and write to db

		if (lastUsedMap==null)
		{
			lastUsedMap = new HashMap<String,String>();
		}
		// The event data must be a RedirectData, or the cast throws ClassCastException.
		RedirectData data = (RedirectData)event.getEventData();



		String redirectId = data.getRedirectId();
		String lastUsed = data.getLastUsed();
		// The counter counts hits, not distinct redirects: with a batch size of 50, fifty hits on
		// a single redirect trigger a flush.
		eventCounter++;

		int hitCount = 0;
		// A stored "3" becomes "4"; an id not yet in the map starts from 0 and stores "1".
		if (hitCounterMap.get(redirectId)!=null)
		{
			hitCount = Integer.parseInt(hitCounterMap.get(redirectId));
		}
		++hitCount;
		hitCounterMap.put(redirectId, String.valueOf(hitCount));
		lastUsedMap.put(redirectId, lastUsed);

		// Because the test is >=, a batch size of 1 or less flushes on every event.
		if (eventCounter>=batchSize)
		{

			//flush the record to the database
			if (traceEnabled){
				logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Flushing redirect hit count cache. Event counter = " + eventCounter + " batch size = " + batchSize);
			}
			try {
				flushCache();
				// The counter is reset only after flushCache returns normally; a
				// DataMediatorException is wrapped in an ECSystemException and the counter keeps
				// its value.
				eventCounter=0;
			} 
			catch (DataMediatorException e) {
				throw new ECSystemException(ECMessage._ERR_IO_EXCEPTION, CLASSNAME, METHODNAME, e);
			} catch (ParseException e) {

				e.printStackTrace();
			}
		}
		}
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Called only from processActivityEvent while it holds the class lock. It iterates over a copy
	 * of the key set because entries are removed inside the loop, and removing them while
	 * iterating the live key set would throw ConcurrentModificationException.
	 */
	private static void flushCache() throws DataMediatorException, ParseException
	{
		final String METHODNAME = "flushCache";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		List<String> redirectIds = new ArrayList<String>(hitCounterMap.keySet());
		for (int i = 0; i<redirectIds.size(); i++)
		{
			String redirectID = redirectIds.get(i);
			PhysicalDataContainer pdc = getPhysicalDataContainer(redirectID);
			String newHitCount = hitCounterMap.get(redirectID);
			// Takes the existing-row path only when the query returns at least one traffic object,
			// and uses only the first one.
			if (pdc!= null && pdc.getPhysicalObjects()!= null && !pdc.getPhysicalObjects().isEmpty()){
				SEORedirectTraffic redirectTraffic = (SEORedirectTraffic) pdc.getPhysicalObjects().get(0);
				String currentHitCount = String.valueOf(redirectTraffic.getHitCount());
				// A hit count that String.valueOf renders as "null" is treated as zero.
				if (currentHitCount.equals("null"))
				{
					currentHitCount = "0";
				}
				if (newHitCount != null)
				{
					// For example, a stored count of 10 plus a pending "4" saves 14.
					redirectTraffic.setHitCount(Long.parseLong(currentHitCount) + Long.parseLong(newHitCount));
					if (traceEnabled){
						logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Redirect hit count flush cache. Redirect ID = " + redirectID + " hit count = " + newHitCount);
					}

				}

				// A missing or non-numeric last-used value makes parseLong throw
				// NumberFormatException before the row is saved.
				Long usedTime = Long.parseLong(lastUsedMap.get(redirectID));
				if (traceEnabled){
					logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Redirect hit count flush cache. Redirect ID = " + redirectID + " last used = " + usedTime);
				}
				redirectTraffic.setLastUsed(new Date(usedTime));
				pdc.save();
			}
			else {
				//Need to check if key exists in SEOREDIRECT.
				//If yes add a row in SEOREDIRECTTRAFFIC
				PhysicalDataContainer pdc2 = getPhysicalDataContainerForRedirectRule(redirectID);
				// When no traffic row exists, a new row is created only if the redirect rule
				// itself is found; otherwise nothing is written for this id.
				if (pdc2 != null && pdc2.getPhysicalObjects() != null && !pdc2.getPhysicalObjects().isEmpty()){
					SEORedirect redirect = (SEORedirect) pdc2.getPhysicalObjects().get(0);
					
					PhysicalDataContainer physicalEntites = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getEmptyPhysicalDataContainer();
					SEORedirectTraffic redirectTraffic = (SEORedirectTraffic) physicalEntites.createPhysicalObject(null, SEORedirectTraffic.class);
					redirectTraffic.setSEORedirectId(redirect.getSEORedirectId());
					// The new row starts at the pending count, so a pending "4" gives a stored hit
					// count of 4.
					redirectTraffic.setHitCount(Long.parseLong(newHitCount));

					Long usedTime = Long.parseLong(lastUsedMap.get(redirectID));
					redirectTraffic.setLastUsed(new Date(usedTime));

					physicalEntites.save();
				}

			}

			// Both entries are removed whether or not a row was written, so an id with no matching
			// rule is not carried into the next flush.
			hitCounterMap.remove(redirectID);
			lastUsedMap.remove(redirectID);
			if (traceEntryExit){
				logger.entering(CLASSNAME, METHODNAME);
			}
		}
	}
	/**
	 * Reads redirectHitCountBatchUpdateSize from the SEORuntime grouping of the infrastructure
	 * component configuration, and falls back to 50 when the setting is absent. If the value is
	 * not numeric, parseInt throws before the assignment, so batchSize stays -1 and the next call
	 * tries again.
	 */
	private static void initializeBatchSize(){
		final String METHODNAME = "initializeBatchSize";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		if(batchSize == -1){
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.infrastructure");
			String actualBatchSize = config.getValueByConfigGroupingNameAndPropertyName("SEORuntime",CONFIG_BATCH_SIZE);
			if(actualBatchSize == null){
				batchSize = DEFAULT_BATCH_SIZE;
			} else {
				batchSize =  Integer.parseInt(actualBatchSize);
			}
			if (traceEnabled){
				logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Redirect hit count batch size = " + batchSize);
			}
		} 
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Queries the traffic rows for one redirect id using the IBM_Admin_Details access profile;
	 * flushCache uses only the first returned object.
	 */
	private static PhysicalDataContainer getPhysicalDataContainer(String redirectId) throws DataMediatorException {
		final String METHODNAME = "getPhysicalDataContainer";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId("com.ibm.commerce.infrastructure");
		criteria.setXPathKey(_STR_FIND_SEO_URL_REDIRECT_TRAFFIC_BY_REDIRECT_ID_XPATH_KEY);
		criteria.setAccessProfile("IBM_Admin_Details");
		criteria.setXPathParameter(new RelationalExpression(PARAM_NAME_REDIRECT_ID, redirectId));
		PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		return pdc;
	}

	/**
	 * Runs the same query against the redirect rule instead of its traffic row, so flushCache can
	 * confirm that the rule exists before creating a traffic row for it.
	 */
	private static PhysicalDataContainer getPhysicalDataContainerForRedirectRule(String redirectID) throws DataMediatorException {
		final String METHODNAME = "getPhysicalDataContainer";
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId("com.ibm.commerce.infrastructure");
		criteria.setXPathKey(_STR_FIND_SEO_URL_REDIRECT_BY_REDIRECT_ID_XPATH_KEY);
		criteria.setAccessProfile("IBM_Admin_Details");
		criteria.setXPathParameter(new RelationalExpression(PARAM_NAME_REDIRECT_ID, redirectID));
		PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);
		if (traceEntryExit){
			logger.entering(CLASSNAME, METHODNAME);
		}
		return pdc;
	
	}
}
