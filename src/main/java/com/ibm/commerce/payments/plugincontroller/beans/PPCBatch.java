package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.EntityBase;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity(name = "PPCBatch")
@Table(name = "PPCBATCH")
@NamedQuery(
name = "PPCBatch_findByMerchConfAndState",
query = "select object(o) from PPCBatch o where o.merchConf.merchantConfId=?1 and o.state=?2"
)

public class PPCBatch extends EntityBase{

	/*
	 * Field holds copyright statement
	 */
	public static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";

	@Column(name = "STATE", nullable = false)
	@Basic(optional = false)
	public Short getState(){
		return state;
	}
	public void setState(Short state){
		this.state = state;
	}
	@Column(name = "TIMECREATED", nullable = false)
	@Basic(optional = false)
	public Timestamp getCreateTime(){
		return createTime;
	}
	public void setCreateTime(Timestamp createTime){
		this.createTime = createTime;
	}
	@Column(name = "TIMEUPDATED", nullable = false)
	@Basic(optional = false)
	public Timestamp getUpdateTime(){
		return updateTime;
	}
	public void setUpdateTime(Timestamp updateTime){
		this.updateTime = updateTime;
	}
	/**
	 * The close time is the only timestamp here without a not-null constraint, so it may stay
	 * null.
	 */
	@Column(name = "TIMECLOSED")
	public Timestamp getCloseTime(){
		return closeTime;
	}
	public void setCloseTime(Timestamp closeTime){
		this.closeTime = closeTime;
	}
	@Column(name = "FIELD1")
	public Integer getField1(){
		return field1;
	}
	public void setField1(Integer field1){
		this.field1 = field1;
	}
	/**
	 * FIELD2 and FIELD3 are mapped with a length of 254 characters.
	 */
	@Column(name = "FIELD2", length = 254)
	public String getField2(){
		return field2;
	}
	public void setField2(String field2){
		this.field2 = field2;
	}
	@Column(name = "FIELD3", length = 254)
	public String getField3(){
		return field3;
	}
	public void setField3(String field3){
		this.field3 = field3;
	}
	@Column(name = "MARKFORDELETE", nullable = false)
	@Basic(optional = false)
	public Boolean getMarkForDelete(){
		return markForDelete;
	}
	public void setMarkForDelete(Boolean markForDelete){
		this.markForDelete = markForDelete;
	}
	/**
	 * Primary key with no generation strategy. It must be set before persist.
	 */
	@Column(name = "PPCBATCH_ID", nullable = false)
	@Basic(optional = false)
	@Id
	public Long getBatchID(){
		return batchID;
	}
	public void setBatchID(Long batchID){
		this.batchID = batchID;
	}
	/**
	 * Required relation with a not-null join column. A merchant configuration must be set before
	 * the batch is persisted.
	 */
	@OneToOne(optional = false)
	@JoinColumn(
			name = "MERCHCONF_ID",
			referencedColumnName = "MERCHCONF_ID",
			nullable = false
			)
	public MerchantConf getMerchConf() {
		return merchConf;
	}
	public void setMerchConf(MerchantConf merchConf) {
		this.merchConf = merchConf;
	}

	/**
	 * field to hold the batch state
	 */
	private Short state;
	/**
	 * field to hold the creation time of the current batch object
	 */
	private Timestamp createTime;
	/**
	 * field to hold the update time of the current batch object
	 */
	private Timestamp updateTime;
	/**
	 * field to hold the close time of the current batch object
	 */
	private Timestamp closeTime;
	/**
	 * generic field FIELD1
	 */
	private Integer field1;
	/**
	 * generic field FIELD2
	 */
	private String field2;
	/**
	 * generic field FIELD3
	 */
	private String field3;
	/**
	 * field to hold the delete mark of the current batch object
	 */
	private Boolean markForDelete;
	/**
	 * To hold the batch id. This is the primary key of the
	 * PPCBATCH table for the current batch object
	 */
	private Long batchID;

	/**
	 * To hold the merchant configuration of this batch
	 */
	private MerchantConf merchConf;

}
