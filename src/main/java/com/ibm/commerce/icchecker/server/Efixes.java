package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.server.CMSysException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class Efixes {
	
	private static String ADMIN_CONFIG_FILE   = "admin.config";
	private static String ADMINCLIENT_FILE    = "adminclient.bat";
	private static String XMLCONFIG_FILE      = "xmlconfig.bat";
	private static String JSPBATCHCOMPILER_FILE   = "JspBatchCompiler.bat";
	private static String SECURITY_FILE       = "java.security";
	
	private static String jarFiles[] = {"pq42952.jar",
			                            "pq43040.jar",           
		                                "88452_352.jar",
		                                "85699_352.jar",
                                        "88424.jar",
			                            "88299.jar",
			                            "sas-r3502-1215.jar"};
	
	private static String jarFiles51BE[] = { "pq44913.jar", "pq50159.jar", "pq50758_server.jar", "pq52750.jar" };
	
	private static String adminClientJarFiles[] = {"pq52036.jar",
		                                  "pq50758_client.jar"};
	
	private static String xmlConfigJarFiles[] = {"pq52036.jar"};
	
	private static String jspBatchCompilerJarFiles[] = {"pq50029.jar"};
	
	private static String SECURITY_PATTERN = "security.provider.2=com.ibm.crypto.provider.IBMJCE";
	
	private static String SECURITY_PATTERN_NOT_FOUND = "Line missing from security fine";
	
	// Message to be written if the security provider line is found
	private static String SECURITY_PATTERN_FOUND = "Security file checked and passed";
	
	// Message to be written if any jar file isn't found in classpath
	private static String JAR_FILE_NOT_FOUND = "NOT all files for e-fix are present";
	
	// Message to be written if all jar files are found in classpath
	private static String JAR_FILES_FOUND = "All jar files for e-fix are present";
	
	public SystemInfo sys = null;
	
	private WASEfixesXMLFile efixesXmlFile = null;
	
	private static String EFIXES_APPLIED = "All e-fixes have been applied to";
	
	private static String EFIXES_NOT_APPLIED = "NOT all e-fixes have been applied to";
	
	private static String EFIXES_NOT_REMOVED = "NOT all e-fixes have been removed from";
	
	private static String EFIXES_REMOVED = "All e-fixes have been removed from";
	
	private static String efixesXmlPath = null;
	
	private static String outFileForInstall = null;
	
	private WASProductXMLFile wasProdXmlFile = null;
	
	private static String wasProdXmlPath = null;

	/**
	 * Builds both XML readers from the static paths, so main must set wasProdXmlPath and
	 * efixesXmlPath before calling this constructor. sys stays null, so the check methods that
	 * write through sys cannot be used on an instance built this way.
	 */
	public Efixes() throws CMSysException {
		wasProdXmlFile = new WASProductXMLFile(wasProdXmlPath);
	    efixesXmlFile = new WASEfixesXMLFile(efixesXmlPath);
	}

	/**
	 * Derives both XML paths from the install paths in si and stores them in static fields, so the
	 * latest instance decides the paths seen by every later no-argument construction. Any
	 * exception is printed and swallowed, which can leave one or both XML readers null.
	 */
	public Efixes(SystemInfo si) {
	
		try {
			this.sys = si;
			
			// For example, an install path "C:\WAS" with separator "\" gives
			// "C:\WAS\<properties>\<com>\<ibm>\<websphere>\<product xml>", using the ICCheckerVars
			// names in that order.
			wasProdXmlPath =  sys.getWASInstallPath() + sys.getCharSeparator() 
						+ ICCheckerVars.STRING_PROPERTIES + sys.getCharSeparator() + ICCheckerVars.STRING_COM 
						+ sys.getCharSeparator() + ICCheckerVars.STRING_IBM + sys.getCharSeparator() 
						+ ICCheckerVars.STRING_WEBSPHERE + sys.getCharSeparator() + ICCheckerVars.PRODUCT_XML_FILENAME;
		    
			wasProdXmlFile = new WASProductXMLFile(wasProdXmlPath);
			
			efixesXmlPath = sys.getWCSInstallPath() + sys.getCharSeparator() +
								ICCheckerVars.ICCHECKER_DIR + sys.getCharSeparator() + 
								ICCheckerVars.ICCHECKER_BIN_DIR + sys.getCharSeparator() + 
								ICCheckerVars.WASEFIXES_XML_FILENAME;
			
			efixesXmlFile = new WASEfixesXMLFile(efixesXmlPath);

		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (Exception e) {
			System.out.println("Uncaught exception :");
			e.printStackTrace();
		}
	}
	
	/**
	 * This method checks the "adminclient.bat" file for the existence of the
	 * e-fix-related jar files. It writes some output in specified log file.
	 * 
	 * @param si system information holding the WAS install path
	 * @return true upon error, false upon success
	 */
	public boolean checkAdminClientFiles(SystemInfo si) {
		
		String errType = "";
		
		String msg = "";
		boolean errFlag = false;
		
		try {
			
			String jarArray[] = adminClientJarFiles;
			
			String efixStr = "WAS eFix - ";
			
			String wasPath = si.getWASInstallPath();
			// Uses the path from the si parameter but the separator from the field sys, so sys
			// must already be set by the SystemInfo constructor.
			String secPath = wasPath + sys.charSeparator + "bin" + sys.charSeparator;
			
			String filename = secPath + ADMINCLIENT_FILE;
			
			msg = "Scanning " + ADMINCLIENT_FILE + " for e-fix applied...";
			sys.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, sys);
			File f = new File(filename);
			if (f.exists()){
				FileReader  file = new FileReader(f); 
			    BufferedReader buff = new BufferedReader(file);
			    boolean eof = false;
			
			    // Initialize a hash table based on jarArray variable and 0
				Hashtable lineInfo = new Hashtable();
				
				// Seeds every jar with "0" so the report loop below always finds a value. If a jar
				// were left unseeded, get would return null and outRes.equals would throw.
				for (int x=0; x<jarArray.length; x++) {
					lineInfo.put(jarArray[x].toString(), 
							           Integer.toString(0));
				}
			    
				while (!eof){
					
			        String line = buff.readLine();
			        
			        if (line == null){
			        	eof = true;
			        }
			        else {
			        	// A jar name found anywhere in any line, including comments, counts as
			        	// mentioned.
			        	for(int i=0; i<jarArray.length; i++) {
				        	if (line.indexOf(jarArray[i].toString()) != -1) {
				        		errType = ICCheckerVars.INFO_MESSAGE;			        	
				        		// For Pattern Found put JAR File in hash table and value of 1
				        		lineInfo.put(jarArray[i].toString(), 
				        				           Integer.toString(1));
				        		errFlag = false;
				        	}
				        }
		        	}
			    }	
				
				buff.close();
				
				// Read hash table for all jar files
	        	for(int i=0; i<jarArray.length; i++) {
	        	    String outRes = (String)lineInfo.get(jarArray[i]);
	        	    // errFlag is set only in this loop, so the result is true if any jar is still
	        	    // "0".
	        	    if (outRes.equals("1")){
	        		  	errType = ICCheckerVars.INFO_MESSAGE;	
	    				sys.writeChecker(efixStr + jarArray[i].toString() + " is mentioned in file " + ADMINCLIENT_FILE, errType, sys);
	        	    }		
	        		else {		
	        			errType = ICCheckerVars.ERROR_MESSAGE;	
	        			sys.writeChecker(efixStr + jarArray[i].toString() + " is NOT mentioned in file " + ADMINCLIENT_FILE, errType, sys);
	    				errFlag = true;     				
	        		}				
	        	}	
				return errFlag;		
			}
			else {
					sys.writeChecker("File " + filename + " does not exist", ICCheckerVars.ERROR_MESSAGE, sys);
					errFlag = true;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			// Any exception, including an I/O failure while reading, ends the whole JVM with
			// status 0 rather than returning a result.
			System.exit(0);
		}
		return errFlag;
	}
	
	/**
	 * This method checks the "admin.config" file for the existence of the
	 * e-fix-related jar files. It writes some output in specified log file.
	 * 
	 * @return true upon error, false upon success
	 */
	public boolean checkAdminConfig()
	{
		
		String errType = "";
		
		String msg = "";
		boolean errFlag = false;
		
		try {
			
			String efixStr = "WAS eFix - ";
			
			String wasPath = sys.getWASInstallPath();
			String secPath = wasPath + sys.charSeparator + "bin" + sys.charSeparator;
			// Stays set unless a classpath line lists every jar
			errFlag = true;
			
			String filename = secPath + ADMIN_CONFIG_FILE;
			
			msg = "Scanning " + ADMIN_CONFIG_FILE + " for e-fix applied...";
			sys.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, sys);
			
			File f = new File(filename);
			if (f.exists()){
				FileReader  file = new FileReader(f); 
			    BufferedReader buff = new BufferedReader(file);
			    boolean eof = false;
			    
				while (!eof){
					
			        String line = buff.readLine();
			        
			        if (line == null){
			        	eof = true;
			        }
			        else { // Check for classpath pattern - the line must contain ".classpath"
			        	// Only lines containing ".classpath" are examined. Every jar on such a
			        	// line logs either found or NOT found, and errFlag ends up true if any
			        	// jar in the list is missing from that line. Any single match also sets
			        	// eof, so reading stops after the current line.
			        	if (line.indexOf(".classpath") != -1) {
			        		errFlag = false;
			        		for(int i=0; i<jarFiles.length; i++) {
			        			if (line.indexOf(jarFiles[i].toString()) != -1) {
			        				errType = ICCheckerVars.INFO_MESSAGE;
			        				sys.writeChecker(efixStr + jarFiles[i].toString() + " found in classpath", errType, sys);
			        				eof = true;
			        			}
			        			else {
			        				errType = ICCheckerVars.ERROR_MESSAGE;
			        				sys.writeChecker(efixStr + jarFiles[i].toString() + " NOT found in classpath", errType, sys);
			        				errFlag = true;
			        			}
			        		}
			        	}
			        }
			    }	
				
				buff.close();
				
				if (errFlag) {
					sys.writeChecker(efixStr + JAR_FILE_NOT_FOUND, ICCheckerVars.ERROR_MESSAGE, sys);
				}
				else if (!errFlag) {
	    			sys.writeChecker(efixStr + JAR_FILES_FOUND, errType, sys);
				}
				
				return errFlag;		
			}
			else {
					// As in the other checks, a missing admin.config leaves errFlag set, so
					// this method returns an error.
					sys.writeChecker("File " + filename + " does not exist", ICCheckerVars.ERROR_MESSAGE, sys);
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
		return errFlag;
	}
	
	/**
	 * This method checks the "admin.config" file for the existence of the
	 * e-fix-related jar files. It writes some output in specified log file.
	 * 
	 * @param si system information holding the WAS install path
	 * @return true upon error, false upon success
	 */
	public boolean checkAdminConfig(SystemInfo si)
	{
		
		String errType = "";
		
		String msg = "";
		boolean errFlag = false;
		
		try {
			
			String jarArray[] = null;
			
			// Choose the jar list by product version
			if (SystemInfo.VERSION.equalsIgnoreCase("Version5.1")) {
				jarArray = jarFiles;
			} else {
				jarArray = jarFiles51BE;
			}
			// Stays set unless a classpath line lists every jar
			errFlag = true;
			
			String efixStr = "WAS eFix - ";
			
			String wasPath = si.getWASInstallPath();
			String secPath = wasPath + sys.charSeparator + "bin" + sys.charSeparator;
			
			String filename = secPath + ADMIN_CONFIG_FILE;
			
			msg = "Scanning " + ADMIN_CONFIG_FILE + " for e-fix applied...";
			sys.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, sys);
			
			File f = new File(filename);
			if (f.exists()){
				FileReader  file = new FileReader(f); 
			    BufferedReader buff = new BufferedReader(file);
			    boolean eof = false;
			    
				while (!eof){
					
			        String line = buff.readLine();
			        
			        if (line == null){
			        	eof = true;
			        }
			        else { // Check for classpath pattern - the line must contain ".classpath"
			        	// Same scan as checkAdminConfig(): errFlag is true if any jar is missing
			        	// from the last classpath line read. A match on any jar stops reading
			        	// once the loop over the list finishes.
			        	if (line.indexOf(".classpath") != -1) {
			        		errFlag = false;
			        		for(int i=0; i<jarArray.length; i++) {
			        			if (line.indexOf(jarArray[i].toString()) != -1) {
			        				errType = ICCheckerVars.INFO_MESSAGE;
			        				sys.writeChecker(efixStr + jarArray[i].toString() + " found in classpath", errType, sys);
			        				eof = true;
			        			}
			        			else {
			        				errType = ICCheckerVars.ERROR_MESSAGE;
			        				sys.writeChecker(efixStr + jarArray[i].toString() + " NOT found in classpath", errType, sys);
			        				errFlag = true;
			        			}
			        		}
			        	}
			        }
			    }	
				
				buff.close();
				
				if (errFlag) {
					sys.writeChecker(efixStr + JAR_FILE_NOT_FOUND, ICCheckerVars.ERROR_MESSAGE, sys);
				}
				else if (!errFlag) {
	    			sys.writeChecker(efixStr + JAR_FILES_FOUND, errType, sys);
				}
				
				return errFlag;		
			}
			else {
					// A missing admin.config leaves errFlag set here as well, so this method
					// also returns an error.
					sys.writeChecker("File " + filename + " does not exist", ICCheckerVars.ERROR_MESSAGE, sys);
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
		return errFlag;
	}

	/**
	 * Find out if all e-fixes have been applied.
	 * @param String wasVersion
	 * @return Vector - it holds the missing e-fixes
	 * @throws IOException
	 */
	public Vector checkAllEfixesApplied(String wasVersion) throws IOException {
		
		// Key is the e-fix name, value is its status on the system.
		Hashtable ht = new Hashtable();
		String status = "";
		String key = null;
		Vector missingEfixes = new Vector();
		
		try {
	        String s = ICCheckerVars.INFO_MESSAGE;
			ht = findEfixStatus(wasVersion);
			
			Enumeration eKeys = ht.keys();
			
			while (eKeys.hasMoreElements()) {
				key = (String) eKeys.nextElement();
				status = (String) ht.get(key);
				// A key counts as missing only when its whole status string equals "false".
				// checkEfixesApplied instead splits the status on ':' and tests only the first
				// part, so the two methods can disagree for the same value.
				if (status.equalsIgnoreCase("false")) {
					missingEfixes.add(key);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		}
		return missingEfixes;		
	}
	
	/*
	 *  Checks if all listed e-fixes are applied successfully.
	 *  Returns false if OK, true if some e-fixes are missing or failed.
	 */
	public boolean checkEfixesApplied(String wasVersion) throws IOException {
	
		boolean errFlag = false;
		String efixStr = "WAS eFix - ";
		Hashtable ht = new Hashtable();
	
		String key = null;
		Vector missingEfixes = new Vector();
	
		try {
			String errType = ICCheckerVars.INFO_MESSAGE;
			String msg = "";
			StringTokenizer st = null;
			String statusString = null;
			String onTheSys = null;
			String status = "";
	
			ht = findEfixStatus(wasVersion);
			
			Enumeration eKeys = ht.keys();
	
			while (eKeys.hasMoreElements()) {
				key = (String) eKeys.nextElement();
				statusString = (String) ht.get(key);
				// Status has the form "<on the system>:<status>"
				st = new StringTokenizer(statusString, ":");
			    // Any status that does not split into exactly two tokens is treated as not on the
			    // system. For example, "true:successful" gives onTheSys "true" and status
			    // "successful", while "true" alone counts as not applied.
			    if (st.countTokens() == 2){
	    	    	onTheSys = st.nextToken();
	    	    	status = st.nextToken();
	    	    }
	    	    else {
	    	    	onTheSys = "false";
	    	    }
			    
				if (onTheSys.equalsIgnoreCase("false")) {
					errType = ICCheckerVars.ERROR_MESSAGE;
					msg = "Efix " + key + " for WAS Version " + wasVersion + " has NOT been applied";
					missingEfixes.add(key);
					errFlag = true;
				}
	    	    else {
	    	    	// status keeps its value from earlier keys when the current one is malformed.
	    	    	// That is harmless only because a malformed status takes the not-applied
	    	    	// branch above.
	    	    	if (status.equalsIgnoreCase("successful")) {
	    	    		errType = ICCheckerVars.INFO_MESSAGE;
	    	    		msg = "Efix " + key + " for WAS Version " + wasVersion + " has been applied successfully";
	    	    	}
	    	    	else {
	    	    		errType = ICCheckerVars.ERROR_MESSAGE;
	    	    		msg = "Efix " + key + " for WAS Version " + wasVersion + " has been applied, but UNsuccessfully";
	    	    		errFlag = true;
	    	    	}
	    	    }
				sys.writeChecker(msg, errType, sys);
			}
			
			if (errFlag) {
				sys.writeChecker(efixStr + EFIXES_NOT_APPLIED + " WAS Version " + wasVersion + " successfully", ICCheckerVars.ERROR_MESSAGE, sys);
			}
			else if (!errFlag) {
    			sys.writeChecker(efixStr + EFIXES_APPLIED + " WAS Version " + wasVersion + " successfully", ICCheckerVars.INFO_MESSAGE, sys);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			errFlag = true;
		}

		return errFlag;
	}

	/*
	 * Checks if all listed e-fixes are removed.
	 * Returns false if OK, true if some e-fixes not removed.
	 */
	public boolean checkEfixesRemoved(String wasVersion) throws IOException {
		boolean errFlag = false;
		
		Hashtable ht = new Hashtable();
		
		String efixStr = "WAS eFix - ";
		String key = null;
		String status = null;
		Vector mustRemove = new Vector();
	
		try {
			String errType = ICCheckerVars.INFO_MESSAGE;
			String msg = "";
			
			ht = findEfixStatus(wasVersion);
	
			Enumeration eKeys = ht.keys();
	
			while (eKeys.hasMoreElements()) {
				key = (String) eKeys.nextElement();
				status = (String) ht.get(key);
				// A status of exactly "false" counts as removed. Any other value, including
				// "false:..." forms, is reported as NOT removed.
				if (status.equalsIgnoreCase("false")) {
					errType = ICCheckerVars.INFO_MESSAGE;
					msg = "Efix " + key + " for WAS Version " + wasVersion + " has been removed";
				}
				else {
					errType = ICCheckerVars.ERROR_MESSAGE;
					msg = "Efix " + key + " for WAS Version " + wasVersion + " has NOT been removed";
					mustRemove.add(key);
					errFlag = true;
				}
				sys.writeChecker(msg, errType, sys);
			}
			
			if (errFlag) {
				// errType is whatever the last key set, so this summary may be logged as INFO even
				// though some e-fix is still present.
				sys.writeChecker(efixStr + EFIXES_NOT_REMOVED + " WAS Version " + wasVersion, errType, sys);
			}
			else if (!errFlag) {
    			sys.writeChecker(efixStr + EFIXES_REMOVED + " WAS Version " + wasVersion, errType, sys);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			errFlag = true;
		}
	
		return errFlag;
	}

	/**
	 * This method checks the file "java.security" and verifies the 
     * existence of a particular line of text in that file
	 * 
	 * @return boolean value of true upon error
	 * @return boolean value of false upon success
	 * 
	 * @throws IOException	File check failed.
	 */
	public boolean checkJavaSecurityFile()throws IOException{
		
		boolean errFlag = false;
		
		String errType = "";
		
		String msg = "";
		
		try {
			
			String wasPath = sys.getWASInstallPath();
			String secPath = wasPath + sys.charSeparator + "java" + sys.charSeparator + "jre" + sys.charSeparator +
		                     "lib" + sys.charSeparator + "security" + sys.charSeparator;
			
			String filename = secPath + SECURITY_FILE;
			
			// Open java.security file
			msg = "Scanning " + SECURITY_FILE + " for e-fix applied...";
			
			sys.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, sys);
			
			File f = new File(filename);
			if (f.exists()){
				FileReader  file = new FileReader(f); 
			    BufferedReader buff = new BufferedReader(file);
			    boolean eof = false;
			    
				while (!eof){
					
			        String line = buff.readLine();
			        
			        if (line == null){
			        	eof = true;
			        }
			        else if(line.equalsIgnoreCase(SECURITY_PATTERN)){
			        	errType = ICCheckerVars.INFO_MESSAGE;
			        	eof = true;			        	
			        }
			    }	
				
				buff.close();
				
				// errType stays empty if the pattern was not found
				if (errType.equals("")) {
					sys.writeChecker(SECURITY_PATTERN_NOT_FOUND, ICCheckerVars.ERROR_MESSAGE, sys);
					errFlag = true;
				}
				else {
	    			sys.writeChecker(SECURITY_PATTERN_FOUND, errType, sys);
				}
				
				return errFlag;		
			}
			else {
					sys.writeChecker("File " + filename + " does not exist", ICCheckerVars.ERROR_MESSAGE, sys);
					errFlag = true;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			errFlag = true;
		}
		return errFlag;
	}
	
	/**
	 * This method checks the "JspBatchCompiler.bat" file for the existence of the
	 * e-fix-related jar files. It writes some output in specified log file.
	 * 
	 * @param si system information holding the WAS install path
	 * @return true upon error, false upon success
	 */
	public boolean checkJspBatchCompiler(SystemInfo si)
	{
		
		String errType = "";
		
		String msg = "";
		boolean errFlag = false;
		
		try {
			
			String jarArray[] = jspBatchCompilerJarFiles;
			
			String efixStr = "WAS eFix - ";
			
			String wasPath = si.getWASInstallPath();
			String secPath = wasPath + sys.charSeparator + "bin" + sys.charSeparator;
			
			String filename = secPath + JSPBATCHCOMPILER_FILE;
			
			msg = "Scanning " + JSPBATCHCOMPILER_FILE + " for e-fix applied...";
			sys.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, sys);
			File f = new File(filename);
			if (f.exists()){
				FileReader  file = new FileReader(f); 
			    BufferedReader buff = new BufferedReader(file);
			    boolean eof = false;
			
			    // Initialize a hash table based on jarArray variable and 0
				Hashtable lineInfo = new Hashtable();
				
				for (int x=0; x<jarArray.length; x++) {
					lineInfo.put(jarArray[x].toString(), 
							           Integer.toString(0));
				}
			    
				while (!eof){
					
			        String line = buff.readLine();
			        
			        if (line == null){
			        	eof = true;
			        }
			        else {
			        	for(int i=0; i<jarArray.length; i++) {
				        	if (line.indexOf(jarArray[i].toString()) != -1) {
				        		errType = ICCheckerVars.INFO_MESSAGE;			        	
				        		// For Pattern Found put JAR File in hash table and value of 1
				        		lineInfo.put(jarArray[i].toString(), 
				        				           Integer.toString(1));
				        		errFlag = false;
				        	}
				        }
		        	}
			    }	
				
				buff.close();
				
				// Read hash table for all jar files
	        	for(int i=0; i<jarArray.length; i++) {
	        	    // Same seeded-table scheme as checkAdminClientFiles: any jar still mapped to
	        	    // "0" makes the result true.
	        	    String outRes = (String)lineInfo.get(jarArray[i]);
	        	    if (outRes.equals("1")){
	        		  	errType = ICCheckerVars.INFO_MESSAGE;	
	    				sys.writeChecker(efixStr + jarArray[i].toString() + " is mentioned in file " + JSPBATCHCOMPILER_FILE, errType, sys);
	        	    }		
	        		else {		
	        			errType = ICCheckerVars.ERROR_MESSAGE;	
	        			sys.writeChecker(efixStr + jarArray[i].toString() + " is NOT mentioned in file " + JSPBATCHCOMPILER_FILE, errType, sys);
	    				errFlag = true;     				
	        		}				
	        	}	
				return errFlag;		
			}
			else {
					sys.writeChecker("File " + filename + " does not exist", ICCheckerVars.ERROR_MESSAGE, sys);
					errFlag = true;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
		return errFlag;
	}	
	
	/**
	 * This method checks the "xmlconfig.bat" file for the existence of the
	 * e-fix-related jar files. It writes some output in specified log file.
	 * 
	 * @param si system information holding the WAS install path
	 * @return true upon error, false upon success
	 */
	public boolean checkXmlConfigFiles(SystemInfo si)
	{
		
		String errType = "";
		
		String msg = "";
		boolean errFlag = false;
		
		try {
			
			String jarArray[] = xmlConfigJarFiles;
			
			String efixStr = "WAS eFix - ";
			
			String wasPath = si.getWASInstallPath();
			String secPath = wasPath + sys.charSeparator + "bin" + sys.charSeparator;
			
			String filename = secPath + XMLCONFIG_FILE;
			
			msg = "Scanning " + XMLCONFIG_FILE + " for e-fix applied...";
			sys.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, sys);
			
			File f = new File(filename);
			if (f.exists()){
				FileReader  file = new FileReader(f); 
			    BufferedReader buff = new BufferedReader(file);
			    boolean eof = false;
			
			    // Initialize a hash table based on jarArray variable and 0
				Hashtable lineInfo = new Hashtable();
				
				for (int x=0; x<jarArray.length; x++) {
					lineInfo.put(jarArray[x].toString(), 
							           Integer.toString(0));
				}
			    
				while (!eof){
					
			        String line = buff.readLine();
			        
			        if (line == null){
			        	eof = true;
			        }
			        else {
			        	for(int i=0; i<jarArray.length; i++) {
				        	if (line.indexOf(jarArray[i].toString()) != -1) {
				        		errType = ICCheckerVars.INFO_MESSAGE;			        	
				        		// For Pattern Found put JAR File in hash table and value of 1
				        		lineInfo.put(jarArray[i].toString(), 
				        				           Integer.toString(1));
				        		errFlag = false;
				        	}
				        }
		        	}
			    }	
				
				buff.close();
				
				// Read hash table for all jar files
	        	for(int i=0; i<jarArray.length; i++) {
	        	    // Same seeded-table scheme as checkAdminClientFiles: any jar still mapped to
	        	    // "0" makes the result true.
	        	    String outRes = (String)lineInfo.get(jarArray[i]);
	        	    if (outRes.equals("1")){
	        		  	errType = ICCheckerVars.INFO_MESSAGE;	
	    				sys.writeChecker(efixStr + jarArray[i].toString() + " is mentioned in file " + XMLCONFIG_FILE, errType, sys);
	        	    }		
	        		else {		
	        			errType = ICCheckerVars.ERROR_MESSAGE;	
	        			sys.writeChecker(efixStr + jarArray[i].toString() + " is NOT mentioned in file " + XMLCONFIG_FILE, errType, sys);
	    				errFlag = true;     				
	        		}				
	        	}	
				return errFlag;		
			}
			else {
					sys.writeChecker("File " + filename + " does not exist", ICCheckerVars.ERROR_MESSAGE, sys);
					errFlag = true;
			}
		}

		catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
		return errFlag;
	}
	
	/**
	 * Maps each e-fix listed for wasVersion to the status string from product.xml. Duplicate names
	 * in the list keep only the last status. An empty list gives an empty table, which the callers
	 * report as all applied or all removed.
	 */
	public java.util.Hashtable findEfixStatus(String wasVersion) throws CMSysException {
		Hashtable ht = new Hashtable();
		String efixName = null;
		String statusString = null;
		
		Vector efixList = efixesXmlFile.getEfixList(wasVersion);
		
		Iterator iterator = efixList.iterator();
		while (iterator.hasNext()) {
			efixName = (String)iterator.next();
			statusString = wasProdXmlFile.isEfixOnSys(efixName, wasVersion);
			ht.put(efixName, statusString);
		}
		
		return ht;		
	}
	
	public String getWasVersion() throws CMSysException {
		return wasProdXmlFile.getWasVersion();
	}
	
	
	
	/**
	 * Command-line entry point, taking three arguments in order: product.xml path, WASEfixes.xml
	 * path and output file. The output file gets the count of missing e-fixes on the first line
	 * and one name per following line, or just "0" when none are missing. The version checked is
	 * always "4.0.2".
	 */
	public static void main(String[] args) throws IOException, CMSysException {
		try {
			if (args.length != 3) {
				System.out.println
				    ("USAGE: Efixes <WAS product.xml PATH> <WASEfixes.xml PATH> <Output File Path>");
				// An argument count other than three prints usage and exits with status 0, so
				// callers cannot tell it apart from success by the exit code.
				System.out.println("Where:\t<WAS product.xml PATH> is the path for the WAS product.xml");
				System.out.println("<WASEfixes.xml PATH> is the path for the file WASEfixes.xml");
				System.out.println("<Output File Path> is the path for the output file for install");
				System.exit(0);
			}
			else {
				wasProdXmlPath = args[0];
				efixesXmlPath = args[1];
				outFileForInstall = args[2];
				Efixes efix = new Efixes();
				File out = new File(outFileForInstall);
				FileWriter fw = new FileWriter(out);
				PrintWriter pw = new PrintWriter(fw);
				// checkAllEfixesApplied reports a failure while reading status as an IOException,
				// so no count is written here in that case.
				Vector v = efix.checkAllEfixesApplied("4.0.2");
				if (!v.isEmpty()) {
			        pw.println(v.size());
					Iterator iterator = v.iterator();
					while (iterator.hasNext()) {
			            pw.println(iterator.next());
					}
				} else {
                    pw.println("0");
				}
		        // Only the FileWriter is closed. The PrintWriter is never flushed itself and
		        // relies on writing straight through to fw.
		        fw.close();				
			}
		}

		catch (IOException ioe) {
    		System.err.println ("IO Exception occurred in main() of " +
				    			"Efixes");
    		ioe.printStackTrace(System.out);
		}
	}
	
	// Writes the message with its type prefix to standard output
	private void writeLog(String msg, String errType) {
		System.out.println("[" + errType + "]" + msg);
	}
}
