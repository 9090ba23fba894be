package com.ibm.commerce.payments.configurator.webserver.iseries;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.IFSTextFileInputStream;
import com.ibm.as400.access.IFSTextFileOutputStream;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.commerce.payments.configurator.IPMInstance;
import com.ibm.commerce.payments.configurator.NameBuilder;
import com.ibm.commerce.payments.configurator.Trace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/////////////////////////////////////////////////
// The SysOS400CHFUI class handles the creating, deleting and updating of the
// web server. It also handles the editing of the httpd.conf file.
/////////////////////////////////////////////////
public class SysOS400CHFUI
{

    static String copyright()
    {
        return "(c) Copyright Example Vendor 2003";
    }

    private static String instance    = null;
    private static String listenPort  = null;
    private static String sslListenPort = null;
    private static String sslEnable     = null;
    private static String wasPlugCfg    = null;
    private static String docroot     = null;
    private static String sampleCheckout = null;
    private static String instanceRoot  = null;
    private static String configRoot   = null;
    private static String sysStorePwd = null;
    private static String caPwd = null;
    private static String hostName = null;
    private static String ipHost = null;
    private static boolean remote = false;
    private static boolean update = false;

    private static AS400 system = null;

    // Directory constants to follow

    private static final String IRD    = "/www/";
    private static final String CRP   = "/conf/";
    private static final String LOG   = "/logs/";
    private static final String WAS_PLUGIN_FILE = "config/cells/plugin-cfg.xml";
    private static final String WS_CONFIG_FILE = "httpd.conf";
    private static final String TEMPLATE_DIR = "/qibm/proddata/commercepayments/v55/templates";
           
    
    //length in bytes of the padded path fields
    private static final int NUMBER = 512;
    private static final String DELIMITER = "$"; // used by StringTokenizer to separate string

    // keys to be used to find corresponding variables in configuration file
    private static final String WAS_PLUGIN_CONFIG	= "WEBSPHERE_PLUGIN_CONFIG"; 
    private static final String HOST_NAME = "HOST_NAME";
    private static final String IP_HOST_ADDR = "IP_HOST_ADDR"; 
    private static final String HTTP_INSTANCE_NAME = "HTTP_INSTANCE_NAME"; 
    private static final String LISTEN_PORT = "LISTEN_PORT"; 
    private static final String SSL_LISTEN_PORT = "SSL_LISTEN_PORT"; 
    private static final String SSL_ENABLE = "SSL_ENABLE";
    private static final String DOCUMENT_ROOT = "DOCUMENT_ROOT"; 
    private static final String SAMPLE_CHECK_OUT = "SAMPLE_CHECK_OUT";
    
    static final String FS = File.separator;

    static final String LS = 
        System.getProperty("line.separator");

	//////////////////////////////////////////////////////////////////////
	// SysOS400CHFUI.createApacheServer() method
	//  This method is used to create the http server instance.
    // The method returns a true value if successful and false if there
    // is an error.
	//////////////////////////////////////////////////////////////////////
    
    public static boolean createApacheServer(String instanceName,
                                             String instanceRootPath,
                                             String configPath)
    throws CreateHttpException, PcmlException
    {
        Trace.entry("SysOS400CHFUI",
                    "createApacheServer(" + instanceName + ")",
                    Trace.MIDDLE);

        boolean rc = false;
        
        //Check for the same server name
        int status = checkApacheServer(instance);
        System.setErr(System.out);
        try {
            if (status == 1) 
            { 
                Trace.message(
                              "Http server " + instance + " already exists. ", 
                              Trace.BASIC);
                deleteApacheServer(instance);
            }    
            else if (status == 2)
            {
                Trace.error(
                            "Http server " 
                            + instance 
                            + " already exists and is running", 
                            Trace.BASIC);
            }
       
        // Create the document and set the value for the instance name
        ProgramCallDocument pcml = 
            new ProgramCallDocument(system, "qzuicreateinstance");
        pcml.setValue("qzuicreateinstance.name", instanceName);

        // Set the value for the configuration file
        String confFile = configPath;

        int k = confFile.length();
        for (int i=0; i < (NUMBER - k); i++)
        {
          confFile += "\u0000";
        }
        pcml.setValue("qzuicreateinstance.idata.confFile", confFile);

        // Set the server root path
        String root = instanceRootPath;
        int j = root.length();
        for (int i=0; i < (NUMBER - j); i++)
        {
          root += "\u0000";
        }
        pcml.setValue("qzuicreateinstance.idata.serverRoot", root);

        // Call the program
        rc = pcml.callProgram("qzuicreateinstance");

        // Check for error
        if ( rc == false )
        {
            AS400Message[] msgs = pcml.getMessageList("qzuicreateinstance");
            if (msgs != null)
            {
                int m;

                for (m=0; m < msgs.length; m++)
                {
                    String msgId = msgs[m].getID();
                    String msgText = msgs[m].getText();
                    Trace.error("    " + msgId + " - " + msgText, Trace.BASIC);
                }
                throw new CreateHttpException();
            }
            else return false;
        }
        
        
        Trace.exit("SysOS400CHFUI",
                   "createApacheServer(" + instanceName + ")",
                   Trace.MIDDLE);
        return true;
        
        }
        catch(PcmlException e)
        {
            Trace.error("PcmlException: " + e.getMessage(), Trace.BASIC);
            e.printStackTrace();
            throw new CreateHttpException();
        }
        catch(Exception ex) 
            {
            if (ex != null) 
            {
                Trace.error("Exception: " + ex.getMessage(), Trace.BASIC);
                ex.printStackTrace();
                
            }
                throw new CreateHttpException();
        }
    }

	//////////////////////////////////////////////////////////////////////
	// SysOS400CHFUI.checkApacheServer() method
	//  This method is used to check the http server instance.
    // The method returns 0 if the instance does not exist, 1 if it exists,
    // 2 if it exists and is running and -1 if there is an error.
	//////////////////////////////////////////////////////////////////////
    
    public static int checkApacheServer(String instanceName)
    throws CreateHttpException
    {
        Trace.entry("SysOS400CHFUI",
                    "checkApacheServer(" + instanceName + ")",
                    Trace.MIDDLE);

        boolean rc = false;
        
        System.setErr(System.out);
        try{
            // Create the document and call the program. There is no structure to the call
            // but the call must be made first. The special value returned from the 
            // call is used to determine how many instances exist and then can be retrieved
            // one at a time.

            ProgramCallDocument pcml =
                new ProgramCallDocument(system, "QzuiGetInstanceNames");

            // Call the program
            rc = pcml.callProgram("QzuiGetInstanceNames");

            // Check for messages

        if ( rc == false )
        {
            AS400Message[] msgs = pcml.getMessageList("QzuiGetInstanceNames");
            if (msgs != null)
            {
                int m;

                for (m=0; m < msgs.length; m++)
                {
                    String msgId = msgs[m].getID();
                    String msgText = msgs[m].getText();
                    Trace.error("    " + msgId + " - " + msgText,Trace.BASIC);
                }
                throw new CreateHttpException();
            }
            else return -1;
        }
            
        // Get the count

        int nCount = pcml.getIntValue("QzuiGetInstanceNames.count");

        // Loop through the index until either the value is reached or the
        // count is exhausted. The index is checked to make sure the count
        // is not exceeded.

        int[] indices = new int[1];
        indices[0] = 0;

        while( indices[0] < nCount)
        {
            // Load the instance name field. This value will be compared to the one input to
            // the method.
            String strServerName =
                (String)pcml.getValue("QzuiGetInstanceNames.buf.instance_name", indices);

            if (strServerName.equalsIgnoreCase(instanceName))
            {
                // The instance has been located. See whether it is running
                int nRunning =
                    pcml.getIntValue("QzuiGetInstanceNames.buf.running_status", indices);
                if (nRunning == 1)
                {                
                    Trace.exit("SysOS400CHFUI",
                       "checkApacheServer(" + instanceName + ")",
                       Trace.MIDDLE);
                    return 2;
                }
                
                Trace.exit("SysOS400CHFUI",
                           "checkApacheServer(" + instanceName + ")",
                           Trace.MIDDLE);
                return 1;

            }

            // Move to the next instance
            indices[0]++;
        }
        
        Trace.exit("SysOS400CHFUI",
                   "checkApacheServer(" + instanceName + ")",
                   Trace.MIDDLE);
        
        return 0;
    }
    catch(PcmlException e)
    {
        Trace.error("PcmlException: " + e.getMessage(), Trace.BASIC);
        e.printStackTrace();
        return - 1;
    }
    catch(Exception ex)
    {
        Trace.error("Exception: " + ex.getMessage(), Trace.BASIC);
        ex.printStackTrace();
        return - 1;
    }
  }
  
  //////////////////////////////////////////////////////////////////////
  // SysOS400CHFUI.deleteApacheServer() method
  // This method is used to delete an http server instance
  // The instance is equivalent to an http server.
  // The method returns a true value if successful and false if there
  // is an error.
  //////////////////////////////////////////////////////////////////////
  public static boolean deleteApacheServer(String instanceName)
  {
    Trace.entry("SysOS400CHFUI",
                "deleteApacheServer(" + instanceName + ")",
                Trace.MIDDLE);

    boolean rc = false;
    System.setErr(System.out);
    try
    {
      // Create the document 
      ProgramCallDocument pcml = new ProgramCallDocument(system, "QzhbDeleteInstance");

      // Set the value for the instance name. This is used to find the corresponding
      // instance in the program
      pcml.setValue("QzuiDeleteInstance.name", instanceName);

      // Call the program
      rc = pcml.callProgram("QzuiDeleteInstance");
      if ( rc == false )
      {
        AS400Message[] msgs = pcml.getMessageList("QzuiDeleteInstance");
        if (msgs != null)
        {
          int m;
          for (m=0; m < msgs.length; m++)
          {
            String msgId = msgs[m].getID();
            String msgText = msgs[m].getText();
                    Trace.error("    " + msgId + " - " + msgText, Trace.BASIC);
          }
          return false;
        }
        else return false;
      }

      Trace.exit("SysOS400CHFUI",
                 "deleteApacheServer(" + instanceName + ")",
                 Trace.MIDDLE);
      return true;
    }

    catch (PcmlException e)
    {
      Trace.error("PcmlException:" + e.getLocalizedMessage(), Trace.BASIC);

      e.printStackTrace();
      return false;
    }
    catch (Exception ex)
    {
        Trace.error("Exception:" + ex.getMessage(), Trace.BASIC);
      ex.getMessage();
      ex.printStackTrace();
      return false;
    }
  }
  
  //////////////////////////////////////////////////////////////////////
  // SysOS400CHFUI.create() method
  // This method will call methods to create and configure the
  // http server.
  //////////////////////////////////////////////////////////////////////
  public static void create(Properties properties, IPMInstance pminstance)
    throws CreateHttpException
  {
    Trace.entry("SysOS400CHFUI", "create()", Trace.MIDDLE);

    Properties instanceProperties = pminstance.getProperties();

    String configDoc = null;
    update = false;
    
    if (instanceProperties.getProperty("HttpHost") == null
        && instanceProperties.getProperty("HttpUserID") == null
        && instanceProperties.getProperty("HttpPassword") == null) {
        
        remote = false;
        system = new AS400();
    }
    else
    {
        remote = true;
        system 
            = new AS400(instanceProperties.getProperty("HttpHost"), 
                        instanceProperties.getProperty("HttpUserID"), 
                        instanceProperties.getProperty("HttpPassword")); 
    }

    
    try
    {
        String pmname = pminstance.getName();
        
        String wasname = instanceProperties.getProperty("WASInstanceName");
        String wasdir = NameBuilder.getWASDirectory("WAS_UDIR", wasname, pmname);
        String nodeName = instanceProperties.getProperty("WASAdminNodeName");
        
        //if instance name in new properties varies from old instance name then the new
        //instance is created from the old instance's configuration file.
        if (!properties.getProperty("HttpInstanceName")
            .equals(instanceProperties.getProperty("HttpInstanceName")))
        {
            update = true;
            instance = properties.getProperty("HttpInstanceName"); 
            instanceRoot = IRD + instance;
            configRoot = instanceRoot + CRP + WS_CONFIG_FILE;
            configDoc = IRD 
                + instanceProperties.getProperty("HttpInstanceName") 
                + CRP + WS_CONFIG_FILE;
            docroot = NameBuilder.getDirectory("IDIR") 
                + "wc.mpf.ear" 
                + FS 
                + "Payments.war";
        }
        else
        {
            instance = instanceProperties.getProperty("HttpInstanceName"); 
            listenPort = instanceProperties.getProperty("HttpPort"); 
            sslListenPort = instanceProperties.getProperty("HttpSSLPort"); 
            hostName = instanceProperties.getProperty("wpmui.PaymentServerHostname");      
            wasPlugCfg = wasdir + WAS_PLUGIN_FILE; 
            sampleCheckout = NameBuilder.getWASDirectory("SCO_WAR", wasname, pmname);
            sysStorePwd = instanceProperties.getProperty("SysStorePsswd");
            caPwd = instanceProperties.getProperty("CertAuthPsswd");
            
            //enables sslEnable if devMgr and CertAuth passwords are entered 
            //or if sslEnable is set to 1
            if ((sysStorePwd != null) && (caPwd != null))
            {
                sslEnable = "SSLEnable";
            }
            else if (instanceProperties.getProperty("EnableSSL").equals("1"))
            {
                 sslEnable = "SSLEnable";
                 
                 String cmd = "SBMJOB " + 
                    "CMD(CALL QHTTPSVR/QZHAPREG PARM('RegisterAppName' " + 
                    "'QIBM_HTTP_SERVER_" + instance.toUpperCase() + "'))";
                 
                 if (!remote)
                 {
                     if (CMUtil.run400Cmd(cmd).equals("Error"))
                     {
                         Trace.error("Error occured "
                                     + "Registering Application Name. " 
                                     + "Deleting server....  ", Trace.MIDDLE);
                         deleteApacheServer(instance);
                         throw new CreateHttpException();
                     }
                 }
                 else if (CMUtil.run400Cmd(system, cmd).equals("Error"))
                 {
                     Trace.error("Error occured "
                                 + "Registering Application Name. " 
                                 + "Deleting server....  ", Trace.MIDDLE);
                     deleteApacheServer(instance);
                     throw new CreateHttpException();
                 }
            }
            else 
            {
                sslEnable = "SSLDisable";
            }
            
            instanceRoot = IRD + instance;
            configRoot = instanceRoot + CRP + WS_CONFIG_FILE;
            docroot = NameBuilder.getDirectory("IDIR") 
                + "wc.mpf.ear" 
                + FS 
                + "Payments.war";

            try
            {
                if (!remote)
                {
                    InetAddress host = InetAddress.getByName(hostName);
                    ipHost = host.getHostAddress();
                }
                else
                {
                    InetAddress host 
                        = InetAddress.
                            getByName(instanceProperties.getProperty("HttpHost"));
                    ipHost = host.getHostAddress();
                }
            }
            catch (UnknownHostException uhe)
            {
                Trace.error("IP Address of host can not be determined ",Trace.MIDDLE);
                Trace.exception(uhe, Trace.BASIC);
                throw new CreateHttpException();
            }
        }
               
        if (createApacheServer(instance, instanceRoot, configRoot)) 
        {
            //Changing permissions for QTMHHTTP to read the installedApps and 
            //WebSphere Application Server node name. 
            
            String cmd1 = " CHGAUT OBJ('" + wasdir 
                + "installedApps') " + "USER(QTMHHTTP) DTAAUT(*RX)";
            
            String cmd2 = " CHGAUT OBJ('" + wasdir 
                + "installedApps/" 
                + nodeName + "' ) " + "USER(QTMHHTTP) DTAAUT(*RX)"; 
            Trace.message("Changing permissions for QTMHHTTP .... ", 
                          Trace.BASIC);        
            if (CMUtil.run400Cmd(cmd1).equals("Error") 
                || (CMUtil.run400Cmd(cmd2).equals("Error")))
            { 
                Trace.error("Error occured while changing permissions. " 
                            + "Deleting server....  ", Trace.MIDDLE); 
                deleteApacheServer(instance); 
                throw new CreateHttpException(); 
            }
            Trace.message("Permissions changed successfully. ", Trace.MIDDLE);    
           
            if (!update)
            {
                configDoc = TEMPLATE_DIR 
                + CMUtil.getFileSeparator() 
                + WS_CONFIG_FILE 
                + ".tpl";
            
                if ((sysStorePwd != null) && (caPwd != null))
                {
                    //this will configure the sslEnabled, only if
                    //sysStorePwd and caPwd are given
                    int rc = SysOS400DCM.assignCertificate(instance, sysStorePwd, caPwd, hostName);
                    if (rc != 0)
                    {
                        Trace.error("Error while configuring Digital Certificate. "
                                    +"Return code: " + rc, Trace.MIDDLE);
                        Trace.message("Deleting server.... ", Trace.BASIC);
                        deleteApacheServer(instance);
                        throw new CreateHttpException();
                    }
                }
            }
            if (!configureConfigFile(configDoc)) 
            { 
                Trace.error("Error creating configuration file. "
                            + "Deleting server.... ", 
                            Trace.BASIC);
                deleteApacheServer(instance);
                if (!remote)
                {
                    CMUtil.deleteDirectory(instanceRoot);
                }
                else
                {
                    CMUtil.deleteDirectory(system, instanceRoot);
                }
                throw new CreateHttpException();
            }
            Trace.message("Http server " + instance 
                          + " created successfully.", 
                          Trace.BASIC);
            
        }
    }catch (FileNotFoundException fnfe)
    {
        Trace.exception(fnfe,Trace.BASIC);
        throw new CreateHttpException();
    }
    catch (RemoteException re)
    {
        Trace.exception(re, Trace.BASIC);
      
      throw new CreateHttpException();
    }
    catch (IOException ioe)
    {
        Trace.exception(ioe, Trace.BASIC);
      
      throw new CreateHttpException();
    }
    catch (CreateHttpException che)
    {
        Trace.exception(che, Trace.BASIC);
      
      throw new CreateHttpException();
    }
    catch (Exception e)
    {
        throw new CreateHttpException(e);
    }
    
    Trace.exit("SysOS400CHFUI", "create()", Trace.MIDDLE);
  }

  //////////////////////////////////////////////////////////////////////
  // SysOS400CHFUI.configureConfigFile() method
  // This method will configure the configuration file for the instance.
  //////////////////////////////////////////////////////////////////////
  public static boolean configureConfigFile(String filename) 
        throws FileNotFoundException, IOException, CreateHttpException
  {
    Trace.entry("SysOS400CHFUI",
                "configureConfigFile()",
                Trace.MIDDLE);
    
    boolean success = true;
    
    String token = null;
    StringBuffer sbtemp = new StringBuffer();
    StringBuffer sb = new StringBuffer();
    
    BufferedReader buf = null;
    File newFile = null;
    PrintWriter pw = null;
    String remoteFile = null;
    IFSTextFileOutputStream output = null;
    String remoteFilename = IRD + "temp" + FS+"remoteTemp.conf";
    try
    {
        if (remote && update)
        {
            try
            {
                IFSJavaFile tempfile = 
            	new IFSJavaFile(SysOS400CHFUI.system,filename);
          
                int fileLength = (int)tempfile.length(); 
                IFSTextFileInputStream inputstream 
                    = new IFSTextFileInputStream(SysOS400CHFUI.system,filename);
                remoteFile = inputstream.read(fileLength);
          
                File tempRemoteFile = new File(remoteFilename);
                CMUtil.createPathToFile(remoteFilename);
                tempRemoteFile.createNewFile();
                String file = tempRemoteFile.toString();
                PrintWriter p = null;
                p = new PrintWriter(new FileOutputStream(file,true)); 
                p.print(remoteFile);
                p.close();
                buf = new BufferedReader(new FileReader(file));
            }
            catch (IOException ioe)
            {
                Trace.exception(ioe, Trace.BASIC);
                throw new CreateHttpException(ioe);
            }
            catch (AS400SecurityException ase)
            {
                Trace.exception(ase, Trace.BASIC);
                throw new CreateHttpException(ase);
            }
        }

        else 
        {
            buf = new BufferedReader(new FileReader(filename));
        }
        
        while(buf.ready()) 
        {
            sbtemp.append(buf.readLine()).append(LS);
        }
        buf.close();
    }catch(FileNotFoundException fnfe){
        Trace.exception(fnfe, Trace.BASIC);
        return false;
    }
    
    // appending value of each property to be replaced to a string buffer
    StringTokenizer st = new StringTokenizer(sbtemp.toString(), DELIMITER);
    
    while (st.hasMoreTokens()) {
        token = st.nextToken();
        if (LISTEN_PORT.equals(token)) 
        {
            token = listenPort;
        } 
        else if (SSL_LISTEN_PORT.equals(token)) 
        {
            token = sslListenPort; 
        }
        else if (SSL_ENABLE.equals(token))
        {
            token = sslEnable;
        }
        else if (HTTP_INSTANCE_NAME.equals(token)) 
        {
            token = instance.toUpperCase(); 
        } 
        else if (IP_HOST_ADDR.equals(token)) 
        {
            token = ipHost;
        } 
        else if (HOST_NAME.equals(token)) 
        {
            token = hostName; 
        }
        else if (DOCUMENT_ROOT.equals(token)) 
        {
            token = docroot; 
        } 
        else if (SAMPLE_CHECK_OUT.equals(token)) 
        {
           token = sampleCheckout; 
        } 
        else if (WAS_PLUGIN_CONFIG.equals(token)) 
        {
            token = wasPlugCfg; 
        }      
        if(token != null)
        {
            sb.append(token); 
        }
    }
    try
    {
        // writing string buffer to the file 
        try
        {
            if (!remote)
            {    
                newFile = new File(configRoot);
            }
            else
            {
                newFile = new IFSJavaFile(SysOS400CHFUI.system, configRoot);
            }
            if (!newFile.exists())
            {
                if (!remote)
                {
                    CMUtil.createPathToFile(configRoot);
                    CMUtil.createPathToFile(instanceRoot + LOG);
                }
                else
                {
                    CMUtil.createPathToFile(SysOS400CHFUI.system, configRoot);
                    CMUtil.createPathToFile
                        (SysOS400CHFUI.system, instanceRoot + LOG);
                }
                newFile.createNewFile();
            }
            else 
            {
                Trace.message("Configuration file already exists. Updating file...",
                                  Trace.BASIC);
                   if(!remote)
                   {
                       CMUtil.deleteFile(configRoot);
                   }
                   else
                   {
                       CMUtil.deleteFile(SysOS400CHFUI.system, configRoot);
                   }
                   newFile.createNewFile();
            }
        
            String file = newFile.toString();
            if (!remote)
            {
                pw = new PrintWriter(new FileOutputStream(file,true)); 
                pw.print(sb.toString());
            }
            else
            {
                output 
                    = new IFSTextFileOutputStream(SysOS400CHFUI.system,file); 
                output.write(sb.toString());
                String scowar = NameBuilder.getDirectory("IDIR") 
                    + "wc.mpf.ear" 
                    + FS 
                    + "SampleCheckout.war";
                if (!CMUtil.copyFiles(SysOS400CHFUI.system, scowar, scowar)
                    || !CMUtil.copyFiles(SysOS400CHFUI.system, docroot, docroot))
                {
                    success = false;
                }
            }
        }
        catch(IOException ioe)
        {
            success = false;
        }
        catch(AS400SecurityException ase)
        {
            success = false;
        }
        catch(InterruptedException ie)
        {
            success = false;
        }
    }
    catch (Throwable e)
    {
        // any other failure is ignored
    }
    if (!remote) 
    {
        if (pw != null)
        {
            pw.close();
        }
    }
    else
    {
        if (update)
        {
            CMUtil.deleteDirectory("/www/temp");
        }
        if (output != null)
        {
            output.close();
        }
    } 
    Trace.exit("SysOS400CHFUI", "configureConfigFile()", Trace.MIDDLE);
    return success;
  }

    //////////////////////////////////////////////////////////////////////
    // SysOS400CHFUI.update() method
    // This method will update the httpd.conf file of an instance.
    //////////////////////////////////////////////////////////////////////
    public static void update(Properties properties, IPMInstance pminstance)
        throws UpdateHttpException
    {
        Trace.entry("SysOS400CHFUI", "update()", Trace.MIDDLE);

        Properties instanceProperties = pminstance.getProperties();

        Enumeration e = properties.propertyNames();
        String name = null;
        String value = null;
        String httpConfigFile = null;
        List replacement = new ArrayList();
        List updateProperty = new ArrayList();
        int i = 0;
        if (instanceProperties.getProperty("HttpHost") == null
            && instanceProperties.getProperty("HttpUserID") == null
            && instanceProperties.getProperty("HttpPassword") == null) {
            
            remote = false;
            system = new AS400();

        }
        else
        {
     
            remote = true;
            system 
                = new AS400(instanceProperties.getProperty("HttpHost"), 
                            instanceProperties.getProperty("HttpUserID"), 
                            instanceProperties.getProperty("HttpPassword")); 
        }
        instance = instanceProperties.getProperty("HttpInstanceName");

    
        try
        {
            
            int status = checkApacheServer(instance);
            
            if (status == 2)
            {
                Trace.error("Http server " 
                            + instance 
                            + " already exists and is running", 
                            Trace.BASIC);
                throw new UpdateHttpException();
            } 
            if (status == 0)
            {
            
                Trace.error("Http server " + instance + " does not exist", 
                            Trace.BASIC);
                throw new UpdateHttpException();
            
                }

            hostName = instanceProperties.getProperty("wpmui.PaymentServerHostname");
            listenPort = instanceProperties.getProperty("HttpPort");
                
            sslListenPort = instanceProperties.getProperty("HttpSSLPort");
            httpConfigFile 
                = IRD 
                + instanceProperties.getProperty("HttpInstanceName") 
                + CRP 
                + WS_CONFIG_FILE;
            InetAddress replaceHost = null;
            String replaceIP = null;
            if (properties.getProperty("wpmui.PaymentServerHostname") != null)
            {
                String updateIP = null;
                replaceHost 
                    = InetAddress.
                        getByName(properties.
                                  getProperty("wpmui.PaymentServerHostname"));
                replaceIP = replaceHost.getHostAddress();
                if (!remote)
                {
                    updateIP = InetAddress.getByName(hostName).getHostAddress(); 
                    ipHost = updateIP;
                }
                else
                {
                    updateIP = InetAddress.getByName(instanceProperties.
                                                     getProperty("HttpHost")).
                    getHostAddress();
                    ipHost = updateIP;
                }
                if ((properties.getProperty("HttpPort") == null) 
                    || (properties.getProperty("HttpSSLPort") == null))
                {
                     updateProperty.add(i, " Listen " + updateIP + ":" + listenPort);
                     replacement.add(i, " Listen " + replaceIP + ":" + listenPort);
                     i++;
                     updateProperty.add(i, " Listen " + updateIP + ":" + sslListenPort);
                     replacement.add(i, " Listen " + replaceIP + ":" + sslListenPort);
                }
            }
            else if (!remote)
            {
                InetAddress host = InetAddress.getByName(hostName);
                ipHost = host.getHostAddress();
                replaceHost = host;
                replaceIP = ipHost;
            }
            else
            {
                InetAddress host = 
                InetAddress.getByName(instanceProperties.getProperty("HttpHost"));
                ipHost = host.getHostAddress();
                replaceHost = host;
                replaceIP = ipHost;
            }
            
            while (e.hasMoreElements())
            {
                 name = (String)e.nextElement();
                 value = properties.getProperty(name);
                 
                 if (name.equals("HttpPort"))
                 {
                     updateProperty.add(i," Listen " + ipHost + ":" + listenPort);
                     replacement.add(i," Listen "+ replaceIP + ":" + value);
                     i ++;
                 }
                 else if (name.equals("HttpSSLPort")) 
                 {
                     updateProperty.add(i, " Listen " + ipHost + ":" + sslListenPort);
                     replacement.add(i, " Listen "+ replaceIP + ":" + value);
                     i ++;
                     updateProperty.add(i, "<VirtualHost *:" + sslListenPort + ">");
                     replacement.add(i, "<VirtualHost *:" + value + ">");
                     i++;
                 }
                 else if (name.equals("EnableSSL"))
                 {
                     if (properties.getProperty("EnableSSL").equals("1"))
                     {
                         
                         String cmd = "SBMJOB " 
                             + "CMD(CALL QHTTPSVR/QZHAPREG PARM('RegisterAppName' " 
                             + "'QIBM_HTTP_SERVER_" + instance.toUpperCase() + "'))";
                         if (!remote)
                         {
                             if (CMUtil.run400Cmd(cmd).equals("Error"))
                             {
                                 Trace.error("Error occured Registering Application Name.", 
                                             Trace.MIDDLE);
                                 throw new UpdateHttpException();
                             }
                         }
                         else if (CMUtil.run400Cmd(system, cmd).equals("Error"))
                         {
                             Trace.error("Error occured Registering Application Name.", 
                                         Trace.MIDDLE);
                             throw new UpdateHttpException();
                         }
                    }

                     if (properties.getProperty("HttpSSLPort") == null
                         && (instanceProperties.getProperty("HttpSSLPort") != null))
                     {
                         updateProperty.add(i, "<VirtualHost *:" + sslListenPort + ">");
                         replacement.add(i, "<VirtualHost *:" + sslListenPort + ">");
                         i++;
                     }
                     else if (properties.getProperty("HttpSSLPort") == null
                              && (instanceProperties.getProperty("HttpSSLPort") == null))
                     {
                         Trace.error("SSL Port not specified", Trace.BASIC);
                         throw new UpdateHttpException();
                     }
                 }
                 else 
                 {
                     if (properties.getProperty("HttpPort") == null)
                     {
                         updateProperty.add(i," Listen " + ipHost + ":" + listenPort);
                         replacement.add(i," Listen "+ replaceIP + ":" + listenPort);
                         i ++;
                     }
                     if (properties.getProperty("HttpSSLPort") == null
                         && (instanceProperties.getProperty("HttpSSLPort") != null))
                     {
                         updateProperty.add(i," Listen " + ipHost + ":" + sslListenPort);
                         replacement.add(i," Listen " + replaceIP + ":" + sslListenPort);
                         i ++;
                     }
                 }
            }
            updateHttpConfig(updateProperty, replacement,
                             httpConfigFile, properties, instanceProperties);
        }

        catch (UnknownHostException uhe)
        {
            Trace.error("IP Address of host can not be determined ",Trace.MIDDLE);
            Trace.exception(uhe, Trace.BASIC);
            throw new UpdateHttpException(uhe);
        }
        catch (FileNotFoundException fnfe)
        {
            Trace.exception(fnfe, Trace.BASIC);
            throw new UpdateHttpException(fnfe);
        }
        catch (IOException ioe)
        {
            Trace.exception(ioe, Trace.BASIC);
            throw new UpdateHttpException(ioe);
        }
        catch (CreateHttpException che)
        {
            Trace.exception(che, Trace.BASIC);
            throw new UpdateHttpException(che);
        }
        Trace.exit("SysOS400CHFUI", "update()", Trace.MIDDLE);
    }
    
    //////////////////////////////////////////////////////////////////////
    // SysOS400CHFUI.updateHttpConfig() method
    // This method will update the configuration file of an existing instance
    //////////////////////////////////////////////////////////////////////
    private static void updateHttpConfig(List updateProperty, List replacement, 
                                         String filename, Properties properties, 
                                         Properties pminstance)
        throws FileNotFoundException, IOException, SecurityException, UpdateHttpException
    {
        Trace.entry("SysOS400CHFUI",
                    "updateHttpConfig()",
                    Trace.MIDDLE);
        
        StringBuffer t = new StringBuffer();
        StringBuffer s = new StringBuffer();
        BufferedReader buf = null;
        String remoteFile = null;
        File newFile = null;
        PrintWriter pw = null;
        IFSTextFileOutputStream output = null;
        List find = new ArrayList();
        boolean replaceFound = false;
        int c = 0;
        String remoteFilename = IRD + pminstance.getProperty("HttpInstanceName")
            + CRP+"remoteTemp.conf";
            

        try
        {
            if (remote)
            {
          
                try
                {
            
                    IFSJavaFile tempfile = 
                        new IFSJavaFile(SysOS400CHFUI.system,filename); 
            
                    int fileLength = (int)tempfile.length(); 
                    IFSTextFileInputStream inputstream 
                        = new IFSTextFileInputStream(SysOS400CHFUI.
                                                     system,filename);
                    remoteFile = inputstream.read(fileLength);
            
                    File tempRemoteFile = new File(remoteFilename);
                    CMUtil.createPathToFile(remoteFilename);
                    tempRemoteFile.createNewFile();
                    String file = tempRemoteFile.toString();
                    PrintWriter p = null;
                    p = new PrintWriter(new FileOutputStream(file,true)); 
                    p.print(remoteFile);
                    p.close();
                    buf = new BufferedReader(new FileReader(file));
                }
                catch (IOException ioe)
                {
                    Trace.exception(ioe, Trace.BASIC);
                    throw new UpdateHttpException(ioe);
                }
                catch (AS400SecurityException ase)
                {
                    Trace.exception(ase, Trace.BASIC);
                    throw new UpdateHttpException(ase);
                }
            }
            else 
            {
                buf = new BufferedReader(new FileReader(filename));
            }
            while(buf.ready())
            {
                String temp = null;
                int i = 0;
                replaceFound = false;
                temp = t.append(buf.readLine()).toString().trim();
                while ((i  < updateProperty.size()) && !(replaceFound))
                {
                    if(temp.equalsIgnoreCase(((String)updateProperty.get(i)).trim())) 
                    {
                        if (temp.trim().startsWith("<VirtualHost"))
                        {
                            StringBuffer b = new StringBuffer();
                            t.replace(0,t.length(),(String)replacement.get(i));
                            while (!(t.toString().trim().equalsIgnoreCase("</VirtualHost>")))
                            {
                                if (properties.getProperty("EnableSSL") != null)
                                {
                                    if (t.toString().trim().equalsIgnoreCase("SSLDisable")
                                        && properties.getProperty("EnableSSL").equals("1"))
                                    {
                                        t.replace(0, t.length(), "SSLEnable");
                                    }
                                    else if (t.toString().trim().equalsIgnoreCase("SSLEnable")
                                             && properties.getProperty("EnableSSL").equals("0"))
                                    {
                                        t.replace(0, t.length(), "SSLDisable");
                                    }
                                }
                                b.append(t).append(LS);
                                t = new StringBuffer();
                                t.append(buf.readLine());
                            }
                            s.append(b).append(t).append(LS);
                            t = new StringBuffer();
                        }
                        if (t.length() > 0)
                        {
                            t.replace(0,t.length(),(String)replacement.get(i));
                            s.append(t).append(LS); 
                            t = new StringBuffer();
                        }
                        replaceFound = true;
                        find.add(c,replacement.get(i));
                        c++;
                    }
                    else i++;
                }
                if (!replaceFound)
                {
                    s.append(t).append(LS);
                    t = new StringBuffer();
                }
            }
            for (int j = 0; j < replacement.size(); j ++)
            {
                if (!find.contains(replacement.get(j)))
                {
                    s.append((String)replacement.get(j)).append(LS);
                }
            }
            buf.close();
        }

        catch(FileNotFoundException fnfe)
        {
            Trace.exception(fnfe, Trace.BASIC);
            throw fnfe;
        }
        
        try
        { 
            if (!remote)
            { 
                newFile = new File(filename); 
                CMUtil.deleteFile(filename);
                newFile.createNewFile();
                String file = newFile.toString();
                pw = new PrintWriter(new FileOutputStream(file,true)); 
                pw.print(s.toString());
            }
            else
            { 
                newFile = new IFSJavaFile(SysOS400CHFUI.system,filename);
                CMUtil.deleteFile(SysOS400CHFUI.system, filename);
                newFile.createNewFile();
                
                String file = newFile.toString();
                output = new IFSTextFileOutputStream(SysOS400CHFUI.system,file); 
                output.write(s.toString());
                CMUtil.deleteFile(remoteFilename);
            }
       } 
           catch (IOException ioe)
           {
               Trace.exception(ioe, Trace.BASIC);
               throw new UpdateHttpException(ioe);
           }
           catch(AS400SecurityException ase)
           {
               Trace.exception(ase, Trace.BASIC);
               throw new UpdateHttpException(ase);
           }
           finally
           {
               if (!remote)
               {
                   if (pw != null)
                   {
                       pw.close();
                   }
               }
               else
               {
                   if (output != null)
                   {
                       output.close();
                   }
               }
           }
           Trace.exit("SysOS400CHFUI", "updateHttpConfig()", Trace.MIDDLE);
    }
}
