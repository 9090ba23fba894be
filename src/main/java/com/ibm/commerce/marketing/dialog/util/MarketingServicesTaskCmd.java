/*
 * Declares a marketing task command with four operations: two that return an adjusted Timestamp,
 * one that derives a personalization ID from a StringBuffer, and one that looks up the parent
 * catalog entry of a child entry for a store.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.marketing.runtime.engine.Activity;

import java.sql.Timestamp;

public abstract interface MarketingServicesTaskCmd extends TaskCommand {

	/**
	 * Uses a class literal rather than a string, so the implementation class must exist at compile
	 * time, and renaming it updates this value.
	 */
	public static final String defaultCommandClassName = MarketingServicesTaskCmdImpl.class.getName();
	public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

	public abstract Timestamp adjustServerTime(Timestamp timestamp, Integer i);

	public abstract Timestamp getTime(Activity activity, Timestamp timestamp);

	public abstract String getPersonalizationId(StringBuffer stringBuffer);

	public abstract String getParentCatalogEntryOfCatalogEntry(String storeId, String childCatalogEntryId) throws CatalogEntryException;

}
