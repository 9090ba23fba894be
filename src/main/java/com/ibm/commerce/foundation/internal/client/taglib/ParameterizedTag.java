/*
 * Lets other code read the parameters that an enclosing tag has gathered, as a raw Map keyed by
 * parameter name.
 */
package com.ibm.commerce.foundation.internal.client.taglib;

import java.util.Map;

/**
 * A tag that takes parameters, for example from nested param tags: gives the parameters it has
 * collected.
 */
public interface ParameterizedTag {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @return the parameters of the tag, by name
	 */
	public Map getParameterMap();
}
