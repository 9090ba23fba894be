/*
 * Declares a serializable holder for one extended-data attribute: its id, name, type, encrypted
 * flag, search and data values, batch id, delete mark and counter. The attribute is linked to a
 * payment instruction and to a payment transaction, each readable as an underscore-named id or as
 * a key object. Every value has a setter except getOCCColumn.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCExtDataBeanCacheEntry_fe05de9a extends java.io.Serializable  {
    public java.lang.Long getAttributeId();

    public void setAttributeId(java.lang.Long newAttributeId);

    public java.lang.String getAttributeName();

    public void setAttributeName(java.lang.String newAttributeName);

    public java.lang.Short getAttributeType();

    public void setAttributeType(java.lang.Short newAttributeType);

    /**
     * The encrypted flag is a boxed Boolean, so it can be null as well as true or false. Unboxing
     * a null here throws NullPointerException.
     */
    public java.lang.Boolean getEncrypted();

    public void setEncrypted(java.lang.Boolean newEncrypted);

    public java.lang.Boolean getMarkForDelete();

    public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    public short getOptCounter();

    public void setOptCounter(short newOptCounter);

    /**
     * Search and data values are kept separately, and nothing in the interface keeps them equal.
     */
    public java.lang.String getSearchValue();

    public void setSearchValue(java.lang.String newSearchValue);

    public java.lang.String getDataValue();

    public void setDataValue(java.lang.String newDataValue);

    public java.lang.Long getBatchId();

    public void setBatchId(java.lang.Long newBatchId);

    public long getOCCColumn();

    /**
     * The id and the key for the same instruction have separate setters. Nothing here syncs them,
     * so update both together.
     */
    public java.lang.Long getPaymentInstruction_paymentInstructionId();

    public void setPaymentInstruction_paymentInstructionId(java.lang.Long newPaymentInstruction_paymentInstructionId);

    public java.lang.Long getPaymentTransaction_paymentTransactionId();

    public void setPaymentTransaction_paymentTransactionId(java.lang.Long newPaymentTransaction_paymentTransactionId);

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey getPaymentInstructionKey();

    public void setPaymentInstructionKey(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey newPaymentInstructionKey);

    public com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey getPaymentTransactionKey();

    public void setPaymentTransactionKey(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey newPaymentTransactionKey);
}
