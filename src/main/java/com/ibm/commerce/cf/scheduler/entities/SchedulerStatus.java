/*
 * Maps one SCHSTATUS row to a JPA entity keyed by SCSINSTREFNUM, with a getter and setter per
 * column. AsyncControllerCommandImpl updates the state, result and end of such a row by SQL when a
 * run ends, and SchedulerStatusDaoImpl reads these rows back by job number.
 */
package com.ibm.commerce.cf.scheduler.entities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A run of a scheduled job that has started (SCHSTATUS): its job, its state ("R" running, "C"
 * complete, "CF" complete with a failure), its result ("S" success, "F" failure), the attempts it
 * had left and when it started and ended.
 */
@Entity
@Table(name = "SCHSTATUS")
public class SchedulerStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * AsyncControllerCommandImpl finds the row by matching this column against its "jobInstanceId"
	 * request property.
	 */
	@Id
	@Column(name = "SCSINSTREFNUM")
	private Long instRefNum;

	@Column(name = "SCSJOBNBR")
	private Long jobNbr;

	/**
	 * AsyncControllerCommandImpl sets "C" or "CF" when a run ends.
	 */
	@Column(name = "SCSSTATE")
	private String state;

	/**
	 * Set to "S" with "C" or "F" with "CF".
	 */
	@Column(name = "SCSRESULT")
	private String result;

	@Column(name = "SCSATTLEFT")
	private Integer attLeft;

	@Column(name = "SCSACTLSTART")
	private Timestamp actlStart;

	/**
	 * AsyncControllerCommandImpl writes the clock time of its status update here.
	 */
	@Column(name = "SCSEND")
	private Timestamp end;

	public Long getInstRefNum() { return instRefNum; }

	public void setInstRefNum(Long instRefNum) { this.instRefNum = instRefNum; }

	public Long getJobNbr() { return jobNbr; }

	public void setJobNbr(Long jobNbr) { this.jobNbr = jobNbr; }

	public String getState() { return state; }

	public void setState(String state) { this.state = state; }

	public String getResult() { return result; }

	public void setResult(String result) { this.result = result; }

	public Integer getAttLeft() { return attLeft; }

	public void setAttLeft(Integer attLeft) { this.attLeft = attLeft; }

	public Timestamp getActlStart() { return actlStart; }

	public void setActlStart(Timestamp actlStart) { this.actlStart = actlStart; }

	public Timestamp getEnd() { return end; }

	public void setEnd(Timestamp end) { this.end = end; }
}
