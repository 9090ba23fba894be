/*
 * Declares a serializable holder for one credit record, with getters and setters for its id, five
 * money amounts, state, creation and update times, owning payment instruction and payment ids, a
 * delete mark and a counter. The owning instruction and payment can each be read or set in three
 * forms: a plain id, an underscore-named id, and a key object. Nothing in the interface ties those
 * forms together, so whether setting one changes the others depends on the implementation.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCCreditBeanCacheEntry_52f8b74b extends java.io.Serializable  {
    public java.lang.Long getCreditId();

    public void setCreditId(java.lang.Long newCreditId);

    /**
     * Amounts are BigDecimal, so equals also compares scale: 1.0 and 1.00 are not equal, but
     * compareTo returns 0 for them. Compare amounts with compareTo when only the value matters.
     */
    public java.math.BigDecimal getExpectedAmount();

    public void setExpectedAmount(java.math.BigDecimal newExpectedAmount);

    public java.math.BigDecimal getCreditingAmount();

    public void setCreditingAmount(java.math.BigDecimal newCreditingAmount);

    public java.math.BigDecimal getCreditedAmount();

    public void setCreditedAmount(java.math.BigDecimal newCreditedAmount);

    public java.math.BigDecimal getReversingCreditedAmount();

    public void setReversingCreditedAmount(java.math.BigDecimal newReversingCreditedAmount);

    /**
     * State is a boxed Short and may be null, so unboxing it without a check throws
     * NullPointerException.
     */
    public java.lang.Short getState();

    public void setState(java.lang.Short newState);

    public java.sql.Timestamp getTimeCreated();

    public void setTimeCreated(java.sql.Timestamp newTimeCreated);

    public java.sql.Timestamp getTimeUpdated();

    public void setTimeUpdated(java.sql.Timestamp newTimeUpdated);

    public java.lang.Long getPaymentInstructionId();

    public void setPaymentInstructionId(java.lang.Long newPaymentInstructionId);

    public java.lang.Long getPaymentId();

    public void setPaymentId(java.lang.Long newPaymentId);

    public java.lang.Boolean getMarkForDelete();

    public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    public short getOptCounter();

    public void setOptCounter(short newOptCounter);

    /**
     * getOCCColumn has no setter and is a long, unlike the settable short optCounter above.
     */
    public long getOCCColumn();

    /**
     * This underscore-named id holds the same owner as getPaymentInstructionId and
     * getPaymentInstructionKey, yet it has its own setter. Keep all three in step when changing
     * the owner.
     */
    public java.lang.Long getPaymentInstruction_paymentInstructionId();

    public void setPaymentInstruction_paymentInstructionId(java.lang.Long newPaymentInstruction_paymentInstructionId);

    public java.lang.Long getPayment_paymentId();

    public void setPayment_paymentId(java.lang.Long newPayment_paymentId);

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey getPaymentInstructionKey();

    public void setPaymentInstructionKey(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey newPaymentInstructionKey);

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey getPaymentKey();

    public void setPaymentKey(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey newPaymentKey);
}
