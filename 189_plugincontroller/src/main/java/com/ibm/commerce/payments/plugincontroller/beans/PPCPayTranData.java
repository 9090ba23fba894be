package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.Constants;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This class holds the payment transaction data of payment and order instructions excluding extended data.
 */
public class PPCPayTranData
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Initial capacity for the toString buffer, large enough for the full dump.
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
	 * creditId and paymentId have no setters, so only initialize fills them.
	 */
	private Long creditId;
	private Long paymentId;
	private Boolean markForDelete;
	private Long paymentTransactionId;
	private String referenceNumber; 
	/**
	 * A primitive, so it reads 0 until set or copied.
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
        return this.creditId;
    }

    public void setMarkForDelete(Boolean value)
    {
        this.markForDelete = value;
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
    }

    public Long getPaymentTransactionId()
    {
        return paymentTransactionId;
    }

	/**
	 * Returns the same value as getPaymentTransactionId, including null.
	 */
	public Long getPaymentTransactionIdAsLong()
	{
		if (getPaymentTransactionId() != null)
		{
			return getPaymentTransactionId();
		}

		return null;
	}

	/**
	 * A missing id yields an empty string rather than "null", which keeps the dumped id line
	 * blank.
	 */
	public String getPaymentTransactionIdAsString()
	{
		if (getPaymentTransactionId() != null)
		{
			return getPaymentTransactionId().toString();
		}

		return ""; //$NON-NLS-1$
	}

    public void setProcessedAmount(BigDecimal value)
    {
        this.processedAmount = value;
    }

    public BigDecimal getProcessedAmount()
    {
        return processedAmount;
    }

    public void setReasonCode(String value)
    {
        this.reasonCode = value;
    }

    public String getReasonCode()
    {
        return reasonCode;
    }
    
    public void setReferenceNumber(String value)
    {
        this.referenceNumber = value;
    }

    public String getReferenceNumber()
    {
        return referenceNumber;
    }

    public void setRequestedAmount(BigDecimal value)
    {
        this.requestedAmount = value;
    }

    public BigDecimal getRequestedAmount()
    {
        return requestedAmount;
    }

    public void setResponseCode(String value)
    {
        this.responseCode = value;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public void setState(Short value)
    {
        this.state = value;
    }

    public Short getState()
    {
        return state;
    }

    public void setTimeCreated(Timestamp value)
    {
        this.timeCreated = value;
    }

    public Timestamp getTimeCreated()
    {
        return timeCreated;
    }

    public void setTimeUpdated(Timestamp value)
    {
        this.timeUpdated = value;
    }

    public Timestamp getTimeUpdated()
    {
        return timeUpdated;
    }
    
	public void setTrackingId(String value)
	{
		this.trackingId = value;
	}
	
	public String getTrackingId()
	{
		return this.trackingId;
	}
		

    public void setTransactionType(Short value)
    {
        this.transactionType = value;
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
		this.batchId = value;
	}

	/**
	 * The dump leaves out creditId, paymentId, batchId, markForDelete and optCounter.
	 */
	@Override
	public String toString()
    {

        // Starts at INIT_SIZE characters so the dump fits without the buffer regrowing.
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
		// Copies scalar fields by reference. Extended data and the batch are not carried over.
		this.processedAmount = initializer.getProcessedAmount();
		this.trackingId = initializer.getTrackingId();
		this.timeUpdated = initializer.getTimeUpdated();
		this.timeCreated = initializer.getTimeCreated();
		this.requestedAmount = initializer.getRequestedAmount();
		this.reasonCode = initializer.getReasonCode();
		// Keeps only the related credit's id. A transaction with no credit gives a null creditId
		// instead of throwing.
		this.creditId = 
			initializer.getCredit() == null ? null : initializer.getCredit().getCreditId();
		// Keeps only the related payment's id. A null payment gives a null paymentId.
		this.paymentId = 
			initializer.getPayment() == null ? null : initializer.getPayment().getPaymentId();
		this.responseCode = initializer.getResponseCode();
		this.markForDelete = initializer.getMarkForDelete();
		this.paymentTransactionId = initializer.getPaymentTransactionId();
		this.referenceNumber = initializer.getReferenceNumber();
		this.optCounter = initializer.getOptCounter();
		this.state = initializer.getState();
		this.transactionType = initializer.getTransactionType();
	}
	
}
