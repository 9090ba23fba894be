/*
 * Contract for choosing an IntegrationChannel from an argument and a properties map; the factory
 * calls initialize once, before it caches the resolver.
 */
package com.ibm.commerce.component.internal.client.util;

import java.util.List;
import java.util.Map;

public interface IntegrationChannelResolver {
	
	void initialize();
	IntegrationChannel getIntegrationChannel(Object arg, Map<String, List<String>> integrationChannelProps);
	void addIntegrationChannel(IntegrationChannel iChannel);
}
