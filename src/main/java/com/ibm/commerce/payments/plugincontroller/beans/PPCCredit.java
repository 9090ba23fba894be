/*
 * Maps one credit against a payment instruction to the PPCCREDIT table, holding its four amounts,
 * state, delete mark and timestamps. Mapping annotations sit on the getters, so the provider reads
 * and writes through these accessors rather than the fields. Each credit must belong to a payment
 * instruction and may belong to a payment; the transactions list is the inverse side of a link
 * owned by PPCPayTran. PPCCreditData.initialize reads this entity and flattens both parent links
 * to their ids.
 */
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
 * Queries name this class by the entity name PPCCredit, while its rows live in PPCCREDIT.
 */
@Entity(name = "PPCCredit")
@Table(name = "PPCCREDIT")
public class PPCCredit extends EntityBase {

	/*
	 * Field holds copyright statement
	 */
	public static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";

	@Id
	@Column(name = "PPCCREDIT_ID", nullable = false)
	@Basic(optional = false)
	public Long getCreditId() {
		return creditId;
	}
	public void setCreditId(Long creditId) {
		this.creditId = creditId;
	}
	/**
	 * The amount columns are all declared not null, so each BigDecimal must be set before the row
	 * is flushed.
	 */
	@Column(name = "CREDITEDAMOUNT", nullable = false)
	@Basic(optional = false)
	public BigDecimal getCreditedAmount() {
		return creditedAmount;
	}
	public void setCreditedAmount(BigDecimal creditedAmount) {
		this.creditedAmount = creditedAmount;
	}
	@Column(name = "CREDITINGAMOUNT", nullable = false)
	@Basic(optional = false)
	public BigDecimal getCreditingAmount() {
		return creditingAmount;
	}
	public void setCreditingAmount(BigDecimal creditingAmount) {
		this.creditingAmount = creditingAmount;
	}
	@Column(name = "EXPECTEDAMOUNT", nullable = false)
	@Basic(optional = false)
	public BigDecimal getExpectedAmount() {
		return expectedAmount;
	}
	public void setExpectedAmount(BigDecimal expectedAmount) {
		this.expectedAmount = expectedAmount;
	}
	@Column(name = "MARKFORDELETE", nullable = false)
	@Basic(optional = false)
	public Boolean getMarkForDelete() {
		return markForDelete;
	}
	public void setMarkForDelete(Boolean markForDelete) {
		this.markForDelete = markForDelete;
	}
	/**
	 * The shortened column name RVRSNGCRDTEDAMNT holds reversingCreditedAmount; the name must
	 * match the table, not the property.
	 */
	@Column(name = "RVRSNGCRDTEDAMNT", nullable = false)
	@Basic(optional = false)
	public BigDecimal getReversingCreditedAmount() {
		return reversingCreditedAmount;
	}
	public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount) {
		this.reversingCreditedAmount = reversingCreditedAmount;
	}
	@Column(name = "TIMECREATED", nullable = false)
	@Basic(optional = false)
	public Timestamp getTimeCreated() {
		return timeCreated;
	}
	public void setTimeCreated(Timestamp timeCreated) {
		this.timeCreated = timeCreated;
	}
	@Column(name = "TIMEUPDATED", nullable = false)
	@Basic(optional = false)
	public Timestamp getTimeUpdated() {
		return timeUpdated;
	}
	public void setTimeUpdated(Timestamp timeUpdated) {
		this.timeUpdated = timeUpdated;
	}
	@Column(name = "STATE", nullable = false)
	@Basic(optional = false)
	public Short getState() {
		return state;
	}
	public void setState(Short state) {
		this.state = state;
	}

	/**
	 * optional=false and a non-null join column mean every credit needs a PPCPayInst before it is
	 * persisted.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(
			name = "PPCPAYINST_ID", referencedColumnName = "PPCPAYINST_ID",
			nullable = false
	)
	public PPCPayInst getPaymentInstruction() {
		return paymentInstruction;
	}

	public void setPaymentInstruction(PPCPayInst paymentInstruction) {
		this.paymentInstruction = paymentInstruction;
	}
	/**
	 * mappedBy makes the credit field of PPCPayTran the owner, so changing this collection alone
	 * writes no foreign key; the credit must be set on each transaction.
	 */
	@OneToMany(mappedBy = "credit")
	public Collection<PPCPayTran> getPaymentTransactions() {
		return paymentTransactions;
	}
	public void setPaymentTransactions(
			Collection<PPCPayTran> paymentTransactions) {
		this.paymentTransactions = paymentTransactions;
	}

	/**
	 * The join column is nullable, so a credit may exist with no payment and getPayment then
	 * returns null.
	 */
	@ManyToOne
	@JoinColumn(
			name = "PPCPAYMENT_ID", referencedColumnName = "PPCPAYMENT_ID"
	)
	public PPCPayment getPayment() {
		return payment;
	}

	public void setPayment(PPCPayment payment) {
		this.payment = payment;
	}

	/**
	 * field to hold the credit Id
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
	 * field to hold the time the credit was created
	 */
	private Timestamp timeCreated;
	/**
	 * field to hold the time when the credit was updated
	 */
	private Timestamp timeUpdated;
	/**
	 * field to hold the state of the credit
	 */
	private Short state;

	/**
	 * the related payment instruction
	 */
	private PPCPayInst paymentInstruction;

	/**
	 * the payment to which this credit is related
	 */
	private PPCPayment payment;

	/**
	 * Filled by the provider from PPCPayTran rows whose credit points here; this side has no
	 * column of its own.
	 */
	private Collection<PPCPayTran> paymentTransactions;
}
