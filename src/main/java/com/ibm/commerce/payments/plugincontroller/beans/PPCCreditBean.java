package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.ECAbstractEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * CMP entity for a credit against a payment instruction and a payment. Relationships are set in
 * ejbPostCreate because CMR fields cannot be set during ejbCreate.
 */
public abstract class PPCCreditBean extends ECAbstractEntityBean implements
        EntityBean, PPCCreditData.Store {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private EntityContext myEntityCtx = null;

    /**
     * Implementation of getter method for persistent property: creditId
     */
    @Override
    public abstract Long getCreditId();

    /**
     * Implementation of setter method for persistent property: creditId
     */
    @Override
    public abstract void setCreditId(Long newValue);

    /**
     * Implementation of getter method for persistent property: creditedAmount
     */
    @Override
    public abstract java.math.BigDecimal getCreditedAmount();

    /**
     * Implementation of setter method for persistent property: creditedAmount
     */
    @Override
    public abstract void setCreditedAmount(java.math.BigDecimal newValue);

    /**
     * Implementation of getter method for persistent property: creditingAmount
     */
    @Override
    public abstract java.math.BigDecimal getCreditingAmount();

    /**
     * Implementation of setter method for persistent property: creditingAmount
     */
    @Override
    public abstract void setCreditingAmount(java.math.BigDecimal newValue);

    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    /**
     * Implementation of setter method for persistent property: expectedAmount
     */
    @Override
    public abstract void setExpectedAmount(java.math.BigDecimal newValue);

    /**
     * Implementation of getter method for persistent property: expectedAmount
     */
    @Override
    public abstract java.math.BigDecimal getExpectedAmount();

    /**
     * Implementation of setter method for persistent property: markForDelete
     */
    @Override
    public abstract void setMarkForDelete(java.lang.Boolean newValue);

    /**
     * Implementation of getter method for persistent property: markForDelete
     */
    @Override
    public abstract java.lang.Boolean getMarkForDelete();

    /**
     * Implementation of setter method for persistent property: optCounter
     */
    @Override
    public abstract void setOptCounter(short newValue);

    /**
     * Implementation of getter method for persistent property: optCounter
     */
    @Override
    public abstract short getOptCounter();

    /**
     * Implementation of setter method for persistent property: payment
     */
    public abstract void setPayment(PPCPaymentLocal newValue);

    /**
     * Implementation of setter method for persistent property: paymentId
     */
    public abstract void setPaymentId(Long newValue);

    /**
     * Implementation of getter method for persistent property: paymentId
     */
    @Override
    public abstract Long getPaymentId();

    /**
     * Implementation of setter method for persistent property:
     * paymentInstruction
     */
    public abstract void setPaymentInstruction(PPCPayInstLocal newValue);

    /**
     * Implementation of getter method for persistent property:
     * paymentInstruction
     * 
     * @return PPCPayInstLocal
     */
    public abstract PPCPayInstLocal getPaymentInstruction();

    /**
     * Implementation of setter method for persistent property:
     * paymentInstructionId
     */
    public abstract void setPaymentInstructionId(Long newValue);

    /**
     * Implementation of getter method for persistent property:
     * paymentInstructionId
     */
    @Override
    public abstract Long getPaymentInstructionId();

    /**
     * Implementation of setter method for persistent property:
     * paymentTransactions
     * 
     * @param newValue
     *            Collection
     */
    public abstract void setPaymentTransactions(Collection newValue);

    /**
     * Implementation of getter method for persistent property:
     * paymentTransactions
     * 
     * @return Collection
     */
    public abstract java.util.Collection getPaymentTransactions();

    /**
     * Implementation of setter method for persistent property:
     * reversingCreditedAmount
     */
    @Override
    public abstract void setReversingCreditedAmount(
            java.math.BigDecimal newValue);

    /**
     * Implementation of getter method for persistent property:
     * reversingCreditedAmount
     */
    @Override
    public abstract java.math.BigDecimal getReversingCreditedAmount();

    /**
     * Implementation of setter method for persistent property: timeCreated
     */
    @Override
    public abstract void setTimeCreated(java.sql.Timestamp newValue);

    /**
     * Implementation of getter method for persistent property: timeCreated
     */
    @Override
    public abstract java.sql.Timestamp getTimeCreated();

    /**
     * Implementation of setter method for persistent property: timeUpdated
     */
    @Override
    public abstract void setTimeUpdated(java.sql.Timestamp newValue);

    /**
     * Implementation of getter method for persistent property: timeUpdated
     */
    @Override
    public abstract java.sql.Timestamp getTimeUpdated();

    /**
     * Copies the dirty fields of the specified data object to this entity's
     * CMP attributes and throws if the optimistic counter has changed.
     * 
     * @param data
     */
    public void setPPCCreditData(PPCCreditData data)
            throws FieldChangedException {
        // Unlike the batch bean, only optCounter is checked, so other stale fields pass without
        // error. The dirty fields are applied only after the check has passed.
        if (!data.getIsoptCounterDirty())
            if (getOptCounter() != data.getOptCounter())
                throw new FieldChangedException();
        data.copyTo(this);
    }

    /**
     * Creates a data object containing this entity's attributes.
     * 
     * @return PPCCreditData
     */
    public PPCCreditData getPPCCreditData() {
        return new PPCCreditData(this);
    }

    /**
     * Implementation of getter method for persistent property: payment
     */
    public abstract PPCPaymentLocal getPayment();

    /**
     * Returns the value of <code>EJBContext.getPrimaryKey()</code>.
     */
    public Object getPrimaryKey() {
        return getEntityContext().getPrimaryKey();
    }

    /**
     * Implementation of setter method for persistent property: state
     */
    @Override
    public abstract void setState(Short newValue);

    /**
     * Implementation of getter method for persistent property: state
     */
    @Override
    public abstract Short getState();

    public void ejbActivate() {
    }

    /**
     * @param expectedAmount
     * @param piLocal
     * @param paymentLocal
     * @return PPCCreditKey
     */
    public PPCCreditKey ejbCreate(BigDecimal expectedAmount,
            PPCPayInstLocal piLocal, PPCPaymentLocal paymentLocal)
            throws CreateException {
        try {
            ECKeyManager km = ECKeyManager.singleton();
            // The key comes from the "ppccredit" sequence; any failure is rethrown as an unchecked
            // EJBException.
            Long key = km.getNextKey("ppccredit");
            this.setCreditId(key);
        } catch (Exception ne) {
            throw new EJBException(ne);
        }

        // The expected amount is stored as given, with no null or sign check here.
        this.setExpectedAmount(expectedAmount);
        // The credited, crediting and reversing amounts all start at ZERO_AMOUNT, and the state
        // starts at 0.
        this.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
        this.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
        this.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
        this.setState(new Short((short) 0));
        this.setMarkForDelete(Boolean.FALSE);
        this.setTimeCreated(new Timestamp(System.currentTimeMillis()));
        // Update time shares the create-time Timestamp object, so both are the same instant at
        // creation.
        this.setTimeUpdated(this.getTimeCreated());
        return null;
    }

    @Override
    public void ejbLoad() {
        super.ejbLoad();
    }

    public void ejbPassivate() {
    }

    /**
     * @param expectedAmount
     * @param piLocal
     * @param paymentLocal
     */
    public void ejbPostCreate(BigDecimal expectedAmount,
            PPCPayInstLocal piLocal, PPCPaymentLocal paymentLocal)
            throws CreateException {
        // The relationships are set here rather than in ejbCreate because the entity must exist
        // before CMR fields can be set. A null argument leaves that relationship unset.
        setPaymentInstruction(piLocal);
        setPayment(paymentLocal);
    }

    public void ejbRemove() throws RemoveException {
    }

    @Override
    public void ejbStore() {
        super.ejbStore();
    }

    /**
     * @param data
     * @return PPCCreditData
     */
    public PPCCreditData syncPPCCreditData(PPCCreditData data) {
        // Dirty fields are applied with no optCounter check, unlike setPPCCreditData.
        data.copyTo(this);
        return (getPPCCreditData());
    }

    public void unsetEntityContext() {
        myEntityCtx = null;
    }
}
