/*
 * Primary key of a workspace description: a workspace id plus a language id, compared by value.
 */
package com.ibm.commerce.contentmanagement.objects;

public class WorkspaceDescriptionKey implements java.io.Serializable {
	static final long serialVersionUID = 3206093459760846163L;

public WorkspaceDescriptionKey ()
{
	super();
}
public WorkspaceDescriptionKey(
			Long workspaceId,
			Integer languageId	)
{
	super();
	this.workspaceId = workspaceId;
	this.languageId = languageId;
}
public boolean equals(Object otherKey) 
{
	// Both fields must be non-null, because equals and hashCode dereference them.
	if (otherKey instanceof WorkspaceDescriptionKey)
	{
		WorkspaceDescriptionKey o = (WorkspaceDescriptionKey) otherKey;
		if	(
				(workspaceId.equals(o.workspaceId)) && 
				(languageId.equals(o.languageId)) 
			)
			return true;
		else
			return false;
	}
	else
		return false;
}
	public int hashCode() 
	{
		// Sum of both hashes, so equal keys hash alike; the key (5, -1) gives 5 + (-1) = 4.
		return 
			(workspaceId.hashCode()) +
			( languageId.hashCode()); 
	}
public String toString()
{
	return (com.ibm.commerce.server.debug.EJBKeyHelper.getString(this));
}
public Long workspaceId;
public Integer languageId;
}
