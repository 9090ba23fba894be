package com.ibm.commerce.payments.plugincontroller.beans;

import java.math.BigDecimal;

/**
 * Standard Data Bean
 *
 */
public class PPCCreditData extends com.ibm.etools.ejb.client.runtime.AbstractEntityData
{
	// Class variables
	private static final String CLASS_NAME = "PPCCreditData";

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Each persistent field has a matching dirty flag. Only the field's setter sets that flag, so
	 * values loaded by initialize() never count as changes.
	 */
	private BigDecimal creditingAmount;

	/** set when the field is changed through its setter */
	private boolean iscreditingAmountDirty = false;

	private java.sql.Timestamp timeUpdated;

	/** set when the field is changed through its setter */
	private boolean istimeUpdatedDirty = false;

	private BigDecimal creditedAmount;

	/** set when the field is changed through its setter */
	private boolean iscreditedAmountDirty = false;

	private BigDecimal expectedAmount;

	/** set when the field is changed through its setter */
	private boolean isexpectedAmountDirty = false;

	private BigDecimal reversingCreditedAmount;

	/** set when the field is changed through its setter */
	private boolean isreversingCreditedAmountDirty = false;

	private java.sql.Timestamp timeCreated;

	/** set when the field is changed through its setter */
	private boolean istimeCreatedDirty = false;

	/**
	 * There is no setter for paymentInstructionId, so its dirty flag stays false. The value only
	 * arrives through initialize() and is never written back by copyTo.
	 */
	private java.lang.Long paymentInstructionId;

	/** set when the field is changed through its setter */
	private boolean ispaymentInstructionIdDirty = false;

	/**
	 * Like paymentInstructionId, paymentId is read-only in this bean and is left out of copyTo.
	 */
	private java.lang.Long paymentId;

	/** set when the field is changed through its setter */
	private boolean ispaymentIdDirty = false;

	private Boolean markForDelete;

	/** set when the field is changed through its setter */
	private boolean ismarkForDeleteDirty = false;

	private java.lang.Long creditId;

	/** set when the field is changed through its setter */
	private boolean iscreditIdDirty = false;

	/**
	 * This is a primitive, so it reads 0 rather than null until it is loaded or set. An untouched
	 * optCounter keeps the value read from the entity, which setPPCCreditData compares to detect a
	 * concurrent change.
	 */
	private short optCounter;

	/** set when the field is changed through its setter */
	private boolean isoptCounterDirty = false;

	private java.lang.Short state;

	/** set when the field is changed through its setter */
	private boolean isstateDirty = false;

	/**
	 * Zero arg constructor.
	 */public PPCCreditData()
	{
		// All object fields start null, optCounter is 0 and no flag is set. copyTo on a bean built
		// this way writes nothing until a setter is called.
		super();
	}

	/**
	 * "Copy constructor".  A convenience method that copies the relevant
	 * data from the database access bean into this data bean object.  
	 * 
	 * @param pFromBean PPCCreditData.Store
	 */public PPCCreditData(PPCCreditData.Store pFromBean)
	{
		super(pFromBean);

		// Fields are assigned directly instead of through the setters. A freshly copied bean
		// therefore reports no dirty fields, and copyTo on it returns at once.
		initialize(pFromBean);

	}

	/**
	 * Sets the creditId attribute.
	 * @param creditId Long
	 */public void setCreditId(Long creditId)
	{
		this.creditId = creditId;
		iscreditIdDirty = true;
		// Every setter must raise both its own flag and the inherited isDirty. copyTo returns
		// early when isDirty is false, which would drop the field change.
		isDirty = true;
	}

	/**
	 * Gets the creditId attribute.
	 * @return Long
	 */public Long getCreditId()
	{
		return creditId;
	}

	/**
	 * Convenience Method.
	 * 
	 * @return Long The value from the key (primaryKey).
	 */public java.lang.Long getCreditIdAsLong()
	{
		// This reads the primary key, not the creditId field, so the two can differ after
		// setCreditId. It returns null when no key has been assigned.
		if( getPrimaryKey() != null )
			return ((PPCCreditKey) getPrimaryKey()).getCreditId();
		else
			return null;
	}

	/**
	 * Convenience Method.
	 * 
	 * @return String The value from the key (primaryKey).
	 */public java.lang.String getCreditIdAsString()
	{
		// With no primary key this returns an empty string, so toString prints a blank credit id
		// for an unsaved bean.
		if( getPrimaryKey() != null )
			return ((PPCCreditKey) getPrimaryKey()).getCreditId().toString();
		else
			return "";
	}

	/**
	 * Sets the creditedAmount attribute.
	 * @param creditedAmount BigDecimal
	 */public void setCreditedAmount(BigDecimal creditedAmount)
	{
		this.creditedAmount = creditedAmount;
		iscreditedAmountDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the creditedAmount attribute.
	 * @return BigDecimal
	 */public BigDecimal getCreditedAmount()
	{
		return creditedAmount;
	}

	/**
	 * Sets the creditingAmount attribute.
	 * @param creditingAmount BigDecimal
	 */public void setCreditingAmount(BigDecimal creditingAmount)
	{
		this.creditingAmount = creditingAmount;
		iscreditingAmountDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the creditingAmount attribute.
	 * @return BigDecimal
	 */public BigDecimal getCreditingAmount()
	{
		return creditingAmount;
	}

	/**
	 * Sets the expectedAmount attribute.
	 * @param expectedAmount BigDecimal
	 */public void setExpectedAmount(BigDecimal expectedAmount)
	{
		this.expectedAmount = expectedAmount;
		isexpectedAmountDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the expectedAmount attribute.
	 * @return BigDecimal
	 */public BigDecimal getExpectedAmount()
	{
		return expectedAmount;
	}

	/**
	 * Returns the iscreditIdDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIscreditIdDirty()
	{
		return iscreditIdDirty;
	}

	/**
	 * Returns the iscreditedAmountDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIscreditedAmountDirty()
	{
		return iscreditedAmountDirty;
	}

	/**
	 * Returns the iscreditingAmountDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIscreditingAmountDirty()
	{
		return iscreditingAmountDirty;
	}

	/**
	 * Returns the isexpectedAmountDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIsexpectedAmountDirty()
	{
		return isexpectedAmountDirty;
	}

	/**
	 * Returns the ismarkForDeleteDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIsmarkForDeleteDirty()
	{
		return ismarkForDeleteDirty;
	}

	/**
	 * Returns the isoptCounterDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIsoptCounterDirty()
	{
		return isoptCounterDirty;
	}

	/**
	 * Returns the ispaymentIdDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIspaymentIdDirty()
	{
		return ispaymentIdDirty;
	}

	/**
	 * Returns the ispaymentInstructionIdDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIspaymentInstructionIdDirty()
	{
		return ispaymentInstructionIdDirty;
	}

	/**
	 * Returns the isreversingCreditedAmountDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIsreversingCreditedAmountDirty()
	{
		return isreversingCreditedAmountDirty;
	}

	/**
	 * Returns the isstateDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIsstateDirty()
	{
		return isstateDirty;
	}

	/**
	 * Returns the istimeCreatedDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIstimeCreatedDirty()
	{
		return istimeCreatedDirty;
	}

	/**
	 * Returns the istimeUpdatedDirty flag.
	 * 
	 * <p>This tells whether or not the attribute has been
	 * dirtied through its setter.
	 * 
	 * <p>Use this in 'partial' updates to establish which fields
	 * to update. 
	 * 
	 * @return boolean
	 */public boolean getIstimeUpdatedDirty()
	{
		return istimeUpdatedDirty;
	}

	/**
	 * Sets the markForDelete attribute.
	 * @param pMarkForDelete Boolean
	 */public void setMarkForDelete(Boolean pMarkForDelete)
	{
		markForDelete = pMarkForDelete;
		ismarkForDeleteDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the markForDelete attribute.
	 * @return Boolean
	 */public Boolean getMarkForDelete()
	{
		return markForDelete;
	}

	/**
	 * Sets the optCounter attribute.
	 * @param optCounter short
	 */public void setOptCounter(short optCounter)
	{
		// Setting optCounter makes copyTo write it to the store. Once it has been written, the
		// entity's stale-data comparison has nothing left to compare against.
		this.optCounter = optCounter;
		isoptCounterDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the optCounter attribute.
	 * @return short
	 */public short getOptCounter()
	{
		return optCounter;
	}

	/**
	 * Gets the paymentId attribute.
	 * @return Long
	 */public Long getPaymentId()
	{

		return paymentId;
	}

	/**
	 * Gets the paymentInstructionId attribute.
	 * @return Long
	 */public Long getPaymentInstructionId()
	{
		return paymentInstructionId;
	}

	/**
	 * Sets the reversingCreditedAmount attribute.
	 * @param reversingCreditedAmount BigDecimal
	 */public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount)
	{
		this.reversingCreditedAmount = reversingCreditedAmount;
		isreversingCreditedAmountDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the reversingCreditedAmount attribute.
	 * @return BigDecimal
	 */public BigDecimal getReversingCreditedAmount()
	{
		return reversingCreditedAmount;
	}

	/**
	 * Sets the state attribute.
	 * @param state Short
	 */public void setState(Short state)
	{
		this.state = state;
		isstateDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the state attribute.
	 * @return Short
	 */public Short getState()
	{
		return state;
	}

	/**
	 * Sets the timeCreated attribute.
	 * @param timeCreated Timestamp
	 */public void setTimeCreated(java.sql.Timestamp timeCreated)
	{
		this.timeCreated = timeCreated;
		istimeCreatedDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the timeCreated attribute.
	 * @return Timestamp
	 */public java.sql.Timestamp getTimeCreated()
	{

		return timeCreated;
	}

	/**
	 * Sets the timeUpdated attribute.
	 * @param timeUpdated Timestamp
	 */public void setTimeUpdated(java.sql.Timestamp timeUpdated)
	{
		this.timeUpdated = timeUpdated;
		istimeUpdatedDirty = true;
		isDirty = true;
	}

	/**
	 * Gets the timeUpdated attribute.
	 * @return Timestamp
	 */public java.sql.Timestamp getTimeUpdated()
	{
		return timeUpdated;
	}

	/**
	 * Copies the dirty data in this bean into the bean provided.
	 * @param pBean PPCCreditData.Store
	 */public void copyTo(PPCCreditData.Store pBean)
	{
		// Just to avoid wasted Cycles
		if( !isDirty )
		{
			// Field flags are only consulted when isDirty is set. A field flag raised without
			// isDirty is ignored here.
			return;
		}

		// Only fields changed through a setter are written, so unchanged store values are not
		// overwritten. A field explicitly set to null is written as null. The flags are not
		// cleared afterwards, so copying the same bean again rewrites the same fields.
		if( iscreditingAmountDirty )
			pBean.setCreditingAmount(creditingAmount);

		if( istimeUpdatedDirty )
			pBean.setTimeUpdated(timeUpdated);

		if( iscreditedAmountDirty )
			pBean.setCreditedAmount(creditedAmount);

		if( isexpectedAmountDirty )
			pBean.setExpectedAmount(expectedAmount);

		if( isreversingCreditedAmountDirty )
			pBean.setReversingCreditedAmount(reversingCreditedAmount);

		if( istimeCreatedDirty )
			pBean.setTimeCreated(timeCreated);

		if( ismarkForDeleteDirty )
			pBean.setMarkForDelete(markForDelete);

		//NOTE: paymentId and paymentInstructionId are
		//      not explicitly copied.  Use Payment and PaymentInstruction
		//      setters which perform the copy for these values
		//      to insure valid cache and FK values                

		if( iscreditIdDirty )
			pBean.setCreditId(creditId);

		// The counter is copied only when the caller changed it. Otherwise the store keeps its own
		// counter for the comparison against this bean's value.
		if( isoptCounterDirty )
			pBean.setOptCounter(optCounter);

		if( isstateDirty )
			pBean.setState(state);
	}

	public String toString()
	{
		// The labels are padded with spaces so that the printed values line up in one column.
		final String CREDIT_ID =              "credit id:               ";
		final String STATE =                  "state:                  ";
		final String EXPECTED_AMOUNT =        "expected amount:         ";
		final String CREDITING_AMOUNT =       "crediting amount:        ";
		final String REVERSING_CREDITED_AMOUNT = "reversing cred. amount   ";
		final String CREDITED_AMOUNT =        "credited amount:         ";
		final String PAYMENT_INSTRUCTION_ID = "payment instruction id:  ";
		final String PAYMENT_ID =             "payment id:              ";
		final String TIME_CREATED =           "time created:            ";
		final String TIME_UPDATED =           "time updated:            ";
		final String MARK_FOR_DELETE =        "to be deleted:           ";

		// 1024 is only the starting capacity; the buffer grows if the output is longer.
		StringBuffer buff = new StringBuffer(1024);
		buff.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append("PPCCreditData").append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append("---------------------------------------------").append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);

		// The credit id shown comes from the primary key, not from the creditId field.
		buff.append(CREDIT_ID).append(getCreditIdAsString()).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(STATE).append(state).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(EXPECTED_AMOUNT).append(expectedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(CREDITING_AMOUNT).append(creditingAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(REVERSING_CREDITED_AMOUNT).append(reversingCreditedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(CREDITED_AMOUNT).append(creditedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(PAYMENT_INSTRUCTION_ID).append(paymentInstructionId).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(PAYMENT_ID).append(paymentId).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(TIME_CREATED).append(timeCreated).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buff.append(TIME_UPDATED).append(timeUpdated).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);

		return buff.toString();
	}

	/**
	 * Assigns new values to the values in this bean's data member using the values
	 * from the bean provided.
	 * @param pFromBean PPCCreditData.Store
	 */protected void initialize(PPCCreditData.Store pFromBean)
	{
		// Every Store getter is read here, including paymentInstructionId and paymentId, which
		// copyTo never writes back. Dirty flags are left as they were, so calling this on a bean
		// that was already changed does not clear them.
		creditingAmount = pFromBean.getCreditingAmount();
		timeUpdated = pFromBean.getTimeUpdated();
		creditedAmount = pFromBean.getCreditedAmount();
		expectedAmount = pFromBean.getExpectedAmount();
		reversingCreditedAmount = pFromBean.getReversingCreditedAmount();
		timeCreated = pFromBean.getTimeCreated();
		paymentInstructionId = pFromBean.getPaymentInstructionId();
		paymentId = pFromBean.getPaymentId();
		markForDelete = pFromBean.getMarkForDelete();
		creditId = pFromBean.getCreditId();
		optCounter = pFromBean.getOptCounter();
		state = pFromBean.getState();
	}

	/**
	 * This interface describes the methods available on the credit bean. These
	 * methods allow changes of persisted data.
	 * 
	 */public interface Store extends com.ibm.etools.ejb.client.runtime.AbstractEntityData.Store
	{

		/**
		 * Sets the creditId attribute.
		 * @param creditId Long
		 */public void setCreditId(Long creditId);

		/**
		 * Gets the creditId attribute.
		 * @return Long
		 */public Long getCreditId();

		/**
		 * Sets the creditedAmount attribute.
		 * @param creditedAmount BigDecimal
		 */public void setCreditedAmount(BigDecimal creditedAmount);

		/**
		 * Gets the creditedAmount attribute.
		 * @return BigDecimal
		 */public BigDecimal getCreditedAmount();

		/**
		 * Sets the creditingAmount attribute.
		 * @param creditingAmount BigDecimal
		 */public void setCreditingAmount(BigDecimal creditingAmount);

		/**
		 * Gets the creditingAmount attribute.
		 * @return BigDecimal
		 */public BigDecimal getCreditingAmount();

		/**
		 * Sets the expectedAmount attribute.
		 * @param expectedAmount BigDecimal
		 */public void setExpectedAmount(BigDecimal expectedAmount);

		/**
		 * Gets the expectedAmount attribute.
		 * @return BigDecimal
		 */public BigDecimal getExpectedAmount();

		/**
		 * Sets the markForDelete attribute.
		 * @param markForDelete Boolean
		 */public void setMarkForDelete(Boolean markForDelete);

		/**
		 * Gets the markForDelete attribute.
		 * @return Boolean
		 */public Boolean getMarkForDelete();

		/**
		 * Sets the optCounter attribute.
		 * @param optCounter short
		 */public void setOptCounter(short optCounter);

		/**
		 * Gets the optCounter attribute.
		 * @return short
		 */public short getOptCounter();

		/**
		 * Gets the paymentId attribute.
		 * @return Long
		 */public Long getPaymentId();

		/**
		 * Gets the paymentInstructionId attribute.
		 * @return Long
		 */public Long getPaymentInstructionId();

		/**
		 * Sets the reversingCreditedAmount attribute.
		 * @param reversingCreditedAmount BigDecimal
		 */public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount);

		/**
		 * Gets the reversingCreditedAmount attribute.
		 * @return BigDecimal
		 */public BigDecimal getReversingCreditedAmount();

		/**
		 * Sets the state attribute.
		 * @param state Short
		 */public void setState(Short state);

		/**
		 * Gets the state attribute.
		 * @return Short
		 */public Short getState();

		/**
		 * Sets the timeCreated attribute.
		 * @param newTimeCreated Timestamp
		 */
		void setTimeCreated(java.sql.Timestamp newTimeCreated);

		/**
		 * Gets the timeCreated attribute.
		 * @return Timestamp
		 */
		java.sql.Timestamp getTimeCreated();

		/**
		 * Sets the timeUpdated attribute.
		 * @param newTimeUpdated Timestamp
		 */
		void setTimeUpdated(java.sql.Timestamp newTimeUpdated);

		/**
		 * Gets the timeUpdated attribute.
		 * @return Timestamp
		 */
		java.sql.Timestamp getTimeUpdated();

	}
}
