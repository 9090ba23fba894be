package com.ibm.commerce.context.task;

import com.ibm.commerce.context.base.Context;

/**
 * This interface defines the behavior of the Task engine context.
 */

public interface TaskContext extends Context {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    /**
     * Identifies the interface name of this context.
     * This constant should be used in place of the string "TaskContext" 
     * whenever the Context name TaskContext is required.
     */
    public static final String NAME 
		 = com.ibm.commerce.context.task.TaskContext.class.getName();
    
    /**
     * Retrieves the task group name.
     *
     * @return the task group name.
     */
    public String getTaskGroup();
    
    /**
     * Retrieves the task identifier.
     *
     * @return task identifier
     */
    public String getTask();
    
    /**
     * Set the task group name.
     *
     * @param aTaskGroup String - the task group name
     */
    public void setTaskGroup(String aTaskGroup);
    
    /**
     * Set the task identifier.
     *
     * @param aTask String - the task identifier
     */
    public void setTask(String aTask);

}
