/*
 * Maps one SCHACTIVE row to a JPA entity keyed by SCSINSTREFNUM, with a getter and setter per
 * column. AddJobCmdImpl writes these rows by SQL rather than through this entity.
 */
package com.ibm.commerce.cf.scheduler.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A run of a scheduled job that waits or runs (SCHACTIVE): its job, its state ("I" waiting, "R"
 * running), the attempts it has left and when it should start.
 */
@Entity
@Table(name = "SCHACTIVE")
public class SchedulerActive implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key; AddJobCmdImpl draws it from the "schactive" key.
	 */
	@Id
	@Column(name = "SCSINSTREFNUM")
	private Long instRefNum;

	/**
	 * Holds the job's SCCJOBREFNUM from SCHCONFIG.
	 */
	@Column(name = "SCSJOBNBR")
	private Long jobNbr;

	@Column(name = "SCSSTATE")
	private String state;

	/**
	 * AddJobCmdImpl starts this at the job's attempts value.
	 */
	@Column(name = "SCSATTLEFT")
	private Integer attLeft;

	/**
	 * For the first run this is the job's start time.
	 */
	@Column(name = "SCSPREFSTART")
	private Timestamp prefStart;

	@Column(name = "SCSSEQUENCE")
	private Integer sequence;

	/**
	 * AddJobCmdImpl inserts 10 here, the same priority it gives the job row.
	 */
	@Column(name = "SCSPRIORITY")
	private Integer priority;

	public Long getInstRefNum() { return instRefNum; }

	public void setInstRefNum(Long instRefNum) { this.instRefNum = instRefNum; }

	public Long getJobNbr() { return jobNbr; }

	public void setJobNbr(Long jobNbr) { this.jobNbr = jobNbr; }

	public String getState() { return state; }

	public void setState(String state) { this.state = state; }

	public Integer getAttLeft() { return attLeft; }

	public void setAttLeft(Integer attLeft) { this.attLeft = attLeft; }

	public Timestamp getPrefStart() { return prefStart; }

	public void setPrefStart(Timestamp prefStart) { this.prefStart = prefStart; }

	public Integer getSequence() { return sequence; }

	public void setSequence(Integer sequence) { this.sequence = sequence; }

	public Integer getPriority() { return priority; }

	public void setPriority(Integer priority) { this.priority = priority; }
}
