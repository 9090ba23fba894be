/*
 * Migrates a commerce instance through one shared object that getWCIMMigrate creates once by
 * reflection: either a platform subclass named after the OS, or this class itself. migrateInstance
 * runs the steps in a fixed order. It mixes separate Ant processes (invokeAnt) with in-process
 * edits of product.xml, the instance XML, the wcs_instances file, properties files, and the EJB
 * and web deployment descriptors of the working EAR. Steps pass settings through the WCIM property
 * store and the "wcim" Environment, and through static fields for database type and datasource
 * name that must be set before the EJB descriptor code reads them. Step results are combined with
 * &=, so a failed step does not stop later steps from running.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.config.components.CMJarFile;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.EnterpriseApp;
import com.ibm.commerce.config.components.ExecStream;
import com.ibm.commerce.config.components.FileExtensionFilter;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.ProductXMLFile;
import com.ibm.commerce.config.server.XMLFile;
import com.ibm.commerce.migration.util.Environment;
import com.ibm.commerce.migration.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Migration steps for migrating a wcs instance.
 */
public class WCIMMigrateWcInstance implements WCIMMigrate, WCIMConstants
{

    /**
     * Cache for the single instance handed out by getWCIMMigrate; it stays null until the first
     * call.
     */
    private static WCIMMigrateWcInstance wcim = null;
    /**
     * Holds the last object built by getWCIMConfigWAS; if a later construction throws, the earlier
     * value, or null, is what gets returned.
     */
    protected WCIMConfigWAS configWAS = null;
    protected int prodVersion = 0;
    /**
     * Set by migrateConfigs to the target instance XML path under wc.user.path; null before that
     * call.
     */
    protected String migratedInstanceXMLLocation = null;

    public static WCIMMigrateWcInstance
    getWCIMMigrate()
    {
        // The instance is created only on the first call; every later call returns the same cached
        // object.
        if (wcim == null)
        {
            Class wcimClass = null;
            try {
                // The class name is built from the OS name, e.g. an OS name of Linux gives
                // com.ibm.commerce.migration.wcim.WCIMSysLinuxMigrate; if no such class exists,
                // the base class is loaded instead.
                wcimClass = Class.forName("com.ibm.commerce.migration.wcim.WCIMSys"+CMUtil.getOSName()+"Migrate");
            }
            catch(ClassNotFoundException cne) {
                try {
                    wcimClass = Class.forName("com.ibm.commerce.migration.wcim.WCIMMigrateWcInstance");
                } catch (ClassNotFoundException cnfe) {cnfe.printStackTrace();}
            }

            try {
                Class[] argsClass = new Class[0];
                // The chosen class needs a public no-argument constructor, and it must be this
                // class or a subclass, because the result is cast to WCIMMigrateWcInstance.
                Constructor myConstructor = wcimClass.getConstructor(argsClass);
                Object[] args = new Object[0];
                wcim = (WCIMMigrateWcInstance)myConstructor.newInstance(args);

            }
            catch(Exception e)
            {
                // A failed construction is only printed, so wcim stays null and the next call
                // tries again.
                e.printStackTrace();
            }

            // Logs which class was picked, so the log shows whether a platform subclass or the
            // base class is doing the migration.
            Logger.instance().writeEvent("MethodId: getWCIMMigrate - created class: " + wcimClass.getName());
        }

        return wcim;


    }

     public void
    setProdVersion(int prod) {
        prodVersion=prod;
    }
    public int
    getProdVersion() {
        return prodVersion;
    }
    /**
     * InvokeAnt:
     *
     * Invoke ant to do the platform specific instance migration.
     *
     */
    public boolean
    invokeAnt(String antFile)
    {
        // An empty task adds no target arguments, so Ant runs the build file's default target.
        return invokeAnt(antFile, "");
    }

    public boolean
    invokeAnt(String antFile, String task)
    {
		Logger.instance().writeEvent("MethodId: invokeAnt - executing ant task:"+ task);
		// Stays false unless the child process exits with code 0.
		boolean bSuccess = false;

		try
		{
			Runtime runtime = Runtime.getRuntime();

			// ant.path must be the directory that holds ant.jar, j2ee.jar and xerces.jar; the
			// three jars are joined with the platform path separator, e.g. ant.path /opt/ant on a
			// ':' platform gives /opt/ant/ant.jar:/opt/ant/j2ee.jar:/opt/ant/xerces.jar.
			String antPath = getProperty("ant.path");

			String workDirectory = getProperty("WorkingDirectory");

			// Each argument is given to Runtime.exec as its own array element, so a path
			// containing spaces in ant.path or in any -D value stays a single argument.
			Vector cmdArgs = new Vector();
			// The launcher is the bare name java, so the child uses whichever java the process
			// environment resolves.
			cmdArgs.add("java");
			cmdArgs.add("-classpath");
			cmdArgs.add(antPath + "/ant.jar" + CMUtil.getPathSeparator()
                + antPath + "/j2ee.jar" + CMUtil.getPathSeparator()
                    + antPath + "/xerces.jar");
			cmdArgs.add("org.apache.tools.ant.Main");
			cmdArgs.add("-buildfile");
			cmdArgs.add(antFile);
			// Each setting is passed as -Dname=value; a property that is not set is concatenated
			// as the text null, e.g. -Dinstance=null, and Ant still receives it.
			cmdArgs.add("-D" + "instance"    + "="+  getProperty("instance"));
			cmdArgs.add("-D" + "WorkingDirectory" + "="+  getProperty("WorkingDirectory"));
			cmdArgs.add("-D" + "webserver.path"    + "="+  getProperty("webserver.path"));
			cmdArgs.add("-D" + "wc.path" + "="+  getProperty("wc.path"));
			cmdArgs.add("-D" + "was.path" + "="+getProperty("was.path"));
			cmdArgs.add("-D" + "wc.user.path" + "="+getProperty("wc.user.path"));
			cmdArgs.add("-D" + "wc.instance.path" + "="+getProperty("wc.instance.path"));
			// An empty task adds no argument.
			StringTokenizer taskTokens = new StringTokenizer(task);
			while (taskTokens.hasMoreTokens())
				cmdArgs.add(taskTokens.nextToken());
			String[] cmdArray = (String[])cmdArgs.toArray(new String[0]);
			// The joined string is used only for the debug log; exec gets the array, so no shell
			// parsing takes place.
			String cmd = String.join(" ", cmdArray);

			Logger.instance().writeDebug(cmd);

			Process process = runtime.exec(cmdArray);

			// The child's stderr and stdout are each handed to an ExecStream tagged ERR or OUT and
			// started before waitFor, so reading them overlaps with the child's run.
			ExecStream errorStream = new ExecStream(process.getErrorStream(), "ERR");
			ExecStream outStream = new ExecStream(process.getInputStream(), "OUT");
			
			errorStream.start();
			outStream.start();

			// Blocks until the Ant process ends; only exit code 0 counts as success.
			int res = process.waitFor();
			if (res == 0)
				bSuccess = true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println(e.getMessage());
			// An exception while starting or waiting returns false at once and skips the
			// completion and failure log lines below.
			return false;
		}

		if (bSuccess)
			Logger.instance().writeEvent("Ant task is completed successfully");
		else
			Logger.instance().writeError("Ant task has failed. Please check the log file.");

		return bSuccess;
    }

    protected static String getProperty(String key)
    {
        // Reads a WCIM property without the resolve flag; callers that need a resolved value use
        // the two-argument form.
        return getProperty(key, false);
    }
    protected static String getProperty(String key, boolean bResolve)
    {
        // Every property read in this class goes through the WCIMProperties singleton.
        return WCIMProperties.getWCIMProp().getProperty(key, bResolve);

    }

    public boolean
    backupInstance(String antFile)
    {
        String methodId = "backupInstance";

        Logger.instance().writeEvent("MethodId: " + methodId);

        // Writes product.xml.migration from the current product.xml before the Ant backup runs, so
        // the backup target can pick up that snapshot.
        updateProductXML();
        // No task is passed, so the build file's default target does the backup.
        return invokeAnt(antFile);
    }

    private static void
    updateInstanceXML()
    {
        // Stays empty if the property read fails, so the error message below may show a blank
        // path.
        String wcspath=""; //WebSphere Commerce install directory
        String prodFile="";
        try {
            String methodId = "updateInstanceXML";

            Logger.instance().writeEvent("MethodId: " + methodId);
            wcspath = getProperty("wc.path");
        // Reads product.xml from the target install; it is rewritten only when its migrationFrom
        // section lacks a version value.
        WCIMXml xmlFile = new WCIMXml(wcspath+"/xml/product.xml");
        Document xmlDoc = xmlFile.getDOMTree();
        boolean needUpdate=false;
        //****check to see if the migrationFrom info has been set correctly
        try {
                // Any exception in this check, such as a missing migrationFrom or version element
                // or an empty version element, counts as needing an update.
                NodeList xmlNodeList2 = xmlDoc.getElementsByTagName("migrationFrom");
                Node xmlNode2 = xmlNodeList2.item(0);
                Logger.instance().writeEvent(xmlNode2.toString());

                NodeList childNodes2 = xmlNode2.getChildNodes ();
                Node node2 = getNode (childNodes2, "version");

                String versionText = node2.getFirstChild().getNodeValue();
                // A version element whose text is only whitespace also counts as missing.
                if ("".equals(versionText.trim()))
                    needUpdate=true;
        } catch (Exception e) {
            needUpdate=true;
        }
        if (needUpdate) {
            //contains the correct migrationFrom info
            Logger.instance().writeEvent("Updating product.xml migartionFrom info.");
            prodFile = getProperty("WorkingDirectory");
            // Source of the replacement: the product.xml.migration that backupInstance produced on
            // the old system and that was unpacked under WorkingDirectory/migrate/unzip/wc.
            prodFile = prodFile+"/migrate/unzip/wc/xml/product.xml.migration";
            WCIMXml xmlFile2 = new WCIMXml(prodFile);
            Document xmlDoc2 = xmlFile2.getDOMTree();

            NodeList xmlNodeList2 = xmlDoc2.getElementsByTagName("migrationFrom");
            Node xmlNode2 = xmlNodeList2.item(0);
            NodeList xmlNodeList = xmlDoc.getElementsByTagName("commerceserver");
            Node xmlNode = xmlNodeList.item(0);

            NodeList xmlNodeList3 = xmlDoc.getElementsByTagName("migrationFrom");
            Node xmlNode3 = xmlNodeList3.item(0);

            // The node comes from another DOM tree, so it must be imported into xmlDoc before it
            // can be inserted.
            Node importedNode = xmlDoc.importNode(xmlNode2, true);
            // replaceChild needs the existing migrationFrom to be a direct child of the first
            // commerceserver element; otherwise it throws, and the outer catch logs it without
            // writing the file.
            xmlNode.replaceChild(importedNode,xmlNode3);

            XMLFile writer = new XMLFile(xmlDoc);
            // Overwrites the target product.xml in place with the updated tree.
            writer.print(wcspath+"/xml/product.xml");
        }
        else {
            //the migrationFrom info contains the old info
            Logger.instance().writeEvent("No need to update product.xml migartionFrom info.");
        }
        } catch (Exception e){
            e.printStackTrace();
            Logger.instance().writeEvent("An error occured while updating the migrationFrom info in "+wcspath+"/xml/product.xml");
            // prodFile is still empty if the failure happened before the update branch was
            // reached.
            Logger.instance().writeEvent("If a remote migration is being performed, please check that "+prodFile+" exists, and the migrationFrom section is correct.");
        }
    }

    private static void
    updateProductXML()
    {
        try {
            String methodId = "updateProductXML";

            Logger.instance().writeEvent("MethodId: " + methodId);

            String wcspath = getProperty("wc.path");
            // Without a product.xml nothing is written, and backupInstance goes on to run Ant
            // anyway.
            File fp= new File(wcspath+"/xml/product.xml");
            if (!fp.exists()) {
                Logger.instance().writeEvent("Skip updating product.xml");
                return;
            }
            WCIMXml xmlFile = new WCIMXml(wcspath+"/xml/product.xml");
            Document xmlDoc = xmlFile.getDOMTree();

            // Only the first commerceserver and the first migrationFrom element are used; the
            // first supplies the values, and the second is edited in the in-memory tree.
            NodeList xmlNodeList = xmlDoc.getElementsByTagName("commerceserver");
            Node xmlNode = xmlNodeList.item(0);
            Logger.instance().writeEvent(xmlNode.toString());

            NodeList childNodes = xmlNode.getChildNodes ();


            //****set the value of migrationFrom

            NodeList xmlNodeList2 = xmlDoc.getElementsByTagName("migrationFrom");
            Node xmlNode2 = xmlNodeList2.item(0);
            Logger.instance().writeEvent(xmlNode2.toString());

            NodeList childNodes2 = xmlNode2.getChildNodes ();
            // getNode looks only at direct children, so each of these elements must sit directly
            // under commerceserver and migrationFrom; a missing one gives null and a
            // NullPointerException that the outer catch swallows before anything is written.
            Node node1 = getNode (childNodes, "edition");
            Node node2 = getNode (childNodes2, "edition");
            Logger.instance().writeEvent("Node2:"+node2.toString());
            Logger.instance().writeEvent("Node1:"+node1.toString());

            // A deep clone is inserted so the source element stays in commerceserver; replacing
            // with the node itself would move it out of there.
            xmlNode2.replaceChild(node1.cloneNode(true), node2);

            node1 = getNode (childNodes, "version");
            node2 = getNode (childNodes2, "version");
            xmlNode2.replaceChild(node1.cloneNode(true), node2);

            node1 = getNode (childNodes, "release");
            node2 = getNode (childNodes2, "release");
            xmlNode2.replaceChild(node1.cloneNode(true), node2);
            node1 = getNode (childNodes, "modification");
            node2 = getNode (childNodes2, "modification");
            xmlNode2.replaceChild(node1.cloneNode(true), node2);

            node1 = getNode (childNodes, "fixpak");
            node2 = getNode (childNodes2, "fixpak");
           xmlNode2.replaceChild(node1.cloneNode(true), node2);

            Node node0 = getNode (childNodes, "install");
            // The install path comes from one level deeper, commerceserver/install/path, but it
            // replaces the path element that sits directly under migrationFrom.
            node1 = getNode (node0.getChildNodes(), "path");
            node2 = getNode (childNodes2, "path");
            xmlNode2.replaceChild(node1.cloneNode(true), node2);

            // The path element must have a text child; its value is the install directory that is
            // recorded as migrated from.
            String path = node1.getFirstChild().getNodeValue();
            System.out.println("Path:"+path);
            File f = new File(path);
            String canonicalPath="";
            try{
                // If resolving the canonical path fails, altPath is still added, with empty text.
                canonicalPath=f.getCanonicalPath();
            }catch(IOException ioe){ioe.printStackTrace();}
            // altPath holds the canonical form of the install path, e.g. with symbolic links and
            // relative parts resolved, next to the path as written.
            Element altPathNode = xmlDoc.createElement("altPath");
            altPathNode.appendChild( xmlDoc.createTextNode(canonicalPath) );
            xmlNode2.appendChild(altPathNode);

            //****Done setting the value of migrationFrom

            XMLFile writer = new XMLFile(xmlDoc);
            // The result goes to product.xml.migration; product.xml itself is never changed by
            // this method.
            writer.print(wcspath+"/xml/product.xml.migration");
        }catch (Exception e){
            e.printStackTrace();
        }

    }


 /**
  * Scans only the given list (direct children, not descendants) and returns the first node whose
  * name matches exactly, or null when none does or the list is empty.
  */
 private static Node getNode (NodeList nodeList, String name) {
    // returns the first node with the given name, or null
    for (int i =0; i < nodeList.getLength(); i++) {
      Node currNode = nodeList.item(i);
	    if (name.equals(currNode.getNodeName())) return currNode;
    }
    return null;
  } // private static Node getNode (NodeList nodeList, String name)



    protected static void migrateWcsInstanceFile()
    {
        String methodId = "migrateWcsInstanceFile";

        Logger.instance().writeEvent("MethodId: " + methodId);

        String instName = getProperty("instance");
        // Example: wc.user.path /u and instance demo give /u/instances/demo/xml/demo.xml.
        String instxmlpath = getProperty("wc.user.path") + "/instances/" + instName + "/xml/" + instName + ".xml";

        String wcsinstfile = getProperty("wc.user.path") + "/instances/wcs_instances";
        WCIMConfigInitFile configFile = new WCIMConfigInitFile(wcsinstfile);

        // Removing the entry first keeps the instance listed once, even when the file already
        // names it from an earlier run.
        configFile.deleteInstance(instName);
        // The entry has three fields: name, instance XML path, and an empty third value.
        String[] inst = {instName, instxmlpath, ""  };
        configFile.addInstance(inst);
        // Every instance file written here gets the fixed relative log path from getLogDir and log
        // level NORMAL.
        String logDir = getLogDir();
        configFile.setLogDirectory(logDir);
        configFile.setLogLevel("NORMAL");
        configFile.writeInitFile();
    }

    protected void setWCIMProperties(int mode) {

        String methodId = "setWCIMProperties";

        Logger.instance().writeEvent("MethodId: " + methodId);

        // Derived settings are stored in the "wcim" Environment; the unpacked old product tree is
        // expected at WorkingDirectory/migrate/unzip/wc.
        Environment env = Environment.getRoot().getEnvironment("wcim");
        String wcUnzipPath = getProperty("WorkingDirectory", true) + "/migrate/unzip/wc";
        env.putProperty("wcim.wcunzip.path", wcUnzipPath);

        // The mode value decides which product file is read for the old and new levels.
        String prodFile= WCIMProductXML.getNewProdFile(mode);
        String oldProdLevel="";
        String oldEdition="";
        String newProdLevel="";
        String newEdition="";
        String hostName="";
        // Clears any product tree cached by ProductXMLFile, so a second call reads the file again
        // instead of reusing old values.
        ProductXMLFile.resetTree();
        // With an empty product file name, all five values stay empty strings and are stored that
        // way.
        if (prodFile.length()!=0  ) {
            oldProdLevel=WCIMProductXML.getProductLevel(prodFile, true);
            oldEdition=WCIMProductXML.getEdition(prodFile, true);
            newProdLevel=WCIMProductXML.getProductLevel(prodFile, false);
            newEdition=WCIMProductXML.getEdition(prodFile, false);
            hostName=WCIMProductXML.getHostName(prodFile);
        }

        env.putProperty("old.edition",  oldEdition);
        env.putProperty("wc.old.product.level",  oldProdLevel);
        env.putProperty("new.edition",  newEdition);
        env.putProperty("wc.new.product.level",  newProdLevel);
        env.putProperty("hostname",  hostName);


        // The EAR path is built from was.path, hostname and instance; see getEarPath.
        String earPath = getEarPath();
        env.putProperty("wc.ear.path",  earPath);
        // Saves the "wcim" settings; they are written last, after every putProperty above.
        WCIMProperties.getWCIMProp().save("wcim","WorkingDirectory","wcim");
    }


    private static void
    migratePropertiesFiles()
    {
        Logger.instance().writeDebug("MethodId: migratePropertiesFiles - entry");

        // The old instance XML drives which files WCIMCheckFile lists.
        String instfile =  WCIMWcInstXML.getOldInstanceXMLPath();
        Logger.instance().writeDebug("MethodId: migratePropertiesFiles - getOldInstanceXMLPath="+instfile);
        // Old files are looked up under migrate/old.ear; newpath ends with a separator so a
        // relative key can be appended directly.
        String oldpath = getProperty("WorkingDirectory") + "/migrate/old.ear";
        String prefix = getProperty("WorkingDirectory") + "/migrate";
        String newpath = getProperty("WorkingDirectory") + "/migrate/migrate.ear/";
        Logger.instance().writeDebug("MethodId: migratePropertiesFiles - oldpath="+oldpath);

        String listfile = getProperty("WorkingDirectory")+ "/logs/" + "mergedFileList.log";

        WCIMCheckFile oldChFile = new WCIMCheckFile(instfile);

        // loadList builds a table that maps a relative path to the full path of the old file;
        // prefix marks the root those relative paths are based on.
        oldChFile.loadList(oldpath, prefix);

        Hashtable ht = oldChFile.getFileListTable();
        // The file list is written to logs/mergedFileList.log before any merging, so the list is
        // logged even if a merge fails.
        oldChFile.write(listfile);

        // Hashtable key order is unspecified, so files are merged in no fixed order; each relative
        // path is merged once.
        Enumeration enumKeys = ht.keys();
        while (enumKeys.hasMoreElements())
        {
            String relPath = (String)enumKeys.nextElement();

            String oldfile = (String)ht.get(relPath);
            // Example: key x/y.properties gives
            // WorkingDirectory/migrate/migrate.ear/x/y.properties as the merge target.
            String newfile = newpath + relPath;

            WCIMMigrateProperties.mergeProperties(oldfile, newfile);
        }
        Logger.instance().writeDebug("MethodId: migratePropertiesFiles - exit");

    }

    private boolean
    createMigratedEar(String antFile)
    {
        String methodId = "createMigratedEar";

        Logger.instance().writeEvent("MethodId: " + methodId + "- executing 'createear' task");

        // Runs only the createear Ant target; its result is the method's result.
        return invokeAnt(antFile, "createear");
    }

   /**
    * Shared static state: stays null until setDbType is called, and modifyOneEJBModule reads it on
    * every non-OS/400 system.
    */
   static private String strDbType   = null;
   public static String getDbType(){return strDbType;}
   /**
    * Returns its argument unchanged, so a call can store and pass on the value in one expression.
    */
   public static String setDbType(String inDbType)
   {
     strDbType=inDbType;
     return inDbType;
   }

    /**
     * Stays null until set; when it is null, modifyOneEJBModule leaves the binding descriptor
     * alone.
     */
    static private String strDatasourceName   = null;
    public static String getDatasourceName(){return strDatasourceName;}
    public static void   setDatasourceName(String inDataSourceName)
    {
       strDatasourceName=inDataSourceName;
    }

    public static void
    modifyEJBModuleDD()
    {
        //first we need to locate all the EJB modules so we can pass them to the actual DD updater.
        String methodId = "modifyEJBModuleDD";
        Logger.instance().writeEvent("MethodId: " + methodId);
        // Works on the unpacked working EAR under WorkingDirectory/migrate/migrate.ear.
        String instanceEarDir = getProperty("WorkingDirectory")+"/migrate/migrate.ear";
        Vector listOfFiles = new Vector();
        // If the directory does not exist, list returns null and no module is changed.
        String[] EJBModuleList = new File(instanceEarDir).list (new FileExtensionFilter(".jar"));
        if (EJBModuleList!=null){
            for (int i = 0; i < EJBModuleList.length; i++) {
                // Only jars whose name ends in Data.jar are edited; e.g. OrderData.jar is included
                // while Order.jar is skipped.
                if (EJBModuleList[i].endsWith("Data.jar"))
                {
                    listOfFiles.add(EJBModuleList[i]);
                }
            }
        }
        //pass the EJBs to the real DD updater
        for ( int i=0; i<listOfFiles.size(); i++){
            // Each selected jar is passed with its full path; modules are handled one at a time in
            // directory listing order.
            modifyOneEJBModule(instanceEarDir+CMUtil.getFileSeparator()+(String)listOfFiles.elementAt(i));
        }
    }


    /**
     * Utility to modify DD files in EJB modules.
     *
     * @param EJBJarFilename Fully qualified path to jar file.
     */
    private static void
    modifyOneEJBModule(String EJBJarFilename)
    {
        Logger.instance().writeInfo("modifyOneEJBModule - "+EJBJarFilename);
        // Both descriptors are copied into tempejb with the same META-INF layout as in the jar, so
        // updateJar can put them back under the same entry names.
        String xmiDDFilename = "META-INF/ibm-ejb-jar-ext.xmi";
        String tempDir = getProperty("WorkingDirectory")+
            "/migrate/tempejb";

        // Builds the tempejb/META-INF path before the PrintWriter opens the output file there.
        CMUtil.createPathToFile( tempDir+CMUtil.getFileSeparator()+xmiDDFilename);

        try{
            CMJarFile EJBJar = new CMJarFile(EJBJarFilename);
            // The jar must contain META-INF/ibm-ejb-jar-ext.xmi; the whole file is copied line by
            // line, and only the isolation line is changed.
            JarEntry xmiDD = (JarEntry)EJBJar.getEntry(xmiDDFilename);
            BufferedReader br = new BufferedReader( new InputStreamReader( EJBJar.getInputStream(xmiDD) ) );
            PrintWriter pw = new PrintWriter( new FileOutputStream(tempDir+CMUtil.getFileSeparator()+xmiDDFilename) );

            String line;

            //isolationLevel="REPEATABLE_READ"
            String nodeSearchString="<isolationLevelAttributes";
            String isolationLevelSearchString="isolationLevel=";
            //if this is an oracle/os400 edition, set the isolationLevel to READ_COMMITTED
            while ( (line=br.readLine()) != null) {
                // The tag and its isolationLevel attribute must be on the same line, because the
                // value is found by searching within that single line.
                if (line.indexOf(nodeSearchString) != -1)
                {
                    // Example: for <isolationLevelAttributes isolationLevel="SERIALIZABLE" ...>,
                    // startindex is the opening quote and endindex is the closing quote; the text
                    // up to and including the opening quote is kept, the value is replaced, and
                    // the text from the closing quote on is kept.
                    int index=line.indexOf(isolationLevelSearchString);
                    int startindex=line.indexOf("\"",index);
                    int endindex=line.indexOf("\"",startindex+1);

                    pw.print(line.substring(0, startindex+1));

                    // OS/400 gets READ_COMMITTED without reading dbType; on other systems dbType
                    // must already be set, Oracle gets READ_COMMITTED, and any other value gets
                    // REPEATABLE_READ.
                    if(CMUtil.isOS400() ||getDbType().equalsIgnoreCase("ORACLE"))
                        pw.print("READ_COMMITTED");
                    else pw.print("REPEATABLE_READ");

                    pw.println(line.substring(endindex));
                }
                else pw.println(line);
            }
            br.close();
            pw.close();

            // The binding descriptor is edited only when a datasource name has been set.
            if(getDatasourceName() != null){
                String xmiBndFilename = "META-INF/ibm-ejb-jar-bnd.xmi";
                //make a DefaultDatasource entry in this file
                JarEntry xmiBnd = (JarEntry)EJBJar.getEntry(xmiBndFilename);
                br = new BufferedReader( new InputStreamReader( EJBJar.getInputStream(xmiBnd) ) );
                pw = new PrintWriter( new FileOutputStream(tempDir+CMUtil.getFileSeparator()+xmiBndFilename) );

                nodeSearchString="<ejbbnd";
                // Example: datasource name WCDS gives jndiName="jdbc/WCDS" in the inserted
                // defaultDatasource line.
                String defaultDS="  <defaultDatasource xmi:id=\"ResourceRefBinding_1\" jndiName=\"jdbc/"+getDatasourceName()+"\"/>";
                while ( (line=br.readLine()) != null) {
                    // The default datasource line is added right after each line that contains
                    // <ejbbnd, and every other line is copied unchanged.
                    if (line.indexOf(nodeSearchString) != -1)
                    {
                        pw.println(line);
                        pw.println(defaultDS);
                    }
                    else pw.println(line);
                }
                br.close();
                pw.close();
            }

            // Writes the edited META-INF files back into the jar and logs the changes to
            // logs/EJBModified.log.
            EJBJar.updateJar(tempDir, "META-INF", getProperty("WorkingDirectory")+"/logs/"+"EJBModified.log");
        }catch(IOException ioe){ioe.printStackTrace();}
        // The temp tree is deleted after success and after an IOException alike, because this call
        // is outside the try.
        CMUtil.deleteDirectory(tempDir);

    }

    private void
    migrateEarDD()
    {
       Logger.instance().writeEvent("MethodId: migrateEarDD - Migrating deployment descriptors");
       boolean bChanged = false;
       String workDir = getProperty("WorkingDirectory");
       String newfile = workDir+"/migrate/migrate.ear/" +
                         "META-INF" + CMUtil.getFileSeparator() + "application.xml";
       String instName = getProperty("instance");

       // The EAR's application.xml is given the name WC_ followed by the instance name.
       WCIMEarDDXML newxml = new WCIMEarDDXML(newfile);
       newxml.setApplicationName("WC_"+instName);
       // The database type comes from the old instance XML and must be stored before
       // modifyEJBModuleDD runs, since the isolation-level choice reads it.
       String dbType = WCIMWcInstXML.getDBMSName(getProperty("WorkingDirectory")+"/migrate/unzip/wc/instances/"+instName + "/xml/" + instName +".xml");
       setDbType(dbType);
       modifyEJBModuleDD();

    }

    private static void
    migrateWarDD()
    {
       Logger.instance().writeEvent("MethodId: migrateWarDD - modifying war deployement descriptors");
       // These four WAR modules must each have WEB-INF/web.xml inside migrate.ear.
       String[] warList = new String[]{"Stores.war","CommerceAccelerator.war", "OrganizationAdministration.war", "SiteAdministration.war"};

       String instname = getProperty("instance");
       // Every web.xml is pointed at the new instance XML and at the current instance name.
       String instXmlPath =  WCIMWcInstXML.getNewInstanceFile();
       for ( int i=0; i<warList.length; i++)
       {
           String warName = warList[i];
           String webxml = getProperty("WorkingDirectory")+"/migrate/migrate.ear/"
                                   +warName+"/WEB-INF/web.xml";
           WCIMWebXML xml = new WCIMWebXML(webxml);
           xml.modifyInitParamValue("configfile", instXmlPath);
           xml.modifyInitParamValue("instancename", instname);
           xml.modifyInitParamValue("com.ibm.ivj.ejb.runtime.instancename", instname);
           // Writes each changed web.xml before the next module is handled.
           xml.print();
       }

    }

    /**
     * edition must not be null; names shorter than three characters are never a match, and e.g.
     * Express matches because its first three letters are Exp, compared without regard to case.
     */
    protected static boolean isExpEdition(String edition){
        if (edition.length()<3)
            return false;
        return edition.substring(0,3).equalsIgnoreCase("Exp");
    }
    protected static boolean isProEdition(String edition){
        if (edition.length()<3)
            return false;
        return edition.substring(0,3).equalsIgnoreCase("Pro");
    }
    /**
     * Needs at least eight characters; e.g. Business Edition matches, and Bus does not.
     */
    protected static boolean isBusinessEdition(String edition){
        if (edition.length()<8)
            return false;

        return edition.substring(0,8).equalsIgnoreCase("Business");
    }
    protected static boolean isSwim(String version){
        return version.equalsIgnoreCase("5.5.0.0");
    }

    protected String[] getInstMigrateXmls(String fromEdition, String fromProd, String toEdition, String toProd){

        Logger.instance().writeEvent("MethodId: getInstMigrateXmls - getting instance.xml migration xmls");
        // Each array lists the instance-XML change files in the order they must be applied;
        // CMMigration gets them in this order after wc.path is prefixed to each.
        final String[] wc511_55pro = new String[]
        {
          "/xml/config/migrate/common/WCSmigrate511_51.xml"    // migrate 511 xml to 51
        , "/xml/config/migrate/common/WCSmigrate51BE_54LA.xml" // migrate 51BE xml to 54LA
        , "/xml/config/migrate/common/WCSmigrate54LA_54.xml"   // migrate 54LA xml to 54
        , "/xml/config/migrate/common/UpdateInstance_FP2.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        };

        final String[] wc511_55be = new String[]
        {
          "/xml/config/migrate/common/WCSmigrate511_51.xml"    // migrate 511 xml to 51
        , "/xml/config/migrate/common/WCSmigrate51BE_54LA.xml" // migrate 51BE xml to 54LA
        , "/xml/config/migrate/common/WCSmigrate54LA_54.xml"   // migrate 54LA xml to 54
        , "/xml/config/migrate/common/UpdateInstance_FP2.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        , "/xml/config/migrate/common/UpdateInstance_55pro_55be.xml"
        };

        final String[] wc51be_55be = new String[]
        {
          "/xml/config/migrate/common/WCSmigrate51BE_54LA.xml" // migrate 51BE xml to 54LA
        , "/xml/config/migrate/common/WCSmigrate54LA_54.xml"   // migrate 54LA xml to 54
        , "/xml/config/migrate/common/UpdateInstance_FP2.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        , "/xml/config/migrate/common/UpdateInstance_55pro_55be.xml"
        };



         // The shorter lists start later in the same fix-pack chain: a source already at FP2 skips
         // FP2, a source at FP3 also skips FP3, and so on.
         final String[] wc54pro_55pro = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_FP2.xml"

        , "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        };
        final String[] wc54pro_55be = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_FP2.xml"

        , "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        , "/xml/config/migrate/common/UpdateInstance_55pro_55be.xml"

        };

        final String[] wc54be_55be = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_FP2.xml"

        , "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54be_55be.xml"
        };

        final String[] wc54pro_fp2_55pro = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
         };

         final String[] wc54_fp2_55be = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        , "/xml/config/migrate/common/UpdateInstance_55pro_55be.xml"
         };


        final String[] wc54pro_fp3_55be = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
         };

         final String[] wc54_fp3_55be = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        , "/xml/config/migrate/common/UpdateInstance_55pro_55be.xml"
         };


        final String[] wc54pro_fp4_55pro = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
         };

         final String[] wc54_fp4_55be = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_54pro_55pro.xml"
        , "/xml/config/migrate/common/UpdateInstance_55pro_55be.xml"
         };

         final String[] wc55pro_55be = new String[]
        {
         "/xml/config/migrate/common/UpdateInstance_55pro_55be.xml"
         };


         final String[] wc54proentry_55exp = new String[]
        {
          "/xml/config/migrate/common/UpdateInstance_FP2.xml"

        , "/xml/config/migrate/common/UpdateInstance_FP3.xml"
        , "/xml/config/migrate/common/UpdateInstance_FP4.xml"
        , "/xml/config/migrate/express/UpdateInstance_54pro_55exp.xml"
        };


        // Stays null when no rule matches, and migrateConfigs treats null as a failed instance
        // migration.
        String[] ret=null;
        // wc 54pro to 55exp
        if(isProEdition(fromEdition)  && fromProd.equalsIgnoreCase("5.4.0.0") && isExpEdition(toEdition) && isSwim(toProd)){
            ret=wc54proentry_55exp;
        }else
            // wc 55pro to 55be
            if(isProEdition(fromEdition) && isSwim(fromProd) && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc55pro_55be;
        }else
            // wc 54 fp5 to 55be
            if( fromProd.equalsIgnoreCase("5.4.0.5") &&  isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54_fp4_55be;
        }else
            // wc 54 fp4 to 55be
            if( fromProd.equalsIgnoreCase("5.4.0.4") &&  isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54_fp4_55be;
        }else
            // wc 54 fp4 pro to 55pro
            if( isProEdition(fromEdition) && fromProd.equalsIgnoreCase("5.4.0.4") &&isProEdition(toEdition) && isSwim(toProd)){
                ret=wc54pro_fp4_55pro;
        }else
            // wc 54 fp3 to 55be
            if(fromProd.equalsIgnoreCase("5.4.0.3")  && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54_fp3_55be;
        }else
            // wc 54 fp3 pro to 55pro
            if(isProEdition(fromEdition) && fromProd.equalsIgnoreCase("5.4.0.3")  && isProEdition(toEdition) && isSwim(toProd)){
                ret=wc54pro_fp3_55be;
        }else
            // wc 54 fp2 to 55be
            if(fromProd.equalsIgnoreCase("5.4.0.2") && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54_fp2_55be;
        }else
            // wc 54 fp2 pro to 55pro
            if(isProEdition(fromEdition) && fromProd.equalsIgnoreCase("5.4.0.2") && isProEdition(toEdition) && isSwim(toProd)){
                ret=wc54pro_fp2_55pro;
        }else
            // wc 54 pro to 55be
            if(fromProd.equalsIgnoreCase("5.4.0.0") && isProEdition(fromEdition) && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54pro_55be;
        }else
            // wc 54 be to 55be
            if(fromProd.equalsIgnoreCase("5.4.0.0") && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54be_55be;
        }else
            // wc 54 fp1 pro to 55be
            if(fromProd.equalsIgnoreCase("5.4.0.1") && isProEdition(fromEdition)  && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54pro_55be;
        }else
            // wc 54 fp1 be to 55be
            if(fromProd.equalsIgnoreCase("5.4.0.1") && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc54be_55be;
        }else
            // wc 54pro to 55pro
            if(isProEdition(fromEdition)  && fromProd.equalsIgnoreCase("5.4.0.0") && isProEdition(toEdition) && isSwim(toProd)){
                ret=wc54pro_55pro;
        }else
            // wc 51be to 55be
            if(isBusinessEdition(fromEdition) && fromProd.equalsIgnoreCase("5.1.0.0") && isBusinessEdition(toEdition) && isSwim(toProd)){
                ret=wc51be_55be;
        }
        else if((fromProd.equalsIgnoreCase("5.1.0.1.0")||fromProd.equalsIgnoreCase("5.1.1.0")||fromProd.equalsIgnoreCase("5.1.1.1")||fromProd.equalsIgnoreCase("5.1.1.2"))
                && isBusinessEdition(toEdition) && isSwim(toProd))
        {
            ret = wc511_55be;
        }
        else if((fromProd.equalsIgnoreCase("5.1.0.1.0")||fromProd.equalsIgnoreCase("5.1.1.0")||fromProd.equalsIgnoreCase("5.1.1.1")||fromProd.equalsIgnoreCase("5.1.1.2"))
                && isProEdition(toEdition) && isSwim(toProd))
        {
            ret = wc511_55pro;
        }
        else if((fromProd.equalsIgnoreCase("5.1.0.0")||fromProd.equalsIgnoreCase("5.1.0.0")||fromProd.equalsIgnoreCase("5.1.0.0")||fromProd.equalsIgnoreCase("5.1.0.0"))
                && isProEdition(toEdition) && isSwim(toProd))
        {
            ret = wc511_55pro;
        }
        else
            {
                Logger.instance().writeDebug("The migration path specified is not supported");
                System.out.println("The migration path specified is not supported");
            }

        return ret;

    }



    public boolean
    migrateConfigs(int mode)
    {
        boolean bSuccess = true;
        String wcPath = getProperty("wc.path");
        String wcUserPath = getProperty("wc.user.path");

        String instanceName = getProperty("instance");
        Logger.instance().writeEvent("MethodId: migrateConfigs - migrating " + instanceName + ".xml");

        // The source instance XML is the copy unpacked from the old system; the target is written
        // into the new user tree, and both use instance/xml/instance.xml.
        String oldInstanceXMLLocation = getProperty("WorkingDirectory") +
                    "/migrate/unzip/wc/instances/" +
                    instanceName +
                    "/xml/" +
                    instanceName +
                    ".xml";

        migratedInstanceXMLLocation = wcUserPath + "/instances/" +
                    instanceName +
                    "/xml/" +
                    instanceName +
                    ".xml";

        String logFileLocation = getProperty("WorkingDirectory") +
                        "/logs/" +
                        "instanceXmlMigration.log";

        // These four values are the ones setWCIMProperties stored under the same names.
        String migrateFromProdLevel = getProperty("wc.old.product.level");
        String migrateFromEdition =  getProperty("old.edition");

        String migrateToProdLevel = getProperty("wc.new.product.level");
        String migrateToEdition = getProperty("new.edition");

        Logger.instance().writeDebug("oldInstanceXMLLocation:"+oldInstanceXMLLocation);
        Logger.instance().writeDebug("migratedInstanceXMLLocation:"+migratedInstanceXMLLocation);
        // One CMMigration object does the instance XML step and the web server step, and it is
        // also passed to the platform hook.
        CMMigration instMigrate = new CMMigration(oldInstanceXMLLocation,
                                          migratedInstanceXMLLocation,
                                          logFileLocation);
        String strFromWASInstance = getProperty("fromWasInstance");
        String strToWASInstance = getProperty("toWasInstance");

        // Each WAS instance override is set only when its property has a value.
        if(strToWASInstance != null){
            instMigrate.setToWASInstance(strToWASInstance);
        }
        if( strFromWASInstance != null){
            instMigrate.setFromWASInstance(strFromWASInstance);
        }
        instMigrate.setHostname(getProperty ("hostname"));

        Vector vChangeFiles = new Vector();

        Logger.instance().writeDebug("migrateFromEdition:"+migrateFromEdition);
        Logger.instance().writeDebug("migrateProdLevel:"+migrateFromProdLevel);
        Logger.instance().writeDebug("migrateToEdition:"+migrateToEdition);
        Logger.instance().writeDebug("migrateToProdLevel:"+migrateToProdLevel);
        String[] instMigrateXmls= getInstMigrateXmls(migrateFromEdition, migrateFromProdLevel, migrateToEdition, migrateToProdLevel);
        // When no migration path matches, instance.xml migration is skipped and reported as
        // failed, and bSuccess is set to false. The web server and platform steps still run.
        if (instMigrateXmls != null){
            for (int i=0; i<instMigrateXmls.length; i++){
               // Each relative change-file path is prefixed with the install path, e.g. wc.path
               // /opt/wc gives /opt/wc/xml/config/migrate/common/UpdateInstance_FP2.xml.
               vChangeFiles.add( wcPath + instMigrateXmls[i]);

               Logger.instance().writeDebug((String)vChangeFiles.get(i));
            }

            // All change files are applied in one call, in list order.
            bSuccess &= instMigrate.migrateInstanceXML(vChangeFiles);
            if (!bSuccess) {
               System.out.println("Instance xml file migration has failed");
               Logger.instance().writeDebug("Instance xml file migration has failed");
            }
        }else {
            bSuccess = false;
            System.out.println("Instance xml file migration has failed");
            Logger.instance().writeDebug("Instance xml file migration has failed");
        }
        // With &= the web server migration runs even after the instance XML step has failed.
        bSuccess &= instMigrate.migrateWebServer();
        if (!bSuccess) {
           System.out.println("WebServer configuration file migration has failed");
           Logger.instance().writeDebug("WebServer configuration file migration has failed");
        }
        // The platform hook returns true in this class, so it changes the result only in a
        // subclass that overrides it.
        bSuccess &= performPlatformConfigsTasks(instMigrate);

        return bSuccess;
    }


    public boolean
    deployInstance(String inst)
    {
        String methodId = "deployInstance";

        Logger.instance().writeEvent("MethodId: " + methodId);

        // In this class the method only logs and reports failure.
        return false;

    }

    public void
    logRemainingSteps()
    {

    }

    public boolean
    migrateInstance(String antFile, int mode)
    {


        String methodId = "migrateInstance";

        Logger.instance().writeEvent("MethodId: " + methodId);

        // Every step result is combined with &=, which always evaluates the right-hand call, so a
        // failure is recorded without skipping later steps.
        boolean bSuccess = true;

        // Bit value 4 of mode picks the branch: e.g. mode 5 (5 & 4 = 4) takes this one, and mode 3
        // (3 & 4 = 0) takes the else branch.
        if ( (mode & 4 ) != 0) {
            setWCIMProperties(mode);
            bSuccess &= invokeAnt(antFile, "migratejsp");
            // Puts the migrationFrom section of product.xml right before the properties are read
            // again.
            updateInstanceXML();

            setWCIMProperties(mode); //again, in case any vars generated from the above task
            String instName = getProperty("instance");
            // The datasource name is read from the old instance XML and stored before
            // copyAndModifyEAR, which passes getDatasourceName to the EnterpriseApp.
            String dataSourceName = WCIMWcInstXML.getDataSourceName(getProperty("WorkingDirectory")+"/migrate/unzip/wc/instances/"+instName + "/xml/" + instName +".xml");
             Logger.instance().writeEvent("MethodId: datasource name = "+dataSourceName);
            setDatasourceName(dataSourceName);

            copyAndModifyEAR();
            //now copy the working version of the ear to the swim EAR!!
            bSuccess &= invokeAnt(antFile, "copytoswimear");

            // The instance XML migration must finish before the wcs_instances file is rewritten to
            // point at the migrated XML.
            bSuccess &= migrateConfigs(mode);
            migrateWcsInstanceFile();
            // Properties merging runs only in this branch, after the EAR has been copied into
            // migrate.ear.
            migratePropertiesFiles();

            // The EAR is built after all edits to the working copy are done; postmigrationcopy
            // then runs after it.
            bSuccess &= createMigratedEar(antFile);
            bSuccess &= invokeAnt(antFile, "postmigrationcopy");  //copy data files from old instance to new instance
            // The version string is passed to the WCIMConfigWAS constructor; this branch uses 54
            // and the else branch uses 51.
            WCIMConfigWAS configWas = getWCIMConfigWAS("54");
            bSuccess &= configWas.configWAS();
        }
        else {
            setWCIMProperties(mode);
            bSuccess &= invokeAnt(antFile, "migratejsp");
            updateInstanceXML();
            setWCIMProperties(mode); //again, in case any vars generated from the above task
            String instName = getProperty("instance");
            String dataSourceName = WCIMWcInstXML.getDataSourceName(getProperty("WorkingDirectory")+"/migrate/unzip/wc/instances/"+instName + "/xml/" + instName +".xml");
            Logger.instance().writeEvent("MethodId: datasource name = "+dataSourceName);
            setDatasourceName(dataSourceName);
            copyAndModifyEAR();
            //now copy the working version of the ear to the swim EAR!!
            bSuccess &= invokeAnt(antFile, "copytoswimear");
            instName = getProperty("instance");
            // This branch runs updateInstanceXML a second time, after the working EAR has been
            // copied.
            updateInstanceXML();

            bSuccess &= migrateConfigs(mode);
            migrateWcsInstanceFile();
            bSuccess &= createMigratedEar(antFile);
            bSuccess &= invokeAnt(antFile, "postmigrationcopy");  //copy data files from old instance to new instance
          WCIMConfigWAS configWas = getWCIMConfigWAS("51");
            bSuccess &= configWas.configWAS();
        }
        // The platform post-migration hook runs after either branch; in this class it always
        // returns true.
        bSuccess &= performPlatformPostMigrateTasks();

        return bSuccess;
    }

    private void
    copyAndModifyEAR()
    {
        //first let's set all the vars we need
        String InstallPath = getProperty("wc.path");
        // The source EAR is wc.ear in the install directory; the copy goes to
        // WorkingDirectory/migrate/migrate.ear.
        String earDir =  InstallPath+
            System.getProperty("file.separator")+"wc.ear";
        String instanceEarDir = getProperty("WorkingDirectory")+
            System.getProperty("file.separator")+
            "migrate"+
            System.getProperty("file.separator")+
            "migrate.ear";

        String logFilename =   getProperty("WorkingDirectory")+
            System.getProperty("file.separator")+
            "logs"+
            System.getProperty("file.separator")+
            "EntApp.log";

        // This is null unless migrateInstance stored a name first.
        String DataSource = getDatasourceName();

        String InstanceName =getProperty("instance");
        Logger.instance().writeEvent("MethodId: copyAndModifyEAR");

        //cMUtil is used by all the Enterprise App classes to find out which OS we are running on
        CMUtil.setOSName(                  System.getProperty("os.name"));
        // These CMUtil settings are made before the EnterpriseApp is created, so its copy and
        // descriptor methods see the current system's separators and user.
        CMUtil.setPathSeparator(           System.getProperty("path.separator"));
        CMUtil.setFileSeparator(           System.getProperty("file.separator"));
        CMUtil.setLineSeparator(           System.getProperty("line.separator"));
        CMUtil.setCurrentUser(             System.getProperty("user.name"));

        EnterpriseApp app = new EnterpriseApp(InstallPath, earDir, instanceEarDir, logFilename);
        app.setDatasourceName(DataSource);
        app.setInstanceName(InstanceName);

        // The EAR directory is copied first; the EJB, database and descriptor steps below work on
        // that copy.
        app.copyEarDir();

        //now copy all the ejbs in
        if ("oracle".equalsIgnoreCase(getProperty("-dbtype"))){
            // Reached only when the -dbtype property equals oracle ignoring case; any other value,
            // or no value, takes the DB2 branch.
            Logger.instance().writeEvent("MethodId: copying oracle ejbs");

            app.copyEJBs("Oracle");
            app.copyDBConnect("Oracle");
            app.setDbType("Oracle");
        }
        else {
            Logger.instance().writeEvent("MethodId: copying db2 ejbs");

            app.copyEJBs("DB2");
            app.copyDBConnect("DB2");
            app.setDbType("DB2");
        }

        // The cache spec file is copied before the descriptors are edited.
        app.copyCacheSpecXML();

        //now update the ear deployment descriptor and the war deployment descriptors
        app.modifyEJBModuleDD();
        // These substitutions cover the web module init parameters and the four virtual host
        // names, which are set to the fixed VH_demo values.
        Hashtable subList = new Hashtable();
        String instXmlPath =  WCIMWcInstXML.getNewInstanceFile();
        subList.put("configfile", instXmlPath);
        subList.put("instancename", InstanceName);
        subList.put("com.ibm.ivj.ejb.runtime.instancename", InstanceName);
        subList.put( EnterpriseApp.STORES_VH , "VH_demo");
        subList.put( EnterpriseApp. TOOLS_VH , "VH_demo_Tools");
        subList.put( EnterpriseApp. ADMIN_VH , "VH_demo_Admin");
        subList.put(EnterpriseApp.ORGADMIN_VH, "VH_demo_OrgAdmin");
        app.modifyWebModuleDD(subList, InstanceName);
        // The EAR gets the same WC_ plus instance name that getEarPath uses.
        app.setApplicationName("WC_"+InstanceName);

    }

    protected static String
    getLogDir()
    {
        // The path is relative; it is written into the wcs_instances file as is.
        return "../instances/WCSconfig.log";
    }

    protected String
    getEarPath()
    {

        // Example: was.path /was, resolved hostname h and instance demo give
        // /was/installedApps/h/WC_demo.ear.
        return getProperty("was.path") + "/installedApps/"
                 + getProperty("hostname", true) + "/" + "WC_" + getProperty("instance") + ".ear";
    }

    protected boolean
    performPlatformConfigsTasks(CMMigration instMigrate)
    {
        // Returns true in this class; a platform subclass loaded by getWCIMMigrate may override it
        // to add configuration steps.
        return true;
    }

    protected boolean
    performPlatformPostMigrateTasks()
    {
        // Returns true in this class, so migrateInstance's result depends only on the earlier
        // steps unless a subclass overrides this.
        return true;
    }

      /**
       * Holds the String class once it is looked up; the constructor lookup in getWCIMConfigWAS
       * reuses it.
       */
      static Class stringClass;

    public WCIMConfigWAS
    getWCIMConfigWAS(String strVersion)
    {
        Class wcimClass = null;
        try {
            // As in getWCIMMigrate, a class named WCIMSys plus the OS name plus ConfigWAS is tried
            // first, with WCIMConfigWAS as the fallback.
            wcimClass = Class.forName("com.ibm.commerce.migration.wcim.WCIMSys"+CMUtil.getOSName()+"ConfigWAS");
        }
        catch(ClassNotFoundException cne) {
            try {
                wcimClass = Class.forName("com.ibm.commerce.migration.wcim.WCIMConfigWAS");
            } catch (ClassNotFoundException cnfe) {cnfe.printStackTrace();}
        }

        try {
            Class cs[] = new Class[1] ;
            // The cached value is used when present; otherwise String is loaded once, and failing
            // to load it becomes a NoClassDefFoundError.
            Class c = stringClass;
            if (c == null)
        {
                try
            {
                    c = Class.forName("java.lang.String");
                }
                catch (ClassNotFoundException classnotfoundexception)
            {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
                stringClass = c;
            }

            cs[0] = c;


            Class[]       argsClass = cs;
            // The chosen class needs a public constructor that takes one String, and it receives
            // the version text, e.g. 54.
            Constructor myConstructor = wcimClass.getConstructor(argsClass);
            Object[] args = {strVersion};
            configWAS = (WCIMConfigWAS)myConstructor.newInstance(args);
          }
        catch(Exception e)
        {
            // An exception here is only printed, and the field keeps its earlier value.
            e.printStackTrace();
        }

        // Returns the field, not a local value, so a failed construction returns whatever an
        // earlier call stored, or null.
        return configWAS;
     }
}
