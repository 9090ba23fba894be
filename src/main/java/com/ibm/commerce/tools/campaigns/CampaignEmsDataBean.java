/*
 * Holds one e-Marketing Spot's id, name, description and store id for the campaign tools.
 * populate() loads the spot of the id already set through its access bean, and
 * populate(EMarketingSpotAccessBean) copies the fields from a spot that is already loaded, which
 * is how the spot list fills its entries without another lookup per spot.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.marketingcenter.objects.EMarketingSpotAccessBean;

/**
 * One e-Marketing Spot of the campaign tools: its name, description and store. populate loads them
 * from the e-Marketing Spot of the id set.
 */
public class CampaignEmsDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;

	private Integer id;
	private String emsName;
	private String description;
	private Integer storeId;

	public CampaignEmsDataBean() {
		super();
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
		EMarketingSpotAccessBean eSpot = new EMarketingSpotAccessBean();
		// The id must be set first; refreshCopyHelper reads the spot's data before its fields are
		// copied.
		eSpot.setInitKey__eMarketingSpotId(id);
		eSpot.refreshCopyHelper();
		populate(eSpot);
	}

	/**
	 * Takes the values of an e-Marketing Spot already loaded.
	 */
	protected void populate(EMarketingSpotAccessBean eSpot) throws Exception {
		// The id is taken back from the spot as well, so after either populate it is the spot's
		// own id.
		id = eSpot.getEMarketingSpotIdInEJBType();
		emsName = eSpot.getName();
		description = eSpot.getDescription();
		storeId = eSpot.getStoreIdInEJBType();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer newId) {
		id = newId;
	}

	public String getEmsName() {
		return emsName;
	}

	public String getDescription() {
		return description;
	}

	public Integer getStoreId() {
		return storeId;
	}
}
