package com.ibm.commerce.context.taskimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.task.TaskContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
    public void preInvoke(ActivityData aToken) throws Exception {
    }

    /**
     * {@inheritDoc}
     */
    public void store() throws Exception {
	  final String METHODNAME = "store()";
	  // Entry
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] args = {"current state = " + this};
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, args);
	  }
		 	
	  if (isDirty()) {
	      // The order task group then task must stay in step with the indexes load() reads back.
	      Object[] objs = {getTaskGroup(), getTask()};
	      String svalue = buildSerValue(objs);
		  persistToDatabase(getContextName(), svalue);
	  }
	  
		// Clear the dirty flag after store.
		setDirty(false);
		
	  // Exit
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, this);
	  }
    }

    /**
     * {@inheritDoc}
     */
    public void load() throws Exception {
	  final String METHODNAME = "load()";
	  // Entry
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] args = {"current state = " + this};
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, args);
	  }
	  
	  // Pending changes are written before reading, otherwise the values loaded from the database
	  // would silently overwrite them.
	  if (isDirty()) { // persist dirty ones first
	      this.store();
	  }
	  
	  boolean logExceptionStack = false;
	  String svalue = null;
	  String taskGroupLoaded = null;
	  String taskLoaded = null;
	  try {
	      svalue = loadFromDatabase(getContextName());
	      String[] values = parseSerValue(svalue);
	      // Index 0 is the task group and index 1 is the task, the same order store() serializes
	      // them in.
	      taskGroupLoaded = values[0];
	      taskLoaded = values[1];
	  } catch (Exception ex) {
		  logExceptionStack = true;			
		  ByteArrayOutputStream baos = new ByteArrayOutputStream();
		  PrintStream printStream = null;
		  
		  try {
			 // The stream is closed in the finally block even if printing the trace fails.
			 printStream = new PrintStream(baos);
	         ex.printStackTrace(printStream);
		  } finally {
			if (printStream != null) {
				printStream.close();
			}
		  }
		  WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new String(baos.toByteArray()));
		  
	  }

	  if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "loaded task group and task : " + taskGroupLoaded + " /" + taskLoaded);
	  }
	  
	  // The setters always mark the context dirty, so this assignment must come before
	  // setDirty(logExceptionStack) or a clean load would still look modified.
	  setTaskGroup(taskGroupLoaded);
	  setTask(taskLoaded);
	  // Leaves the context dirty only when loading failed, so the next store() writes the null
	  // task group and task back over the unreadable row; after a clean load the fields match the
	  // database and need no write.
	  setDirty(logExceptionStack);		
	  
	  // Exit
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, this);
	  }
      
    }

    /**
     * {@inheritDoc}
     */
    public boolean validate() throws Exception {
	return true;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setDataObject(ActivityToken currentToken, Context data) {
	  final String METHODNAME = "setDataObject(ActivityToken, Context)";
	  // Entry
	  if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] args = {data};
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, args);
	  }
	  
	  super.setDataObject(currentToken, data);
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
