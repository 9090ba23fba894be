package com.ibm.commerce.payments.plugin.impl;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.InvalidDataException;

/**
 * Plugin implementation of a financial transaction performed against
 * a Payment or a Credit.
 */

public class FinancialTransactionImpl implements java.io.Serializable, Cloneable, FinancialTransaction {
    /**
     * Serializable and Cloneable plugin view of one financial transaction. The setters do not
     * check that only one of payment and credit is set, or that the amounts agree with the state.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final int INIT_SIZE = 1024;

    private static final String CLASS_NAME = "CreditImpl";
    
    private String id = null;
    /**
     * 0 is the "new" state.
     */
    private short state = 0;
    private String trackingId = null;
    private String referenceNumber = null;
    private String responseCode = null;
    private String reasonCode = null;
    /**
     * Amounts start at Constants.ZERO_AMOUNT, not null. The setters still accept null, and clone()
     * and toString() both allow for it.
     */
    private java.math.BigDecimal requestedAmount = Constants.ZERO_AMOUNT;
    private java.math.BigDecimal processedAmount = Constants.ZERO_AMOUNT;

    private java.util.Date timeCreated = null;
    private java.util.Date timeUpdated = null;

    private ExtendedData extendedData = null;
    
    /**
     * -1 marks a type that has not been set. Valid types are 0 through 6.
     */
    private short transactionType = -1;

    private PaymentImpl payment = null;
    private CreditImpl credit = null;
    
    /**
     * Constructor that initializes the ID.
     *
     * @param aId      The ID of this instance.
     */
    public FinancialTransactionImpl(String aId) {
        // The ID is fixed at construction. No setter exists.
        id = aId;
    }
    
    /**
     * Sets the Credit this financial transaction was performed
     * against. If this financial transaction was not performed against a
     * Credit, <i>aCredit</i> is set to null.
     *
     * @param aCredit The Credit this financial transaction was perfomed
     *           against.
     */
    public void setCredit(CreditImpl aCredit) {
        credit = aCredit;
    }

    /**
     * Gets the Credit this financial transaction was performed
     * against. If this financial transaction was not performed against a
     * Credit, the method returns null.
     *
     * @return The Credit this financial transaction was perfomed against.
     */
    @Override
    public com.ibm.commerce.payments.plugin.Credit getCredit() {
        return credit;
    }
    
    /**
     * Sets the extended data of this financial transaction.
     *
     * @param aExtendedData The extended data.
     */
    @Override
    public void setExtendedData(ExtendedData aExtendedData) {
        extendedData = aExtendedData;
    }

    /**
     * Gets the extended data of this financial transaction, or null if none is set.
     *
     * @return The extended data.
     */
    @Override
    public com.ibm.commerce.payments.plugin.ExtendedData getExtendedData() {
        return extendedData;
    }

    /**
     * Sets the processor's reference number.
     *
     * @param aReferenceNumber The processor's reference number.
     */
    @Override
    public void setReferenceNumber(String aReferenceNumber) {
        referenceNumber = aReferenceNumber;
    }
    
    /**
     * Gets the processor's reference number.
     * 
     * @return The processor's reference number.
     */
    @Override
    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * Gets the ID string of this instance.
     *
     * @return The ID of this instance.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Sets the Payment this financial transaction was performed
     * against. If this financial transaction was not performed against a
     * Payment, <i>aPayment</i> is set to null. 
     *
     * @param aPayment The Payment this financial transaction was perfomed against.
     */
    public void setPayment(PaymentImpl aPayment) {
        payment = aPayment;
    }
    
    /**
     * Gets the Payment this financial transaction was performed
     * against. If this financial transaction was not performed against a
     * Payment, the method returns null.
     *
     * @return The Payment this financial transaction was perfomed against.
     */
    @Override
    public com.ibm.commerce.payments.plugin.Payment getPayment() {
        return payment;
    }
    
    /**
     * Sets the processor's processed amount, which may differ from
     * the requested amount.
     *
     * @param aAmount The processed amount.
     */
    @Override
    public void setProcessedAmount(java.math.BigDecimal aAmount) {
        processedAmount = aAmount;
    }
    
    /**
     * Gets the processor's processed amount, which may differ from
     * the requested amount.
     *
     * @return The processed amount.
     */
    @Override
    public java.math.BigDecimal getProcessedAmount() {
        return processedAmount;
    }

    /**
     * Sets the processor's reason code.
     *
     * @param aReasonCode The processor's reason code.
     */
    @Override
    public void setReasonCode(String aReasonCode) {
        reasonCode = aReasonCode;
    }
    
    /**
     * Gets the processor's reason code.
     *
     * @return The processor's reason code.
     */
    @Override
    public String getReasonCode() {
        return reasonCode;
    }
    
    /**
     * Sets the requested amount.
     *
     * @param aAmount The requested amount.
     */
    public void setRequestedAmount(java.math.BigDecimal aAmount) {
        requestedAmount = aAmount;
    }
    
    /**
     * Gets the requested amount.
     *
     * @return The requested amount.
     */
    @Override
    public java.math.BigDecimal getRequestedAmount() {
        return requestedAmount;
    }

    /**
     * Sets the processor's response code.
     *
     * @param aResponseCode The processor's response code.
     */
    @Override
    public void setResponseCode(String aResponseCode) {
        responseCode = aResponseCode;
    }
    
    /**
     * Gets the processor's response code.
     *
     * @return The processor's response code.
     */
    @Override
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the state of the financial transaction.
     * Valid values are:
     * <ul>
     *     <li>0 - new</li>
     *     <li>1 - pending</li>
     *     <li>2 - success</li>
     *     <li>3 - failed</li>
     *     <li>4 - canceled</li>
     * </ul>
     *
     * @param aState The state of the financial transaction.
     * 
     * @throws com.ibm.commerce.payments.plugin.InvalidDataException if <i>aState</i> does not
     *            contain a valid value.
     */
    @Override
    public void setState(short aState) throws com.ibm.commerce.payments.plugin.InvalidDataException {
        final String METHOD_NAME = "setState(short state)";
        
        // Only 0 through 4 are accepted. A rejected value throws and leaves the previous state
        // unchanged.
        switch(aState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                state = aState;
                break;
            default:
                // getStateAsString() returns "<unknown>" for every rejected value. So setState(7)
                // reports "<unknown>", not "7", in both the message parameter and the "state"
                // property.
                String stringState = getStateAsString(aState);
                String[] params = { stringState };
                InvalidDataException ide = new InvalidDataException();
                ExceptionHelper.setCommonProperties(ide, CLASS_NAME, METHOD_NAME,
                     "PLUGIN_INVALID_STATE", params);
                ide.addProperty("state", stringState);
                throw ide;
        }
    }
    
    /**
     * Gets the state of the financial transaction.
     * Valid values are:
     * <ul>
     *     <li>0 - new</li>
     *     <li>1 - pending</li>
     *     <li>2 - success</li>
     *     <li>3 - failed</li>
     *     <li>4 - canceled</li>
     * </ul>
     *
     * @return The state of the financial transaction.
     */
    @Override
    public short getState() {
        return state;
    }

    /**
     * Sets the <code>java.util.Date</code> this financial transaction instance
     * was created if it is persistent, null otherwise.
     *
     * @param aTimeCreated The <code>java.util.Date</code> a persistent financial transaction instance
     *           was created. If this financial transaction is not persisitent, <i>aTimeCreated</i> is
     *           set to null.
     */
    public void setTimeCreated(java.util.Date aTimeCreated) {
        timeCreated = aTimeCreated;
    }

    /**
     * Gets the <code>java.util.Date</code> this financial transaction instance
     * was created if it is persistent, null otherwise.
     *
     * @return The <code>java.util.Date</code> a persistent financial transaction instance
     *           was created, or null if this financial transaction is not persistent.
     */   
    @Override
    public java.util.Date getTimeCreated() {
        return timeCreated;
    }

    /**
     * Sets the <code>java.util.Date</code> this financial transaction instance
     * was last updated if it is persistent and has been updated, null otherwise.
     *
     * @param aTimeUpdated The <code>java.util.Date</code> a persistent financial transaction instance
     *           was last updated. If this financial transaction is not persisitent or has not
     *           been updated after the creation, <i>aTimeUpdated</i> is set to null.
     */
    public void setTimeUpdated(java.util.Date aTimeUpdated) {
        timeUpdated = aTimeUpdated;
    }

    /**
     * Gets the <code>java.util.Date</code> this financial transaction instance
     * was last updated if it is persistent and has been updated, null otherwise.
     *
     * @return The <code>java.util.Date</code> a persistent financial transaction instance
     *           was last updated, or null if this financial transaction is not persistent or
     *           has not been updated after the creation.
     */   
    @Override
    public java.util.Date getTimeUpdated() {
        return timeUpdated;
    }

    /**
     * Sets the tracking or authorization code returned by the processor.
     *
     * @param aTrackingId The tracking or authorization code returned by the processor.
     */
    @Override
    public void setTrackingId(String aTrackingId) {
        trackingId = aTrackingId;
    }
    
    /**
     * Gets the tracking or authorization code returned by the processor.
     *
     * @return The tracking or authorization code returned by the processor.
     */
    @Override
    public String getTrackingId() {
        return trackingId;
    }

    /**
     * Sets the transaction type.
     * Valid values are 0 through 6.
     *
     * @param aTransactionType The transaction type.
     * 
     * @throws com.ibm.commerce.payments.plugin.InvalidDataException if <i>aTransactionType</i> does not
     *            contain a valid value.
     */
    public void setTransactionType(short aTransactionType) throws com.ibm.commerce.payments.plugin.InvalidDataException {
        final String METHOD_NAME = "setTransactionType(short transactionType)";
        
        // Only 0 through 6 are accepted. A rejected value throws and leaves the previous type
        // unchanged. The initial -1 cannot be set again through this method.
        switch(aTransactionType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                transactionType = aTransactionType;
                break;
            default:
                // Unlike setState(), the rejected number itself is reported, so 9 appears as "9".
                String[] params = { Integer.toString(aTransactionType) };
                InvalidDataException ide = new InvalidDataException();
                ExceptionHelper.setCommonProperties(ide, CLASS_NAME, METHOD_NAME,
                     "PLUGIN_INVALID_TRAN_TYPE", params);
                ide.addProperty("InvalidTransactionType", Integer.toString(aTransactionType));
                throw ide;
        }
    }
    
    /**
     * Gets the transaction type, 0 through 6, or -1 if it has not been set.
     *
     * @return The transaction type.
     */
    @Override
    public short getTransactionType() {
        return transactionType;
    }

    /**
     * Returns a String representation of this object.
     *
     * @return The printable string contains the ID, transaction type, state, 
     *         amounts, tracking and reference numbers,
     *         response code and reason code.
     */
    @Override
    public String toString() {
        // 1024 is only the initial capacity, and the buffer grows if the text is longer.
        StringBuffer buffer = new StringBuffer(INIT_SIZE);
        
        buffer.append("FinancialTransaction (Plugin)").append(Constants.NEW_LINE);
        buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
        buffer.append("id:                      ").append(id).append(Constants.NEW_LINE);
        buffer.append("transaction type:        ").append(transactionType).append(Constants.NEW_LINE);
        // The state is shown by name through getStateAsString(), while the transaction type is
        // shown as its raw number.
        buffer.append("state:                   ").append(getStateAsString(state)).append(Constants.NEW_LINE);
        buffer.append("requested amount:        ").append(requestedAmount).append(Constants.NEW_LINE);
        buffer.append("processed amount:        ").append(processedAmount).append(Constants.NEW_LINE);
        buffer.append("tracking id:             ").append(trackingId).append(Constants.NEW_LINE);
        buffer.append("reference number         ").append(referenceNumber).append(Constants.NEW_LINE);
        buffer.append("response code:           ").append(responseCode).append(Constants.NEW_LINE);
        buffer.append("reason code:             ").append(reasonCode).append(Constants.NEW_LINE);
        buffer.append("time created:            ").append(timeCreated).append(Constants.NEW_LINE);
        buffer.append("time updated:            ").append(timeUpdated).append(Constants.NEW_LINE);
        // Only the linked Payment's and Credit's IDs are printed, and only when the link is set.
        // Other null fields print as "null".
        if (payment!=null)
            buffer.append("payment ID:              ").append(payment.getId()).append(Constants.NEW_LINE);
        if (credit!=null)
            buffer.append("credit ID:               ").append(credit.getId()).append(Constants.NEW_LINE);
        // Extended data is printed through its own toString(), or as "null".
        buffer.append("extended data:           ").append(extendedData).append(Constants.NEW_LINE);
        
        return buffer.toString();
    }
    
    /**
     * Clones this instance.
     * 
     * @return a clone of this instance.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone() already copies every field by reference. The steps below replace the
        // mutable or shared-looking values with fresh copies; the primitive and String assignments
        // only restate what super.clone() already copied.
        FinancialTransactionImpl result = (FinancialTransactionImpl) super.clone();
        
        result.id = id;
        result.transactionType = transactionType;
        result.state = state;
        result.trackingId = trackingId;
        result.referenceNumber = referenceNumber;
        result.responseCode = responseCode;
        result.reasonCode = reasonCode;
        
        // Each amount is rebuilt from its string form. BigDecimal(String) keeps the scale, so 1.50
        // becomes "1.50" and then 1.50 again, and equals() still holds. A null amount stays null
        // from super.clone().
        if (requestedAmount!=null) 
            result.requestedAmount = new java.math.BigDecimal(requestedAmount.toString());
        if (processedAmount!=null) 
            result.processedAmount = new java.math.BigDecimal(processedAmount.toString());
        
        // java.util.Date is mutable, so each date is cloned. Changing a date on the clone then
        // does not move the original's timestamps.
        if (timeCreated!=null)
            result.timeCreated = (java.util.Date) timeCreated.clone();
        if (timeUpdated!=null)
            result.timeUpdated = (java.util.Date) timeUpdated.clone();

        // Extended data is copied through its own clone(), so how deep the copy goes depends on
        // that implementation.
        if (extendedData!=null)
            result.extendedData = (ExtendedData) extendedData.clone();
        
        // Payment and credit are deliberately shared, not cloned. PaymentImpl.clone() later
        // re-points payment at the cloned Payment. The credit link always stays on the original
        // Credit.
        result.payment = payment;
        result.credit = credit;
        
        return result;
    }
    
    /**
     * Returns a readable name for the given state, or "&lt;unknown&gt;".
     */
    public static String getStateAsString(int aState) {
        // Takes an int, so short states widen without a cast. Every branch overwrites the initial
        // value, including default.
        String stringState = "<unknown>";
        
        switch (aState) {
            case 0: 
                stringState = "new";
                break;
            case 1: 
                stringState = "pending";
                break;
            case 2: 
                stringState = "success";
                break;
            case 3: 
                stringState = "failed";
                break;
            case 4: 
                stringState = "canceled";
                break;
            default:
                stringState = "<unknown>";
        }
        
        return stringState;
    }
}
