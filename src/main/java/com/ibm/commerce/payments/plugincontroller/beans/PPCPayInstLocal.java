/*
 * Declares the local EJB view of a payment instruction entity. It offers getters and setters for
 * the instruction's amounts, identifiers, state and timestamps, and for its related payments,
 * credits and extended data. Bulk access goes through a PPCPayInstData snapshot.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface PPCPayInstLocal extends javax.ejb.EJBLocalObject {
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";

    public void setAccountNumber(java.lang.String aaccountNumber);

    public java.lang.String getAccountNumber();

    public void setAmount(java.math.BigDecimal aamount);

    public java.math.BigDecimal getAmount();

    public void setApprovedAmount(java.math.BigDecimal aapprovedAmount);

    public java.math.BigDecimal getApprovedAmount();

    public void setApprovingAmount(java.math.BigDecimal aapprovingAmount);

    public java.math.BigDecimal getApprovingAmount();

    public void setCreditedAmount(java.math.BigDecimal acreditedAmount);

    public java.math.BigDecimal getCreditedAmount();

    public void setCreditingAmount(java.math.BigDecimal acreditingAmount);

    public java.math.BigDecimal getCreditingAmount();

    /**
     * The relationship collections use the raw java.util.Collection type, so their element type is
     * not checked at compile time.
     */
    public void setCredits(java.util.Collection acredits) ;

    public java.util.Collection getCredits();

    public void setCurrency(java.lang.String acurrency);

    public java.lang.String getCurrency();

    public void setDepositedAmount(java.math.BigDecimal adepositedAmount);

    public java.math.BigDecimal getDepositedAmount();

    public void setDepositingAmount(java.math.BigDecimal adepositingAmount);

    public java.math.BigDecimal getDepositingAmount();

    public void setExtendedData(java.util.Collection aextendedData) ;

    public java.util.Collection getExtendedData();

    public void setMarkForDelete(java.lang.Boolean amarkForDelete);

    public java.lang.Boolean getMarkForDelete();

    /**
     * optCounter is a primitive short, so it always holds a value, while the boxed fields here can
     * be null.
     */
    public void setOptCounter(short avalue);

    public short getOptCounter();

    public void setOrderId(java.lang.Long aorderId);

    public java.lang.Long getOrderId();

    /**
     * Bulk update from a snapshot; unlike the single-field setters it declares
     * FieldChangedException, so callers must handle that exception.
     */
    public void setPPCPayInstData(PPCPayInstData adata) throws com.ibm.etools.ejb.client.runtime.FieldChangedException;

    /**
     * Returns a PPCPayInstData snapshot of the entity's current values.
     */
    public PPCPayInstData getPPCPayInstData();

    public void setPaymentConfigurationId(java.lang.String apaymentConfigurationId);

    public java.lang.String getPaymentConfigurationId();

    public void setPaymentSystemName(java.lang.String apaymentSystemName);

    public java.lang.String getPaymentSystemName();

    public void setPayments(java.util.Collection apayments) ;

    public java.util.Collection getPayments();

    public void setPluginName(java.lang.String apluginName);

    public java.lang.String getPluginName();

    public void setReversingCreditedAmount(java.math.BigDecimal areversingCreditedAmount);

    public java.math.BigDecimal getReversingCreditedAmount();

    public void setReversingDepositedAmount(java.math.BigDecimal areversingDepositedAmount);

    public java.math.BigDecimal getReversingDepositedAmount();

    public void setRmaId(java.lang.Long armaId);

    public java.lang.Long getRmaId();

    public void setState(java.lang.Short astate);

    public java.lang.Short getState();

    public void setStoreId(java.lang.Integer astoreId);

    public java.lang.Integer getStoreId();

    public void setTimeCreated(java.sql.Timestamp atimeCreated);

    public java.sql.Timestamp getTimeCreated();

    public void setTimeUpdated(java.sql.Timestamp atimeUpdated);

    public java.sql.Timestamp getTimeUpdated();

    /**
     * Takes a snapshot and returns a PPCPayInstData; unlike setPPCPayInstData it declares no
     * FieldChangedException.
     */
    public PPCPayInstData syncPPCPayInstData(PPCPayInstData from);
}
