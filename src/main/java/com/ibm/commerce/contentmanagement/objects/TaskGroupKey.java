/*
 * Single-field primary key of a task group, compared and hashed by the Long taskGroupId alone.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

public class TaskGroupKey implements java.io.Serializable{
	static final long serialVersionUID = 3206093459760846163L;

	public Long taskGroupId;


    public TaskGroupKey() {
    }
    public TaskGroupKey(Long taskGroupId) {

        this.taskGroupId = taskGroupId;
    }

    /**
     * taskGroupId must be non-null here and in hashCode; the no-argument constructor leaves it
     * null.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof TaskGroupKey) {
            TaskGroupKey o = (TaskGroupKey) otherKey;
            return ((taskGroupId.equals(o.taskGroupId)));
        } else
            return false;
    }
    public int hashCode() {
        return (taskGroupId.hashCode());
    }
    public String toString() {
        return EJBKeyHelper.getString(this);
    }
}
