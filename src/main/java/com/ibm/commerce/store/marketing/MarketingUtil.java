/*
 * Gives store code the write schema name of the current content context by delegating to
 * MarketingMetadata; the class keeps no state and cannot be instantiated.
 */
package com.ibm.commerce.store.marketing;

import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;

/**
 * Marketing helpers of the store.
 */
public class MarketingUtil {

	private static final String COPYRIGHT = "(c) Copyright Sample Software Inc. 1996,2008";

	private MarketingUtil() {
	}

	/**
	 * @return the write schema of the workspace the request previews (its content context), or
	 *         null outside a workspace
	 */
	public static String getContentContextWriteSchemaName() {
		return MarketingMetadata.getContentContextWriteSchemaName();
	}
}
