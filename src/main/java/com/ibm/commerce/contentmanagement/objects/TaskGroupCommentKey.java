/*
 * Serializable primary key that holds a single task group comment id. equals and hashCode both
 * delegate to that Long, so two keys match when their ids are equal. Access beans fill the public
 * field directly through keyFromFields.
 */
package com.ibm.commerce.contentmanagement.objects;

public class TaskGroupCommentKey extends java.lang.Object implements java.io.Serializable {

	/** use serialVersionUID for interoperability */
	static final long serialVersionUID = 3206093459760846163L;
	/* fields */
	public java.lang.Long taskGroupCommentId;

	public TaskGroupCommentKey() {
	}

	public TaskGroupCommentKey(java.lang.Long taskGroupCommentId) {
		this.taskGroupCommentId = taskGroupCommentId;
	}

	public boolean equals(java.lang.Object otherKey) {
		// Any object of another type, and null, makes equals return false.
		if (otherKey instanceof com.ibm.commerce.contentmanagement.objects.TaskGroupCommentKey) {
			com.ibm.commerce.contentmanagement.objects.TaskGroupCommentKey o =
				(com.ibm.commerce.contentmanagement.objects.TaskGroupCommentKey) otherKey;
			return (
				(this.taskGroupCommentId.equals(o.taskGroupCommentId)));
		}
		return false;
	}

	public int hashCode() {
		return ((this.taskGroupCommentId.hashCode()));
	}

	public java.lang.String toString() {
		// Formatting is delegated to EJBKeyHelper.
		return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
	}

}
