/*
 * Reads, once per process, the Channel elements of the service's configuration into a map from
 * channel ID to element, then answers per-channel expiry questions from their attributes.
 * getInstance builds the single instance on first use under the class lock. After that, the
 * lookups only read the map, which is filled solely in the constructor. Missing channels or
 * attributes fall back to no expiry management, the 30-minute timeout and a zero threshold.
 */
package com.ibm.commerce.component.contextservice.util;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The expiry settings of the activities of the business context service, by channel. They are
 * read from the BusinessContextServiceConfiguration element of the server configuration, one
 * Channel element per channel:
 *
 * <pre>
 * &lt;BusinessContextServiceConfiguration&gt;
 *   &lt;Channel id="-1" expiryManagementEnabled="true" inactivityTimeout="1800000"
 *       inactivityTimeoutThreshold="0"/&gt;
 * &lt;/BusinessContextServiceConfiguration&gt;
 * </pre>
 *
 * An activity of a channel with expiry management expires when it has been inactive for longer
 * than the timeout plus the threshold (in milliseconds). A channel that is not configured has no
 * expiry management.
 */
public final class BusinessContextServiceConfigProperties {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = BusinessContextServiceConfigProperties.class.getName();

	/** The timeout of a channel that names none: 30 minutes. */
	public static final long DEFAULT_INACTIVITY_TIMEOUT = 30L * 60L * 1000L;

	/** The threshold of a channel that names none. */
	public static final long DEFAULT_INACTIVITY_TIMEOUT_THRESHOLD = 0L;

	private static final String CONFIGURATION = "BusinessContextServiceConfiguration";

	private static final String CHANNEL = "Channel";

	private static final String ID = "id";

	private static final String EXPIRY_MANAGEMENT_ENABLED = "expiryManagementEnabled";

	private static final String INACTIVITY_TIMEOUT = "inactivityTimeout";

	private static final String INACTIVITY_TIMEOUT_THRESHOLD = "inactivityTimeoutThreshold";

	private static BusinessContextServiceConfigProperties singleton = null;

	/** Channel ID to its Channel element. */
	private final Map channels = new HashMap();

	private BusinessContextServiceConfigProperties() {
		final String strMethodName = "BusinessContextServiceConfigProperties()";
		ECTrace.entry(52L, CLASS_NAME, strMethodName);
		// Without a server configuration, or without this element in it, no channel is known, so
		// every channel gets the defaults.
		Node root = (WcsApp.serverConfiguration == null) ? null : WcsApp.serverConfiguration.getConfigCache(CONFIGURATION);
		if (root != null) {
			// Only direct child elements named Channel count; text, comments and other elements
			// are skipped.
			for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node.getNodeType() == Node.ELEMENT_NODE && CHANNEL.equals(node.getNodeName())) {
					// A later Channel with the same id replaces an earlier one.
					channels.put(((Element) node).getAttribute(ID), node);
				}
			}
		}
		ECTrace.exit(52L, CLASS_NAME, strMethodName);
	}

	/**
	 * @return the settings, read from the configuration on first use
	 */
	public static synchronized BusinessContextServiceConfigProperties getInstance() {
		// Built once, so configuration changes after the first call are not picked up.
		if (singleton == null) {
			singleton = new BusinessContextServiceConfigProperties();
		}
		return singleton;
	}

	/**
	 * @param astrChannelId the channel
	 * @return whether the activities of the channel expire
	 */
	public boolean isExpiryManagementEnabled(String astrChannelId) {
		Element channel = (Element) channels.get(astrChannelId);
		// Boolean.valueOf is true only for the text true, in any letter case, so a missing
		// attribute or any other value disables expiry.
		return channel != null && Boolean.valueOf(channel.getAttribute(EXPIRY_MANAGEMENT_ENABLED)).booleanValue();
	}

	/**
	 * @param astrChannelId the channel
	 * @return the time in milliseconds after which an inactive activity of the channel expires
	 */
	public Long getInactivityTimeoutInMilliSecondsForSpecificChannel(String astrChannelId) {
		// Example: inactivityTimeout="1800000" gives 1800000; an unknown channel or a blank
		// attribute gives the default, 30 × 60 × 1000 = 1800000.
		return getLong(astrChannelId, INACTIVITY_TIMEOUT, DEFAULT_INACTIVITY_TIMEOUT);
	}

	/**
	 * @param astrChannelId the channel
	 * @return the time in milliseconds an expired activity of the channel may still be renewed
	 */
	public Long getInactivityTimeoutThresholdInMilliSecondsForSpecificChannel(String astrChannelId) {
		return getLong(astrChannelId, INACTIVITY_TIMEOUT_THRESHOLD, DEFAULT_INACTIVITY_TIMEOUT_THRESHOLD);
	}

	private Long getLong(String astrChannelId, String astrAttribute, long anDefault) {
		Element channel = (Element) channels.get(astrChannelId);
		// Surrounding spaces are trimmed, so " 600000 " reads as 600000.
		String value = (channel == null) ? "" : channel.getAttribute(astrAttribute).trim();
		// A non-empty value that is not a number throws NumberFormatException to the caller.
		return Long.valueOf(value.length() > 0 ? Long.parseLong(value) : anDefault);
	}
}
