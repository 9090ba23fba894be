/*
 * A business channel kept in the inherited Session data store. The constructor registers channelId
 * as the significant property, name and display name have getter and setter pairs, and description
 * can be set but has no getter here.
 */
package com.ibm.commerce.telesales.model;

/**
 * A business channel of the store.
 */
public class BusinessChannel extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CHANNEL_ID = "channelId"; //$NON-NLS-1$
	public static final String PROP_CHANNEL_NAME = "channelName"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String PROP_DISPLAY_NAME = "displayName"; //$NON-NLS-1$

	public BusinessChannel() {
		super();
		addSignificantProperty(PROP_CHANNEL_ID);
	}

	public String getChannelId() {
		return (String) getData(PROP_CHANNEL_ID);
	}

	public void setChannelId(String channelId) {
		setData(PROP_CHANNEL_ID, channelId);
	}

	public String getChannelName() {
		return (String) getData(PROP_CHANNEL_NAME);
	}

	public void setChannelName(String channelName) {
		setData(PROP_CHANNEL_NAME, channelName);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	public String getDisplayName() {
		return (String) getData(PROP_DISPLAY_NAME);
	}

	public void setDisplayName(String displayName) {
		setData(PROP_DISPLAY_NAME, displayName);
	}
}
