package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.command.TaskCommand;

import java.util.List;

/**
 * Checks which catalog entries of a list the catalog filters entitle: a catalog entry is entitled
 * when the filters include it.
 */
public interface CheckCatalogEntryFilteringCmd extends TaskCommand
{
	/** Source code identifier */
	final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/** Default Command Implementation class name*/
	final static String defaultCommandClassName = "com.ibm.commerce.contract.catalogfilter.command.CheckCatalogEntryFilteringCmdImpl";

	/**
	 * Sets the catalog entries to check.
	 * @param catalogEntryIdList the catalog entry ids
	 */
	public void setCatalogEntryIdList(List<Long> catalogEntryIdList);

	/**
	 * Sets the catalog filters to check the catalog entries against.
	 * @param catalogFilterIdList the catalog filter ids
	 */
	public void setCatalogFilterIdList(List<Long> catalogFilterIdList);

	/**
	 * @return the catalog entries of the list that the catalog filters entitle
	 */
	public List<Long> getEntitledCatalogEntryIdList();
}
