/*
 * Variant of the page SEO command that skips the URL query and fetches SEO page definitions with a
 * store-specific access profile.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

public class InsertMorePageSEODataForStoreCmdImpl extends InsertMorePageSEODataCmdImpl {

	private static final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";

	public InsertMorePageSEODataForStoreCmdImpl() {
		super();

		setSEOURLAccessProfile(null);
		setSEOPropertiesAccessProfile("IBM_Store_SEOPageDefinition_Details");
	}
	
}
