/*
 * Holds the fields of one card transaction as strings. The constructor normalizes them once; after
 * that they are read or overwritten through plain getters and setters. The constructor turns most
 * null text arguments into empty strings, formats a nine-character zip with no letters as five
 * characters, a dash and four, clears the telephone type when no number is given, and sets the
 * zip-only flag when every name, address, city, state and telephone field is blank. The flag is
 * derived only during construction, so later setter calls leave it unchanged. The class also
 * carries the code tables for transaction types, methods of payment and action codes.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

public abstract class PaymentechTransaction {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public static final String CLASS_NAME = "PaymentechTransaction";

	/**
	 * Transaction type codes, each a single character.
	 */
	public static final String TRX_RETAIL_MERCHANT  = "R";
	public static final String TRX_SINGLE_TRAN_MOTO = "1";
	public static final String TRX_RECURRING_TRAN   = "2";
	public static final String TRX_INSTMNT_PAYMENT  = "3";
	public static final String TRX_SECURE_ECOMMERCE = "5";
	public static final String TRX_NON_AUTHEN_SET_TRAN     = "6";
	public static final String TRX_NON_SET_CHNL_ENCRYPT    = "7";
	public static final String TRX_NONSECURE_ECOMMERCE     = "8";

	/**
	 * Method-of-payment codes, some of them shared: MOP_OPTIMA equals MOP_AMEX and MOP_DELTA
	 * equals MOP_VISA, so a stored code cannot tell either pair apart.
	 */
	public static final String MOP_AMEX = "AX";
	public static final String MOP_OPTIMA = "AX";
	public static final String MOP_BILL_ME_LATER        = "BL";
	public static final String MOP_CARTE_BLANCHE        = "CB";
	public static final String MOP_DINERS_CLUB          = "DC";
	public static final String MOP_DISCOVER             = "DI";
	public static final String MOP_ELECTRONIC_CHK       = "EC";
	public static final String MOP_ENCRYPTION           = "EN";
	public static final String MOP_JCB                  = "JC"; 
	public static final String MOP_MASTERCARD           = "MC";
	public static final String MOP_SWITCH_SOLO          = "SW";
	public static final String MOP_VISA                 = "VI";
	public static final String MOP_DELTA				= "VI";

	/**
	 * Action codes. ACT_COND_DEPOSIT has the same text as MOP_DINERS_CLUB, so the two are told
	 * apart only by the field that holds them.
	 */
	public static final String ACT_AUTHORIZE      = "AU";
	public static final String ACT_REVERSE_AUTHORIZE  = "AR";
	public static final String ACT_COND_DEPOSIT   = "DC";
    public static final String ACT_DEPOSIT        = "DP";
	public static final String ACT_VERIFY_ONLY    = "VO";
	public static final String ACT_REFUND         = "RF";
	public static final String ACT_VALIDATE_ONLY  = "LO"; 
	public static final String ACT_BALANCE_ENQ    = "BI";

	/* US Zip is 9 digits long */
	public static final int MAX_US_ZIP_LENGTH = 9;
	
    private static final String EMPTY_STRING = "";
    
    private static final String SUBTRACTION_STRING = "-";
    
	/**
	 * These empty-string defaults are overwritten, since the constructor assigns every field;
	 * divisionNumber and currencyCode take the caller's value as given, null included.
	 */
	private String trxType      = EMPTY_STRING;
	private String actCode      = EMPTY_STRING;
	private String pan          = EMPTY_STRING;
	private String expiryDate   = EMPTY_STRING;
	private String mop          = EMPTY_STRING;
	private String trxAmount    = EMPTY_STRING;
	private String orderNumber  = EMPTY_STRING;
	private String responseDate = EMPTY_STRING;
	private String divisionNumber;
	private String currencyCode;
	private String addr1 = null;
	private String zip = null;
	private String addr2 = null;
	private String cardHolderName = null;
	private String telephone = null;
	private String countryCode = null;
	private String cityName = null;
	private String state = null;
	private String telephoneType = null;
    /**
     * True only when the cardholder name, both address lines, city, state and telephone are all
     * blank after trimming; the zip and country code play no part in the test.
     */
    private boolean zipOnly = false;

public PaymentechTransaction(
    String tranType,
    String merOrderNumber,
    String actionCode,
    String personalAccountNumber,
    String expDate,
    String methodOfPayment,
    Long   tranAmount,
    String rspDate,
    String currency,
    String division,
    String name,
    String address1,
    String address2,
    String city,
    String state,
    String zipcode,
    String country,
    String telType,
    String telNumber) {
    // trxType, orderNumber, actCode, pan and mop are stored as passed and may stay null; the later
    // text fields are replaced by "" when null.
    trxType = tranType;
    orderNumber = merOrderNumber;
    actCode     = actionCode;
    pan = personalAccountNumber;
    this.expiryDate = expDate != null ? expDate : "";
    mop = methodOfPayment;
    // The amount is kept as the decimal text of the Long, so 1999L becomes "1999", with no scaling
    // or padding.
    trxAmount   = tranAmount != null ? tranAmount.toString() : "";
    responseDate = rspDate != null ? rspDate : "";
    currencyCode = currency;
    divisionNumber = division;
    cardHolderName = name != null ? name : "";
    addr1 = address1 != null ? address1 : "";
    addr2 = address2 != null ? address2 : "";
    cityName = city != null ? city : "";
    this.state  = state != null ? state : "";
    countryCode = country != null ? country : "";
    
    //  Although it is typical for zipcode to be numeric only,
    //  we need to account for the possibility it might include alpha data as well.
    //  If we find alpha characters, we'll just leave the zipcode as is, but if it
    //  contains none and has exactly the max U.S. zipcode length, we'll insert
    //  the dash separator after the first five characters.
    boolean nonUSZIP = false;
    // zipcode is read here without a null check, so callers must pass a non-null value. Only ASCII
    // letters a to z and A to Z count as alphabetic, through isAlpha.
    for (int i = 0; i < zipcode.length(); i++)
    {
        if (isAlpha(zipcode.charAt(i)))
        {
            nonUSZIP = true;
            break;
        }
    }
    
    if (!nonUSZIP)
    {
        //  If not alphanumeric, a 9 character zipcode gets the dash separator.
        if (zipcode.length() == MAX_US_ZIP_LENGTH)
        {
            // Example: "123456789" becomes "12345-6789", while "12345" (too short) and "K1A0B1"
            // (has letters) are kept as given.
            zip = zipcode.substring(0, 5) + SUBTRACTION_STRING + zipcode.substring(5);
        }
        else    
        {
            zip = zipcode;
        }
    }
    else
    {
        //  we have a non-U.S. zipcode most likely.
        zip = zipcode;
    }
    this.telephone = telNumber != null ? telNumber : "";
    this.telephoneType = telType != null ? telType : "";
    // Keeps the number and type consistent at construction: the type is empty whenever the number
    // is.
    if (telephone.equals("")) {
        telephoneType = "";
    }

    // Every field tested here was defaulted to "" above, so trim never meets null; countryCode and
    // zip are left out of the test.
    if( cardHolderName.trim().equals("") &&
           addr1.trim().equals("") &&
           addr2.trim().equals("") &&
           cityName.trim().equals("") &&
           this.state.trim().equals("") &&
           telephone.trim().equals("") ) {

          zipOnly = true;
    }

}

public String getActCode() {
	return actCode;
}

public String getAddr1() {
	return addr1;
}

public String getAddr2() {
	return addr2;
}

public String getCardHolderName() {
	return cardHolderName;
}

public String getCityName() {
	return cityName;
}

public String getCountryCode() {
	return countryCode;
}

public String getCurrencyCode() {
	return currencyCode;
}

public String getDivisionNumber() {
	return divisionNumber;
}

public String getExpiryDate() {
	return expiryDate;
}

public String getMop() {
	return mop;
}

public String getOrderNumber() {
	return orderNumber;
}

public String getPan() {
	return pan;
}

public String getResponseDate() {
	return responseDate;
}

public String getState() {
	return state;
}

public String getTelephone() {
	return telephone;
}

public String getTelephoneType() {
	return telephoneType;
}

public String getTrxAmount() {
	return trxAmount;
}

public String getTrxType() {
	return trxType;
}

public String getZip() {
	return zip;
}

public void setActCode(String newActCode) {
	actCode = newActCode;
}

public void setAddr1(String newAddr1) {
	addr1 = newAddr1;
}

public void setAddr2(String newAddress2) {
	addr2 = newAddress2;
}

public void setCardHolderName(String newCardHolderName) {
	cardHolderName = newCardHolderName;
}

public void setCityName(String newCityName) {
	cityName = newCityName;
}

public void setCountryCode(String newCountryCode) {
	countryCode = newCountryCode;
}

public void setCurrencyCode(String newCurrencyCode) {
	currencyCode = newCurrencyCode;
}

public void setDivisionNumber(String newDivisionNumber) {
	divisionNumber = newDivisionNumber;
}

public void setExpiryDate(String newExpiryDate) {
	expiryDate = newExpiryDate;
}

public void setMop(String newMop) {
	mop = newMop;
}

public void setOrderNumber(String newOrderNumber) {
	orderNumber = newOrderNumber;
}

public void setPan(String newPan) {
	pan = newPan;
}

public void setResponseDate(String newResponseDate) {
	responseDate = newResponseDate;
}

public void setState(String newState) {
	state = newState;
}

/**
 * Changes only the number; the telephone type and the zip-only flag are not updated.
 */
public void setTelephone(String newTelephone) {
	telephone = newTelephone;
}

public void setTelephoneType(String newTelephoneType) {
	telephoneType = newTelephoneType;
}

public void setTrxAmount(String newTrxAmount) {
	trxAmount = newTrxAmount;
}

public void setTrxType(String newTrxType) {
	trxType = newTrxType;
}

/**
 * Stores the value as given; the dash formatting of nine-character zips happens only in the
 * constructor.
 */
public void setZip(String newZip) {
	zip = newZip;
}

    public boolean isZipOnly() {
        return zipOnly;
    }

    /**
     * Overrides the value derived in the constructor; no other setter touches this flag.
     */
    public void setZipOnly(boolean newZipOnly) {
        zipOnly = newZipOnly;
    }
    
    /**
     * 
     * Tests whether the given character is alphabetical.
     * 
     * @param ch character to be tested.
     * @return true if ch is alphabetical.
     */
    public static boolean isAlpha(char ch)
    {
        // Compares character codes with the two ASCII letter ranges, so accented and other
        // non-ASCII letters return false.
        if ((('a' <= ch) && (ch <= 'z')) || (('A' <= ch) && (ch <= 'Z')) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
