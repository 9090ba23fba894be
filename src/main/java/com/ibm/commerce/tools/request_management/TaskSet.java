package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <code>TaskSet</code> is a wrapper class for the <code>Task</code> objects
 * of a given request from the server: the tasks to be processed and the
 * task to be displayed.
 * 
 * @see Task
 */
public class TaskSet {
	
	/**
	 * This constructor creates a new TaskSet object from a <code>Session</code>
	 * object.  It looks up the Task objects to process and display, as named
	 * by the PROCESS, DISPLAY, GOTO and TASK request parameters.
	 * @param session The Session object encapsulates the servlet request, response
	 * objects and various other server objects.
	 */
	public TaskSet(Session session) throws NCException {
		this.session = session;

		// construct task to be processed
		String[] processValues = ((ServletRequest) session.getRequest()).getParameterValues("PROCESS");
		if (processValues != null) {
			// Only the first PROCESS value is used; it may name several tasks separated by
			// whitespace, processed in that order.
			StringTokenizer processTokens = new StringTokenizer(processValues[0]);
			int numberOfProcessTokens = processTokens.countTokens();
			if (numberOfProcessTokens > 0) {
				processTasks = new Task[numberOfProcessTokens];
				for (int i = 0; i < numberOfProcessTokens; i++) {
				    String taskName = processTokens.nextToken();
				    // lookup throws for an unknown name, so one bad task name fails the whole
				    // request.
				    Task task = TaskDirectory.lookup(taskName, session);
					processTasks[i] = task;
					// allTasks is keyed by name, so a task named twice is kept once for access and
					// database checks, while processTasks still holds each instance.
					allTasks.put(taskName, task);
				}
			}
		}

		// construct display task
		String[] displayValues = ((ServletRequest) session.getRequest()).getParameterValues("DISPLAY");
		if (displayValues != null) {
		    String taskName = displayValues[0].trim();
		    displayTask = TaskDirectory.lookup(taskName, session);
			allTasks.put(taskName, displayTask);
		}
		
		// GOTO is a fallback used only when no DISPLAY parameter is given.
		if (displayTask == null) {
			String[] gotoValues = ((ServletRequest) session.getRequest()).getParameterValues("GOTO");
			if (gotoValues != null) {
			    String taskName = gotoValues[0].trim();
			    displayTask = TaskDirectory.lookup(taskName, session);
				allTasks.put(taskName, displayTask);
			}
		}

		// construct task singleton
		if (processTasks == null)	{
			String[] taskValues = ((ServletRequest) session.getRequest()).getParameterValues("TASK");
			if (taskValues != null) {
				processTasks = new Task[1];
				String taskName = taskValues[0].trim();
				processTasks[0] = TaskDirectory.lookup(taskName, session);
				allTasks.put(taskName, processTasks[0]);
			}
		}
	}

	/**
	 * This method processes the tasks in the private <code>processTasks</code> array.
	 * @return false if a task failed its parameter check or its processing.
	 * @exception Exception Thrown if there is an error process the request.
	 * @see Task#process
	 */
	public final boolean process()
	throws NCException, DBException, IOException {
		// a taskset with no process tasks is assumed to be successful
		if (processTasks == null)
			return true;
		// Tasks run in order and the loop stops at the first failure; later tasks are not
		// processed.
		for (int i = 0; i < processTasks.length; i++) {
		    boolean processSuccess = true;
		    Task aTask = processTasks[i];
		    String taskName = aTask.getMetaInfo().getName();

		    // tool logging here - start of process for a task within taskset
		    Log.info(Messages.get("PROCESSING_TASK", taskName));
			
			if (aTask.verifyProcessParameters()) {
				try {
					aTask.process();
				}
				catch (TaskException e) {
					HttpServletResponse response = aTask.getSession().getResponse();
					response.setHeader("CTReturnCode", e.getID());
					// The message is URL encoded because header values cannot carry arbitrary
					// characters.
					response.setHeader("CTMessage", URLEncoder.encode(e.getMessage()));

					// tool logging here - processing resulted in normal error
					Log.info(Messages.get("PROCESSING_NORMAL_ERROR", e.getID()));

					aTask.processError(e);

					processSuccess = false;
				}
			}
			else {
				processSuccess = false;
			}
        
			// tool logging here - end of process for a task within taskset
			Log.info(Messages.get("PROCESSING_TASK_DONE", taskName));
			if (!processSuccess)
				return false;
		}
		return true;
	}

	/**
	 * This method displays the task referenced by the <code>displayTask</code>
	 * member.
	 * @exception Exception Thrown if there is an error display the response.
	 * @see Task#display
	 */
	public final void display()
	throws NCException, DBException, IOException {
		// no task to display
		if (displayTask == null)
			return;
		String taskName = displayTask.getMetaInfo().getName();

		// tool logging here - start of display for taskset
		Log.info(Messages.get("DISPLAYING_TASK", taskName));

		// If the parameter check fails, nothing is displayed and no error is reported here.
		if (displayTask.verifyDisplayParameters()) {
			try {
				displayTask.display();
			} catch(TaskException e) {
				HttpServletResponse response = displayTask.getSession().getResponse();
				response.setHeader("CTReturnCode", e.getID());
				response.setHeader("CTMessage", URLEncoder.encode(e.getMessage()));

				// tool logging here - display resulted in normal error
				Log.info(Messages.get("PROCESSING_NORMAL_ERROR", e.getID()));

				displayTask.displayError(e);
			}
		}
        
		// tool logging here - end of display for taskset
		Log.info(Messages.get("DISPLAYING_TASK_DONE", taskName));
	}

	/**
	 * If any of the tasks in the task set needs a database connection then
	 * the session gets a DBSession object from the pool, shared by all tasks.
	 * It is up to the Task classes themselves to check the DBSession object
	 * to see if it exists using the getDBSession() method in the Session class.
	 * @see Session#getDBSession
	 */
	public final void assignDBSession()
	throws DBException {
		Enumeration tasks = allTasks.elements();
		while (tasks.hasMoreElements()) {
			if (((Task)tasks.nextElement()).getMetaInfo().isDBSessionRequired()) {
				// One pooled session is shared by all tasks of the request; it is requested once,
				// at the first task that needs it.
				session.setDBSession(DBSessionPool.getDBSession());
				return;
			}
		}
	}

	/**
	 * This method enforces access control on the tasks of this taskset. If none
	 * of the tasks is access controlled, or the session is authenticated and has
	 * access to every access controlled task, this method returns true. Otherwise
	 * the failing task is notified and a false value is returned.
	 */
	public final boolean enforceAccessControl() 
	throws DBException {
		boolean anyAccessControlledTasks = false;
		Enumeration tasks = allTasks.elements();
		while (tasks.hasMoreElements()) {
			if (((Task)tasks.nextElement()).getMetaInfo().isAccessControlled()) {
				anyAccessControlledTasks = true;
				break;
			}
		}
		if (anyAccessControlledTasks == false) {
			return true;
		}
		// On authentication failure the display task is notified in preference to the first
		// process task.
		if (Security.authenticate(session) == false) {
			if (displayTask != null) {
				displayTask.authorizationFailed();
			} else if (processTasks != null) {
				processTasks[0].authorizationFailed();
			}
			return false;
		} 
		else {
			Enumeration taskNames = allTasks.keys();
			while (taskNames.hasMoreElements()) {
				String taskName = (String)taskNames.nextElement();
				Task aTask = (Task)allTasks.get(taskName);
				if (aTask.getMetaInfo().isAccessControlled()) {
					// Access is checked per task name, and the first denied task stops the check.
					if (Security.checkAccess(taskName, session)) {
						continue;
					}
					else {
						aTask.checkAccessFailed();
						return false;
					}
				}
			}
		}
		return true;
	}

    private Hashtable allTasks = new Hashtable();
	private Session				session;  			// <code>Session</code> object of the current request
	private Task				displayTask; 		// single task to be displayed
	private Task[] 				processTasks; 		// set of tasks to be processed
}
