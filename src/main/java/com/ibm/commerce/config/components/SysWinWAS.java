/*
 * Drives WebSphere's Windows batch tools: it runs XMLConfig.bat to import or export configuration
 * trees, jetace.bat on an XML file, and GenPluginCfg.bat, each launched with Runtime.exec from the
 * bin directory under the short WebSphere path and waited on before any result is judged.
 * updateXMLConfig and updateJetace write the private copies myXMLConfig.bat and myjetace.bat with
 * extra classpath lines, and runXMLConfig and runJetace use a copy when it exists, else the stock
 * script. Failures come back as false rather than exceptions, and XMLConfig errors found in the
 * trace log are passed to errDialog.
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

/*
 *  WebSphere for windows related stuff
 */ 

public class SysWinWAS extends WAS 
{
	public String classID = "com.ibm.commerce.config.components.SysWinWAS";
	/**
	 * Overwritten at the start of each public method and read by that method's later out calls, so
	 * it names whichever method entered last.
	 */
	public String methodID;
	
	/**
	 * Any line of a copied script that mentions this name is replaced by a call to it by full path
	 * in the WebSphere bin directory.
	 */
	public static final String SETUPCMDLINE = "setupCmdLine.bat";
	/**
	 * Written by updateXMLConfig; runXMLConfig prefers it over XMLCONFIG_FILE whenever it exists.
	 */
	public static final String MYXMLCONFIG_FILE = "myXMLConfig.bat";
	public static final String XMLCONFIG_FILE = "XMLConfig.bat";
	/**
	 * Written by updateJetace; runJetace prefers it over JETACE_FILE whenever it exists.
	 */
	public static final String MYJETACE_FILE = "myjetace.bat";
	public static final String JETACE_FILE = "jetace.bat";
	public static final String GEN_PLUGIN_CFG_FILE = "GenPluginCfg.bat";

	public SysWinWAS( String section, CMTreeNode instTree, CMRMIConnection conn, CMDialog errorDialog )
	{
		super( section, instTree, conn, errorDialog);
		// Overrides the inherited CACHE_LIB with the Windows library name once super has run.
		CACHE_LIB="wccache.dll"; 
	}

	public SysWinWAS(CMTreeNode instTree, CMMigration instMigrate)
	{
		super( instTree, instMigrate);
		CACHE_LIB="wccache.dll"; 
	}

	/**
	 * configPath must end with a separator because "logs" is appended directly, e.g. C:\inst\
	 * gives C:\inst\logs\GenPluginCfg.log. The script's exit code is not examined, so true means
	 * only that it started and was waited on.
	 */
	public boolean runGenPluginCfg(String configPath){
		methodID = "runGenPluginCfg";
		out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
		
		try
		{
			Process WASProcess = null;
			Runtime runtime = Runtime.getRuntime();
			String WebspherePath = JNIAccess.GetShortWebspherePath();
			String strLogFile = configPath + "logs" + CMUtil.getFileSeparator() + "GenPluginCfg.log";
			CMUtil.createPathToFile(strLogFile);
			
			String strCmd = WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + GEN_PLUGIN_CFG_FILE;
			// Output is appended rather than replacing the log, so repeated runs accumulate in it.
			strCmd += " >> " + strLogFile + " 2>&1";
			WASProcess = runtime.exec(strCmd);
			WASProcess.waitFor();
		}
		catch ( IOException io )
		{
			out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
			return false;
		}
		catch ( InterruptedException ie )
		{
			out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
			return false;
		}
		// Reached only when exec and the wait succeeded; a failure of either returns false above.
		return true;
	}

	/**
	 * Copies XMLConfig.bat line by line into myXMLConfig.bat in the same bin directory. Returns
	 * false when the source is missing or unreadable or when reading or writing fails; returns
	 * true without touching anything when the copy already exists, so a changed strClassPath takes
	 * effect only after the old copy is removed.
	 */
	public boolean updateXMLConfig(String strClassPath)
	{
		methodID = "updateXMLConfig";
		out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
		
		String strWebspherePath = JNIAccess.GetShortWebspherePath();
		
		String strOldFile = strWebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator()  + XMLCONFIG_FILE;
		String strNewFile = strWebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator()  + MYXMLCONFIG_FILE;
		StringBuffer strBuffer = null;
		BufferedReader br = null;
		BufferedWriter bw = null;
		
		File fOld = new File(strOldFile);
		File fNew = new File(strNewFile);
		
		try 
		{
			if ( fOld.exists() && fOld.canRead() && fOld.isFile() )
			{
				if (fNew.exists() || fNew.isFile())
					return true;
				
				CMUtil.createPathToFile(strNewFile);
			
				br = new BufferedReader( new FileReader(fOld) );
				bw = new BufferedWriter( new FileWriter(fNew) );
			
				strBuffer = new StringBuffer();
			
				String strTemp;
			
				while (( strTemp = br.readLine()) != null )
				{
					// The whole line is replaced, whatever else it held.
					if ( strTemp.indexOf(SETUPCMDLINE) != -1 )
					{
						bw.write("call " + strWebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + SETUPCMDLINE);
						bw.newLine();
					}
					else if ( strTemp.indexOf("%CLIENTSAS%") != -1 )
					{
						// Each entry gets its own set line ahead of the %CLIENTSAS% line: entries
						// a.jar and b.jar give set WAS_CP=%WAS_CP% plus separator plus a.jar, then
						// the same for b.jar. An empty strClassPath gives only the blank line. The
						// original line follows, so the script still runs it with WAS_CP extended.
						StringTokenizer strToken = new StringTokenizer( strClassPath, CMUtil.getPathSeparator() );
					
						while (strToken.hasMoreTokens())
						{
							String classPathEntry = strToken.nextToken();
							bw.write("set WAS_CP=%WAS_CP%" + CMUtil.getPathSeparator() + classPathEntry);
							bw.newLine();
						}
						bw.newLine();
						bw.write(strTemp);
						bw.newLine();
					}
					else
					{
						bw.write(strTemp);
						bw.newLine();
					}
				}
				// Closing the writer flushes its buffer; the copy is complete only after this.
				br.close();
				bw.close();		
			}
			else
			{
				return false;	
			}
		}
		catch ( FileNotFoundException e )
		{
			e.printStackTrace();
			// Either stream may still be null here if the failure came while opening, so whatever
			// exists is handed on together with the new file.
			discardCopy(br, bw, fNew);
			return false;
		}
		catch ( IOException ioe )
		{
			ioe.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}

		return true;
	}  

	/**
	 * Same copy scheme as updateXMLConfig for jetace.bat into myjetace.bat, except that the extra
	 * entries go before the line naming xml4j.jar, extend CP instead of WAS_CP, and come from the
	 * server object rather than a parameter.
	 */
	public boolean updateJetace()
	{
		methodID = "updateJetace";
		out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
		
		String strWebspherePath = JNIAccess.GetShortWebspherePath();
		
		String strOldFile = strWebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator()  + JETACE_FILE;
		String strNewFile = strWebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator()  + MYJETACE_FILE;
		StringBuffer strBuffer = null;
		BufferedReader br = null;
		BufferedWriter bw = null;
		
		File fOld = new File(strOldFile);
		File fNew = new File(strNewFile);
		
		try 
		{
			if ( fOld.exists() && fOld.canRead() && fOld.isFile() )
			{
				if (fNew.exists() || fNew.isFile())
					return true;
				
				CMUtil.createPathToFile(strNewFile);
			
				br = new BufferedReader( new FileReader(fOld) );
				bw = new BufferedWriter( new FileWriter(fNew) );
			
				strBuffer = new StringBuffer();
			
				String strTemp;
			
				while (( strTemp = br.readLine()) != null )
				{
					if ( strTemp.indexOf(SETUPCMDLINE) != -1 )
					{
						bw.write("call " + strWebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + SETUPCMDLINE);
						bw.newLine();
					}
					else if ( strTemp.indexOf("xml4j.jar") != -1 )
					{
						// Fetched only when a matching line is found; a CMSysException here stops
						// the copy and returns false, removing the partly written myjetace.bat.
						String strClassPath = cmLoader.getServerObj().getJetaceClasspath();
						StringTokenizer strToken = new StringTokenizer( strClassPath, CMUtil.getPathSeparator() );
					
						while (strToken.hasMoreTokens())
						{
							String classPathEntry = strToken.nextToken();
							bw.write("set CP=%CP%" + CMUtil.getPathSeparator() + classPathEntry);
							bw.newLine();
						}
						bw.newLine();
						bw.write(strTemp);
						bw.newLine();
					}
					else
					{
						bw.write(strTemp);
						bw.newLine();
					}
				}
				br.close();
				bw.close();
			}
			else
			{
				return false;	
			}
		}
		catch ( FileNotFoundException e )
		{
			e.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}
		catch ( IOException ioe )
		{
			ioe.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}
		catch ( CMSysException cse )
		{
			cse.printStackTrace();
			discardCopy(br, bw, fNew);
			return false;
		}
		return true;
	}


	/**
	 * Asks JNIAccess whether the Windows service named IBM WS AdminServer 4.0 is active.
	 */
	public boolean isActive()
	{
		return JNIAccess.ICIsSvcActive("IBM WS AdminServer 4.0");
	}
	
	/**
	 * Always uses the stock XMLConfig.bat, never the private copy, and passes strAdminNodeName as
	 * both admin node and name-service host. Returns false when launch or wait fails or when the
	 * trace log holds errors.
	 */
	public boolean exportTreeToXML(String strExportXMLFile, String strAdminNodeName, String strWASPortNum, boolean bPartial, String strPartialFile)
	{
		
		methodID = "exportTreeToXML";
		out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
		
		Process WASProcess = null;
		Runtime runtime = Runtime.getRuntime();

		String WebspherePath = JNIAccess.GetShortWebspherePath();
		
		File f = new File(strExportXMLFile);
		// An earlier export is backed up before XMLConfig writes over it; otherwise the parent
		// directories are created.
		if (f.exists() && f.isFile() )
			CMUtil.backupFile( strExportXMLFile);
		else
			CMUtil.createPathToFile(strExportXMLFile);
		
		try 
		{
			String strLogFile = strExportXMLFile.substring(0, strExportXMLFile.lastIndexOf(".") + 1) + "log";
			CMUtil.backupFile(strLogFile);

			out ( "EXPORT_WAS", classID, methodID);
			
			StringBuffer strBuffer = new StringBuffer();
			strBuffer.append(WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + "XMLConfig.bat" );
			strBuffer.append( " -export " + strExportXMLFile );
			strBuffer.append( " -adminNodeName " + strAdminNodeName );
			strBuffer.append( " -nameServiceHost " + strAdminNodeName );
			strBuffer.append( " -nameServicePort " + strWASPortNum );
			strBuffer.append( " -traceString com.ibm.websphere.XMLConfig.*=all=enabled");
			strBuffer.append(" -traceFile " + strLogFile );
			if ( bPartial )
				strBuffer.append( " -partial " + strPartialFile );
			
			WASProcess = runtime.exec(strBuffer.toString());
			WASProcess.waitFor();

			out ( "FINISH_EXPORT", classID, methodID);
			
			Vector errMsgs = checkErrors(strLogFile);
			
			if ( errMsgs.size() > 0 )
			{
                                // A header row of errMsg and 0 goes first, ahead of the messages
                                // checkErrors read from the log.
                                String errorMsg[] = { errMsg, String.valueOf(0)};
                                errMsgs.add(0, errorMsg );
				errDialog.setMessages(errMsgs);
				return false;
			}
		}
		catch ( IOException io )
		{
			out ( "_EXCEPTION", classID, methodID, null, io);
			return false;
		}
		catch ( InterruptedException ie )
		{
			out ( "_EXCEPTION", classID, methodID, null, ie);
			return false;
		}
		return true;
	}

	/**
	 * Each run traces to tmpWASConfig.log, which is merged into the lasting WASConfig.log and then
	 * checked on its own, so errors left in the merged log by earlier runs don't fail this one.
	 * configPath must end with a separator, as "logs" is appended directly.
	 */
	public boolean runXMLConfig(String configPath, String xmlFile, String nodeName, String strPort, boolean bPartial, String strPartialFile, String strSubString, boolean bGenPlugin )
	{
		methodID = "runXMLConfig";
		out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
		
		try
		{
			Process WASProcess = null;
			Runtime runtime = Runtime.getRuntime();
			String WebspherePath = JNIAccess.GetShortWebspherePath();
			String strLogFile = configPath + "logs" + CMUtil.getFileSeparator() + "WASConfig.log";
			CMUtil.createPathToFile(strLogFile);
			String strCurLogFile = configPath + "logs" + CMUtil.getFileSeparator() + "tmp" + "WASConfig.log";
			CMUtil.createPathToFile(strCurLogFile);
			String strCmd = null;
			
			File f = new File( WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + MYXMLCONFIG_FILE);
		
			if ( f.exists() )
			{
				strCmd = WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + MYXMLCONFIG_FILE;
			}
			else
			{
				strCmd = WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + XMLCONFIG_FILE;
			}

			StringBuffer strBuffer = new StringBuffer();
			strBuffer.append(strCmd);
			strBuffer.append(" -import " + xmlFile );
			strBuffer.append(" -adminNodeName " + nodeName );
			strBuffer.append(" -nameServiceHost " + nodeName );
			strBuffer.append(" -nameServicePort " + strPort );
			// xml set debug string
			strBuffer.append(" -traceString com.ibm.websphere.XMLConfig.*=all=enabled");
			strBuffer.append(" -traceFile " + strCurLogFile );
			if ( bPartial )
				strBuffer.append(" -partial " + strPartialFile );
				
			if ( bGenPlugin )
				strBuffer.append(" -generatePluginCfg true" );
				
			if ( strSubString != null )
				strBuffer.append(" -substitute \"" + strSubString + "\"" );

			strCmd = strBuffer.toString();

			if ( strSectionName.compareTo("DB") != 0 && strSectionName.compareTo("EJB") != 0 )
				out ( "_DEBUG_METHOD_ENTRY", classID, methodID);

			WASProcess = runtime.exec(strCmd);
			WASProcess.waitFor();
			
			// Merged before the error check so the lasting log receives this run's trace whether
			// or not it failed.
			CMUtil.mergeFiles(strCurLogFile,strLogFile);
			
			// The DB section counts as success once the script finishes; its trace is not checked
			// and the temporary log stays in place.
			if ( strSectionName.equalsIgnoreCase("DB") )
				return true;
			Vector errMsgs = checkErrors(strCurLogFile);
			
			if ( errMsgs.size() > 0 )
			{
                                String errorMsg[] = { errMsg, String.valueOf(0)};
                                errMsgs.add(0, errorMsg );
				errDialog.setMessages(errMsgs);
				
				// Both branches remove the temporary log and WASConfig.log.bak, leaving only the
				// merged log.
				CMUtil.deleteFile(strCurLogFile);
				CMUtil.deleteFile(strLogFile+".bak");
				return false;
			}
			else
			{	
				CMUtil.deleteFile(strCurLogFile);
				CMUtil.deleteFile(strLogFile+".bak");
			}
		}
		catch ( IOException io )
		{
			out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
			return false;
		}
		catch ( InterruptedException ie )
		{
			out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
			return false;
		}
		return true;
	}

	/**
	 * Calls updateJetace first so the private copy with the extra classpath exists; its result is
	 * not checked, and the stock jetace.bat runs when no copy is there.
	 */
	public boolean runJetace(String configPath, String xmlFile)
	{
		methodID = "runJetace";
		out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
		
		try
		{
			Process WASProcess = null;
			Runtime runtime = Runtime.getRuntime();
			String WebspherePath = JNIAccess.GetShortWebspherePath();
			String strLogFile = configPath + "logs" + CMUtil.getFileSeparator() + "jetace.log";
			CMUtil.createPathToFile(strLogFile);
			
			File f = new File( WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + MYJETACE_FILE);
		
			updateJetace();
		
			String strCmd = null;
		
			// exists() is evaluated now, after updateJetace, so a copy it just wrote is picked up
			// even though f was built before that call.
			if ( f.exists() )
			{
				strCmd = WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + MYJETACE_FILE;
			}
			else
			{
				strCmd = WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + JETACE_FILE;
			}
			
			// Output is appended, so jetace.log collects every run.
			strCmd += " -f " + xmlFile + " >> " + strLogFile + " 2>&1";
			
			out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
			WASProcess = runtime.exec(strCmd);
			WASProcess.waitFor();
		}
		catch ( IOException io )
		{
			out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
			return false;
		}
		catch ( InterruptedException ie )
		{
			out ( "_DEBUG_METHOD_ENTRY", classID, methodID);
			return false;
		}
		return true;
	}
}
