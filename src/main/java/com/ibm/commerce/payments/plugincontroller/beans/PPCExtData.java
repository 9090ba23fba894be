/*
 * Maps one row of PPCEXTDATA, a named, typed attribute value that can be linked to a batch, a
 * payment instruction or a payment transaction. Because @Id sits on a getter, JPA uses property
 * access, so every mapping is read from the getters and the provider loads and stores state
 * through the setter/getter pairs. PPCExtDataData copies these scalar columns into a detached data
 * bean, and that bean is where the value is encrypted and decrypted.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * JPA entity mapped to the PPCEXTDATA table.
 *
 *  @see com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData
 *
 */
@Entity(name="PPCExtData")
@Table(name="PPCEXTDATA")
public class PPCExtData extends EntityBase {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private Long	attributeId;
	private String	attributeName;
	private Short	attributeType;
	private String	dataValue;
	private Boolean	encrypted;
	private Boolean	markForDelete;
	private String	searchValue;
	private PPCBatch		batch;
	private PPCPayInst		paymentInstruction;
	private PPCPayTran		paymentTransaction;

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}
	/**
	 * Primary key. Nothing here generates it, so a value must be set before the entity is
	 * persisted.
	 */
	public @Column(name="PPCEXTDATA_ID", nullable=false) @Basic(optional=false) @Id Long getAttributeId() {
		return attributeId;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public @Column(name="ATTRIBUTENAME", nullable=false, length=64) @Basic(optional=false)
	String getAttributeName() {
		return attributeName;
	}
	public void setAttributeType(Short attributeType) {
		this.attributeType = attributeType;
	}
	public @Column(name="ATTRIBUTETYPE", nullable=false) @Basic(optional=false)
	Short getAttributeType() {
		return attributeType;
	}
	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}
	/**
	 * Holds the stored text, which PPCExtDataData keeps as ciphertext when the encrypted flag is
	 * true. The stored form, not the plain value, must therefore fit in 4000 characters.
	 */
	public @Column(name="DATAVALUE", length=4000)
	String getDataValue() {
		return dataValue;
	}
	public void setEncrypted(Boolean encrypted) {
		this.encrypted = encrypted;
	}
	public @Column(name="ENCRYPTED", nullable=false) @Basic(optional=false)
	Boolean getEncrypted() {
		return encrypted;
	}
	public void setMarkForDelete(Boolean markForDelete) {
		this.markForDelete = markForDelete;
	}
	public @Column(name="MARKFORDELETE", nullable=false) @Basic(optional=false)
	Boolean getMarkForDelete() {
		return markForDelete;
	}
	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}
	public @Column(name="SEARCHVALUE", length=64)
	String getSearchValue() {
		return searchValue;
	}
	public void setBatch(PPCBatch batch) {
		this.batch = batch;
	}
	/**
	 * The join column is nullable by default, so an attribute need not belong to a batch.
	 */
	public @OneToOne @JoinColumn(name="PPCBATCH_ID", referencedColumnName="PPCBATCH_ID")
	PPCBatch getBatch() {
		return batch;
	}
	public void setPaymentInstruction(PPCPayInst paymentInstruction) {
		this.paymentInstruction = paymentInstruction;
	}
	/**
	 * Owning side of PPCPayInst.extendedData: only this reference writes PPCPAYINST_ID, so adding
	 * a row to that collection alone does not link it.
	 */
	public @ManyToOne @JoinColumn(name="PPCPAYINST_ID", referencedColumnName="PPCPAYINST_ID")
	PPCPayInst getPaymentInstruction() {
		return paymentInstruction;
	}
	public void setPaymentTransaction(PPCPayTran paymentTransaction) {
		this.paymentTransaction = paymentTransaction;
	}
	public @ManyToOne @JoinColumn(name="PPCPAYTRAN_ID", referencedColumnName="PPCPAYTRAN_ID")
	PPCPayTran getPaymentTransaction() {
		return paymentTransaction;
	}

}
