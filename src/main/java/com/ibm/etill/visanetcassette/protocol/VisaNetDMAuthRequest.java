package com.ibm.etill.visanetcassette.protocol;

import com.ibm.commerce.payments.plugin.paymentech.util.CreditCardUtil;
import com.ibm.etill.framework.clientapi.Base64utils;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.visanetcassette.VisaNetConstants;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * This class represents a Direct Marketing Authorization request
 * sent from the VisaNet Cassette to the VisaNet host.
 * 
 * Direct Marketing Authorization uses group formats rather than
 * the field formats used by Retail Authorization.   The structure
 * of a Direct Marketing message, however, is still compliant with
 * the Visa SMS record layout.  VisaNet is structured internally
 * to treat the groups of a Direct Marketing record in the same
 * manner as the fields of a Retail Authorization message.  However, 
 * in regards to the entire message it is important to infer the
 * LINK_PDU header, RECORD_DELIMITER and GROUP_DELIMITER so that
 * VisaNet responds with a correct message.
 *
 */
public class VisaNetDMAuthRequest extends VisaNetAuthRequest
   implements VisaNetFormatConstants, VisaNetConstants {


   /**
    * ISO8859-1 maps every byte 0-255 to exactly one char and back, so the bytes of the XID and
    * CAVV pass through the String conversions unchanged.
    */
   private static String encoding = "ISO8859-1";

   private static final String METHOD_VISANETDMAUTHREQUEST_CTOR =
      "VisaNetDMAuthRequest.VisaNetDMAuthRequest";
   private static final String METHOD_VISANETDMAUTHREQUEST_CREATE_RSP =
		   "VisaNetDMAuthRequest.createResponseObject";
   /**
    * Lookup table from a 4-bit value (0-15) to its uppercase hex digit; binaryToAscii indexes it
    * with each nibble.
    */
   public static final byte[] ASCII_VALUES = new byte[] {(byte)'0', (byte)'1', (byte)'2', (byte)'3',
														 (byte)'4', (byte)'5', (byte)'6', (byte)'7',
														 (byte)'8', (byte)'9', (byte)'A', (byte)'B',
														 (byte)'C', (byte)'D', (byte)'E', (byte)'F'};

   /**
    *  This is the constructor that is used when
    * constructing a new Authorization request.
    */
   public VisaNetDMAuthRequest(boolean inTestMode,
                               ParameterTable testParameters,
                               VisaNetMerchantAccount merchantAccount,
                               VisaNetDMAuthTransaction authTransaction)
                        throws VisaNetFormatException
   {
      //
      // Check for function entry
      //
      if (Trace.isAnyoneTracing())
      {
         Trace.traceFunctionEntry("VisaNet", METHOD_VISANETDMAUTHREQUEST_CTOR + " TestMode=" + inTestMode);
      }

      //
      // Build up the request record.
      //
      buildRequest(merchantAccount, authTransaction);

      //
      // Build the testing version of the host transaction.
      //
      if (inTestMode) 
      {
         // The simulated host reply is built only after the real request, and only in test mode;
         // outside test mode testRecord is not set here.
         buildTestRecord(testParameters, merchantAccount, authTransaction);
      }

      //
      // Check for function exit
      //
      if (Trace.isAnyoneTracing())
      {
         Trace.traceFunctionExit("VisaNet", METHOD_VISANETDMAUTHREQUEST_CTOR);
      }
   }

   /**
   * This routine will create the VisaNet implementation response
   * object to match the specified request. 
   */
   public VisaNetAuthResponse createResponseObject(byte[] data,
                                                   int startIndex,
                                                   int stopIndex)
                         throws VisaNetFormatException
   {
      VisaNetAuthResponse rsp;

   
      //
      // Check for function entry
      //
      if (Trace.isAnyoneTracing()) {
         Trace.traceFunctionEntry("VisaNet", METHOD_VISANETDMAUTHREQUEST_CREATE_RSP);
      }
   
      //
      // Try to create the response object
      //
      rsp = new VisaNetDMAuthResponse(data, startIndex, stopIndex);
   
      //
      // Check for function exit
      //
      if (Trace.isAnyoneTracing()) {
         Trace.traceFunctionExit("VisaNet", METHOD_VISANETDMAUTHREQUEST_CREATE_RSP);    
      }
      return rsp;
   }

   /**
    * Build the VisaNet request into the transaction record.
    */
   private void buildRequest(VisaNetMerchantAccount merchantAccount,
                             VisaNetDMAuthTransaction authTransaction)
                      throws VisaNetFormatException
   {
      // The reversal flag decides the ACI field, the tran code, whether AVS data is sent, the
      // secondary amount and the reversal data. The surrounding separators are added either way,
      // so the positional layout stays the same.
      boolean isReversal = authTransaction.isAuthReversal();
      String value;

      //
      // Create the base record group
      //
      VisaNetGroup group0 = new VisaNetGroup(0);

      //
      // Add the authorization request fields to the group.
      //
      group0.addField(FIELD_REC_FMT.copy("D"));
      group0.addField(FIELD_APP_TYPE.copy("4"));
      // The delimiter sits between the application type and the acquirer BIN, inside group 0, so
      // the host can find where the header fields end.
      group0.addField(VisaNetRecord.MSG_DELIMITER);
      group0.addField(FIELD_ACQUIRER_BIN.copy(merchantAccount.getAcquirerBin()));
      group0.addField(FIELD_MER_NUM.copy(merchantAccount.getMerchantNumber()));
      group0.addField(FIELD_STORE_NUM.copy(merchantAccount.getStoreNumber()));
      group0.addField(FIELD_TERM_NUM.copy(merchantAccount.getTerminalNumber()));
      group0.addField(FIELD_DEVICE_CODE.copy("Q"));
      group0.addField(FIELD_INDUSTRY_CODE.copy(merchantAccount.getIndustryCode()));
      group0.addField(FIELD_CURRENCY_CODE.copy(merchantAccount.getCurrencyCode()));
      group0.addField(FIELD_COUNTRY_CODE.copy(merchantAccount.getCountryCode()));
      group0.addField(FIELD_CITY_CODE.copy(merchantAccount.getMerchantCityCode()));
      group0.addField(FIELD_LANG_INDICATOR.copy("00"));
      group0.addField(FIELD_TIME_ZONE_DIFF.copy(merchantAccount.getTimeZoneDifferential()));
      group0.addField(FIELD_MER_CAT_CODE.copy(merchantAccount.getMerchantCategoryCode()));

      //
      // Indicate whether we are requesting an Accounting Code Insert, 
      // or echoing one back on a reversal.
      //
      if (isReversal)
      {
         // On a reversal, the ACI returned by the original authorization is echoed back instead of
         // requesting a new one.
         group0.addField(FIELD_RETURNED_ACI.copy(authTransaction.getReturnedACI()));
      }
      else 
      {
         group0.addField(FIELD_REQUESTED_ACI.copy("Y"));
      }
      
      group0.addField(FIELD_TRAN_SEQ_NUM.copy(authTransaction.getTransactionSequenceNumber()));

      //
      // Determine whether this is an original auth or a reversal and set
      // the tran code accordingly.
      //
      if (isReversal)
      {
         // The tran code tells the host whether this is a reversal ("59") or an original
         // authorization ("56").
         group0.addField(FIELD_AUTH_TRAN_CODE.copy("59"));
      }
      else 
      {
         group0.addField(FIELD_AUTH_TRAN_CODE.copy("56"));
      }

      group0.addField(FIELD_CARDHOLDER_ID.copy("N"));
      group0.addField(FIELD_ACCT_DATA_SRC.copy("@"));

      // Convert the account number into a string.
      group0.addField(FIELD_CUSTOMER_DATA_FIELD.copy(
         authTransaction.getPersonalAccountNumber() +
         VisaNetRecord.FIELD_SEPARATOR.getValue() +
         authTransaction.getExpirationDate() +
         VisaNetRecord.FIELD_SEPARATOR.getValue() ));

      //
      // Add the separator. (No ECI Data)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // Add the Cardholder ID Data
      //
      if (!isReversal)
      {
         // AVS data goes only on an original authorization. On a reversal only the following
         // separator marks the empty slot.
         String avsData = buildAVSData(authTransaction);
         group0.addField(FIELD_CARDHOLDER_ID_DATA.copy(avsData));
      }

      //
      // Add the separator. (No National Tax Amount)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // Add the separator. (No Participation ID)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // Add the transaction amount to the field.
      //
      group0.addField(FIELD_TRAN_AMOUNT.copy(authTransaction.getTransactionAmount()));

      //
      // Add the separator. (No Currency Conversion Data)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // Add the authorized amount (Primary) to a Reversal.
      //
      if (isReversal)
      {
         // The secondary amount appears only on a reversal; the next separator is always written.
         group0.addField(FIELD_SECONDARY_AMOUNT.copy(authTransaction.getSecondaryAmount()));
      }

      //
      // Add the separator. (No Security Code)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // Add the separator. (No PIN Data)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // Add the location info into a field.
      //
      group0.addField(FIELD_MER_NAME.copy(merchantAccount.getMerchantName()));
      group0.addField(FIELD_MER_CITY.copy(merchantAccount.getMerchantCity()));
      group0.addField(FIELD_MER_STATE.copy(merchantAccount.getMerchantState()));

      //
      // Add the separator. (No Athentication Value Indicator)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // If we have a retrieval transaction ID, then add it to the record.
      //
      value = authTransaction.getRetrievalTransactionID();
      // The retrieval transaction ID is optional. When it is null, the slot is left empty and only
      // the following separator is written.
      if (value != null)
      {
         group0.addField(FIELD_REVERSAL_TRAN_ID.copy(value));
      }


      //
      // Add the separator. (no commercial card)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);

      //
      // Add the reversal information.
      //
      if (isReversal)
      {
         // The approval code, local date, local time and retrieval reference number are joined
         // with no delimiter, so each part must already have its fixed width.
         value = authTransaction.getApprovalCode()
            + authTransaction.getLocalTransactionDate()
            + authTransaction.getLocalTransactionTime()
            + authTransaction.getRetrievalReferenceNumber();

         group0.addField(FIELD_REVERSAL_DATA_I.copy(value));
      }

      //
      // Add the separator. (no local use)
      //
      group0.addField(VisaNetRecord.FIELD_SEPARATOR);
      
      
      //
      // +==========================================================+
      // |                                                          |
      // |  Build up group 001                                      |
      // |                                                          |
      // +==========================================================+
      //
      VisaNetGroup group1 = new VisaNetGroup(1);

      //
      // Set the group version.
      //
      group1.addField(FIELD_GROUP_VER_001.copy("001"));

      //
      // Set the commercial card indicator.
      //
      group1.addField(FIELD_COMMCARD_INDICATOR.copy("!010"));

      //
      // Add the separator. 
      //
      group1.addField(VisaNetRecord.GROUP_SEPARATOR);
      

      //
      // +==========================================================+
      // |                                                          |
      // |  Build up group 007                                      |
      // |                                                          |
      // +==========================================================+
      //
      VisaNetGroup group7 = new VisaNetGroup(7);

      //
      // Set the group version.
      //
      group7.addField(FIELD_GROUP_VER_007.copy("007"));

      //
      // Set the CVV2 field.
      //
      value = authTransaction.getCVV2Value();
      if (value != null)
      {
         // The value is wrapped in a 4-character alphanumeric field with a space pad byte. The
         // two-character prefix plus this value then has the same six-character width as the "00
         // " sent when there is no value.
         VisaNetField cvv2ValueField = new VisaNetAlphanumericField("cvv2Value",
                                                                    4, 4, false, true, true,
                                                                    (byte)' ', value);
         //
         // American Express cards use a different two character
         // prefix in front of the 4 character value.
         //
         if (new CreditCardUtil().isAMEX(authTransaction.getPersonalAccountNumber()))
            group7.addField(FIELD_CVV2.copy("10" + cvv2ValueField.getValue()));
         else
            group7.addField(FIELD_CVV2.copy("11" + cvv2ValueField.getValue()));
      }
      else
      {
         //
         // If we do not have a value for CVV2, indicate that
         // none was provided.
         //
         group7.addField(FIELD_CVV2.copy("00    "));
      }
                                                                                              
      //
      // Add the separator. 
      //
      group7.addField(VisaNetRecord.GROUP_SEPARATOR);


      //
      // +==========================================================+
      // |                                                          |
      // |  Build up group 014                                      |
      // |                                                          |
      // +==========================================================+
      //
      VisaNetGroup group14 = new VisaNetGroup(14);

      //
      // Set the group version.
      //
      group14.addField(FIELD_GROUP_VER_014.copy("014"));
      
      //
      // If we have a TransactionType value, use it, otherwise
      // derive the indicator from the transaction indicator.
      //
      String transactiontypeValue = authTransaction.getTRANSACTIONTYPEValue();
      // An explicit transaction type overrides the derived one. Otherwise an indicator of 1 sends
      // "7" and any other value sends "8".
      if (transactiontypeValue == null) {

         //
         // Add the MOTO Indicator field.
         //
         if (authTransaction.getTransactionIndicator() == 1) {
            
            group14.addField(FIELD_MOTO_INDICATOR.copy("7"));
         }
         else {
            
            group14.addField(FIELD_MOTO_INDICATOR.copy("8"));
         }
      }
      else {
         group14.addField(FIELD_MOTO_INDICATOR.copy(transactiontypeValue));
      }

      //
      // Add the separator. 
      //
      group14.addField(VisaNetRecord.GROUP_SEPARATOR);


      //
      // +==========================================================+
      // |                                                          |
      // |  Build up group 017                                      |
      // |  "Verified by Visa" Data                                 |
      // +==========================================================+
      //
      VisaNetGroup group17 = null; 
      // Group 017 is sent only when the transaction type is "5". In that case both XID and CAVV
      // are required, and a null in either one throws VisaNetFormatException.
      if (transactiontypeValue != null && transactiontypeValue.equals("5")) {
         group17 = new VisaNetGroup(17);

         //
         // Set the group version.
         //
         group17.addField(FIELD_GROUP_VER_017.copy("017"));
         
         //
         // Add the XID.
         //
         String xidValue = authTransaction.getXIDValue();
         if (xidValue == null)
            throw new VisaNetFormatException("$VISA_XID", xidValue);
         try {
            // The XID is Base64-decoded and then written as hex text. For example, 20 decoded
            // bytes become 40 uppercase hex characters.
            value = new String(binaryToAscii(Base64utils.base64decode(xidValue.getBytes(encoding))), encoding);
         }
         catch( UnsupportedEncodingException exc) {
            throw new VisaNetFormatException("$VISA_CAVV", value);
         }
         group17.addField(FIELD_XID.copy(value));
         
         //
         // Add the CAVV
         //
         String cavvValue = authTransaction.getCAVVValue();
         if (cavvValue == null)
            throw new VisaNetFormatException("$VISA_CAVV", cavvValue);
         try {
            value = new String(binaryToAscii(Base64utils.base64decode(cavvValue.getBytes(encoding))), encoding);
         }
         catch( UnsupportedEncodingException exc) {
            throw new VisaNetFormatException("$VISA_CAVV", value);
         }
         group17.addField(FIELD_CAVV.copy(value));
         //
         // Add the separator. 
         //
         group17.addField(VisaNetRecord.GROUP_SEPARATOR);
      }
      //
      // +==========================================================+
      // |                                                          |
      // |  Build up group 019                                      |
      // |  "MasterCard Secure CodeTM" Data                         |
      // +==========================================================+
      //
      VisaNetGroup group19 = null;
      String ucafValue = authTransaction.getUCAFValue();
      // Group 019 is sent only when a UCAF value exists. Its field separator comes before the
      // group separator.
      if (ucafValue != null) {
         group19 = new VisaNetGroup(19);

         //
         // Set the group version.
         //
         group19.addField(FIELD_GROUP_VER_019.copy("019"));
        
         //
         // Set the UCAF Collection Indicator
         //
         group19.addField(FIELD_UCAF_CI.copy("2"));
        
         //
         // Add the Universal Cardholder Authentication Field      
         //
         group19.addField(FIELD_UCAF.copy(ucafValue));
         
         //
         // Add the separator. 
         //
         group19.addField(VisaNetRecord.FIELD_SEPARATOR);
        
         //
         // Add the separator. 
         //
         group19.addField(VisaNetRecord.GROUP_SEPARATOR);
      }
      
      //
      // +==========================================================+
      // |                                                          |
      // |  Build up group 020                                      |
      // |                                                          |
      // +==========================================================+
      //
      VisaNetGroup group20 = new VisaNetGroup(20);

      //
      // Set the group version.
      //
      group20.addField(FIELD_GROUP_VER_020.copy("020"));
      
      //
      // Set the developer id.
      //
      group20.addField(FIELD_DEVELOPER_ID.copy("000196"));
      
      //
      // Set the IBM Cassette Version number.
      //
      group20.addField(FIELD_VERSION_ID.copy("B550"));
      
      //
      // Add the separator. (no device id)
      //
      group20.addField(VisaNetRecord.FIELD_SEPARATOR);
        
      //
      // Add the separator. 
      //
      group20.addField(VisaNetRecord.FIELD_SEPARATOR);
      //
      //
      // Add all specified groups to the record.
      //
      super.requestRecord.addGroup(group0);
      // Groups are added in a fixed order: 0, 001, 007, 014, then 017 and 019 when they were
      // built, then 020.
      super.requestRecord.addGroup(group1);
      super.requestRecord.addGroup(group7);
      super.requestRecord.addGroup(group14);
      if (group17 != null)
         super.requestRecord.addGroup(group17);
      if (group19 != null)
         super.requestRecord.addGroup(group19);
      super.requestRecord.addGroup(group20);
      
   }

   /**
    * Converts each byte into two uppercase hexadecimal ASCII characters.
    */
   public static byte[] binaryToAscii(byte[] plaintext)  {
		// The output is always exactly twice the input length; an empty input yields an empty
		// array.
		ByteArrayOutputStream asciiText = new ByteArrayOutputStream(2 * plaintext.length);
		for(int i=0; i<plaintext.length; i++)  {
			// The byte is sign-extended to an int, so after the shift the high bits are masked
			// off. Example: byte 0xAB is -85; -85 >> 4 is -6, and -6 & 0xf is 0xA, so 'A' is
			// written; then 0xB gives 'B'. The result is "AB".
			int value = plaintext[i];
			int valueHigh = value >> 4;
			valueHigh &= 0xf;
			int valueLow  = value & 0xf;
			asciiText.write(ASCII_VALUES[valueHigh]);
			asciiText.write(ASCII_VALUES[valueLow]);
		}
		return asciiText.toByteArray();
	}

   /**
    * Build the Address Verification Service Data
    */
   private String buildAVSData(VisaNetDMAuthTransaction authTransaction)
   {
		   //
		   // The AVS data holds at most 29 characters: the street address,
		   // truncated to leave room for a space and the zip code, followed
		   // by the zip code.
		   //
		   int avsDataLen = 29;
		   // Either part may be null. When both are null the result is an empty string, and when
		   // only one is present no space is added.
		   String addrStr = authTransaction.getStreetAddress();
		   String zipStr = authTransaction.getZipCode();
		   // getBytes uses the platform default charset, and each byte is then cast back to a char
		   // one at a time.
		   byte[] addr = (addrStr != null) ? addrStr.getBytes() : null;
		   byte[] zip = (zipStr != null) ? zipStr.getBytes() : null;
		   StringBuffer avsData = new StringBuffer(avsDataLen);
		   int index = 0;

		   if (addr != null)
		   {
			  int spaceLen = (zip != null) ? 1 : 0;
			  int zipLen = (zip != null) ? zip.length : 0;
			  // The street address is cut so the space and the whole zip still fit. Example: a
			  // 30-character address with zip "12345" keeps 29-5-1 = 23 address characters, then
			  // the space, then the zip, for 29 in total.
			  for (; (index < addr.length) && (index < (avsDataLen-zipLen-spaceLen)); index++)
				 avsData.insert(index, (char)addr[index]);
		   }
		   if (zip != null)
		   {
			  if (addr != null)
			  {
				 avsData.insert(index, ' ');
				 index++;
			  }

			  // The zip stops at 29 characters in total, so a zip longer than the room left after
			  // the address and space is truncated.
			  for (int j=0; (j < zip.length) && (index < avsDataLen); j++, index++)
			  {
				 avsData.insert(index, (char)zip[j]);
			  }
		   }
		   return avsData.toString();
   }

   //
   // This will build the simulated host transaction.
   //
   private void buildTestRecord(ParameterTable testParameters,
                                VisaNetMerchantAccount merchantAccount,
                                VisaNetDMAuthTransaction authTransaction)
                         throws VisaNetFormatException
   {
      VisaNetAuthResponse rsp;
      VisaNetRecord responseRecord;

      // The test response is built from the test parameters and the same transaction, and its
      // serialized bytes become the canned host reply.
      rsp = new VisaNetDMAuthResponse(testParameters,
                                      merchantAccount, authTransaction);
      responseRecord = rsp.getResponseRecord();
      super.testRecord = new VisaNetTestRecord(testParameters, responseRecord.getBytes());
   }
}
