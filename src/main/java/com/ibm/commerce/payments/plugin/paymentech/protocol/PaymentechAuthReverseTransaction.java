package com.ibm.commerce.payments.plugin.paymentech.protocol;

/**
 * An auth transaction that also carries the response date and authorization code of the pre-auth
 * being reversed.
 */
public class PaymentechAuthReverseTransaction extends PaymentechTransaction 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// for logging and tracing
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthReverseTransaction";

	private static final String EMPTY_STRING = "";

					
	// Response Date
	private String preAuthResponseDate = null;
					
	// Pre-auth Authorization code
	private String preAuthorizationCode = null;	
	

	/**
	 * <p> The constructor accpets a transaction type and the auth data members.
	 *
	 * @param String merOrderNumber
	 * @param String trxType Transaction type
	 * @param String actionCode Action code
	 * @param String personalAcctNum Card number
	 * @param String expiration Expiration date in MM/YY format
	 * @param String brandName containing the brand name (i.e. MC, VISA, AX).
	 * @param String name First name and last name of the card holder
	 * @param String address1 Address line 1
	 * @param String address2 Address line 2
	 * @param City city card holder 
	 * @param State state card holder (2 characters)
	 * @param String zipcode zipcode
	 * @param String country country of residence of card holder (3 characters)
	 * @param String telType Type of phone number (4 characters). 
	 *        Can be "BUSN", "RESI", "FAXX" or blank string
	 * @param String telNumber Phone number (10 digits only)
	 * @param Long authAmount Authorization amount
	 * @param String currencyCode The three char ISO currency code
	 * @param String divisionNumber Division number
	 * @param String preResponseDate Pre Authorization Response Date
	 * @param String preAuthCode Pre Authorization Code
	 * 
	 * @return none
	 */
	public PaymentechAuthReverseTransaction(String merOrderNumber, String trxType, 
			String actionCode, String personalAcctNum, String expiration,
			String brandName, String name, String address1, String address2, 
			String city, String state, String zipcode, 
			String country, String telType, String telNumber, 
			Long authAmount, String currencyCode, String divisionNumber, 
			String preResponseDate, String preAuthCode)	
	{
		// The transaction date is passed as empty because a reversal has none of its own.
		super(trxType, merOrderNumber, actionCode, personalAcctNum, expiration,
				brandName, authAmount, EMPTY_STRING, currencyCode, divisionNumber, 
				name, address1, 
				address2, city, state, zipcode, country, telType, telNumber);

				// The pre-auth date and code are stored as given, including null; the request
				// copies them into fields that must accept them.
				preAuthResponseDate = preResponseDate;
				preAuthorizationCode = preAuthCode;
				
	}


	/**
	 * Gets the pre authorization response date for this
	 * pre-auth reverse transaction.
	 *
	 * @return String which is pre authorization response date
	 */
	public final String getPreAuthResponseDate()
	{
		return preAuthResponseDate;
	}


	/**
	 * Gets the pre authorization code for this
	 * pre-auth reverse transaction.
	 *
	 * @return String which is pre authorization code 
	 */
	public final String getPreAuthorizationCode()
	{
		return preAuthorizationCode;
	}
	
	
}
