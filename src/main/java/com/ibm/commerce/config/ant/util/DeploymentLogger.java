/*
 * Ant build logger that prints each message with a bracketed timestamp and also sends progress
 * lines to a remote ClientUpdate client. Ant calls the overridden methods in order: buildStarted,
 * then targetStarted, taskFinished for each task and targetFinished for each target, and finally
 * buildFinished. Task names in the skip list are neither counted in a target's task total nor
 * numbered when they finish. A RemoteException from the client is printed and swallowed rather
 * than failing the build.
 */
package com.ibm.commerce.config.ant.util;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.io.PrintStream;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Task;

public class DeploymentLogger extends DefaultLogger
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
   private long startTime =  System.currentTimeMillis() ;
   private ClientUpdate cmClient = null;
   private SimpleDateFormat dateFormat = null;
   private String   antLogFile = null;
   private String   antErrLogFile = null;
   private boolean targetStarted = false;
   /**
    * Reported in the build-failed status line; it holds CreateInstance until the first target
    * starts.
    */
   private String currentTargetName = "CreateInstance";
   /**
    * Numbers the finished non-skipped tasks within the current target; it is reset to 0 at each
    * target start and incremented before use, so the first task is 1.
    */
   private int taskSeq = 0;
   /**
    * Task names to leave out of the counts and task status lines; it must be non-null once targets
    * run, since contains is called on it directly.
    */
   private Vector vSkipList = null;

public DeploymentLogger(ClientUpdate configClient, Vector skipList)
{
	super();
	cmClient = configClient;
	vSkipList = skipList;
	dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
}

/**
 * The log file names are used only in the status lines sent when a build fails; with the shorter
 * constructor they stay null.
 */
public DeploymentLogger(ClientUpdate configClient, Vector skipList, String logFile, String errLogFile)
{
	super();
	cmClient = configClient;
	vSkipList = skipList;
	antLogFile = logFile;
	antErrLogFile = errLogFile;
	dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
}

public void buildStarted(BuildEvent event)
{
	super.buildStarted(event);
	//reset startTime for each deployment.
	startTime =  System.currentTimeMillis();
	try	{
		if(cmClient!=null)
	    	cmClient.updateStatus(formatMessage(ConfigManagerString.get("CM_STATUS_BUILD_STARTED")));
	}
	catch ( RemoteException re ){
		//don't throw exception, simply catch it.
		re.printStackTrace();
	}
}

public void buildFinished(BuildEvent  event)
{

	super.buildFinished(event);
	Throwable error = event.getException();
	
	if(error==null){
		try	{
			if(cmClient!=null)
    	    	cmClient.updateStatus(formatMessage(ConfigManagerString.get("CM_STATUS_BUILD_FINISHED")));
		}
		catch ( RemoteException re ) {
			re.printStackTrace();
		}
	}
	else{
		try {
			if(cmClient!=null) {
				// On failure three status lines are sent: the failed target's name, then the
				// normal log path and then the error log path.
				cmClient.updateStatus(formatMessage(ConfigManagerString.get("CM_ERR_BUILD_FAILED", currentTargetName)));
				cmClient.updateStatus(formatMessage(ConfigManagerString.get("CM_ERR_LOG", antLogFile)));
				cmClient.updateStatus(formatMessage(ConfigManagerString.get("CM_ERR_LOG", antErrLogFile)));
			}
		}
		catch ( RemoteException re ) {
			re.printStackTrace();
		}
	}
}

public void targetStarted(BuildEvent  event)
{
	targetStarted = true;
	currentTargetName = event.getTarget().getName();
	taskSeq = 0;
	Task[] taskList = event.getTarget().getTasks();
	int actualTasks = 0;
	// Counts the tasks not in the skip list, e.g. five tasks with two of them skipped reports 3 in
	// the target-started status.
	for (int i=0; i<taskList.length; i++) {
		if (!(vSkipList.contains(taskList[i].getTaskName()))) {
			actualTasks++;
		}
	}
	
	super.targetStarted(event);
	try {                  
		if(cmClient!=null)
    	    cmClient.updateStatus(formatMessage("--> " + ConfigManagerString.get("CM_STATUS_TARGET_STARTED", event.getTarget().getName(), new Integer(actualTasks))) );				
	}
	catch ( RemoteException re ) {
		re.printStackTrace();
	}
}

public void targetFinished(BuildEvent  event)
{
	targetStarted = false;
    super.targetFinished(event);
    try {
    	if(cmClient!=null)
        	cmClient.updateStatus(formatMessage("<-- " + ConfigManagerString.get("CM_STATUS_TARGET_FINISHED",event.getTarget().getName())) );				
    }
    catch ( RemoteException re ){
    	re.printStackTrace();
    }
}

public void taskStarted (BuildEvent  event)
{
    super.taskStarted(event);
}

public void taskFinished (BuildEvent  event)
{
    super.taskFinished(event);

    // Skipped tasks get no status line and do not advance taskSeq, so the reported numbers run 1,
    // 2, 3 over the counted tasks only.
    if (!(vSkipList.contains(event.getTask().getTaskName()))) {
    	try {
    		if(cmClient!=null)
        		cmClient.updateStatus(formatMessage("        " + ++taskSeq + ". " + ConfigManagerString.get("CM_STATUS_TASK_FINISHED",event.getTask().getTaskName())) );
    	}
    	catch ( RemoteException re ) {
    		re.printStackTrace();
    	}
    }
}

/**
 * Puts the prefix "[yyyy.MM.dd HH:mm:ss]" plus two spaces after any leading line separators, and
 * indents every later line by as many spaces as the prefix is long, so the text lines up under the
 * first line.
 */
private String formatTimeMessage(String msg)
{
	Date now = new Date();
	String timeStamp = dateFormat.format(now);
	timeStamp = "[" + timeStamp + "]  ";
	String timeStampBlankSpace = new String();
	for(int k = 0; k< timeStamp.length(); k++)
		timeStampBlankSpace  += " ";
	
	String newLine = System.getProperty("line.separator");
	// A line break is recognised by the first character of the separator and then skipped by the
	// separator's full length.
	char newLineChar = newLine.charAt(0);
	int nIndex = 0;
	// Leading separators stay before the timestamp: with msg = separator + "Hi", nIndex ends at
	// the separator length and the result is separator + stamp + two spaces + Hi.
	for(int j = 0; j < msg.length();){
		if(newLineChar != msg.charAt(j))
			break;
		nIndex = j + newLine.length();
		j = nIndex;
	}
	String restOfString = msg.substring(nIndex);
	String convertedString = new String();
	for(int i=0; i< restOfString.length();){
		if(newLineChar == restOfString.charAt(i)){
			convertedString += newLine;
			convertedString += timeStampBlankSpace;
			i+=newLine.length();
		}else{
			convertedString += restOfString.charAt(i);
			i++;
		}
	}	

	return msg.substring(0, nIndex) + timeStamp + convertedString;
}

private String formatMessage(String msg)
{
	// Status lines for the client get a trailing line separator; printed messages do not.
	return (formatTimeMessage(msg) + System.getProperty("line.separator"));
}

protected void printMessage(String message, PrintStream stream, int priority)
{
	super.printMessage(formatTimeMessage(message), stream, priority);
	// Messages written to the error stream are printed a second time to the standard output
	// stream.
	if (stream.equals(err)) {
		super.printMessage(formatTimeMessage(message), out, priority);
	}
}

}
