package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.contract.catalogfilter.CatalogFilter;
import com.ibm.commerce.contract.catalogfilter.CatalogGroupSelectionChain;

/**
 * This command interface resolves a catalog group selection chain of a catalog filter into the
 * corresponding search engine expression.
 */
public interface BuildCatgroupChainExpressionCmd extends ResolveProductSearchExpressionCmd
{
	/** Source code identifier */
	final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/** Default Command Implementation class name*/
	final static String defaultCommandClassName = "com.ibm.commerce.contract.catalogfilter.command.BuildCatgroupChainExpressionCmdImpl";

	/**
	 * @param catalogFilter the catalog filter to which the chain belongs
	 */
	public void setCatalogFilter(CatalogFilter catalogFilter);

	/**
	 * @param catalogId the catalog of the catalog groups of the chain
	 */
	public void setCatalogId(Long catalogId);

	/**
	 * @param catalogGroupSelectionChain the chain to resolve
	 */
	public void setCatalogGroupSelectionChain(CatalogGroupSelectionChain catalogGroupSelectionChain);
}
