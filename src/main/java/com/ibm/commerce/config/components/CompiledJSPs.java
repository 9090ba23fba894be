package com.ibm.commerce.config.components;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

/**
 * <p>This class is responsible for copying the pre-compiled version
 * of the WebSphere Commerce JSPs
 */ 
public class CompiledJSPs
{
	public static final String
		COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	/**
	 * This is the name of the WebSphere Commerce Instance Name
	 */
	private String instanceName;

	/**
	 * This is the name of the WebSphere Commerce Node Name
	 */
	private String nodeName;

	/**
	 * This is the destination directory the pre-compiled JSPs are extracted to.
	 * It ends with the server name and the application name.
	 */
	private String destDir;

	/**
	 * This is the zip file
	 */
	private CMJarFile zipFile;
	
	/**
	 * This is instance path.
	 */	
	private String instanceDir;

	/**
	 * This is the name of the WebSphere Server Name
	 */
	private String wasServerName;
	
	/**
	 * This is the name of the WebSphere Commerce Server Name
	 */
	private String serverName;
    
	/**
	 * This is the name of the application we'll work with.
	 */
	private String earName;
    
	/**
	 * This is the earDir
	 */
	private String earDir;
	
	/**
	 * This is the precompiledJsps.zip file
	 */
	private static final String ZIP_FILE = "precompiledJsps.zip";
    
	/**
	 * This is the temp sub directory that contains the server name
	 */
	private static final String TEMP_SUB_DIR = "temp";
    
	/**
	 * This is the installedApps sub directory in BASE_WAS_SERVER
	 */
	private static final String INSTALLED_APPS_SUB_DIR = "installedApps";
    
	/**
	 * This is the extension on the WebSphere Commerce node directories for our ear files
	 */
	private static final String WC_EAR_EXT_SUB_DIR = "wc.ear.ext";
    
	/**
	 * This is the prefix of the instance name
	 */
	private static final String WC_SERVER_NAME_PFX = "WC_";
	
	/**
	 * This is the prefix of the Enterprise Applications that WebSphere Commerce
	 * Instances get deployed into
	 */
	private static final String WC_ENT_APP_NAME_PFX = "WC_";
	
	/**
	 * This is the extension that we'll add to the EAR file
	 */
	private static final String EAR_EXT = ".ear";

	/**
	 * Constructor Method
	 * @param instanceName Name of the WebSphere Commerce Instance
	 * @param nodeName Name of the Node
	 * @throws IOException
	 * @throws ZipException
	 */
	public CompiledJSPs( String instanceName, String nodeName )
	throws IOException, ZipException
	{
		// The OS name is recorded first because CMUtil decides separators and OS/400 handling from
		// it.
		CMUtil.setOSName(System.getProperty("os.name"));
		this.instanceName = instanceName;
		this.nodeName = nodeName;
		
		/**
		 * Load our zip file from $INSTALL_DIR/wc.ear.ext/precompiledJsps.zip
		 */
		zipFile =
		    new CMJarFile
		        ( JNIAccess.GetShortInstallDir()
			      + CMUtil.getFileSeparator() + WC_EAR_EXT_SUB_DIR + CMUtil.getFileSeparator()
			      + ZIP_FILE);
		/**
		 * Derive the Server Name ...
		 */
		serverName = WC_SERVER_NAME_PFX + instanceName;
		
		/**
		 * Derive our Enterprise Application Name ...
		 */
		earName = WC_ENT_APP_NAME_PFX + instanceName;
		
		/**
		 * Derive the destination directory
		 */
		destDir = JNIAccess.GetShortWebspherePath() + CMUtil.getFileSeparator()
			+ TEMP_SUB_DIR + CMUtil.getFileSeparator()
			+ nodeName + CMUtil.getFileSeparator()
			+ serverName + CMUtil.getFileSeparator()
			+ earName + CMUtil.getFileSeparator();
		
		
		/**
		 * Derive the earDir directory
		 */
		earDir = JNIAccess.GetShortWebspherePath() + CMUtil.getFileSeparator() + INSTALLED_APPS_SUB_DIR
			+ CMUtil.getFileSeparator() + nodeName + CMUtil.getFileSeparator() + earName + EAR_EXT;
	}
	
	/**
	 * Constructor Method
	 * @param instanceName Name of the WebSphere Commerce Instance
	 * @param nodeName Name of the Node
	 * @param cellName Name of the Cell
	 * @param wasServerName Name of the WebSphere Application Server
	 * @param instanceDir Path of the instance directory
	 * @throws IOException
	 * @throws ZipException
	 */	
	public CompiledJSPs( String instanceName, String nodeName, String cellName, 
		String wasServerName, String instanceDir )
	throws IOException, ZipException
	{
		// The OS name is recorded first because CMUtil decides separators and OS/400 handling from
		// it.
		CMUtil.setOSName(System.getProperty("os.name"));
		this.instanceName = instanceName;
		this.nodeName = nodeName;
		this.wasServerName = wasServerName;
		this.instanceDir = instanceDir;

		/**
		 * Load our zip file from $INSTALL_DIR/wc.ear.ext/precompiledJsps.zip
		 */
		zipFile = 
			new CMJarFile
				(JNIAccess.GetInstallDir()
				+ CMUtil.getFileSeparator() + WC_EAR_EXT_SUB_DIR + CMUtil.getFileSeparator()
				+ ZIP_FILE);

		/**
		 * Derive the Server Name ...
		 */
		serverName = WC_SERVER_NAME_PFX + instanceName;

		/**
		 * Derive our Enterprise Application Name ...
		 */
		earName = WC_ENT_APP_NAME_PFX + instanceName;

		/**
		 * Derive the destination directory
		 */
		destDir = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator()
			+ wasServerName + CMUtil.getFileSeparator()
			+ TEMP_SUB_DIR + CMUtil.getFileSeparator()
			+ nodeName + CMUtil.getFileSeparator()
			+ serverName + CMUtil.getFileSeparator()
			+ earName + CMUtil.getFileSeparator();


		/**
		 * Derive the earDir directory
		 */
		earDir = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator()
			+ wasServerName + CMUtil.getFileSeparator() + INSTALLED_APPS_SUB_DIR
			+ CMUtil.getFileSeparator() + cellName + CMUtil.getFileSeparator()
			+ earName + EAR_EXT;
	}

	
	/**
	 * OS400 Authorization change to allow the userid to access the pre-compiled JSPs directory
	 */
	private void changeOS400Auth ()
	{
		/**
		 * We want to set the file authority that we just extracted.
		 */
		
		/**
		 * First, the user id "QEJBSVR" should own everything.
		 */
		String nodeDir = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator()
			+ wasServerName + CMUtil.getFileSeparator()
			+ TEMP_SUB_DIR + CMUtil.getFileSeparator() + nodeName;
		
		// Ownership is set on the node directory under temp, which sits above the extracted
		// application directory.
		CMUtil.changeOwner(nodeDir, "QEJBSVR");
		
		/**
		 * Now, QEJBSVR should have RWX access to everything
		 * And, we need to specify that any file that's created below will
		 * have the same parameters ...
		 */
		CMUtil.changeFileAuth(nodeDir, "QEJBSVR", "*RWX", "*SAME");
		
		/**
		 * Everyone else gets to have read / execute access to what gets created ...
		 * They won't be able to change anything
		 */
		CMUtil.changeFileAuth(nodeDir, "*PUBLIC", "*RX", "*NONE");
		
		/**
		 * We need to change the authority of the directory that contains
		 * the application directory (the server name directory) to that of
		 * the instance owner.
		 */
		String tempDir = WC_SERVER_NAME_PFX + instanceName;
		// destDir ends with serverName, a separator, earName and a separator, so the last match of
		// "WC_" plus the instance name falls on earName; cutting one character before it leaves
		// the path up to and including the serverName directory.
		String newDir = destDir.substring(0,destDir.lastIndexOf(tempDir) - 1);
		
        // Ownership and mode 760 are applied recursively, so only the owner and its group can
        // reach the extracted tree below this directory.
        CMUtil.run400Cmd ( "strqsh cmd('chown -R " + instanceName + " " + newDir + "')");
        CMUtil.run400Cmd ( "strqsh cmd('chmod -R 760 " + newDir + "')" );
	}
	
	/**
	 * Copy all of the files inside of the <code>precompiledJsps.zip</code> file
	 */
	public void copy ()
	throws IOException, IllegalStateException
	{
		/**
		 * Extract the Jar File ...
		 */
		systemCopyWars ();
		/**
		 * We should synchronize our classes here.
		 */
		
		try
		{
			// Timestamps are aligned only after extraction, because extraction writes new
			// modification times on every class file.
			synchronize (new File(destDir));
		}
		catch (IOException ioe)
		{
			// A failure here is printed and ignored, so the copy still counts as successful.
			ioe.printStackTrace();
		}
	}
	
	/**
	 * Copies the pre-compiled JSPs for a sample instance and node
	 */
	public static void main (String[] args)
	{
		try
		{
			// Runs the copy for a fixed instance and node using the two-argument constructor.
			CompiledJSPs jsps = new CompiledJSPs ("demo", "examplenode");
			
			jsps.copy ();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Synchronize the classes with the JSPs
	 * @param entry current file or directory
	 */
	public void synchronize (File entry)
	throws IOException
	{
		if (entry.isFile())
		{
			String className, fullPath, jspName, relativePath;
			File jsp;
			long timeLastModified;
			
			if (entry.getName().endsWith(".class"))
			{
				/**
				 * Class file - we need to find the matching JSP file
				 */
				fullPath = entry.getParentFile().getCanonicalPath();
				
				// Everything after the last occurrence of serverName in the canonical path is kept
				// as the relative path; if serverName is not in the path, lastIndexOf returns -1
				// and the substring starts at serverName.length() instead.
				int i = fullPath.lastIndexOf(serverName);
				
				relativePath = fullPath.substring(i + serverName.length());
				
				className = entry.getName();
				
				// A class name with no dot gives -1 here, and substring(1,-1) then throws
				// StringIndexOutOfBoundsException.
				int j = className.indexOf(".");
				
				jspName = earDir + relativePath + CMUtil.getFileSeparator() +
					className.substring(1,j) + ".jsp";
				
				jsp = new File(jspName);
				
				// Class files without a matching JSP keep their own timestamp.
				if (jsp.exists())
				{
					/**
					 * Change the last modified attribute of the class file to that of the jsp
					 */
					timeLastModified = jsp.lastModified();
					
					// Giving the class the JSP's timestamp keeps the server from seeing the JSP as
					// newer than its compiled class.
					entry.setLastModified(timeLastModified);
				}
			}
		}
		else if (entry.isDirectory())
		{
			// listFiles returns null when the directory cannot be read, which makes the loop below
			// throw NullPointerException.
			File[] fileList = entry.listFiles();
			
			for (int i = 0; i < fileList.length; i++)
			{
				synchronize (fileList[i]);
			}
		}
	}
	
	/**
	 * Extracts the pre-compiled JSPs into the destination directory
	 */
	private void systemCopyWars () 
	throws IOException
	{
		String logFile = 
			JNIAccess.GetShortInstallDir() + CMUtil.getFileSeparator() +
			"logs" +  CMUtil.getFileSeparator() + "precompiledJSPs.log";
		
		/**
		 * If we're on the OS/400, we need to create the logFile file in
		 * the instance directory.
		 */
		if (CMUtil.isOS400())
		{
			// On OS/400 the log goes under the instance directory, which only the five-argument
			// constructor sets; with the two-argument one this path would start with "null".
			logFile = instanceDir + CMUtil.getFileSeparator() +
				"logs" +  CMUtil.getFileSeparator() + "precompiledJSPs.log";
		}
		// All entries of the zip are extracted under destDir, which already ends with a separator.
		zipFile.extractJar(destDir, null, logFile);
		
		/**
		 * We need to modify the access of these files to
		 * the QEJB user id, as well as set the default to be the same everywhere.
		 */
		if (CMUtil.isOS400())
		{
			/**
			 * Change the authority under OS/400
			 */
			changeOS400Auth ();
		}
	}
}
