/*
 * Holds a detached copy of one payment transaction's fields, with a dirty flag per field recording
 * which ones the caller changed. The Store constructor fills the fields through initialize without
 * setting any flag. Each setter stores its value and raises both its own flag and the inherited
 * isDirty. copyTo then writes back to a Store only the fields whose flag is raised. PPCPayTranBean
 * implements Store, so a snapshot comes from getPPCPayTranData and goes back through
 * setPPCPayTranData or syncPPCPayTranData. creditId and paymentId are read in but have no setter
 * here, so copyTo never writes them.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

public class PPCPayTranData extends AbstractEntityData
{
   private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";
   
   /**
    * Initial capacity of the StringBuffer built in toString.
    */
   private static final int INIT_SIZE = 1024;

    /**
     * Each value field is paired with a flag that only its own setter sets to true; nothing in
     * this class clears a flag, and initialize leaves them all false.
     */
    private java.sql.Timestamp timeUpdated;
    private boolean istimeUpdatedDirty = false;
    private java.lang.String reasonCode;
    private boolean isreasonCodeDirty = false;
    private java.sql.Timestamp timeCreated;
    private boolean istimeCreatedDirty = false;
    private java.lang.String responseCode;
    private boolean isresponseCodeDirty = false;
    private java.lang.String trackingId;
    private boolean istrackingIdDirty = false;
    private java.math.BigDecimal processedAmount;
    private boolean isprocessedAmountDirty = false;
    private java.math.BigDecimal requestedAmount;
    private boolean isrequestedAmountDirty = false;
    private java.lang.Long creditId;
    private boolean iscreditIdDirty = false;
    private java.lang.Long paymentId;
    private boolean ispaymentIdDirty = false;
    private java.lang.Boolean markForDelete;
    private boolean ismarkForDeleteDirty = false;
    private java.lang.Long paymentTransactionId;
    private boolean ispaymentTransactionIdDirty = false;
    private java.lang.String referenceNumber;
    private boolean isreferenceNumberDirty = false;
    private short optCounter;
    private boolean isoptCounterDirty = false;
    private java.lang.Short state;
    private boolean isstateDirty = false;
    private java.lang.Short transactionType;
    private boolean istransactionTypeDirty = false;
    private java.lang.Long batchId;
    private boolean isbatchIdDirty = false;

    /**
     * With this constructor no field is loaded and no flag is raised, so copyTo writes nothing
     * until a setter is called.
     */
    public PPCPayTranData()
    {
    }

    /**
     * super(aStore) must run first, as Java requires, before initialize copies the Store's values;
     * because no flag is raised, passing this object straight back through copyTo changes nothing.
     */
    public PPCPayTranData(Store aStore)
    {
    	super(aStore);
		initialize(aStore);
    }

    /**
     * creditId has no setter in this class, so its value only ever comes from the Store in
     * initialize.
     */
    public java.lang.Long getCreditId()
    {
    	return creditId; 
    }
    
    /**
     * Nothing in this class assigns this flag, so it stays false.
     */
    public boolean getIscreditIdDirty()
    {
    	return iscreditIdDirty; 
    }

    public boolean getIsmarkForDeleteDirty()
    {
    	return ismarkForDeleteDirty; 
    }

    /**
     * PPCPayTranBean.setPPCPayTranData reads this flag to decide whether to compare the snapshot's
     * optCounter with the bean's.
     */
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

    /**
     * Every setter follows this pattern: store the value, raise the field's flag, then raise
     * isDirty. Setting the value a field already holds still marks it dirty, and null is accepted
     * and later written as null.
     */
    public void setMarkForDelete(java.lang.Boolean avalue)
    {
    	markForDelete = avalue;
    	ismarkForDeleteDirty = true;
		isDirty = true;
    }

    public java.lang.Boolean getMarkForDelete()
    {
    	return markForDelete; 
    }

    /**
     * Calling this setter also makes PPCPayTranBean.setPPCPayTranData skip its counter comparison
     * and copy this counter to the bean.
     */
    public void setOptCounter(short avalue)
    {
    	optCounter = avalue;
    	isoptCounterDirty = true;
		isDirty = true;
    }

    public short getOptCounter()
    {
    	return optCounter; 
    }

    /**
     * Like creditId, paymentId is read-only here: it is loaded by initialize and never written by
     * copyTo.
     */
    public java.lang.Long getPaymentId()
    {
    	return paymentId; 
    }
    
    public void setPaymentTransactionId(java.lang.Long avalue)
    {
    	paymentTransactionId = avalue;
    	ispaymentTransactionIdDirty = true;
		isDirty = true;
    }

    public java.lang.Long getPaymentTransactionId()
    {
    	return paymentTransactionId; 
    }

    /**
     * Reads the id from the key that getPrimaryKey returns, cast to PPCPayTranKey, and not from
     * the paymentTransactionId field that setPaymentTransactionId changes; returns null when there
     * is no key.
     */
    public java.lang.Long getPaymentTransactionIdAsLong()
    {
		if (getPrimaryKey() != null)
    		return ((PPCPayTranKey)getPrimaryKey()).paymentTransactionId ;
    	else
    		return null;
    }

    /**
     * Uses the same key lookup as getPaymentTransactionIdAsLong, but returns an empty string
     * instead of null when there is no key, so toString prints a blank id.
     */
    public java.lang.String getPaymentTransactionIdAsString()
    {
		if (getPrimaryKey() != null)
    		return ((PPCPayTranKey)getPrimaryKey()).paymentTransactionId.toString() ;
    	else
    		return "" ;
    }

    public void setProcessedAmount(java.math.BigDecimal avalue)
    {
    	processedAmount = avalue;
    	isprocessedAmountDirty = true;
		isDirty = true;
    }

    public java.math.BigDecimal getProcessedAmount()
    {
    	return processedAmount; 
    }

    public void setReasonCode(java.lang.String avalue)
    {
    	reasonCode = avalue;
    	isreasonCodeDirty = true;
		isDirty = true;
    }

    public java.lang.String getReasonCode()
    {
    	return reasonCode; 
    }

    public void setReferenceNumber(java.lang.String avalue)
    {
    	referenceNumber = avalue;
    	isreferenceNumberDirty = true;
		isDirty = true;
    }

    public java.lang.String getReferenceNumber()
    {
    	return referenceNumber; 
    }

    public void setRequestedAmount(java.math.BigDecimal avalue)
    {
    	requestedAmount = avalue;
    	isrequestedAmountDirty = true;
		isDirty = true;
    }

    public java.math.BigDecimal getRequestedAmount()
    {
    	return requestedAmount; 
    }

    public void setResponseCode(java.lang.String avalue)
    {
    	responseCode = avalue;
    	isresponseCodeDirty = true;
		isDirty = true;
    }

    public java.lang.String getResponseCode()
    {
    	return responseCode; 
    }

    public void setState(java.lang.Short avalue)
    {
    	state = avalue;
    	isstateDirty = true;
		isDirty = true;
    }

    public java.lang.Short getState()
    {
    	return state; 
    }

    public void setTimeCreated(java.sql.Timestamp avalue)
    {
    	timeCreated = avalue;
    	istimeCreatedDirty = true;
		isDirty = true;
    }

    public java.sql.Timestamp getTimeCreated()
    {
    	return timeCreated; 
    }

    public void setTimeUpdated(java.sql.Timestamp avalue)
    {
    	timeUpdated = avalue;
    	istimeUpdatedDirty = true;
		isDirty = true;
    }

    public java.sql.Timestamp getTimeUpdated()
    {
    	return timeUpdated; 
    }

    public void setTrackingId(java.lang.String avalue)
    {
    	trackingId = avalue;
    	istrackingIdDirty = true;
		isDirty = true;
    }

    public java.lang.String getTrackingId()
    {
    	return trackingId; 
    }

    public void setTransactionType(java.lang.Short avalue)
    {
    	transactionType = avalue;
    	istransactionTypeDirty = true;
		isDirty = true;
    }

    public java.lang.Short getTransactionType()
    {
    	return transactionType; 
    }

    public java.lang.Long getBatchId()
    {
    	return batchId; 
    }
    
    public void setBatchId(java.lang.Long avalue)
    {
    	batchId = avalue;
    	isbatchIdDirty = true;
		isDirty = true;
    }

    public boolean getIsbatchIdDirty()
    {
    	return isbatchIdDirty; 
    }

    /**
     * Writes only the flagged fields, in a fixed order, through the Store's setters. The flags
     * stay raised afterwards, so calling copyTo again writes the same fields again.
     */
    public void copyTo(Store aStore)
    {
    	// If nothing is dirty, don't copy.
    	if (!isDirty) return;
    	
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
		// The counter is written like any other field once its flag is raised; the bean compares
		// counters before this method runs, in setPPCPayTranData.
		if (isoptCounterDirty)
			aStore.setOptCounter(optCounter);
		if (isstateDirty)
			aStore.setState(state);
		if (istransactionTypeDirty)
			aStore.setTransactionType(transactionType);
        if (isbatchIdDirty)
            aStore.setBatchId(batchId);
    }

	/**
	 * Lists the key id and eleven of the fields under a header, one per line, each ended by
	 * Constants.NEW_LINE; StringBuffer.append prints a null field as "null".
	 */
	public String toString() 
	{
		StringBuffer result = new StringBuffer(INIT_SIZE);

		result.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("PaymentTransaction Data").append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("---------------------------------------------").append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		// Uses the string form of the key id, so a snapshot without a key shows an empty value
		// here instead of failing.
		result.append("id:                      ").append( getPaymentTransactionIdAsString() ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("transaction type:        ").append( transactionType ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("state:                   ").append( state ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("requested amount:        ").append( requestedAmount ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("processed amount:        ").append( processedAmount ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("tracking id:             ").append( trackingId ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("reference number:        ").append( referenceNumber ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("response code:           ").append( responseCode ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("reason code:             ").append( reasonCode ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("time created:            ").append( timeCreated ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		result.append("time updated:            ").append( timeUpdated ).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);

		return result.toString();
	}

/**
 * Takes every field the Store can read from the entity, without marking anything dirty.
 */
protected void initialize(Store aStore)
{
	processedAmount = aStore.getProcessedAmount();
	trackingId = aStore.getTrackingId();
	timeUpdated = aStore.getTimeUpdated();
	timeCreated = aStore.getTimeCreated();
	requestedAmount = aStore.getRequestedAmount();
	reasonCode = aStore.getReasonCode();
	creditId = aStore.getCreditId();
	paymentId = aStore.getPaymentId();
	responseCode = aStore.getResponseCode();
	markForDelete = aStore.getMarkForDelete();
	paymentTransactionId = aStore.getPaymentTransactionId();
	referenceNumber = aStore.getReferenceNumber();
	// optCounter is a primitive short, so unlike the other loaded fields it is never null.
	optCounter = aStore.getOptCounter();
	state = aStore.getState();
	transactionType = aStore.getTransactionType();
	batchId = aStore.getBatchId();
}

    /**
     * The view of the entity that initialize reads and copyTo writes; PPCPayTranBean implements it
     * with container-managed accessors. creditId and paymentId have only getters, which matches
     * their read-only use above.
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
    }
}
