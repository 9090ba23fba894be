/*
 * Maps one payment transaction as an abstract container-managed entity bean, whose abstract
 * accessors the container implements. Creation takes a new key from ECKeyManager and fills
 * defaults in ejbCreate, then links the payment, the credit and the batch id in ejbPostCreate. The
 * bean implements PPCPayTranData.Store, so snapshot objects read it through getPPCPayTranData.
 * Snapshots write back through setPPCPayTranData, which checks optCounter first, or through
 * syncPPCPayTranData, which does not.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.ECAbstractEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EntityContext;

public abstract class PPCPayTranBean extends  ECAbstractEntityBean implements javax.ejb.EntityBean
        , PPCPayTranData.Store	
{
    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";

	/**
	 * Set and cleared by the container through setEntityContext and unsetEntityContext;
	 * getPrimaryKey dereferences it, so it throws NullPointerException while this is null.
	 */
	private EntityContext myEntityCtx; 

    public abstract void setCredit(PPCCreditLocal acredit);

    public abstract PPCCreditLocal getCredit();

    public abstract void setCreditId(java.lang.Long acreditId);

    public abstract java.lang.Long getCreditId();

    public void setEntityContext(javax.ejb.EntityContext ctx)
    {
    	myEntityCtx = ctx; 
    }

    public javax.ejb.EntityContext getEntityContext()
    {
     	return myEntityCtx; 
    }

    public abstract void setExtendedData(java.util.Collection aextendedData) ;

    public abstract java.util.Collection getExtendedData();

    public abstract void setMarkForDelete(java.lang.Boolean amarkForDelete);

    public abstract java.lang.Boolean getMarkForDelete();

    public abstract void setOptCounter(short avalue);

    public abstract short getOptCounter();

    public abstract void setPayment(PPCPaymentLocal apayment);

    public abstract PPCPaymentLocal getPayment();

    public abstract void setPaymentId(java.lang.Long apaymentId);

    public abstract java.lang.Long getPaymentId();

    public abstract void setPaymentTransactionId(java.lang.Long apaymentTransactionId);

    public abstract java.lang.Long getPaymentTransactionId();

    public abstract void setProcessedAmount(java.math.BigDecimal aprocessedAmount);

    public abstract java.math.BigDecimal getProcessedAmount();

    public abstract void setReasonCode(java.lang.String areasonCode);

    public abstract java.lang.String getReasonCode();

    public abstract void setReferenceNumber(java.lang.String areferenceNumber);

    public abstract java.lang.String getReferenceNumber();

    public abstract void setRequestedAmount(java.math.BigDecimal arequestedAmount);

    public abstract java.math.BigDecimal getRequestedAmount();

    public abstract void setResponseCode(java.lang.String aresponseCode);

    public abstract java.lang.String getResponseCode();

    public abstract void setState(java.lang.Short astate);

    public abstract java.lang.Short getState();

    public abstract void setTimeCreated(java.sql.Timestamp atimeCreated);

    public abstract java.sql.Timestamp getTimeCreated();

    public abstract void setTimeUpdated(java.sql.Timestamp atimeUpdated);

    public abstract java.sql.Timestamp getTimeUpdated();

    public abstract void setTrackingId(java.lang.String atrackingId);

    public abstract java.lang.String getTrackingId();

    public abstract void setTransactionType(java.lang.Short atransactionType);

    public abstract java.lang.Short getTransactionType();

    /**
     * Bulk update from a snapshot. If the caller did not set optCounter, the snapshot's counter
     * must still equal the bean's, and a mismatch throws FieldChangedException. The check runs
     * before copyTo, so a rejected snapshot leaves the bean unchanged.
     */
    public void setPPCPayTranData(PPCPayTranData adata) throws com.ibm.etools.ejb.client.runtime.FieldChangedException
    {
    	// Example: the bean holds counter 5 and an earlier snapshot still holds 4 without
    	// setOptCounter having been called, so the exception is thrown. If the caller had set the
    	// counter, its value is copied without any comparison.
    	if (!adata.getIsoptCounterDirty()
    	    && getOptCounter()!=adata.getOptCounter())
    	{
    		throw new com.ibm.etools.ejb.client.runtime.FieldChangedException();
    	}
    	adata.copyTo(this);
    }

    /**
     * Each call builds a fresh snapshot with all flags lowered, so edits to a returned object
     * reach the bean only when it is passed back in.
     */
    public PPCPayTranData getPPCPayTranData()
    {
    	return new PPCPayTranData(this);
    }

    public Object getPrimaryKey()
    {
    	return this.getEntityContext().getPrimaryKey(); 
    }

    public abstract void setBatchId(java.lang.Long abatchId);

    public abstract java.lang.Long getBatchId();

    public void ejbActivate()
	{			
	}

    /**
     * apayment and acredit are applied in the matching ejbPostCreate, because relationship fields
     * can only be assigned after ejbCreate has returned; abatchId is also applied there.
     */
    public PPCPayTranKey ejbCreate(java.lang.Short atransactionType,java.math.BigDecimal arequestedAmount,java.lang.Short astate,PPCPaymentLocal apayment,PPCCreditLocal acredit,java.lang.Long abatchId) throws javax.ejb.CreateException
	{
	    // Any failure while getting the key, checked or not, becomes an unchecked EJBException
	    // instead of the declared CreateException.
	    try
	    {
	        ECKeyManager    keyMgr;
	        keyMgr = ECKeyManager.singleton();

	        this.setPaymentTransactionId(keyMgr.getNextKey("ppcpaytran"));
	    }
	    catch (Exception exc)
	    {
	    	throw new EJBException(exc);
	    }
	    this.setTransactionType(atransactionType);
	    this.setRequestedAmount(arequestedAmount);
	    this.setProcessedAmount(PPCConstants.ZERO_AMOUNT);
	    // State must lie in the range 0 to 4, and null or out-of-range input becomes 0: 7 or -1
	    // gives 0, while 3 is kept.
	    if (astate == null
	            || astate.intValue() < 0
	            || astate.intValue() > 4)
	        astate = new Short((short) 0);
	    this.setState(astate);
	    this.setResponseCode("");
	    this.setReasonCode("");
	    this.setReferenceNumber("");
	    this.setTrackingId("");
	    this.setMarkForDelete(Boolean.FALSE);
	    this.setTimeCreated(new Timestamp(System.currentTimeMillis()));
	    // timeUpdated gets the same Timestamp object as timeCreated, so both start out equal.
	    this.setTimeUpdated(this.getTimeCreated());
		// Container-managed beans return null from ejbCreate; the container builds the key from
		// the paymentTransactionId set above.
		return null;
	}

    /**
     * Only the id is set here; every other field keeps whatever initial value the container gives
     * it.
     */
    public PPCPayTranKey ejbCreate(java.lang.Long apaymentTransactionId) throws javax.ejb.CreateException
	{
	    this.setPaymentTransactionId(apaymentTransactionId);
		return null;
	}

    public void ejbLoad ()
    {
		super.ejbLoad();
    }

    public void ejbPassivate()
    {
    }

    public void ejbPostCreate(java.lang.Short atransactionType,java.math.BigDecimal arequestedAmount,java.lang.Short astate,PPCPaymentLocal apayment,PPCCreditLocal acredit,java.lang.Long abatchId) throws javax.ejb.CreateException
    {
	    this.setPayment(apayment);

	    this.setCredit(acredit);
	    
        this.setBatchId(abatchId);
    }

    public void ejbPostCreate(java.lang.Long apaymentTransactionId) throws javax.ejb.CreateException
    {
    	// Do nothing.
    }

    public void ejbRemove() throws javax.ejb.RemoveException
    {   // default implementation does nothing
    }

    public void ejbStore ()
    {
		super.ejbStore();
    }

    /**
     * Unlike setPPCPayTranData, this skips the optCounter comparison, so a stale snapshot still
     * overwrites the flagged fields. It then returns a new snapshot of the bean's stored values.
     */
    public PPCPayTranData syncPPCPayTranData(PPCPayTranData from)
    {
    	from.copyTo(this);
    	return this.getPPCPayTranData();
    }

    public void unsetEntityContext()
    {
    	myEntityCtx = null; 
    }

}
