/*
 * Fills, in populate, the collateral data beans of a named e-Marketing spot. The setters for spot
 * name, limit and contexts come first. populate then finds the store and resolves the spot through
 * CampaignInitiativeCache. It reads the spot's collateral ids in SEQ order and hands each to a
 * CollateralDataBean given that id and the command context. getContentDataBean then returns the
 * result.
 */
package com.ibm.commerce.content.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.marketing.beans.CollateralDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The content of an e-Marketing spot of the store (the command context's, else the base context's), by spot name: the collateral
 * that the spot shows (its rows of DMEMSPOTCOLLDEF in that store, in their sequence), each as a
 * collateral data bean, at most maxResults of them when a limit is set. A spot that the store
 * does not have shows no content (getContentDataBean answers null).
 */
public class EContentDataBean implements SmartDataBean {

	private static final String SQL_SPOT_CONTENT =
		"SELECT COLLATERAL_ID FROM DMEMSPOTCOLLDEF WHERE EMSPOT_ID = ? AND STOREENT_ID = ? ORDER BY SEQ";

	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;
	private String spotName;
	private Integer maxResults;
	private CollateralDataBean[] contentDataBean;

	public void setSpotName(String aSpotName) {
		spotName = aSpotName;
	}

	public void setMaxResults(Integer aMaxResults) {
		maxResults = aMaxResults;
	}

	public CollateralDataBean[] getContentDataBean() {
		return contentDataBean;
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}

	public void setCommandContext(CommandContext newCommandContext) {
		iCommandContext = newCommandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty newRequestProperties) {
		requestProperties = newRequestProperties;
	}

	public void populate() throws Exception {
		// Cleared first, so a spot that is not found leaves null instead of the result of an
		// earlier populate.
		contentDataBean = null;
		// a bean activated without a command context reads the store of the activity's base context
		Integer storeId = iCommandContext != null ? iCommandContext.getStoreId() : ((BaseContext) ContextServiceFactory
				.getContextService().findContext("com.ibm.commerce.context.base.BaseContext")).getStoreId();
		CampaignInitiativeCache.CachedEMarketingSpot spot = CampaignInitiativeCache.getEMarketingSpot(spotName, storeId);
		if (spot == null) {
			return;
		}
		// Parameters bind in order: the spot's id for EMSPOT_ID, then the store id for
		// STOREENT_ID.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL_SPOT_CONTENT,
				new Object[] { spot._eMarketingSpotId, storeId });
		List beans = new ArrayList();
		// A null result counts as no rows, which gives an empty array rather than null.
		for (int i = 0; rows != null && i < rows.size(); i++) {
			// Checked before each add, so maxResults 2 over 5 rows yields 2 beans and maxResults 0
			// yields an empty array; null means no limit.
			if (maxResults != null && beans.size() >= maxResults.intValue()) {
				break;
			}
			// The first column is COLLATERAL_ID, and its toString becomes the bean's key.
			Object collateralId = ((Vector) rows.get(i)).get(0);
			CollateralDataBean collateral = new CollateralDataBean();
			collateral.setInitKey_collateralId(collateralId.toString());
			// Each bean gets this bean's command context, which is null when the store came from
			// the base context.
			collateral.setCommandContext(iCommandContext);
			beans.add(collateral);
		}
		contentDataBean = (CollateralDataBean[]) beans.toArray(new CollateralDataBean[beans.size()]);
	}
}
