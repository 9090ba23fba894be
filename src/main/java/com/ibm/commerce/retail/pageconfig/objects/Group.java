package com.ibm.commerce.retail.pageconfig.objects;

import java.util.Iterator;

/**
 * This is the base of all groups (including messages, inputs and buttons). It stores the
 * task that the group is for and the group name itself. Descendants have to override the
 * iterator method that is used to get at the child Elements contained in the group.
 */
public abstract class Group {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * A group with this task is a fallback that PageConfig accepts for any page task.
	 */
	private String task = "default";
	/**
	 * This key is used for lookups in PageConfig; groups with the same name replace one another
	 * there.
	 */
	private String group = new String();
	public Group() {
		super();
	}
	/**
	 * Returns the task.
	 * @return String
	 */
	public String getTask() {
		return task;
	}

	/**
	 * Sets the task.
	 * @param aTask The task to set
	 */
	public void setTask(String aTask) {
		task = aTask;
	}

    /**
     * Returns the group.
     * @return String
     */
    public String getGroup() {
        return group;
    }

    /**
     * Sets the group.
     * @param aGroup The group to set
     */
    public void setGroup(String aGroup) {
        group = aGroup;
    }
    /**
     * Each subclass returns its children in the order they were added.
     */
    public abstract Iterator iterator();
}
