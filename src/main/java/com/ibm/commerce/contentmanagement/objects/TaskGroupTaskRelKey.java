/*
 * Serializable composite primary key made of a task group id and a task id. Two keys are equal
 * when both fields match, and the hash is the sum of the two field hashes.
 */
package com.ibm.commerce.contentmanagement.objects;

public class TaskGroupTaskRelKey implements java.io.Serializable
{
	static final long serialVersionUID = 3206093459760846163L;
public TaskGroupTaskRelKey ()
{
}
public TaskGroupTaskRelKey (
		Long taskGroupId,
		Long taskId)
{
	this.taskGroupId = taskGroupId;
	this.taskId = taskId;
}
public boolean equals(Object otherKey) {
	if (otherKey instanceof TaskGroupTaskRelKey) {
		TaskGroupTaskRelKey o = (TaskGroupTaskRelKey) otherKey;
		// Both ids must be non-null on this key; a key from the no-argument constructor with unset
		// fields throws NullPointerException here.
		if (this.taskGroupId.equals(o.taskGroupId) &&
			this.taskId.equals(o.taskId))
			return true;
		return false;
	}
	return false;
}
public int hashCode() {
	// For example, group 3 with task 5 and group 5 with task 3 both hash to 8, so equals alone
	// tells them apart.
	return this.taskGroupId.hashCode() + this.taskId.hashCode();
}
	public Long taskGroupId;
	public Long taskId;
	public String toString() {
		return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
	}
}
