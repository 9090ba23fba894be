/*
 * Holds a detached copy of one payment's persisted fields (amounts, timestamps, ids, state and
 * counters) so callers can read and change them without touching the entity each time. Building it
 * from a Store copies every field in a single pass through initialize. Each setter then marks its
 * own field as changed and raises the shared isDirty flag. copyTo later pushes only the marked
 * fields back to a target Store and does nothing if isDirty is false. The getIs...Dirty accessors
 * expose the per-field marks, and toString renders a labelled dump for logging.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class PPCPaymentData extends AbstractEntityData
{

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    
    /**
     * Each value field below is paired with a private is...Dirty flag; the pair must stay in step,
     * because copyTo decides per field whether to write by reading only that flag.
     */
    private java.math.BigDecimal approvedAmount;

    /**
     * Starts false and is set only by setApprovedAmount; initialize assigns the field directly, so
     * loading from a Store leaves this flag false.
     */
    private boolean isapprovedAmountDirty = false;


    private java.sql.Timestamp timeUpdated;

    private boolean istimeUpdatedDirty = false;


    private java.math.BigDecimal reversingDepositedAmount;

    private boolean isreversingDepositedAmountDirty = false;


    private java.sql.Timestamp timeExpired;

    private boolean istimeExpiredDirty = false;


    private java.math.BigDecimal depositedAmount;

    private boolean isdepositedAmountDirty = false;


    private java.sql.Timestamp timeCreated;

    private boolean istimeCreatedDirty = false;


    private java.math.BigDecimal reversingApprovedAmount;

    private boolean isreversingApprovedAmountDirty = false;


    private java.math.BigDecimal depositingAmount;

    private boolean isdepositingAmountDirty = false;


    private java.math.BigDecimal creditingAmount;

    private boolean iscreditingAmountDirty = false;


    private java.math.BigDecimal creditedAmount;

    private boolean iscreditedAmountDirty = false;


    private java.math.BigDecimal reversingCreditedAmount;

    private boolean isreversingCreditedAmountDirty = false;


    /**
     * Plain field copied from the Store; getPaymentIdAsLong and getPaymentIdAsString read the
     * primary key instead, so this field and the key id are separate values.
     */
    private Long approvalTransactionId;

    private boolean isapprovalTransactionIdDirty = false;


    private Long paymentInstructionId;

    private boolean ispaymentInstructionIdDirty = false;


    /**
     * A Boolean object, so it can hold null in addition to true and false; copyTo passes null
     * through unchanged if a caller set it.
     */
    private Boolean markForDelete;

    private boolean ismarkForDeleteDirty = false;


    private java.math.BigDecimal expectedAmount;

    private boolean isexpectedAmountDirty = false;


    private java.math.BigDecimal approvingAmount;

    private boolean isapprovingAmountDirty = false;


    /**
     * A primitive short, unlike the other numeric fields, so it is never null and defaults to 0 on
     * a no-arg instance; copyTo still sends it only when isoptCounterDirty is set.
     */
    private short optCounter;

    private boolean isoptCounterDirty = false;


    /**
     * Distinct from the primary key read by getPaymentIdAsLong; setPaymentId changes only this
     * field and marks it for copyTo.
     */
    private Long paymentId;

    private boolean ispaymentIdDirty = false;


    /**
     * A Short object that may be null; setState accepts null and still marks the field dirty.
     */
    private Short state;

    private boolean isstateDirty = false;


    private Short avsCommonCode;

    private boolean isavsCommonCodeDirty = false;



    /**
     * Leaves every object field null, optCounter 0 and every per-field flag false, so copyTo
     * writes nothing until some setter has run.
     */
    public PPCPaymentData() {}


    /**
     * The superclass constructor runs first with the same Store, then initialize overwrites every
     * field from it; fields are not assigned through setters, so no per-field dirty flag is raised
     * during loading.
     */
    public PPCPaymentData(Store initializer)
    {
        super(initializer);
        initialize(initializer);
    }

        /**
         * Every setter here does the same three steps: store the value, raise its own flag, raise
         * the shared isDirty. Passing null or the value already held still counts as a change, so
         * copyTo will write it back.
         */
        public void setApprovalTransactionId(Long value)
        {
            approvalTransactionId  = value;
            isapprovalTransactionIdDirty = true;
            isDirty                = true;
        }

        public Long getApprovalTransactionId()
        {
            return approvalTransactionId;
        }
    
        public void setApprovedAmount(BigDecimal value)
        {
            approvedAmount  = value;
            isapprovedAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getApprovedAmount()
        {
            return approvedAmount;
        }
    
        public void setApprovingAmount(BigDecimal value)
        {
            approvingAmount  = value;
            isapprovingAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getApprovingAmount()
        {
            return approvingAmount;
        }
    
        public void setAvsCommonCode(Short value)
        {
            avsCommonCode  = value;
            isavsCommonCodeDirty = true;
            isDirty                = true;
        }

        public Short getAvsCommonCode()
        {
            return avsCommonCode;
        }
    
        public void setCreditedAmount(BigDecimal value)
        {
            creditedAmount  = value;
            iscreditedAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getCreditedAmount()
        {
            return creditedAmount;
        }
    
        public void setCreditingAmount(BigDecimal value)
        {
            creditingAmount  = value;
            iscreditingAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getCreditingAmount()
        {
            return creditingAmount;
        }
    
        public void setDepositedAmount(BigDecimal value)
        {
            depositedAmount  = value;
            isdepositedAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getDepositedAmount()
        {
            return depositedAmount;
        }
    
        public void setDepositingAmount(BigDecimal value)
        {
            depositingAmount  = value;
            isdepositingAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getDepositingAmount()
        {
            return depositingAmount;
        }
    
        public void setExpectedAmount(BigDecimal value)
        {
            expectedAmount  = value;
            isexpectedAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getExpectedAmount()
        {
            return expectedAmount;
        }
    
    /**
     * Reports whether setApprovalTransactionId has been called on this instance; no method in this
     * class resets a per-field flag once it is true.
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
        

    /**
     * True once setMarkForDelete has run, even if it was given the value already held.
     */
    public boolean getIsmarkForDeleteDirty()
            {
                return ismarkForDeleteDirty;
            }
        

    /**
     * Tracks calls to setOptCounter; because optCounter is primitive, a false flag here is the
     * only sign that 0 came from loading or default rather than from a caller.
     */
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
        
        public void setMarkForDelete(Boolean value)
        {
            markForDelete  = value;
            ismarkForDeleteDirty = true;
            isDirty                = true;
        }

        public Boolean getMarkForDelete()
        {
            return markForDelete;
        }
    
        public void setOptCounter(short value)
        {
            optCounter  = value;
            isoptCounterDirty = true;
            isDirty                = true;
        }

        public short getOptCounter()
        {
            return optCounter;
        }
    
        public void setPaymentId(Long value)
        {
            paymentId  = value;
            ispaymentIdDirty = true;
            isDirty                = true;
        }

        public Long getPaymentId()
        {
            return paymentId;
        }
    
        /**
         * Reads the id from the inherited primary key, cast to PPCPaymentKey, not from the
         * paymentId field; returns null when no key is attached, for example on an instance built
         * with the no-arg constructor.
         */
        public Long getPaymentIdAsLong()
        {
            if ((getPrimaryKey()) != null) {
                com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey _pk = (com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey) getPrimaryKey();
                return  _pk.paymentId;
            }
            return null;
        }
    
        /**
         * Same key lookup as getPaymentIdAsLong but rendered as text for display, with the Long
         * converted by toString; when no key is attached it returns a blank string rather than
         * null, which lets toString append it directly.
         */
        public String getPaymentIdAsString()
        {
            if ((getPrimaryKey()) != null) {
                com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey _pk = (com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey) getPrimaryKey();
                return  _pk.paymentId.toString();
            }
            return "";
        }
        
        public void setPaymentInstructionId(Long value)
        {
            paymentInstructionId  = value;
            ispaymentInstructionIdDirty = true;
            isDirty                = true;
        }

        public Long getPaymentInstructionId()
        {
            return paymentInstructionId;
        }
    
        public void setReversingApprovedAmount(BigDecimal value)
        {
            reversingApprovedAmount  = value;
            isreversingApprovedAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getReversingApprovedAmount()
        {
            return reversingApprovedAmount;
        }
    
        public void setReversingCreditedAmount(BigDecimal value)
        {
            reversingCreditedAmount  = value;
            isreversingCreditedAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getReversingCreditedAmount()
        {
            return reversingCreditedAmount;
        }
    
        public void setReversingDepositedAmount(BigDecimal value)
        {
            reversingDepositedAmount  = value;
            isreversingDepositedAmountDirty = true;
            isDirty                = true;
        }

        public BigDecimal getReversingDepositedAmount()
        {
            return reversingDepositedAmount;
        }
    
        public void setState(Short value)
        {
            state  = value;
            isstateDirty = true;
            isDirty                = true;
        }

        public Short getState()
        {
            return state;
        }
    
        public void setTimeCreated(Timestamp value)
        {
            timeCreated  = value;
            istimeCreatedDirty = true;
            isDirty                = true;
        }

        public Timestamp getTimeCreated()
        {
            return timeCreated;
        }
    
        public void setTimeExpired(Timestamp value)
        {
            timeExpired  = value;
            istimeExpiredDirty = true;
            isDirty                = true;
        }

        public Timestamp getTimeExpired()
        {
            return timeExpired;
        }
    
        public void setTimeUpdated(Timestamp value)
        {
            timeUpdated  = value;
            istimeUpdatedDirty = true;
            isDirty                = true;
        }

        public Timestamp getTimeUpdated()
        {
            return timeUpdated;
        }
    

    /**
     * Writes changed fields to target through its setters, in field declaration order. For
     * example, after setState and setTimeUpdated only target.setTimeUpdated and then
     * target.setState are called; every other field on target is left as it was.
     */
    public void copyTo(
        Store              target)
    {
        // Shortcut: with nothing changed since construction, none of the per-field checks below
        // are reached and target is untouched.
        if (!isDirty) {
            return;
        }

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
        
        // optCounter is passed as a primitive; it is written only when a caller set it, so a value
        // of 0 from construction is never pushed.
        if (this.isoptCounterDirty) {
            target.setOptCounter(optCounter);
        }
        
        // Sends the paymentId field, not the primary-key id shown by getPaymentIdAsString.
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
     * Constructs a string with the attributes, one labelled line each.
     *
     * @return A String representation of the Object
     */
    public String toString()
    {
        // Initial capacity 1024 is only a sizing hint; the buffer grows if the dump is longer.
        StringBuffer buffer = new StringBuffer(1024);
        buffer.append(Constants.NEW_LINE);
        buffer.append("Payment (PPC)").append(Constants.NEW_LINE);

        buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
  		// The id line comes from the primary key through getPaymentIdAsString; the remaining lines
  		// print the fields directly, and a null field appears as the text null.
  		buffer.append("id:                      ").append(getPaymentIdAsString() )  .append(Constants.NEW_LINE);
  		buffer.append("state:                  ").append(state )                   .append(Constants.NEW_LINE);
  		buffer.append("payment instruction id:  ").append(paymentInstructionId )   .append(Constants.NEW_LINE);
  		buffer.append("approval transaction id: ").append(approvalTransactionId)   .append(Constants.NEW_LINE);
    	buffer.append("approved amount:         ").append(approvedAmount)          .append(Constants.NEW_LINE);
    	buffer.append("depositing amount:       ").append(depositingAmount)        .append(Constants.NEW_LINE);
        buffer.append("deposited amount:        ").append(depositedAmount)         .append(Constants.NEW_LINE);
    	buffer.append("crediting amount:        ").append(creditingAmount)         .append(Constants.NEW_LINE);
        buffer.append("credited amount:         ").append(creditedAmount)          .append(Constants.NEW_LINE);
        buffer.append("reversing appr. amount:  ").append(reversingApprovedAmount) .append(Constants.NEW_LINE);
        buffer.append("reversing depos. amount: ").append(reversingDepositedAmount).append(Constants.NEW_LINE);
        buffer.append("reversing cred. amount:  ").append(reversingCreditedAmount) .append(Constants.NEW_LINE);
        buffer.append("avs common code:         ").append(avsCommonCode)           .append(Constants.NEW_LINE);
    	buffer.append("time created:            ").append(timeCreated)             .append(Constants.NEW_LINE);
        buffer.append("time updated:            ").append(timeUpdated)             .append(Constants.NEW_LINE);
    	buffer.append("time expired:            ").append(timeExpired)             .append(Constants.NEW_LINE);
        
        return buffer.toString();
    }

    /**
     * Initializes an instance of PPCPaymentData with the content of
     * the specified store.
     *
     */
    protected void initialize ( 
        Store              accessBean )
    {
    
        // Reads each value through the Store getters and assigns the fields directly, so the
        // per-field flags keep their false defaults. Protected, so a subclass can override it; the
        // Store constructor calls it after the superclass constructor has run.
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
        

    
        // getOptCounter returns a primitive short, so this step always yields a number, never
        // null.
        optCounter = accessBean.getOptCounter();
        

    
        // Loads the paymentId field from the Store; the primary key read by getPaymentIdAsLong is
        // handled by the superclass constructor, not here.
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
              * Store supplies a getter and setter pair for each field: initialize uses the getters
              * and copyTo the setters, so adding a field means extending Store, the field list,
              * initialize and copyTo together.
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
        
    
             /**
              * Primitive short here as well, matching the optCounter field in the data class.
              */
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
        
    }
    }
