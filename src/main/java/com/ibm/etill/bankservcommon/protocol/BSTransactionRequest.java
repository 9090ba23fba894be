/*
 * Models an ACH check transaction request and turns it into a URL-encoded name/value request body.
 * The merchantRuleSetID selects one of three shapes. ACHDEBIT carries the buyer address and full
 * check details, ACHDEBEX sends the amount, check number and consumer reference, and ACHVOID sends
 * the amount and the reference of the transaction to void. Each typed constructor sets the
 * matching ID, while the Hashtable constructor reads it, along with the other values, from
 * incoming pairs. toRequestString emits the merchant PIN, the rule set and the transaction ID,
 * then the pairs of the selected shape, skipping null values; with forLog it passes the PIN and
 * check numbers through protect.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.log.Trace;

import java.util.Hashtable;

/**
 * Implementing the two constants interfaces lets the class use their constants unqualified. Every
 * getter and setter is final, so subclasses cannot change how values reach toRequestString.
 */
public class BSTransactionRequest extends BSRequest   implements  BankServConstants, BankServReturnCodes
{

  /**
   * Set by the ACHDEBIT and ACHDEBEX constructors and sent as BT_MERCH_TXN_ID. The void
   * constructor leaves it null, so a void request built that way omits the pair.
   */
  private String merchantTransactionID = null;
  /**
   * Decides which group of pairs toRequestString sends; it is compared case-insensitively with
   * ACHDEBIT, ACHDEBEX and ACHVOID.
   */
  private String merchantRuleSetID = null;
  private String checkRoutingNumber = null;
  private String checkingAcctNumber = null;
  private String checkNumber = null;
  /**
   * Kept as text and sent verbatim as CH_AMOUNT in all three shapes, with no numeric formatting;
   * for example "25.00" goes out as CH_AMOUNT=25.00.
   */
  private String checkAmount = null;

  /**
   * The address and contact values in this block are written to the request body only in the
   * ACHDEBIT shape.
   */
  private String streetAddress = null;
  private String streetAddress2 = null;
  private String state = null;
  private String city = null;
  private String postalCode = null;
  private String phoneNumber = null;
  private String buyerName = null;
  /**
   * Sent as CONSUMER_REFERENCE only in the ACHDEBEX shape, where it takes the place of the routing
   * and account numbers.
   */
  private String accountReference = null;
  private String country = null;
  private String emailAddress  = null;

  private String transactionReference  = null; // Used with Void transactions

  // Field definitions
  private static BSAlphanumericField  merchantRuleSetIDField =   new BSAlphanumericField("BT_MERCH_RULE_SET_ID", 1, 10);
  /**
   * These definitions are static and shared by all instances. Each pairs a wire key with two
   * bounds and is handed to getElementValue by the Hashtable constructor together with the key it
   * reads.
   */
  private static BSAlphanumericField  merchantTransactionIDField =   new BSAlphanumericField("SC_MERCH_TXN_ID", 1, 20);
  private static BSAlphanumericField  buyerNameField =  new BSAlphanumericField("AI_NAME", 1, 80);
  private static BSAlphanumericField  streetAddressField =      new BSAlphanumericField("AI_STREET1", 1, 50);
  private static BSAlphanumericField  streetAddress2Field = new BSAlphanumericField("AI_STREET2", 1, 50);
  private static BSAlphanumericField  cityField = new BSAlphanumericField("AI_CITY", 1, 50);
  private static BSNumericField  postalCodeField =      new BSNumericField("AI_ZIP", 5, 9);
  private static BSAlphanumericField  stateField =          new BSAlphanumericField("AI_STATE", 2, 2);
  private static BSAlphanumericField  countryField =        new BSAlphanumericField("AI_COUNTRY_CODE", 1, 2);
  private static BSNumericField  phoneNumberField =     new BSNumericField("AI_PHONE", 1, 10);
  private static BSAlphanumericField  emailAddressField =     new BSAlphanumericField("AI_EMAIL", 1, 49);

  /**
   * The check values, the postal code and the phone number use the numeric field type; the other
   * fields use the alphanumeric one.
   */
  private static BSNumericField  checkRoutingNumberField =      new BSNumericField("CH_TRANSITROUTE", 1, 9);
  private static BSNumericField  checkingAcctNumberField = new BSNumericField("CH_ACCOUNT", 1, 17);
  private static BSNumericField  checkAmountField =  new BSNumericField("CH_AMOUNT", 1, 13);
  private static BSNumericField  checkNumberField =          new BSNumericField("CH_CHECK_NUM", 1, 8);

  private static BSAlphanumericField  accountReferenceField =    new BSAlphanumericField("CONSUMER_REFERENCE", 1, 200);
  private static BSAlphanumericField  transactionReferenceField =    new BSAlphanumericField("VOID_REFERENCE_NO", 1, 20);


  /** Constructor. */
  public BSTransactionRequest()
  {
    // Leaves every field null, including the rule-set ID. setMerchantRuleSetID must be called
    // before toRequestString, which dispatches on that ID.
    super();
    // Every constructor sets objectName to the same TRANSACTION value.
    objectName = "TRANSACTION";
  }

  /** Constructor for Void Request. */
  public BSTransactionRequest(String merchantPin,
                              String transactionReference,
                              String checkAmount)
  {
    // The PIN goes to the base class, and toRequestString reads it back through getMerchantPin.
    super(merchantPin);
    // ACHVOID makes toRequestString send only the amount and VOID_REFERENCE_NO after the common
    // pairs.
    this.merchantRuleSetID = "ACHVOID";
    this.objectName = "TRANSACTION";
    this.transactionReference = transactionReference;
    this.checkAmount = checkAmount;
  }

  /** Constructor */
  public BSTransactionRequest( String merchantPin,
                               String  merchantTransactionID,
                               String buyerName,
                               String streetAddress,
                               String streetAddress2,
                               String city,
                               String state,
                               String postalCode,
                               String country,
                               String phoneNumber,
                               String emailAddress,
                               String checkRoutingNumber,
                               String checkingAcctNumber,
                               String checkNumber,
                               String checkAmount )
  {
    super(merchantPin);
    // ACHDEBIT sends the address and all check details. Any argument passed as null is simply left
    // out of the request body.
    this.merchantRuleSetID  = "ACHDEBIT";
    this.merchantTransactionID  = merchantTransactionID;
    this.checkingAcctNumber  = checkingAcctNumber;
    this.checkAmount = checkAmount;
    this.checkRoutingNumber = checkRoutingNumber;
    this.checkNumber = checkNumber;
    this.buyerName = buyerName;
    this.streetAddress = streetAddress;
    this.streetAddress2 = streetAddress2;
    this.city = city;
    this.state = state;
    this.postalCode = postalCode;
    this.phoneNumber = phoneNumber;
    this.emailAddress = emailAddress;
    this.country = country;
    this.objectName = "TRANSACTION";
  }
  /** Constructor */
  public BSTransactionRequest( String merchantPin,
                               String  merchantTransactionID,
                               String accountReference,
                               String checkNumber,
                               String checkAmount
    )
  {
    super(merchantPin);
    // ACHDEBEX identifies the consumer by accountReference instead of routing and account numbers,
    // so those numbers are not taken here.
    this.merchantRuleSetID  = "ACHDEBEX";
    this.merchantTransactionID  = merchantTransactionID;
    this.accountReference  = accountReference;
    this.checkAmount = checkAmount;
    this.checkNumber = checkNumber;
    this.objectName = "TRANSACTION";
  }


  /**
   * Constructor using name/value pairs.
   * @param parms Hashtable
   */
  public BSTransactionRequest(Hashtable parms)
  {
    // The base constructor receives the same table first.
    super(parms);
    // Unlike the typed constructors, this one takes the rule-set ID from the table, so whatever
    // value arrives decides the shape sent later. Values for every shape are read, but
    // toRequestString only writes out those belonging to the chosen shape.
    merchantRuleSetID  = getElementValue(parms, "BT_MERCH_RULE_SET_ID", merchantRuleSetIDField);
    merchantTransactionID = getElementValue(parms, "BT_MERCH_TXN_ID", merchantTransactionIDField);
    accountReference = getElementValue(parms, "CONSUMER_REFERENCE", accountReferenceField);
    checkingAcctNumber = getElementValue(parms, "CH_ACCOUNT", checkingAcctNumberField);
    checkAmount = getElementValue(parms, "CH_AMOUNT", checkAmountField);
    checkRoutingNumber = getElementValue(parms, "CH_TRANSITROUTE", checkRoutingNumberField);
    checkNumber = getElementValue(parms, "CH_CHECK_NUM", checkNumberField);
    buyerName = getElementValue(parms, "AI_NAME", buyerNameField);
    streetAddress = getElementValue(parms, "AI_STREET1", streetAddressField);
    streetAddress2 = getElementValue(parms, "AI_STREET2", streetAddress2Field);
    city = getElementValue(parms, "AI_CITY", cityField);
    state = getElementValue(parms, "AI_STATE", stateField);
    postalCode = getElementValue(parms, "AI_ZIP", postalCodeField);
    phoneNumber = getElementValue(parms, "AI_PHONE", phoneNumberField);
    emailAddress = getElementValue(parms,"AI_EMAIL");
    country = getElementValue(parms, "AI_COUNTRY_CODE", countryField);
    // Only the void shape sends this value, under the same VOID_REFERENCE_NO key it is read from
    // here.
    transactionReference = getElementValue(parms, "VOID_REFERENCE_NO", transactionReferenceField);
    this.objectName = "TRANSACTION";
  }

  /**
   * Returns the value of the country property.
   */
  public final String getCountry() { return country; }
  /**
   * Returns the value of the emailAddress property.
   */
  public final String getEmailAddress()             { return emailAddress; }
  /**
   * Returns the value of the checkRoutingNumber property.
   */
  public final String getCheckRoutingNumber() { return checkRoutingNumber; }
  /**
   * Returns the value of the checkingAcctNumber property.
   */
  public final String getCheckingAcctNumber() { return checkingAcctNumber; }
  /**
   * Returns the value of the checkNumber property.
   */
  public final String getCheckNumber() { return checkNumber; }
  /**
   * Returns the value of the merchantTransactionID property.
   */
  public final String getMerchantTransactionID() { return merchantTransactionID; }
  /**
   * Returns the value of the streetAddress property.
   */
  public final String getStreetAddress() { return streetAddress; }
  /**
   * Returns the value of the streetAddress2 property.
   */
  public final String getStreetAddress2() { return streetAddress2; }
  /**
   * Returns the value of the postalCode property.
   */
  public final String getPostalCode() { return postalCode; }
  /**
   * Returns the value of the phoneNumber property.
   */
  public final String getPhoneNumber() { return phoneNumber; }
  /**
   * Returns the value of the buyerName property.
   */
  public final String getBuyerName() { return buyerName; }
  /**
   * Returns the value of the checkAmount property.
   */
  public final String getCheckAmount() { return checkAmount; }
  /**
   * Returns the value of the accountReference property.
   */
  public final String getAccountReference()         { return accountReference; }
  /**
   * Returns the value of the merchantRuleSetID property.
   */
  public final String getMerchantRuleSetID()      { return merchantRuleSetID; }
  /**
   * Returns the value of the state property.
   */
  public final String getState()        { return state; }
  /**
   * Returns the value of the city property.
   */
  public final String getCity()         { return city; }
  /**
   * Returns the value of the transactionReference property.
   */
  public final String getTransactionReference()         { return transactionReference; }

  /**
   * Sets the value of the country property.
   */
  public final void setCountry(String value)                { country = value; }
  /**
   * Sets the value of the emailAddress property.
   */
  public final void setEmailAddress(String email)                { emailAddress = email; }
  /**
   * Sets the value of the checkRoutingNumber property.
   */
  public final void setCheckRoutingNumber(String checkRoutingNumber)                { this.checkRoutingNumber = checkRoutingNumber; }
  /**
   * Sets the value of the checkingAcctNumber property.
   */
  public final void setCheckingAcctNumber(String checkingAcctNumber) 	{ this.checkingAcctNumber = checkingAcctNumber; }
  /**
   * Sets the value of the checkNumber property.
   */
  public final void setCheckNumber(String  checkNumber)                { this.checkNumber = checkNumber; }
  /**
   * Sets the value of the streetAddress property.
   */
  public final void setStreetAddress(String streetAddress)          { this.streetAddress = streetAddress; }
  /**
   * Sets the value of the streetAddress2 property.
   */
  public final void setStreetAddress2(String streetAddress2) { this.streetAddress2 = streetAddress2; }
  /**
   * Sets the value of the postalCode property.
   */
  public final void setPostalCode(String postalCode)                { this.postalCode = postalCode; }
  /**
   * Sets the value of the phoneNumber property.
   */
  public final void setPhoneNumber(String phone)              { this.phoneNumber = phone; }
  /**
   * Sets the value of the buyerName property.
   */
  public final void setBuyerName(String buyerName)                { this.buyerName = buyerName; }
  /**
   * Sets the value of the checkAmount property.
   */
  public final void setCheckAmount(String checkAmount)                { this.checkAmount = checkAmount; }
  /**
   * Sets the value of the accountReference property.
   */
  public final void setAccountReference(String accountReference)         { this.accountReference = accountReference; }
  /**
   * Sets the value of the merchantRuleSetID property.
   */
  public final void setMerchantRuleSetID(String merchantRuleSetID)      { this.merchantRuleSetID = merchantRuleSetID; }
  /**
   * Sets the value of the state property.
   */
  public final void setState(String state)      { this.state = state; }
  /**
   * Sets the value of the city property.
   */
  public final void setCity(String city)                { this.city = city; }
  /**
   * Sets the value of the merchantTransactionID property.
   */
  public final void setMerchantTransactionID(String merchantTransactionID) { this.merchantTransactionID = merchantTransactionID; }
  /**
   * Sets the value of the transactionReference property.
   */
  public final void setTransactionReference(String transactionReference) { this.transactionReference = transactionReference; }


  /**
   * Builds a multi-line dump for tracing. It lists each field on its own line, then appends the
   * base class's dump, indented, before the closing bracket.
   */
  public String toString()
  {
    // Fields that were never set print as null through string concatenation, so the dump never
    // fails on missing values.
    StringBuffer result =
      new StringBuffer( "BSTransactionRequest [" + BankServConstants.LINE_SEPARATOR
      + "  merchantTransactionID = " + merchantTransactionID+","+BankServConstants.LINE_SEPARATOR
      + "  merchantRuleSetID     = " + merchantRuleSetID+","+BankServConstants.LINE_SEPARATOR
      + "  checkRoutingNumber    = " + checkRoutingNumber+","+BankServConstants.LINE_SEPARATOR
      + "  checkingAcctNumber    = " + checkingAcctNumber+","+BankServConstants.LINE_SEPARATOR
      + "  checkNumber           = " + checkNumber+","+BankServConstants.LINE_SEPARATOR
      + "  checkAmount           = " + checkAmount+","+BankServConstants.LINE_SEPARATOR
      + "  buyerName             = " + buyerName+","+BankServConstants.LINE_SEPARATOR
      + "  streetAddress         = " + streetAddress+","+BankServConstants.LINE_SEPARATOR
      + "  streetAddress2        = " + streetAddress2+","+BankServConstants.LINE_SEPARATOR
      + "  city                  = " + city+","+BankServConstants.LINE_SEPARATOR
      + "  state                 = " + state+","+BankServConstants.LINE_SEPARATOR
      + "  postalCode            = " + postalCode+","+BankServConstants.LINE_SEPARATOR
      + "  phoneNumber           = " + phoneNumber+","+BankServConstants.LINE_SEPARATOR
      + "  accountReference      = " + accountReference+","+BankServConstants.LINE_SEPARATOR
      + "  email                 = " + emailAddress+","+BankServConstants.LINE_SEPARATOR

      + "  country               = " + country+","+BankServConstants.LINE_SEPARATOR
      + "  transactionReference  = " + transactionReference+","+BankServConstants.LINE_SEPARATOR

      + indentString( super.toString())+BankServConstants.LINE_SEPARATOR + "]"+BankServConstants.LINE_SEPARATOR );
    return result.toString();
  }


  /**
   * Return the request string
   */
  public String  toRequestString(boolean forLog)
  {
    // 330 is only an initial capacity; the buffer grows if the body is longer.
    StringBuffer requestBody = new StringBuffer(330);

    // The PIN is required. Without it, nothing is built and the else branch throws instead.
    if( super.getMerchantPin()!=null )
    {
      // With forLog, the PIN goes through protect before encoding, so the same method can produce
      // a copy of the body for logs.
      BankServUtils.addEncodedSingleValue(requestBody,"BT_MERCH_PIN", forLog ? protect(super.getMerchantPin()) : super.getMerchantPin());

      // Each pair is written only when its value is non-null, because URLEncoder.encode would
      // throw on a null value.
      if( getMerchantRuleSetID()!=null )
        BankServUtils.addEncodedSingleValue(requestBody,"BT_MERCH_RULE_SET_ID",getMerchantRuleSetID());

      if( getMerchantTransactionID()!=null )
        BankServUtils.addEncodedSingleValue(requestBody,"BT_MERCH_TXN_ID",getMerchantTransactionID());

      // Dispatch expects a non-null rule-set ID. An ID matching none of the three values leaves
      // just the PIN, rule-set and transaction-ID pairs.
      if( getMerchantRuleSetID().equalsIgnoreCase("ACHDEBIT"))
      {
         if( getBuyerName()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_NAME",getBuyerName());

         if( getStreetAddress()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_STREET1",getStreetAddress());

         if( getStreetAddress2()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_STREET2",getStreetAddress2());

         // Values are URL-encoded, so a city of "New York" is written as AI_CITY=New+York.
         if( getCity()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_CITY",getCity());

         if( getPostalCode()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_ZIP",getPostalCode());

         if( getState()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_STATE",getState());

         if( getCountry()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_COUNTRY_CODE",getCountry());

         if( getPhoneNumber()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_PHONE",getPhoneNumber());

         if( getEmailAddress()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"AI_EMAIL",getEmailAddress());

         // The routing, account and check numbers are the values passed through protect for logs.
         // Name, address, amount and e-mail go out unchanged in both modes.
         if( getCheckRoutingNumber()!=null )
         {
           if( forLog )
             BankServUtils.addEncodedSingleValue(requestBody,"CH_TRANSITROUTE",protect(getCheckRoutingNumber()));
           else
             BankServUtils.addEncodedSingleValue(requestBody,"CH_TRANSITROUTE",getCheckRoutingNumber());
         }

         if( getCheckingAcctNumber()!=null )
         {
           if( forLog )
             BankServUtils.addEncodedSingleValue(requestBody,"CH_ACCOUNT",protect(getCheckingAcctNumber()));
           else
             BankServUtils.addEncodedSingleValue(requestBody,"CH_ACCOUNT",getCheckingAcctNumber());
         }

         if( getCheckAmount()!=null )
           BankServUtils.addEncodedSingleValue(requestBody,"CH_AMOUNT",getCheckAmount() );

         if( getCheckNumber()!=null )
         {
           if( forLog )
             BankServUtils.addEncodedSingleValue(requestBody,"CH_CHECK_NUM",protect(getCheckNumber()));
           else
             BankServUtils.addEncodedSingleValue(requestBody,"CH_CHECK_NUM",getCheckNumber());
         }
       }

      else

      if( getMerchantRuleSetID().equalsIgnoreCase("ACHDEBEX"))
      {

          // ACHDEBEX sends no address or bank account pairs; the consumer reference stands in for
          // them.
          if( getCheckAmount()!=null )
            BankServUtils.addEncodedSingleValue(requestBody,"CH_AMOUNT",getCheckAmount());

          if( getCheckNumber()!=null )
          {
            if( forLog )
              BankServUtils.addEncodedSingleValue(requestBody,"CH_CHECK_NUM",protect(getCheckNumber()));
            else
              BankServUtils.addEncodedSingleValue(requestBody,"CH_CHECK_NUM",getCheckNumber());
          }

          if( getAccountReference()!=null)
            BankServUtils.addEncodedSingleValue(requestBody, "CONSUMER_REFERENCE",getAccountReference());
      }

      else if (  getMerchantRuleSetID().equalsIgnoreCase("ACHVOID") ) // MerchTxnRuleSetID = ACHVOID
      {
          // Traced example: the void constructor with PIN P, reference R123, amount 10.00 and
          // forLog false yields
          // BT_MERCH_PIN=P&BT_MERCH_RULE_SET_ID=ACHVOID&CH_AMOUNT=10.00&VOID_REFERENCE_NO=R123,
          // with no BT_MERCH_TXN_ID because that field stays null.
          if( getCheckAmount()!=null )
            BankServUtils.addEncodedSingleValue(requestBody,"CH_AMOUNT",getCheckAmount());

          if( getTransactionReference()!=null )
            BankServUtils.addEncodedSingleValue(requestBody,"VOID_REFERENCE_NO",getTransactionReference());
      }
      // Pairs appear in the fixed order of the checks above, joined by & with none leading, since
      // addEncodedSingleValue adds a separator only to a non-empty buffer.
      return requestBody.toString();
    }
    else  // Required field BT_MERCH_PIN is missing
    {
      String msg = "BSTransactionRequest.toRequestString().Required field BT_MERCH_PIN is missing";
      // The trace call runs only when tracing is active, but the exception is thrown either way.
      if(Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH",msg );
      // The exception carries secondary code 30009 and no cause; BankServDataException adds
      // primary code 15.
      throw new BankServDataException( (short) 30009, msg, null);
    }

  }
}
