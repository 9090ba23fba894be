/*
 * Container-managed entity bean for a payment record; the container implements its abstract
 * accessors. The amount-based ejbCreate takes a new id from ECKeyManager's "ppcpayment" counter,
 * starts every running amount at zero and stamps both times. ejbPostCreate then links the payment
 * instruction. Bulk reads and writes go through PPCPaymentData, and setPPCPaymentData rejects data
 * whose clean opt counter is stale.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

/**
 * Implementing PPCPaymentData.Store lets data.copyTo(this) write the value object's fields
 * straight into this bean's setters.
 */
public abstract class PPCPaymentBean
       extends com.ibm.commerce.base.objects.ECAbstractEntityBean
       implements javax.ejb.EntityBean, com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData.Store
{
  private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  public abstract void setApprovalTransactionId(java.lang.Long approvalTransactionId);

  public abstract java.lang.Long getApprovalTransactionId();

  public abstract void setApprovedAmount(java.math.BigDecimal approvedAmount);

  public abstract java.math.BigDecimal getApprovedAmount();

  public abstract void setApprovingAmount(java.math.BigDecimal approvingAmount);

  public abstract java.math.BigDecimal getApprovingAmount();

  public abstract void setAvsCommonCode(java.lang.Short avsCommonCode);

  public abstract java.lang.Short getAvsCommonCode();

  public abstract void setCreditedAmount(java.math.BigDecimal creditedAmount);

  public abstract java.math.BigDecimal getCreditedAmount();

  public abstract void setCreditingAmount(java.math.BigDecimal creditingAmount);

  public abstract java.math.BigDecimal getCreditingAmount();

  public abstract void setDependentCredits(java.util.Collection dependentCredits);

  public abstract java.util.Collection getDependentCredits();

  public abstract void setDepositedAmount(java.math.BigDecimal depositedAmount);

  public abstract java.math.BigDecimal getDepositedAmount();

  public abstract void setDepositingAmount(java.math.BigDecimal depositingAmount);

  public abstract java.math.BigDecimal getDepositingAmount();

  /**
   * Stores the container's context; getPrimaryKey reads the key from it until unsetEntityContext
   * clears it.
   */
  public void setEntityContext(javax.ejb.EntityContext ctx)
  {
    myEntityCtx = ctx;
  }

  public javax.ejb.EntityContext getEntityContext()
  {
    return this.myEntityCtx;
  }

  private javax.ejb.EntityContext myEntityCtx;

  public abstract void setExpectedAmount(java.math.BigDecimal expectedAmount);

  public abstract java.math.BigDecimal getExpectedAmount();

  public abstract void setMarkForDelete(java.lang.Boolean markForDelete);

  public abstract java.lang.Boolean getMarkForDelete();

  /**
   * Optimistic counter that setPPCPaymentData compares against incoming data.
   */
  public abstract void setOptCounter(short optCounter);

  public abstract short getOptCounter();

  public abstract void setPaymentId(java.lang.Long paymentId);

  public abstract java.lang.Long getPaymentId();

  public abstract void setPaymentInstruction(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal paymentInstruction);

  public abstract com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal getPaymentInstruction();

  public abstract void setPaymentTransactions(java.util.Collection paymentTransactions);

  public abstract java.util.Collection getPaymentTransactions();

  public abstract void setReversingApprovedAmount(java.math.BigDecimal reversingApprovedAmount);

  public abstract java.math.BigDecimal getReversingApprovedAmount();

  public abstract void setReversingDepositedAmount(java.math.BigDecimal reversingDepositedAmount);

  public abstract java.math.BigDecimal getReversingDepositedAmount();

  public abstract void setTimeCreated(java.sql.Timestamp timeCreated);

  public abstract java.sql.Timestamp getTimeCreated();

  public abstract void setTimeExpired(java.sql.Timestamp timeExpired);

  public abstract java.sql.Timestamp getTimeExpired();

  public abstract void setTimeUpdated(java.sql.Timestamp timeUpdated);

  public abstract java.sql.Timestamp getTimeUpdated();

  /**
   * Example: the bean holds counter 5. Data carrying a clean counter 4 throws
   * FieldChangedException, while a clean counter 5, or any dirty counter, copies all fields.
   */
  public void setPPCPaymentData(PPCPaymentData data) throws FieldChangedException
  {
    // Only a clean counter is compared; one the caller marked dirty skips the check. The
    // comparison runs before copyTo, so a rejected update leaves the bean unchanged.
    if (!data.getIsoptCounterDirty())
    { // A clean opt counter in the input must still match the bean's
      if (getOptCounter() != data.getOptCounter())
      { // The bean was updated in the meantime
        throw new FieldChangedException();
      }
    }
    data.copyTo(this);
  }

  /**
   * Builds a new PPCPaymentData from this bean on every call.
   */
  public PPCPaymentData getPPCPaymentData()
  {
    return new PPCPaymentData(this);
  }

  public abstract void setPaymentInstructionId(java.lang.Long paymentInstructionId);

  public abstract java.lang.Long getPaymentInstructionId();

  /**
   * Taken from the entity context, so calling it after unsetEntityContext dereferences null.
   */
  public Object getPrimaryKey()
  {
    return getEntityContext().getPrimaryKey();
  }

  public abstract void setReversingCreditedAmount(java.math.BigDecimal reversingCreditedAmount);

  public abstract java.math.BigDecimal getReversingCreditedAmount();

  public abstract void setState(java.lang.Short state);

  public abstract java.lang.Short getState();

  public void ejbActivate()
  {
  }

  /**
   * Returns null, as container-managed create methods do; the container derives the key from the
   * CMP fields set here. piLocal is applied only in the matching ejbPostCreate.
   */
  public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey ejbCreate(java.math.BigDecimal expectedAmount, com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal piLocal) throws CreateException
  {
    try
    {
      // The key must be assigned first, because it identifies the row this create inserts.
      ECKeyManager km = ECKeyManager.singleton();
      setPaymentId(km.getNextKey("ppcpayment"));
    }
    catch (Exception e)
    {
      // Any key-allocation failure is wrapped in EJBException, so it surfaces as a system
      // exception rather than a CreateException.
      throw new EJBException (e);
    }

    // Only the expected amount comes from the caller. The state starts at 0 and the AVS code at
    // -1.
    setExpectedAmount(expectedAmount);
    setState(new Short((short) 0));
    setAvsCommonCode(new Short((short) -1));
    // All nine running amounts start at ZERO_AMOUNT, so later arithmetic on them never meets a
    // null.
    setApprovingAmount(PPCConstants.ZERO_AMOUNT);
    setApprovedAmount(PPCConstants.ZERO_AMOUNT);
    setDepositedAmount(PPCConstants.ZERO_AMOUNT);
    setDepositingAmount(PPCConstants.ZERO_AMOUNT);
    setReversingApprovedAmount(PPCConstants.ZERO_AMOUNT);
    setReversingDepositedAmount(PPCConstants.ZERO_AMOUNT);
    setCreditedAmount(PPCConstants.ZERO_AMOUNT);
    setCreditingAmount(PPCConstants.ZERO_AMOUNT);
    setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
    setMarkForDelete(Boolean.FALSE);
    setTimeCreated(new Timestamp(System.currentTimeMillis()));
    // Reads back the creation time, so both timestamps hold exactly the same value on a new row.
    setTimeUpdated(getTimeCreated());

    return null;
  }

  /**
   * Key-only create. No other field is initialised, and the paired ejbPostCreate links nothing.
   */
  public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey ejbCreate(java.lang.Long paymentId) throws CreateException
  {
    setPaymentId(paymentId);

    return null;
  }

  public void ejbLoad()
  {
    super.ejbLoad();
  }

  public void ejbPassivate()
  {
  }

  /**
   * The instruction relation is set here, not in ejbCreate, because relationship fields can be set
   * only once the entity has its identity.
   */
  public void ejbPostCreate(java.math.BigDecimal expectedAmount, com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal piLocal) throws CreateException
  {
    setPaymentInstruction(piLocal);
  }

  public void ejbPostCreate(java.lang.Long paymentId) throws CreateException
  {
  }

  public void ejbRemove()throws javax.ejb.RemoveException
  {
  }

  public void ejbStore()
  {
    super.ejbStore();
  }

  /**
   * Copies with no opt counter check, unlike setPPCPaymentData, then returns a fresh snapshot of
   * the result.
   */
  public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData syncPPCPaymentData(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData data)
  {
    data.copyTo(this);
    return getPPCPaymentData();
  }

  /**
   * After this, getPrimaryKey has no context to read from.
   */
  public void unsetEntityContext()
  {
    myEntityCtx = null;
  }

}
