/*
 * Gives the approval list pages a data bean for one approval request, with no fields of its own.
 */
package com.ibm.commerce.approval.beans;

import com.ibm.commerce.approval.objimpl.ApprovalStatusLight;

/**
 * An approval request of an approval list.
 */
public class ApprovalStatusLightDataBean extends ApprovalStatusLight {

	private static final long serialVersionUID = 1L;

	public ApprovalStatusLightDataBean() {
		super();
	}
}
