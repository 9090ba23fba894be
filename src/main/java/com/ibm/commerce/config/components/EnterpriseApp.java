package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.JarEntry;

public class EnterpriseApp
{
	public String classID = "com.ibm.commerce.config.components.EnterpriseApp";
	public String methodID;

	public static String STORES_VH = "CM_Stores_VH";
	public static String TOOLS_VH = "CM_Tools_VH";
	public static String ADMIN_VH = "CM_Admin_VH";
	public static String ORGADMIN_VH = "CM_OrgAdmin_VH";

	private static String DB2 = "DB2";
	private static String DB2_390 = "DB2/390";
	private static String ORACLE = "ORACLE";
	private static String META_INF = "META-INF";
	private static String WEB_INF = "WEB-INF";

	private static String EJB_JAR_EXT_XMI = "ibm-ejb-jar-ext.xmi";
	private static String WEB_XML = "web.xml";
	private static String WEB_BND_XMI = "ibm-web-bnd.xmi";
	private static String MANIFEST_MF = "MANIFEST.MF";

	private static String DB2_PATH = "db2";
	private static String ORACLE_PATH = "oracle";

	private static String REPEATABLE_READ = "REPEATABLE_READ";
	private static String READ_COMMITTED = "READ_COMMITTED";

	private static String SUBDIR_TEMP = "temp";

	private static String EJB_JAR_BND_XMI = "ibm-ejb-jar-bnd.xmi";
	private static String JDBC_PREFIX = "jdbc/";
	private String strDatasourceName = null;

	private static String EJB_JAR_XML = "ejb-jar.xml";
	private static String APPLICATION_XML = "application.xml";

	String installDir;
	String earDir;
	String instanceEarDir;
	String logFilename;

	CMRMIConnection cmLoader = null;
	CMMigration cmMigrate = null;
	String instanceName;
	String dbType = DB2;

	/**
	 * EnterpriseApp constructor
	 *
	 * @param   instDir            The installation directory
	 * @param   inputEARDir        Name of the flat load directory for the EAR file
	 * @param   outputEARDir       Name of the instance EAR directory
	 * @param   outputLogFilename  Name of log file to use
	 */
	public EnterpriseApp(String instDir, String inputEARDir, String outputEARDir, String outputLogFilename) {
		installDir = instDir;
		earDir = inputEARDir;
		instanceEarDir = outputEARDir;
		logFilename = outputLogFilename;
		// The old log is backed up and then removed so each run starts a fresh log file.
		CMUtil.backupFile(logFilename);
		CMUtil.deleteFile(logFilename);
	}

	/**
	 * EnterpriseApp constructor.  This method is used when modifications are
	 * to be made to only one jar file and the EJB stubs are to be removed. 
	 *
	 * @param   inputEARDir       Name of the jar file; its directory is used as working directory
	 * @param   outputLogFilename Name of log file to use
	 */
	public EnterpriseApp(String inputEARDir, String outputLogFilename) {
		// Used for a single jar: the jar's directory serves as install, source and instance
		// directory, so the temp work directory is created beside the jar.
		String dirName = CMUtil.getDirectoryName(inputEARDir);
		installDir = dirName;
		earDir = dirName;
		instanceEarDir = dirName;
		logFilename = outputLogFilename;
		CMUtil.backupFile(logFilename);
		CMUtil.deleteFile(logFilename);
	}

	/**
	 * Replaces the display name in the instance application.xml, keeping
	 * a backup copy of the original file.
	 *
	 * @param   applicationName Application name
	 */
	public void setApplicationName(String applicationName) {
		BufferedReader br = null;
		PrintWriter pw = null;

		try {
			String appXML = instanceEarDir+CMUtil.getFileSeparator()+META_INF+CMUtil.getFileSeparator()+
				APPLICATION_XML;
			// The original is first copied to a .bak file and read from there, because
			// application.xml itself is overwritten by the writer opened next.
			String appXMLCopy = appXML+".bak";
			CMUtil.copyFile(appXML, appXMLCopy);
			br = new BufferedReader(new InputStreamReader(new FileInputStream(appXMLCopy)));
			pw = new PrintWriter(new FileOutputStream(appXML));

			String displayNameStartTag = "<display-name>";
			String displayNameEndTag = "</display-name>";
			String line;
			while ((line = br.readLine()) != null)
			{
			    int startIndex, endIndex;

				// Replaces only a display name whose start and end tags are on the same line;
				// everything between them is discarded.
				if ( ( startIndex = line.indexOf(displayNameStartTag) ) != -1 )
				{
					endIndex = line.indexOf(displayNameEndTag);
					pw.print(line.substring(0, startIndex + displayNameStartTag.length() ));
					pw.print(applicationName);
					pw.println(line.substring(endIndex));
				} else {
					pw.println(line);
				}
			}
		} catch ( IOException ioe ){
			ioe.printStackTrace();
		} finally {
		   // If opening either file failed, br or pw may still be null here.
		   try
		   {
			  br.close();
			  pw.close();
		   } catch ( Exception e ) {
			  e.printStackTrace();
		   }
		}


	}

	/**
	 * Sets the cMLoader attribute of the EnterpriseApp object
	 *
	 * @param  cmLoader  Instance of the CMLoader
	 */
	public void setCMLoader(CMRMIConnection cmLoader)
	{
		this.cmLoader = cmLoader;
	}

	/**
	 * Sets the cMMigrate attribute of the EnterpriseApp object
	 *
	 * @param  cmMigrate  Instance of the CMMigration
	 */
	public void setCMMigrate(CMMigration cmMigrate)
	{
		this.cmMigrate = cmMigrate;
	}

	/**
	 * Writes a log entry to the loader, the migration log or the console.
	 *
	 * @param   msg     Message text
	 * @param   nType   Log entry type
	 */
	private void writeLog(String msg, int nType)
	{
		// The loader has priority over the migration log; the console is used only when neither is
		// set.
		if ( cmLoader != null )
			cmLoader.WriteLogEntry(msg, nType);
		else if ( cmMigrate != null )
			cmMigrate.writeLog(msg, nType);
		else
			System.out.println(msg);
	}

	/**
	 * Writes a message through the loader, or to the console if no loader is set.
	 *
	 * @param   msg         Message text for the console
	 * @param   key         Message key
	 * @param   classID     Calling class
	 * @param   methodID    Calling method
	 */
	public void out(String msg, String key, String classID, String methodID)
	{
		if ( cmLoader != null )
			cmLoader.out(key, classID, methodID);
		else
			System.out.println(msg);
	}

	/**
	 * Writes a message through the loader, or to the console if no loader is set.
	 *
	 * @param   msg         Message text for the console
	 * @param   key         Message key
	 * @param   classID     Calling class
	 * @param   methodID    Calling method
	 * @param   parms       Message parameters
	 */
	public void out(String msg, String key, String classID, String methodID, Object[] parms)
	{
		if ( cmLoader != null )
			cmLoader.out(key, classID, methodID, parms);
		else
			System.out.println(msg);
	}

	/**
	 * Writes a message through the loader, or to the console if no loader is set.
	 * The exception is not passed on.
	 *
	 * @param   msg         Message text for the console
	 * @param   key         Message key
	 * @param   classID     Calling class
	 * @param   methodID    Calling method
	 * @param   parms       Message parameters
	 * @param   exc         Exception
	 */
	public void out(String msg, String key, String classID, String methodID, Object[] parms, Throwable exc)
	{
		// The exception is accepted for signature compatibility but not logged.
		if ( cmLoader != null )
			cmLoader.out(key, classID, methodID, parms);
		else
			System.out.println(msg);
	}

	/**
	 * Writes a message through the loader, or to the console if no loader is set.
	 *
	 * @param   msg         Message text for the console
	 * @param   key         Message key
	 * @param   classID     Calling class
	 * @param   methodID    Calling method
	 * @param   parm1       Message parameter
	 */
	public void out(String msg, String key, String classID, String methodID, Object parm1)
	{
		if ( cmLoader != null )
			cmLoader.out(key, classID, methodID, parm1);
		else
			System.out.println(msg);
	}

	/**
	 * Writes a message through the loader, or to the console if no loader is set.
	 *
	 * @param   msg         Message text for the console
	 * @param   key         Message key
	 * @param   classID     Calling class
	 * @param   methodID    Calling method
	 * @param   parm1       First message parameter
	 * @param   parm2       Second message parameter
	 */
	public void out(String msg, String key, String classID, String methodID, Object parm1, Object parm2)
	{
		if ( cmLoader != null )
			cmLoader.out(key, classID, methodID, parm1, parm2);
		else
			System.out.println(msg);
	}

	/**
	 * Writes a message through the loader, or to the console if no loader is set.
	 *
	 * @param   msg         Message text for the console
	 * @param   key         Message key
	 * @param   classID     Calling class
	 * @param   methodID    Calling method
	 * @param   parm1       First message parameter
	 * @param   parm2       Second message parameter
	 * @param   parm3       Third message parameter
	 */
	public void out(String msg, String key, String classID, String methodID, Object parm1, Object parm2, Object parm3)
	{
		if ( cmLoader != null )
			cmLoader.out(key, classID, methodID, parm1, parm2, parm3);
		else
			System.out.println(msg);
	}

	/**
	   * This copies the whole ear directory to the instance ear directory
	   *
	   * @param   none
	   * @return  none
	    */
	public void copyEarDir()
	{
		methodID = "copyEarDir";
		out("Entry: copyEarDir()", "_DEBUG_METHOD_ENTRY", classID, methodID);

		out("Copying files from " + earDir + " to " + instanceEarDir, "MSG_COPY_FILE", classID, methodID, earDir, instanceEarDir);
		try
		{
		   CMUtil.OSCopyFiles(earDir, instanceEarDir);
		} catch ( Exception ioe ) {
		   ioe.printStackTrace();
		}

		// This extra exit entry is written only when running under migration.
		if ( cmMigrate != null )
		   writeLog("Exit: copyEarDir()", 8);

		out("Exit: copyEarDir()", "_DEBUG_METHOD_EXIT", classID, methodID);
	}

	/**
	   * Copies the "dbconnect.zip" zip file for different DBs, since this file
	   * is used by the loader, not the application server
	   *
	   * @param   dbms  database type
	    */
	public void copyDBConnect(String dbms)
	{
		methodID = "copyDBConnect";
		out("Entry: copyDBConnect(String)", "_DEBUG_METHOD_ENTRY", classID, methodID);
		String dbDir = "";

		// Any type other than Oracle, including DB2/390, uses the DB2 connection file, or the
		// OS/400 one on that platform.
		if ( ORACLE.equalsIgnoreCase(dbms) )
			dbDir = ORACLE_PATH;
		else {
			if ( CMUtil.isOS400() )
				dbDir = "os400";
			else
				dbDir = DB2_PATH;
		}

		String destDir = instanceEarDir + CMUtil.getFileSeparator() + "lib" + CMUtil.getFileSeparator() + "loader";
		String srcDir = installDir + CMUtil.getFileSeparator() + "wc.ear.ext" + CMUtil.getFileSeparator() + dbDir + CMUtil.getFileSeparator() + "loader";
		String destFile = destDir + CMUtil.getFileSeparator() + "dbconnect.zip";
		String srcFile = srcDir + CMUtil.getFileSeparator() + "dbconnect.zip";

		try
		{
			CMUtil.copyFile(srcFile, destFile);
		} catch ( IOException ioe ) {
		   ioe.printStackTrace();
		}
   }

  /**
	 * Copies the EJB jar files for the given database type into the instance
	 * ear directory and removes the version file of the other database.
	 *
	 * @param   dbms  database type
	 */
	public void copyEJBs(String dbms)
	{
		methodID = "copyEJBs";
		out("Entry: copyEJBs()", "_DEBUG_METHOD_ENTRY", classID, methodID);
		String dbDir = "";

		// Any type other than Oracle or DB2 is treated as DB2/390, except on OS/400, where all
		// non-Oracle types use the os400 directory.
		if ( ORACLE.equalsIgnoreCase(dbms) )
			dbDir = ORACLE_PATH;
		else if ( DB2.equalsIgnoreCase(dbms) ) {
			if ( CMUtil.isOS400() )
				dbDir = "os400";
			else
				dbDir = DB2_PATH;
		} else {
			if ( CMUtil.isOS400() )
				dbDir = "os400";
			else
				dbDir = "db2390";
		}

		String srcDir = installDir + CMUtil.getFileSeparator() + "wc.ear.ext" + CMUtil.getFileSeparator() + dbDir + CMUtil.getFileSeparator() + "ejbs" + CMUtil.getFileSeparator();
		String destDir = instanceEarDir;
		// list() returns null when the source directory does not exist, in which case no jar is
		// copied but the version file is still removed.
		String[] jarFileList = ( new java.io.File(srcDir) ).list(new FileExtensionFilter(".jar"));

		if ( jarFileList != null )
		{
		   for( int i=0; i < jarFileList.length; i++ )
		   {
		      String filename = srcDir + jarFileList[i];
		      out("Copying files from " + filename + " to " + destDir, "MSG_COPY_FILE", classID, methodID, filename, destDir);
		      try
		      {
                             // on OS/400 the destination must name the target file
                             if(CMUtil.isOS400())
		                         CMUtil.OSCopyFiles(filename, destDir+CMUtil.getFileSeparator()+jarFileList[i]);
                             else
		                         CMUtil.OSCopyFiles(filename, destDir);
		      } catch ( Exception ioe ) {
		         ioe.printStackTrace();
		      }
		   }
		}

		// Only the version file of the chosen database family is kept: Oracle removes the DB2
		// file, every other type removes the Oracle file.
		if ( ORACLE.equalsIgnoreCase(dbms) )
		{
		   String db2CompFile = destDir+CMUtil.getFileSeparator()+"properties"+CMUtil.getFileSeparator()+"version"+CMUtil.getFileSeparator()+"commerce.db2.component";
		   CMUtil.deleteFile(db2CompFile);
		} else {
		   String oracleCompFile = destDir+CMUtil.getFileSeparator()+"properties"+CMUtil.getFileSeparator()+"version"+CMUtil.getFileSeparator()+"commerce.oracle.component";
		   CMUtil.deleteFile(oracleCompFile);
		}

		if ( ORACLE.equalsIgnoreCase(dbms) )
			out("Exit: copyOracleEJBs()", "_DEBUG_METHOD_EXIT", classID, methodID);
		else if ( DB2.equalsIgnoreCase(dbms) )
			out("Exit: copyDB2EJBs()", "_DEBUG_METHOD_EXIT", classID, methodID);
		else
			out("Exit: copyDB2390EJBs()", "_DEBUG_METHOD_EXIT", classID, methodID);
	}

	/**
	 * Copies the default cachespec.xml into the WEB-INF directory of the
	 * instance Stores web module.
	 */
	public void copyCacheSpecXML()
	{
		methodID = "copyCacheSpecXML";
		out("Entry: copyCacheSpecXML()", "_DEBUG_METHOD_ENTRY", classID, methodID);

	   String srcFile = installDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "default" + CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + "cachespec.xml";
	   String destFile = instanceEarDir + CMUtil.getFileSeparator() + "Stores.war" + CMUtil.getFileSeparator() + "WEB-INF" + CMUtil.getFileSeparator() + "cachespec.xml";

		try
		{
			CMUtil.copyFile(srcFile, destFile);
		} catch ( IOException ioe ) {
		   ioe.printStackTrace();
		}

		out("Exit: copyCacheSpecXML()", "_DEBUG_METHOD_EXIT", classID, methodID);
   }

  /* modifyEJBModuleDD
	 * This method calls modifyOneEJBModule that modifies the deployment
	 * descriptors for each ejb in the target ear directory
	 *
	 * @param   none
	 * @return  none
	 */
	public void modifyEJBModuleDD()
	{
		methodID = "modifyEJBModuleDD";
		out("Entry: modifyEJBModuleDD()", "_DEBUG_METHOD_ENTRY", classID, methodID);

		Vector listOfFiles = new Vector();
		String[] EJBModuleList = ( new java.io.File(instanceEarDir) ).list(new FileExtensionFilter(".jar"));

		if ( EJBModuleList != null )
		{
			for( int i=0; i < EJBModuleList.length; i++ )
			{
                // With WAS 5.0.0 or an unknown version every module ending in "Data.jar" is
                // modified; with any other known version only the
                // Enablement-BaseComponentsData.jar module is.
                if (CMUtil.getWASversion() != null)
                {
					// select the ejb jars to modify according to WAS version number
                    if (CMUtil.getWASversion().equals("5.0.0"))
                    {
                        if (EJBModuleList[i].endsWith("Data.jar"))
                            listOfFiles.add(EJBModuleList[i]);
                    }
                    else
                    {
                        if (EJBModuleList[i].endsWith("Enablement-BaseComponentsData.jar"))
                            listOfFiles.add(EJBModuleList[i]);
                    }
                }
                else
                {
                    // unknown WAS version: modify all Data.jar modules
					System.out.println("Could not detect the current WAS version.");
                    if (EJBModuleList[i].endsWith("Data.jar"))
                        listOfFiles.add(EJBModuleList[i]);
                }
			}
		}

		for( int i=0; i < listOfFiles.size(); i++ )
		{
			System.out.println( "--- " + (String)listOfFiles.elementAt(i) );
			modifyOneEJBModule( instanceEarDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i) );
		}

		out("Exit: modifyEJBModuleDD()", "_DEBUG_METHOD_EXIT", classID, methodID);
	}

	/**
	 * This method modifies the "ejb-jar.xml" file (and the binding file if a
	 * datasource is set) and updates the existing ejb jar file
	 *
	 * @param   EJBJarFilename  The full path and name of the EJB jar file
	 */
	private void modifyOneEJBModule(String EJBJarFilename)
	{
		String xmiDDFilename = META_INF + "/" + EJB_JAR_EXT_XMI;
		String tempDir = instanceEarDir+CMUtil.getFileSeparator()+SUBDIR_TEMP;
		// Creates temp/META-INF so that both rewritten descriptors can be written there before the
		// jar is updated.
		CMUtil.createPathToFile(tempDir+CMUtil.getFileSeparator()+xmiDDFilename);

		try
		{
		    CMJarFile EJBJar = new CMJarFile(EJBJarFilename);
			JarEntry xmiDD = (JarEntry)EJBJar.getEntry(xmiDDFilename);
			BufferedReader br = null;
			PrintWriter pw = null;
			String nodeSearchString = null;

			// The binding file is rewritten only when a datasource name is set; the ejb-jar.xml
			// pass below always runs.
			if ( getDatasourceName() != null )
			{
				String xmiBndFilename = META_INF + "/" + EJB_JAR_BND_XMI;
				JarEntry xmiBnd = (JarEntry)EJBJar.getEntry(xmiBndFilename);
				br = new BufferedReader(new InputStreamReader(EJBJar.getInputStream(xmiBnd)));
				pw = new PrintWriter(new FileOutputStream(tempDir+CMUtil.getFileSeparator()+xmiBndFilename));

				nodeSearchString = "<ejbbnd";
				String defaultDS = "  <defaultDatasource xmi:id=\"ResourceRefBinding_1\" jndiName=\"jdbc/" +
				getDatasourceName() + "\"/>";
				String configuratorHome = "com/ibm/commerce/base/objects/ConfiguratorHome";
				String jndiName = "jndiName";

				String line;
				while ((line = br.readLine()) != null)
				{
					// A line naming the ConfiguratorHome reference is taken to be followed, two
					// lines later, by the line holding its jndiName attribute; the value between
					// the quotes after jndiName becomes "jdbc/" plus the datasource name. Each
					// readLine here assumes the file does not end inside this block.
					if ( line.indexOf(configuratorHome) != -1 )
					{
						pw.println(line);
						line = br.readLine();
						pw.println(line);
						line = br.readLine();
						int index = line.indexOf(jndiName);
						// The search for the opening quote starts one character past the start of
						// "jndiName", so it finds the quote that opens the attribute value, not
						// one inside the name.
						int startIndex = line.indexOf("\"", index + 1);
						int endIndex = line.indexOf("\"", startIndex+1);

						pw.println(line.substring(0, startIndex+1)+JDBC_PREFIX+getDatasourceName()+line.substring(endIndex));
					} else
						pw.println(line);

                    // With WAS 5.0.0, or with no detectable version, a default datasource binding
                    // line is added right after every line containing "<ejbbnd"; for any other
                    // known version nothing is added.
                    if (CMUtil.getWASversion() != null)
					{
						// add the default datasource binding according to WAS version number
                        if (CMUtil.getWASversion().equals("5.0.0"))
                        {
                            if ( line.indexOf(nodeSearchString) != -1 )
                                pw.println(defaultDS);
                        }
                    }
                    else
                    {
                        // unknown WAS version: always add the default datasource binding
                        if ( line.indexOf(nodeSearchString) != -1 )
                            pw.println(defaultDS);
                    }
				}
				br.close();
				pw.close();
			}

			String ejbJarFilename = META_INF + "/" + EJB_JAR_XML;
			JarEntry ejbJar = (JarEntry)EJBJar.getEntry(ejbJarFilename);
			br = new BufferedReader(new InputStreamReader(EJBJar.getInputStream(ejbJar)));
			pw = new PrintWriter(new FileOutputStream(tempDir+CMUtil.getFileSeparator()+ejbJarFilename));

			String dbType = "WCDBType";
			String envStart = "<env-entry-value>";
			String envEnd = "</env-entry-value>";
			String descStart = "<description>";
			String descEnd = "</description>";

			String line;
			while ((line = br.readLine()) != null)
			{
				// After a line with "WCDBType" the layout is fixed: the second line after it holds
				// the env-entry value, replaced by the database type, and the fifth holds the
				// description, replaced by the datasource name. Replaced lines keep only their
				// leading text before the start tag; anything after the end tag is dropped.
				if ( line.indexOf(dbType) != -1 )
				{
					pw.println(line);
					line = br.readLine();
					pw.println(line);
					line = br.readLine();
					int index = line.indexOf(envStart);
					// A replaced line is only written when its start tag is found; otherwise that
					// line is left out of the output.
					if ( index != -1 )
						pw.println(line.substring(0, index)+envStart+getDbType()+envEnd);
					line = br.readLine();
					pw.println(line);
					line = br.readLine();
					pw.println(line);
					line = br.readLine();
					index = line.indexOf(descStart);
					if ( index != -1 )
						pw.println(line.substring(0, index)+descStart+getDatasourceName()+descEnd);
				} else
					pw.println(line);
            }
            br.close();
            pw.close();

			// now update the jar file
			EJBJar.updateJar(tempDir, META_INF, logFilename);

			// and remove the ddxmi file from temp
			CMUtil.deleteFile(tempDir+CMUtil.getFileSeparator()+xmiDDFilename);

        } catch ( IOException ioe ) {
           ioe.printStackTrace();
        }
        // The temp directory is removed even when the update failed.
        CMUtil.deleteDirectory(tempDir);
    }

	/**
	 * This method removes the stub class files from the EJB jar file and
	 * recreates the jar file
	 *
	 * @param   EJBJarFilename  The full path and name of the EJB jar file
	 */
	private void removeStubs(String EJBJarFilename)
	{
		methodID = "removeStubs";
		String tempDir = instanceEarDir+CMUtil.getFileSeparator()+SUBDIR_TEMP;

		try
		{
		    CMJarFile EJBJar = new CMJarFile(EJBJarFilename);
		    EJBJar.extractJar(tempDir, null, logFilename);

		    JarEntry anEntry = null;
		    String strEntryName = null;
		    String strPackageName = null;

		    Vector vList = new Vector();

		    // Find all packages that contain xxBean.class files
            	Enumeration entries = EJBJar.entries();
		    while ( entries.hasMoreElements() )
		    {
			anEntry = (JarEntry)entries.nextElement();
			strEntryName = anEntry.getName();

			if ( strEntryName.endsWith("Bean.class") )
			{
			    // The package kept is everything up to the second slash after "commerce": for
			    // "com/ibm/commerce/order/objects/OrderBean.class" it is "com/ibm/commerce/order".
			    int index = strEntryName.indexOf("commerce");
			    index = strEntryName.indexOf("/", index);
			    index = strEntryName.indexOf("/", index+1);
			    strPackageName = strEntryName.substring(0, index);

			    if ( ! vList.contains(strPackageName) )
			    {
				vList.add(strPackageName);
			    }
			}
		    }
		    // delete all other packages except those in the vector list of packages that contain
		    // xxBean.class files in them.
		    String strFilename = null;
            	entries = EJBJar.entries();
		    while ( entries.hasMoreElements() )
		    {
			anEntry = (JarEntry)entries.nextElement();
			strEntryName = anEntry.getName();
		
			boolean bDoNotRemove = false;

			// We always have to keep the META-INF directory
			if ( strEntryName.indexOf(META_INF) == -1 )
			{
			   for( int i=0; i<vList.size(); i++ )
			   {
			      if ( strEntryName.indexOf((String)vList.get(i)) != -1 )
			      {
				 bDoNotRemove = true;
				 break;
			      }
			   }
			   if ( ! bDoNotRemove )
			   {
			      strFilename = tempDir + CMUtil.getFileSeparator() + strEntryName;
			      CMUtil.deleteFile(strFilename);
			      java.io.File f = new java.io.File(strFilename);
			      java.io.File pf = f.getParentFile();

			      // If the parent directory is empty, we need to delete it.
			      if ( pf.isDirectory() )
			      {
				 java.io.File[] listOfFiles = pf.listFiles();
				 if ( listOfFiles.length == 0 )
				 {
				    CMUtil.deleteDirectory(pf.getPath());
				 }
			      }
			   }
			}
		    }

		    // The jar must be closed before its file is deleted and rebuilt under the same name.
		    EJBJar.close();

		    // Remove the jar file
		    CMUtil.deleteFile(EJBJarFilename);

		    String manifestFile = tempDir + CMUtil.getFileSeparator() + META_INF + 
					  CMUtil.getFileSeparator() + MANIFEST_MF;

		    // The first kept package creates the new jar and later ones add to it; each call
		    // passes only the root directory of the package, so packages sharing a root are added
		    // more than once. With no Bean classes found, no jar is created before the META-INF
		    // update.
		    for( int i=0; i<vList.size(); i++ )
		    {
				String entry = (String)vList.get(i);
				int index = entry.indexOf("/",0);
				String rootDir = entry.substring(0, index);
				if ( i == 0 )
					EJBJar.createJar(tempDir, rootDir, logFilename);
				else
					EJBJar.updateJar(tempDir, rootDir, logFilename);
		    }
		    // Add the META-INF directory with the manifest file to the new jar file
		    EJBJar.updateJar(tempDir, META_INF, logFilename, manifestFile);
		    CMUtil.deleteDirectory(tempDir);

		} catch ( IOException ioe ) {
			ioe.printStackTrace();
			out("Error extracting jar file, " + EJBJarFilename, "ERR_XTRCT_JAR", classID, methodID, EJBJarFilename);	
		}
	}

	/**
	 * modifyWebModuleDD
	 * This method calls modifyOneWebModule that modifies the deployment
	 * descriptors for each web module in the target ear directory
	 *
	 * @param   dhpList			a hashtable with substitution keys and values
	 * @param   instanceName	instance name
	 */
	public void modifyWebModuleDD(Hashtable dhpList, String instanceName)
	{
		methodID = "modifyWebModuleDD";
		out("Entry: modifyWebModuleDD(Hashtable)", "_DEBUG_METHOD_ENTRY", classID, methodID);

		Vector listOfFiles = new Vector();
		String[] WARModuleList = ( new java.io.File(instanceEarDir) ).list(new FileExtensionFilter(".war"));

		if ( WARModuleList != null )
		{
		    for( int i=0; i<WARModuleList.length; i++ )
				listOfFiles.add(WARModuleList[i]);
		}

		for( int i=0; i<listOfFiles.size(); i++ )
		{
			java.io.File f = new java.io.File(instanceEarDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i));
			// Modules not matching Stores, SiteAdministration or OrganizationAdministration use
			// the tools virtual host; the check is by substring of the file name, and the first
			// match in this order wins.
			String VHName = (String)dhpList.get(TOOLS_VH);
			if ( ((String)listOfFiles.elementAt(i)).indexOf("Stores") != -1 )
				VHName = (String)dhpList.get(STORES_VH);
			else if ( ((String)listOfFiles.elementAt(i)).indexOf("SiteAdministration") != -1 )
				VHName = (String)dhpList.get(ADMIN_VH);
			else if ( ((String)listOfFiles.elementAt(i)).indexOf("OrganizationAdministration") != -1 )
				VHName = (String)dhpList.get(ORGADMIN_VH);

			// A war may be a packed file, changed inside the archive, or an expanded directory,
			// where the descriptors are read from the same module under earDir and written into
			// the instance copy.
			if ( f.isFile() )
				modifyOneCollapsedWebModuleDD(dhpList, VHName, instanceEarDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i));
			else if ( f.isDirectory() )
			  modifyOneExpandedWebModuleDD(dhpList, VHName, earDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i), instanceEarDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i));
		}

		out("Exit: modifyWebModuleDD(Hashtable)", "_DEBUG_METHOD_EXIT", classID, methodID);
	}

	/**
	 * This method modifies the web.xml and ibm-web-bnd.xmi files and updates
	 * the existing war file
	 *
	 * @param   dhpList			a hashtable with substitution keys and values
	 * @param   VHName			new value of virtual host name
	 * @param   WARFilename		WAR file name
	 */
	private void modifyOneCollapsedWebModuleDD(Hashtable dhpList, String VHName, String WARFilename)
	{
		String webXMLFilename = WEB_INF + "/" + WEB_XML;
		String webBndXMIFilename = WEB_INF + "/" + WEB_BND_XMI;
		String tempDir = instanceEarDir+CMUtil.getFileSeparator()+SUBDIR_TEMP;
		CMUtil.createPathToFile(tempDir+CMUtil.getFileSeparator()+webXMLFilename);

		try
		{
		    CMJarFile war = new CMJarFile(WARFilename);
			JarEntry webxml = (JarEntry)war.getEntry(webXMLFilename);
			BufferedReader br = new BufferedReader(new InputStreamReader(war.getInputStream(webxml)));
			PrintWriter pw = new PrintWriter(new FileOutputStream(tempDir+CMUtil.getFileSeparator()+webXMLFilename));

			String paramName = "<param-name>";
			String paramValue = "<param-value>";
			String varName = "";
			String varValue = "";
			boolean bFound = false;

			String line;
			while ((line = br.readLine()) != null)
			{
				int index = line.indexOf(paramValue);

				// A name from the table sets bFound, and the next line holding a param-value gets
				// that table value; names not in the table leave bFound unchanged, so a pending
				// match carries on to the next param-value found.
				if ( bFound && index != -1 )
				{
					bFound = false;
					int startindex = index + paramValue.length();
					// The new value replaces the text from the end of the start tag up to the next
					// "<", so the value must sit on the same line as its closing tag.
					int endindex = line.indexOf("<", startindex);
					pw.print(line.substring(0, startindex));
					pw.print(varValue);
					pw.println(line.substring(endindex));
					continue;
				}

				index = line.indexOf(paramName);
				if ( index != -1 )
				{
					int startindex = index + paramName.length();
					int endindex = line.indexOf("<", startindex);
					varName = line.substring(startindex, endindex);
					for ( Enumeration keys=dhpList.keys(); keys.hasMoreElements(); )
					{
						String strKey = (String)keys.nextElement();
						if ( varName.equals(strKey) )
						{
							varValue = (String)dhpList.get(strKey);
							bFound = true;
							break;
						}
					}
			}

			pw.println(line);
			}
			br.close();
			pw.close();
			// web.xml is put back into the war before ibm-web-bnd.xmi is read, and each temp copy
			// is deleted after its update so the second updateJar carries only the binding file
			// plus whatever else remains in temp/WEB-INF.
			war.updateJar(tempDir, WEB_INF, logFilename);
			CMUtil.deleteFile(tempDir+CMUtil.getFileSeparator()+webXMLFilename);

			JarEntry webBndxmi = (JarEntry)war.getEntry(webBndXMIFilename);
			br = new BufferedReader(new InputStreamReader(war.getInputStream(webBndxmi)));
			pw = new PrintWriter(new FileOutputStream(tempDir+CMUtil.getFileSeparator()+webBndXMIFilename));
			String virtualHostName = "virtualHostName=";

			while ((line = br.readLine()) != null)
			{
				int index = line.indexOf(virtualHostName);

				if ( index != -1 )
				{
					// The extra one skips the opening quote after "virtualHostName=", so the text
					// up to the closing quote is replaced.
					int startindex = index + virtualHostName.length() + 1;
					int endindex = line.indexOf("\"", startindex);
					pw.print(line.substring(0, startindex));
					pw.print(VHName);
					pw.println(line.substring(endindex));
					continue;
				}

				pw.println(line);
			}
			br.close();
			pw.close();
			war.updateJar(tempDir, WEB_INF, logFilename);
			CMUtil.deleteFile(tempDir+CMUtil.getFileSeparator()+webBndXMIFilename);
        } catch ( IOException ioe ) {
           ioe.printStackTrace();
        }
        CMUtil.deleteDirectory(tempDir);
	}

	/**
	 * This method modifies the web.xml and ibm-web-bnd.xmi files of the
	 * expanded war file
	 *
	 * @param   dhpList			a hashtable with substitution keys and values
	 * @param   VHName			new value of virtual host name
	 * @param   srcWARFilename  source WAR file name
	 * @param   WARFilename		WAR file name
	 */
	private void modifyOneExpandedWebModuleDD(Hashtable dhpList, String VHName, String srcWARFilename, String WARFilename)
	{
		String webXMLFilename = WEB_INF + CMUtil.getFileSeparator() + WEB_XML;
		String webBndXMIFilename = WEB_INF + "/" + WEB_BND_XMI;

		String srcFile = srcWARFilename + CMUtil.getFileSeparator() + webXMLFilename;
		String destFile = WARFilename + CMUtil.getFileSeparator() + webXMLFilename;
		String srcXMIFile = srcWARFilename + CMUtil.getFileSeparator() + webBndXMIFilename;
		String destXMIFile = WARFilename + CMUtil.getFileSeparator() + webBndXMIFilename;

		try
		{
			BufferedReader br  = new BufferedReader(new FileReader(srcFile));
			PrintWriter pw  = new PrintWriter(new FileOutputStream(destFile));

			String paramName = "<param-name>";
			String paramValue = "<param-value>";
			String varName = "";
			String varValue = "";
			boolean bFound = false;

			String line;
			while ((line = br.readLine()) != null)
			{
				int index = line.indexOf(paramValue);

				if ( bFound && index != -1 )
				{
					bFound = false;
					int startindex = index + paramValue.length();
					int endindex = line.indexOf("<", startindex);
					pw.print(line.substring(0, startindex));
					pw.print(varValue);
					pw.println(line.substring(endindex));
					continue;
				}

				index = line.indexOf(paramName);
				if ( index != -1 )
				{
					int startindex = index + paramName.length();
					int endindex = line.indexOf("<", startindex);
					varName = line.substring(startindex, endindex);
					for ( Enumeration keys=dhpList.keys(); keys.hasMoreElements(); )
					{
						String strKey = (String)keys.nextElement();
						if ( varName.equals(strKey) )
						{
							bFound = true;
							varValue = (String)dhpList.get(strKey);
							break;
						}
					}
				}

				pw.println(line);
			}
			br.close();
			pw.close();

			br  = new BufferedReader(new FileReader(srcXMIFile));
			pw  = new PrintWriter(new FileOutputStream(destXMIFile));

			String virtualHostName = "virtualHostName=";
			while ((line = br.readLine()) != null)
			{
				int index = line.indexOf(virtualHostName);

				if ( index != -1 )
				{
					int startindex = index + virtualHostName.length() + 1;
					int endindex = line.indexOf("\"", startindex);
					pw.print(line.substring(0, startindex));
					pw.print(VHName);
					pw.println(line.substring(endindex));
					continue;
				}

				pw.println(line);
			}
			br.close();
			pw.close();
        } catch ( IOException ioe ) {
           ioe.printStackTrace();
        }
	}

	/**
	 * modifyWebModuleCP
	 * This method calls modifyOneWebModuleCP that modifies the manifest file
	 * classpath entry for each web module in the target ear directory
	 *
	 * @param   dbms			database type
	 */
	public void modifyWebModuleCP(String dbms)
	{
		methodID = "modifyWebModuleCP";
		out("Entry: modifyWebModuleCP(String)", "_DEBUG_METHOD_ENTRY", classID, methodID);

		Vector listOfFiles = new Vector();
		String[] WARModuleList = ( new java.io.File(instanceEarDir) ).list(new FileExtensionFilter(".war"));

		if ( WARModuleList != null )
		{
		    for( int i=0; i<WARModuleList.length; i++ )
				listOfFiles.add(WARModuleList[i]);
		}

		for( int i=0; i<listOfFiles.size(); i++ )
		{
			java.io.File f = new java.io.File(instanceEarDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i));
			// Only "oracle" in any case selects the oracle path; every other value, including
			// "ORACLE" spelled differently or DB2/390, uses the db2 path.
			String pathName = DB2_PATH;
			if ( ORACLE_PATH.equalsIgnoreCase(dbms) )
				pathName = ORACLE_PATH;

			if ( f.isFile() )
				modifyOneCollapsedWebModuleCP(pathName, instanceEarDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i));
			else if ( f.isDirectory() )
				modifyOneExpandedWebModuleCP(pathName, earDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i), instanceEarDir + CMUtil.getFileSeparator() + (String)listOfFiles.elementAt(i));
		}

		out("Exit: modifyWebModuleCP(String)", "_DEBUG_METHOD_EXIT", classID, methodID);
	}

	/**
	 * This method modifies the manifest file classpath and updates the
	 * existing war file
	 *
	 * @param   pathName		pathname used in the entry
	 * @param   WARFilename		WAR file name
	 */
	private void modifyOneCollapsedWebModuleCP(String pathName, String WARFilename)
	{
		String CPFilename = META_INF + "/" + MANIFEST_MF;
		String tempDir = instanceEarDir+CMUtil.getFileSeparator()+SUBDIR_TEMP;
		CMUtil.createPathToFile(tempDir+CMUtil.getFileSeparator()+CPFilename);

		try
		{
		    CMJarFile war = new CMJarFile(WARFilename);
			JarEntry cp = (JarEntry)war.getEntry(CPFilename);
			BufferedReader br = new BufferedReader(new InputStreamReader(war.getInputStream(cp)));
			PrintWriter pw = new PrintWriter(new FileOutputStream(tempDir+CMUtil.getFileSeparator()+CPFilename));

			String line;
			while ((line = br.readLine()) != null)
			{
				int index = line.indexOf("dbconnect.zip");

				if ( index != -1 )
				{
					// The scan back starts two characters before "dbconnect.zip" to skip the slash
					// in front of it, so the segment replaced is the directory above the file's
					// own folder: in "lib/db2/loader/dbconnect.zip" it is "db2", and the result is
					// "lib/oracle/loader/dbconnect.zip".
					int startindex = line.lastIndexOf("/", index - 2) + 1;
					int endindex = line.indexOf("/", startindex);
					pw.print(line.substring(0, startindex));
					pw.print(pathName);
					pw.println(line.substring(endindex));
					continue;
				}

				pw.println(line);
			}
			br.close();
			pw.close();
			// The manifest is written under temp/META-INF and the jar is updated from there, so
			// the temp copy must exist when updateJar runs.
			war.updateJar(tempDir, META_INF, logFilename, tempDir + CMUtil.getFileSeparator() + META_INF +
				CMUtil.getFileSeparator() + MANIFEST_MF);
			CMUtil.deleteFile(tempDir+CMUtil.getFileSeparator()+CPFilename);
        } catch ( IOException ioe ) {
           ioe.printStackTrace();
        }
        CMUtil.deleteDirectory(tempDir);
	}

	/**
	 * This method modifies the manifest file classpath of the expanded war file
	 *
	 * @param   pathName		pathname used in the entry
	 * @param   srcWARFilename  source WAR file name
	 * @param   WARFilename		WAR file name
	 */
	private void modifyOneExpandedWebModuleCP(String pathName, String srcWARFilename, String WARFilename)
	{
		String CPFilename = META_INF + CMUtil.getFileSeparator() + MANIFEST_MF;
		String srcFile = srcWARFilename + CMUtil.getFileSeparator() + CPFilename;
		String destFile = WARFilename + CMUtil.getFileSeparator() + CPFilename;

		try
		{
			BufferedReader br  = new BufferedReader(new FileReader(srcFile));
			PrintWriter pw  = new PrintWriter(new FileOutputStream(destFile));

			String line;
			while ((line = br.readLine()) != null)
			{
				int index = line.indexOf("dbconnect.zip");

				if ( index != -1 )
				{
					// Same rule as the collapsed case: the replaced segment is the one two levels
					// above dbconnect.zip, found by scanning back from two characters before the
					// file name.
					int startindex = line.lastIndexOf("/", index - 2) + 1;
					int endindex = line.indexOf("/", startindex);
					pw.print(line.substring(0, startindex));
					pw.print(pathName);
					pw.println(line.substring(endindex));
					continue;
				}

				pw.println(line);
			}
			br.close();
			pw.close();
        } catch ( IOException ioe ) {
           ioe.printStackTrace();
        }
	}

	/**
	 * This method calls EARExpander to publish the ear file
	 *
	 * @param   earFile			EAR file name
	 */
	public void runEARExpander(String earFile)
	{
		methodID = "runEARExpander";
		out("Entry: runEARExpander(String)", "_DEBUG_METHOD_ENTRY", classID, methodID);

		CMEARExpander.collapse(earFile, instanceEarDir, logFilename);

		out("Exit: runEARExpander(String)", "_DEBUG_METHOD_EXIT", classID, methodID);
	}

  /**
	   * This method deletes the instance ear directory
	   *
	   * @param   none
	   * @return  none
	    */
	public void delInstanceEarDir()
	{
		methodID = "delInstanceEarDir";
		out("Entry: delInstanceEarDir()", "_DEBUG_METHOD_ENTRY", classID, methodID);

		CMUtil.deleteDirectory(instanceEarDir);

		out("Exit: delInstanceEarDir()", "_DEBUG_METHOD_EXIT", classID, methodID);
	}

	/**
	 * The main program for the EnterpriseApp class
	 *
	 * @param  args  The command line arguments
	 */
	public static void main(String[] args)
	{
		String inputJar = null;
		String outputLogFile = null;
		String strDBType = null;

		// Option values are taken from the next argument; a trailing option with no value throws
		// an index exception.
		for ( int i=0; i<args.length; i++ )
		{
			if ( args[i].equals("-help") || args[i].equalsIgnoreCase("-h") || args[i].equals("-?") )
				displayUsage();
			else if ( args[i].equals("-jarFile") ) {
				inputJar = new String(args[++i]);
				java.io.File fp = new java.io.File(inputJar);
				if ( ! fp.exists() ) {
					System.out.println("The jar file name specified does not exist.");
					displayUsage();
				}
				inputJar = fp.getAbsolutePath();
			} else if ( args[i].equals("-logFile") ) {
				outputLogFile = new String(args[++i]);
				java.io.File fp = new java.io.File(outputLogFile);
				if ( fp.isDirectory() ) {
					System.out.println("The log file name specified is a directory.  File cannot be created.");
					displayUsage();
				}
			} else if ( args[i].equals("-dbType") ) {
				strDBType = new String(args[++i]);
				if ( ! strDBType.equalsIgnoreCase(DB2) && ! strDBType.equalsIgnoreCase(ORACLE) )
					displayUsage();
			} else {
				String msg = "Unknown option: " + args[i];
				System.out.println(msg);
				displayUsage();
			}
		}

		if ( inputJar == null || outputLogFile == null || strDBType == null )
			displayUsage();

		// The jar is first given the database type and descriptors, and then reduced to the
		// packages holding Bean classes; modifyOneEJBModule needs the full jar, so this order must
		// stay.
		EnterpriseApp app = new EnterpriseApp(inputJar, outputLogFile);
		app.setDbType(strDBType);
		//modify the deployment descriptor
		app.modifyOneEJBModule(inputJar);
		//Remove the stub classes
		app.removeStubs(inputJar);
	}

	/**
	   * Display the usage of this class
	   *
	   * @param   none
	   * @return  none
	    */
	private static void displayUsage()
	{
		System.out.println("");
		System.out.println("Usage : java com.ibm.commerce.components.EnterpriseApp");
		System.out.println("             -jarFile <jar file name to be modified>");
		System.out.println("             -logFile <log file name>");
		System.out.println("             -dbType <dbms that is used>");
		System.out.println("");
		System.out.println("where dbType is either \"DB2\" or \"ORACLE\".");
		// Showing the usage always ends the program, also after an invalid argument.
		System.exit(0);
	}

	/**
	 * Getter for the datasourceName property.
	 *
	 * @return  java.lang.String
	 */
	public String getDatasourceName() {
		return strDatasourceName;
	}

	/**
	 * Setter for the datasourceName property.
	 *
	 * @param strDatasourceName
	 */
	public void setDatasourceName(String strDatasourceName) {
		this.strDatasourceName = strDatasourceName;
	}

	/**
	 * Returns the instance name.
	 *
	 * @return  instance name
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * Sets the instance name.
	 *
	 * @param instanceName
	 */
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	/**
	 * Returns the database type.
	 *
	 * @return  database type
	 */
	public String getDbType() {
		return dbType;
	}

	/**
	 * Sets the database type.
	 *
	 * @param dbType
	 */
	public void setDbType(String dbType) {
		this.dbType = dbType;
	}
}
