/*
 * Maps one row of PPCPAYINST, a payment instruction with its currency, store, order or RMA
 * reference, plugin and configuration names, state and timestamps. Besides the total amount it
 * keeps nine further BigDecimal totals (approved, approving, credited, crediting, deposited,
 * depositing and the three reversing ones) as separate non-null columns. No method here derives
 * one total from another, so the code that updates an instruction must keep them consistent.
 * Property access applies because @Id is on a getter. Credits, extended data and payments attach
 * through inverse one-to-many collections owned by the child entities.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * JPA entity mapped to the PPCPAYINST table.
 *
 *  @see com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData
 *
 */
@Entity(name="PPCPayInst")
@Table(name="PPCPAYINST")
public class PPCPayInst extends EntityBase {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private String		accountNumber;
	private BigDecimal	amount;
	/**
	 * The amounts are BigDecimal, so totals keep exact decimal values. Compare them with
	 * compareTo, because equals also compares scale: 1.0 and 1.00 are not equal.
	 */
	private BigDecimal	approvedAmount;
	private BigDecimal	approvingAmount;
	private BigDecimal	creditedAmount;
	private BigDecimal	creditingAmount;
	private String		currency;
	private BigDecimal	depositedAmount;
	private BigDecimal	depositingAmount;
	private Boolean		markForDelete;
	private Long		orderId;
	private Long		paymentInstructionId;
	private String		paymentSystemName;
	private BigDecimal	reversingApprovedAmount;
	private BigDecimal	reversingCreditedAmount;
	private BigDecimal	reversingDepositedAmount;
	private Integer		storeId;
	private Timestamp	timeCreated;
	private Timestamp	timeUpdated;
	private String		paymentConfigurationId;
	private String		pluginName;
	private Long		rmaId;
	private Short		state;
	private Collection<PPCCredit>		credits;
	private Collection<PPCExtData>		extendedData;
	private Collection<PPCPayment>	payments;

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	/**
	 * Nullable and up to 512 characters; it is the only string column in this entity that may be
	 * null.
	 */
	public @Column(name="ACCOUNTNUMBER", length=512)
	String getAccountNumber() {
		return accountNumber;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public @Column( name="AMOUNT", nullable=false) @Basic(optional=false)
	BigDecimal getAmount() {
		return amount;
	}
	public void setApprovedAmount(BigDecimal approvedAmount) {
		this.approvedAmount = approvedAmount;
	}
	public @Column(name="APPROVEDAMOUNT", nullable=false) @Basic(optional=false)
	BigDecimal getApprovedAmount() {
		return approvedAmount;
	}
	public void setApprovingAmount(BigDecimal approvingAmount) {
		this.approvingAmount = approvingAmount;
	}
	public @Column( name="APPROVINGAMOUNT", nullable=false) @Basic(optional=false)
	BigDecimal getApprovingAmount() {
		return approvingAmount;
	}
	public void setCreditedAmount(BigDecimal creditedAmount) {
		this.creditedAmount = creditedAmount;
	}
	public @Column( name="CREDITEDAMOUNT", nullable=false) @Basic(optional=false)
	BigDecimal getCreditedAmount() {
		return creditedAmount;
	}
	public void setCreditingAmount(BigDecimal creditingAmount) {
		this.creditingAmount = creditingAmount;
	}
	public @Column( name="CREDITINGAMOUNT", nullable=false) @Basic(optional=false)
	BigDecimal getCreditingAmount() {
		return creditingAmount;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * Limited to three characters; the value is not validated here.
	 */
	public @Column(name="CURRENCY", nullable=false, length=3) @Basic(optional=false)
	String getCurrency() {
		return currency;
	}
	public void setDepositedAmount(BigDecimal depositedAmount) {
		this.depositedAmount = depositedAmount;
	}
	public @Column(name="DEPOSITEDAMOUNT", nullable=false) @Basic(optional=false)
	BigDecimal getDepositedAmount() {
		return depositedAmount;
	}
	public void setDepositingAmount(BigDecimal depositingAmount) {
		this.depositingAmount = depositingAmount;
	}
	public @Column(name="DEPOSITINGAMOUNT", nullable=false) @Basic(optional=false)
	BigDecimal getDepositingAmount() {
		return depositingAmount;
	}
	public void setMarkForDelete(Boolean markForDelete) {
		this.markForDelete = markForDelete;
	}
	public @Column( name="MARKFORDELETE", nullable=false) @Basic(optional=false)
	Boolean getMarkForDelete() {
		return markForDelete;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	/**
	 * Nullable, unlike most columns here, so the order id may be absent; RMA_ID below is nullable
	 * too.
	 */
	public @Column( name="ORDER_ID" )
	Long getOrderId() {
		return orderId;
	}
	public void setPaymentInstructionId(Long paymentInstructionId) {
		this.paymentInstructionId = paymentInstructionId;
	}
	/**
	 * Primary key with no generation annotation, so the caller must assign it before persisting.
	 */
	public @Column( name="PPCPAYINST_ID", nullable=false) @Basic(optional=false) @Id
	Long getPaymentInstructionId() {
		return paymentInstructionId;
	}
	public void setPaymentSystemName(String paymentSystemName) {
		this.paymentSystemName = paymentSystemName;
	}
	/**
	 * PAYMENTSYSTEMNAME, PAYCONFIGID and PLUGINNAME are each non-null and capped at 64 characters.
	 */
	public @Column(name="PAYMENTSYSTEMNAME", nullable=false, length=64) @Basic(optional=false)
	String getPaymentSystemName() {
		return paymentSystemName;
	}
	public void setReversingApprovedAmount(BigDecimal reversingApprovedAmount) {
		this.reversingApprovedAmount = reversingApprovedAmount;
	}
	/**
	 * The column names are abbreviated, but JPQL queries must use the property names, such as
	 * reversingApprovedAmount.
	 */
	public @Column(name="RVRSNGAPRVEDAMNT", nullable=false) @Basic(optional=false)
	BigDecimal getReversingApprovedAmount() {
		return reversingApprovedAmount;
	}
	public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount) {
		this.reversingCreditedAmount = reversingCreditedAmount;
	}
	public @Column(name="RVRSNGCRDTEDAMNT", nullable=false) @Basic(optional=false)
	BigDecimal getReversingCreditedAmount() {
		return reversingCreditedAmount;
	}
	public void setReversingDepositedAmount(BigDecimal reversingDepositedAmount) {
		this.reversingDepositedAmount = reversingDepositedAmount;
	}
	public @Column(name="RVRSNGDPSTEDAMNT", nullable=false) @Basic(optional=false)
	BigDecimal getReversingDepositedAmount() {
		return reversingDepositedAmount;
	}
	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}
	public @Column(name="STORE_ID", nullable=false) @Basic(optional=false)
	Integer getStoreId() {
		return storeId;
	}
	public void setTimeCreated(Timestamp timeCreated) {
		this.timeCreated = timeCreated;
	}
	/**
	 * Both timestamps are non-null and nothing in this class fills them, so whoever creates the
	 * instruction must set them.
	 */
	public @Column(name="TIMECREATED", nullable=false) @Basic(optional=false)
	Timestamp getTimeCreated() {
		return timeCreated;
	}
	public void setTimeUpdated(Timestamp timeUpdated) {
		this.timeUpdated = timeUpdated;
	}
	public @Column( name="TIMEUPDATED", nullable=false) @Basic(optional=false)
	Timestamp getTimeUpdated() {
		return timeUpdated;
	}
	public void setPaymentConfigurationId(String paymentConfigurationId) {
		this.paymentConfigurationId = paymentConfigurationId;
	}
	public @Column(name="PAYCONFIGID", nullable=false, length=64) @Basic(optional=false)
	String getPaymentConfigurationId() {
		return paymentConfigurationId;
	}
	public void setPluginName(String pluginName) {
		this.pluginName = pluginName;
	}
	public @Column(name="PLUGINNAME", nullable=false, length=64) @Basic(optional=false)
	String getPluginName() {
		return pluginName;
	}
	public void setRmaId(Long rmaId) {
		this.rmaId = rmaId;
	}
	public @Column( name="RMA_ID" )
	Long getRmaId() {
		return rmaId;
	}
	public void setState(Short state) {
		this.state = state;
	}
	/**
	 * Non-null short code; this class attaches no meaning or range check to its values.
	 */
	public @Column( name="STATE", nullable=false) @Basic(optional=false)
	Short getState() {
		return state;
	}
	public void setCredits(Collection<PPCCredit> credits) {
		this.credits = credits;
	}
	/**
	 * Inverse side: mappedBy names PPCCredit's paymentInstruction attribute, which owns the join
	 * column, so setting this collection alone writes nothing. By JPA default the collection is
	 * fetched lazily.
	 */
	public @OneToMany(mappedBy="paymentInstruction")
	Collection<PPCCredit> getCredits() {
		return credits;
	}
	public void setExtendedData(Collection<PPCExtData> extendedData) {
		this.extendedData = extendedData;
	}
	/**
	 * Filled from PPCExtData rows whose paymentInstruction points here. A new PPCExtData appears
	 * after a reload only if that reference is set.
	 */
	public @OneToMany(mappedBy="paymentInstruction")
	Collection<PPCExtData> getExtendedData() {
		return extendedData;
	}
	public void setPayments(Collection<PPCPayment> payments) {
		this.payments = payments;
	}
	/**
	 * Inverse of PPCPayment.paymentInstruction, with the same ownership rule as credits.
	 */
	public @OneToMany(mappedBy="paymentInstruction")
	Collection<PPCPayment> getPayments() {
		return payments;
	}

}
