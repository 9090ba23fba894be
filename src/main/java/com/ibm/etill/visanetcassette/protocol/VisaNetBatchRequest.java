package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * This object represents a Visanet batch request.
 * Format of each BatchRequest will be as follows:
 * <p>
 * VisaNetRecord which represents Header Record
 * <p>
 * VisaNetRecord which represents Parameter Record
 * <p>
 * VisaNetRecord[] which represents Batch Transactions
 * <p>
 * VisaNetRecord which represents Trailer Record
 *
 */
public abstract class VisaNetBatchRequest extends VisaNetRequest 
implements VisaNetFormatConstants {

    /**	
     * Application type (single batch) 
     */
    public static final char APP_TYPE_SINGLE_BATCH = '1';

    /**	
     * Application type (multiple batch) 
     */
    public static final char APP_TYPE_MULTI_BATCH = '3';

    /**
     * Method names used for tracing.
     */
    private static final String METHOD_VISANETBATCHREQUEST_SET_APP = "VisaNetBatchRequest.setApplicationType";
    private static final String METHOD_VISANETBATCHREQUEST_SET_RETRY = "VisaNetBatchRequest.setRetryStateOn";
    private static final String METHOD_VISANETBATCHREQUEST_CREATE_HEADER = "VisaNetBatchRequest.buildHeaderRecord";
    private static final String METHOD_VISANETBATCHREQUEST_CREATE_PARAMETER = "VisaNetBatchRequest.buildParameterRecord";
    private static final String METHOD_VISANETBATCHREQUEST_CREATE_TRAILER = "VisaNetBatchRequest.buildTrailerRecord";

    /**
     * Get the length of the message.
     * This is the length of all its records.
     * @return int message length
     */ 
    public int getLength() {
        // This assumes detailRecords is set. A null array throws here, even though other methods
        // accept null.
        int size = 	headerRecord.getLength() +
                    parameterRecord.getLength() +
                    trailerRecord.getLength();

        int numOfRecs = detailRecords.length;
        for (int i = 0; i < numOfRecs; i++) {
            size += detailRecords[i].getLength();
        }

        return size;
    }

    /**
     * Get the Header record.
     * @return VisaNetRecord transaction object
     */
    public VisaNetRecord getHeaderRecord() {
        return headerRecord;
    }

    /**
     * Get the Parameter record.
     * @return VisaNetRecord transaction object
     */
    public VisaNetRecord getParameterRecord() {
        return parameterRecord;
    }

    /**
     * Get the Trailer record.
     * @return VisaNetRecord transaction object
     */
    public VisaNetRecord getTrailerRecord() {
        return trailerRecord;
    }
    
     /**
     * Get the Detail records.
     * @return VisaNetRecord[] transaction objects
     */
    public VisaNetRecord[] getDetailRecords() {
        return detailRecords;
    }

    /**
     * Map the sequential invalid record number returned by VisaNet 
     * (which is inclusive of header and parameter rec) to batch transaction
     * index that can be used to access the VisaNetBatchTransaction 
     * array within a VisaNetBatchRequest object.
     * @param errorRecordNumber Integer (does not need to be a record num
     * in the valid range
     * @return Integer Location within the batch transaction array 
     *  that produced the error
     */
    public Integer mapErrRecNumToBatchTrxArrayIndex(Integer errorRecordNumber) {
        Integer result = null;

        if (errorRecordNumber != null) {
            int recNum = errorRecordNumber.intValue();

            // Records are numbered 1 for the header, 2 for the parameter record, then details,
            // then the trailer. With 4 detail records, trailerNum is 7, so record numbers 3 to 6
            // map to indices 0 to 3. A null detail array gives 0, so no number maps to an index.
            int trailerNum =
                (detailRecords != null) ? 3 + detailRecords.length : 0;

            // if the detail record (which starts after the header and
            // parameter record) number falls in range of detail records,
            if (recNum > 2 && recNum < trailerNum) {
                // compute batch trx index
                result = new Integer(recNum - 3);
            }
        }		
        return result;
    }

    /**
     * Get the name of the field that is invalid (based upon
     * the information returned by visanet).
     * @param errorRecordType String (header, parameter, detail, etc.)
     * @param errorRecordNumber Integer Record number that contained error  
     * @param errorFieldNumber Integer Field number that is in error  
     * @return String Name of the field that is in error
     */    
    public String getErrorFieldName(String errorRecordType, 
                                    Integer errorRecordNumber, 
                                    Integer errorFieldNumber) {
        String value = null;
        if (errorRecordType != null &&
            errorRecordNumber != null &&
            errorFieldNumber != null) {

             // determine which record contains error
             VisaNetRecord rec = null;

             // Record type codes are compared case sensitively. An unknown code leaves rec null,
             // so the result is null.
             if (errorRecordType.equals("H")) {
                 rec = headerRecord;
             }

             else if (errorRecordType.equals("P")) {
                 rec = parameterRecord;
             }

             else if (errorRecordType.equals("D")) {
                 // mapErrRecNum is only useful if errRecordType == "D"
                 Integer recNum = mapErrRecNumToBatchTrxArrayIndex(errorRecordNumber);
                 if (recNum != null) {
                     int i = recNum.intValue();
                     // The index is already below detailRecords.length because of the range check
                     // in the mapping, so this test only repeats that bound.
                     if (i < detailRecords.length) {
                         rec = detailRecords[i];
                     }
                 }
             }

             else if (errorRecordType.equals("T")) {
                 rec = trailerRecord;
             }
        
             if (rec != null) {
                 VisaNetField fld = rec.locateFieldByNumber(errorFieldNumber);
                 if (fld != null) {
                     value = fld.getName();
                 }
             }
        }            
        return value;
    }

    /**
     * Batch record collision retry state. Currently only traces;
     * the state is not stored.
     * @param setRetryState boolean indicating new state for "retry" attribute.
     */
    public void setRetryStateOn(boolean setRetryState) {

        // Only the trace calls are made here. The flag is not stored and has no effect on the
        // message.
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet", METHOD_VISANETBATCHREQUEST_SET_RETRY);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETBATCHREQUEST_SET_RETRY);

    } // setRetryStateOn

    /**
     * Determine if "lock out if cardholder's account/card is used
     * during a batch" indicator should be turned on or off.
     * @param recordBlockingOn boolean indicating new state
     * for "lock out" indicator.
     */
    public void setBlockingOn(boolean recordBlockingOn) {

        byte blockID = 0x32;	// lock out if cardholder's account/card

        if (!recordBlockingOn)
            blockID = 0x30; // don't lock out if cardholder's account/card

        byte[] value = {blockID};
        // This assumes buildHeaderRecord has already added group 0. The blocking indicator must
        // stay at index 18 in that group, which is where buildHeaderRecord adds it last.
        VisaNetGroup group = headerRecord.getGroup(0);
        group.removeField(BLOCKING_ID_FIELD_INDEX);

        // If the field copy or insert fails, the exception is swallowed. The old indicator has
        // already been removed by then, so the header is left with no blocking field.
        try {
            group.addField(FIELD_BLOCKING_INDICATOR.copy(new String(value)),
                    BLOCKING_ID_FIELD_INDEX);
        }
        catch (Throwable ignore) {
        }

    } // setBlockingOn

    /**
     * Set the application type (single batch or multi-batch)
     * in the header, parameter, trailer and detail records.
     * @param appType char indicating application type (single, multi)
     */
    public void setApplicationType(char appType) throws VisaNetFormatException {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet", METHOD_VISANETBATCHREQUEST_SET_APP);
        byte[] value = {(byte)appType};
        // This is checked before any record is touched, so a rejected value leaves all records
        // unchanged.
        if (appType != APP_TYPE_SINGLE_BATCH && appType != APP_TYPE_MULTI_BATCH) {
            throw new VisaNetFormatException(FIELD_APP_TYPE.getName(), new String(value));
        }
        // The field is replaced at index 1 of group 0 in every record. This relies on each build
        // method adding the application type as the second field. It also requires the header,
        // parameter and trailer records to be built first.
        VisaNetGroup group = headerRecord.getGroup(0);
        group.removeField(APP_TYPE_FIELD_INDEX);
        group.addField(FIELD_APP_TYPE.copy(new String(value)),
                APP_TYPE_FIELD_INDEX);

        group = parameterRecord.getGroup(0);
        group.removeField(APP_TYPE_FIELD_INDEX);
        group.addField(FIELD_APP_TYPE.copy(new String(value)),
                APP_TYPE_FIELD_INDEX);

        group = trailerRecord.getGroup(0);
        group.removeField(APP_TYPE_FIELD_INDEX);
        group.addField(FIELD_APP_TYPE.copy(new String(value)),
                APP_TYPE_FIELD_INDEX);

        // A null detail array is treated as having no details, so only the three fixed records are
        // updated.
        int numOfDetailRecs = detailRecords != null ? detailRecords.length : 0;
        for (int i = 0; i < numOfDetailRecs; i++) {
            group = detailRecords[i].getGroup(0);
            group.removeField(APP_TYPE_FIELD_INDEX);
            group.addField(FIELD_APP_TYPE.copy(new String(value)),
                    APP_TYPE_FIELD_INDEX);
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETBATCHREQUEST_SET_APP);
    }

    /**
     * Create a VisaNetBatchResponse object from a message buffer.
     * 
     * @param b the message buffer
     * @param off the starting offset within the message buffer
     * @param len the length of the message buffer
     * @return a VisaNet batch response object
     * @throws VisaNetFormatException if the message buffer is invalid
     */
    public abstract VisaNetBatchResponse createResponseObject(
        byte[] b,
        int off,
        int len) throws VisaNetFormatException;

    /**
     * Used by subclasses to add and remove fields from request record.
     */
    protected VisaNetRecord headerRecord = new VisaNetRecord();
    protected VisaNetRecord parameterRecord = new VisaNetRecord();
    protected VisaNetRecord[] detailRecords = null;
    protected VisaNetRecord trailerRecord = new VisaNetRecord();

    /**
     * Field index constants.
     */
    private static final int REC_FMT_FIELD_INDEX = 0; // record format
    private static final int APP_TYPE_FIELD_INDEX = 1; // application type
    private static final int MSG_DELIM_FIELD_INDEX = 2; // message delimiter
    private static final int BLOCKING_ID_FIELD_INDEX = 18; // blocking ind

    /**
     * Next available credit TSN number.
     */
    private int nextAvailableCreditTSN = 1;

    /**
     * Build the Header record.
     * 
     * @param batchNumber String
     * @param batchTransmissionDate String
     * @param merchantAccount VisaNetMerchantAccount
     * @throws VisaNetFormatException if a field is invalid
     */
    protected void buildHeaderRecord(
        String batchNumber,
        String batchTransmissionDate,
        VisaNetMerchantAccount merchantAccount) throws VisaNetFormatException {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet", METHOD_VISANETBATCHREQUEST_CREATE_HEADER);

        VisaNetGroup g0 = new VisaNetGroup(0);
        g0.addField(FIELD_REC_FMT.copy("K")); // record format
        // The application type always starts as single batch. setApplicationType may overwrite it
        // later at the same index.
        g0.addField(FIELD_APP_TYPE.copy("1")); // application type
        g0.addField(VisaNetRecord.MSG_DELIMITER); // message delimiter
        g0.addField(FIELD_X25_ROUTING_ID.copy("Z")); // X.25 routing id
        g0.addField(FIELD_REC_TYPE.copy("H@@@@")); // record type
        g0.addField(FIELD_ACQUIRER_BIN.copy(merchantAccount.getAcquirerBin()));
        g0.addField(FIELD_AGENT_BANK_NUM.copy(merchantAccount.getAgentBankNumber()));
        g0.addField(FIELD_AGENT_CHAIN_NUM.copy(merchantAccount.getAgentChainNumber()));
        g0.addField(FIELD_MER_NUM.copy(merchantAccount.getMerchantNumber()));
        g0.addField(FIELD_STORE_NUM.copy(merchantAccount.getStoreNumber()));
        g0.addField(FIELD_TERM_NUM.copy(merchantAccount.getTerminalNumber()));
        g0.addField(FIELD_DEVICE_CODE.copy("Q"));
        g0.addField(FIELD_INDUSTRY_CODE.copy(merchantAccount.getIndustryCode()));
        g0.addField(FIELD_CURRENCY_CODE.copy(merchantAccount.getCurrencyCode()));
        g0.addField(FIELD_LANG_INDICATOR.copy("00"));
        g0.addField(FIELD_TIME_ZONE_DIFF.copy(merchantAccount.getTimeZoneDifferential()));
        g0.addField(FIELD_BATCH_TRAN_DATE.copy(batchTransmissionDate));
        g0.addField(FIELD_BATCH_NUM.copy(batchNumber));

        // blocking indicator: set as 0 (do not lock out if cardholder's
        // account/card is used during a batch)
        g0.addField(FIELD_BLOCKING_INDICATOR.copy("0"));

        // This adds a group each time it is called. Calling it twice would leave two groups, and
        // only group 0 is edited later.
        headerRecord.addGroup(g0);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETBATCHREQUEST_CREATE_HEADER);

    }

    /**
     * Build the Parameter record.
     * 
     * @param batchNumber String
     * @param batchTrxDate String
     * @param merchantAccount VisaNetMerchantAccount
     * @throws VisaNetFormatException if a field is invalid
     */
    protected void buildParameterRecord(
        String batchNumber,
        String batchTrxDate,
        VisaNetMerchantAccount merchantAccount) throws VisaNetFormatException {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet", METHOD_VISANETBATCHREQUEST_CREATE_PARAMETER);

        VisaNetGroup g0 = new VisaNetGroup(0);
        g0.addField(FIELD_REC_FMT.copy("K")); // record format
        g0.addField(FIELD_APP_TYPE.copy("1")); // application type
        g0.addField(VisaNetRecord.MSG_DELIMITER); // message delimiter
        g0.addField(FIELD_X25_ROUTING_ID.copy("Z")); // X.25 routing id
        g0.addField(FIELD_REC_TYPE.copy("P@@@@")); // record type
        g0.addField(FIELD_COUNTRY_CODE.copy(merchantAccount.getCountryCode()));
        g0.addField(FIELD_CITY_CODE.copy(merchantAccount.getMerchantCityCode()));
        g0.addField(FIELD_MER_CAT_CODE.copy(merchantAccount.getMerchantCategoryCode()));
        g0.addField(FIELD_MER_NAME.copy(merchantAccount.getMerchantName()));
        g0.addField(FIELD_MER_CITY.copy(merchantAccount.getMerchantCity()));
        g0.addField(FIELD_MER_STATE.copy(merchantAccount.getMerchantState()));
        // The location number is fixed at "00001" and is not taken from the merchant account.
        g0.addField(FIELD_MER_LOCATION_NUM.copy("00001"));

        // Default V Number (if it does not exist).
        String value = merchantAccount.getVNumber();
        if (value == null)
            value = "00000001";
        else
            value = value.trim();
        g0.addField(FIELD_TERM_ID.copy(value));

        parameterRecord.addGroup(g0);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETBATCHREQUEST_CREATE_PARAMETER);

    }

    /**
     * Build the Trailer record.
     * 
     * @param batchNumber String
     * @param batchTransmissionDate String
     * @param batchHashTotal long
     * @param batchNetDeposit long
     * @throws VisaNetFormatException if a field is invalid
     */
    protected void buildTrailerRecord(
        String batchNumber,
        String batchTransmissionDate,
        long batchHashTotal,
        long batchNetDeposit) throws VisaNetFormatException {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet", METHOD_VISANETBATCHREQUEST_CREATE_TRAILER);

        VisaNetGroup g0 = new VisaNetGroup(0);
        g0.addField(FIELD_REC_FMT.copy("K")); // record format
        g0.addField(FIELD_APP_TYPE.copy("1")); // application type
        g0.addField(VisaNetRecord.MSG_DELIMITER); // message delimiter
        g0.addField(FIELD_X25_ROUTING_ID.copy("Z")); // X.25 routing id
        g0.addField(FIELD_REC_TYPE.copy("T@@@@")); // record type
        g0.addField(FIELD_BATCH_TRAN_DATE.copy(batchTransmissionDate));
        g0.addField(FIELD_BATCH_NUM.copy(batchNumber));

        // Message records = trailer rec + header rec + parameter rec
        // and the number of batch transaction rec's in btx array.
        long recCount = 3 + detailRecords.length;
        g0.addField(FIELD_BATCH_REC_COUNT.copy(Long.toString(recCount)));
        g0.addField(FIELD_BATCH_HASH_TOTAL.copy(Long.toString(batchHashTotal)));
        g0.addField(FIELD_CASHBACK.copy("0"));
        // The net deposit is sent without its sign, so a net credit of -2500 is written as 2500.
        // The same absolute value goes to the test response in buildTestRecord.
        g0.addField(FIELD_BATCH_NET_DEPOSIT.copy(Long.toString(Math.abs(batchNetDeposit))));

        trailerRecord.addGroup(g0);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETBATCHREQUEST_CREATE_TRAILER);

    }

    /**
     * Get a string representation of the next available
     * credit TSN number. Each new credit gets the next in
     * sequence. After the maximum credit tsn number (9999)
     * has been handed out, the numbering starts over at 1.
     *
     * @return String next available credit TSN number
     */
    protected String getNextAvailableCreditTSN() {
        int tsn = nextAvailableCreditTSN;

        final int MAX_AVAILABLE_CREDIT_TSN = 9999;
        // The counter runs 1 to 9999 and then wraps back to 1, so 9999 is returned once before 1
        // comes round again. The returned value is read before the counter moves, so the first
        // call gives "1".
        if (tsn < MAX_AVAILABLE_CREDIT_TSN) {
            nextAvailableCreditTSN++;
        } else {
            nextAvailableCreditTSN = 1;
        }

        // No zero padding is added here. Any fixed width comes from the field that receives the
        // value.
        return Integer.toString(tsn);
    }

    /**
     * Builds batch test record.
     * The test record is built from a batch response created from
     * the test parameters, indicating what the response message
     * should include.
     */
    protected void buildTestRecord(
    ParameterTable testParameters,
    String batchNumber,
    String batchTransmissionDate,
    long batchNetDeposit,
    VisaNetMerchantAccount merchantAccount,
    VisaNetBatchTransaction[] batchTrxs)
    throws VisaNetFormatException {

        // build a batch response object from test action & parameters
        VisaNetBatchResponse rsp = new VisaNetBatchResponse(testParameters,
            batchNumber, batchTransmissionDate,
            Math.abs(batchNetDeposit), merchantAccount, batchTrxs);

        // copy test response record info to new test record
        VisaNetRecord responseRecord = rsp.getResponseRecord();
        testRecord = new VisaNetTestRecord(
            testParameters,
            responseRecord.getBytes()
        );
    } // buildTestRecord
    
}
