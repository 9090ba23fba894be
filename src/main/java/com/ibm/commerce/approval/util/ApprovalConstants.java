/*
 * Gives the approval pages the action codes and, for each code, the resource keys of the comments
 * dialog. The codes double as indexes into the key arrays, so EC_COMMENTS_TITLE[EC_REJECT] is
 * "rejectCommentsTitle" and index 0 gives the generic keys.
 */
package com.ibm.commerce.approval.util;

/**
 * Constants of approvals: the actions an approver takes on approval requests (the aprv_act of
 * the approval pages), and for each action the keys, in the approvals' resource bundle, of the
 * title and remarks of the dialog that asks for the approver's comments (index 0 for no known
 * action).
 */
public final class ApprovalConstants {

	/** The approver approves the requests. */
	public static final int EC_APPROVE = 1;

	/** The approver rejects the requests. */
	public static final int EC_REJECT = 2;

	/** The title keys of the comments dialog, by action. */
	public static final String[] EC_COMMENTS_TITLE = { "commentsTitle", "approveCommentsTitle", "rejectCommentsTitle" };

	/** The remarks keys of the comments dialog, by action. */
	public static final String[] EC_COMMENTS_REMARKS = { "commentsRemarks", "approveCommentsRemarks",
			"rejectCommentsRemarks" };

	/**
	 * Holds only constants and cannot be instantiated.
	 */
	private ApprovalConstants() {
	}
}
