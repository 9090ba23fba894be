package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;

/**
 * Base for authorization requests: holds the group zero request record and rewrites single fields
 * in place by removing and re-adding them at fixed indexes.
 */
public abstract class VisaNetAuthRequest extends VisaNetRequest
{
    /**
     * Method Copyright
     * @return String
     */
    private static String Copyright()
    {
        return " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    }

    // Public constants.

    /**
     * Constant - Application Type values
     */
    public static final char APP_TYPE_SINGLE_TRANS      = '0';
    /**
     * Application type values accepted by setApplicationType; anything else is rejected before the
     * record is touched.
     */
    public static final char APP_TYPE_MULTI_TRANS       = '2';
    public static final char APP_TYPE_INTERLEAVED_TRANS = '4';

    /**
     * Constant - Authorization table codes for retry cases.
     */
    public static final String AUTH_TRAN_CODE           = "56";
    /**
     * Plain and repeat codes come in pairs, 56/66 for an authorization and 59/69 for a reversal;
     * the repeat code marks that automatic retry is allowed.
     */
    public static final String AUTH_REPEAT_TRAN_CODE    = "66";
    public static final String AUTH_REV_TRAN_CODE           = "59";
    public static final String AUTH_REV_REPEAT_TRAN_CODE    = "69";

    // Private constants

    /**
     * Constant - Indexes of fields in group zero
     */
    private final static int APP_TYPE_FIELD_INDEX           = 1;
    /**
     * Positions in request group zero; they must match the field order used when the record is
     * built, since fields are replaced by index.
     */
    private final static int TRAN_SEQ_NUM_FIELD_INDEX       = 16;
    private final static int AUTH_TRAN_CODE_FIELD_INDEX     = 17;

    /**
     * Constant - Method names
     */
    private final static String METHOD_VISANETAUTHREQUEST_SET_APP =
        "VisaNetAuthRequest.setApplicationType";
    private final static String METHOD_VISANETAUTHREQUEST_SET_RETRY =
        "VisaNetAuthRequest.setRetryStateOn";
    private final static String METHOD_VISANETAUTHREQUEST_SET_TRXNUM =
        "VisaNetAuthRequest.setTransactionSequenceNumber";


    // Abstract method declaration for response handling:

    // Returns a response object that is a subclass of VisaNetAuthResponse.
    public abstract VisaNetAuthResponse
                        createResponseObject(byte[] hostData,
                                             int startIndex,
                                             int stopIndex)
                                    throws VisaNetFormatException;


    /**
     * Member variables
     */
    protected VisaNetRecord requestRecord;

    /**
     * Creates the request record.
     */
    public VisaNetAuthRequest()
    {
        super();

        // Create an VisaNetRecord with its hash table.
        requestRecord = new VisaNetRecord();

        return;
    }


    // Sets request application type to one of the documented types.
    public void setApplicationType(char applicationType)
        throws VisaNetFormatException
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("VisaNet",
                                     METHOD_VISANETAUTHREQUEST_SET_APP);
        }

        // Wraps the single character as one byte so it can be passed to field and exception
        // constructors as a String.
        byte[] appType = { (byte)applicationType };

        // Validate parm before changing anything.
        if ((applicationType != APP_TYPE_SINGLE_TRANS)
                && (applicationType != APP_TYPE_MULTI_TRANS)
                && (applicationType != APP_TYPE_INTERLEAVED_TRANS) )
        {
            throw new VisaNetFormatException(VisaNetFormatConstants.FIELD_APP_TYPE.getName(),
                                             new String(appType));
        }

        // The old field is removed before the new one is added at the same index, so group zero
        // keeps its field count and order.
        VisaNetGroup group = requestRecord.getGroup(0);

        group.removeField(APP_TYPE_FIELD_INDEX);
        group.addField(VisaNetFormatConstants.FIELD_APP_TYPE.copy(new String(appType)),
                       APP_TYPE_FIELD_INDEX);

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("VisaNet",
                                    METHOD_VISANETAUTHREQUEST_SET_APP);
        }
        return;
    }


    /**
     * is this request a reversal or not?
     */
    public boolean isReversal()
    {
        boolean reversal = false;

        // Reversal status comes only from the current tran code, so it must be read before
        // setRetryStateOn overwrites it.
        VisaNetGroup group = requestRecord.getGroup(0);
        // Get the auth tran code field in group 0
        String retryCode =
            group.getField(AUTH_TRAN_CODE_FIELD_INDEX).getValue();

        // Both the plain and the repeat reversal codes count, so toggling retry never turns a
        // reversal into an authorization.
        if (retryCode.equals(AUTH_REV_TRAN_CODE) ||
            retryCode.equals(AUTH_REV_REPEAT_TRAN_CODE))
        {
            reversal = true;
        }

        return reversal;
    }


    // Sets retry state that contains an auth repeat tran code in
    // middleware group zero.
    // true=automatic (middleware) retry allowed
    // false=no automatic (middleware) retry allowed
    public void setRetryStateOn(boolean setRetryState)
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("VisaNet", 
                                     METHOD_VISANETAUTHREQUEST_SET_RETRY);
        }

        String newValue = null;

        // Picks the code from the same pair as the current one: reversal stays reversal, only the
        // retry bit changes.
        if (isReversal())  // this is a reversal ...
        {
            // change retry flag
            if (setRetryState)
                newValue = AUTH_REV_REPEAT_TRAN_CODE;
            else
                newValue = AUTH_REV_TRAN_CODE;

        } else   // this is not a reversal...
        {
            // change retry flag
            if (setRetryState)
                newValue = AUTH_REPEAT_TRAN_CODE;
            else
                newValue = AUTH_TRAN_CODE;

        }

        //get record group
        VisaNetGroup group = requestRecord.getGroup(0);
    
        // remove old field
        group.removeField(AUTH_TRAN_CODE_FIELD_INDEX);

        // If building the new field fails the old field is already removed and the failure is
        // swallowed, so index 17 is left without a field.
        try {
            // make a field for what we are going to change to and add the new field
            group.addField(VisaNetFormatConstants.FIELD_AUTH_TRAN_CODE.copy(newValue),
                   AUTH_TRAN_CODE_FIELD_INDEX);
        } catch (Throwable e)
        {
            //no-op
        }

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("VisaNet", 
                                    METHOD_VISANETAUTHREQUEST_SET_RETRY);
        }

        return;
    }



    // Gets the transaction sequence number from the request group zero.
    public String getTransactionSequenceNumber()
    {
        return requestRecord.getGroup(0).
                getField(TRAN_SEQ_NUM_FIELD_INDEX).getValue();
    }


    // Gets the transaction sequence number from raw request data,
    //    where it is 4 bytes long at byte offset 56.
    public static String getTransactionSequenceNumber(byte[] hostData,
                                                      int startIndex,
                                                      int stopIndex)
    {
        String value = null;

        // Needs at least 60 bytes between the indexes to read the 4 bytes at offset 56; with less,
        // or null data, it traces and returns null.
        if ((hostData != null)
                && ((stopIndex - startIndex) >= 60) )
        {
            value = new String(hostData,
                               startIndex + 56,
                               4);
        }
        else
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("VisaNet",
                                         "VisaNetAuthRequest." +
                                         "getTransactionSequenceNumber: " +
                                         " invalid request data");
            }
        }

        return value;
    }


    // Sets transaction sequence number in request group zero.
    // Also sets it in the testRecord, if one has been created,
    //    which had been declared in the super class.
    public void setTransactionSequenceNumber(int tranSeqNum)
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("VisaNet",
                                     METHOD_VISANETAUTHREQUEST_SET_TRXNUM);
        }

        // Formats the number to 4 digits, the width of the sequence number field.
        String num = VisaNetNumericField.formatNumber(tranSeqNum,
                                                      4);
        //remove the old one
        VisaNetGroup group = requestRecord.getGroup(0);
        group.removeField(TRAN_SEQ_NUM_FIELD_INDEX);

        // On failure the old field is already gone and only a trace records it; no exception
        // reaches the caller.
        try {
            // create a new field from the new value and add it to the group
            group.addField(VisaNetFormatConstants.FIELD_TRAN_SEQ_NUM.copy(num),
                   TRAN_SEQ_NUM_FIELD_INDEX);
        } catch (Throwable e) {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("VisaNet",
                                         "VisaNetAuthRequest." +
                                         "setTransactionSequenceNumber: " +
                                         "invalid number, " + tranSeqNum);
            }
        }

        // We have to do the same for the test record,
        // which had been declared in the super class.
        if (testRecord != null)
        {
            // Keeps the canned test response in step with the request, so a test reply carries the
            // same sequence number as the request it answers.
            byte[] rspBytes = testRecord.getResponseBytes(0, 0);

            VisaNetAuthResponse.setTransactionSequenceNumber(tranSeqNum,
                                                             rspBytes);

            testRecord.setResponseBytes(rspBytes);
        }

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("VisaNet", METHOD_VISANETAUTHREQUEST_SET_TRXNUM);
        }

        return;
    }


   // Gets record length in bytes.
    public int getLength()
    {
        return requestRecord.getLength();
    }


    // Returns an VisaNetRecord object for the auth request.
    public VisaNetRecord getAuthRequestRecord()
    {
        return requestRecord;
    }
}
