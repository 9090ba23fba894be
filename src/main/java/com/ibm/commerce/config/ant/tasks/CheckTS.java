/*
 * Ant task that pauses for a manual step. When bCmdline is true it prints a prompt and waits on
 * standard input; otherwise it shows an informational dialog with a different message.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class CheckTS extends Task {
	
	public static final String COPYRIGHT = 
		 "(c) Copyright International Business Machines Corporation 1996,2006";
	
	private boolean bCmdline = false;
	
	public void execute() throws BuildException 
	{	
		
		if (bCmdline == true)
		{
			try 
			{
				System.out.println(ConfigManagerString.get("msg_RunCHECKTSCmd"));
				// Only one byte is read, so the build resumes after the first keystroke; a read
				// failure is printed and the task still completes.
				System.in.read();
			} 
			catch (IOException ioe) 
			{            
				ioe.printStackTrace();
			}			
		}
		else
		{
			CMDialog.showMessage(bCmdline, ConfigManagerString.get("msg_RunCHECKV55"), CMDialog.INFO);		
		}
		
	}
    
    // set method for bCmdline
    public void setBCmdline(boolean value) {
        bCmdline = value;
    }

    // get method for bCmdline
    public boolean getBCmdline() {
        return bCmdline;
    }
}
