package com.ibm.commerce.context.taskimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.task.TaskContext;


/**
 * This class is the implementation of Task platform state context.
 */

public class TaskContextImpl extends AbstractContextImpl implements TaskContext, Context, ContextSPI {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    private static final String CLASSNAME = TaskContextImpl.class.getName();
    
    /**
     * Task group
     */
    private String iTaskGroup = null;

    /**
     * Task identifier
     */
    private String iTask = null;
    
    public TaskContextImpl() {
        super();
    }
    
    // Implementation of abstract methods in super class
    //------------------------------------------------------------
    /**
     * Returns the name of the context. This is the name by which the context is registered with the context service.
     * 
     * @return the name of the context.
     */
    public String getContextName() {
        // Must equal TaskContext.NAME, because this name is the key both persisted and loaded.
        return com.ibm.commerce.context.task.TaskContext.class.getName();
    }

    /**
     * Default implementation does nothing.
     * 
     * {@inheritDoc}
     */
    public void preInvoke(ActivityData aToken) {
    }

    /**
     * The task group and task, in the order setContextAttributes reads them back; the context
     * service stores them as the context's text at the end of the request.
     */
    public Object[] getContextAttributes() {
	  final String METHODNAME = "getContextAttributes()";
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] args = {"current state = " + this};
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, args);
	  }
	  // The order task group then task must stay in step with the indexes setContextAttributes reads back.
	  Object[] objs = {getTaskGroup(), getTask()};
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, this);
	  }
	  return objs;
    }

    /**
     * Sets the task group and task from the stored values.
     */
    public void setContextAttributes(String[] values) {
	  final String METHODNAME = "setContextAttributes(String[])";
	  // Index 0 is the task group and index 1 is the task, the same order getContextAttributes
	  // gives them in.
	  String taskGroupLoaded = values.length > 0 ? values[0] : null;
	  String taskLoaded = values.length > 1 ? values[1] : null;
	  if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "loaded task group and task : " + taskGroupLoaded + " /" + taskLoaded);
	  }
	  setTaskGroup(taskGroupLoaded);
	  setTask(taskLoaded);
    }

    /**
     * Clears the task group and task.
     */
    public void clearContext() {
	  iTaskGroup = null;
	  iTask = null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean validate() {
	return true;
    }
    
    /**
     * {@inheritDoc}
     */
    public void copyContext(Context data) {
	  final String METHODNAME = "copyContext(Context)";
	  // Entry
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] args = {data};
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, args);
	  }
	  
	  // Throws ClassCastException if the given context is not a TaskContext; the copied values
	  // leave this context dirty.
	  TaskContext tData = (TaskContext) data;
	  setTaskGroup(tData.getTaskGroup());
	  setTask(tData.getTask());
	  
	  // Exit
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, this);
	  }
    }
    //------------------------------------------------------------
    
    // Getter/Setter methods
    //------------------------------------------------------------
    
    /**
     * returns the task group
     * @return the currently set task group.
    */
    public String getTaskGroup() {
        return iTaskGroup;
    }
    
    /**
     * @return String - the currently set task identifier.
     */
    public String getTask() {
        return iTask;
    }

    /**
     * Set the task group name.
     *
     * @param aTaskGroup String - the task group name
     */
    public void setTaskGroup(String aTaskGroup){
	    iTaskGroup = aTaskGroup;
	    // Any assignment, even to the same value or to null, marks the context for persisting on
	    // the next store().
	    setDirty(true);
    }

    /**
     * Set the task identifier.
     *
     * @param aTask String - the task identifier
     */
    public void setTask(String aTask){
	    iTask = aTask;
	    setDirty(true);
    }
        
    //------------------------------------------------------------
    
    /**
     * String presentation for debugging purpose.
     * @return the class name with the task group, task and dirty flag.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb
            .append("[task group = ").append(iTaskGroup)
            .append(" | task = ").append(iTask)
            .append("]");
        sb.append("[dirty = ").append(isDirty()).append("]");
        return sb.toString();
    }
}
