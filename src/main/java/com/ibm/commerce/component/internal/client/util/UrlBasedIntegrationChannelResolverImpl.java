package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The implementation class for IntegrationChannelResolver which uses keywords
 * found in the request URL or in the query parameters to route the REST
 * request.
 *
 */
public class UrlBasedIntegrationChannelResolverImpl implements
                                                   IntegrationChannelResolver {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The list of {@link IntegrationChannel} instances.
	 */
	private static List<IntegrationChannel> channels = null;

	/**
	 * The parent node name for the integration channel list.
	 */
	private final static String INTEGRATION_CHANNEL_CONFIG = "IntegrationChannelConfigurations"; //$NON-NLS-1$

	/**
	 * The node name for a single integration channel definition.
	 */
	private final static String INTEGRATION_CHANNEL_NODE = "IntegrationChannel"; //$NON-NLS-1$

	/**
	 * The class implementation attribute of the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_CLASSIMPL = "classImpl"; //$NON-NLS-1$

	/**
	 * The host attribute of the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_HOST = "host"; //$NON-NLS-1$

	/**
	 * The context path attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_CONTEXTPATH = "contextPath"; //$NON-NLS-1$

	/**
	 * The secure port attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_SECUREPORT = "securePort"; //$NON-NLS-1$

	/**
	 * The non-secure port attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_NONSECUREPORT = "nonSecurePort"; //$NON-NLS-1$

	/**
	 * The preview context path attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_PREVIEW_CONTEXTPATH = "previewContextPath"; //$NON-NLS-1$

	/**
	 * The preview secure port attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_PREVIEW_SECUREPORT = "securePreviewPort"; //$NON-NLS-1$

	/**
	 * The preview non-secure port attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_PREVIEW_NONSECUREPORT = "nonSecurePreviewPort"; //$NON-NLS-1$

	/**
	 * The keywords attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_KEYWORDS = "keywords"; //$NON-NLS-1$

	/**
	 * The mandatory URL protocol attribute for the integration channel node.
	 */
	private final static String INTEGRATION_CHANNEL_MANDATORY_SCHEME = "mandatoryScheme"; //$NON-NLS-1$

	/**
	 * The logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(UrlBasedIntegrationChannelResolverImpl.class);

	private final static String CLASSNAME = UrlBasedIntegrationChannelResolverImpl.class.getName();

	/**
	 * Initialize the integration channels based on the configuration data.
	 */
	@Override
	public void initialize() {
		// Each call replaces the shared static list, so channels added earlier through
		// addIntegrationChannel or initializeChannel are dropped. Until this runs the list is null
		// and the other methods would fail on it.
		channels = new ArrayList<IntegrationChannel>();

		// A missing configuration section leaves the list empty, so getIntegrationChannel returns
		// null for every request.
		Node channelNode = WcsApp.serverConfiguration.getConfigCache(INTEGRATION_CHANNEL_CONFIG);
		if (channelNode != null) {
			for (Node node = channelNode.getFirstChild(); node != null; node = node.getNextSibling()) {
				// Text and comment nodes between the channel elements are skipped; element names
				// are matched without regard to case.
				if (node.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}

				if (node.getNodeName().equalsIgnoreCase(INTEGRATION_CHANNEL_NODE)) {
					initializeChannel((Element) node);
				}
			}
		}
	}

	/**
	 * Builds one channel from its element and appends it to the shared list, so list order follows
	 * document order. That order matters because getIntegrationChannel returns the first match.
	 * Returns null when the class cannot be loaded, created or initialized.
	 */
	public IntegrationChannel initializeChannel(Element node) {
		final String METHODNAME = "initializeChannelResolver(Element node)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String classImpl = node.getAttribute(INTEGRATION_CHANNEL_CLASSIMPL);
		// DOM getAttribute gives an empty string, not null, for an absent attribute, so a missing
		// classImpl fails in Class.forName below rather than here.
		if (classImpl == null) {
			return null;
		}

		// Each connection attribute left blank falls back to the server-wide value from
		// BackendServersConfigurationUtil.
		String host = node.getAttribute(INTEGRATION_CHANNEL_HOST);
		if (host == null || host.isEmpty()) {
			host = BackendServersConfigurationUtil.getWCServerHostname();
		}

		String contextPath = node.getAttribute(INTEGRATION_CHANNEL_CONTEXTPATH);
		if (contextPath == null || contextPath.isEmpty()) {
			contextPath = BackendServersConfigurationUtil.getWCSRestContextPath();
		}

		String securePort = node.getAttribute(INTEGRATION_CHANNEL_SECUREPORT);
		if (securePort == null || securePort.isEmpty()) {
			securePort = BackendServersConfigurationUtil.getWCSSecurePort();
		}

		String nonSecurePort = node.getAttribute(INTEGRATION_CHANNEL_NONSECUREPORT);
		if (nonSecurePort == null || nonSecurePort.isEmpty()) {
			nonSecurePort = BackendServersConfigurationUtil.getWCSNonSecurePort();
		}

		String previewContextPath = node.getAttribute(INTEGRATION_CHANNEL_PREVIEW_CONTEXTPATH);
		if (previewContextPath == null || previewContextPath.isEmpty()) {
			previewContextPath = BackendServersConfigurationUtil.getWCSPreviewRestContextPath();
		}

		String securePreviewPort = node.getAttribute(INTEGRATION_CHANNEL_PREVIEW_SECUREPORT);
		if (securePreviewPort == null || securePreviewPort.isEmpty()) {
			securePreviewPort = BackendServersConfigurationUtil.getWCServerPreviewSecuredPort();
		}

		String nonSecurePreviewPort = node.getAttribute(INTEGRATION_CHANNEL_PREVIEW_NONSECUREPORT);
		if (nonSecurePreviewPort == null || nonSecurePreviewPort.isEmpty()) {
			nonSecurePreviewPort = BackendServersConfigurationUtil.getWCServerPreviewNonSecuredPort();
		}

		// Keywords and mandatoryScheme get no fallback; a blank keywords attribute reaches the
		// channel as an empty string.
		String keywords = node.getAttribute(INTEGRATION_CHANNEL_KEYWORDS);

		String mandatoryScheme = node.getAttribute(INTEGRATION_CHANNEL_MANDATORY_SCHEME);

		try {
			// The class must have a public no-argument constructor and implement
			// IntegrationChannel. Any failure lands in the catch below and is only reported by the
			// generic SEVERE message.
			Class resolverClass = Class.forName(classImpl);
			IntegrationChannel channel = (IntegrationChannel) resolverClass.newInstance();
			channel.initialize(host, nonSecurePort, securePort, contextPath, nonSecurePreviewPort, securePreviewPort, previewContextPath, keywords, mandatoryScheme);
			channels.add(channel);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, channel);
			}
			return channel;
		} catch (Exception e) {
		}

		LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception creating integration channel resolver"); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		return null;
	}

	@Override
	public IntegrationChannel getIntegrationChannel(Object key, Map<String, List<String>> params) {
		final String METHODNAME = "getIntegrationChannelResolver(Object, Map<String, List<String>>)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { key, params });
		}

		List<String> parameterList = new ArrayList<String>();

		// Sorting the keys makes the flattened list stable, e.g. {b=[2], a=[1]} becomes [a, 1, b,
		// 2]. Values pass through the masking factory first, so a keyword matches only a parameter
		// name or a value the masking leaves unchanged.
		List<String> orderedKeyList = new ArrayList<String>();
		orderedKeyList.addAll(params.keySet());
		Collections.sort(orderedKeyList);

		for (String orderedKey : orderedKeyList) {
			parameterList.add(orderedKey);
			List<String> values = params.get(orderedKey);
			if (values == null) {
				continue;
			} else {
				for (String value : values) {
					parameterList.add(MaskingFactory.getInstance().mask(orderedKey, value));
				}
			}
		}

		String url = key.toString();

		// Channels are tried in list order and the first match wins. A channel with no keywords
		// matches everything, so any channel after it can never be reached.
		for (int i = 0; i < channels.size(); i++) {
			IntegrationChannel channel = channels.get(i);

			String[] keywords = channel.getKeywords();
			if (keywords == null || keywords.length == 0) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, channel);
				}
				return channel;
			}

			for (int j = 0; j < keywords.length; j++) {
				// The URL is searched by substring, but parameters must equal a keyword exactly.
				if (keywords[j] != null && !keywords[j].isEmpty() && (url.contains(keywords[j]) || parameterList.contains(keywords[j]))) {

					boolean exclude = false;
					// Exclusions belong to the keyword at the same index and are checked against
					// the URL only, not the parameters. If excluded, the next keyword or channel
					// is tried.
					String[] excludes = channel.getExcludedKeywords(j);
					for (int k = 0; k < excludes.length; k++) {
						if (url.contains(excludes[k])) {
							exclude = true;
							break;
						}
					}

					if (!exclude) {
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME, channel);
						}
						return channel;
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		// No channel matched; callers must handle null.
		return null;
	}

	@Override
	public void addIntegrationChannel(IntegrationChannel resolver) {
		// Null is ignored. The channel goes to the end of the list, so it only wins when no
		// earlier channel matches.
		if (resolver != null) {
			channels.add(resolver);
		}
	}

}
