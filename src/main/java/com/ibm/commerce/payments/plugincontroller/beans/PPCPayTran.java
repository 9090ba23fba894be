/*
 * Maps one payment transaction row of table PPCPAYTRAN as a JPA entity: scalar columns plus links
 * to a batch, a credit, a payment and a collection of extended data. Because the mapping
 * annotations sit on the getters, JPA reads and writes the state through these getter and setter
 * pairs rather than through the fields.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Table(name = "PPCPAYTRAN")
@Entity(name = "PPCPayTran")
public class PPCPayTran extends EntityBase
{

 public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

 private Boolean markForDelete;

 private Long paymentTransactionId;

 private BigDecimal processedAmount;

 private String reasonCode;

 private BigDecimal requestedAmount;

 private String responseCode;

 private Timestamp timeCreated;

 private Timestamp timeUpdated;

 private String trackingId;

 private String referenceNumber;

 private Short state;

 private Short transactionType;

 private PPCBatch batch;

 private PPCCredit credit;

 private Collection<PPCExtData> extendedData;

 private PPCPayment payment;

 public void setMarkForDelete(Boolean markForDelete)
 {
  this.markForDelete = markForDelete;
 }

 /**
  * nullable = false constrains the column, and optional = false tells the provider that the value
  * must not be null when the entity is persisted.
  */
 @Column(name = "MARKFORDELETE", nullable = false)
 @Basic(optional = false)
 public Boolean getMarkForDelete()
 {
  return markForDelete;
 }

 public void setPaymentTransactionId(Long paymentTransactionId)
 {
  this.paymentTransactionId = paymentTransactionId;
 }

 @Column(name = "PPCPAYTRAN_ID", nullable = false)
 @Basic(optional = false)
 @Id
 public Long getPaymentTransactionId()
 {
  return paymentTransactionId;
 }

 public void setProcessedAmount(BigDecimal processedAmount)
 {
  this.processedAmount = processedAmount;
 }

 @Column(name = "PROCESSEDAMOUNT", nullable = false)
 @Basic(optional = false)
 public BigDecimal getProcessedAmount()
 {
  return processedAmount;
 }

 public void setReasonCode(String reasonCode)
 {
  this.reasonCode = reasonCode;
 }

 /**
  * Reason and response codes are optional columns limited to 25 characters; tracking id and
  * reference number allow 64.
  */
 @Column(name = "REASONCODE", length = 25)
 public String getReasonCode()
 {
  return reasonCode;
 }

 public void setRequestedAmount(BigDecimal requestedAmount)
 {
  this.requestedAmount = requestedAmount;
 }

 @Column(name = "REQUESTEDAMOUNT", nullable = false)
 @Basic(optional = false)
 public BigDecimal getRequestedAmount()
 {
  return requestedAmount;
 }

 public void setResponseCode(String responseCode)
 {
  this.responseCode = responseCode;
 }

 @Column(name = "RESPONSECODE", length = 25)
 public String getResponseCode()
 {
  return responseCode;
 }

 public void setTimeCreated(Timestamp timeCreated)
 {
  this.timeCreated = timeCreated;
 }

 @Column(name = "TIMECREATED", nullable = false)
 @Basic(optional = false)
 public Timestamp getTimeCreated()
 {
  return timeCreated;
 }

 public void setTimeUpdated(Timestamp timeUpdated)
 {
  this.timeUpdated = timeUpdated;
 }

 @Column(name = "TIMEUPDATED", nullable = false)
 @Basic(optional = false)
 public Timestamp getTimeUpdated()
 {
  return timeUpdated;
 }

 public void setTrackingId(String trackingId)
 {
  this.trackingId = trackingId;
 }

 @Column(name = "TRACKINGID", length = 64)
 public String getTrackingId()
 {
  return trackingId;
 }

 public void setReferenceNumber(String referenceNumber)
 {
  this.referenceNumber = referenceNumber;
 }

 @Column(name = "REFERENCENUMBER", length = 64)
 public String getReferenceNumber()
 {
  return referenceNumber;
 }

 public void setState(Short state)
 {
  this.state = state;
 }

 @Column(name = "STATE", nullable = false)
 @Basic(optional = false)
 public Short getState()
 {
  return state;
 }

 public void setTransactionType(Short transactionType)
 {
  this.transactionType = transactionType;
 }

 @Column(name = "TRANSACTIONTYPE", nullable = false)
 @Basic(optional = false)
 public Short getTransactionType()
 {
  return transactionType;
 }

 public void setBatch(PPCBatch batch)
 {
  this.batch = batch;
 }

 /**
  * This table holds the PPCBATCH_ID foreign key, which joins to the batch's PPCBATCH_ID column.
  */
 @OneToOne
 @JoinColumn(name = "PPCBATCH_ID", referencedColumnName = "PPCBATCH_ID")
 public PPCBatch getBatch()
 {
  return batch;
 }

 public void setCredit(PPCCredit credit)
 {
  this.credit = credit;
 }

 /**
  * Many transactions can point to one credit through the PPCCREDIT_ID column of this table; the
  * column is nullable, so getCredit may return null.
  */
 @ManyToOne
 @JoinColumn(name = "PPCCREDIT_ID", referencedColumnName = "PPCCREDIT_ID")
 public PPCCredit getCredit()
 {
  return credit;
 }

 public void setExtendedData(Collection<PPCExtData> extendedData)
 {
  this.extendedData = extendedData;
 }

 /**
  * mappedBy makes the paymentTransaction property of PPCExtData the owning side. Changing only
  * this collection does not change the foreign keys that JPA stores.
  */
 @OneToMany(mappedBy = "paymentTransaction")
 public Collection<PPCExtData> getExtendedData()
 {
  return extendedData;
 }

 public void setPayment(PPCPayment payment)
 {
  this.payment = payment;
 }

 @ManyToOne
 @JoinColumn(name = "PPCPAYMENT_ID", referencedColumnName = "PPCPAYMENT_ID")
 public PPCPayment getPayment()
 {
  return payment;
 }

}
