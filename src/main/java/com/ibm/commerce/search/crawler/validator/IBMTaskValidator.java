package com.ibm.commerce.search.crawler.validator;

import com.ibm.commerce.search.crawler.api.TaskValidator;

import org.apache.droids.api.Task;
import org.apache.droids.helper.Loggable;

public class IBMTaskValidator<T extends Task> extends Loggable implements TaskValidator<T>  {
	  
	  
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
  
	  
  /**
   * Maximum recursion depth
   */
  private int maxDepth = 0;
  
  

  

  /**
   * Simple Valdiator used for this task master.
   * @param depth
   */
  public IBMTaskValidator(int depth){
    super();
    this.maxDepth = depth;
  }
  
  
  /* (non-Javadoc)
   * @see org.apache.droids.api.TaskValidator#validateTask(org.apache.droids.api.Task)
   */
  @Override
  public T validateTask(T task) {
	// If the max depth was a negative number that would mean infinite depth...
    if(this.maxDepth > 0 && task.getDepth() > this.maxDepth){
      this.log.debug("Task exceeds maximum depth: ["+task.getDepth()+" > "+this.maxDepth+"]");
      // Returning null rejects the task; a depth equal to the maximum is still accepted.
      return null;
    }    
    return task;
  }

  
  
  

  

}
