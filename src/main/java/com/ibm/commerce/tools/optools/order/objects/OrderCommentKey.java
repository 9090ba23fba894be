/*
 * Wraps the comment's Long ID. equals and hashCode compare and hash that value, so two keys with
 * the same ID match when a comment is looked up.
 */
package com.ibm.commerce.tools.optools.order.objects;

/**
 * Primary key of the order comment entity bean (ORDCOMMENT): orderCommentId.
 */
public class OrderCommentKey implements java.io.Serializable {

	public Long orderCommentId;

	static final long serialVersionUID = 3206093459760846163L;

	public OrderCommentKey() {
	}

	public OrderCommentKey(Long orderCommentId) {
		this.orderCommentId = orderCommentId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof OrderCommentKey) {
			return this.orderCommentId.equals(((OrderCommentKey) otherKey).orderCommentId);
		}
		return false;
	}

	public int hashCode() {
		return this.orderCommentId.hashCode();
	}
}
