/*
 * Declares a serializable holder for one payment instruction, with getters and setters for its
 * store, payment system, account, currency, state, order and return ids, plugin name,
 * configuration id, times, delete mark and counter. It also holds eleven money amounts: the total
 * and, for approvals, deposits and credits, the in-progress, completed and reversing figures. All
 * values are boxed and can be null except the short optCounter and the long read-only
 * getOCCColumn.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCPayInstBeanCacheEntry_254feab0 extends java.io.Serializable  {
    public java.lang.Long getPaymentInstructionId();

    public void setPaymentInstructionId(java.lang.Long newPaymentInstructionId);

    /**
     * The store id is an Integer, while the instruction, order and return ids are Long.
     */
    public java.lang.Integer getStoreId();

    public void setStoreId(java.lang.Integer newStoreId);

    public java.lang.String getPaymentSystemName();

    public void setPaymentSystemName(java.lang.String newPaymentSystemName);

    public java.lang.String getAccountNumber();

    public void setAccountNumber(java.lang.String newAccountNumber);

    /**
     * Amounts are BigDecimal, whose equals also checks scale: 10.0 and 10.00 differ under equals
     * but compareTo returns 0. Use compareTo when comparing the amounts below.
     */
    public java.math.BigDecimal getAmount();

    public void setAmount(java.math.BigDecimal newAmount);

    public java.math.BigDecimal getApprovingAmount();

    public void setApprovingAmount(java.math.BigDecimal newApprovingAmount);

    public java.math.BigDecimal getApprovedAmount();

    public void setApprovedAmount(java.math.BigDecimal newApprovedAmount);

    public java.math.BigDecimal getCreditingAmount();

    public void setCreditingAmount(java.math.BigDecimal newCreditingAmount);

    public java.math.BigDecimal getCreditedAmount();

    public void setCreditedAmount(java.math.BigDecimal newCreditedAmount);

    public java.math.BigDecimal getDepositingAmount();

    public void setDepositingAmount(java.math.BigDecimal newDepositingAmount);

    public java.math.BigDecimal getDepositedAmount();

    public void setDepositedAmount(java.math.BigDecimal newDepositedAmount);

    public java.math.BigDecimal getReversingApprovedAmount();

    public void setReversingApprovedAmount(java.math.BigDecimal newReversingApprovedAmount);

    public java.math.BigDecimal getReversingDepositedAmount();

    public void setReversingDepositedAmount(java.math.BigDecimal newReversingDepositedAmount);

    public java.math.BigDecimal getReversingCreditedAmount();

    public void setReversingCreditedAmount(java.math.BigDecimal newReversingCreditedAmount);

    public java.sql.Timestamp getTimeCreated();

    public void setTimeCreated(java.sql.Timestamp newTimeCreated);

    public java.sql.Timestamp getTimeUpdated();

    public void setTimeUpdated(java.sql.Timestamp newTimeUpdated);

    /**
     * Currency is a String kept apart from the amounts, so none of the BigDecimal values carries a
     * currency itself.
     */
    public java.lang.String getCurrency();

    public void setCurrency(java.lang.String newCurrency);

    public java.lang.Short getState();

    public void setState(java.lang.Short newState);

    public java.lang.Long getOrderId();

    public void setOrderId(java.lang.Long newOrderId);

    public java.lang.Long getRmaId();

    public void setRmaId(java.lang.Long newRmaId);

    public java.lang.String getPluginName();

    public void setPluginName(java.lang.String newPluginName);

    public java.lang.Boolean getMarkForDelete();

    public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    /**
     * optCounter is a primitive short that reads 0 when unset. A short can hold values only up to
     * 32767.
     */
    public short getOptCounter();

    public void setOptCounter(short newOptCounter);

    /**
     * Unlike the other ids here, the configuration id is a String, not a number.
     */
    public java.lang.String getPaymentConfigurationId();

    public void setPaymentConfigurationId(java.lang.String newPaymentConfigurationId);

    /**
     * No setter exists for this long value, so it can only be read through this interface.
     */
    public long getOCCColumn();
}
