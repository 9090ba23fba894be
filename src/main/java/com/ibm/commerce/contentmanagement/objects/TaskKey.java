/*
 * Serializable primary key holding a single task id. Both equality and the hash code come from
 * that id alone.
 */
package com.ibm.commerce.contentmanagement.objects;

public class TaskKey implements java.io.Serializable
{
	static final long serialVersionUID = 3206093459760846163L;
public TaskKey ()
{
}
public TaskKey (
		Long taskId)
{
	this.taskId = taskId;
}
public boolean equals(Object otherKey) {
	if (otherKey instanceof TaskKey) {
		TaskKey o = (TaskKey) otherKey;
		// taskId must be set on this key; if it is null, this line throws NullPointerException.
		return this.taskId.equals(o.taskId);
	}
	return false;
}
public int hashCode() {
	return this.taskId.hashCode();
}
	public Long taskId;
	public String toString() {
		return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
	}
}
