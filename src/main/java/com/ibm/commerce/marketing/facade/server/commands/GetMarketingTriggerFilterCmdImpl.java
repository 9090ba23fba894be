/*
 * Callers hand in the request through setRequestBusinessObjectDocument, performExpression builds
 * the answer into iShowMarketingTriggerFilter, and getResultBusinessObjectDocument returns that
 * field, which is null until performExpression has run. validateExpression does nothing, so any
 * request is accepted. The store is the one MarketingMetadata.getStoreId() returns, and each
 * element is checked against its activity through the persistence managers and TriggerHandler.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.logging.Logger;

/**
 * Answers a GetMarketingTriggerFilter with the trigger filters of the request's store: the campaign
 * elements whose templates have behavior XML, of the store's activities that have not ended, whose
 * rule has an action, as the marketing engine loads them into its behavior rule cache (the
 * LoadTriggerFilters action of ProcessMarketingTrigger). Each filter names its activity, its
 * element, the element's type and the rule's XML.
 */
public class GetMarketingTriggerFilterCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetMarketingTriggerFilterCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Source class name passed to the entry and exit trace calls.
	 */
	private static final String CLASSNAME = GetMarketingTriggerFilterCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GetMarketingTriggerFilterCmdImpl.class);

	private GetMarketingTriggerFilterType iGetMarketingTriggerFilter = null;

	private ShowMarketingTriggerFilterType iShowMarketingTriggerFilter = null;

	protected void validateExpression() throws Exception {
	}

	protected void performExpression() throws Exception {
		final String METHODNAME = "performExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// If this is null, equals with it is false for every activity, so every element is skipped
		// and the answer has no filters.
		Integer storeId = MarketingMetadata.getStoreId();
		MarketingFactory factory = MarketingFactory.eINSTANCE;
		// The answer gets its data area and an empty Show verb before any filter is added, so even
		// a store with no filters yields a complete document.
		ShowMarketingTriggerFilterType show = factory.createShowMarketingTriggerFilterType();
		show.setDataArea(factory.createShowMarketingTriggerFilterDataAreaType());
		show.getDataArea().setShow(getOagis9Factory().createShowType());
		FlowElement[] elements = ElementPersistenceManager.findElementsWithBehaviorXml();
		// A null array from findElementsWithBehaviorXml is treated like an empty one.
		for (int i = 0; elements != null && i < elements.length; i++) {
			Activity activity = ActivityPersistenceManager.findActivityById(elements[i].getActivityId());
			// Checks run left to right: the null test guards getStoreId, and the behavior rule is
			// built only for elements of live activities in this store. For example, an element
			// whose activity is in store 10051 while getStoreId returns 10001 is skipped before
			// its rule is made.
			if (activity == null || !activity.getStoreId().equals(storeId) || TriggerHandler.isActivityExpired(activity)
					|| new UserBehaviorRule(elements[i]).getAction().equals("")) {
				continue;
			}
			MarketingTriggerFilterType filter = factory.createMarketingTriggerFilterType();
			ActivityIdentifierType activityIdentifier = CommerceFoundationFactory.eINSTANCE.createActivityIdentifierType();
			// Ids go out as their String.valueOf text, so activity 12 becomes "12".
			activityIdentifier.setUniqueID(String.valueOf(activity.getId()));
			filter.setActivityIdentifier(activityIdentifier);
			CampaignElementIdentifierType elementIdentifier = factory.createCampaignElementIdentifierType();
			elementIdentifier.setUniqueID(String.valueOf(elements[i].getId()));
			filter.setCamapignElementIdentifier(elementIdentifier);
			filter.setCampaignElementFormat(elements[i].getElementTypeName());
			filter.setBehaviorRuleXML(elements[i].getBehaviorXml());
			// Filters keep the order of the elements array.
			show.getDataArea().getMarketingTriggerFilter().add(filter);
		}
		// Assigned only after the loop, so an exception leaves the previous answer, null on a
		// fresh command, in place.
		iShowMarketingTriggerFilter = show;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, show);
		}
	}

	public void setGetMarketingTriggerFilter(GetMarketingTriggerFilterType getMarketingTriggerFilter) {
		iGetMarketingTriggerFilter = getMarketingTriggerFilter;
	}

	public ShowMarketingTriggerFilterType getShowMarketingTriggerFilter() {
		return iShowMarketingTriggerFilter;
	}

	/**
	 * Any document that is not a GetMarketingTriggerFilterType fails this cast with
	 * ClassCastException.
	 */
	public void setRequestBusinessObjectDocument(BusinessObjectDocumentType aBaseBO) {
		setGetMarketingTriggerFilter((GetMarketingTriggerFilterType) aBaseBO);
	}

	public BusinessObjectDocumentType getResultBusinessObjectDocument() {
		return getShowMarketingTriggerFilter();
	}
}
