package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.contract.catalogfilter.CatalogFilter;
import com.ibm.commerce.contract.catalogfilter.CatalogFilterSelection;

/**
 * This is the base command interface for resolving the ConditionGroup and its contained Condition of a CatalogFilterSelection 
 * into the corresponding search engine expression.
 * 
 * @see CatalogFilterSelection
 * 
 */
public interface BuildConditionGroupExpressionCmd extends ResolveProductSearchExpressionCmd 
{
	/** Source code identifier */
	final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/** Default Command Implementation class name*/
	final static String defaultCommandClassName = "com.ibm.commerce.contract.catalogfilter.command.BuildConditionGroupExpressionCmdImpl";
	
	/**
	 * Set catalog filter object to this ProductSearchExpression resolver command.
	 * <p>
	 * @param	catalogFilter	the catalog filter object to which this rule belongs
	 */
	public void setCatalogFilter(CatalogFilter catalogFilter);

	/**
	 * Set the catalog filter selection to this ProductSearchExpression resolver command.
	 * <p>
	 * @param	catalogFilterSelection	the catalog selection/catalog group selection object which contains ConditionGroup and Condition need to resolve
	 */
	public void setCatalogFilterSelection(CatalogFilterSelection catalogFilterSelection);
}
