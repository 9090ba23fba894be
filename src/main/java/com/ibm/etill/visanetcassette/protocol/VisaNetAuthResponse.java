package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ParameterTable;

import java.text.ParsePosition;

/**
 * Base for authorization responses: parses group zero and addendum groups, and exposes group zero
 * fields by fixed index.
 */
public abstract class VisaNetAuthResponse
                    extends VisaNetResponse
                    implements VisaNetFormatConstants
{
    /**
     * Method Copyright
     * @return String
     */
    private static String Copyright()
    {
        return " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    }

    // Private constants

    /**
     * Constant - Field indexes of group 0.
     */
    private final static int RETURNED_ACI_FIELD_INDEX       = 3;
    /**
     * Indexes into the parsed group zero; they follow the order of GROUP1_AUTH_RSP_FIELDS.
     */
    private final static int AUTH_SRC_CODE_FIELD_INDEX      = 6;
    private final static int TRAN_SEQ_NUM_FIELD_INDEX       = 7;
    private final static int RESPONSE_CODE_FIELD_INDEX      = 8;
    private final static int APPROVAL_CODE_FIELD_INDEX      = 9;
    private final static int LOCAL_TRAN_DATE_FIELD_INDEX    = 10;
    private final static int LOCAL_TRAN_TIME_FIELD_INDEX    = 11;
    private final static int AUTH_RSP_TEXT_FIELD_INDEX      = 12;
    private final static int AVS_RESULT_CODE_FIELD_INDEX    = 13;
    private final static int RETRIEVAL_REF_NUM_FIELD_INDEX  = 14;
    //   15 is the market specific ID
    private final static int TRAN_ID_FIELD_INDEX            = 16;
    //   17 is separator
    private final static int VALIDATION_CODE_FIELD_INDEX    = 18;

    /**
     * Constant - method names
     */
    private final static String METHOD_VISANETAUTHRESPONSE_SET_TRXNUM =
        "VisaNetAuthResponse.setTransactionSequenceNumber";


    /**
     * Gets the transaction sequence number from raw host data,
     *  where it is 4 bytes long at byte offset 13.
     */
    public static String getTransactionSequenceNumber(byte[] hostData,
                                                      int startIndex,
                                                      int stopIndex)
    {
        String value = null;

        // Needs at least 17 bytes to read the 4 bytes at offset 13, for example offsets 13 to 16
        // when startIndex is 0; otherwise null is returned.
        if ((hostData != null)
                && ((stopIndex - startIndex) >= 17) )
        {
            value = new String(hostData,
                               startIndex + 13,
                               4);
        }
        else
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("VisaNet",
                                         "VisaNetAuthResponse." +
                                         "getTransactionSequenceNumber: " +
                                         " invalid host data");
            }
        }

        return value;
    }


    /**
     * Gets the transaction sequence number from the responseRecord.
     */
    public String getTransactionSequenceNumber()
    {
        return responseRecord.getGroup(0).
                    getField(TRAN_SEQ_NUM_FIELD_INDEX).getValue();
    }


    /**
     * Updates the transaction sequence number in a buffer
     *  that contains message data.  This will usually be latest
     *  response buffer in a test record.
     */
    protected static void setTransactionSequenceNumber(int tranSeqNum,
                                                       byte[] buffer)
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("VisaNet",
                                     METHOD_VISANETAUTHRESPONSE_SET_TRXNUM);
        }

        // Four digits are written over offsets 13 to 16 of the buffer, the same place the static
        // getter reads from.
        String num = VisaNetNumericField.formatNumber(tranSeqNum,
                                                      4);
        // The sequence number sits at byte offset 13.
        if ((buffer != null)
                && (buffer.length >= 17) )
        {
            // Copies num.length() bytes, which equals the byte count only while the formatted
            // number is plain ASCII digits.
            System.arraycopy(num.getBytes(),
                             0,
                             buffer,
                             13,
                             num.length());
        }
        else
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("VisaNet",
                                         "VisaNetAuthResponse." +
                                         "getTransactionSequenceNumber: " +
                                         " invalid host data");
            }
        }

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("VisaNet",
                                    METHOD_VISANETAUTHRESPONSE_SET_TRXNUM);
        }

        return;
    }


    /**
     * Gets the Returned ACI field from the response
     */
    public String getReturnedACI()
    {
        return responseRecord.getGroup(0).
                    getField(RETURNED_ACI_FIELD_INDEX).getValue();
    }



    /**
     * Gets the authorization source code from the responseRecord.
     */
    public String getAuthSrcCode()
    {
        return responseRecord.getGroup(0).
                    getField(AUTH_SRC_CODE_FIELD_INDEX).getValue();
    }


    /**
     * Gets the response code from the responseRecord.
     */
    public String getResponseCode()
    {
        return responseRecord.getGroup(0).
                    getField(RESPONSE_CODE_FIELD_INDEX).getValue();
    }


    /**
     * Gets the approval code from the responseRecord.
     */
    public String getApprovalCode()
    {
        return responseRecord.getGroup(0).
                    getField(APPROVAL_CODE_FIELD_INDEX).getValue();
    }


    /**
     * Gets the local transaction date from the responseRecord.
     */
    public String getLocalTranDate()
    {
        return responseRecord.getGroup(0).
                    getField(LOCAL_TRAN_DATE_FIELD_INDEX).getValue();
    }


    /**
     * Gets the Local Transaction Time from the responseRecord.
     */
    public String getLocalTranTime()
    {
        return responseRecord.getGroup(0).
                    getField(LOCAL_TRAN_TIME_FIELD_INDEX).getValue();
    }


    /**
     * Gets the Authorization response text from the responseRecord.
     */
    public String getAuthResponseText()
    {
        return responseRecord.getGroup(0).
                    getField(AUTH_RSP_TEXT_FIELD_INDEX).getValue();
    }


    /**
     * Gets the AVS Result Code from the responseRecord.
     */
    public String getAVSResultCode()
    {
        return responseRecord.getGroup(0).
                    getField(AVS_RESULT_CODE_FIELD_INDEX).getValue();
    }


    // Get the retrieval reference number from the response.
    public String getRetrievalRefNumber()
    {
        return responseRecord.getGroup(0).
                    getField(RETRIEVAL_REF_NUM_FIELD_INDEX).getValue();
    }


    /**
     * Gets the transaction ID (used for validation) from the responseRecord.
     */
    public String getTransactionID()
    {
        return responseRecord.getGroup(0).
                    getField(TRAN_ID_FIELD_INDEX).getValue();
    }


    /**
     * Gets the validation code from the responseRecord.
     */
    public String getValidationCode()
    {
        return responseRecord.getGroup(0).
                    getField(VALIDATION_CODE_FIELD_INDEX).getValue();
    }


    // Optional:

    // Creates base response group record that will be used to build
    //   a pre-defined authorization response based on parms from the
    //   authorization request transaction.
    // Note that the response sequence number is set to
    //    the same number as the request value.
    protected static VisaNetGroup createTestBaseResponseGroup(
                                     ParameterTable testParms,
                                     VisaNetMerchantAccount merAccount,
                                     VisaNetAuthTransaction authTransaction)
            throws VisaNetFormatException
    {   
       /* -----------------------------------------------------------*
        * If a field wasn't specifically set using testParms,        *
        * get a default value or set to null.                        *
        * These really aren't TEST data, they get defaulted to use   *
        * to create a base response record group that will be        *
        * modified by the caller.                                    *
        * -----------------------------------------------------------*/

        // Get strings of data needed in the response message
        String returnedACI   = (String)testParms.get("$TEST.RETURNEDACI");
        String authSrcCode   = (String)testParms.get("$TEST.AUTHSOURCECODE");
        String authRspCode   = (String)testParms.get("$TEST.AUTHRESPONSECODE");
        String approvalCode  = (String)testParms.get("$TEST.APPROVALCODE");
        String localTrxDate  = (String)testParms.get("$TEST.LOCALTRXDATE");
        String localTrxTime  = (String)testParms.get("$TEST.LOCALTRXTIME");
        String authRspText   = (String)testParms.get("$TEST.AUTHRESPONSETEXT");
        String avsResultCode = (String)testParms.get("$TEST.AVSRESULTCODE");
        String retRefNum     = (String)testParms.get("$TEST.RETRIEVALREFNUM");
        String tranID        = (String)testParms.get("$TEST.TRANSACTIONID");
        String valCode       = (String)testParms.get("$TEST.VALIDATIONCODE");

        // Defaults used when the test parameters leave a field unset; the caller modifies the
        // group afterwards.
        if (returnedACI == null)
            returnedACI = "A";
        if (authSrcCode == null)
            authSrcCode = "9";
        if (authRspCode == null)
            authRspCode = "00";
        if (approvalCode == null)
            approvalCode = "222222";
        if (localTrxDate == null)
            localTrxDate = "070400";
        if (localTrxTime == null)
            localTrxTime = "123000";
        if (authRspText == null)
            authRspText = "Order Approved!!";
        if (avsResultCode == null)
            avsResultCode = "X";
        if (retRefNum == null)
            retRefNum = "123456789012";


        /* -----------------------------------------------------------*
         * Do MMT Application Type as 4.                              *
         * -----------------------------------------------------------*/

        // Create a new VisaNetGroup to hold group zero response fields.
        VisaNetGroup g0 = new VisaNetGroup(0);

        // Do group zero for MMT
        g0.addField(FIELD_REC_FMT.copy("E"));               // Record format
        // Application type 4 matches APP_TYPE_INTERLEAVED_TRANS on the request side.
        g0.addField(FIELD_APP_TYPE.copy("4"));              // Interleaved auth. (MMT)
        g0.addField(VisaNetRecord.MSG_DELIMITER);           // MSG delimiter
        g0.addField(FIELD_RETURNED_ACI.copy(returnedACI));  // Returned ACI
        // Use header store and terminal numbers.
        g0.addField(FIELD_STORE_NUM.copy(merAccount.getStoreNumber()));
        g0.addField(FIELD_TERM_NUM.copy(merAccount.getTerminalNumber()));
        g0.addField(FIELD_AUTH_SRC_CODE.copy(authSrcCode)); // Auth source
        // The sequence number is taken from the transaction so the test reply matches its request.
        g0.addField(FIELD_TRAN_SEQ_NUM.copy(                // Transaction sequence #
           authTransaction.getTransactionSequenceNumber()));
        g0.addField(FIELD_RESPONSE_CODE.copy(authRspCode)); // Response code
        g0.addField(FIELD_APPROVAL_CODE.copy(approvalCode));// Approval code
        g0.addField(FIELD_LOCAL_TRAN_DATE.copy(localTrxDate)); // Local date
        g0.addField(FIELD_LOCAL_TRAN_TIME.copy(localTrxTime)); // Local time
        g0.addField(FIELD_AUTH_RSP_TEXT.copy(authRspText)); // Auth text
        g0.addField(FIELD_AVS_RESULT_CODE.copy(avsResultCode)); // AVS result code
        g0.addField(FIELD_RETRIEVAL_REF_NUM.copy(retRefNum)); // Retrieval
        g0.addField(FIELD_MARKET_SPECIFIC_ID.copy("X"));    // Market ID
        // Optional fields:
        if (tranID != null)
            g0.addField(FIELD_TRAN_ID.copy(tranID));        // Tran ID
        g0.addField(VisaNetRecord.FIELD_SEPARATOR);         // Separator
        if (valCode != null)
            g0.addField(FIELD_VALIDATION_CODE.copy(valCode)); // Valid code
        g0.addField(VisaNetRecord.FIELD_SEPARATOR);         // Separator

        // The nominal group is now created.
        return g0;
    }


    // Parses VisaNet authorization message group 0.
    // It returns an array of parsed fields, in order, downstream
    //    processing can get them or search for them by field name.
    // -If the FIELD_REC_FMT field isn't "E",
    //  a VisaNetFormatException is thrown.
    protected VisaNetField[] parseAuthResponseBaseGroup(byte[] hostData,
                                                        int startIndex,
                                                        int stopIndex,
                                                        ParsePosition position)
            throws VisaNetFormatException
    {

        // Initialize the parsing index anyway
        position.setIndex(startIndex);

        // Parses the fixed group zero layout from startIndex; position is moved past the parsed
        // fields.
        VisaNetField[] fields =
            VisaNetField.parseFields(GROUP1_AUTH_RSP_FIELDS,
                                     hostData,
                                     startIndex,
                                     stopIndex,
                                     position);

        // Get returned record format value, must be 'E'
        // to distinguish this as a valid authorization response.
        if ((fields == null) || (fields[0] == null))
        {
            // A missing first field means the data could not be parsed as a record; the exception
            // carries a null value.
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("VisaNet",
                                         "VisaNetAuthResponse." +
                                         "buildResponseRecord:  " +
                                         "bad response data");
            }
            throw new VisaNetFormatException(FIELD_REC_FMT.getName(), null);
        }
        else
        {
            String value = fields[0].getValue();

            // Test for an authorization response.
            if (value.equals("E") == false)
            {
                if (Trace.isAnyoneTracing())
                {
                    Trace.traceErrorOccurred("VisaNet",
                                             "VisaNetAuthResponse." +
                                             "buildResponseRecord:  " +
                                             "bad response data");
                }
                throw new VisaNetFormatException(FIELD_REC_FMT.getName(),
                                                 value);
            }
        }

        return fields;
    }


    // This method parses all addendum groups except 0.
    // If addendum groups don't exist, null is returned.
    // If the addendum groups exist, a parameter table is created with
    //   the parsed groups accessible by group numbers as String keys.
    // The values in the parameter table are VisaNetGroup objects.
    protected ParameterTable parseAuthResponseAddendumGroups(
                                 ParameterTable groupsToBeParsed,
                                 byte[] hostData,
                                 int startIndex,
                                 int stopIndex,
                                 ParsePosition position)
            throws VisaNetFormatException
    {
        /* ----------------------------------------------------------*
         * startIndex and stopIndex represent the actual message.    *
         * parsingIndex is set to startIndex.                        *
         * ----------------------------------------------------------*/

        ParameterTable parsedGroups = new ParameterTable();

        // Determine max groups to parse.
        int groupsToParse = groupsToBeParsed.size();

        // Initialize the parsing index anyway
        position.setIndex(startIndex);

        // Now proceed if there are groups to be parsed
        if (groupsToParse > 0)
        {
            VisaNetGroup group = null;

            String groupNumberString = null;

            // index used for group separators
            int index = startIndex;

            // Loop to find, parse the groups.
            // If less than the value parsed was found,it is ignored.
            while ((groupsToParse > 0)
                    && ((index >= 0) && (index < stopIndex)) )
            {
                // Each addendum group starts with a 3 byte group number used as the table key, for
                // example "001".
                group = null;

                // Get group number string that is the lookup into the hash table.
                groupNumberString = new String(hostData,
                                               index,
                                               3);

                // Get the fields of this group expected to be parsed
                // out of the whole table of groups to be parsed.
                VisaNetGroup targetGroup =
                    (VisaNetGroup)groupsToBeParsed.get(groupNumberString);

                if (targetGroup != null)
                {
                    // The count goes down only for groups that were asked for; unexpected groups
                    // are skipped without counting.
                    groupsToParse--;

                    // Create the group record.
                    group = new VisaNetGroup(Integer.parseInt(groupNumberString));

                    // Get the fields to be parsed and parse them:
                    VisaNetField[] fieldsToParse = targetGroup.getFields();

                    // Parse the fields.
                    VisaNetField[] fields =
                        VisaNetField.parseFields(fieldsToParse,
                                                 hostData,
                                                 index,
                                                 stopIndex,
                                                 position);

                    // Populate the record with fields.
                    group.addFields(fields);

                    // add group with fields to the table.
                    parsedGroups.put(groupNumberString, group);
                }
                else
                {
                    // This wasn't an expected group.
                    // Skip over the group number.
                    position.setIndex(index + 3);
                }

                // Get the index just past the last parsed field
                //  just in case we're on a separator already.
                // If there are groups left to parse, search for the next separator.
                if ((groupsToParse > 0) && (index < stopIndex))
                {
                    // Moves to just past the next GS separator; when none is found the index
                    // becomes -1 and the loop ends.
                    position.setIndex(findNextAuthAddendumGroup(hostData,
                                                                position.getIndex(),
                                                                stopIndex));
                }
                index = position.getIndex();
            }
        }

        // An empty result is returned as null, so callers test for null instead of size zero.
        if (parsedGroups.size() == 0)
            parsedGroups = null;

        return parsedGroups;
    }


    // Parses the incoming buffer to find the next separator
    // Return the next index after separator, or less than zero normally
    //    if no separator.
    private int findNextAuthAddendumGroup(byte[] hostData,
                                          int startIndex,
                                          int stopIndex)
    {
        // Scans for the GS byte (29); returns the index after it, or -1 when stopIndex is reached
        // first.
        int index = startIndex;
        boolean done = false;

        while ((done == false) && (index < stopIndex))
        {
            if (hostData[index] == 29)    // was this a GS separator ?
            {
                done = true;
                index++;    // next position after separator
            }
            else if (++index >= stopIndex)
            {
                done = true;
                index = (-1);   // not found
            }
        }
        return index;
    }


    // Packaged information.

    // Auth response group 0 fields
    private final static VisaNetField[] GROUP1_AUTH_RSP_FIELDS = 
    {
        FIELD_REC_FMT,              // index 0
        FIELD_APP_TYPE,
        FIELD_MSG_DELIM,
        FIELD_RETURNED_ACI,
        FIELD_STORE_NUM,
        FIELD_TERM_NUM,             // index 5
        FIELD_AUTH_SRC_CODE,
        FIELD_TRAN_SEQ_NUM,
        FIELD_RESPONSE_CODE,
        FIELD_APPROVAL_CODE,
        FIELD_LOCAL_TRAN_DATE,      // index 10
        FIELD_LOCAL_TRAN_TIME,
        FIELD_AUTH_RSP_TEXT,
        FIELD_AVS_RESULT_CODE,
        FIELD_RETRIEVAL_REF_NUM,
        FIELD_MARKET_SPECIFIC_ID,   // index 15
        FIELD_TRAN_ID,
        FIELD_SEP,
        FIELD_VALIDATION_CODE,
        FIELD_SEP
    };

}
