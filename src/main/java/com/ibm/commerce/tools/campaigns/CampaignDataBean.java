/*
 * Holds one campaign's id, name, last update time and last updater for the campaign tools.
 * populate runs a parameterized query on the id already set and hands the first row to setValues,
 * which the campaign list can also call with rows of its own query over the same COLUMNS. The
 * command context and request properties are only stored and returned here.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

import java.util.Date;
import java.util.Vector;

/**
 * One campaign of the campaign tools: its name and last update. populate loads them from the
 * campaign of the id set; the campaign list fills them from its own query.
 */
public class CampaignDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/** The columns that {@link #setValues(Vector)} takes, in its order. */
	static final String COLUMNS = "CAMPAIGN_ID, NAME, LASTUPDATE, LASTUPDATEDBY";

	/**
	 * The id is bound as the query's only parameter, and at most the first row is used.
	 */
	private static final String CAMPAIGN_QUERY = "select " + COLUMNS + " from CAMPAIGN where CAMPAIGN_ID = ?";

	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;

	private Integer id;
	private String campaignName;
	private Long lastUpdateDate;
	private String lastUpdatedBy;

	public CampaignDataBean() {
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
	 * Loads the campaign of the id set; a campaign that is not found leaves the values empty.
	 */
	public void populate() throws Exception {
		// The id must be set before populate; rows come back as a Vector whose elements are row
		// Vectors.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(CAMPAIGN_QUERY, new Object[] { id });
		// With no row, the fields keep what they held, so a fresh bean keeps only its id.
		if (rows != null && rows.size() > 0) {
			setValues((Vector) rows.elementAt(0));
		}
	}

	/**
	 * Takes the values of one row of {@link #COLUMNS}.
	 */
	void setValues(Vector row) {
		// Positions follow COLUMNS: 0 id, 1 name, 2 last update, 3 updated by.
		Object value = row.elementAt(0);
		// The id is parsed from the value's text, so a column value whose text is 42 gives Integer
		// 42.
		id = (value == null) ? null : Integer.valueOf(value.toString());
		value = row.elementAt(1);
		campaignName = (value == null) ? null : value.toString();
		value = row.elementAt(2);
		// Only a Date, java.sql.Timestamp included, yields a time in milliseconds; any other type
		// or null gives null.
		lastUpdateDate = (value instanceof Date) ? new Long(((Date) value).getTime()) : null;
		value = row.elementAt(3);
		lastUpdatedBy = (value == null) ? null : value.toString();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer newId) {
		id = newId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	/** The time of the last update in milliseconds, or null. */
	public Long getLastUpdateDate() {
		return lastUpdateDate;
	}

	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}
}
