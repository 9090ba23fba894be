/*
 * Holds static final parameter names for subscription scheduling and for locating orders; the
 * class has no methods or state.
 */
package com.ibm.commerce.order.facade;

/**
 * This class contains constants for building the input xml expression for using in the
 * order façade.
 *<P>
 */
public class ServiceProviderOrderFacadeConstants {
	private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

	/* Parameters for Subscription */
	public static final String START_DATE = "startDate";
	public static final String FULFILLMENT_INTERVAL = "fulfillmentInterval";
	public static final String FULFILLMENT_INTERVAL_UOM = "fulfillmentIntervalUOM";
	public static final String PAYMENT_INTERVAL = "paymentInterval";
	public static final String PAYMENT_INTERVAL_UOM = "paymentIntervalUOM";
	public static final String NUMBER_OF_FULFILLMENT = "numberOfFulfillment";
	public static final String TIME_PERIOD = "timePeriod";
	public static final String TIME_PERIOD_UOM = "timePeriodUOM";
	public static final String END_DATE = "endDate";

	/* Parameters for order locator */

	public static final String NEED_PAYMENT = "needPayment";
	public static final String NEED_RECALCULATE = "needRecalculate";
	public static final String CANCEL_PARENT_ORDER = "cancelParentOrder";
	/**
	 * Same text as OrderFacadeConstants.CATALOG_ENTRY_ID. STORE_ID_NAME below, however, uses
	 * catStoreId rather than storeId.
	 */
	public static final String CATALOG_ENTRY_ID_NAME= "catEntryId";
	public static final String AMOUNT_TO_CHARGE = "amountToCharge";
	public static final String PART_NUMBER_NAME = "partNumber";
	public static final String STORE_ID_NAME = "catStoreId";




}
