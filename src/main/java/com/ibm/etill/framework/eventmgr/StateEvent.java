/*
 * Records one change of state for an order, payment, credit or batch, with the numbers that
 * identify it, and renders it as a separator-delimited string. The short constructor reads the
 * object name to choose which number fields to fill and which XDMConstants table turns the integer
 * previous and current states into names. The long constructor runs the short one first and then
 * attaches a transaction ID and five order data values. The two byte-array order data values are
 * kept raw and decoded to text only when their getters are called.
 */
package com.ibm.etill.framework.eventmgr;

import com.ibm.etill.framework.clientapi.XDMConstants;
import com.ibm.etill.framework.log.Trace;

import java.io.UnsupportedEncodingException;

public class StateEvent extends PSEvent
{
    private static final String COPYRIGHT = " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Matched case-insensitively against ORDER, PAYMENT, CREDIT and BATCH; it decides which number
     * fields below get set.
     */
    private String      objectName;
    private String      merchantNumber;
    private String      orderNumber;
    private String      paymentNumber;
    private String      creditNumber;
    /**
     * Previous and current state names come from the constructor's integer states; both stay null
     * when the object name matches none of the four kinds.
     */
    private String      previousState;
    private String      currentState;
    private String      batchNumber; 
    private String      accountNumber;
    private String      paymentType;
    private String      transactionID;
    private String      orderData1;
    private String      orderData2;
    private String      orderData3;
    /**
     * Raw bytes for the fourth and fifth order data values, decoded as ISO8859_1 only by their
     * getters.
     */
    private byte[]      orderData4;
    private byte[]      orderData5;
	
	// Char encoding used for getorderData#
    private static String ISO8859_1 = "ISO8859_1";
	
    /**
     * objName must not be null, since equalsIgnoreCase is called on it, and pState and cState
     * index the chosen state table, so a value outside it throws ArrayIndexOutOfBoundsException.
     */
    public StateEvent(Object source, String objName, String merNumber,
		      String objNumber1, String objNumber2, 
		      int pState, int cState)
    {
        super(source, 1);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("MPF","StateEvent.StateEvent"); 
	
        this.objectName = objName;
        this.merchantNumber  = merNumber;
        // Clears the optional fields; the longer constructor must overwrite them after this call
        // or they stay null.
        this.transactionID   = null;
        this.orderData1      = null;
        this.orderData2      = null;
        this.orderData3      = null;
        this.orderData4      = null;
        this.orderData5      = null;

        // Example: objName "payment", objNumber1 "42", objNumber2 "7", pState 1, cState 2 gives
        // orderNumber 42, paymentNumber 7 and states paymentStates[1] and paymentStates[2].
        if (objectName.equalsIgnoreCase("ORDER")) {
            this.orderNumber = objNumber1;
            this.previousState = XDMConstants.orderStates[pState];
            this.currentState = XDMConstants.orderStates[cState];
        } 
        else if (objectName.equalsIgnoreCase("PAYMENT")) {
            this.orderNumber = objNumber1;
            this.paymentNumber = objNumber2;
            this.previousState = XDMConstants.paymentStates[pState];
            this.currentState = XDMConstants.paymentStates[cState];
        }
        else if (objectName.equalsIgnoreCase("CREDIT")) {
            this.orderNumber = objNumber1;
            this.creditNumber = objNumber2;
            this.previousState = XDMConstants.creditStates[pState];
            this.currentState = XDMConstants.creditStates[cState];
        }
        else if (objectName.equalsIgnoreCase("BATCH")) {
            this.batchNumber = objNumber1;
            this.accountNumber = objNumber2;
            this.previousState = XDMConstants.batchStates[pState];
            this.currentState = XDMConstants.batchStates[cState];
        }
		else {
		if (Trace.isAnyoneTracing())
                   Trace.traceDebug("MPF", "StateEvent.StateEvent: " +
			 			"Invalid object name.");
		}
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("MPF","StateEvent.StateEvent");
		}
    /**
     * The short constructor runs first, so the object-name dispatch and state lookup happen before
     * the extra fields are stored; these assignments must stay after that call, which writes nulls
     * into the same fields.
     */
    public StateEvent(Object source, String objName, String merNumber,
                      String objNumber1, String objNumber2,
                      int pState, int cState,
		      String tranID, String od1, String od2, String od3,
		      byte[] od4, byte[] od5)
    {
        this (source, objName, merNumber, objNumber1, objNumber2, pState, cState);		
			
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("MPF", "StateEvent.StateEvent ctor");
			
        this.transactionID = tranID;
        this.orderData1    = od1;
        this.orderData2    = od2;
        this.orderData3    = od3;
        this.orderData4    = od4;
        this.orderData5    = od5;
	
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("MPF", "StateEvent.StateEvent ctor");

    }
	
    /**
     * These setters change identifiers after construction without rechecking objectName or
     * touching the states.
     */
    public void setMerchantNumber(String mNumber)
        { this.merchantNumber = mNumber; }
    public void setOrderNumber(String oNumber)
        { this.orderNumber = oNumber; }
    public void setPaymentNumber(String pNumber)
        { this.paymentNumber = pNumber; }
    public void setCreditNumber(String cNumber)
        { this.creditNumber = cNumber; }
    public void setBatchNumber(String bNum)
        { this.batchNumber = bNum; }
    public void setAccountNumber(String aNumber)
        { this.accountNumber = aNumber; }

    public String getMerchantNumber()
        { return (merchantNumber); }
    public String getOrderNumber()
        { return (orderNumber); }
    public String getPreviousState()
        { return (previousState); }
    public String getCurrentState()
        { return (currentState); }
    public String getObjectName()
        { return (objectName); }
    public String getPaymentNumber()
        { return (paymentNumber); }
    public String getCreditNumber()
        { return (creditNumber); }
    public String getBatchNumber()
        { return (batchNumber); }
    public String getAccountNumber()
        { return (accountNumber); }
    public String getTransactionID()
        { return (transactionID); }
    public String getOrderData1()
        { return (orderData1); }
    public String getOrderData2()
        { return (orderData2); }
    public String getOrderData3()
        { return (orderData3); }
    /**
     * ISO8859_1 maps each byte to one char, so a 5-byte array yields a 5-character string; null
     * comes back when no bytes were given or the charset is not supported.
     */
    public String getOrderData4()
    {
        String retValue = null;		
 
        try
        { if (orderData4 != null)
                retValue = new String(orderData4, ISO8859_1);
        }
        catch (UnsupportedEncodingException e)
        { if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF",
                                 "StateEvent.getOrderData4 " + e +
                                 " received while encoding byte array" );
          retValue = null;
        }
        return retValue;
    }
    /**
     * Same decoding and null cases as getOrderData4, applied to the fifth value.
     */
    public String getOrderData5()
    {

    	String retValue = null;
			
	try
	{ if (orderData5 != null)
	      retValue = new String(orderData5, ISO8859_1);
	}		
	catch (UnsupportedEncodingException e)
	{ if (Trace.isAnyoneTracing())
	       Trace.traceDebug("MPF", 
	                        "StateEvent.getOrderData5 " + e +
	                        " received while encoding byte array" );
	  retValue = null;				
	}
	return retValue;
    }
	
    /**
     * Builds NAME=value pairs in a fixed order, each followed by EventConstants.SEPARATOR.
     * eventType and timeGenerated are inherited from PSEvent. Null fields print as the text null,
     * and the transaction ID and order data values are left out.
     */
    public String toString()
    {
    	if (Trace.isAnyoneTracing())
        	Trace.traceFunctionEntry("MPF","StateEvent.toString"); 
				
        StringBuffer ps = new StringBuffer();
	
        ps.append("EVENTTYPE=" + eventType + EventConstants.SEPARATOR);
		ps.append("OBJECT=" + objectName + EventConstants.SEPARATOR);
		ps.append("MERCHANTNUMBER=" + merchantNumber + 
				  EventConstants.SEPARATOR);
		ps.append("ORDERNUMBER=" + orderNumber + EventConstants.SEPARATOR);
		ps.append("PAYMENTNUMBER=" + paymentNumber + 
				   EventConstants.SEPARATOR);
		ps.append("CREDITNUMBER=" + creditNumber + EventConstants.SEPARATOR);
		ps.append("PREVIOUSSTATE=" + previousState + 
				  EventConstants.SEPARATOR);
		ps.append("CURRENTSTATE=" + currentState + EventConstants.SEPARATOR);
		ps.append("BATCHNUMBER=" + batchNumber + EventConstants.SEPARATOR);
		ps.append("ACCOUNTNUMBER=" + accountNumber + 
				  EventConstants.SEPARATOR);
		ps.append("TIMEGENERATED=" + timeGenerated + 
				  EventConstants.SEPARATOR);
		
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("MPF","StateEvent.toString");
		
		return(ps.toString());
    }	
}
