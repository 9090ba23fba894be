package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ParameterTable;

import java.text.ParsePosition;

/***
 * This class builds the host response to a VisaNet transaction batch.
 *
 */
public class VisaNetBatchResponse 
    extends VisaNetResponse 
    implements VisaNetFormatConstants
{
    /***
     * 
     * Test mode constructor method name.
     */
    private static final String METHOD_VISANETBATCHRESPONSE_TEST_CTOR = 
        "VisaNetBatchResponse.VisaNetBatchResponse(test_mode_ctor)";

    /***
     * 
     * Normal constructor method name.
     */
    private static final String METHOD_VISANETBATCHRESPONSE_CTOR = 
        "VisaNetBatchResponse.VisaNetBatchResponse(byte[], int, int)";

    /***
     * 
     * Host batch response code for a good response.
     */
    public static final String GOOD_BATCH = "GB";

    /***
     * 
     * Host batch response code for a rejected response.
     */
    public static final String REJECTED_BATCH = "RB";

    /***
     * 
     * Host batch response code for a duplicate response.
     */
    public static final String DUPLICATE_BATCH = "QD";

    /***
     * 
     * Index of the Net Deposit field in the group array.
     */
    private static final int BATCH_NET_DEPOSIT_FIELD_INDEX   = 6;

    /***
     * 
     * Index of the Response Code field in the group array.
     */
    private static final int BATCH_RSP_CODE_FIELD_INDEX      = 7;

    /***
     * 
     * Index of the Batch Number field in the group array.
     */
    private static final int BATCH_NUMBER_FIELD_INDEX        = 9;

    /***
     * 
     * Index of the Error Type field in the group array.
     */
    private static final int BATCH_ERR_TYPE_FIELD_INDEX      = 10;

    /***
     * 
     * Index of the Error Sequence Number field in the group array.
     */
    private static final int BATCH_ERR_SEQ_NUM_FIELD_INDEX   = 11;

    /***
     * 
     * Index of the Error Record Type field in the group array.
     */
    private static final int BATCH_ERR_REC_TYPE_FIELD_INDEX  = 12;

    /***
     * 
     * Index of the Error Field Number field in the group array.
     */
    private static final int BATCH_ERR_FIELD_NUM_FIELD_INDEX = 13;

    /***
     * 
     * Index of the Error Data field in the group array.
     */
    private static final int BATCH_ERR_DATA_FIELD_INDEX      = 14;

    /***
     * 
     * Creates a fake batch response record for testing.
     *
     * @param testParameters
     *                      A pointer to a parameter table that may hold
     *                      values which affect the way the test record is built.
     * @param batchNumber   Batch number to be used in the response record.
     * @param batchTrxDate  VisaNet format date to be inserted in the response
     *                      record's date/time fields.
     * @param batchNetDeposit
     *                      Batch net deposit to use in the response record.
     * @param merchantAccount
     *                      Merchant Account record.
     * @param batchTrxs     An array of batch transactions for which a
     *                      response is to be built.
     *
     * @throws VisaNetFormatException
     *      Indicates that an error occurred concerning a record's format.
     */
    protected VisaNetBatchResponse(
        ParameterTable testParameters,
        String batchNumber,
        String batchTrxDate,
        long   batchNetDeposit,
        VisaNetMerchantAccount merchantAccount,
        VisaNetBatchTransaction[] batchTrxs
    )
        throws VisaNetFormatException
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet", METHOD_VISANETBATCHRESPONSE_TEST_CTOR);

        buildTestResponseRecord(testParameters,
                                batchNumber,
                                batchTrxDate,
                                batchNetDeposit,
                                merchantAccount,
                                batchTrxs);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETBATCHRESPONSE_TEST_CTOR);
    }

    /***
     * 
     * Regular constructor.  Builds a VisaNetBatchResponse object from data
     * from VisaNet.
     *
     * @param hostData      VisaNet host response data in byte format.
     * @param startIndex    Starting index of host response data.
     * @param stopIndex     Ending index of host response data.
     *
     * @throws VisaNetFormatException
     *      Indicates that an format problem was found within the supplied record.
     */
    public VisaNetBatchResponse(byte[] hostData, int startIndex, int stopIndex)
        throws VisaNetFormatException
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet", METHOD_VISANETBATCHRESPONSE_CTOR);

        buildResponseRecord(hostData, startIndex, stopIndex);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETBATCHRESPONSE_CTOR);
    }

    /***
     * 
     * Returns the host response code (one of:
     * <LI><code>VisaNetBatchResponse.GOOD_BATCH</code></LI>
     * <LI><code>VisaNetBatchResponse.REJECTED_BATCH</code></LI>
     * <LI><code>VisaNetBatchResponse.DUPLICATE_BATCH</code></LI>)
     *
     * @return String   The host response code.
     */
    public String getBatchResponseCode()
    {
        // Every getter reads group 0, the single group added by either build method.
        return responseRecord
            .getGroup(0)
            .getField(BATCH_RSP_CODE_FIELD_INDEX)
            .getValue();
    }

    /***
     * 
     * Returns the batch number.
     *
     * @return String   The batch number.
     */
    public String getBatchNumber()
    {
        return responseRecord
            .getGroup(0)
            .getField(BATCH_NUMBER_FIELD_INDEX)
            .getValue();
    }

    /***
     * 
     * Returns the net deposit amount.
     *
     * @return Long   The net deposit amount.
     */
    public Long getBatchNetDeposit()
    {
        // Returns null when the field is empty or not a valid number; a bad value is traced, not
        // thrown.
        Long value = null;

        try {
            String str =
                responseRecord
                .getGroup(0)
                .getField(BATCH_NET_DEPOSIT_FIELD_INDEX)
                .getValue();

            if (str != null)
                value = new Long(str);
        } catch (Throwable t) {
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred(
                    "VisaNet",
                    "VisaNetBatchResponse.getBatchNetDeposit:  bad field data");
        }

        return value;
    }

    /***
     * 
     * Returns the error type, if available. 
     *
     * @return String   The error type.
     */
    public String getBatchErrorType()
    {
        String value = null;

        // The error fields exist only in the rejected layout; for good or duplicate responses
        // these indexes refer to other fields or do not exist, so the code is checked first.
        if (getBatchResponseCode().equals(REJECTED_BATCH))
            value = responseRecord
                .getGroup(0)
                .getField(BATCH_ERR_TYPE_FIELD_INDEX)
                .getValue();

        return value;
    }

    /***
     * 
     * Returns the error record sequence number, if available. 
     *
     * @return Integer   The error record sequence number.
     */
    public Integer getErrorRecordNumber()
    {
        Integer value = null;

        try {
            // The check is inside the try, so a failure while reading the code or the field also
            // gives null.
            if (getBatchResponseCode().equals(REJECTED_BATCH)) {
                String str =
                    responseRecord
                    .getGroup(0)
                    .getField(BATCH_ERR_SEQ_NUM_FIELD_INDEX)
                    .getValue();

                if (str != null)
                    value = new Integer(str);
            }
        } catch (Throwable t) {
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred(
                    "VisaNet",
                    "VisaNetBatchResponse.getErrorRecordNumber:  bad field data");
        }

        return value;
    }

    /***
     * 
     * Returns the error record type, if available. 
     *
     * @return String   The error record type.
     */
    public String getErrorRecordType()
    {
        String value = null;

        if (getBatchResponseCode().equals(REJECTED_BATCH))
            value = responseRecord
                .getGroup(0)
                .getField(BATCH_ERR_REC_TYPE_FIELD_INDEX)
                .getValue();

        return value;
    }

    /***
     * 
     * Returns the error field number, if available. 
     *
     * @return Integer   The error field number.
     */
    public Integer getErrorFieldNumber()
    {
        Integer value = null;

        try {
            // Gives null for non-rejected responses and for values that cannot be parsed as an
            // integer.
            if (getBatchResponseCode().equals(REJECTED_BATCH)) {
                String str =
                    responseRecord
                    .getGroup(0)
                    .getField(BATCH_ERR_FIELD_NUM_FIELD_INDEX)
                    .getValue();

                if (str != null)
                    value = new Integer(str);
            }
        } catch (Throwable t) {
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred(
                    "VisaNet",
                    "VisaNetBatchResponse.getErrorFieldNumber:  bad field data");
        }

        return value;
    }

    /***
     * 
     * Returns the error data, if available. 
     *
     * @return String   The error data.
     */
    public String getErrorData()
    {
        String value = null;

        if (getBatchResponseCode().equals(REJECTED_BATCH))
            value = responseRecord
                .getGroup(0)
                .getField(BATCH_ERR_DATA_FIELD_INDEX)
                .getValue();

        return value;
    }

    /***
     * 
     * This method builds a VisaNetRecord from the VisaNet host response data.
     *
     * @param hostData      VisaNet host response data in byte format.
     * @param startIndex    Starting index of host response data.
     * @param stopIndex     Ending index of host response data.
     *
     * @throws VisaNetFormatException    if format of the supplied record is bad.
     */
    private void buildResponseRecord(byte[] hostData, int startIndex, int stopIndex)
        throws VisaNetFormatException
    {
        ParsePosition parsingIndex = new ParsePosition(startIndex);
        VisaNetGroup group = new VisaNetGroup(0);

        // build group of common fields
        group.addFields(
            VisaNetField.parseFields(
                COMMON_BATCH_RSP_FIELDS,
                hostData,
                startIndex,
                stopIndex,
                parsingIndex));
        // Index 0 holds FIELD_REC_FMT, the first entry of COMMON_BATCH_RSP_FIELDS.
        String value = group.getField(0).getValue();

        // The first common field is the record format; any value other than "K" means the data is
        // not a batch response, so parsing stops before the response code is read.
        if (!value.equals("K")) {
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred(
                    "VisaNet",
                    "VisaNetBatchResponse.buildResponseRecord:  bad response data");

            throw new VisaNetFormatException(
                FIELD_REC_FMT.getName(),
                value);
        }

        // The response code decides which extra fields follow, so it must be read from the common
        // group before the rest of the record is parsed.
        value = group.getField(BATCH_RSP_CODE_FIELD_INDEX).getValue();
        VisaNetField[] fields = null;

        if (value.equals(GOOD_BATCH))
			fields = EXTRA_GOOD_BATCH_RSP_FIELDS;
		else if (value.equals(REJECTED_BATCH))
            fields = EXTRA_REJECTED_BATCH_RSP_FIELDS;
		else if (value.equals(DUPLICATE_BATCH))
            fields = EXTRA_DUPLICATE_BATCH_RSP_FIELDS;

        // A null field list means the code was not GB, RB or QD; the record is then refused and no
        // group is added to responseRecord.
        if (fields != null) {
			// build group of additional fields
            group.addFields(
                VisaNetField.parseFields(
                    fields,
                    hostData,
                    parsingIndex.getIndex(),
                    stopIndex,
                    parsingIndex));
            // add group into record
            responseRecord.addGroup(group);
        } else {
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred(
                    "VisaNet",
                    "VisaNetBatchResponse.buildResponseRecord:  unknown response code");

            throw new VisaNetFormatException(
                FIELD_RESPONSE_CODE.getName(),
                value);
        }
    }

    /***
     * 
     * This method builds a fake VisaNetRecord for testing.
     *
     * @param testParms     A pointer to a parameter table that may hold
     *                      values which affect the way the test record is built.
     * @param batchNumber   Batch number to be used in the response record.
     * @param batchTrxDate  VisaNet format date to be inserted in the response
     *                      record's date/time fields.
     * @param batchNetDeposit
     *                      Batch net deposit to use in the response record.
     * @param merchantAccount
     *                      Merchant Account record.
     * @param batchTrxs     An array of batch transactions for which a
     *                      response is to be built.
     *
     * @throws VisaNetFormatException    if there is a bad value supplied
     *                                  for TEST.* variable.
     */
    private void buildTestResponseRecord(
        ParameterTable testParms,
        String batchNumber,
        String batchTrxDate,
        long batchNetDeposit,
        VisaNetMerchantAccount merchantAccount,
        VisaNetBatchTransaction[] batchTrxs)
        throws VisaNetFormatException
    {
        VisaNetGroup group = new VisaNetGroup(0);
        String value = null;
        int recordCount = 0;

        String rspCode    = (String) testParms.get("$TEST.BATCHRESPONSECODE");
        String errRecNum  = (String) testParms.get("$TEST.ERRORRECORDNUM");
        String errRecType = (String) testParms.get("$TEST.ERRORRECORDTYPE");
        String errFieldNum = (String) testParms.get("$TEST.ERRORFIELDNUM");
        String errData    = (String) testParms.get("$TEST.ERRORDATA");

        // ensure all variables have good values
        if (rspCode == null)
            rspCode = GOOD_BATCH;

        // The default error data is only written for a rejected response; the other types leave it
        // unused.
        if (errData == null)
            errData = "$TEST.ERRORDATA not set!        ";

        // A rejected test response needs a record number, record type and field number together.
        // If a record number is given, both others must be set or the build fails. If no record
        // number is given, all three are replaced by defaults, including any values set on their
        // own.
        if (rspCode.equals(REJECTED_BATCH)) {
            if (errRecNum != null) {
                    if (errRecType == null)
                        throw new VisaNetFormatException("$TEST.ERRORRECORDTYPE", errRecType);
                    else if (errFieldNum == null)
                        throw new VisaNetFormatException("$TEST.ERRORFIELDNUM", errFieldNum);
            } else {
                errRecNum = "0001";
                errRecType = "H";
                errFieldNum = "09";
            }
        }

        // The fields are added in the same order as COMMON_BATCH_RSP_FIELDS and the matching extra
        // list, so the getters' fixed indexes work for both test and parsed records.
        group.addField(FIELD_REC_FMT.copy("K"));
        group.addField(FIELD_APP_TYPE.copy("1"));
        group.addField(VisaNetRecord.MSG_DELIMITER);
        group.addField(FIELD_X25_ROUTING_ID
                            .copy("Z"));
        group.addField(FIELD_REC_TYPE
                            .copy("R@@@@"));
        // The count is the batch transactions plus three, so an empty batch gives 3 and a batch of
        // 5 gives 8.
        recordCount = 3 + batchTrxs.length;
        group.addField(FIELD_BATCH_REC_COUNT
                            .copy(Integer.toString(recordCount)));
        group.addField(FIELD_BATCH_NET_DEPOSIT
                            .copy(Long.toString(batchNetDeposit)));
        group.addField(FIELD_BATCH_RSP_CODE
                            .copy(rspCode));
        // This filler sits at the same position as the two-byte filler in COMMON_BATCH_RSP_FIELDS,
        // so the test record lines up with the indexes used by the getters.
        group.addField(new VisaNetAlphanumericField("filler", (short) 2, (short) 2,
                              false, false, true,
                              (byte) '0', ""+'0'));
        group.addField(FIELD_BATCH_NUM
                            .copy(batchNumber));

		// Any response code other than GB or RB, whether QD or an unknown test value, gets the
		// duplicate layout here. The parsing path instead refuses unknown codes.
		if (rspCode.equals(GOOD_BATCH)) {
            group.addField(FIELD_BATCH_RSP_TEXT
                                .copy("_ACCEPTED"));
            group.addField(new VisaNetAlphanumericField("filler", (short) 16, (short) 16,
                                  false, false, true,
                                  (byte) ' ', " "));
		} else if (rspCode.equals(REJECTED_BATCH)) {
            group.addField(FIELD_ERROR_TYPE
                                .copy("E"));
            group.addField(FIELD_ERROR_REC_SEQ_NUM
                                .copy(errRecNum));
            group.addField(FIELD_ERROR_REC_TYPE
                                .copy(errRecType));
            group.addField(FIELD_ERROR_DATA_FIELD_NUM
                                .copy(errFieldNum));
            group.addField(FIELD_ERROR_DATA
                                .copy(errData));
		} else {
            group.addField(FIELD_BATCH_TRAN_DATE
                                .copy(batchTrxDate));
            group.addField(new VisaNetAlphanumericField("filler", (short) 21, (short) 21,
                                  false, false, true,
                                  (byte) ' ', " "));
		}

        responseRecord.addGroup(group);
    }

    /***
     * 
     * VisaNet batch response fields common to all response types.
     */
    private static final VisaNetField[] COMMON_BATCH_RSP_FIELDS = {
        VisaNetFormatConstants.FIELD_REC_FMT,
        VisaNetFormatConstants.FIELD_APP_TYPE,
        VisaNetFormatConstants.FIELD_MSG_DELIM,
        VisaNetFormatConstants.FIELD_X25_ROUTING_ID,
        VisaNetFormatConstants.FIELD_REC_TYPE,
        VisaNetFormatConstants.FIELD_BATCH_REC_COUNT,
        VisaNetFormatConstants.FIELD_BATCH_NET_DEPOSIT,
        VisaNetFormatConstants.FIELD_BATCH_RSP_CODE,
        new VisaNetAlphanumericField("filler", (short) 2, (short) 2,
                                  false, false, false,
                                  (byte) '0'),
        VisaNetFormatConstants.FIELD_BATCH_NUM,
    };

    /***
     * 
     * VisaNet fields to append to COMMON_BATCH_RSP_FIELDS for a good response.
     */
    private static final VisaNetField[] EXTRA_GOOD_BATCH_RSP_FIELDS = {
        VisaNetFormatConstants.FIELD_BATCH_RSP_TEXT,
        new VisaNetAlphanumericField("filler", (short) 16, (short) 16,
                                  false, false, false,
                                  (byte) ' '),
    };

    /***
     * 
     * VisaNet fields to append to COMMON_BATCH_RSP_FIELDS for a rejected response.
     */
    private static final VisaNetField[] EXTRA_REJECTED_BATCH_RSP_FIELDS = {
        VisaNetFormatConstants.FIELD_ERROR_TYPE,
        VisaNetFormatConstants.FIELD_ERROR_REC_SEQ_NUM,
        VisaNetFormatConstants.FIELD_ERROR_REC_TYPE,
        VisaNetFormatConstants.FIELD_ERROR_DATA_FIELD_NUM,
        VisaNetFormatConstants.FIELD_ERROR_DATA,
    };

    /***
     * 
     * VisaNet fields to append to COMMON_BATCH_RSP_FIELDS for a duplicate response.
     */
    private static final VisaNetField[] EXTRA_DUPLICATE_BATCH_RSP_FIELDS = {
		VisaNetFormatConstants.FIELD_BATCH_TRAN_DATE,
        new VisaNetAlphanumericField("filler", (short) 21, (short) 21,
                                  false, false, false,
                                  (byte) ' '),
    };

}
