/*
 * The quote form of the find-customer action. It gives its own keybinding and action ids, and
 * createSalesContainer passes the given container, as a Quote, to the create-quote action and runs
 * it.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

public class QuoteFindCustomerAction extends SalesContainerFindCustomerAction {
	public static final String COPYRIGHT = "(c) Copyright Sample Software Vendor 2000,2006";

	public String getActionDefinitionId()
	{
		return "com.ibm.commerce.telesales.action.quoteFindCustomerAction"; //$NON-NLS-1$
	}

	public String getId() {
		return "com.ibm.commerce.telesales.action.quoteFindCustomerAction"; //$NON-NLS-1$
	}

	/**
	 * Creates the new sales container.
	 * 
	 * @param salesContainer
	 *            the new sales container
	 * @param inputProperties
	 *            the input properties
	 */	
	protected void createSalesContainer(SalesContainer salesContainer, WidgetManagerInputProperties inputProperties) {
		// The create-quote action is fetched from the factory by id and cast. setQuote must come
		// before run so that run uses this quote.
		CreateQuoteAction createQuoteAction = (CreateQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateQuoteAction");
		// salesContainer must be a Quote, or this cast fails.
		createQuoteAction.setQuote((Quote)salesContainer);
		createQuoteAction.run();
	}	
}
