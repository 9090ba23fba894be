package com.ibm.commerce.payments.plugin.paymentech.protocol;

/**
 * Holds auth data plus the CVV, card-security and 3D-Secure values, normalised by brand when the
 * object is built.
 */
public class PaymentechAuthTransaction extends PaymentechTransaction 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// for logging and tracing
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthTransaction";

	/**
	 * Values for the card security presence indicator.
	 */
	public static final String CARD_SECURITY_VALUE_PRESENT = "1";
	public static final String CARD_SECURITY_VALUE_ILLEGIBLE = "2";
	public static final String CARD_SECURITY_VALUE_ABSENT = "9";
	
	private static final String EMPTY_STRING = "";
	private static final String SPACE_STRING = " ";
	
	// CVV2/CVC2 Value
	private String CVV2 = null;
	// CSV Presence Indicator
	private String cardSecurity = null;

	// VISA WE/MC SPA 3D Secure transactions
	// Cardholder Authentication Verification Value
	private String cavv = null;
	// VISA 3D Secure transactions Transaction Identifier
	private String xid = null;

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
	 * @param String cvc CVV2 credt card verification value or null if it is not needed
	 *                  (replaced by a space for brands other than AX, VI, MC and DI)
	 * @param String cardSec Card Security presence value, can be null.  It is replaced by a
	 *                  space for brands other than VI and DI, and set to "1" (value present)
	 *                  for VI, DI and MC when a cvc is present.
	 * @param Long authAmount Authorization amount
	 * @param String currencyCode The three char ISO currency code
	 * @param String divisionNumber Division number
	 * @param String theCAVV Visa Verify/MC Verify Cardholder Authentication Verification Value
	 * @param String theXID Visa Verify Transaction Identifier
	 * 
	 * @return none
	 */
	public PaymentechAuthTransaction(String merOrderNumber, String trxType, 
			String actionCode, String personalAcctNum, String expiration,
			String brandName, String name, String address1, String address2, 
			String city, String state, String zipcode, 
			String country, String telType, String telNumber, 
			String cvc, String cardSec, Long authAmount, String currencyCode, 
			String divisionNumber, String theCAVV, String theXID)
	{
		super(trxType, merOrderNumber, actionCode, personalAcctNum, expiration,
				brandName, authAmount, EMPTY_STRING, currencyCode, divisionNumber, 
				name, address1, 
				address2, city, state, zipcode, country, telType, telNumber);

		// set the CSV
		CVV2 = cvc != null ? cvc : EMPTY_STRING;
		// brandName must not be null. For brands other than AX, VI, MC and DI the CVV becomes a
		// single space, which still has length 1 and therefore still triggers the CVV block in the
		// request.
		if (!((brandName.equals("AX")) || (brandName.equals("VI")) || (brandName.equals("MC")) || (brandName.equals("DI"))))
		{
			CVV2 = SPACE_STRING;
		}
		
		cardSecurity = cardSec != null ? cardSec : EMPTY_STRING;
		// Only VI and DI keep the caller's presence indicator; every other brand gets a space.
		if (!((brandName.equals("VI")) || (brandName.equals("DI"))))
		{
			cardSecurity = SPACE_STRING;
		}

		// If MC/VI/DI and CVV2 provided then CSV Presence Indicator set to 1 (Value Present)	
		if (((brandName.equals("VI")) || (brandName.equals("DI")) || (brandName.equals("MC"))) && CVV2 != null && CVV2.length() > 0)
		{
			cardSecurity = CARD_SECURITY_VALUE_PRESENT;
		}
		
		// Set VISA WE/MC SPA 3D Secure transactions data
		cavv = theCAVV != null ? theCAVV : EMPTY_STRING;
		xid = theXID != null ? theXID : EMPTY_STRING;
	}

	/**
	 * <p>Gets the Credit card verification security value for this
	 * authorization transaction.</p>
	 *
	 * @return String which is security value
	 */
	public final String getCardSecurity()
	{
	    return cardSecurity;
	}

	/**
	 * <p>Gets the Credit card verification value number for this
	 * authorization transaction.</p>
	 *
	 * @return String which is card verify number
	 */
	public final String getCVV2()
	{
	    return CVV2;
	}
	
	/**
	 * <p>Gets VISA WE/MC SPA 3D Secure transactions 
	 * Cardholder Authentication Verification Value.</p>
	 *
	 * @return String which is CAVV
	 */
	public final String getCAVV()
	{
	    return cavv;
	}
	
	/**
	 * <p>Gets VISA 3D Secure transactions 
	 * Transaction Identifier.</p>
	 *
	 * @return String which is XID
	 */
	public final String getXID()
	{
	    return xid;
	}

}
