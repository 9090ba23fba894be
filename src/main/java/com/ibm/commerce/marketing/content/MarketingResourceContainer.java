/*
 * Marketing resource container that can clear the whole marketing cache after post-publish data is
 * processed. processPostPublishData lets the parent class handle the data first, then reads a
 * MarketingRuntime setting. When that setting is true, it calls the helper, which fires the
 * ClearEntireCache trigger through the marketing facade and refreshes the local campaign
 * initiative cache, but only while dialog marketing is in use. commit adds nothing but entry and
 * exit tracing around the parent commit.
 */
package com.ibm.commerce.marketing.content;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.resources.DSLResourceContainer;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.beans.EMarketingSpot;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.logging.MarketingApplicationException;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MarketingResourceContainer extends DSLResourceContainer {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = MarketingResourceContainer.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingResourceContainer.class);
	/**
	 * Name of the property read from the MarketingRuntime configuration grouping of the
	 * com.ibm.commerce.marketing component.
	 */
	private static final String INVALIDATE_ENTIRE_MARKETING_CACHE_ON_PRODUCTION_DURING_QUICK_PUBLISH = "invalidateEntireMarketingCacheOnProductionDuringQuickPublish";

	/**
	 *  Call the Marketing web service with the ClearEntireCache trigger, then refresh the
	 *  local campaign initiative cache.
	 */
	protected void callProcessMarketingTriggerWebServiceClearEntireCacheAction() throws ResourceException {
		final String METHOD_NAME = "callProcessMarketingTriggerWebServiceClearEntireCacheAction";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// When dialog marketing is off, the method only writes trace output and clears nothing.
		if (EMarketingSpot.getUseDialogMarketing()) {
			// call Marketing web service to clear the cache
			MarketingFacadeClient mfc = new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			// Fires the trigger with a null second argument and an empty string as the third.
			AcknowledgeMarketingTriggerDataAreaType ack = mfc.processMarketingTrigger("ClearEntireCache", null, "");

			// Check to see if we had any errors executing the trigger.  If we did, throw an exception
			if (ack.getAcknowledge().getResponseCriteria().size() > 0) {
				throw new ResourceException(new MarketingApplicationException("_APP_ACTIVITY_COULD_NOT_CLEAR_CACHE",
						null, CLASSNAME, METHOD_NAME));
			}

			// now refresh the local campaign initiative cache
			CampaignInitiativeCache.localRefresh();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	@Override
	public void commit(ContentData contentData) throws ResourceException {
		final String METHOD_NAME = "commit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// Adds no work of its own; the parent commit runs unchanged.
		super.commit(contentData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.resources.DSLResourceContainer#processPostPublishData(java.lang.String)
	 */
	@Override
	public void processPostPublishData(String postPublishData) throws ECException {
		final String METHOD_NAME = "processPostPublishData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// The parent's processing runs first, so any cache clear below happens only after it has
		// returned without an exception.
		super.processPostPublishData(postPublishData);
		
		// Clearing the entire marketing cache after quick publish is controlled by the MarketingRuntime configuration.
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing");
		// Boolean.valueOf gives true only for "true" in any letter case, so a missing property or
		// any other value leaves the cache alone.
		boolean invalidateEntireMarketingCacheOnProductionDuringQuickPublish = Boolean.valueOf(config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", INVALIDATE_ENTIRE_MARKETING_CACHE_ON_PRODUCTION_DURING_QUICK_PUBLISH));

		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "invalidateEntireMarketingCacheOnProductionDuringQuickPublish=" + invalidateEntireMarketingCacheOnProductionDuringQuickPublish);
		if( invalidateEntireMarketingCacheOnProductionDuringQuickPublish){
			try {
				callProcessMarketingTriggerWebServiceClearEntireCacheAction();
			}
			catch (ResourceException e) {
				// The ResourceException is wrapped because this method may only throw ECException
				// types.
				throw new ECApplicationException(e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}	
}
