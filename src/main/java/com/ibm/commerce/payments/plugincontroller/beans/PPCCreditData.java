package com.ibm.commerce.payments.plugincontroller.beans;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Plain snapshot of a PPCCredit. The related payment and payment instruction are reduced to their
 * ids. Those two ids have no setters, so only initialize assigns them.
 */
public class PPCCreditData extends com.ibm.etools.ejb.client.runtime.AbstractEntityData {
	/**
	 * Field to hold copyright statement.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Used as the header line in toString.
	 */
	private static final String CLASS_NAME = "PPCCreditData";

	// ------------------------------------
	// getter / setter methods
	// ------------------------------------

	/**
	 * for method description see class attribute description
	 */
	public void setCreditId(Long value) {
        creditId = value;
		this.iscreditIdDirty = true;
		isDirty = true;
	}
	/**
	 * for method description see class attribute description
	 */
	public Long getCreditId() {
        return creditId;
	}

	/**
	 * for method description see class attribute description
	 */
	public Long getCreditIdAsLong() {
        // Returns exactly what getCreditId returns; the null check yields null either way.
        return (getCreditId() != null ? getCreditId() : null);
	}


	/**
	 * for method description see class attribute description
	 */
	public String getCreditIdAsString() {
        // A missing id becomes an empty string rather than "null". toString prints the id through
        // this getter.
        return (getCreditId() != null ? getCreditId().toString() : "");
	}

	/**
	 * for method description see class attribute description
	 */
	public void setCreditedAmount(BigDecimal value) {
		creditedAmount = value;
		this.iscreditedAmountDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public BigDecimal getCreditedAmount() {
		return creditedAmount;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setCreditingAmount(BigDecimal value) {
		creditingAmount = value;
		this.iscreditingAmountDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public BigDecimal getCreditingAmount() {
		return creditingAmount;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setExpectedAmount(BigDecimal value) {
		expectedAmount = value;
		this.isexpectedAmountDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public BigDecimal getExpectedAmount() {
		return expectedAmount;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setMarkForDelete(Boolean value) {
		markForDelete = value;
		this.ismarkForDeleteDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public Boolean getMarkForDelete() {
		return markForDelete;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setOptCounter(short value) {
		// A primitive short, so it reads 0 until initialize or this setter assigns it.
		optCounter = value;
		this.isoptCounterDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public short getOptCounter() {
		return optCounter;
	}

	/**
	 * for method description see class attribute description
	 */
	public Long getPaymentId() {
		// Read-only. Assigned only by initialize, from the related payment, and null when the
		// credit has no payment.
		return paymentId;
	}

	/**
	 * for method description see class attribute description
	 */
	public Long getPaymentInstructionId() {
		// Read-only. Assigned only by initialize, from the related payment instruction.
		return paymentInstructionId;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setReversingCreditedAmount(BigDecimal value) {
		reversingCreditedAmount = value;
		this.isreversingCreditedAmountDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public BigDecimal getReversingCreditedAmount() {
		return reversingCreditedAmount;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setState(Short value) {
        state = value;
		this.isstateDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public Short getState() {
        return state;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setTimeCreated(Timestamp value) {
		timeCreated = value;
		this.istimeCreatedDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public Timestamp getTimeCreated() {
		return timeCreated;
	}

	/**
	 * for method description see class attribute description
	 */
	public void setTimeUpdated(Timestamp value) {
		timeUpdated = value;
		this.istimeUpdatedDirty = true;
		isDirty = true;
	}

	/**
	 * for method description see class attribute description
	 */
	public Timestamp getTimeUpdated() {
		return timeUpdated;
	}

	// -----------------------------------
	// class attribute
	// -----------------------------------

	/**
	 * field to hold the creditId
	 */
	private Long creditId;

	/**
	 * field to hold the credited amount
	 */
	private BigDecimal creditedAmount;

	/**
	 * field to hold crediting amount
	 */
	private BigDecimal creditingAmount;

	/**
	 * field to hold the expected amount
	 */
	private BigDecimal expectedAmount;

	/**
	 * field to hold the delete mark
	 */
	private Boolean markForDelete;

	/**
	 * field to hold the reversing credited amount
	 */
    private BigDecimal reversingCreditedAmount;

	/**
	 * field to hold the time when credit data was created
	 */
	private Timestamp timeCreated;

	/**
	 * field to hold the time when credit data was updated
	 */
	private Timestamp timeUpdated;

	/**
	 * field to hold paymentId
	 */
	private Long paymentId;

	/**
	 * field to hold paymentInstructionId
	 */
	private Long paymentInstructionId;

	/**
	 * field to hold the state of the credit
	 */
	private Short state;

	/**
	 * Optimistic locking counter copied from the entity.
	 */
	private short optCounter;

	/**
	 * Initializes this data bean with the data of the given credit entity.
	 */
	public void initialize(PPCCredit initializer)
	{
        // The initializer must not be null; each line dereferences it. The assignments are
        // independent, so their order does not matter.
        this.creditingAmount = initializer.getCreditingAmount();
        this.timeUpdated = initializer.getTimeUpdated();
        this.creditedAmount = initializer.getCreditedAmount();
        this.expectedAmount = initializer.getExpectedAmount();
        this.reversingCreditedAmount = initializer.getReversingCreditedAmount();
        this.timeCreated = initializer.getTimeCreated();
        // A missing relation gives a null id instead of a NullPointerException. The same holds for
        // the payment just below.
        this.paymentInstructionId = initializer.getPaymentInstruction() == null ?
        		null :
        		initializer.getPaymentInstruction().getPaymentInstructionId();
        this.paymentId = initializer.getPayment() == null ?
        		null :
        			initializer.getPayment().getPaymentId();

        this.markForDelete = initializer.getMarkForDelete();
        this.creditId = initializer.getCreditId();
        // The optimistic locking counter is carried over along with the data fields.
        this.optCounter = initializer.getOptCounter();
        this.state = initializer.getState();
	}

	/**
	 * toString method will return a string representation of the object
	 */
	@Override
	public String toString() {
		// labels
          final String CREDIT_ID                   = "credit id:               ";
          final String STATE                       = "state:                  ";
          final String EXPECTED_AMOUNT             = "expected amount:         ";
          final String CREDITING_AMOUNT            = "crediting amount:        ";
          final String REVERSING_CREDITED_AMOUNT   = "reversing cred. amount   ";
          final String CREDITED_AMOUNT             = "credited amount:         ";
          final String PAYMENT_INSTRUCTION_ID      = "payment instruction id:  ";
          final String PAYMENT_ID                  = "payment id:              ";
          final String TIME_CREATED                = "time created:            ";
          final String TIME_UPDATED                = "time updated:            ";
		  /* MARK_FOR_DELETE is not used */
          final String MARK_FOR_DELETE             = "to be deleted:           ";

		// 1024 characters of initial capacity hold the eleven labelled lines without the buffer
		// having to grow in the usual case.
		StringBuffer buffer = new StringBuffer(1024);

		// The leading line break makes the block start on its own line when it is appended after
		// other text.
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(CLASS_NAME)                           .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append("---------------------------------------------")  .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          // The id goes through getCreditIdAsString, so a missing id prints as blank. Null values
          // in the other lines are appended as the text "null".
          buffer.append(CREDIT_ID)                            .append(getCreditIdAsString())     .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(STATE)                                .append(state)                    .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(EXPECTED_AMOUNT)                      .append(expectedAmount)           .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(CREDITING_AMOUNT)                     .append(creditingAmount)          .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(REVERSING_CREDITED_AMOUNT)            .append(reversingCreditedAmount)  .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(CREDITED_AMOUNT)                      .append(creditedAmount)           .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(PAYMENT_INSTRUCTION_ID)               .append(paymentInstructionId)     .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(PAYMENT_ID)                           .append(paymentId)                .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(TIME_CREATED)                         .append(timeCreated)              .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
          buffer.append(TIME_UPDATED)                         .append(timeUpdated)              .append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);

		return buffer.toString();
	}

	/** set when the field is changed through its setter */
	private boolean iscreditingAmountDirty = false;

	/** set when the field is changed through its setter */
	private boolean istimeUpdatedDirty = false;

	/** set when the field is changed through its setter */
	private boolean iscreditedAmountDirty = false;

	/** set when the field is changed through its setter */
	private boolean isexpectedAmountDirty = false;

	/** set when the field is changed through its setter */
	private boolean isreversingCreditedAmountDirty = false;

	/** set when the field is changed through its setter */
	private boolean istimeCreatedDirty = false;

	/** set when the field is changed through its setter */
	private boolean ispaymentInstructionIdDirty = false;

	/** set when the field is changed through its setter */
	private boolean ispaymentIdDirty = false;

	/** set when the field is changed through its setter */
	private boolean ismarkForDeleteDirty = false;

	/** set when the field is changed through its setter */
	private boolean iscreditIdDirty = false;

	/** set when the field is changed through its setter */
	private boolean isoptCounterDirty = false;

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

	}}
