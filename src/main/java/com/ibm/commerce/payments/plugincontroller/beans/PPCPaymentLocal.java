/*
 * Local EJB view of one payment. It joins three kinds of access: relationship accessors for
 * dependent credits, the owning payment instruction and payment transactions; bulk transfer
 * through PPCPaymentData; and per-field getters and setters. A caller can either change fields one
 * by one or fetch a PPCPaymentData, modify it, and hand it back so that only its dirty fields are
 * applied.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import java.math.BigDecimal;
import java.sql.Timestamp;

public interface PPCPaymentLocal
    extends javax.ejb.EJBLocalObject  
{

    String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
      

    /*
     * Relationship to the dependent credits
     */
    public void setDependentCredits(java.util.Collection dependentPayments);

   /**
    * Returns the related dependent-credit payments as a raw Collection; elements are not typed
    * here, so callers cast them.
    */
   public java.util.Collection getDependentCredits();

   /*
     * Relationship to the payment instruction
     */
    public void setPaymentInstruction(PPCPayInstLocal paymentInstruction);

   /**
    * Navigates to the owning instruction; getPaymentInstructionId below exposes only its id, and
    * the relationship itself is changed through setPaymentInstruction.
    */
   public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal getPaymentInstruction();

       
    /*
     * Relationship to the payment transactions
     */
    public void setPaymentTransactions(java.util.Collection paymentTransactions);

   /**
    * Raw Collection of the payment's transactions, set as a whole through setPaymentTransactions.
    */
   public java.util.Collection getPaymentTransactions();
   
    /* Getters and setters for additional fields */
   public PPCPaymentData syncPPCPaymentData(PPCPaymentData data);
   /**
    * Applies a PPCPaymentData snapshot; its declared FieldChangedException lets the implementation
    * reject a snapshot whose fields conflict with the entity's current state.
    */
   public void setPPCPaymentData(PPCPaymentData data) throws com.ibm.etools.ejb.client.runtime.FieldChangedException;
   /**
    * Returns the entity's fields packaged as a PPCPaymentData, the type whose dirty flags
    * setPPCPaymentData and syncPPCPaymentData can act on.
    */
   public PPCPaymentData getPPCPaymentData();    
   public void setApprovalTransactionId(Long value) ;
   public Long getApprovalTransactionId() ;
   public void setApprovedAmount(BigDecimal value) ;
   public BigDecimal getApprovedAmount() ;
   public void setApprovingAmount(BigDecimal value) ;
   public BigDecimal getApprovingAmount() ;
   public void setAvsCommonCode(Short value) ;
   public Short getAvsCommonCode() ;
   public void setCreditedAmount(BigDecimal value) ;
   public BigDecimal getCreditedAmount() ;
   public void setCreditingAmount(BigDecimal value) ;
   public BigDecimal getCreditingAmount() ;
   public void setDepositedAmount(BigDecimal value) ;
   public BigDecimal getDepositedAmount() ;
   public void setDepositingAmount(BigDecimal value) ;
   public BigDecimal getDepositingAmount() ;
   public void setExpectedAmount(BigDecimal value) ;
   public BigDecimal getExpectedAmount() ;
   public void setMarkForDelete(Boolean value) ;
   public Boolean getMarkForDelete() ;
   public void setOptCounter(short value) ;
   public short getOptCounter() ;
   /**
    * Read-only here: unlike most fields, no matching setter is declared on this view.
    */
   public Long getPaymentInstructionId() ;
   public void setReversingApprovedAmount(BigDecimal value) ;
   public BigDecimal getReversingApprovedAmount() ;
   public void setReversingCreditedAmount(BigDecimal value) ;
   public BigDecimal getReversingCreditedAmount() ;
   public void setReversingDepositedAmount(BigDecimal value) ;
   public BigDecimal getReversingDepositedAmount() ;
   public void setState(Short value) ;
   public Short getState() ;
   public void setTimeCreated(Timestamp value) ;
   public Timestamp getTimeCreated() ;
   public void setTimeExpired(Timestamp value) ;
   public Timestamp getTimeExpired() ;
   public void setTimeUpdated(Timestamp value) ;
   public Timestamp getTimeUpdated() ;

}
