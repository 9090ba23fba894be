/*
 * Runs the application server's EARExpander tool, with collapse and expand each passing its
 * operation keyword to run. On OS/400 the tool is launched through a QShell command call. On
 * Windows and Unix a wrapper script is written beside the EAR file, executed, and then deleted,
 * with the output sent to the given log file. The tool's location comes from the was.install.root
 * system property.
 */
package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CMEARExpander {	

	private static String COLLAPSE = "collapse";
	private static String EXPAND = "expand";
	private static String EAREXPANDER = "EARExpander";
	private static String DEFAULT_TEMP_FILENAME = "tmpWrapperFile";
	private static String WIN_BATCH_EXTENSION = ".bat";
	private static String UNIX_SHELL_EXTENSION = ".sh";
	private static String DUMMY_FILE = "dummy";

	public static void collapse(String earFile, String dir, String logFilename) {

		run(earFile, dir, COLLAPSE, logFilename);
	}

	public static void expand(String earFile, String dir, String logFilename) {

		run(earFile, dir, EXPAND, logFilename);
	}
	
	/**
	 * Returns true after the tool has been started and waited for, and false if execution fails or
	 * is interrupted; an OS/400 exception is printed and also ends in false.
	 */
	private static boolean run(String earFile, String dir, String op, String logFilename) {
		
		String cmdString;
		if (CMUtil.isOS400()) {
			try {
				AS400 sys = new AS400();
				CommandCall cmd = new CommandCall(sys);

				String strCommand = System.getProperty("was.install.root").trim() + File.separator + "bin" + File.separator + EAREXPANDER;
				// For example, an earFile of /x/app.ear, a dir of /x/out and the operation expand
				// give strqsh cmd('<root>/bin/EARExpander -ear /x/app.ear -operationDir /x/out
				// -operation expand').
				cmdString = "strqsh cmd('" + strCommand+ " -ear " +earFile+ " -operationDir " +dir+ " -operation " +op + "')";
				
				cmd.run(cmdString);

				AS400Message[] messageList = cmd.getMessageList();

					// With or without messages, the command service is disconnected and true is
					// returned, so the message contents do not affect the result.
					if (messageList.length>0) {
					for (int i = 0; i < messageList.length; i++) {
					}
					sys.disconnectService(AS400.COMMAND);
					return true;
				}

				sys.disconnectService(AS400.COMMAND);
				return true;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		else {
			String EarCommand = EAREXPANDER;
			if (CMUtil.isOSWin32())
				EarCommand += WIN_BATCH_EXTENSION;
			else
				EarCommand += UNIX_SHELL_EXTENSION;
			// Build the EAR File command
			String workingDir = new File(earFile).getParent();
			// The paths are wrapped in double quotes so that directories containing spaces
			// survive; the operation is one of the two fixed keywords and is left bare.
			String strCommand = "\"" + System.getProperty("was.install.root").trim() + File.separator + "bin" + File.separator + EarCommand + "\"" +
				" -ear \"" + earFile + "\" -operationDir \""+ dir + "\" -operation " + op;
				
			String strTempFile = workingDir + CMUtil.getFileSeparator() + DEFAULT_TEMP_FILENAME;
			String strDummyFile = workingDir + CMUtil.getFileSeparator() + DUMMY_FILE;
			
		    // Build the Temp file
			if (CMUtil.isOSWin32()) {
				strTempFile += WIN_BATCH_EXTENSION;
				// Create TMP file.
				createWinWrapperScript(strTempFile, strDummyFile, strCommand);
			}
			else
			{
				// Create TMP file.
				strTempFile += UNIX_SHELL_EXTENSION;
				createUnixWrapperScript(strTempFile, strDummyFile, strCommand);
			}
			int ret = -1;
			try {
				Runtime rt = Runtime.getRuntime();
				Process p = null;

				if (CMUtil.isOSWin32()) {
					p = rt.exec(strTempFile + " >> " + logFilename);
					p.waitFor();
				}
				else
				{
					// Both child streams are read on their own threads so the process does not
					// stall on a full pipe before waitFor returns; only the standard output is
					// then appended to the log.
					p = rt.exec(strTempFile);
				    // any error message?
					ExecStream errorStream = new ExecStream(p.getErrorStream(), "ERR");            
					// any output?
					ExecStream outStream = new ExecStream(p.getInputStream(), "OUT");
					// kick them off
					errorStream.start();
					outStream.start();
					p.waitFor();	
					
					PrintWriter pw = new PrintWriter(new FileWriter(logFilename,true));
					pw.println(outStream.getOutputString());
					pw.close();
				}
				
				// Now delete the temp script
				CMUtil.deleteFile(strTempFile);
				// The temp script is deleted only on this path, so an exception leaves it on disk.
				return true;	
			}
			catch (InterruptedException exc) {
				exc.printStackTrace();
				return false;
			}
			catch (IOException ioe) {
				ioe.printStackTrace();
				return false;
			}
		}
		return false;
	}

	private static void createWinWrapperScript(String tmpFilename, String strDummyFile, String strCommand)	{
		try {
			PrintWriter pw = new PrintWriter(new FileWriter(tmpFilename));
			pw.println("@echo off");
			pw.println("setlocal");
			pw.println(strCommand);
			pw.println("endlocal");
			pw.close();
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	private static void createUnixWrapperScript(String tmpFilename, String strDummyFile, String strCommand)	{
		try  {
			PrintWriter pw = new PrintWriter(new FileWriter(tmpFilename));
			pw.println("#!/bin/ksh");
			pw.println(strCommand);
			pw.close();
			// Makes the script executable for all users so Runtime.exec can launch it directly
			// through its ksh line.
			CMUtil.chmod(tmpFilename, "a+x", false);
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}



	private static String run400Cmd(String cmdString) {

		try {
			AS400 sys = new AS400();
			CommandCall cmd = new CommandCall(sys);
			cmd.run(cmdString);

			// Return the ID of the last message, if any.
			AS400Message[] messageList = cmd.getMessageList();
			if (messageList.length>0) {
				int i;
				for (i = 0; i < messageList.length; i++) {
				}
				sys.disconnectService(AS400.COMMAND);
				// The loop leaves i equal to the message count, so i-1 selects the last message;
				// with three messages i ends at 3 and index 2 is read. The method returns a single
				// space when there are no messages and "Error" after any exception.
				return messageList[i-1].getID();
			}
	
			sys.disconnectService(AS400.COMMAND);
			return " ";
	
		}
		catch (Exception e) {
			e.printStackTrace();
			return "Error";
		}
	}
}
