package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * The installation/configuration component for WAS instance.  This class extends from WAS class and holds
 * the OS400 specific routines of the WAS component.
 */
public class SysOS400WAS extends WAS
{
    public String classID = "com.ibm.commerce.config.components.SysOS400WAS";
    public String methodID;
    public static final String SUBDIR_BIN = "bin";
    public static final String SUBDIR_LOGS = "logs";
    public static final String WAS_LOG = "WASConfig.log";
    public static final String GEN_PLUGIN_CFG_FILE = "GenPluginCfg";


    /**
     * Constructor for SysOS400WAS
     * @param   strArgument  the resource key entry
     * @param   instTree  the instance tree
     * @param   conn  the RMI connection
     * @param   dlg  the error dialog
     */
    public SysOS400WAS(String strArgument, CMTreeNode instTree, CMRMIConnection conn, CMDialog dlg)
    {
        super(strArgument, instTree, conn, dlg);
        // The OS/400 cache library replaces whatever the parent constructor set; it has to follow
        // super() so the parent's value does not override it.
        CACHE_LIB = "QWEBCOMM/QYWCCACHE";
    }

    /**
     * Constructor for SysOS400WAS
     * @param   instTree  the instance tree
     * @param   migrate  the migration object
     */
    public SysOS400WAS(CMTreeNode instTree, CMMigration migrate)
    {
        super(instTree, migrate);
        // Same override for the migration path, so both construction routes use this library.
        CACHE_LIB = "QWEBCOMM/QYWCCACHE";
    }


    /**
     * exports the instance info to an XML file.  This is used for migration tool
     * @param strExportXMLFile    The export XML file name
     * @param strAdminNodeName    The node name to connect
     * @param strWASPortNum    The WAS port number
     * @param bPartial  The export partial flag
     * @param strPartialFile  The partial export file
     */
    public boolean exportTreeToXML(String strExportXMLFile, String strAdminNodeName, String strWASPortNum, boolean bPartial,
                                   String strPartialFile)
    {
        String cmd;
        methodID = "exportTreeToXML";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        JNIAccess.GetWebspherePath();

        // Step1 - back up the previously created XML file, or create its path
        File f = new File(strExportXMLFile);
        if (f.exists() && f.isFile())
            CMUtil.backupFile(strExportXMLFile);
        else
            CMUtil.createPathToFile(strExportXMLFile);
        
        // Step2 - create the new migration log file
        String strLogFile = strExportXMLFile.substring(0, (strExportXMLFile.lastIndexOf(".")+1));
        strLogFile = strLogFile + "log";
        CMUtil.backupFile(strLogFile);

        // Step3 - set the log file ASCII
        String crtASCIIfile = "STRQSH CMD('touch -C819 "+qshArg(strLogFile)+"')";
        CMUtil.run400Cmd(crtASCIIfile);
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Step4 - Run XMLConfig -export function.
        if (bPartial)
        {
            // Both branches differ only by -partial; the admin node name also serves as the name
            // service host. The XMLConfig result is not checked, so the method always returns
            // true.
            cmd = "STRQSH CMD('/Qibm/ProdData/WebASAdv4/bin/XMLConfig -export "+
                qshArg(strExportXMLFile)+" -adminNodeName "+qshArg(strAdminNodeName)+" -nameServiceHost "+
                qshArg(strAdminNodeName)+" -nameServicePort "+qshArg(strWASPortNum)+" -partial "+ qshArg(strPartialFile)+" >> "+qshArg(strLogFile)+" 2<&1')";
        }
        else
        {
            cmd = "STRQSH CMD('/Qibm/ProdData/WebASAdv4/bin/XMLConfig -export "+
            qshArg(strExportXMLFile)+" -adminNodeName "+qshArg(strAdminNodeName)+" -nameServiceHost "+
            qshArg(strAdminNodeName)+" -nameServicePort "+qshArg(strWASPortNum)+" >> "+qshArg(strLogFile)+" 2<&1')";
        }

        CMUtil.run400Cmd(cmd);
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return true;

    }


    /**
     * This is the method to run the XMLConfig
     *
     * @param strInstancePath   The instance path to be configured
     * @param strXMLFile    The XML file
     * @param strNodeName    The node name
     * @param strPort    The port number
     */
    public boolean runXMLConfig(String strInstancePath, String strXMLFile, String strNodeName, String strPort, boolean bPartial,
                                String strPartial, String strSubstitution, boolean bGeneratePluginCFG)
    {

        String WebspherePath, CmdFile, strLogFile, crtASCIIfile, cmd;
        methodID = "runXMLConfig";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Step0 - use Native call to GetWebspherePath
        WebspherePath = JNIAccess.GetWebspherePath();

        // Step1 - determine the log file
        strLogFile = strInstancePath + SUBDIR_LOGS + CMUtil.getFileSeparator() + WAS_LOG;

        // Step2 - set the log file ASCII
        crtASCIIfile = "STRQSH CMD('touch -C819 "+qshArg(strLogFile)+"')";
        CMUtil.run400Cmd(crtASCIIfile);

        // Step3 - Run XMLConfig function, preferring myXMLConfig when present.
        CmdFile = null;
        // The existence check uses the path returned by GetWebspherePath, but the command run is a
        // fixed path under /Qibm/ProdData/WebASAdv4; both must name the same directory for the
        // check to pick the right script.
        File fCheckPath = new File(WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + "myXMLConfig");
        if (fCheckPath.exists())
            CmdFile = "/Qibm/ProdData/WebASAdv4/bin/myXMLConfig";
        else
            CmdFile = "/Qibm/ProdData/WebASAdv4/bin/XMLConfig";

        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append(CmdFile);
        strBuffer.append(new StringBuffer(" -import ").append(qshArg(strXMLFile)).toString());
        if (bGeneratePluginCFG)
        {
            // -instance is passed only when plugin configuration is generated, and the admin
            // server name comes from the instance tree, not from the arguments.
            CMTreeNode WebsphereNodeA = instanceTree.findSubTree("Websphere");
            // If the Websphere subtree or its AdminServer attribute is absent, a null ends up
            // quoted as the word null in the -instance option.
            String AdminServer = (String)((WebsphereNodeA.getAttrs()).get("AdminServer"));
            strBuffer.append(new StringBuffer(" -instance ").append(qshArg(AdminServer)).toString());
        }
        strBuffer.append(new StringBuffer(" -adminNodeName ").append(qshArg(strNodeName)).toString());
        strBuffer.append(new StringBuffer(" -nameServiceHost ").append(qshArg(strNodeName)).toString());
        strBuffer.append(new StringBuffer(" -nameServicePort ").append(qshArg(strPort)).toString());
        strBuffer.append(" -traceString com.ibm.websphere.XMLConfig.*=all=enabled");
        if (bPartial)
            strBuffer.append(new StringBuffer(" -partial ").append(qshArg(strPartial)).toString());
        if (bGeneratePluginCFG)
            strBuffer.append(" -generatePluginCfg true");
        if (strSubstitution != null)
            strBuffer.append(new StringBuffer(" -substitute ").append(qshArg(strSubstitution)).toString());

        // The ">> " carries its own leading space because the last appended option does not end
        // with one. The log is appended to, not replaced, so repeated runs accumulate in
        // WASConfig.log.
        cmd = new StringBuffer("STRQSH CMD('").append(strBuffer.toString()).append(">> ").append(qshArg(strLogFile)).append(" 2<&1')").toString();
        CMUtil.run400Cmd(cmd);
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return true;
    }


    /**
     * This is the method to create the myXMLConfig from the XMLConfig
     *
     * @param strAllPath    The string containing the class paths
     */
    public boolean updateXMLConfig(String strAllPath)
    {
        methodID = "updateXMLConfig";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        String strWebspherePath = JNIAccess.GetWebspherePath();

        String strOldFile = strWebspherePath + CMUtil.getFileSeparator() +"bin" + CMUtil.getFileSeparator()+"XMLConfig";
        String strNewFile = strWebspherePath + CMUtil.getFileSeparator() +"bin" + CMUtil.getFileSeparator()+"myXMLConfig";

        StringBuffer  strBuffer = null;

        File fOld = new File(strOldFile);
        File fNew = new File(strNewFile);

        try
        {
            if (fOld.exists() && fOld.canRead() && fOld.isFile())
            {
                // An existing myXMLConfig is never rewritten, so a later call with a different
                // class path has no effect until that file is removed. The method still returns
                // true in that case.
                if (!fNew.exists() && !fNew.isFile())
                {
                    CMUtil.createPathToFile(strNewFile);
                    BufferedReader br = new BufferedReader(new FileReader(fOld));
                    BufferedWriter bw = new BufferedWriter(new FileWriter(fNew));
                    strBuffer = new StringBuffer();
                    String strTemp;

                    while ((strTemp = br.readLine()) != null)
                    {
                        // The class path lines go before the first line containing CLIENTSAS=, and
                        // again before every later such line. An empty strAllPath writes only the
                        // blank line.
                        if (strTemp.indexOf("CLIENTSAS=") != -1)
                        {
                            // insert CLASSPATH in front of it
                            StringTokenizer strToken = new StringTokenizer(strAllPath, CMUtil.getPathSeparator());
                           while(strToken.hasMoreTokens())
                           {
                               String classPathEntry = strToken.nextToken();
                               // Each entry is shell-quoted on its own so entries with spaces or
                               // quotes stay one word when the script is sourced. The separator is
                               // written bare, outside the quotes.
                               bw.write(new StringBuffer("CLASSPATH=$CLASSPATH").append(CMUtil.getPathSeparator()).append(shellQuote(classPathEntry)).toString());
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

            }
            else
            {
                // A missing, unreadable or non-file XMLConfig makes the method fail, and
                // myXMLConfig is not created.
                return false;
            }
        }
        catch (FileNotFoundException e)
        {
            out("_EXCEPTION", classID, methodID, null, e);
            return false;
        }
        catch (IOException ioe)
        {
            out("_EXCEPTION", classID, methodID, null, ioe);
            return false;
        }

        return true;

    }

   /**
    * This is to copy the wcwebeditor directory into the instance xml directory
    */
    public boolean copy400WC(String InstanceName)
    {
        methodID = "copy400WC";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Step1 - locate the wcwebeditor directory
        String WC400 = "STRQSH CMD('cp -R " + qshArg(JNIAccess.GetInstallDir() + "/xml/wcwebeditor")
         + " " + qshArg(getInstancePath()+ "/xml") + "')";

        CMUtil.run400Cmd(WC400);
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return true;
    }

   /**
    * This is to copy wc.ear to the instance ear directory
    */
    public boolean copy400EarDir(String instanceEarDir, String username, String password)
    {
        methodID = "copy400EarDir";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Step1 - locate the wc.ear directory
        String EAR400 = "STRQSH CMD('cp -R " + qshArg(JNIAccess.GetInstallDir() + "/wc.ear")
         + " " + qshArg(instanceEarDir) + "')";

        // The copy runs with the given user as owner, so the copied ear belongs to that profile.
        CMUtil.run400CmdWithOwner(EAR400, username, password);
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return true;
    }


    /**
     * This is the method to run the GeneratePlugin configuration utility from the WebSphere bin directory
     *
     * @param strInstancePath    instance path
     */
    public boolean runGenPluginCfg(String strInstancePath)
    {
        methodID = "runGenPluginCfg";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Store informational parms
        CMTreeNode WebsphereNodeA = instanceTree.findSubTree("Websphere");
        String AdminServer = (String)((WebsphereNodeA.getAttrs()).get("AdminServer"));

        // Determine WebspherePath
        String WebspherePath = JNIAccess.GetWebspherePath();

        // Set the log file ASCII
        String strLogFile = strInstancePath + SUBDIR_LOGS + CMUtil.getFileSeparator() + GEN_PLUGIN_CFG_FILE+".log";
        CMUtil.createPathToFile(strLogFile);
        // This touch uses QSH and "-C 819" where the other methods use STRQSH and -C819.
        String strSetCCSID = "QSH CMD('touch -C 819 "+qshArg(strLogFile)+"')";
        CMUtil.run400Cmd(strSetCCSID);

        // Construct command - The instance name is required for AS/400 environments
        String strCmd = "QSH CMD('";
        // Unlike XMLConfig, GenPluginCfg is run through the path returned by GetWebspherePath
        // rather than a fixed one.
        strCmd += WebspherePath + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + GEN_PLUGIN_CFG_FILE;
        // -instance is skipped only for an empty name; a null AdminServer throws a
        // NullPointerException here.
        if (AdminServer.length() != 0)
            strCmd += (" -instance "+ qshArg(AdminServer));
        strCmd += (" >> "+qshArg(strLogFile)+" 2>&1");
        strCmd += "')";

        // Execute strCmd
        CMUtil.run400Cmd(strCmd);

        return true;

    }

    /**
     * This is to update the JDBC driver 
     *
     * @param bUpdateDriverType    boolean value to update driver type
     * @param bUpdateDriverLocation  boolean value to update driver location
     * @param oldJDBCLocation oldJDBCLocation
     */
	public boolean update400JDBCDriver(boolean bUpdateDriverType, boolean bUpdateDriverLocation, String oldJDBCLocation) 
	{
        methodID = "update400JDBCDriver";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        
        CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
        String InstanceName = (String)((instanceNode.getAttrs()).get("InstanceName"));

        // The admin client is a static shared by all WAS objects, so only the first caller creates
        // it and opens its session on its own instance name. Later callers reuse that session,
        // even for another instance.
        if (WAS.was5AdminClient == null)
        {
        	WAS.was5AdminClient = new WAS5AdminClient(instanceTree, cmLoader);
        	WAS.was5AdminClient.initLog();
        	WAS.was5AdminClient.createSession(InstanceName);
        }
        
        boolean bSuccess = false;
        // When only the driver type is requested, neither update runs and the result stays false.
        // The session is still saved and the temp workspace deleted.
        if(bUpdateDriverType && bUpdateDriverLocation)
        {
        	bSuccess = WAS.was5AdminClient.update400JDBCDriverType(oldJDBCLocation);
        }
        else if(bUpdateDriverLocation)
        {
        	bSuccess = WAS.was5AdminClient.update400JDBCLocation(oldJDBCLocation);
        }
        
        // Saving and closing happen whatever the update result, so a partial change is still
        // saved.
        WAS.was5AdminClient.saveSession();
        WAS.was5AdminClient.closeLog();
        
        // Delete the temp workspace after update the JDBC
        WAS.was5AdminClient.deleteTempWorkspace(InstanceName);
        
        return bSuccess;
	}

    /**
     * Quotes a value as a single shell word.
     */
    private static String shellQuote(String value)
    {
        // String.valueOf turns a null value into the four letters null, so a missing argument is
        // quoted as that word rather than throwing.
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer("'");
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // A single quote cannot appear inside a single-quoted shell word, so it closes the
            // word, emits an escaped quote and reopens: ' becomes '\''.
            if (c == '\'')
                sb.append("'\\''");
            else
                sb.append(c);
        }
        return sb.append('\'').toString();
    }

    /**
     * Quotes a value as a single shell word placed inside a quoted CL CMD parameter.
     */
    private static String qshArg(String value)
    {
        // Two quoting layers: the value is first made one shell word, then every single quote is
        // doubled so it survives inside the CL CMD('...') string. Example: O'Neil becomes
        // 'O'\''Neil' for the shell, then ''O''\''''Neil'' for CL. Reversing the order would
        // double quotes the shell never sees.
        String quoted = shellQuote(value);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < quoted.length(); i++)
        {
            char c = quoted.charAt(i);
            if (c == '\'')
                sb.append("''");
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
