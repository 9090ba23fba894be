/*
 * Holds one marketing initiative's values for the campaign tools pages, copied from the initiative
 * entity through its access bean. populate() finds the initiative for the id set and passes it to
 * populate(InitiativeAccessBean). The list bean calls that method directly with initiatives it has
 * already found. It copies every value and, only when the initiative has a campaign, runs a JDBC
 * query for the campaign's name. The getters just return the copied fields, so they all return
 * null until one of the populate methods has run.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.marketingcenter.objects.InitiativeAccessBean;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * One initiative of the campaign tools: its name, description, store, campaign, status, sell type,
 * content type and last update. populate loads them from the initiative of the id set.
 */
public class CampaignInitiativeDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/** The name of the initiative's campaign. */
	private static final String CAMPAIGN_NAME_QUERY = "select NAME from CAMPAIGN where CAMPAIGN_ID = ?";

	/** Prefix of the content type key in the campaign resource bundle, before the result type. */
	private static final String CONTENT_TYPE_PREFIX = "whatType";

	/**
	 * Kept only to meet the SmartDataBean contract; neither populate method reads it, and being
	 * transient it is dropped when the bean is serialized.
	 */
	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;

	private Integer id;
	private String initiativeName;
	private String description;
	private Integer storeId;
	private Integer campaignId;
	private String campaignName;
	private String status;
	private Integer sellType;
	private String contentType;
	private Long lastUpdateDate;
	private String lastUpdatedBy;

	public CampaignInitiativeDataBean() {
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

	/**
	 * Loads the initiative of the id set; its campaign name is read only when it has a campaign.
	 */
	public void populate() throws Exception {
		// The key has to be set before refreshCopyHelper loads the initiative, so setId must be
		// called before populate(); any failure of the lookup leaves populate by its exception.
		InitiativeAccessBean initiative = new InitiativeAccessBean();
		initiative.setInitKey_initiativeId(id);
		initiative.refreshCopyHelper();
		populate(initiative);
	}

	/**
	 * Takes the values of an initiative already loaded.
	 */
	protected void populate(InitiativeAccessBean initiative) throws Exception {
		// The id is overwritten from the initiative itself, so it is right even when the bean was
		// filled by the list bean without setId.
		id = initiative.getInitiativeIdInEJBType();
		initiativeName = initiative.getName();
		description = initiative.getDescription();
		storeId = initiative.getStoreIdInEJBType();
		campaignId = initiative.getCampaignIdInEJBType();
		status = initiative.getStatus();
		sellType = initiative.getSellTypeInEJBType();
		String resultType = initiative.getResultType();
		// A result type of "Coupon" gives "whatTypeCoupon"; the null check keeps a missing type
		// null, where plain concatenation would give "whatTypenull".
		contentType = (resultType == null) ? null : CONTENT_TYPE_PREFIX + resultType;
		Timestamp updated = initiative.getLastUpdateDateInEJBType();
		// Stored as the Timestamp's epoch milliseconds so pages can format it themselves; a
		// missing date stays null.
		lastUpdateDate = (updated == null) ? null : new Long(updated.getTime());
		lastUpdatedBy = initiative.getLastUpdatedBy();
		// Reset before the lookup so a bean populated again for an initiative without a campaign
		// does not keep the previous campaign's name.
		campaignName = null;
		if (campaignId != null) {
			// The campaign id is the query's only bind value; the result is a Vector of rows, each
			// row a Vector of column values.
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(
				CAMPAIGN_NAME_QUERY, new Object[] { campaignId });
			if (rows != null && rows.size() > 0) {
				// First column of the first row is NAME; with no row campaignName stays null, and
				// a non-String value is turned into text with toString.
				Object name = ((Vector) rows.elementAt(0)).elementAt(0);
				campaignName = (name == null) ? null : name.toString();
			}
		}
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Must be called before populate(), which reads the initiative by this id.
	 */
	public void setId(Integer newId) {
		id = newId;
	}

	public String getInitiativeName() {
		return initiativeName;
	}

	public String getDescription() {
		return description;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public Integer getCampaignId() {
		return campaignId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public String getStatus() {
		return status;
	}

	public Integer getSellType() {
		return sellType;
	}

	/**
	 * The key of the initiative's content in the campaign resource bundle: "whatType" followed by
	 * its result type (e.g. "whatTypeCoupon"); null when it has no result type.
	 */
	public String getContentType() {
		return contentType;
	}

	/** The time of the last update in milliseconds, or null. */
	public Long getLastUpdateDate() {
		return lastUpdateDate;
	}

	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}
}
