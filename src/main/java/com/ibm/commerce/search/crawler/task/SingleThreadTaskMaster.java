package com.ibm.commerce.search.crawler.task;

import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.crawler.handler.IBMTaskExceptionHandler;
import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.droids.api.DelayTimer;
import org.apache.droids.api.Droid;
import org.apache.droids.api.Task;
import org.apache.droids.api.TaskExceptionResult;
import org.apache.droids.api.TaskMaster;
import org.apache.droids.api.TaskQueue;
import org.apache.droids.api.Worker;
import org.apache.droids.helper.Loggable;

/**
 * The SingleThreadTaskMaster will process the task and return the results in
 * ContentEntities via the handlers.
 */
public class SingleThreadTaskMaster <T extends Task> extends Loggable implements TaskMaster<T> {
	
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	  
	
	/** Lock used for status waiting **/
	private final Object mutex;

	/** Indicate that all tasks completed */
	private volatile boolean completed;

	/** Indicate that work is started */
	private volatile Date startedWorking = null;

	/** indicate that work is finished */
	private volatile Date finishedWorking = null;

	/** Indicate how many task was complete */
	private volatile int completedTask = 0;

	/** The last completed task */
	private volatile T lastCompletedTask = null;

	/** Track the current state of this task master **/
	private volatile TaskMaster.ExecutionState state = TaskMaster.ExecutionState.INITALIZED;

	/** The optional delay timer for this master */
	private DelayTimer delayTimer = null;
	
	/** The optional exception handler */
	private IBMTaskExceptionHandler exHandler;
	
	
	/** The file manifest writer flushed after each task */
	private final FileManifestWritter fmw;
	
	private boolean terminated = false;

	

	/**
	 * Create the task master with the file manifest writer to flush after each task
	 */
	public SingleThreadTaskMaster(FileManifestWritter fileManifestWritter) {
		this.mutex = new Object();
		this.fmw = fileManifestWritter;
	}
  

	
	  
	  /**
	   * Will continue to process all the tasks in the queue with this method
	   * blocks until the queue is empty. On exceptions the exception handler is
	   * invoked. Note that if the workers shall not process this task any longer
	   * the processAllTask method may be interrupted
	   * 
	   * @param queue The queue to process  
	   */
	  public synchronized void processAllTasks(TaskQueue<T> queue, Droid<T> droid) {
		// indicate that jobs are fired...
	    this.completed = false;
	    this.startedWorking = new Date();
	    this.finishedWorking = null;
	    this.completedTask = 0;
	    this.state = TaskMaster.ExecutionState.RUNNING;
	    
	    // The loop runs until the queue returns null, terminate() is called, an IOException under
	    // WARN or any FATAL result sets terminated, or the task limit is passed.
	    try {
	    while(!terminated){
	      // check that the task is not null
	      T task = queue.next();
	      if(task == null){
	        // No more task to process,
	        // this is awake the waiting thread after droid finished
	        break;
	      }
	        
	      
	      // if this master has a delay timer check the delay and sleep
	      if(this.delayTimer != null){
	        final long delay = this.delayTimer.getDelayMillis();
	        if(delay > 0){
	          try{ 
	            // Waits on this object's monitor, which releases the method's lock for the delay;
	            // an interrupt only ends the delay early and the task still runs.
	            this.wait(delay);  
	          } catch(final InterruptedException intEx){
	            
	            this.log.debug("Delay time reached");
	          }
	        }
	      }
	      
	      
	      Worker<T> worker = droid.getNewWorker();
	      
	      try{
	        // skip tasks that were aborted
	        if(!task.isAborted()){	 
	          worker.execute(task);
	        }
	        // Aborted tasks are counted as completed too, so the count covers every task taken
	        // from the queue without an exception.
	        this.completedTask++;
	        this.lastCompletedTask = task;
	      } catch(Exception ex){
	       //  is here to handle exceptions
	        TaskExceptionResult result = TaskExceptionResult.WARN;
	        if (exHandler != null){
	        	result = exHandler.handleException(ex, task);
	        }
	        // Without a handler every exception is treated as WARN, so an IOException still ends
	        // the run, while other exceptions are logged and the loop moves on.
	        switch(result){
	          case WARN: 
	            this.log.warn(ex.toString());     
	            if(ex instanceof IOException){
	            	terminated = true;
	              // Terminate but indicating that something went wrong...	            	
	              final String errMessage = ex.getClass().getName() + ": " + ex.getMessage();
	              // terminated stays true after this throw, so a later call to processAllTasks on
	              // the same instance returns at once without taking a task.
	              throw new RuntimeException(errMessage, ex);
	            }
	            break;
	          case FATAL: 
	            this.log.warn(ex.getMessage(), ex);
	            terminated = true;
	            if(ex instanceof RuntimeException){
	          	  // Checked exceptions other than RuntimeException are not rethrown; the loop ends
	          	  // through the terminated flag and reaches the completion code below.
	          	  throw (RuntimeException)ex;        	  
	            }	            
	            break;
	          case IGNORE: /* do nothing here... */ 
	            break;
	        }
	      }
	      
			// after task executed, flush the writer.
			fmw.flushAll();
			// stop once the configured maximum number of tasks is exceeded
			if (MasterDroid.getConfig().getMax() > 0 && completedTask > MasterDroid.getConfig().getMax()) {
				// The limit is passed only when the count exceeds the maximum, so with a maximum
				// of 10 the eleventh completed task stops the run. A maximum of zero or below
				// means no limit.
				terminated = true;
				log.info("Max task limit reached");
				break;
			}
	    }
	    } finally {
	    // so we are ready with all tasks
	    this.finishedWorking = new Date();
	    // These steps also run when an exception is rethrown above, so completed is set and
	    // awaitTermination returns.
	    this.state = TaskMaster.ExecutionState.COMPLETE;
	    droid.finished();
	    /*
	     * Also call job done
	     */
	    synchronized (mutex) {
			// Set under the mutex together with notifyAll so that a waiter checking completed
			// inside awaitTermination cannot miss the signal.
			this.completed = true;
			mutex.notifyAll();
		}
	    }
	  }
  
	  /**
	   * @param exceptionHandler the exceptionHandler to set
	   */
	  public final void setExceptionHandler(IBMTaskExceptionHandler exceptionHandler) {
	    this.exHandler = exceptionHandler;
	  }

	  /**
	   * @param timer the delay timer to use for this master
	   */  
	  public final void setDelayTimer(DelayTimer timer){
	    this.delayTimer = timer;
	  }
	  
	  /**
	   * Query whenever the trigger is working. This method returns true if the
	   * trigger is currently processing one or more tasks.
	   * 
	   * @return true if the trigger is working
	   */
	  public boolean isWorking(){
	    return startedWorking != null && finishedWorking == null;
	  }
	  
	  
	  /**
	   * @return The date for processing start time or null if not available
	   */
	  public Date getStartTime(){
	    return startedWorking;
	  }
	  
	  
	  /**
	   * @return The date for finished work time or null if not available
	   */
	  public Date getFinishedWorking(){
	    return finishedWorking;
	  }
	  
	  
	  /**
	   * Returns the number of complete tasks
	   * @return long
	   */
	  public long getCompletedTasks(){
	    return this.completedTask;
	  }
	  
	  /**
	   * Get the last completed Task
	   * @return T extends Task
	   */
	  public T getLastCompletedTask(){
	    return this.lastCompletedTask;
	  }
	  
	  /**
	   * Blocks until the trigger has run.
	   * throws InterruptedException
	   */
	  @Override
	  public boolean awaitTermination(long timeout, TimeUnit timeunit) throws InterruptedException {
		if (timeout < 0){
			timeout = 0;
		}
		synchronized (mutex) {			
			// Absolute deadline in milliseconds; for example 5 seconds from now gives the current
			// time plus 5000.
			Long now = System.currentTimeMillis() + timeunit.toMillis(timeout);
			long remainTime = timeout;
			while (!completed) {
				// A timeout of zero, including a negative one clamped above, makes wait block
				// until notified. remainTime is a raw count in the caller's unit here, and only
				// after the first wakeup is it in milliseconds.
				mutex.wait(remainTime);
				// Always true after the clamp above, so each wakeup recomputes the time left and
				// returns false once the deadline has passed.
				if (timeout >= 0) {
					remainTime = now - System.currentTimeMillis();
					if (remainTime <= 0) {
						return false;
					}
				}
			}
			
			return true;
		}
	  }

	  /**
	   * This method returns the ExecutionState of this trigger
	   * @return ExecutionState.
	   */
	public TaskMaster.ExecutionState getExecutionState() {
		return state;
	}
	
	public void terminate() {
		log.info("SHUTTING DOWN");
		// Only sets the flag; a task in progress or a delay wait finishes first, and the loop
		// stops before taking the next task.
		this.terminated = true;
	}

	
}
