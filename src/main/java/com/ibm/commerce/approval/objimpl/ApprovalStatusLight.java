/*
 * Carries one approval request as plain values. A list query fills it through the setters and the
 * pages read it through the getters, with no checks or conversion in between.
 */
package com.ibm.commerce.approval.objimpl;

import java.sql.Timestamp;

/**
 * An approval request as the approval lists show it: its ID, the logon ID of its approver (name),
 * the description of its flow type (the task), its status (0 pending, 1 approved, 2 rejected), when
 * it was submitted and when the approver acted on it, and the approver's comment.
 */
public class ApprovalStatusLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The APRVSTATUS_ID of the request.
	 */
	private Long id;
	private String name;
	private String flowTypeDesc;
	/**
	 * Stays null when the row has no status.
	 */
	private Integer status;
	private Timestamp submitTime;
	/**
	 * ApprovalStatusLightListBean fills this from the ACTIONTIME column.
	 */
	private Timestamp approveTime;
	private String comment;

	public ApprovalStatusLight() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the logon ID of the approver
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFlowTypeDesc() {
		return flowTypeDesc;
	}

	public void setFlowTypeDesc(String flowTypeDesc) {
		this.flowTypeDesc = flowTypeDesc;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Timestamp getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(Timestamp submitTime) {
		this.submitTime = submitTime;
	}

	public Timestamp getApproveTime() {
		return approveTime;
	}

	public void setApproveTime(Timestamp approveTime) {
		this.approveTime = approveTime;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
