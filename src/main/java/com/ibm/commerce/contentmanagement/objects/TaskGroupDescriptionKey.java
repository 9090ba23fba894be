/*
 * Compound primary key of a task group description: a task group id plus a language id, compared
 * and hashed by value.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

public class TaskGroupDescriptionKey implements java.io.Serializable
{
	static final long serialVersionUID = 3206093459760846163L;

	public Long taskGroupId;
    public Integer languageId;

    public TaskGroupDescriptionKey() {
    }
    public TaskGroupDescriptionKey(Long taskGroupId, Integer languageId) {

        this.taskGroupId = taskGroupId;
  		this.languageId = languageId;
    }

    /**
     * Both fields must be non-null, since equals and hashCode call methods on them; a key made by
     * the no-argument constructor has both fields null.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof TaskGroupDescriptionKey) {
            TaskGroupDescriptionKey o = (TaskGroupDescriptionKey) otherKey;
            if ((taskGroupId.equals(o.taskGroupId)) && (languageId.equals(o.languageId)))
                return true;
        }
        return false;
    }
    public int hashCode() {
        // Sums the two hashes: taskGroupId 10 and languageId -1 give 10 + (-1) = 9.
        return ((taskGroupId.hashCode()) + (languageId.hashCode()));
    }
    public String toString() {
        return EJBKeyHelper.getString(this);
    }
}
