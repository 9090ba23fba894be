/*
 * Carries one payment transaction's values between the PPCPayTran entity, a persistent Store and
 * callers, using the same dirty-flag scheme as the instruction data bean. Each setter raises its
 * own flag and the inherited isDirty, and copyTo writes only the flagged fields to a Store. The
 * related credit, payment and batch are held as ids. initialize(PPCPayTran) reduces the entity's
 * related objects to those ids, while initialize(Store) reads the ids from the Store. creditId and
 * paymentId have no setters and never pass through copyTo, whereas batchId can be set and is
 * written back.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

import com.ibm.commerce.edp.utils.Constants;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This class holds the payment transaction data of payment and order instructions excluding extended data.
 */
public class PPCPayTranData extends com.ibm.etools.ejb.client.runtime.AbstractEntityData
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Starting capacity of the StringBuffer in toString; the buffer grows past it when needed.
	 */
	private static final int INIT_SIZE = 1024;

	private Timestamp timeUpdated;
	private String reasonCode;
	private Timestamp timeCreated;
	private String responseCode;
	private String trackingId;
	private BigDecimal processedAmount;
	private BigDecimal requestedAmount;
	/**
	 * Filled only by the two initialize methods, from the Store or from the entity's credit
	 * relation. Without a setter or a copyTo branch, this bean cannot change which credit the
	 * transaction points to.
	 */
	private Long creditId;
	/**
	 * Loaded like creditId, from the Store or from the entity's payment, and never written back by
	 * copyTo.
	 */
	private Long paymentId;
	private Boolean markForDelete;
	private Long paymentTransactionId;
	private String referenceNumber; 
	/**
	 * Primitive, so it reads 0 before any load or set, and copyTo never sends null for it.
	 */
	private short optCounter;
	private Short state;
	private Short transactionType;
	// ID of the batch that this transaction belongs to
	private Long batchId;

    /**
     * 
     * @return Long credit id
     */
    public Long getCreditId()
    {
        // Null when the transaction was loaded from an entity that had no credit.
        return this.creditId;
    }

    public void setMarkForDelete(Boolean value)
    {
        this.markForDelete = value;
		// Raising isDirty as well as the field's flag is needed, because copyTo looks at no
		// per-field flag while isDirty is false. Every setter here repeats these two steps.
		this.ismarkForDeleteDirty = true;
		isDirty = true;
	}

    public Boolean getMarkForDelete()
    {
        return markForDelete;
    }
   
    /**
     * @param value The optCounter to set.
     */
    public void setOptCounter(short value)
	{
		this.optCounter = value;
		this.isoptCounterDirty = true;
		isDirty = true;
	}
       
    /**
     * @return Returns the optCounter.
     */
    public short getOptCounter()
	{
		return optCounter;
	}

	public Long getPaymentId()
	{
		return this.paymentId;
	}
	
    public void setPaymentTransactionId(Long value)
    {
        this.paymentTransactionId = value;
		this.ispaymentTransactionIdDirty = true;
		isDirty = true;
	}

    public Long getPaymentTransactionId()
    {
        return paymentTransactionId;
    }

	public Long getPaymentTransactionIdAsLong()
	{
		// Returns the same value as getPaymentTransactionId, null included.
		if (getPaymentTransactionId() != null)
		{
			return getPaymentTransactionId();
		}

		return null;
	}

	public String getPaymentTransactionIdAsString()
	{
		if (getPaymentTransactionId() != null)
		{
			// Gives "1001" for an id of 1001L; with no id the method returns the empty string,
			// which keeps toString's id line blank instead of showing null.
			return getPaymentTransactionId().toString();
		}

		return ""; //$NON-NLS-1$
	}

    public void setProcessedAmount(BigDecimal value)
    {
        this.processedAmount = value;
		this.isprocessedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getProcessedAmount()
    {
        return processedAmount;
    }

    public void setReasonCode(String value)
    {
        this.reasonCode = value;
		this.isreasonCodeDirty = true;
		isDirty = true;
	}

    public String getReasonCode()
    {
        return reasonCode;
    }
    
    public void setReferenceNumber(String value)
    {
        this.referenceNumber = value;
		this.isreferenceNumberDirty = true;
		isDirty = true;
	}

    public String getReferenceNumber()
    {
        return referenceNumber;
    }

    public void setRequestedAmount(BigDecimal value)
    {
        this.requestedAmount = value;
		this.isrequestedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getRequestedAmount()
    {
        return requestedAmount;
    }

    public void setResponseCode(String value)
    {
        this.responseCode = value;
		this.isresponseCodeDirty = true;
		isDirty = true;
	}

    public String getResponseCode()
    {
        return responseCode;
    }

    public void setState(Short value)
    {
        this.state = value;
		this.isstateDirty = true;
		isDirty = true;
	}

    public Short getState()
    {
        return state;
    }

    public void setTimeCreated(Timestamp value)
    {
        this.timeCreated = value;
		this.istimeCreatedDirty = true;
		isDirty = true;
	}

    public Timestamp getTimeCreated()
    {
        return timeCreated;
    }

    public void setTimeUpdated(Timestamp value)
    {
        this.timeUpdated = value;
		this.istimeUpdatedDirty = true;
		isDirty = true;
	}

    public Timestamp getTimeUpdated()
    {
        return timeUpdated;
    }
    
	public void setTrackingId(String value)
	{
		this.trackingId = value;
		this.istrackingIdDirty = true;
		isDirty = true;
	}
	
	public String getTrackingId()
	{
		return this.trackingId;
	}
		

    public void setTransactionType(Short value)
    {
        this.transactionType = value;
		this.istransactionTypeDirty = true;
		isDirty = true;
	}

    public Short getTransactionType()
    {
        return transactionType;
    }

	/**
	 * @return the batchId
	 */
	public Long getBatchId()
	{
		return batchId;
	}

	/**
	 * @param value
	 *            the new value for the batchId to set
	 */
	public void setBatchId(Long value)
	{
		// Unlike creditId and paymentId, the batch id can be changed here, and copyTo then writes
		// it through Store.setBatchId.
		this.batchId = value;
		this.isbatchIdDirty = true;
		isDirty = true;
	}

	/**
	 * Prints a title, a dashed rule and one padded label-value line per transaction column. Nulls
	 * show as the text null, except the id, which shows as an empty value. None of the related
	 * credit, payment or batch ids are printed.
	 */
	@Override
	public String toString()
    {

        StringBuffer buffer = new StringBuffer(INIT_SIZE);

        // dump transaction

        buffer.append(Constants.NEW_LINE);

        buffer.append("PaymentTransaction Data").append(Constants.NEW_LINE);

        buffer.append("---------------------------------------------").append(Constants.NEW_LINE);

        buffer.append("id:                      ").append(getPaymentTransactionIdAsString()).append(Constants.NEW_LINE);

        buffer.append("transaction type:        ").append(transactionType).append(Constants.NEW_LINE);

        buffer.append("state:                   ").append(this.state).append(Constants.NEW_LINE);

        buffer.append("requested amount:        ").append(requestedAmount).append(Constants.NEW_LINE);
        
        buffer.append("processed amount:        ").append(processedAmount).append(Constants.NEW_LINE);
        
        buffer.append("tracking id:             ").append(trackingId).append(Constants.NEW_LINE);

        buffer.append("reference number:        ").append(referenceNumber).append(Constants.NEW_LINE);

        buffer.append("response code:           ").append(responseCode).append(Constants.NEW_LINE);
        
        buffer.append("reason code:             ").append(reasonCode).append(Constants.NEW_LINE);
        
        buffer.append("time created:            ").append(timeCreated).append(Constants.NEW_LINE);

        buffer.append("time updated:            ").append(timeUpdated).append(Constants.NEW_LINE);

        return buffer.toString();
    }
	
	/**
	 * 
	 * @param initializer
	 */
	public void initialize(PPCPayTran initializer)
	{
		// Copies scalar fields by reference, and the batch by its id. Extended data is not carried over.
		this.processedAmount = initializer.getProcessedAmount();
		this.trackingId = initializer.getTrackingId();
		this.timeUpdated = initializer.getTimeUpdated();
		this.timeCreated = initializer.getTimeCreated();
		this.requestedAmount = initializer.getRequestedAmount();
		this.reasonCode = initializer.getReasonCode();
		// A transaction without a credit yields a null id instead of a NullPointerException;
		// getCredit is called once for the test and again for the id.
		this.creditId = 
			initializer.getCredit() == null ? null : initializer.getCredit().getCreditId();
		this.paymentId = 
			initializer.getPayment() == null ? null : initializer.getPayment().getPaymentId();
		this.responseCode = initializer.getResponseCode();
		this.markForDelete = initializer.getMarkForDelete();
		this.paymentTransactionId = initializer.getPaymentTransactionId();
		this.referenceNumber = initializer.getReferenceNumber();
		this.optCounter = initializer.getOptCounter();
		this.state = initializer.getState();
		this.transactionType = initializer.getTransactionType();
		// Reads the id through the batch's getBatchID, and leaves it null when no batch is linked.
		this.batchId = initializer.getBatch() == null ? null : initializer.getBatch().getBatchID();
	}
    /**
     * One flag per field, false until the matching setter runs; copyTo and the getIs...Dirty
     * methods read them.
     */
    private boolean istimeUpdatedDirty = false;
    private boolean isreasonCodeDirty = false;
    private boolean istimeCreatedDirty = false;
    private boolean isresponseCodeDirty = false;
    private boolean istrackingIdDirty = false;
    private boolean isprocessedAmountDirty = false;
    private boolean isrequestedAmountDirty = false;
    private boolean iscreditIdDirty = false;
    private boolean ispaymentIdDirty = false;
    private boolean ismarkForDeleteDirty = false;
    private boolean ispaymentTransactionIdDirty = false;
    private boolean isreferenceNumberDirty = false;
    private boolean isoptCounterDirty = false;
    private boolean isstateDirty = false;
    private boolean istransactionTypeDirty = false;
    private boolean isbatchIdDirty = false;

    public PPCPayTranData()
    {
    }

    /**
     * super(aStore) goes first, then initialize(aStore) resolves to the protected Store overload
     * and loads every field, credit and payment ids included, with all flags false.
     */
    public PPCPayTranData(Store aStore)
    {
    	super(aStore);
		initialize(aStore);
    }
    
    public boolean getIscreditIdDirty()
    {
    	return iscreditIdDirty; 
    }

    public boolean getIsmarkForDeleteDirty()
    {
    	return ismarkForDeleteDirty; 
    }

    public boolean getIsoptCounterDirty()
    {
    	return isoptCounterDirty; 
    }

    public boolean getIspaymentIdDirty()
    {
    	return ispaymentIdDirty; 
    }

    public boolean getIspaymentTransactionIdDirty()
    {
    	return ispaymentTransactionIdDirty; 
    }

    public boolean getIsprocessedAmountDirty()
    {
    	return isprocessedAmountDirty; 
    }

    public boolean getIsreasonCodeDirty()
    {
    	return isreasonCodeDirty; 
    }

    public boolean getIsreferenceNumberDirty()
    {
    	return isreferenceNumberDirty; 
    }

    public boolean getIsrequestedAmountDirty()
    {
    	return isrequestedAmountDirty; 
    }

    public boolean getIsresponseCodeDirty()
    {
    	return isresponseCodeDirty; 
    }

    public boolean getIsstateDirty()
    {
    	return isstateDirty; 
    }

    public boolean getIstimeCreatedDirty()
    {
    	return istimeCreatedDirty; 
    }

    public boolean getIstimeUpdatedDirty()
    {
    	return istimeUpdatedDirty; 
    }

    public boolean getIstrackingIdDirty()
    {
    	return istrackingIdDirty; 
    }

    public boolean getIstransactionTypeDirty()
    {
    	return istransactionTypeDirty; 
    }

    public boolean getIsbatchIdDirty()
    {
    	return isbatchIdDirty; 
    }

    public void copyTo(Store aStore)
    {
    	// If nothing is dirty, don't copy.
    	if (!isDirty) return;
    	
		// Example: after new PPCPayTranData(store), setState(s) and setResponseCode(r), exactly
		// two calls are made, store.setResponseCode(r) and then store.setState(s), in this
		// method's order and not in the order of the setter calls.
		if (isprocessedAmountDirty)
			aStore.setProcessedAmount(processedAmount);
		if (istrackingIdDirty)
			aStore.setTrackingId(trackingId);
		if (istimeUpdatedDirty)
			aStore.setTimeUpdated(timeUpdated);
		if (istimeCreatedDirty)
			aStore.setTimeCreated(timeCreated);
		if (isrequestedAmountDirty)
			aStore.setRequestedAmount(requestedAmount);
		if (isreasonCodeDirty)
			aStore.setReasonCode(reasonCode);
		if (isresponseCodeDirty)
			aStore.setResponseCode(responseCode);
		if (ismarkForDeleteDirty)
			aStore.setMarkForDelete(markForDelete);
		if (ispaymentTransactionIdDirty)
			aStore.setPaymentTransactionId(paymentTransactionId);
		if (isreferenceNumberDirty)
			aStore.setReferenceNumber(referenceNumber);
		if (isoptCounterDirty)
			aStore.setOptCounter(optCounter);
		if (isstateDirty)
			aStore.setState(state);
		if (istransactionTypeDirty)
			aStore.setTransactionType(transactionType);
        // Only the batch id among the three related ids is written back, because the Store offers
        // a setter only for it.
        if (isbatchIdDirty)
            aStore.setBatchId(batchId);
    }

/**
 * Takes every field the Store can read from the entity, without marking anything dirty.
 */
protected void initialize(Store aStore)
{
	// Overwrites every field but leaves the flags untouched, so a field changed by a setter before
	// a reload keeps its flag, and copyTo then writes the reloaded value.
	processedAmount = aStore.getProcessedAmount();
	trackingId = aStore.getTrackingId();
	timeUpdated = aStore.getTimeUpdated();
	timeCreated = aStore.getTimeCreated();
	requestedAmount = aStore.getRequestedAmount();
	reasonCode = aStore.getReasonCode();
	// The credit and payment ids come from Store getters that have no matching setters.
	creditId = aStore.getCreditId();
	paymentId = aStore.getPaymentId();
	responseCode = aStore.getResponseCode();
	markForDelete = aStore.getMarkForDelete();
	paymentTransactionId = aStore.getPaymentTransactionId();
	referenceNumber = aStore.getReferenceNumber();
	optCounter = aStore.getOptCounter();
	state = aStore.getState();
	transactionType = aStore.getTransactionType();
	batchId = aStore.getBatchId();
}

    /**
     * Every column has a getter and a setter except creditId and paymentId, which can only be
     * read. The batch id has both, matching setBatchId on the bean.
     */
    public interface Store extends com.ibm.etools.ejb.client.runtime.AbstractEntityData.Store	
    {
		public abstract void setProcessedAmount(java.math.BigDecimal avalue);

		public abstract java.math.BigDecimal getProcessedAmount();

		public abstract void setTrackingId(java.lang.String avalue);

		public abstract java.lang.String getTrackingId();

		public abstract void setTimeUpdated(java.sql.Timestamp avalue);

		public abstract java.sql.Timestamp getTimeUpdated();

		public abstract void setTimeCreated(java.sql.Timestamp avalue);

		public abstract java.sql.Timestamp getTimeCreated();

		public abstract void setRequestedAmount(java.math.BigDecimal avalue);

		public abstract java.math.BigDecimal getRequestedAmount();

		public abstract void setReasonCode(java.lang.String avalue);

		public abstract java.lang.String getReasonCode();

		public abstract java.lang.Long getCreditId();

		public abstract java.lang.Long getPaymentId();

		public abstract void setResponseCode(java.lang.String avalue);

		public abstract java.lang.String getResponseCode();

		public abstract void setMarkForDelete(java.lang.Boolean avalue);

		public abstract java.lang.Boolean getMarkForDelete();

		public abstract void setPaymentTransactionId(java.lang.Long avalue);

		public abstract java.lang.Long getPaymentTransactionId();

		public abstract void setReferenceNumber(java.lang.String avalue);

		public abstract java.lang.String getReferenceNumber();

		public abstract void setOptCounter(short avalue);

		public abstract short getOptCounter();

		public abstract void setState(java.lang.Short avalue);

		public abstract java.lang.Short getState();

		public abstract void setTransactionType(java.lang.Short avalue);

		public abstract java.lang.Short getTransactionType();

		public abstract java.lang.Long getBatchId();
		public abstract void setBatchId(java.lang.Long abatchId);
    }}
