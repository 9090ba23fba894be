package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

/**
 * Builds an authorization-reversal record. It shares the auth header layout, then appends the
 * original response date and auth code after the "PA" format indicator.
 */
public class PaymentechAuthReverseRequest extends PaymentechRequest
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// for logging and tracing
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthReverseRequest";

	private static final String SPACE_FOUR = "   ";
	private static final String SPACE_STRING = " ";

	private PaymentechAuthReverseTransaction authTransaction = null;	



	/**
	 * <p> The constructor accepts the PaymentechAuthReverseTransaction object.
	 *
	 * @param PaymentechAuthReverseTransaction authTrx
	 * @return none
	 */
	public PaymentechAuthReverseRequest(PaymentechAuthReverseTransaction authTrx) throws PaymentechFormatException
	{
		super();

		// Traces under the name PaymentechAuthRequest, not this class's own name.
		final String METHOD_NAME = "PaymentechAuthRequest";
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		// save the request and other useful data (for errors)
		authTransaction = authTrx;
		setMerchantOrderNumber(authTransaction.getOrderNumber().trim());

		// build the request
		buildRequest(authTrx);

		// trace exit
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}	// end constructor



	/**
	 * <p> The method builds the auth reverse request * 
	 */
	private void buildRequest (PaymentechAuthReverseTransaction trx)
	throws PaymentechFormatException
	{
		// create a PaymentechRecord object for the authorization reversal request 
		PaymentechRecord rec = new PaymentechRecord();

		// Add the fields
		PaymentechGroup g0 = new PaymentechGroup(0);

		g0.addField(PaymentechFormatConstants.FIELD_REC_TYPE.copy("P"));
		g0.addField(PaymentechFormatConstants.FIELD_FMT_CONSTANT_VERSIONNUM.copy("74"));
		g0.addField(PaymentechFormatConstants.FIELD_FMT_CONSTANT_VERSION.copy("V"));
		g0.addField(PaymentechFormatConstants.FIELD_MER_ORDERNUM.copy(trx.getOrderNumber()));
		g0.addField(PaymentechFormatConstants.FIELD_EXT_MOP.copy(trx.getMop()));
		buildCardDetails(trx, g0);
		g0.addField(PaymentechFormatConstants.FIELD_DIVISION_NUM.copy(trx.getDivisionNumber()));
		g0.addField(PaymentechFormatConstants.FIELD_TRX_AMOUNT.copy(trx.getTrxAmount()));
		g0.addField(PaymentechFormatConstants.FIELD_CURRENCY_CODE.copy(trx.getCurrencyCode()));
		g0.addField(PaymentechFormatConstants.FIELD_TRX_TYPE.copy(trx.getTrxType()));
		g0.addField(PaymentechFormatConstants.FIELD_ENCRYPT_FLAG.copy(SPACE_FOUR));
		g0.addField(PaymentechFormatConstants.BILL_PAYMENT_INDICATOR.copy(SPACE_STRING));	// Constant
		g0.addField(PaymentechFormatConstants.FIELD_AUTH_ACTION_CODE.copy(trx.getActCode()));
		// The field separator ends the fixed header; the reversal-specific data follows it.
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);

		// set the format indicator
		g0.addField(PaymentechFormatConstants.FIELD_FORMAT_IND.copy("PA"));
		
		// set the Response Date
		g0.addField(PaymentechFormatConstants.FIELD_RESPONSE_DATE.copy(trx.getPreAuthResponseDate()));

		// set the Authorization Code
		g0.addField(PaymentechFormatConstants.FIELD_AUTH_CODE.copy(trx.getPreAuthorizationCode()));

		//Set the authorization source to Blank for 8 characters
		g0.addField(getFiller(8).copy(" "));

		// Push the group into the request
		g0.addField(PaymentechRecord.RECORD_SEPARATOR);
		rec.addGroup(g0);

		// set the message request
		super.setMessageRecord(rec);

	}	// buildRequest
}	// end class
