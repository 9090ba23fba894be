package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.EntityBase;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entity for the PPCPAYMENT table. The mapping annotations sit on the getters, so JPA uses
 * property access: the provider reads and writes every column through these getters and setters.
 * Any logic added to them also runs whenever rows are loaded or flushed.
 */
@Entity(name="PPCPayment")
@Table(name="PPCPAYMENT")
public class PPCPayment extends EntityBase
{
	public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008"; 

    //-----------------------------------------------------------------------
    // The column fields.
    // Status of this payment
    private Short state;
    // Unique key of the payment.
    private Long paymentId;
    /**
     * Every amount below, and every timestamp except timeExpired, is mapped nullable=false. Each
     * must hold a value before the entity is persisted or flushed.
     */
    private BigDecimal expectedAmount;
    /**
     * timeExpired and approvalTransactionId are the only nullable columns here, so code that reads
     * them must allow null.
     */
    private Timestamp timeExpired;
    private Short avsCommonCode;
    private Timestamp timeCreated;
    /**
     * This is the key of a PPCPayTran row, held as a plain number in PPCPAYTRAN_ID. It is not
     * mapped as a relationship, so setting it loads nothing.
     */
    private Long approvalTransactionId;
    private BigDecimal approvedAmount;
    private BigDecimal creditingAmount;
    private BigDecimal creditedAmount;
    /**
     * This is a Boolean wrapper on a non-null column. The field starts out null, so it has to be
     * set explicitly before the row is saved.
     */
    private Boolean markForDelete;
    private BigDecimal approvingAmount;
    private BigDecimal reversingCreditedAmount;
    private BigDecimal reversingApprovedAmount;
    private BigDecimal depositedAmount;
    private BigDecimal depositingAmount;
    private BigDecimal reversingDepositedAmount;
    private Timestamp timeUpdated;
    
    //-----------------------------------------------------------------------
    // The collection relationships.
    private Collection<PPCPayTran> paymentTransactions;
    private Collection<PPCCredit> dependentCredits;

	//-----------------------------------------------------------------------
    // The related entities.
    // The payment instruction used for the payment 
    private PPCPayInst paymentInstruction;

    //#########################################################################
    // The getters and setters.
    /** get method for the Attribute: approvalTransactionId */
    /** approvalTransactionId is mapped to attribute PPCPAYTRAN_ID in the database. */        
    @Column(name="PPCPAYTRAN_ID")
    public Long getApprovalTransactionId() {
        return approvalTransactionId;
    }

    /** set method for the Attribute: approvalTransactionId */
    public void setApprovalTransactionId(Long approvalTransactionId) {
        this.approvalTransactionId = approvalTransactionId;
    }

    /** get method for the Attribute: approvedAmount */
    /** approvedAmount is mapped to attribute APPROVEDAMOUNT in the database. */        
    @Column(name="APPROVEDAMOUNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getApprovedAmount() {
        return approvedAmount;
    }

    /** set method for the Attribute: approvedAmount */
    public void setApprovedAmount(BigDecimal approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    /** get method for the Attribute: approvingAmount */
    /** approvingAmount is mapped to attribute APPROVINGAMOUNT in the database. */        
    @Column(name="APPROVINGAMOUNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getApprovingAmount() {
        return approvingAmount;
    }

    /** set method for the Attribute: approvingAmount */
    public void setApprovingAmount(BigDecimal approvingAmount) {
        this.approvingAmount = approvingAmount;
    }

    /** get method for the Attribute: avsCommonCode */
    /** avsCommonCode is mapped to attribute AVSCOMMONCODE in the database. */        
    @Column(name="AVSCOMMONCODE", nullable=false)
    @Basic(optional = false)
    public Short getAvsCommonCode() {
        return avsCommonCode;
    }

    /** set method for the Attribute: avsCommonCode */
    public void setAvsCommonCode(Short avsCommonCode) {
        this.avsCommonCode = avsCommonCode;
    }

    /** get method for the Attribute: creditedAmount */
    /** creditedAmount is mapped to attribute CREDITEDAMOUNT in the database. */        
    @Column(name="CREDITEDAMOUNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getCreditedAmount() {
        return creditedAmount;
    }

    /** set method for the Attribute: creditedAmount */
    public void setCreditedAmount(BigDecimal creditedAmount) {
        this.creditedAmount = creditedAmount;
    }

    /** get method for the Attribute: creditingAmount */
    /** creditingAmount is mapped to attribute CREDITINGAMOUNT in the database. */        
    @Column(name="CREDITINGAMOUNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getCreditingAmount() {
        return creditingAmount;
    }

    /** set method for the Attribute: creditingAmount */
    public void setCreditingAmount(BigDecimal creditingAmount) {
        this.creditingAmount = creditingAmount;
    }

    /** get method for the Attribute: depositedAmount */
    /** depositedAmount is mapped to attribute DEPOSITEDAMOUNT in the database. */        
    @Column(name="DEPOSITEDAMOUNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getDepositedAmount() {
        return depositedAmount;
    }

    /** set method for the Attribute: depositedAmount */
    public void setDepositedAmount(BigDecimal depositedAmount) {
        this.depositedAmount = depositedAmount;
    }

    /** get method for the Attribute: depositingAmount */
    /** depositingAmount is mapped to attribute DEPOSITINGAMOUNT in the database. */        
    @Column(name="DEPOSITINGAMOUNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getDepositingAmount() {
        return depositingAmount;
    }

    /** set method for the Attribute: depositingAmount */
    public void setDepositingAmount(BigDecimal depositingAmount) {
        this.depositingAmount = depositingAmount;
    }

    /** get method for the Attribute: expectedAmount */
    /** expectedAmount is mapped to attribute EXPECTEDAMOUNT in the database. */        
    @Column(name="EXPECTEDAMOUNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getExpectedAmount() {
        return expectedAmount;
    }

    /** set method for the Attribute: expectedAmount */
    public void setExpectedAmount(BigDecimal expectedAmount) {
        this.expectedAmount = expectedAmount;
    }

    /** get method for the Attribute: markForDelete */
    /** markForDelete is mapped to attribute MARKFORDELETE in the database. */        
    @Column(name="MARKFORDELETE", nullable=false)
    @Basic(optional = false)
    public Boolean getMarkForDelete() {
        return markForDelete;
    }

    /** set method for the Attribute: markForDelete */
    public void setMarkForDelete(Boolean markForDelete) {
        this.markForDelete = markForDelete;
    }

    /** get method for the Attribute: paymentId */
    /** paymentId is mapped to attribute PPCPAYMENT_ID in the database. */        
    @Column(name="PPCPAYMENT_ID", nullable=false)
    @Basic(optional = false)
    @Id
    public Long getPaymentId() {
        // paymentId is the primary key, and no generation strategy is declared for it. The caller
        // must assign it before persisting.
        return paymentId;
    }

    /** set method for the Attribute: paymentId */
    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    /** get method for the Attribute: reversingApprovedAmount */
    /** reversingApprovedAmount is mapped to attribute RVRSNGAPRVEDAMNT in the database. */        
    @Column(name="RVRSNGAPRVEDAMNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getReversingApprovedAmount() {
        return reversingApprovedAmount;
    }

    /** set method for the Attribute: reversingApprovedAmount */
    public void setReversingApprovedAmount(BigDecimal reversingApprovedAmount) {
        this.reversingApprovedAmount = reversingApprovedAmount;
    }

    /** get method for the Attribute: reversingCreditedAmount */
    /** reversingCreditedAmount is mapped to attribute RVRSNGCRDTEDAMNT in the database. */        
    @Column(name="RVRSNGCRDTEDAMNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getReversingCreditedAmount() {
        return reversingCreditedAmount;
    }

    /** set method for the Attribute: reversingCreditedAmount */
    public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount) {
        this.reversingCreditedAmount = reversingCreditedAmount;
    }

    /** get method for the Attribute: reversingDepositedAmount */
    /** reversingDepositedAmount is mapped to attribute RVRSNGDPSTEDAMNT in the database. */        
    @Column(name="RVRSNGDPSTEDAMNT", nullable=false)
    @Basic(optional = false)
    public BigDecimal getReversingDepositedAmount() {
        return reversingDepositedAmount;
    }

    /** set method for the Attribute: reversingDepositedAmount */
    public void setReversingDepositedAmount(BigDecimal reversingDepositedAmount) {
        this.reversingDepositedAmount = reversingDepositedAmount;
    }

    /** get method for the Attribute: state */
    /** state is mapped to attribute STATE in the database. */        
    @Column(name="STATE", nullable=false)
    @Basic(optional = false)
    public Short getState() {
        return state;
    }

    /** set method for the Attribute: state */
    public void setState(Short state) {
        this.state = state;
    }

    /** get method for the Attribute: timeCreated */
    /** timeCreated is mapped to attribute TIMECREATED in the database. */        
    @Column(name="TIMECREATED", nullable=false)
    @Basic(optional = false)
    public Timestamp getTimeCreated() {
        return timeCreated;
    }

    /** set method for the Attribute: timeCreated */
    public void setTimeCreated(Timestamp timeCreated) {
        this.timeCreated = timeCreated;
    }

    /** get method for the Attribute: timeExpired */
    /** timeExpired is mapped to attribute TIMEEXPIRED in the database. */        
    @Column(name="TIMEEXPIRED")
    public Timestamp getTimeExpired() {
        return timeExpired;
    }

    /** set method for the Attribute: timeExpired */
    public void setTimeExpired(Timestamp timeExpired) {
        this.timeExpired = timeExpired;
    }

    /** get method for the Attribute: timeUpdated */
    /** timeUpdated is mapped to attribute TIMEUPDATED in the database. */        
    @Column(name="TIMEUPDATED", nullable=false)
    @Basic(optional = false)
    public Timestamp getTimeUpdated() {
        return timeUpdated;
    }

    /** set method for the Attribute: timeUpdated */
    public void setTimeUpdated(Timestamp timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    //-----------------------------------------------------------------------
    // The collection relationships.

    @OneToMany(mappedBy="payment")    
    public Collection<PPCPayTran> getPaymentTransactions() {
        return paymentTransactions;
    }

    /**
     * The payment field of PPCPayTran owns this relationship (mappedBy). Replacing this collection
     * does not store any link. The payment must be set on each transaction for the relationship to
     * reach the database. The collection stays null until it is assigned or loaded.
     */
    public void setPaymentTransactions(Collection<PPCPayTran> paymentTransactions) {
        this.paymentTransactions = paymentTransactions;
    }

    @OneToMany(mappedBy="payment")    
    public Collection<PPCCredit> getDependentCredits() {
        return dependentCredits;
    }

    /**
     * The payment field of PPCCredit owns this relationship in the same way. Changing only this
     * collection writes nothing.
     */
    public void setDependentCredits(Collection<PPCCredit> dependentCredits) {
        this.dependentCredits = dependentCredits;
    }

	//-----------------------------------------------------------------------
    // The related entities.

    @ManyToOne(optional = false)
    @JoinColumn(name="PPCPAYINST_ID", nullable=false, referencedColumnName="PPCPAYINST_ID")
    public PPCPayInst getPaymentInstruction() {
        return paymentInstruction;
    }

    /**
     * The payment instruction is required (optional=false, PPCPAYINST_ID not null), so the entity
     * cannot be persisted while it is null.
     */
    public void setPaymentInstruction(PPCPayInst paymentInstruction) {
        this.paymentInstruction = paymentInstruction;
    }
}
