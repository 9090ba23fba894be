/*
 * Declares the random-order variant of the catalog entry ordering command, with
 * OrderCatalogEntryRandomTaskCmdImpl as its default class.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

public interface OrderCatalogEntryRandomTaskCmd extends
		OrderCatalogEntryTaskCmd {
	
	public static final String COPYRIGHT =
		"(c) Copyright Example Vendor Inc. 1996,2008";
	
	public static final String defaultCommandClassName =
		OrderCatalogEntryRandomTaskCmdImpl.class.getName();

}
