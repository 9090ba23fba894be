/*
 * Merges a list of MarketingRoot graphs into the first one. For each later graph, every Collateral
 * of the first root is linked both ways to that graph's Atchrel entries whose object id equals the
 * collateral's id. composeGraph drives the loop, mergeGraph walks the collaterals, and
 * mergeMarketingContentAttachment matches them. Only Atchrel entries are taken from later graphs.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.graphbuilderservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Graph composer to merge multiple MarketingRoot graph into one graph.
 */
public class MarketingContentGraphComposer extends AbstractGraphComposer {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = MarketingContentGraphComposer.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(MarketingContentGraphComposer.class);

	public DataObject composeGraph(List graphs, String rootPropertyName,
			String entityIdentityPropertyName) {
		String METHODNAME = "composeGraph(List, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { graphs,
					rootPropertyName, entityIdentityPropertyName });
		}
		DataObject result = null;
		// A null or empty list yields null; a one-element list returns its graph unchanged.
		if (graphs != null && graphs.size() > 0) {
			List marketingRootList = graphs;
			MarketingRoot mainRootDO = (MarketingRoot) graphs.get(0);
			result = (DataObject) mainRootDO;
			// All merging happens between this call and enableChangeSummary on the same root, so
			// the two calls must stay paired around the loop.
			disableChangeSummary(result);
			// Starts at 1 because index 0 is the target graph itself.
			for (int i = 1; i < marketingRootList.size(); i++) {
				mergeGraph(mainRootDO, (MarketingRoot) marketingRootList.get(i));
			}

			enableChangeSummary(result);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * Merge graph for Marketing content.
	 * 
	 * @param mainRootDO
	 * @param associatedRootDO
	 */
	protected void mergeGraph(MarketingRoot mainRootDO,
			MarketingRoot associatedRootDO) {
		List collateralList = mainRootDO.getCollateral();
		// With no collateral in the main root there is nothing to attach to, so the associated
		// graph is skipped.
		if (collateralList == null || collateralList.size() <= 0) {
			return;
		}
		Iterator collateralIter = collateralList.iterator();
		while (collateralIter.hasNext()) {
			Collateral rootCollateral = (Collateral) collateralIter.next();
			mergeMarketingContentAttachment(associatedRootDO, rootCollateral);

		}
	}

	/**
	 * merge MarketingContent between the associated graph to root graph.
	 * 
	 * @param associatedRootDO
	 * @param rootCollateral
	 */
	private void mergeMarketingContentAttachment(MarketingRoot associatedRootDO,
			Collateral rootCollateral) {
		long collateralId = rootCollateral.getCollateral_id();
		List lstAtchRel = associatedRootDO.getAtchrel();

		if (lstAtchRel == null || lstAtchRel.size() == 0) {
			return;
		}
		Iterator atchrelIter = lstAtchRel.iterator();
		while (atchrelIter.hasNext()) {
			Atchrel atchrel = (Atchrel) atchrelIter.next();
			// Example: collateral id 7 with relations whose object ids are 7, 9 and 7 links the
			// first and third; every match is linked, not only the first.
			if (atchrel.getBigintobject_id().longValue() == collateralId) {
				// Both ends of the relation are set, so the attachment is reachable from the
				// collateral and the collateral from the attachment.
				atchrel.setCollateralForAttachmentRelation(rootCollateral);
				rootCollateral.getAttachmentRelationForCollateral()
						.add(atchrel);

			}
		}
	}
}
