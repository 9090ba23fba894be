/*
 * Declares a serializable holder for one payment, with getters and setters for its id,
 * address-check code, state, expiry, creation and update times, owning instruction, approval
 * transaction id, delete mark and counter. It also holds ten money amounts: the expected amount
 * plus in-progress, completed and reversing figures for approvals, deposits and credits. The
 * owning instruction can be read as a plain id, an underscore-named id or a key. Each form has its
 * own setter and nothing here links them.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCPaymentBeanCacheEntry_6d03edbe extends java.io.Serializable  {
    public java.lang.Long getPaymentId();

    public void setPaymentId(java.lang.Long newPaymentId);

    /**
     * The address-check code is a boxed Short and may be null.
     */
    public java.lang.Short getAvsCommonCode();

    public void setAvsCommonCode(java.lang.Short newAvsCommonCode);

    /**
     * Amounts are BigDecimal, where equals also weighs scale, so 20.0 does not equal 20.00 but
     * compareTo returns 0. Use compareTo for these money checks.
     */
    public java.math.BigDecimal getExpectedAmount();

    public void setExpectedAmount(java.math.BigDecimal newExpectedAmount);

    public java.math.BigDecimal getApprovingAmount();

    public void setApprovingAmount(java.math.BigDecimal newApprovingAmount);

    public java.math.BigDecimal getApprovedAmount();

    public void setApprovedAmount(java.math.BigDecimal newApprovedAmount);

    public java.math.BigDecimal getDepositingAmount();

    public void setDepositingAmount(java.math.BigDecimal newDepositingAmount);

    public java.math.BigDecimal getDepositedAmount();

    public void setDepositedAmount(java.math.BigDecimal newDepositedAmount);

    public java.math.BigDecimal getCreditingAmount();

    public void setCreditingAmount(java.math.BigDecimal newCreditingAmount);

    public java.math.BigDecimal getCreditedAmount();

    public void setCreditedAmount(java.math.BigDecimal newCreditedAmount);

    public java.math.BigDecimal getReversingApprovedAmount();

    public void setReversingApprovedAmount(java.math.BigDecimal newReversingApprovedAmount);

    public java.math.BigDecimal getReversingDepositedAmount();

    public void setReversingDepositedAmount(java.math.BigDecimal newReversingDepositedAmount);

    public java.math.BigDecimal getReversingCreditedAmount();

    public void setReversingCreditedAmount(java.math.BigDecimal newReversingCreditedAmount);

    public java.lang.Short getState();

    public void setState(java.lang.Short newState);

    /**
     * The expiry time is its own Timestamp, apart from the creation and update times, and may be
     * null.
     */
    public java.sql.Timestamp getTimeExpired();

    public void setTimeExpired(java.sql.Timestamp newTimeExpired);

    public java.sql.Timestamp getTimeCreated();

    public void setTimeCreated(java.sql.Timestamp newTimeCreated);

    public java.sql.Timestamp getTimeUpdated();

    public void setTimeUpdated(java.sql.Timestamp newTimeUpdated);

    public java.lang.Long getPaymentInstructionId();

    public void setPaymentInstructionId(java.lang.Long newPaymentInstructionId);

    /**
     * Holds the approval transaction as a plain id only; there is no key form for it here.
     */
    public java.lang.Long getApprovalTransactionId();

    public void setApprovalTransactionId(java.lang.Long newApprovalTransactionId);

    public java.lang.Boolean getMarkForDelete();

    public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    /**
     * optCounter is a primitive short, 0 when unset and never null, with a largest value of 32767.
     */
    public short getOptCounter();

    public void setOptCounter(short newOptCounter);

    /**
     * This long value has no setter, so it is read-only through this interface.
     */
    public long getOCCColumn();

    /**
     * This id, getPaymentInstructionId and getPaymentInstructionKey all name the owning
     * instruction, and each has its own setter. Set all three when changing the owner.
     */
    public java.lang.Long getPaymentInstruction_paymentInstructionId();

    public void setPaymentInstruction_paymentInstructionId(java.lang.Long newPaymentInstruction_paymentInstructionId);

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey getPaymentInstructionKey();

    public void setPaymentInstructionKey(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey newPaymentInstructionKey);
}
