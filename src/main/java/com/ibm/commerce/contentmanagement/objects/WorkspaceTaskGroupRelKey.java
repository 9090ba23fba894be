/*
 * Composite primary key that pairs a workspace id with a task group id; two keys are equal only
 * when both ids are equal.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * Primary key class for the WorkspaceTaskGroupRel entity bean.
 */
public class WorkspaceTaskGroupRelKey implements java.io.Serializable {
    static final long serialVersionUID = 3206093459760846163L;

    public Long workspaceId;
    public Long taskGroupId;

    public WorkspaceTaskGroupRelKey() {}

    public WorkspaceTaskGroupRelKey(Long workspaceId, Long taskGroupId) {
	this.workspaceId = workspaceId;
	this.taskGroupId = taskGroupId;
    }

    public boolean equals(Object otherKey) {
	if ( otherKey instanceof WorkspaceTaskGroupRelKey ) {
		WorkspaceTaskGroupRelKey o = (WorkspaceTaskGroupRelKey) otherKey;
		// Both ids are dereferenced here, so each must be non-null before keys are compared or
		// hashed.
		if ( this.workspaceId.equals(o.workspaceId) &&
		     this.taskGroupId.equals(o.taskGroupId) )
		    return true;
		else
		    return false;
	} else {
	    return false;
	}
    }

    public int hashCode() {
	// Summing the two hashes keeps equal keys equal; for example, ids 3 and 4 hash to 7, and so do
	// ids 4 and 3.
	return this.workspaceId.hashCode() + this.taskGroupId.hashCode();
    }

    public String toString() {
	return EJBKeyHelper.getString(this);
    }
}
