package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.Constants;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Data object holding the column values of a PPCPayment entity.
 */
public class PPCPaymentData
{
	public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";
    
    //-----------------------------------------------------------------------
    // First the fields. 
    // approvedAmount column value.
    private BigDecimal approvedAmount;
    // timeUpdated column value.
    private Timestamp timeUpdated;
    // reversingDepositedAmount column value.
    private BigDecimal reversingDepositedAmount;
    // timeExpired column value.
    private Timestamp timeExpired;
    // depositedAmount column value.
    private BigDecimal depositedAmount;
    // timeCreated column value.
    private Timestamp timeCreated;
    // reversingApprovedAmount column value.
    private BigDecimal reversingApprovedAmount;
    // depositingAmount column value.
    private BigDecimal depositingAmount;
    // creditingAmount column value.
    private BigDecimal creditingAmount;
    // creditedAmount column value.
    private BigDecimal creditedAmount;
    // reversingCreditedAmount column value.
    private BigDecimal reversingCreditedAmount;
    // ppcPayTran column value.
    private Long approvalTransactionId;
    // ppcpayinst column value.
    private Long paymentInstructionId;
    // markForDelete column value.
    private Boolean markForDelete;
    // expectedAmount column value.
    private BigDecimal expectedAmount;
    // approvingAmount column value.
    private BigDecimal approvingAmount;
    // optcounter column value.
    private short optCounter;
    // ppcpayment id column value.
    private Long paymentId;
    // state column value.
    private Short state;
    // avsCommonCode column value.
    private Short avsCommonCode;
    
    //-----------------------------------------------------------------------
    // Second the get and set methods for the column values 
    
    /** 
     * get method for approvalTransactionId (column PPCPAYTRAN_ID).
     * @column PPCPAYTRAN_ID
     * @return <code>Long</code> the approvalTransactionId value.
     */
    public Long getApprovalTransactionId () {
        return approvalTransactionId;
    }
    
    /** 
     * set method for approvalTransactionId (column PPCPAYTRAN_ID).
     * @param value <code>Long</code>.
     * @column PPCPAYTRAN_ID
     */
     public void setApprovalTransactionId ( Long value ) {
        // Setters change only this data object. This class has no path that writes values back to
        // a PPCPayment.
        approvalTransactionId = value;
    }

    /** 
     * get method for approvedAmount (column APPROVEDAMOUNT).
     * @column APPROVEDAMOUNT
     * @return <code>BigDecimal</code> the approvedAmount value.
     */
    public BigDecimal getApprovedAmount () {
        return approvedAmount;
    }
    
    /** 
     * set method for approvedAmount (column APPROVEDAMOUNT).
     * @param value <code>BigDecimal</code>.
     * @column APPROVEDAMOUNT
     */
     public void setApprovedAmount ( BigDecimal value ) {
        approvedAmount = value;
    }

    /** 
     * get method for approvingAmount (column APPROVINGAMOUNT).
     * @column APPROVINGAMOUNT
     * @return <code>BigDecimal</code> the approvingAmount value.
     */
    public BigDecimal getApprovingAmount () {
        return approvingAmount;
    }
    
    /** 
     * set method for approvingAmount (column APPROVINGAMOUNT).
     * @param value <code>BigDecimal</code>.
     * @column APPROVINGAMOUNT
     */
     public void setApprovingAmount ( BigDecimal value ) {
        approvingAmount = value;
    }

    /** 
     * get method for avsCommonCode (column AVSCOMMONCODE).
     * @column AVSCOMMONCODE
     * @return <code>Short</code> the avsCommonCode value.
     */
    public Short getAvsCommonCode () {
        return avsCommonCode;
    }
    
    /** 
     * set method for avsCommonCode (column AVSCOMMONCODE).
     * @param value <code>Short</code>.
     * @column AVSCOMMONCODE
     */
     public void setAvsCommonCode ( Short value ) {
        avsCommonCode = value;
    }

    /** 
     * get method for creditedAmount (column CREDITEDAMOUNT).
     * @column CREDITEDAMOUNT
     * @return <code>BigDecimal</code> the creditedAmount value.
     */
    public BigDecimal getCreditedAmount () {
        return creditedAmount;
    }
    
    /** 
     * set method for creditedAmount (column CREDITEDAMOUNT).
     * @param value <code>BigDecimal</code>.
     * @column CREDITEDAMOUNT
     */
     public void setCreditedAmount ( BigDecimal value ) {
        creditedAmount = value;
    }

    /** 
     * get method for creditingAmount (column CREDITINGAMOUNT).
     * @column CREDITINGAMOUNT
     * @return <code>BigDecimal</code> the creditingAmount value.
     */
    public BigDecimal getCreditingAmount () {
        return creditingAmount;
    }
    
    /** 
     * set method for creditingAmount (column CREDITINGAMOUNT).
     * @param value <code>BigDecimal</code>.
     * @column CREDITINGAMOUNT
     */
     public void setCreditingAmount ( BigDecimal value ) {
        creditingAmount = value;
    }

    /** 
     * get method for depositedAmount (column DEPOSITEDAMOUNT).
     * @column DEPOSITEDAMOUNT
     * @return <code>BigDecimal</code> the depositedAmount value.
     */
    public BigDecimal getDepositedAmount () {
        return depositedAmount;
    }
    
    /** 
     * set method for depositedAmount (column DEPOSITEDAMOUNT).
     * @param value <code>BigDecimal</code>.
     * @column DEPOSITEDAMOUNT
     */
     public void setDepositedAmount ( BigDecimal value ) {
        depositedAmount = value;
    }

    /** 
     * get method for depositingAmount (column DEPOSITINGAMOUNT).
     * @column DEPOSITINGAMOUNT
     * @return <code>BigDecimal</code> the depositingAmount value.
     */
    public BigDecimal getDepositingAmount () {
        return depositingAmount;
    }
    
    /** 
     * set method for depositingAmount (column DEPOSITINGAMOUNT).
     * @param value <code>BigDecimal</code>.
     * @column DEPOSITINGAMOUNT
     */
     public void setDepositingAmount ( BigDecimal value ) {
        depositingAmount = value;
    }

    /** 
     * get method for expectedAmount (column EXPECTEDAMOUNT).
     * @column EXPECTEDAMOUNT
     * @return <code>BigDecimal</code> the expectedAmount value.
     */
    public BigDecimal getExpectedAmount () {
        return expectedAmount;
    }
    
    /** 
     * set method for expectedAmount (column EXPECTEDAMOUNT).
     * @param value <code>BigDecimal</code>.
     * @column EXPECTEDAMOUNT
     */
     public void setExpectedAmount ( BigDecimal value ) {
        expectedAmount = value;
    }
    
    /** 
     * get method for markForDelete (column MARKFORDELETE).
     * @column MARKFORDELETE
     * @return <code>Boolean</code> the markForDelete value.
     */
    public Boolean getMarkForDelete () {
        return markForDelete;
    }
    
    /** 
     * set method for markForDelete (column MARKFORDELETE).
     * @param value <code>Boolean</code>.
     * @column MARKFORDELETE
     */
     public void setMarkForDelete ( Boolean value ) {
        markForDelete = value;
    }

    /** 
     * get method for optCounter (column OPTCOUNTER).
     * @column OPTCOUNTER
     * @return <code>short</code> the optCounter value.
     */
    public short getOptCounter () {
        // optCounter is a primitive short, unlike the other fields, so a fresh data object reports
        // 0 here rather than null. It is also not printed by toString.
        return optCounter;
    }
    
    /** 
     * set method for optCounter (column OPTCOUNTER).
     * @param value <code>short</code>.
     * @column OPTCOUNTER
     */
     public void setOptCounter ( short value ) {
        optCounter = value;
    }    
    
    /** 
     * get method for paymentId (column PPCPAYMENT_ID).<br>
     * <b>Note:</b> This field is the <i>primary key</i> column.
     * @column PPCPAYMENT_ID
     * @return <code>Long</code> the paymentId value.
     */
    public Long getPaymentId () {
        return paymentId;
    }
    
    /** 
     * Utility method for paymentId to return Long value if not null. 
     * @column PPCPAYMENT_ID
     * @return <code>Long</code>
     */
    public Long getPaymentIdAsLong()
	{
		// Returns the same value as getPaymentId: the key when it is set, otherwise null.
		Long key = null;
		if (getPaymentId() != null)
			key = getPaymentId();
		return key;

	}
    
    /** 
     * Utility method for paymentId to return String value if not null. 
     * @column PPCPAYMENT_ID
     * @return <code>String</code>
     */
    public String getPaymentIdAsString()
	{
		// The value starts as an empty string, so a missing id yields "" instead of the text
		// "null". toString uses this for its id line.
		String key = "";
		if (getPaymentId() != null)
			key = getPaymentId().toString();
		return key;

	}
    
    /** 
     * set method for paymentId (column PPCPAYMENT_ID).<br>
     * <b>Note:</b> This field is the <i>primary key</i> column.
     * @param value <code>Long</code>.
     * @column PPCPAYMENT_ID
     */
     public void setPaymentId ( Long value ) {
        paymentId = value;
    }

    /** 
     * get method for paymentInstructionId (column PPCPAYINST_ID).
     * @column PPCPAYINST_ID
     * @return <code>Long</code> the paymentInstructionId value.
     */
    public Long getPaymentInstructionId () {
        // This is the key of the entity's paymentInstruction relationship, flattened to a number.
        // initialize leaves it null when the entity has no instruction.
        return paymentInstructionId;
    }
    
    /** 
     * set method for paymentInstructionId (column PPCPAYINST_ID).
     * @param value <code>Long</code>.
     * @column PPCPAYINST_ID
     */
     public void setPaymentInstructionId ( Long value ) {
        paymentInstructionId = value;
    }

    /** 
     * get method for reversingApprovedAmount (column RVRSNGAPRVEDAMNT).
     * @column RVRSNGAPRVEDAMNT
     * @return <code>BigDecimal</code> the reversingApprovedAmount value.
     */
    public BigDecimal getReversingApprovedAmount () {
        return reversingApprovedAmount;
    }
    
    /** 
     * set method for reversingApprovedAmount (column RVRSNGAPRVEDAMNT).
     * @param value <code>BigDecimal</code>.
     * @column RVRSNGAPRVEDAMNT
     */
     public void setReversingApprovedAmount ( BigDecimal value ) {
        reversingApprovedAmount = value;
    }

    /** 
     * get method for reversingCreditedAmount (column RVRSNGCRDTEDAMNT).
     * @column RVRSNGCRDTEDAMNT
     * @return <code>BigDecimal</code> the reversingCreditedAmount value.
     */
    public BigDecimal getReversingCreditedAmount () {
        return reversingCreditedAmount;
    }
    
    /** 
     * set method for reversingCreditedAmount (column RVRSNGCRDTEDAMNT).
     * @param value <code>BigDecimal</code>.
     * @column RVRSNGCRDTEDAMNT
     */
     public void setReversingCreditedAmount ( BigDecimal value ) {
        reversingCreditedAmount = value;
    }

    /** 
     * get method for reversingDepositedAmount (column RVRSNGDPSTEDAMNT).
     * @column RVRSNGDPSTEDAMNT
     * @return <code>BigDecimal</code> the reversingDepositedAmount value.
     */
    public BigDecimal getReversingDepositedAmount () {
        return reversingDepositedAmount;
    }
    
    /** 
     * set method for reversingDepositedAmount (column RVRSNGDPSTEDAMNT).
     * @param value <code>BigDecimal</code>.
     * @column RVRSNGDPSTEDAMNT
     */
     public void setReversingDepositedAmount ( BigDecimal value ) {
        reversingDepositedAmount = value;
    }

    /** 
     * get method for state (column STATE).
     * @column STATE
     * @return <code>Short</code> the state value.
     */
    public Short getState () {
        return state;
    }
    
    /** 
     * set method for state (column STATE).
     * @param value <code>Short</code>.
     * @column STATE
     */
     public void setState ( Short value ) {
        state = value;
    }

    /** 
     * get method for timeCreated (column TIMECREATED).
     * @column TIMECREATED
     * @return <code>Timestamp</code> the timeCreated value.
     */
    public Timestamp getTimeCreated () {
        return timeCreated;
    }
    
    /** 
     * set method for timeCreated (column TIMECREATED).
     * @param value <code>Timestamp</code>.
     * @column TIMECREATED
     */
     public void setTimeCreated ( Timestamp value ) {
        timeCreated = value;
    }

    /** 
     * get method for timeExpired (column TIMEEXPIRED).
     * @column TIMEEXPIRED
     * @return <code>Timestamp</code> the timeExpired value.
     */
    public Timestamp getTimeExpired () {
        return timeExpired;
    }
    
    /** 
     * set method for timeExpired (column TIMEEXPIRED).
     * @param value <code>Timestamp</code>.
     * @column TIMEEXPIRED
     */
     public void setTimeExpired ( Timestamp value ) {
        timeExpired = value;
    }

    /** 
     * get method for timeUpdated (column TIMEUPDATED).
     * @column TIMEUPDATED
     * @return <code>Timestamp</code> the timeUpdated value.
     */
    public Timestamp getTimeUpdated () {
        return timeUpdated;
    }
    
    /** 
     * set method for timeUpdated (column TIMEUPDATED).
     * @param value <code>Timestamp</code>.
     * @column TIMEUPDATED
     */
     public void setTimeUpdated ( Timestamp value ) {
        timeUpdated = value;
    }

    /**
     * Displays the data in a nice format to the log.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString ()
    {
        // 1024 is only the initial capacity, and the buffer grows if the text is longer. Null
        // fields are appended as the text "null"; only the id line shows a missing value as "".
        // expectedAmount, approvingAmount, markForDelete and optCounter are not printed.
        StringBuffer buffer = new StringBuffer(1024);
        buffer.append(Constants.NEW_LINE);
        buffer.append("Payment (PPC)").append(Constants.NEW_LINE);
        buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
        buffer.append("id:                      ").append(getPaymentIdAsString()).append(Constants.NEW_LINE);
        buffer.append("state:                  ").append(state).append(Constants.NEW_LINE);
        buffer.append("payment instruction id:  ").append(paymentInstructionId).append(Constants.NEW_LINE);
        buffer.append("approval transaction id: ").append(approvalTransactionId).append(Constants.NEW_LINE);
        buffer.append("approved amount:         ").append(approvedAmount).append(Constants.NEW_LINE);
        buffer.append("depositing amount:       ").append(depositingAmount).append(Constants.NEW_LINE);
        buffer.append("deposited amount:        ").append(depositedAmount).append(Constants.NEW_LINE);
        buffer.append("crediting amount:        ").append(creditingAmount).append(Constants.NEW_LINE);
        buffer.append("credited amount:         ").append(creditedAmount).append(Constants.NEW_LINE);
        buffer.append("reversing appr. amount:  ").append(reversingApprovedAmount).append(Constants.NEW_LINE);
        buffer.append("reversing depos. amount: ").append(reversingDepositedAmount).append(Constants.NEW_LINE);
        buffer.append("reversing cred. amount:  ").append(reversingCreditedAmount).append(Constants.NEW_LINE);
        buffer.append("avs common code:         ").append(avsCommonCode).append(Constants.NEW_LINE);
        buffer.append("time created:            ").append(timeCreated).append(Constants.NEW_LINE);
        buffer.append("time updated:            ").append(timeUpdated).append(Constants.NEW_LINE);
        buffer.append("time expired:            ").append(timeExpired).append(Constants.NEW_LINE); 
        
        return buffer.toString();
    }
    
    //-----------------------------------------------------------------------
    /**
     * Initialize this data object with the given database object.
     * 
     * @param   ppcpayment    - the PPCPayment database entity to be used for initialization
     */
    public void initialize(PPCPayment ppcpayment)
    {
        // The first line dereferences ppcpayment, so a null argument throws NullPointerException.
        // Values are taken as the same references the entity holds. BigDecimal and Long are
        // immutable, but Timestamp is mutable, so changing a timestamp obtained from this object
        // also changes the entity's value. Calling this again overwrites every field, including
        // optCounter.
        approvedAmount = ppcpayment.getApprovedAmount();
        timeUpdated = ppcpayment.getTimeUpdated();
        reversingDepositedAmount = ppcpayment.getReversingDepositedAmount();
        timeExpired = ppcpayment.getTimeExpired();
        depositedAmount = ppcpayment.getDepositedAmount();
        timeCreated = ppcpayment.getTimeCreated();
        reversingApprovedAmount = ppcpayment.getReversingApprovedAmount();
        depositingAmount = ppcpayment.getDepositingAmount();
        creditingAmount = ppcpayment.getCreditingAmount();
        creditedAmount = ppcpayment.getCreditedAmount();
        reversingCreditedAmount = ppcpayment.getReversingCreditedAmount();
        approvalTransactionId = ppcpayment.getApprovalTransactionId();
        // The null check covers an entity whose instruction is not yet set. Calling
        // getPaymentInstructionId on a null instruction would throw NullPointerException.
        paymentInstructionId = ppcpayment.getPaymentInstruction() == null ? null
				: ppcpayment.getPaymentInstruction().getPaymentInstructionId();
        markForDelete = ppcpayment.getMarkForDelete();
        expectedAmount = ppcpayment.getExpectedAmount();
        approvingAmount = ppcpayment.getApprovingAmount();
        // PPCPayment does not declare getOptCounter itself, so this accessor comes through
        // EntityBase.
        optCounter = ppcpayment.getOptCounter();
        paymentId = ppcpayment.getPaymentId();
        state = ppcpayment.getState();
        avsCommonCode = ppcpayment.getAvsCommonCode();
    }
}
