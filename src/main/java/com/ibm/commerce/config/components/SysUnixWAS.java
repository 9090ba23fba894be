/*
 * Runs the server's Unix shell tools from Java. createBatchFile writes a small Korn shell script
 * at DEFAULT_WRAPPER_FILE. That script changes to the server bin directory and runs one tool.
 * runGenPluginCfg, exportTreeToXML, runXMLConfig and runJetace build the tool's arguments, write
 * the wrapper, run it with Runtime.exec, drain its output on two ExecStream threads, wait for exit
 * and delete the wrapper. updateXMLConfig and updateJetace make the customized myXMLConfig.sh and
 * myjetace.sh copies, which createBatchFile prefers over the stock scripts. All runs share one
 * wrapper path and the methodID field, so one run must finish before the next starts.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

public class SysUnixWAS extends WAS
{

	/**
	 * Class name passed to out() with each debug trace call.
	 */
	public String classID = "com.ibm.commerce.config.components.SysUnixWAS";
	/**
	 * Set to the current method's name at the start of each method and passed to out(). Nested
	 * calls such as runJetace into updateJetace overwrite it.
	 */
	public String methodID;

	/**
	 * Built once per instance as <install dir>/temp/wrapper.sh. createBatchFile rewrites this file
	 * and every exec in this class runs it.
	 */
	public final String DEFAULT_WRAPPER_FILE =   new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator()).append("temp").append(CMUtil.getFileSeparator()).append("wrapper.sh").toString();
	/**
	 * Script names looked up in <server path>/bin. The my* names are the customized copies, and
	 * the others are the stock scripts used as fallback.
	 */
	public static final String MYXMLCONFIG_FILE = "myXMLConfig.sh";
	public static final String XMLCONFIG_FILE = "XMLConfig.sh";
	public static final String MYJETACE_FILE = "myjetace.sh";
	public static final String JETACE_FILE = "jetace.sh";
	public static final String GEN_PLUGIN_CFG_FILE = "GenPluginCfg.sh";
	
	public SysUnixWAS(String section, CMTreeNode instTree, CMRMIConnection conn, CMDialog errorDialog)
	{
		super (section, instTree, conn, errorDialog);
	}


	public SysUnixWAS(CMTreeNode instTree, CMMigration instMigrate)
	{
		super (instTree, instMigrate);
	}


/**
 * Runs GenPluginCfg.
 */

  public boolean runGenPluginCfg(String configPath) 
  {
	methodID = "runGenPluginCfg";
    
	ExecStream errorStream = null, outStream = null;    
  	out("_DEBUG_METHOD_ENTRY", classID, methodID);
    try
    {

      Process WASProcess = null;
      Runtime runtime = Runtime.getRuntime();

      String WebspherePath = JNIAccess.GetWebspherePath();

	  //Set up Logging
      String strLogFile = new StringBuffer(String.valueOf(configPath)).append("logs").append(CMUtil.getFileSeparator()).append("GenPluginCfg.log").toString();
      CMUtil.createPathToFile(strLogFile);

	  // The tool's stdout and stderr are appended to the log, so earlier runs stay in it. Only
	  // errors from the wrapper shell itself, such as a failed cd, reach errorStream.
	  String strCmdSuffix = new StringBuffer(" >> ").append(shellQuote(strLogFile)).append(" 2>&1").toString();
	  
	  // There is no customized copy of this script, so the same name serves as both command and
	  // fallback.
	  createBatchFile(WebspherePath, strCmdSuffix, GEN_PLUGIN_CFG_FILE, GEN_PLUGIN_CFG_FILE);

	  WASProcess = runtime.exec(DEFAULT_WRAPPER_FILE);

	  // Both pipes are drained on their own threads before waitFor. Otherwise a child that fills a
	  // pipe buffer would block and waitFor would never return.
	  errorStream = new ExecStream(WASProcess.getErrorStream(), "ERR");
	  outStream = new ExecStream(WASProcess.getInputStream(), "OUT");

	  errorStream.start();
	  outStream.start();
      WASProcess.waitFor();

    }
	catch (IOException io) 
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}
	catch (InterruptedException ie) 
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	// This also runs after either catch, so the wrapper is removed whether or not the run got that
	// far.
	CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
	
	// errorStream is still null here if exec or anything before it threw, so an early IOException
	// ends in a false return.
	if (errorStream == null)
	{
		return false;
	}
	// Any text on the wrapper's stderr counts as failure, and the text is kept in errMsg for the
	// caller.
	if (errorStream.getErrorString() != null && errorStream.getErrorString().length() > 0) 
	{
		errMsg = errorStream.getErrorString();
		return false;
	}

	return true;
  }


   /**
    * Creates myXMLConfig.sh, a copy of XMLConfig.sh that adds the given class path
    * entries to WAS_CP before the CLASSPATH is exported.
    */

   public boolean updateXMLConfig(String strClassPath)
   {
   		
 		methodID = "updateXMLConfig";  
 		out("_DEBUG_METHOD_ENTRY", classID, methodID);                                
		String strWebspherePath = JNIAccess.GetWebspherePath();
		String strOldFile = new StringBuffer(String.valueOf(strWebspherePath)).append(CMUtil.getFileSeparator()).append("bin").append(CMUtil.getFileSeparator()).append(XMLCONFIG_FILE).toString();
		String strNewFile = new StringBuffer(String.valueOf(strWebspherePath)).append(CMUtil.getFileSeparator()).append("bin").append(CMUtil.getFileSeparator()).append(MYXMLCONFIG_FILE).toString();
		StringBuffer strBuffer = null;
		BufferedReader br = null;
		BufferedWriter bw = null;
		File fOld = new File(strOldFile);
		File fNew = new File(strNewFile);
				
		try 
		{
			// A missing, unreadable or non-regular source script means no copy can be made.
			if (!fOld.exists() || !fOld.canRead() || !fOld.isFile() )
			{
				return false;
			}
			// An existing copy is kept untouched and reported as success. A later call with other
			// entries therefore leaves myXMLConfig.sh as it is.
			if (fNew.exists() || fNew.isFile() )
			{
				return true;
			}
			
			CMUtil.createPathToFile(strNewFile);

			br = new BufferedReader(new FileReader(fOld)); 
			bw = new BufferedWriter(new FileWriter(fNew));

			strBuffer = new StringBuffer();
	
			String strTemp;
			while (((strTemp = br.readLine()) != null))
			{
				// Before each line containing "export CLASSPATH", one WAS_CP line per entry plus a
				// blank line is written, and then the original line is copied. For example,
				// "/a.jar:/b.jar" with ":" gives "WAS_CP=$WAS_CP:/a.jar" and
				// "WAS_CP=$WAS_CP:/b.jar". StringTokenizer skips empty tokens, so an empty
				// strClassPath adds only the blank line.
				if (strTemp.indexOf("export CLASSPATH") != -1)
				{
			  		StringTokenizer strToken = new StringTokenizer(strClassPath, CMUtil.getPathSeparator());
			  		while (strToken.hasMoreTokens())
			  		{
						String classPathEntry = strToken.nextToken();
						bw.write(new StringBuffer("WAS_CP=$WAS_CP").append(CMUtil.getPathSeparator()).append(classPathEntry).toString());
						bw.newLine();		      			   	
			  		}
			  		bw.newLine();
				}
				bw.write(strTemp);
				bw.newLine();						
			}

			br.close();
			bw.close();
		}
	
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}
	  
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}
		
		// The copy is made executable so the wrapper's "./myXMLConfig.sh" can run it. This is
		// reached only when the copy completed.
		CMUtil.chmod(strNewFile, "a+x", false);

		return true;
   }


/**
 * Creates myjetace.sh, a copy of jetace.sh that adds the Jetace class path
 * entries to CP before CLASSPATH is set.
 */
   public boolean updateJetace()                  
   {
	 	
 		methodID = "updateJetace";  
 		out("_DEBUG_METHOD_ENTRY", classID, methodID);                                
		String strWebspherePath = JNIAccess.GetWebspherePath();
		String strOldFile = new StringBuffer(String.valueOf(strWebspherePath)).append(CMUtil.getFileSeparator()).append("bin").append(CMUtil.getFileSeparator()).append(JETACE_FILE).toString();
		String strNewFile = new StringBuffer(String.valueOf(strWebspherePath)).append(CMUtil.getFileSeparator()).append("bin").append(CMUtil.getFileSeparator()).append(MYJETACE_FILE).toString();
		StringBuffer strBuffer = null;
		BufferedReader br = null;
		BufferedWriter bw = null;
		File fOld = new File(strOldFile);
		File fNew = new File(strNewFile);
				
		try 
		{
			if (!fOld.exists() || !fOld.canRead() || !fOld.isFile() )
			{
				return false;
			}
			if (fNew.exists() || fNew.isFile() )
			{
				return true;
			}
			
			CMUtil.createPathToFile(strNewFile);

			br = new BufferedReader(new FileReader(fOld)); 
			bw = new BufferedWriter(new FileWriter(fNew));

			strBuffer = new StringBuffer();
	
			String strTemp;
			while (((strTemp = br.readLine()) != null))
			{
				// The entries are inserted before the line that sets CLASSPATH="$CP:$CLASSPATH".
				// This works the same way as updateXMLConfig, but it extends CP instead of WAS_CP.
				if (strTemp.indexOf("CLASSPATH=\"$CP:$CLASSPATH\"") != -1)
				{
			  		// The entries come from the server object through cmLoader and are fetched
			  		// again for each matching line.
			  		String strClassPath = cmLoader.getServerObj().getJetaceClasspath();
			  		StringTokenizer strToken = new StringTokenizer(strClassPath, CMUtil.getPathSeparator());
			  		while (strToken.hasMoreTokens())
			  		{
						String classPathEntry = strToken.nextToken();
						bw.write(new StringBuffer("CP=$CP").append(CMUtil.getPathSeparator()).append(classPathEntry).toString());
						bw.newLine();		      			   	
			  		}
			  		bw.newLine();
				}
				bw.write(strTemp);
				bw.newLine();						
			}

			br.close();
			bw.close();
		}
	
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}
	  
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}
		catch (CMSysException cse)
		{
			cse.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}

		CMUtil.chmod(strNewFile, "a+x", false);

		return true;
   }



/**
 * Exports the WAS config tree to an XML file.
 * @param strExportXMLFile	name of the XML file the config is exported to
 * @param strAdminNodeName	name of the admin node of WAS
 * @param strWASPortNum	port number of the WebSphere server
 * @param bPartial a partial config file needs to be generated
 * @param strPartialFile name of the partial config file
 * @return boolean true if successful false otherwise
 */

	public boolean exportTreeToXML(String strExportXMLFile, String strAdminNodeName, String strWASPortNum, boolean bPartial, String strPartialFile)
	{
		methodID = "exportTreeToXML";  
		out("_DEBUG_METHOD_ENTRY", classID, methodID);                                

		Process WASProcess = null; 
		Runtime runtime = Runtime.getRuntime();

		String WebspherePath = JNIAccess.GetWebspherePath();

		File f = new File(strExportXMLFile);
		// An existing export file is backed up before the tool overwrites it. Otherwise its
		// directory is created first.
		if ( (f.exists()) && (f.isFile()) )
		{
			CMUtil.backupFile(strExportXMLFile);
		}
		else
		{
			CMUtil.createPathToFile(strExportXMLFile);
		}
		
	   	try
	   	{
			// The extension after the last dot is replaced by "log", so "/x/cfg.xml" gives
			// "/x/cfg.log". With no dot, lastIndexOf gives -1, the prefix is empty and the log
			// path is just "log".
			String strLogFile = new StringBuffer(strExportXMLFile.substring(0,strExportXMLFile.lastIndexOf(".") + 1)).append("log").toString();
			CMUtil.backupFile(strLogFile);
			
			out("_DEBUG_METHOD_ENTRY", classID, methodID);  
	  		// Only the part before the first dot is used, as both the admin node name and the name
	  		// service host. For example, "node1.dom" becomes "node1".
	  		int nIndex = strAdminNodeName.indexOf(".");
	  		if (nIndex != -1)					
               	strAdminNodeName = strAdminNodeName.substring(0, nIndex);
      
	   		StringBuffer strBuffer = new StringBuffer(); 
	       	// Each value is shell-quoted because the whole argument string is pasted into the ksh
	       	// wrapper line.
	       	strBuffer.append(new StringBuffer(" -export ").append(shellQuote(strExportXMLFile)).toString());
	       	strBuffer.append(new StringBuffer(" -adminNodeName ").append(shellQuote(strAdminNodeName)).toString());
	       	strBuffer.append(new StringBuffer(" -nameServiceHost ").append(shellQuote(strAdminNodeName)).toString());
	       	strBuffer.append(new StringBuffer(" -nameServicePort ").append(shellQuote(strWASPortNum)).toString());
	       	strBuffer.append(" -traceString com.ibm.websphere.XMLConfig.*=all=enabled");
	       	strBuffer.append(new StringBuffer(" -traceFile ").append(shellQuote(strLogFile)).toString());
	       	if (bPartial)
	       	{
	       		strBuffer.append(new StringBuffer(" -partial ").append(shellQuote(strPartialFile)).toString());
	       	}

	  		// This runs myXMLConfig.sh if it exists in bin, and otherwise XMLConfig.sh.
	  		createBatchFile(WebspherePath, strBuffer.toString(), MYXMLCONFIG_FILE, XMLCONFIG_FILE);
	
	  		WASProcess = runtime.exec(DEFAULT_WRAPPER_FILE);

			ExecStream errorStream = new ExecStream(WASProcess.getErrorStream(), "ERR");
			ExecStream outStream = new ExecStream(WASProcess.getInputStream(), "OUT");

	      	errorStream.start();
	      	outStream.start();

	    	WASProcess.waitFor();	 

			CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
	  
			// Success is judged only from the trace log via checkErrors, not from the exit code or
			// stderr.
			Vector errMsgs = checkErrors(strLogFile);
		
			if (errMsgs.size() > 0)	
			{
				// A header entry holding the current errMsg and "0" is placed in front of the log
				// messages before the list goes to errDialog.
				String[] errorMsg = new String[2];
       			errorMsg[0] = errMsg;
       			errorMsg[1] = String.valueOf(0);
       		
				errMsgs.add(0,errorMsg);
  
				errDialog.setMessages(errMsgs);
			
				return false;
			}
			else
			{
				return true;
			}					
		}
		catch (IOException io) 
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);        
			return false;
		}
		catch (InterruptedException ie) 
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);        
			return false;	
		}
	}


/**
 * Starts the WebSphere XMLConfig facility from a Korn shell.
 * @param configPath	path to the base config directory
 * @param xmlFile	name of the WebSphere XML file
 * @param nodeName	name of the admin node of WebSphere
 * @param strPort	port number of the WebSphere server
 */

  public boolean runXMLConfig(String configPath, String xmlFile, String nodeName, String strPort, boolean bPartial, String strPartialFile, String strSubString, boolean bGenPlugin)
  {
	methodID = "runXMLConfig";
    
    ExecStream errorStream = null, outStream = null;    
  	out("_DEBUG_METHOD_ENTRY", classID, methodID);
    try
    {
		

		Process WASProcess = null;
		Runtime runtime = Runtime.getRuntime();

		String WebspherePath = JNIAccess.GetWebspherePath();

		//Set up Logging
      	String strLogFile = new StringBuffer(String.valueOf(configPath)).append("logs").append(CMUtil.getFileSeparator()).append("WASConfig.log").toString();
		CMUtil.createPathToFile(strLogFile);
      	String strCurLogFile = new StringBuffer(String.valueOf(configPath)).append("logs").append(CMUtil.getFileSeparator()).append("tmpWASConfig.log").toString();
		CMUtil.createPathToFile(strCurLogFile); 
      
		//we do this because we need to remove anything past the first dot in WAS Nodename
      	int nIndex = nodeName.indexOf(".");
      	if (nIndex != -1)
          	nodeName = nodeName.substring(0, nIndex);
	
      	StringBuffer strBuffer = new StringBuffer(); 
       	strBuffer.append(new StringBuffer(" -import ").append(shellQuote(xmlFile)).toString());
       	strBuffer.append(new StringBuffer(" -adminNodeName ").append(shellQuote(nodeName)).toString());
       	strBuffer.append(new StringBuffer(" -nameServiceHost ").append(shellQuote(nodeName)).toString());
       	strBuffer.append(new StringBuffer(" -nameServicePort ").append(shellQuote(strPort)).toString());
       	strBuffer.append(" -traceString com.ibm.websphere.XMLConfig.*=all=enabled");
       	strBuffer.append(new StringBuffer(" -traceFile ").append(shellQuote(strCurLogFile)).toString());
       	if (bPartial)
       	{
       		strBuffer.append(new StringBuffer(" -partial ").append(shellQuote(strPartialFile)).toString());
       	}
       	if (bGenPlugin)
       	{
       		strBuffer.append(" -generatePluginCfg true");
       	}
       	// -substitute is added only when a substitution string is given.
       	if (strSubString != null)
       	{
       		strBuffer.append(new StringBuffer(" -substitute ").append(shellQuote(strSubString)).toString());
       	}
   
      	if (strSectionName.compareTo("DB") != 0 && strSectionName.compareTo("EJB") != 0 )
       	{
      		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
      
      
      	createBatchFile(WebspherePath, strBuffer.toString(), MYXMLCONFIG_FILE, XMLCONFIG_FILE);

      	WASProcess = runtime.exec(DEFAULT_WRAPPER_FILE);

      	errorStream = new ExecStream(WASProcess.getErrorStream(), "ERR");
      	outStream = new ExecStream(WASProcess.getInputStream(), "OUT");

		errorStream.start();
		outStream.start();

		WASProcess.waitFor(); 


		// The merge happens after waitFor, so the trace file is complete.
		CMUtil.mergeFiles(strCurLogFile, strLogFile);
      
      	// The DB section returns true right after the merge. It skips the trace check and the
      	// cleanup below.
      	if (strSectionName.equalsIgnoreCase("DB"))     
      	{
      		return true;
      	}
      	// An error found in this run's trace deletes the temp log, WASConfig.log.bak and the
      	// wrapper, then returns false with the messages shown in errDialog.
      	Vector errMsgs = checkErrors(strCurLogFile);
      	if (errMsgs.size() > 0)
      	{
          	String[] errorMsg = new String[2];
       		errorMsg[0] = errMsg;
       		errorMsg[1] = String.valueOf(0);
       		
          	errMsgs.add(0,errorMsg);
          	errDialog.setMessages(errMsgs);
          	CMUtil.deleteFile(strCurLogFile);
          	CMUtil.deleteFile(new StringBuffer(strLogFile).append(".bak").toString());
          	CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
          	
          	return false;
      	}
      	else
      	{
      		// On a clean trace, the temp files are removed and the method falls through to the
      		// stderr check after the try.
      		CMUtil.deleteFile(strCurLogFile);
          	CMUtil.deleteFile(new StringBuffer(strLogFile).append(".bak").toString());
		}

    }
	catch (IOException io) 
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}
	catch (InterruptedException ie) 
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);    

	// errorStream is still null if exec or anything before it threw, so an early exception ends in
	// false.
	if (errorStream == null)
	{
		return false;
	}
	if (errorStream.getErrorString() != null && errorStream.getErrorString().length() > 0)
	{
		errMsg = errorStream.getErrorString();
		return false;
	}

	return true;
  }



/**
 * Starts the WebSphere Jetace facility
 * @param configPath  path to the base config directory
 * @param xmlFile  name of the WebSphere XML file
 */

  public boolean runJetace(String configPath, String xmlFile) 
  {

	methodID = "runJetace";
    
	ExecStream errorStream = null, outStream = null;    
  	out("_DEBUG_METHOD_ENTRY", classID, methodID);
    try
    {

      Process WASProcess = null;
      Runtime runtime = Runtime.getRuntime();

      String WebspherePath = JNIAccess.GetWebspherePath();

	  //Set up Logging
      String strLogFile = new StringBuffer(String.valueOf(configPath)).append("logs").append(CMUtil.getFileSeparator()).append("jetace.log").toString();
      CMUtil.createPathToFile(strLogFile);

	  // The XML file is passed with -f, and all tool output is appended to jetace.log.
	  String strCmdSuffix = new StringBuffer(" -f ").append(shellQuote(xmlFile)).append(" >> ").append(shellQuote(strLogFile)).append(" 2>&1").toString();
	  
	  // updateJetace makes sure myjetace.sh exists. createBatchFile below falls back to jetace.sh
	  // when it is absent.
	  updateJetace();
	  
	out("_DEBUG_METHOD_ENTRY", classID, methodID); 
	createBatchFile(WebspherePath, strCmdSuffix, MYJETACE_FILE, JETACE_FILE);

	  WASProcess = runtime.exec(DEFAULT_WRAPPER_FILE);

	  errorStream = new ExecStream(WASProcess.getErrorStream(), "ERR");
	  outStream = new ExecStream(WASProcess.getInputStream(), "OUT");

	  errorStream.start();
	  outStream.start();
      WASProcess.waitFor();

    }
	catch (IOException io) 
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}
	catch (InterruptedException ie) 
	{
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);    

	if (errorStream == null)
	{
		return false;
	}
	if (errorStream.getErrorString() != null && errorStream.getErrorString().length() > 0)
	{
		errMsg = errorStream.getErrorString();
		return false;
	}

	return true;
  }


/**
 * Wraps a value in single quotes so that the Korn shell passes it as one literal word.
 */
  private static String shellQuote(String value)
  {
  	// String.valueOf turns null into "null", so a null argument yields 'null'.
  	String str = String.valueOf(value);
  	StringBuffer sb = new StringBuffer("'");
  	for (int i = 0; i < str.length(); i++)
  	{
  		char c = str.charAt(i);
  		// Each embedded quote closes the quoted run, adds an escaped quote and reopens the run.
  		// For example, it's becomes 'it'\''s'.
  		if (c == '\'')
  		{
  			sb.append("'\\''");
  		}
  		else
  		{
  			sb.append(c);
  		}
  	}
  	return sb.append("'").toString();
  }


/**
 * Writes a Korn shell wrapper script that changes to the WebSphere bin directory and runs the given command.
 * @param strWASDir WebSphere installation directory
 * @param strCmdSuffix arguments appended to the command
 * @param command command to run if it exists in the bin directory
 * @param backupCommand command to run if command does not exist
 */
  public void createBatchFile(String strWASDir, String strCmdSuffix, String command, String backupCommand)
  {
  	methodID = "createBatchFile";  
 	out("_DEBUG_METHOD_ENTRY", classID, methodID);   
  	try
  	{
  		CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
  		FileWriter fw = new FileWriter(DEFAULT_WRAPPER_FILE);
  		fw.write("#!/bin/ksh");
  		fw.write(CMUtil.getLineSeparator());
  		// Clearing aliases keeps user or profile aliases from replacing cd or the script name.
  		fw.write("unalias -a");
  		fw.write(CMUtil.getLineSeparator());
  		fw.write(CMUtil.getLineSeparator());
  		File commandFile = new File(new StringBuffer(String.valueOf(strWASDir)).append(CMUtil.getFileSeparator()).append("bin").append(CMUtil.getFileSeparator()).append(command).toString());
  		String strCmd = null;
  		// The preferred command is used when it exists in bin. Otherwise the fallback command is
  		// used and first made executable.
  		if (commandFile.exists())
  		{
  			strCmd = new StringBuffer(String.valueOf(command)).append(strCmdSuffix).toString();
  		}
  		else
  		{
  			strCmd = new StringBuffer(String.valueOf(backupCommand)).append(strCmdSuffix).toString();
  			CMUtil.chmod(new StringBuffer(String.valueOf(strWASDir)).append(CMUtil.getFileSeparator()).append("bin").append(CMUtil.getFileSeparator()).append(backupCommand).toString(), "a+x", false);
  		}
  		// The written line looks like: cd '/srv/bin'; ./myXMLConfig.sh -import 'a.xml' ...
  		fw.write(new StringBuffer("cd ").append(shellQuote(new StringBuffer(String.valueOf(strWASDir)).append(CMUtil.getFileSeparator()).append("bin").toString())).toString());
  		fw.write("; ./");
  		fw.write(strCmd);
  		fw.write(CMUtil.getLineSeparator());
  		fw.close();
 
		// The wrapper is made executable so Runtime.exec can start it directly, with the
		// #!/bin/ksh line choosing the shell.
		CMUtil.chmod(DEFAULT_WRAPPER_FILE, "a+x", false);
	
  	}
  	catch (IOException ioe)
  	{
  		ioe.printStackTrace();
  	}
  }


}
