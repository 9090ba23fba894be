/*
 * Builds the argument list for an Ant run and starts it through Ant's Main.start. main scans the
 * caller's arguments once and records which options are present. It then takes one of two paths.
 * In update mode it forwards the arguments and adds only a -DWCUserInstallDir= property when that
 * is missing. Otherwise it requires a non-blank instance name, sizes a new array for the options
 * it must add, copies the caller's arguments first and appends a log file, the default build file
 * and two properties as needed, so the slot count and the appends must agree.
 */
package com.ibm.commerce.config.ant.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import org.apache.tools.ant.Main;

public class AntLauncher {
	
	public static final String COPYRIGHT =
	   "(c) Copyright International Business Machines Corporation 1996,2006";
	
	private final static String ANT_BUILD_FILE = "createInstance.xml";
	
	public static void main(String[] args) {

        boolean buildfileDefined = false;
        boolean userInstallDirDefined = false;
        boolean instanceNameDefined = false;
        boolean svBuildFileExists = false;
        boolean runDefaultTarget = true;
        boolean logfileDefined = false;      
        boolean isUpdate = false;
        boolean bCmdlineFound = false;
        boolean bCmdline = false;
        
        int nextArgIndex = 0;
        String instanceName = "";
        String[] newArgs = null;
        
        // check the parms from the launching application
        for (int i = 0; i < args.length; i++) {
            // -buildfile consumes the next argument, which is replaced by its short path form. Any
            // build file not ending in createInstance.xml switches to update mode, and i++ skips
            // the value so it is not parsed as an option.
            if (args[i].equals("-buildfile")) {            	            	
                buildfileDefined = true;  
                args[i+1] = CMUtil.getShortPathName(args[i+1]);
                if (!args[i+1].endsWith(ANT_BUILD_FILE)) {             	
                	isUpdate = true;
                }                  
                i++;
            } else if (args[i].startsWith("-DWCUserInstallDir=")) {
                userInstallDirDefined = true;
            } else if (args[i].startsWith("-DinstanceName=")) {
            	   instanceNameDefined = true;        	
            	   // Only the text between the first and second '=' is kept: "-DinstanceName=demo"
            	   // gives demo, while "-DinstanceName=" leaves instanceName empty, which is
            	   // rejected later.
            	   StringTokenizer st = new StringTokenizer(args[i], "=");
            	   st.nextToken(); //get rid of '-DinstanceName'            
            	   if (st.hasMoreTokens() == true) {
            	       instanceName = st.nextToken(); // get actual instance name
            	   }
             } else if (args[i].startsWith("-DbCmdline=")) {
                 bCmdlineFound = true;            	 
            	 StringTokenizer st = new StringTokenizer(args[i], "=");
            	 st.nextToken(); //get rid of '-DbCmdline'            
            	 if (st.hasMoreTokens() == true) {
            		//get actual cmdline indicator
            		String sTmp = st.nextToken();
            		// Any value other than true, ignoring case, leaves bCmdline false.
            		if (sTmp.equalsIgnoreCase("true")){
            			bCmdline = true;
            		}
            	 }
            } else if (args[i].equals("-logfile") || args[i].equals("-l")) {           	                  	
                logfileDefined = true; 
                i++;
            } else if (args[i].startsWith("-") || args[i].equals("CreateInstance")) {
            	if (args[i].startsWith("-DupdateCEP=")) {
            		isUpdate = true;
            	}            	
            } else {          	
                // any other plain argument replaces the default target
                runDefaultTarget = false;
            }
        }
        
        // Update mode skips the instance name checks and the default log file and build file. Only
        // the user install directory is supplied, with backslashes turned into forward slashes.
        if (isUpdate == true) {        	       	
        	int numOfParams = 0;
        	
        	if(userInstallDirDefined == false) {
            	numOfParams = args.length + 1;
                newArgs = new String[numOfParams];             	
                System.arraycopy(args, 0, newArgs, 0, args.length);                
                String wcUserInstallDir = JNIAccess.GetUserInstallDir();
                wcUserInstallDir = wcUserInstallDir.replace('\\','/');
                newArgs[args.length] = "-DWCUserInstallDir=" + wcUserInstallDir;               
                Main.start(newArgs,null,null);
        	} else {           		
           	 	Main.start(args,null,null);         
           	 }     
            return;
        } else if (buildfileDefined == false && instanceNameDefined == false) {         	
            System.out.println(ConfigManagerString.get("CM_ERR_BUILD_INSTNAME"));
            return;
        } else if (buildfileDefined == false){
            // verify sv build file exists            
            File ff = new File(System.getProperty("user.dir")+ CMUtil.getFileSeparator()+"build.xml");
            // A readable build.xml in the working directory counts as a build file, so the default
            // one is not added.
            if ((ff.exists() == true) && (ff.canRead() == true)) {
                // Build.xml exists in current dir
            	svBuildFileExists = true;
            } 
        }
        
        // Reaching here means a build file or an instance name was given, since the branch above
        // returned otherwise. So this rejects a blank instance name, including a -buildfile run
        // with no -DinstanceName= at all.
        if (((buildfileDefined == true || svBuildFileExists == true) || instanceNameDefined == true) && instanceName.trim().equals("")) {
            System.out.println(ConfigManagerString.get("CM_ERR_BUILD_INSTNAME"));	
            return;
        }
        
        int numOfParams = args.length;
 
        // Worked count: args {"-DinstanceName=demo"} starts at 1, plus 2 for the log file gives 3,
        // plus 2 for the default build file gives 5, plus 1 each for the two properties gives 7.
        if (runDefaultTarget == true && logfileDefined == false) {
            numOfParams = args.length + 2;//for adding log file param
        }  	
        
        boolean addparams = false;      

        // the default build file has to be added to parms
        if ((buildfileDefined == false && svBuildFileExists == false) ){
            numOfParams = numOfParams + 2;// make room for -buildfile xxxx.xml
            addparams = true;
        }

        if (userInstallDirDefined == false) {
        	numOfParams = numOfParams + 1;// create room for WCUserInstallDir
            addparams = true;        	
        }
        if (bCmdlineFound == false) {
        	numOfParams = numOfParams + 1;// create room for bCmdline
            addparams = true;        	
        }
        
        newArgs = new String[numOfParams];
        
        // Caller arguments keep their order first; the added ones are appended after them,
        // starting at nextArgIndex.
        System.arraycopy(args, 0, newArgs, 0, args.length);	               	                    


        nextArgIndex = args.length;
        
        if (runDefaultTarget == true && logfileDefined == false) {
			// The default log file is instances/<instanceName>/logs/createInstanceANT.log under
			// the user install directory; it and its directories are created when missing.
			String logFile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() +
				             "instances" + CMUtil.getFileSeparator() + instanceName + 
				             CMUtil.getFileSeparator() + "logs" + CMUtil.getFileSeparator() +
				             "createInstanceANT.log";
			File f = new File(logFile);			
			try 
			{				
			   if (!f.exists()) 
			   {
				   			   
				   CMUtil.createPathToFile(logFile);
				   f.createNewFile();
			   }			   
			} 
			catch (IOException ioe) 
			{
              ioe.printStackTrace();
			}			
			finally
			{
				// An IOException above is only printed, and this check decides the outcome: an
				// unwritable log file ends main without starting Ant.
				if (!f.canWrite())  
				{				   
					System.out.println(ConfigManagerString.get("CM_ERR_BUILD_CREATELOGFILE", logFile));
					return;
				}					
			}
		
        	newArgs[nextArgIndex] = "-logfile";
        	newArgs[nextArgIndex + 1] = logFile;
            nextArgIndex = nextArgIndex + 2;
        }
       
        // addparams is set whenever any of the three later additions is needed; the log file pair
        // was already appended above.
        if (addparams == true) {
            if ((buildfileDefined == false && svBuildFileExists == false) ) {              
                newArgs[nextArgIndex] = "-buildfile";
                // The default build file lives under the install directory, not the user install
                // directory.
                newArgs[nextArgIndex + 1] = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() +
                "config" + CMUtil.getFileSeparator() + "deployment" + CMUtil.getFileSeparator() + 
                "xml" + CMUtil.getFileSeparator() + "createInstance.xml";                
                nextArgIndex = nextArgIndex + 2;
            }
            
            if (userInstallDirDefined == false){
            	//add -DWCUserInstallDir   
            	String wcUserInstallDir = JNIAccess.GetUserInstallDir();
                wcUserInstallDir = wcUserInstallDir.replace('\\','/');
                newArgs[nextArgIndex] = "-DWCUserInstallDir=" + wcUserInstallDir;
            	nextArgIndex = nextArgIndex + 1;
            }
            
            if (bCmdlineFound == false){
            	//add -DbCmdline   
                newArgs[nextArgIndex] = "-DbCmdline=" + bCmdline;
            	nextArgIndex = nextArgIndex + 1;            	
            }
        }
        Main.start(newArgs, null, null);
	}

}
