/*
 * Local EJB view of a payment transaction entity. Callers read and write its persistent fields one
 * by one, or in bulk through a PPCPayTranData value object. It links to a payment and a credit as
 * local relations. Each relation also has a read-only id getter. Amounts are BigDecimal, state and
 * transaction type are boxed Shorts, and batch membership is a Long id.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface PPCPayTranLocal
       extends javax.ejb.EJBLocalObject
{
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  public void setCredit(PPCCreditLocal credit);

  public PPCCreditLocal getCredit();

  /**
   * Only a getter is declared for the credit id; callers set the link through setCredit with a
   * local credit object.
   */
  public java.lang.Long getCreditId();

  public void setExtendedData(java.util.Collection extendedData);

  public java.util.Collection getExtendedData();

  public void setMarkForDelete(java.lang.Boolean markForDelete);

  public java.lang.Boolean getMarkForDelete();

  /**
   * The primitive short counter sits beside the bulk data methods, as the opt counter does on the
   * payment bean.
   */
  public void setOptCounter(short optCounter);

  public short getOptCounter();

  /**
   * Bulk setter from a value object. It declares FieldChangedException, which the payment bean's
   * matching setter throws when the data's clean opt counter differs from its own.
   */
  public void setPPCPayTranData(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData data)
    throws com.ibm.etools.ejb.client.runtime.FieldChangedException;

  /** A copy of the business bean for local access */
  public com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData getPPCPayTranData();

  public void setPayment(PPCPaymentLocal payment);

  public PPCPaymentLocal getPayment();

  /**
   * The payment id is read-only here as well; the link is assigned through setPayment.
   */
  public java.lang.Long getPaymentId();

  public void setProcessedAmount(java.math.BigDecimal processedAmount);

  public java.math.BigDecimal getProcessedAmount();

  public void setReasonCode(java.lang.String reasonCode);

  public java.lang.String getReasonCode();

  public void setReferenceNumber(java.lang.String referenceNumber);

  public java.lang.String getReferenceNumber();

  public void setRequestedAmount(java.math.BigDecimal requestedAmount);

  public java.math.BigDecimal getRequestedAmount();

  public void setResponseCode(java.lang.String responseCode);

  public java.lang.String getResponseCode();

  public void setState(java.lang.Short state);

  public java.lang.Short getState();

  public void setTimeCreated(java.sql.Timestamp timeCreated);

  public java.sql.Timestamp getTimeCreated();

  public void setTimeUpdated(java.sql.Timestamp timeUpdated);

  public java.sql.Timestamp getTimeUpdated();

  public void setTrackingId(java.lang.String trackingId);

  public java.lang.String getTrackingId();

  public void setTransactionType(java.lang.Short transactionType);

  public java.lang.Short getTransactionType();

  /**
   * Takes a value object and returns a PPCPayTranData. On the payment bean the matching sync
   * method copies the data in and returns a fresh snapshot.
   */
  public com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData syncPPCPayTranData(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData data);

  public java.lang.Long getBatchId();

  public void setBatchId(java.lang.Long batchId);

}
