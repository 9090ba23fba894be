/*
 * Gathers the cassette name, which is used for tracing, for the message ID check and for the key
 * calls, with its table and column names. PaymentechCassette and PaymentechAccount get them by
 * implementing this interface.
 */
package com.ibm.etill.paymentechcassette;

/**
 * Names of the Paymentech cassette: its name, its tables and the columns whose names its classes
 * share.
 */
public interface PaymentechConstants
{
	public static final String CASSETTE_NAME = "Paymentech";

	public static final String ORDER_TABLE = "PaymentechOrder";
	public static final String ACCOUNT_TABLE = "PaymentechAccount";
	public static final String DIVISION_TABLE = "PaymentechDivision";

	public static final String COL_MERCHANTNUMBER = "MerchantNumber";
	public static final String COL_ACCOUNTNUMBER = "AccountNumber";
	public static final String COL_CURRENCYCODE = "CurrencyCode";
	public static final String COL_DIVISIONNUMBER = "DivisionNumber";
	public static final String COL_CARDSECURITYPRESENCE = "CardSecurityPresence";
}
