/*
 * Tells whether the LikeMinds component is switched on by asking the server's component manager
 * for the status under COMPONENT_NAME.
 */
package com.ibm.commerce.likeminds.util;

import com.ibm.commerce.component.server.ComponentManager;

/**
 * Helpers of the LikeMinds component of the server.
 */
public final class LikeMindsComponentHelper {

	/** The name of the LikeMinds component in the server's configuration. */
	public static final String COMPONENT_NAME = "LikeMinds";

	private LikeMindsComponentHelper() {
	}

	/** Whether the server's LikeMinds component is enabled. */
	public static boolean enabled() {
		// Nothing is cached here; each call asks the component manager again.
		return ComponentManager.singleton().getComponentStatus(COMPONENT_NAME);
	}
}
