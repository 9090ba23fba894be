/*
 * Declares a serializable holder for one payment transaction: its id, type, requested and
 * processed amounts, state, response, reason, reference and tracking codes, times, batch id,
 * delete mark and counter. It links to one payment and one credit, each readable as a plain id, an
 * underscore-named id or a key object, each with its own setter. Nothing in the interface keeps
 * those forms in step.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCPayTranBeanCacheEntry_fd95b485 extends java.io.Serializable  {
    public java.lang.Long getPaymentTransactionId();

    public void setPaymentTransactionId(java.lang.Long newPaymentTransactionId);

    /**
     * Transaction type and state are boxed Shorts that may be null. Check them before unboxing.
     */
    public java.lang.Short getTransactionType();

    public void setTransactionType(java.lang.Short newTransactionType);

    /**
     * The requested and processed amounts are BigDecimal, so compare them with compareTo: 5.0 and
     * 5.00 are unequal under equals.
     */
    public java.math.BigDecimal getRequestedAmount();

    public void setRequestedAmount(java.math.BigDecimal newRequestedAmount);

    public java.math.BigDecimal getProcessedAmount();

    public void setProcessedAmount(java.math.BigDecimal newProcessedAmount);

    public java.lang.Short getState();

    public void setState(java.lang.Short newState);

    public java.lang.String getResponseCode();

    public void setResponseCode(java.lang.String newResponseCode);

    public java.lang.String getReasonCode();

    public void setReasonCode(java.lang.String newReasonCode);

    public java.lang.String getReferenceNumber();

    public void setReferenceNumber(java.lang.String newReferenceNumber);

    public java.lang.String getTrackingId();

    public void setTrackingId(java.lang.String newTrackingId);

    public java.sql.Timestamp getTimeCreated();

    public void setTimeCreated(java.sql.Timestamp newTimeCreated);

    public java.sql.Timestamp getTimeUpdated();

    public void setTimeUpdated(java.sql.Timestamp newTimeUpdated);

    public java.lang.Long getPaymentId();

    public void setPaymentId(java.lang.Long newPaymentId);

    public java.lang.Long getCreditId();

    public void setCreditId(java.lang.Long newCreditId);

    public java.lang.Boolean getMarkForDelete();

    public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    public short getOptCounter();

    public void setOptCounter(short newOptCounter);

    public java.lang.Long getBatchId();

    public void setBatchId(java.lang.Long newBatchId);

    /**
     * getOCCColumn is a long with no setter, separate from the settable short optCounter.
     */
    public long getOCCColumn();

    /**
     * The payment is reachable through getPaymentId, this underscore-named id and getPaymentKey,
     * each with its own setter. Changing the payment means setting all three.
     */
    public java.lang.Long getPayment_paymentId();

    public void setPayment_paymentId(java.lang.Long newPayment_paymentId);

    /**
     * The credit link has the same three forms as the payment link: getCreditId, this
     * underscore-named id and getCreditKey.
     */
    public java.lang.Long getCredit_creditId();

    public void setCredit_creditId(java.lang.Long newCredit_creditId);

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey getPaymentKey();

    public void setPaymentKey(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey newPaymentKey);

    public com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey getCreditKey();

    public void setCreditKey(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey newCreditKey);
}
