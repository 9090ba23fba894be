package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

import com.ibm.commerce.edp.utils.Constants;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Data object holding the column values of a PPCPayment entity.
 */
public class PPCPaymentData extends com.ibm.etools.ejb.client.runtime.AbstractEntityData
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
		this.isapprovalTransactionIdDirty = true;
		isDirty = true;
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
		this.isapprovedAmountDirty = true;
		isDirty = true;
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
		this.isapprovingAmountDirty = true;
		isDirty = true;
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
		this.isavsCommonCodeDirty = true;
		isDirty = true;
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
		this.iscreditedAmountDirty = true;
		isDirty = true;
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
		this.iscreditingAmountDirty = true;
		isDirty = true;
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
		this.isdepositedAmountDirty = true;
		isDirty = true;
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
		this.isdepositingAmountDirty = true;
		isDirty = true;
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
		this.isexpectedAmountDirty = true;
		isDirty = true;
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
		this.ismarkForDeleteDirty = true;
		isDirty = true;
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
		this.isoptCounterDirty = true;
		isDirty = true;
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
		this.ispaymentIdDirty = true;
		isDirty = true;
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
		this.ispaymentInstructionIdDirty = true;
		isDirty = true;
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
		this.isreversingApprovedAmountDirty = true;
		isDirty = true;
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
		this.isreversingCreditedAmountDirty = true;
		isDirty = true;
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
		this.isreversingDepositedAmountDirty = true;
		isDirty = true;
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
		this.isstateDirty = true;
		isDirty = true;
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
		this.istimeCreatedDirty = true;
		isDirty = true;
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
		this.istimeExpiredDirty = true;
		isDirty = true;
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
		this.istimeUpdatedDirty = true;
		isDirty = true;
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

    private boolean isapprovedAmountDirty = false;

    private boolean istimeUpdatedDirty = false;

    private boolean isreversingDepositedAmountDirty = false;

    private boolean istimeExpiredDirty = false;

    private boolean isdepositedAmountDirty = false;

    private boolean istimeCreatedDirty = false;

    private boolean isreversingApprovedAmountDirty = false;

    private boolean isdepositingAmountDirty = false;

    private boolean iscreditingAmountDirty = false;

    private boolean iscreditedAmountDirty = false;

    private boolean isreversingCreditedAmountDirty = false;

    private boolean isapprovalTransactionIdDirty = false;

    private boolean ispaymentInstructionIdDirty = false;

    private boolean ismarkForDeleteDirty = false;

    private boolean isexpectedAmountDirty = false;

    private boolean isapprovingAmountDirty = false;

    private boolean isoptCounterDirty = false;

    private boolean ispaymentIdDirty = false;

    private boolean isstateDirty = false;

    private boolean isavsCommonCodeDirty = false;



    /**
     * Leaves every object field null and optCounter at 0, with no per-field dirty flag set.
     */
    public PPCPaymentData() {}


    public PPCPaymentData(Store initializer)
    {
        // The superclass is built from the store first, then initialize copies the field values
        // in.
        super(initializer);
        // Values loaded here leave all per-field dirty flags false, so a freshly loaded copy
        // counts as unchanged field by field.
        initialize(initializer);
    }
    
    /**
     * These getters tell callers which fields a later copyTo will write to its target.
     */
    public boolean getIsapprovalTransactionIdDirty()
            {
                return isapprovalTransactionIdDirty;
            }
        

    public boolean getIsapprovedAmountDirty()
            {
                return isapprovedAmountDirty;
            }
        

    public boolean getIsapprovingAmountDirty()
            {
                return isapprovingAmountDirty;
            }
        

    public boolean getIsavsCommonCodeDirty()
            {
                return isavsCommonCodeDirty;
            }
        

    public boolean getIscreditedAmountDirty()
            {
                return iscreditedAmountDirty;
            }
        

    public boolean getIscreditingAmountDirty()
            {
                return iscreditingAmountDirty;
            }
        

    public boolean getIsdepositedAmountDirty()
            {
                return isdepositedAmountDirty;
            }
        

    public boolean getIsdepositingAmountDirty()
            {
                return isdepositingAmountDirty;
            }
        

    public boolean getIsexpectedAmountDirty()
            {
                return isexpectedAmountDirty;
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
        

    public boolean getIspaymentInstructionIdDirty()
            {
                return ispaymentInstructionIdDirty;
            }
        

    public boolean getIsreversingApprovedAmountDirty()
            {
                return isreversingApprovedAmountDirty;
            }
        

    public boolean getIsreversingCreditedAmountDirty()
            {
                return isreversingCreditedAmountDirty;
            }
        

    public boolean getIsreversingDepositedAmountDirty()
            {
                return isreversingDepositedAmountDirty;
            }
        

    public boolean getIsstateDirty()
            {
                return isstateDirty;
            }
        

    public boolean getIstimeCreatedDirty()
            {
                return istimeCreatedDirty;
            }
        

    public boolean getIstimeExpiredDirty()
            {
                return istimeExpiredDirty;
            }
        

    public boolean getIstimeUpdatedDirty()
            {
                return istimeUpdatedDirty;
            }
    

    public void copyTo(
        Store              target)
    {
        // Nothing is written unless some setter ran. The per-field flags are only read after this
        // check passes.
        if (!isDirty) {
            return;
        }

        // Flags are not cleared after copying, so calling copyTo again writes the same fields
        // again.
        if (this.isapprovedAmountDirty) {
            target.setApprovedAmount(approvedAmount);
        }
        
        if (this.istimeUpdatedDirty) {
            target.setTimeUpdated(timeUpdated);
        }
        
        if (this.isreversingDepositedAmountDirty) {
            target.setReversingDepositedAmount(reversingDepositedAmount);
        }
        
        if (this.istimeExpiredDirty) {
            target.setTimeExpired(timeExpired);
        }
        
        if (this.isdepositedAmountDirty) {
            target.setDepositedAmount(depositedAmount);
        }
        
        if (this.istimeCreatedDirty) {
            target.setTimeCreated(timeCreated);
        }
        
        if (this.isreversingApprovedAmountDirty) {
            target.setReversingApprovedAmount(reversingApprovedAmount);
        }
        
        if (this.isdepositingAmountDirty) {
            target.setDepositingAmount(depositingAmount);
        }
        
        if (this.iscreditingAmountDirty) {
            target.setCreditingAmount(creditingAmount);
        }
        
        if (this.iscreditedAmountDirty) {
            target.setCreditedAmount(creditedAmount);
        }
        
        if (this.isreversingCreditedAmountDirty) {
            target.setReversingCreditedAmount(reversingCreditedAmount);
        }
        
        if (this.isapprovalTransactionIdDirty) {
            target.setApprovalTransactionId(approvalTransactionId);
        }
        
        if (this.ispaymentInstructionIdDirty) {
            target.setPaymentInstructionId(paymentInstructionId);
        }
        
        if (this.ismarkForDeleteDirty) {
            target.setMarkForDelete(markForDelete);
        }
        
        if (this.isexpectedAmountDirty) {
            target.setExpectedAmount(expectedAmount);
        }
        
        if (this.isapprovingAmountDirty) {
            target.setApprovingAmount(approvingAmount);
        }
        
        // optCounter is written back like any other field once its setter has run.
        if (this.isoptCounterDirty) {
            target.setOptCounter(optCounter);
        }
        
        if (this.ispaymentIdDirty) {
            target.setPaymentId(paymentId);
        }
        
        if (this.isstateDirty) {
            target.setState(state);
        }
        
        if (this.isavsCommonCodeDirty) {
            target.setAvsCommonCode(avsCommonCode);
        }
        
    }

    /**
     * Initializes an instance of PPCPaymentData with the content of
     * the specified store.
     *
     */
    protected void initialize ( 
        Store              accessBean )
    {
    
        // Plain field assignment rather than the setters, so no dirty flag is set while loading.
        approvedAmount = accessBean.getApprovedAmount();
        

    
        timeUpdated = accessBean.getTimeUpdated();
        

    
        reversingDepositedAmount = accessBean.getReversingDepositedAmount();
        

    
        timeExpired = accessBean.getTimeExpired();
        

    
        depositedAmount = accessBean.getDepositedAmount();
        

    
        timeCreated = accessBean.getTimeCreated();
        

    
        reversingApprovedAmount = accessBean.getReversingApprovedAmount();
        

    
        depositingAmount = accessBean.getDepositingAmount();
        

    
        creditingAmount = accessBean.getCreditingAmount();
        

    
        creditedAmount = accessBean.getCreditedAmount();
        

    
        reversingCreditedAmount = accessBean.getReversingCreditedAmount();
        

    
        approvalTransactionId = accessBean.getApprovalTransactionId();
        

    
        paymentInstructionId = accessBean.getPaymentInstructionId();
        

    
        markForDelete = accessBean.getMarkForDelete();
        

    
        expectedAmount = accessBean.getExpectedAmount();
        

    
        approvingAmount = accessBean.getApprovingAmount();
        

    
        optCounter = accessBean.getOptCounter();
        

    
        // paymentId is copied as a field here, while getPaymentIdAsLong and getPaymentIdAsString
        // read the key instead.
        paymentId = accessBean.getPaymentId();
        

    
        state = accessBean.getState();
        

    
        avsCommonCode = accessBean.getAvsCommonCode();
        

    }

    /**
     * PPCPaymentData.Store is an interface for access to members in PPCPaymentData.
     */
    public interface Store extends AbstractEntityData.Store
    {
        
             /**
              * Store is both the source read by initialize and the target written by copyTo, so
              * each field needs a getter and a setter here.
              */
             public void setApprovalTransactionId(Long value);

                public Long getApprovalTransactionId();
        
    
             public void setApprovedAmount(BigDecimal value);

                public BigDecimal getApprovedAmount();
        
    
             public void setApprovingAmount(BigDecimal value);

                public BigDecimal getApprovingAmount();
        
    
             public void setAvsCommonCode(Short value);

                public Short getAvsCommonCode();
        
    
             public void setCreditedAmount(BigDecimal value);

                public BigDecimal getCreditedAmount();
        
    
             public void setCreditingAmount(BigDecimal value);

                public BigDecimal getCreditingAmount();
        
    
             public void setDepositedAmount(BigDecimal value);

                public BigDecimal getDepositedAmount();
        
    
             public void setDepositingAmount(BigDecimal value);

                public BigDecimal getDepositingAmount();
        
    
             public void setExpectedAmount(BigDecimal value);

                public BigDecimal getExpectedAmount();
        
    
             public void setMarkForDelete(Boolean value);

                public Boolean getMarkForDelete();
        
    
             public void setOptCounter(short value);

                public short getOptCounter();
        
    
             public void setPaymentId(Long value);

                public Long getPaymentId();
        
    
             public void setPaymentInstructionId(Long value);

                public Long getPaymentInstructionId();
        
    
             public void setReversingApprovedAmount(BigDecimal value);

                public BigDecimal getReversingApprovedAmount();
        
    
             public void setReversingCreditedAmount(BigDecimal value);

                public BigDecimal getReversingCreditedAmount();
        
    
             public void setReversingDepositedAmount(BigDecimal value);

                public BigDecimal getReversingDepositedAmount();
        
    
             public void setState(Short value);

                public Short getState();
        
    
             public void setTimeCreated(Timestamp value);

                public Timestamp getTimeCreated();
        
    
             public void setTimeExpired(Timestamp value);

                public Timestamp getTimeExpired();
        
    
             public void setTimeUpdated(Timestamp value);

                public Timestamp getTimeUpdated();
        
    }}
