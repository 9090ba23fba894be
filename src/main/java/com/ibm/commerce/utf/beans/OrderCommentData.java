/*
 * Holds one order comment term as three strings. OrderCommentList fills them from a TERMCOND row,
 * with nulls made empty and values trimmed; the getters only hand them back.
 */
package com.ibm.commerce.utf.beans;

/**
 * An order comment term of an RFQ (TERMCOND of subtype OrderTCOrderComment): the comment (its
 * STRINGFIELD1), whether it is mandatory and whether a response may change it (the UTFConstants
 * values, as text).
 */
public class OrderCommentData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String comment;
	private String mandatoryFlag;
	private String changeableFlag;

	public OrderCommentData() {
	}

	/**
	 * Package-private, so only code in this package, such as OrderCommentList, can supply the
	 * values.
	 */
	OrderCommentData(String comment, String mandatoryFlag, String changeableFlag) {
		this.comment = comment;
		this.mandatoryFlag = mandatoryFlag;
		this.changeableFlag = changeableFlag;
	}

	public String getComment() {
		return comment;
	}

	public String getMandatoryFlag() {
		return mandatoryFlag;
	}

	public String getChangeableFlag() {
		return changeableFlag;
	}
}
