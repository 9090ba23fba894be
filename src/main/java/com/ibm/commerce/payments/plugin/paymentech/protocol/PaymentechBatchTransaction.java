package com.ibm.commerce.payments.plugin.paymentech.protocol;

/**
 * Batch record data; missing response codes are defaulted so that later formatting always sees a
 * value.
 */
public class PaymentechBatchTransaction extends PaymentechTransaction
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// for logging and tracing
	public final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechBatchTransaction";

	private static final String EMPTY_STRING = "";
	private static final String ZERO_STRING = "0";

	// Reason code
	private String rspRsnCode = null;

	// Authorization code
	private String authCode = null;

	// AVS result code code
	private String avsCode = null;
	
	// Cardholder Authentication Verification Value

	private String CAVV = null;
	// Transaction Identifier

	private String XID = null;

	/**
	 * <p> The constructor accpets a transaction type and the batch data members.
	 *
	 * @param String merOrderNumber
	 * @param String actionCode
	 * @param String trxType Transaction type
	 * @param Long trxAmount Transaction amount
	 * @param String trxDate Batch transaction date
	 * @param String personalAcctNum Card number
	 * @param String expiration Expiration date in MM/YY format
	 * @param String methodOfPayment The method of payment (containing the brand name (i.e. MC, VISA, AX))
	 * @param String respRsnCode Response reason code
	 * @param String authCode Authorization code
	 * @param String avsrCode AVS Response Code
	 * @param String currencyCode The three char ISO currency code
	 * @param String divisionNumber Division number
	 * @param String name First name and last name of the card holder
	 * @param String address1 Address line 1
	 * @param String address2 Address line 2
	 * @param String zipcode zipcode
	 * @param String country country of residence of card holder (3 characters)
	 * @param String telType Type of phone number (4 characters). Can be "BUSN", "RESI", "FAXX" or blank string
	 * @param String telNumber Phone number (10 digits only)
	 * @param String theCAVV Visa Verify/MC Verify Cardholder Authentication Verification Value
	 * @param String theXID Visa Verify Transaction Identifier
	
	 * @return none
	 */
	public PaymentechBatchTransaction(String merOrderNumber, String actionCode, String trxType, 
			Long trxAmount, String trxDate, String personalAcctNum, 
			String expiration, String methodOfPayment, 
			String respRsnCode, String authCode, String avsrCode, String currencyCode,
			String divisionNumber, String name, String address1, String address2, 
			String zipcode, String country, String telType, String telNumber, String theCAVV, String theXID)
	{
		// City and state are not taken here and are always sent empty.
		super(trxType, merOrderNumber, actionCode, personalAcctNum, expiration,
				methodOfPayment, trxAmount, trxDate, currencyCode, divisionNumber, 
				name, address1, 
				address2, EMPTY_STRING, EMPTY_STRING, zipcode, country, telType, telNumber);
		// set the response reason code: if one is provided, use it,
		// else use the ZERO code
		rspRsnCode = (respRsnCode != null ? respRsnCode : ZERO_STRING);

		// if the authorization code was not provided, then change it to an empty string
		this.authCode = (authCode != null ? authCode : EMPTY_STRING);

		// if the AVS response code was not provided, then change it to an empty string
		this.avsCode = (avsrCode != null ? avsrCode : EMPTY_STRING);

		// set the XID and CAVV parameters
		XID = theXID;
		// Unlike the codes above, XID and CAVV are stored as given and may be null.
		CAVV = theCAVV;
	}


	/**
	 * <p> Gets authorization code for this batch transaction.</p>
	 *
	 * @return String which is the authorizationcode
	 */
	public final String getAuthorizationCode()
	{
		return authCode;
	}

	/**
	 * <p> Gets the AVS result code for this batch transaction.</p>
	 *
	 * @return String which is the AVS result code
	 */
	public final String getAVSResultCode()
	{
		return avsCode;
	}

	/**
	 * <p> Gets the Cardholder Authentication Verification Value
	 * </p>
	 *
	 * @return String which is the CAVV
	 */
	public final String getCAVV()
	{
		return CAVV;
	}
	
	/**
	 * <p> Gets the Transaction Identifier
	 * </p>
	 *
	 * @return String which is the XID
	 */
	public final String getXID()
	{
		return XID;
	}

	/**
	 * <p> Gets the response reason code for this batch transaction.</p>
	 *
	 * @return String which is the reason code
	 */
	public final String getResponseReasonCode()
	{
		return rspRsnCode;
	}

}
