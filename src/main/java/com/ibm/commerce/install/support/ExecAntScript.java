/*
 * Runs an Ant build in a child process through a generated wrapper script, then lets callers poll
 * for completion and check the logs for failure. run() builds a platform-specific script in
 * tempDir: a shell script on Unix, a QSH script on OS/400, a batch file elsewhere. Each script
 * changes to workingDir, calls config_ant with the buildfile and targets, and redirects stdout to
 * logFile and stderr to errLogFile. On Unix and Windows it execs the script, drains the output
 * through two ExecStream threads, drops a "completed" marker in tempDir and polls isCompleted()
 * until it sees the marker; on OS/400 it runs the script through a remote CommandCall. The running
 * flag is cleared as run() ends, and isSuccessful() afterwards scans both logs for "Build failed"
 * or "BUILD FAILED".
 */
package com.ibm.commerce.install.support;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.IFSFileOutputStream;
import com.ibm.as400.access.IFSTextFileInputStream;
import com.ibm.as400.access.IFSTextFileOutputStream;
import com.ibm.commerce.config.components.ExecStream;
import com.ibm.commerce.install.ras.WcInstallMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.wizard.platform.as400.as400ObjectCoordinator;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 
 * Runs Ant as a separate process through a generated wrapper script and waits for it to finish.
 * 
 * Uses ExecStream threads to capture the output streams.
 *
 */
public class ExecAntScript implements Runnable {
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2005";

    /**
     * Every path field is normalised with InstallUtil.formatPath in the constructor; scriptFile is
     * the Ant buildfile passed to config_ant with -buildfile.
     */
    private String scriptFile = null;
    private String workingDir = null;
    private String tempDir = null;
    private String logFile = null;
    private String errLogFile = null;
    /**
     * Appended verbatim after the buildfile path in the wrapper command, so several targets are
     * given as one space-separated string.
     */
    private String targets = null;
    private FileService fileService = null;
    /**
     * Starts true at construction, not when run() starts, so isRunning() is already true before
     * the thread runs; run() sets it false as its last step, also after the failures it catches.
     */
    private boolean running = true;
    /**
     * Stays null until run() picks the wrapper path for the current platform; isCompleted()
     * deletes the file at this path.
     */
    private String wrapperScript = null;
    
    private final static int IDLE_TERMINATION_CODE = -1234567;
    private final static int TERMINATION_CODE = -1234567;
    /**
     * Milliseconds; used both for the pause after the child exits and as the polling interval of
     * the completion loop in run().
     */
    private final static int WAIT_DURATION=500;
    private static final String CLASS_NAME = ExecAntScript.class.getName();

    /**
     * No file is read or written here; everything happens in run(), and the targets string and
     * file service are kept as given.
     */
    public ExecAntScript(FileService theFileService, String theScriptFile,
            String theTargets, String theWorkingDir, String theTempDir,
            String theLogFile, String theErrLogFile) {
        fileService = theFileService;
        scriptFile = InstallUtil.formatPath(theScriptFile);
        targets = theTargets;
        workingDir = InstallUtil.formatPath(theWorkingDir);
        tempDir = InstallUtil.formatPath(theTempDir);
        logFile = InstallUtil.formatPath(theLogFile);
        errLogFile = InstallUtil.formatPath(theErrLogFile);
    }

    /**
     * Scans the log files for "Build failed" or "BUILD FAILED".
     * @return false if a failure is found or the log file is missing (or empty, outside OS/400), otherwise true
     */
    public synchronized boolean isSuccessful() {
    	final String METHOD_NAME = "isSuccessful";
        // Starts true, so on OS/400 a missing errLogFile leaves the result unchanged, and an
        // IOException caught below keeps whatever value had been reached.
        boolean bRet = true;
        BufferedReader br = null;
        
        try {
            String output = new String();
            // On OS/400 the logs are read through the IFS with the shared system object; on other
            // platforms through java.io line by line.
            if (InstallUtil.isOS400()) {
                //read logFile for "Build failed"
                
                // first for the errLogFile
                if (new IFSFile(as400ObjectCoordinator.getAS400Object(), errLogFile).exists()) {
     	            IFSTextFileInputStream ist = new IFSTextFileInputStream(as400ObjectCoordinator.getAS400Object(),errLogFile);
     	            WCTracing.out(CLASS_NAME, METHOD_NAME, "Checking log:"+errLogFile);
     	            try {
     	                // Reads one character at a time, and an empty string marks end of file.
     	                // The search runs on the text gathered before the current character is
     	                // appended, so for a log ending in "BUILD FAILED" the match is found on
     	                // the read after the final "D" has been added.
     	                String s=ist.read(1);
     	            outerloop:	
        	                while (! s.equalsIgnoreCase("")) {
        		                if (output.indexOf("Build failed") != -1) {
                                    WCTracing.out(CLASS_NAME, METHOD_NAME,
                                          "BUILD FAILED - For details, view"+errLogFile);
                                    bRet=false;
        				        	break outerloop;
        				        }
        				        if (output.indexOf("BUILD FAILED") != -1) {
                                    WCTracing.out(CLASS_NAME,METHOD_NAME,
                                          "BUILD FAILED - For details, view"+errLogFile);
                                    bRet=false;
        					        break outerloop;	
                                }
                                output += s;
    		                    s = ist.read(1);
                   			}
                    } catch (IOException e) {
	    				ECMessageLog.out(
							WcInstallMessage.IS_GENERIC_ERROR,
							CLASS_NAME,
							METHOD_NAME,
							e.getMessage(),
							e);
                         e.printStackTrace();
                         e.printStackTrace(WCTracing.getPrintStream());	
                    }
                    ist.close();				
                }
                // now for the logFile
                if (new IFSFile(as400ObjectCoordinator.getAS400Object(), logFile).exists()) {
     	            IFSTextFileInputStream ist = new IFSTextFileInputStream(as400ObjectCoordinator.getAS400Object(),logFile);
     	            WCTracing.out(CLASS_NAME, METHOD_NAME, "Checking log:"+logFile);
     	            // output is reset so that a match cannot span the end of errLogFile and the
     	            // start of logFile.
     	            output = new String();
                    try {
                        String s=ist.read(1);
                        outerloop:	
                            while (! s.equalsIgnoreCase("")) {
                               if (output.indexOf("Build failed") != -1) {
                                    WCTracing.out(CLASS_NAME, METHOD_NAME,
                                          "BUILD FAILED - For details, view"+logFile);
                                    bRet=false;
                                    break outerloop;
                               }
                               if (output.indexOf("BUILD FAILED") != -1) {
                                    WCTracing.out(CLASS_NAME, METHOD_NAME,
                                          "BUILD FAILED - For details, view"+logFile);
                                    bRet=false;
                                    break outerloop;	
                               }
                               output += s;
                               s = ist.read(1);
                            }
                    } catch (IOException e) {
	    				ECMessageLog.out(
							WcInstallMessage.IS_GENERIC_ERROR,
							CLASS_NAME,
							METHOD_NAME,
							e.getMessage(),
							e);
                        e.printStackTrace();
                        e.printStackTrace(WCTracing.getPrintStream());	
                   }
                } else {
                    // On OS/400 a missing logFile counts as failure, while an empty one leaves the
                    // result true.
                    bRet = false;
                }
            } else {
            	// Here each line is checked as it is read; both spellings are matched
            	// case-sensitively, so a line reading "build failed" does not count.
            	if (new File(errLogFile).exists()) {
                    br = new BufferedReader(new InputStreamReader(new FileInputStream(errLogFile)));
                    String line;
                    while ((line = br.readLine()) != null) {
                        if (line.indexOf("Build failed") != -1) {
                            bRet = false;
                            break;
                        } else if (line.indexOf("BUILD FAILED") != -1) {
                            bRet = false;
                            break;
                        }
                    }            		
                    br.close();
            	}
            	
                if (new File(logFile).exists()) {
                    br = new BufferedReader(new InputStreamReader(new FileInputStream(logFile)));
                    String line = br.readLine();
                    if (line != null) {
                        while (line != null) {
                            if (line.indexOf("Build failed") != -1) {
                                bRet = false;
                                break;
                            } else if (line.indexOf("BUILD FAILED") != -1) {
                                bRet = false;
                                break;
                            }
                          line = br.readLine();
                        }
                    } else {
                        // Off OS/400 an empty logFile is treated as failure, the same as a missing
                        // one.
                        bRet = false;
                    }
                    br.close();
                } else {
                    bRet = false;
                }
            }
            
           
        } catch (IOException ioe) {
			ECMessageLog.out(
				WcInstallMessage.IS_GENERIC_ERROR,
				CLASS_NAME,
				METHOD_NAME,
				ioe.getMessage(),
				ioe);
            ioe.printStackTrace();
            ioe.printStackTrace(WCTracing.getPrintStream());
        } catch (AS400SecurityException se) {
			ECMessageLog.out(
				WcInstallMessage.IS_GENERIC_ERROR,
				CLASS_NAME,
				METHOD_NAME,
				se.getMessage(),
				se);
            se.printStackTrace();
            se.printStackTrace(WCTracing.getPrintStream());
        } 
        finally  {
            // Closes the reader if an exception left it open; closing a BufferedReader that was
            // already closed in the try has no effect.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ignore) {
                    ignore.printStackTrace(WCTracing.getPrintStream());
                    ignore.printStackTrace();
                }
            }
        }
        return bRet;
    }

    /**
     * @return true once the "completed" marker file exists in the temp directory
     */
    public boolean isCompleted() {
        boolean bCompleted = false;

        // Same marker path that run() deletes before starting the child and creates once the child
        // has ended.
        String strCompletedFile = tempDir
                + InstallUtil.getFileSeparator()
                + "completed";
        File f = new File(strCompletedFile);
        bCompleted = f.exists();

        //If completed, delete the completed file and, unless debugging, the wrapper script and build.xml.
        if (bCompleted) {
            // Deleting the marker means a later call returns false until the marker is created
            // again.
            InstallUtil.deleteFile(strCompletedFile);
            if(!System.getProperty("debug","").equalsIgnoreCase("true")) {
                InstallUtil.deleteFile(wrapperScript);
                InstallUtil.deleteFile(tempDir + InstallUtil.getFileSeparator() + "build.xml");
            }
        }
        return bCompleted;
    }
    /**
     * Same as getRunning(): true from construction until run() finishes.
     */
    public boolean isRunning() {
        return getRunning();
    }

    /*
     * Runs a separate process, constructed from the various state parameters.
     * Creates special utility threads that capture the standard error and standard out streams
     * into strings.  All the work done in this thread.
     * @see java.lang.Runnable#run()
     */
    public void run() {
    	
    	final String METHOD_NAME = "run";
        
    	ExecStream errorStream = null;
        ExecStream outStream = null;
        String strCompletedFile = tempDir
                + InstallUtil.getFileSeparator()
                + "completed";

        File f = new File(strCompletedFile);
        // Removes a marker left from an earlier run so the polling loop at the end of run() cannot
        // finish before this child has ended.
        f.delete();

        String cmd = null;
        String[] execArgs = null;
        StringBuffer targetBuffer = new StringBuffer();
        
        
        // Each wrapper ends with the redirection of stdout to logFile and stderr to errLogFile,
        // which is what isSuccessful() later reads.
        if (InstallUtil.isOSUnix()) {
            wrapperScript = tempDir+InstallUtil.getFileSeparator() + "wrapper.sh";
            // If wc.cm.startup.user names a user other than root, Ant runs as that user via su; an
            // empty value or root runs it directly in the wrapper's own shell.
            String wasuser= System.getProperty("wc.cm.startup.user", "");
            execArgs = new String[] {"sh", wrapperScript};
            targetBuffer.append("chmod 750 " + scriptFile + InstallUtil.getLineSeparator());
            // With installType "1" the wrapper also hands ownership of the buildfile to that user,
            // after making it mode 750.
            if (System.getProperty("installType",
            "").equalsIgnoreCase("1")) {
                targetBuffer.append("chown " + wasuser
                        + " " + scriptFile + InstallUtil.getLineSeparator());
            } 
            if (!wasuser.equalsIgnoreCase("root") && !wasuser.equalsIgnoreCase("")) {
                // For user u, workingDir /w, buildfile /t/b.xml and targets "a b" this yields su -
                // u -c "cd /w; ./config_ant.sh -buildfile /t/b.xml a b"; the redirection appended
                // next sits outside the quotes, so the wrapper's shell writes the log files.
                targetBuffer.append("su - " 
                        + wasuser + " -c \"cd " + workingDir
                        + "; ." + InstallUtil.getFileSeparator()
                        + "config_ant.sh -buildfile "
                        + scriptFile + " "
                        + targets+ "\" ");
            } else {
                targetBuffer.append("cd " 
                        + workingDir + "; ." + InstallUtil.getFileSeparator()
                        + "config_ant.sh -buildfile "
                        + scriptFile + " "
                        + targets+ " ");
            }
            
            targetBuffer.append("> " + logFile + " 2> "
                    + errLogFile
                    + InstallUtil.getLineSeparator());
            
        } else if (InstallUtil.isOS400()) {
        	// Creates the directories on the way to logFile, since the QSH script redirects into
        	// it.
        	InstallUtil.createPathToFile(logFile);
            String antscript = "config_ant.sh";
            wrapperScript = tempDir+InstallUtil.getFileSeparator() + "wrapper.sh";
            targetBuffer.append("cd "+workingDir+InstallUtil.getLineSeparator());
            // config_ant.sh is called without the ./ prefix the Unix wrapper uses.
            targetBuffer.append(antscript+" -buildfile "+scriptFile+" "+targets+ " ");
            targetBuffer.append("> " + logFile + " 2> "
                    + errLogFile
                    + InstallUtil.getLineSeparator());
            // cmd is used only on OS/400, where the wrapper is started as a QSH CL command through
            // CommandCall; execArgs stays null on this path.
            cmd = "QSH CMD('"+wrapperScript+"')";
        } else {
            wrapperScript = tempDir+InstallUtil.getFileSeparator() + "wrapper.bat";
            // cd /d also switches the drive when workingDir is on another drive letter.
            targetBuffer.append("cd /d " + workingDir + InstallUtil.getLineSeparator());
            targetBuffer.append("config_ant.bat -buildfile "
                    + scriptFile + " "
                    + targets + " "
                    );
            targetBuffer.append("> " + logFile + " 2> "
                    + errLogFile
                    + InstallUtil.getLineSeparator());
            // The batch file is executed directly, with no explicit shell in front of it.
            execArgs = new String[] {wrapperScript};
        }

        FileWriter fileWriter = null;

        // Unix and Windows write the wrapper locally, exec it and wait; OS/400 writes it to the
        // IFS and runs it remotely in the else branch.
        if (!InstallUtil.isOS400()) {
        	
        	try {
        		// Overwrites any wrapper left at this path; if writing or making it executable
        		// fails, the error is logged and the code still goes on to exec it.
        		fileWriter = new FileWriter(wrapperScript);
        		fileWriter.write(new String(targetBuffer).toCharArray());
        		fileWriter.close();
                fileService.setFileExecutable(wrapperScript);
        	}
        	catch (IOException exp) {
				ECMessageLog.out(
					WcInstallMessage.IS_GENERIC_ERROR,
					CLASS_NAME,
					METHOD_NAME,
					exp.getMessage(),
					exp);        		
        		exp.printStackTrace();
        		exp.printStackTrace(WCTracing.getPrintStream());
        	}
			catch (ServiceException e) {
				ECMessageLog.out(
						WcInstallMessage.IS_GENERIC_ERROR,
						CLASS_NAME,
						METHOD_NAME,
						e.getMessage(),
						e);
				e.printStackTrace();
				e.printStackTrace(WCTracing.getPrintStream());
			}
        	finally {
        		// Closes the writer again if an exception was thrown before the close in the try.
        		if (fileWriter != null) {
        			try {
						fileWriter.close();
					} catch (IOException e) {
						e.printStackTrace(WCTracing.getPrintStream());
						e.printStackTrace();
					}
        		}
        	}

        	
	        //start the wrapper file and capture error and out streams in seperate threads
	        /* once waitFor() returns, the child process has completed, but the utility threads
	         * taking care of the stdout and stderr may not be finished, so wait briefly
	         * before reading their output.
	         */
	        try {
	            // Runs with workingDir as the current directory. On Unix the command is sh with
	            // <tempDir>/wrapper.sh as one argument; on Windows it is the .bat path itself.
	            Process proc = Runtime.getRuntime().exec(execArgs,null,new File(workingDir));
	
	            // Both pipes are drained on their own threads so the child does not stall on a
	            // full output buffer while waitFor() blocks.
	            errorStream = new ExecStream(proc.getErrorStream(), "ERR");           
	            outStream = new ExecStream(proc.getInputStream(), "OUT");
	
	           //NOTE: thread restart throws exception. Need to create new on if restart required.
	            errorStream.start();
	            outStream.start();
	            // Blocks this thread until the wrapper script, and the Ant run it starts, has
	            // exited.
	            proc.waitFor();
	            
	            // The child process has finished; create the "completed" marker file.
	            f.createNewFile();
	            Thread.sleep(WAIT_DURATION);
	            WCTracing.out(CLASS_NAME, METHOD_NAME, "Child Process exit code is: " + TERMINATION_CODE );
	            WCTracing.out(CLASS_NAME, METHOD_NAME, "ErrorStream: "+errorStream.getErrorString());
	            WCTracing.out(CLASS_NAME, METHOD_NAME, "OutStream: "+outStream.getOutputString());
	        } catch (IOException ioe) {
				ECMessageLog.out(
					WcInstallMessage.IS_GENERIC_ERROR,
					CLASS_NAME,
					METHOD_NAME,
					ioe.getMessage(),
					ioe);
	            ioe.printStackTrace();
	            ioe.printStackTrace(WCTracing.getPrintStream());
	        } catch (InterruptedException ie) {
				ECMessageLog.out(
					WcInstallMessage.IS_GENERIC_ERROR,
					CLASS_NAME,
					METHOD_NAME,
					ie.getMessage(),
					ie);
	            ie.printStackTrace();
	            ie.printStackTrace(WCTracing.getPrintStream());
	        } finally {
	            try {
	                // The marker is created even when exec() or waitFor() threw.
	                f.createNewFile();
	            } catch (IOException e) {
	                e.printStackTrace(WCTracing.getPrintStream());
	                e.printStackTrace();
	            }
	        }
	    
	        // Blocks until isCompleted() sees the marker file, which also deletes it and, unless
	        // the "debug" system property is "true", the wrapper script and build.xml. The marker
	        // is created in the finally block above, also when exec() or waitFor() throws; until
	        // then this loop keeps polling every 500 ms.
	        while (!isCompleted()) {
	            try {
	                Thread.sleep(WAIT_DURATION);
	            } catch (InterruptedException ie) {
					ECMessageLog.out(
						WcInstallMessage.IS_GENERIC_ERROR,
						CLASS_NAME,
						METHOD_NAME,
						ie.getMessage(),
						ie);
	                ie.printStackTrace(WCTracing.getPrintStream());
	                ie.printStackTrace();
	            }
	        }
        } else {
        	// On this branch no completed marker is created and there is no polling loop; run()
        	// goes on once CommandCall.run() returns.
        	try {
	        	// Writes the script as text through the IFS using the given CCSID; the same system
	        	// object is reused for the command call below.
	        	IFSTextFileOutputStream stream= new IFSTextFileOutputStream(as400ObjectCoordinator.getAS400Object(),wrapperScript,819);
	        	stream.write(new String(targetBuffer));
	        	stream.close();
	            fileService.setFileExecutable(wrapperScript);
        	}
        	catch (IOException exp) {
				ECMessageLog.out(
					WcInstallMessage.IS_GENERIC_ERROR,
					CLASS_NAME,
					METHOD_NAME,
					exp.getMessage(),
					exp);        		
        		exp.printStackTrace();
        		exp.printStackTrace(WCTracing.getPrintStream());
        	}
			catch (ServiceException e) {
				ECMessageLog.out(
						WcInstallMessage.IS_GENERIC_ERROR,
						CLASS_NAME,
						METHOD_NAME,
						e.getMessage(),
						e);
				e.printStackTrace();
				e.printStackTrace(WCTracing.getPrintStream());
			} catch (AS400SecurityException e) {
				ECMessageLog.out(
						WcInstallMessage.IS_GENERIC_ERROR,
						CLASS_NAME,
						METHOD_NAME,
						e.getMessage(),
						e);
				e.printStackTrace();
				e.printStackTrace(WCTracing.getPrintStream());
			}
			// Runs even if writing the script failed, in which case the failure shows in the
			// traced result and message list.
			try {
				CommandCall myCmd= new CommandCall(as400ObjectCoordinator.getAS400Object());
				WCTracing.out(CLASS_NAME, METHOD_NAME, "running:"+wrapperScript);
				myCmd.setCommand(cmd);
				// CommandCall.run() returns false when the command fails; the message list is
				// traced in either case.
				if (!myCmd.run()) {
					WCTracing.out(CLASS_NAME, METHOD_NAME, "Could not run "+wrapperScript);
				}
				printMessages(myCmd);
			} catch (Exception e) {
				ECMessageLog.out(
						WcInstallMessage.IS_GENERIC_ERROR,
						CLASS_NAME,
						METHOD_NAME,
						e.getMessage(),
						e);
				e.printStackTrace(WCTracing.getPrintStream());
				e.printStackTrace();
			}
        	
        }
        // Reached on every platform once the child or remote command has finished or its failure
        // has been caught, after which isRunning() returns false.
        setRunning(false);
    }
    /**
     * Traces each message left by the last command as "ID: text"; an empty list traces nothing.
     */
    private void printMessages(CommandCall cmd) {
    	final String METHOD_NAME = "printMessages";
        AS400Message[] m = cmd.getMessageList();
        for (int i = 0; i < m.length; i++) {
            WCTracing.out(CLASS_NAME, METHOD_NAME, m[i].getID() + ": " +
                m[i].getText());
        }
     }

	/**
	 * Called by run() as it ends; callers that poll isRunning() or getRunning() read this flag.
	 */
	public void setRunning(boolean b) {
		running = b;
	}

	public boolean getRunning() {
		return running;
	}

}
