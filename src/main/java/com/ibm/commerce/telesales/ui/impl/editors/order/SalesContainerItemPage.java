/*
 * Holds only the event id strings that the items table fires to its page; the page and composite
 * compare incoming event ids against them.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

/**
 * The events the items table of an order or quote items page fires through its managed composite
 * to the page. The line concerned is in the "currentItem" input property (and, for a contract line
 * item, in "contractLine").
 */
public final class SalesContainerItemPage
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Fired when a free gift line is selected, to choose its contract.
	 */
	public static final String CONTRACT_LINE_ITEM_EVENT = "contractLineItemEvent"; //$NON-NLS-1$

	/**
	 * Fired when the details of a line are asked for.
	 */
	public static final String DETAIL_LINE_ITEM_EVENT = "detailLineItemEvent"; //$NON-NLS-1$

	/**
	 * The private constructor means the class is never instantiated and serves only as a holder of
	 * constants.
	 */
	private SalesContainerItemPage()
	{
	}
}
