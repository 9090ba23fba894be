package com.ibm.commerce.payments.plugincontroller.beans;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Plain snapshot of a PPCCredit. The related payment and payment instruction are reduced to their
 * ids. Those two ids have no setters, so only initialize assigns them.
 */
public class PPCCreditData {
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
}
