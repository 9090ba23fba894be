/*
 * Primary key of a workspace, compared and hashed by its workspace id alone.
 */
package com.ibm.commerce.contentmanagement.objects;

public class WorkspaceKey implements java.io.Serializable {
	static final long serialVersionUID = 3206093459760846163L;
public WorkspaceKey ()
{
	super();
}
public WorkspaceKey(
			Long workspaceId)
{
	super();
	this.workspaceId = workspaceId;
}
public boolean equals(Object otherKey) 
{
	if (otherKey instanceof WorkspaceKey)
	{
		WorkspaceKey o = (WorkspaceKey) otherKey;
		// workspaceId must be non-null here and in hashCode, which both dereference it; the key 5
		// hashes to 5.
		if	( workspaceId.equals(o.workspaceId) )
			return true;
		else
			return false;
	}
	else
		return false;
}
public int hashCode() 
{
	return 
		workspaceId.hashCode();	
}
public String toString()
{
	return (com.ibm.commerce.server.debug.EJBKeyHelper.getString(this));
}
public Long workspaceId;
}
