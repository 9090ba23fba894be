/*
 * Maps the columns of an activity record as a JPA mapped superclass, so entity subclasses inherit
 * these columns instead of declaring them. Each field has a plain setter and a getter that carries
 * the column mapping. ACTIVITY_ID is the primary key, and STATUS is the only other required
 * column.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class ContextManagementEntityBase extends EntityBase {
    public static final String COPYRIGHT =
            "(c) Copyright Sample Works Ltd. 1996,2008";

	/**
	 * Wrapper types let each column other than the two required ones stay null, both in memory and
	 * in the row.
	 */
	private Long							activityId;
	private Long							callerId;
	private Timestamp						startTime;
	private Timestamp						endTime;
	private String							status;
	private Integer							storeId;
	private Long							runAsId;
	private Timestamp						lastAccessTime;

	public void setActivityId(Long activityId) {
	    this.activityId = activityId;
	}

    /**
     * As the identifier, the activity id must be set before the entity is persisted; the column
     * and the basic mapping both forbid null.
     */
    @Column(name="ACTIVITY_ID", nullable=false)
    @Basic(optional = false)
    @Id
    public Long getActivityId() {
	    return this.activityId;
	}

	public void setCallerId(Long callerId) {
	    this.callerId = callerId;
	}

    @Column(name="CALLER_ID")
    public Long getCallerId() {
	    return this.callerId;
	}

	public void setStartTime(Timestamp startTime) {
	    this.startTime = startTime;
	}

    @Column(name="STARTTIME")
    public Timestamp getStartTime() {
	    return this.startTime;
	}

	public void setEndTime(Timestamp endTime) {
	    this.endTime = endTime;
	}

    @Column(name="ENDTIME")
    public Timestamp getEndTime() {
	    return this.endTime;
	}

	public void setStatus(String status) {
	    this.status = status;
	}

    /**
     * Status is required in both the column and the basic mapping, so it must be set before
     * persisting.
     */
    @Column(name="STATUS", nullable=false)
    @Basic(optional = false)
    public String getStatus() {
	    return this.status;
	}

	public void setStoreId(Integer storeId) {
	    this.storeId = storeId;
	}

    /**
     * Store id is the only identifier held as an Integer; the other ids are Long.
     */
    @Column(name="STORE_ID")
    public Integer getStoreId() {
	    return this.storeId;
	}

	public void setRunAsId(Long runAsId) {
	    this.runAsId = runAsId;
	}

    @Column(name="RUNAS_ID")
    public Long getRunAsId() {
	    return this.runAsId;
	}

	public void setLastAccessTime(Timestamp lastAccessTime) {
	    this.lastAccessTime = lastAccessTime;
	}

    @Column(name="LASTACCESSTIME")
    public Timestamp getLastAccessTime() {
	    return this.lastAccessTime;
	}    

}
