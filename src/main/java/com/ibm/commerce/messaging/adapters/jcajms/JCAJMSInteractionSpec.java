package com.ibm.commerce.messaging.adapters.jcajms;

import java.io.Serializable;

import javax.resource.cci.InteractionSpec;

/**
 * The JMS interaction spec, an implementation of javax.resource.cci.InteractionSpec.
 */
public class JCAJMSInteractionSpec implements InteractionSpec, Serializable  {
	/**
	 * Copyright String
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	// Interaction mode
	private int mode = 0;
	private java.lang.Long timeOut = null;
	private boolean fieldUseErrorQueue = false;;
	private String fieldMsgIdentifier = null;
	
	/**
	 * These are the recognised values for lastOperation. LAST_OP_REC is 2, not 1, so compare
	 * against the constants rather than assuming consecutive numbers.
	 */
	public static final int NO_LAST_OP = -1;
	public static final int LAST_OP_SEND = 0;
	public static final int LAST_OP_REC = 2;
	/**
	 * Starts as NO_LAST_OP until setLastOp records an operation. The setter does not check that
	 * the value is one of the LAST_OP constants.
	 */
	private int lastOperation = NO_LAST_OP;       
	private String fieldCorrelationId;
	private static final String CLASS_NAME = "JCAJMSInteractionSpec";
	private boolean fieldExceptionThrown = false;
	
	private boolean fieldPanReport = false;
	private boolean fieldNanReport = false;
	
	/**
	 * Every field starts at its declared default: no timeout, no correlation or message id, and
	 * all flags false.
	 */
	public JCAJMSInteractionSpec() {
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public String getCorrelationId() {
		return fieldCorrelationId;
	}
	
	/**
	 * @return boolean
	 */
	public boolean getExceptionThrown() {
		return fieldExceptionThrown;
	}
	
	/**
	 * @return int
	 */
	public int getLastOp() {
		return lastOperation;
	}
	/**
	 * Get the interaction mode.
	 *
	 * @return an <code>int</code> value
	 */
	public int getMode() {
		return mode;
	}
	/**
	 * @return java.lang.String
	 */
	public String getMsgIdentifier() {
		return fieldMsgIdentifier;
	}
	/**
	 * @return java.lang.Long the timeout in milliseconds
	 */
	public java.lang.Long getTimeOut() {
		// The value is in milliseconds, not the seconds passed to setTimeOut. It is null until a
		// timeout is set.
		return timeOut;
	}
	
	/**
	 * @return boolean
	 */
	public boolean getUseErrorQueue() {
		return fieldUseErrorQueue;
	}
	/**
	 * @return boolean
	 */
	public boolean isNanReport() {
		return fieldNanReport;
	}
	/**
	 * @return boolean
	 */
	public boolean isPanReport() {
		return fieldPanReport;
	}
	/**
	 * @param newCorrelationId java.lang.String
	 */
	public void setCorrelationId(String newCorrelationId) {
		fieldCorrelationId = newCorrelationId;
	}
	/**
	 * @param newFieldExceptionThrown boolean
	 */
	public void setExceptionThrown(boolean newFieldExceptionThrown) {
		fieldExceptionThrown = newFieldExceptionThrown;
	}
	/**
	 * @param aLastOp int
	 */
	public void setLastOp(int aLastOp) {
		lastOperation = aLastOp;
	}
	
	/**
	 * Set the interaction mode.
	 *
	 * @param aMode mode of conversation
	 */
	public void setMode(int aMode) {
		mode = aMode;
	}
	/**
	 * @param msgIdentifier java.lang.String
	 */
	public void setMsgIdentifier(String msgIdentifier) {
		fieldMsgIdentifier = msgIdentifier;
	}
	/**
	 * @param newFieldNanReport boolean
	 */
	public void setNanReport(boolean newFieldNanReport) {
		fieldNanReport = newFieldNanReport;
	}
	/**
	 * @param newFieldPanReport boolean
	 */
	public void setPanReport(boolean newFieldPanReport) {
		fieldPanReport = newFieldPanReport;
	}
	/**
	 * Sets the timeout, given in seconds; it is stored in milliseconds.
	 * @param aTimeOut java.lang.Long
	 */
	public void setTimeOut(java.lang.Long aTimeOut) {
		// Converts seconds to milliseconds, for example 30 becomes 30000. A null argument throws
		// NullPointerException here, so a timeout cannot be cleared through this setter. Values
		// above Long.MAX_VALUE / 1000 overflow silently.
		timeOut = new Long(aTimeOut.longValue() * 1000);
	}
	public void setUseErrorQueue(boolean useErrorQueue) {
		fieldUseErrorQueue = useErrorQueue;
	}
}
