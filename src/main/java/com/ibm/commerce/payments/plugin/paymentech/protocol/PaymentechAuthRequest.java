package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

/**
 * Builds the outgoing authorization record from a PaymentechAuthTransaction in a single group,
 * with fields in wire order.
 */
public class PaymentechAuthRequest extends PaymentechRequest
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// for logging and tracing
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthRequest";

	/**
	 * Despite the name this holds three spaces; the encrypt-flag field's padding settings decide
	 * the width that is actually sent.
	 */
	private static final String SPACE_FOUR = "   ";
	private static final String SPACE_STRING = " ";

	private PaymentechAuthTransaction authTransaction = null;	



	/**
	 * <p> The constructor accepts the PaymentechAuthTransaction object.
	 *
	 * @param PaymentechAuthTransaction authTrx
	 * @return none
	 */
	public PaymentechAuthRequest(PaymentechAuthTransaction authTrx) throws PaymentechFormatException
	{
		super();

		final String METHOD_NAME = "PaymentechAuthRequest";
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		// save the request and other useful data (for errors)
		authTransaction = authTrx;
		// Throws NullPointerException if the transaction has no order number. The trimmed value is
		// kept for matching the response.
		setMerchantOrderNumber(authTransaction.getOrderNumber().trim());

		// build the request
		buildRequest(authTrx);

		// trace exit
		ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}	// end constructor



	/**
	 * <p> The method builds the auth request * 
	 */
	private void buildRequest (PaymentechAuthTransaction trx)
	throws PaymentechFormatException
	{
		// create a PaymentechRecord object for the authorization request 
		PaymentechRecord rec = new PaymentechRecord();

		// Add the fields
		PaymentechGroup g0 = new PaymentechGroup(0);

		// The order of these addField calls is the wire layout; moving one shifts every later
		// field in the record.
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
		g0.addField(PaymentechRecord.FIELD_SEPARATOR);

		// if the request is for ZIP only, only the ZIP only AVS data is added,
		// otherwise the full AVS data including the address is added.
		if (trx.isZipOnly())
		{
			buildZIPOnlyAVSData(trx, g0);
		}
		else
		{
			buildAVSData(trx, g0);
		}

		//Start CVV Processing
		 if (trx.getCVV2().length() >= 1) {
			  g0.addField(PaymentechFormatConstants.FIELD_FORMAT_IND.copy("FR"));
			    
			  // Add the security value presence field
			  g0.addField(PaymentechFormatConstants.FIELD_CARD_SEC_PRESENCE.copy(trx.getCardSecurity()));
			    
			  // Add credit card verification number field
			  g0.addField(PaymentechFormatConstants.FIELD_CV2.copy(trx.getCVV2()));
		}
		//END CVV Processing	
		//Start 3D Secure processing (transaction types "5" and "6")
		if (trx.getTrxType() != null && (trx.getTrxType().equals("5") || trx.getTrxType().equals("6")))
		{
			String tempStr = null;

			if (trx.getTrxType().equals("6"))
			{
				// CAVV/XID are optional: only send the 3D-Secure data if one of them is given
				if ((trx.getCAVV() != null && !(trx.getCAVV().equals(""))) || (trx.getXID() != null && !(trx.getXID().equals(""))))
				{

					// format indicator for a 3D-Secure request
					g0.addField(PaymentechFormatConstants.FIELD_FORMAT_IND.copy("VA"));		

					tempStr = trx.getXID();
					
					g0.addField(PaymentechFormatConstants.FIELD_XID.copy(tempStr));							

					tempStr = trx.getCAVV();
					
					g0.addField(PaymentechFormatConstants.FIELD_CAVV.copy(tempStr));
				}

			}
			else
			{
				// format indicator for a 3D-Secure request
				g0.addField(PaymentechFormatConstants.FIELD_FORMAT_IND.copy("VA"));			

				// CAVV/XID are required
				if (trx.getCAVV() == null)
				{
					throw new PaymentechFormatException("VISA_XID", null);
				}		

				if (trx.getXID() == null)
				{
					throw new PaymentechFormatException("VISA_CAVV", null);
				}	

				{
					tempStr = trx.getXID();
					
					g0.addField(PaymentechFormatConstants.FIELD_XID.copy(tempStr));							

					tempStr = trx.getCAVV();
					
					g0.addField(PaymentechFormatConstants.FIELD_CAVV.copy(tempStr));
				}
			}	
		} 
		//End 3D Secure Processing

		// Push the group into the request
		g0.addField(PaymentechRecord.RECORD_SEPARATOR);
		// The record separator must be the last field of the group before the group is added to
		// the record.
		rec.addGroup(g0);

		// set the message request
		super.setMessageRecord(rec);

	}	// buildRequest



}	// end class
