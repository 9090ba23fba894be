/*
 * populate walks the stores of the campaigns path in order and queries EMLCONFIG for each until
 * one has an outbound row. It records whether such a row was found and the row's TIME. The command
 * context must be set before populate, and both results are cleared at the start of every call.
 */
package com.ibm.commerce.emarketing.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;

import java.util.Vector;

/**
 * The outbound e-mail configuration that the store of the command context uses: the first store
 * on its campaigns store path with an outbound configuration (EMLCONFIG row of type 0) gives the
 * time of day, in minutes after midnight, at which e-mail activities are sent.
 */
public class EmailConfigurationTimeDataBean implements SmartDataBean {

	/** The store relationship through which stores share campaign data. */
	private static final String CAMPAIGNS_STORE_RELATIONSHIP = "com.ibm.commerce.campaigns";

	/** Type of the outbound e-mail configuration. */
	private static final Integer OUTBOUND = Integer.valueOf(0);

	/** The outbound configuration of a store. */
	private static final String SELECT_CONFIGURATION = "SELECT TIME FROM EMLCONFIG WHERE STOREENT_ID = ? AND TYPE = ?";

	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;
	/**
	 * isConfigured and outboundTime are set only by populate.
	 */
	private boolean isConfigured;
	private Integer outboundTime;

	public EmailConfigurationTimeDataBean() {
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
		// Clearing first stops a repeated populate from reporting a configuration found on an
		// earlier call.
		isConfigured = false;
		outboundTime = null;
		Integer[] stores = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(
				iCommandContext.getStoreId(), CAMPAIGNS_STORE_RELATIONSHIP);
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// The loop stops at the first store that has a row, so a store earlier on the path
		// overrides the stores after it. A path with no stores leaves isConfigured false.
		for (int i = 0; i < stores.length && !isConfigured; i++) {
			Vector rows = jdbc.executeParameterizedQuery(SELECT_CONFIGURATION, new Object[] { stores[i], OUTBOUND });
			if (!rows.isEmpty()) {
				// If a store has several rows of type 0, only the first row returned is read.
				Vector row = (Vector) rows.firstElement();
				isConfigured = true;
				// A row with a null TIME still counts as configured but leaves outboundTime null.
				// A TIME of 480 gives 480, which is 8:00 in the morning when read as minutes after
				// midnight.
				outboundTime = row.elementAt(0) == null ? null : Integer.valueOf(((Number) row.elementAt(0)).intValue());
			}
		}
	}

	/**
	 * @return true when the store path has an outbound e-mail configuration
	 */
	public boolean getIsConfigured() {
		return isConfigured;
	}

	/**
	 * @return the time of day e-mail activities are sent, in minutes after midnight, or null
	 */
	public Integer getOutboundTime() {
		return outboundTime;
	}
}
