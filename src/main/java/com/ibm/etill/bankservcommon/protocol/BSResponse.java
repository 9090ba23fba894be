/*
 * Holds the response code and message shared by every BankServACH response, and turns a parsed
 * parameter table into the matching response subclass. newObject reads the RESPOND entry to choose
 * a subclass. That subclass's constructor first runs the Hashtable constructor here, which pulls
 * out both common fields and rejects a table with no response code. A subclass's toString output
 * nests this class's text, which in turn nests BSObject's.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.framework.log.Trace;

import java.util.Hashtable;

/**
 * Abstract base class for all BankServ responses returned from the BankServACH server.
 * <BR>
 * A hierarchy of classes that define all the requests and responses that perform BankServACH
 * queries and services.
 */
public abstract class BSResponse extends BSObject
{
    private static String Copyright() { return " Licensed Materials - Property of ExampleVendor (c) Copyright ExampleVendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; }

    /**
     * Set only by the constructors, and there are no setters, so both values stay fixed once a
     * response is built.
     */
    private        String         responseCode;
    private        String         responseMessage;

    /**
     * Descriptors shared by all instances and passed to getElementValue along with the parameter
     * names SR_RESPONSE_CODE and SR_RESP_MSG.
     */
    private static BSAlphanumericField responseCodeField =
        new BSAlphanumericField("SR_RESPONSE_CODE", 2, 2);

    private static BSAlphanumericField responseMessageField =
        new BSAlphanumericField("SR_RESP_MSG", 1, 255);

    /**
     * Builds a response from values already in hand, skipping the missing-code check that the
     * Hashtable constructor applies.
     */
    protected BSResponse(String responseCode, String responseMessage)
    {
        this.responseCode    = responseCode;
        this.responseMessage = responseMessage;
    }

    /**
     * Only the code is required: a null code ends construction with BankServDataException 30009,
     * traced first when tracing is on, while a null message is accepted as is.
     */
    protected BSResponse(Hashtable parms)
    {
        responseCode  = getElementValue(parms, "SR_RESPONSE_CODE", responseCodeField);
        responseMessage  = getElementValue(parms, "SR_RESP_MSG", responseMessageField);
        if (responseCode == null)
        {
            String messageText = "BSRequest.newObject.Required field SR_RESPONSE_CODE is missing";
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred("BankServACH", messageText);
            throw new BankServDataException((short) 30009, messageText, null);
        }
    }

    public final String getResponseCode()
    {
        return responseCode;
    }

    public final String getResponseMessage()
    {
        return responseMessage;
    }

    /**
     * Lists the two fields, then the superclass text indented one level, so a subclass's output
     * shows the whole chain down to BSObject.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer("BSResponse [");
        buf.append(BankServConstants.LINE_SEPARATOR).append("  responseCode    = ").append(responseCode).append(",");
        buf.append(BankServConstants.LINE_SEPARATOR).append("  responseMessage = ").append(responseMessage).append(",");
        buf.append(BankServConstants.LINE_SEPARATOR).append(indentString(super.toString()));
        buf.append(BankServConstants.LINE_SEPARATOR).append("]").append(BankServConstants.LINE_SEPARATOR);

        return buf.toString();
    }

    /**
     * Builds the response subclass selected by the "RESPOND" parameter.
     */
    public static BSResponse newObject(Hashtable parms)
    {
        // The match below is exact and case-sensitive: RESPOND = "TRANSACTION" builds a
        // BSTransactionResponse, but "transaction" falls through to the unrecognized branch.
        String command = (String) parms.get("RESPOND");
        // A missing RESPOND entry and an unknown value both throw BankServDataException 30009, so
        // callers get one of the three subclasses or an exception, never null.
        if (command == null)
        {
            String messageText = "BSRequest.newObject.Command not found " + command;
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred("BankServACH", messageText);
            throw new BankServDataException((short) 30009, messageText, null);
        }
        else if (command.equals("TRX_STATUS_CHECK"))
            return new BSStatusResponse(parms);
        else if (command.equals("TRANSACTION"))
            return new BSTransactionResponse(parms);
        else if (command.equals("REPORT"))
            return new BSReportResponse(parms);
        else
        {
            String messageText = "BSRequest.newObject.Unrecognized response: " + command;
            if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred("BankServACH", messageText);
            throw new BankServDataException((short) 30009, messageText, null);
        }
    }
}
