package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * This object represents the core object implementation
 * of the java application used to start or stop a WCS instance.
 *
 */

public class StartEnd400
{
    private static String action = null;
    private static String hostname = null; 
    private static String fileName = null; 
    private static String nodeName = null; 
    private static String wasinst = null; 
    private static String instance = null;
    private static String instanceconf = null;
    private static ResourceBundle newBundle = null; 
    private static String instanceRoot = null;
    
    /**
	 * backup wcs.log (if it exists) to wcs_bak.log
	 *
	 */
	private static void backupLogfile() {
		
    	String logfile = new StringBuffer(String.valueOf(instanceRoot)).append("/logs/wcs.log").toString();
	 	String logfilebak = new StringBuffer(String.valueOf(instanceRoot)).append("/logs/wcs_bak.log").toString();
	 	File fp = new File(logfile);
	 	File fpbackup = new File(logfilebak);
	 	if(fp.exists()) {
	 		if(fpbackup.exists()) {
	 			fpbackup.delete();
	 		}
	 		fp.renameTo(fpbackup);
	 	}		
	}
    
  
    /**
     * Find the configuration file based on a given instance name.
     *
     * @param instance String name of the WCS instance.
     *
     * @return name of the configuration file, or null if none was found.
     */
    public static String getConfigFileName(String instance) throws FileNotFoundException, IOException
    {
    	
    	// Define variables used to find the configuration file.
    	// This should not change.
       	final String PFX_COMMENT = "#";
       	final String HEADER_INSTANCE = "[instance]";
       	final String initFilename = "/qibm/userdata/WebCommerce/instances/wcs_instances";
       	String configFileName = null;    	
   
       	// Read the recorded instance name file.
		// If no match is found for particular instance name
		// return null.
		BufferedReader br = new BufferedReader(new FileReader(new File(initFilename)));
		
		//	The following variables are here to assist in parsing of
		// the configuration file.
		boolean sectionFound = false;
		
		// Set once the entry of the requested instance is found.
		boolean instanceFound = false;
		for(String entry = br.readLine(); entry != null; entry = br.readLine())
		{
			entry = entry.trim();
		
			// If the line is a comment line, then just go to the next line.
			if(entry.startsWith(PFX_COMMENT) || entry.equals("")) continue;
					
			// If this is the correct section, mark it as found and go to the next line.
			if(entry.equalsIgnoreCase(HEADER_INSTANCE))
			{
				sectionFound = true;
				continue;
			}
			
			// If this is a new section, we are no longer in the correct section.
			if(entry.startsWith("[") && entry.endsWith("]")) sectionFound = false;
			
			// Process the line if we are in the correct section
			if(sectionFound)
			{				
				StringTokenizer st = new StringTokenizer(entry, ";");
				String token = "";
				if(st.hasMoreTokens()) 
				{
					token = st.nextToken();
					// Skip this line if it is not the one were lookig for.
					if(token.equalsIgnoreCase(instance))
					{	
						// Get the location of the configuration file.
						token = st.nextToken();
						
						// For the moment we are just concerned with the 
						// local configuration file.
						if(token.startsWith("local") == false) continue;
						
						// Found the named instance.
						instanceFound = true;
						configFileName = token.substring(token.indexOf('=')+1);
						break;
					}
				}
			}
		}

		br.close();
		if(configFileName != null) {
			int pos = configFileName.indexOf("/xml/");
			if (pos != -1) {
				instanceRoot = configFileName.substring(0, pos);
			} else  {
				instanceRoot = new StringBuffer("/qibm/userdata/WebCommerce/instances/").append(instance).toString();
			}
		}
		return configFileName;
    }
    
    /**
     * Read the host name, port, WebSphere instance and instance
     * configuration from the instance XML file.
     *
     * @return 1 if all information was found, 0 otherwise
     */
     private static int getConfigInfo()
    {
     	String port = null;
		String instanceXML = null;
       	Node instanceNode = null;
		Node webserverNode = null;
		Node WebsphereNode = null;
		Node InstanceNode = null;
		int rc = 1;
         
	     // Get the instance property node.
		try {
		    instanceNode = getInstanceProperties();
		    if (instanceNode == null) {
			    return 0;
		    }
    		for(Node node = instanceNode.getFirstChild(); node != null; node = node.getNextSibling())
	       	{
        		// Skip all non-element nodes.
		       	if(node.getNodeType() != Node.ELEMENT_NODE) continue;
        		if (node.getNodeName().compareToIgnoreCase("WebServer") == 0) {
			    	webserverNode=node;
			    }
        		if (node.getNodeName().compareToIgnoreCase("Instance") == 0) {
			    	InstanceNode=node;
			    }
        		if (node.getNodeName().compareToIgnoreCase("Websphere") == 0) {
			    	WebsphereNode=node;
			    }
        	}        
		}
		catch (Exception e)
		{
			return 0;
		}
		  // get hostname property
		try  {
			if (webserverNode != null) {
				NamedNodeMap attrNode = webserverNode.getAttributes();
	   			Node hostNode = attrNode.getNamedItem("HostName");
	   			hostname = hostNode.getNodeValue();
                Node portNode = attrNode.getNamedItem("ServerPort");
                port = portNode.getNodeValue();
	   		}
			else {
		    	rc = 0;
			}
		}
		catch (Exception e)
		{
			return 0;
		}
		// get wasinstance property
		try {
			if (WebsphereNode != null) {
				NamedNodeMap attrNode = WebsphereNode.getAttributes();
	   			Node adminserverNode = attrNode.getNamedItem("AdminServer");
                wasinst = adminserverNode.getNodeValue();
	   		}
			else {
		    	rc = 0;
			}
		}
		catch (Exception e)
		{
			return 0;
		}
		// get wasinstanceconfig property
		try {
			if (InstanceNode != null) {
				NamedNodeMap attrNode = InstanceNode.getAttributes();
	   			Node instnameNode = attrNode.getNamedItem("InstanceName");
                instanceconf = instnameNode.getNodeValue();
                Node configNode = attrNode.getNamedItem("ConfigFilePath");
                instanceRoot = configNode.getNodeValue();	   			
	   		}
			else {
		    	rc = 0;
			}
		}
		catch (Exception e)
		{
			return 0;
		}
		// get local nodename
        try
        {
        	String sysHostname = InetAddress.getLocalHost().getHostName();
        	int index;

			if( ( index = sysHostname.indexOf(".")) != -1 )
            	nodeName = sysHostname.substring(0,index); 
			else
            	nodeName = sysHostname;
        }
        catch (Exception e)
        {
        	return 0;
        }
        if (port != null && !port.equals("80")) {
        		hostname += ":" + port;
        }
		return rc;	
    }
    
   	/**
     * Gets the list of InstanceProperties from XML file.
     *
     * @return node that contains the list of InstanceProperties.
     */
	private static Node getInstanceProperties()
	{
		try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// do not resolve external entities
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		        DocumentBuilder builder = factory.newDocumentBuilder();
			    Document configRoot = builder.parse(new InputSource(new FileReader(fileName)));
			    Node configDOMTree = configRoot.getDocumentElement();
           		for(Node node = configDOMTree.getFirstChild(); node != null; node = node.getNextSibling())
	       		{
        			// Skip all non-element nodes.
		       		if(node.getNodeType() != Node.ELEMENT_NODE) continue;
        			if (node.getNodeName().compareToIgnoreCase("InstanceProperties") == 0)
           				return node;	
        		}
        		return null;
		}
		catch (Exception e)
		{
		}
		return null;
    }
    
   /**
    * get message based on given message ID
    */
    private static String getMsg(String msgID) {
    	
    	String strMsg = null;
    	try {
	        if (newBundle != null) {
	    		strMsg = newBundle.getString(msgID);
	        }
    	}
    	catch (Exception e)
    	{
    		return null;
    	}
    	return strMsg;
    }
    

	/**
	 * Check whether WCS instance exists.
	 * If instance exists, load correspondent XML 
	 * configuration file.
	 * @return whether WCS instance exists or not
	 */
    public static boolean isExisted(String instance) {

     	String sysHostname = null;
  	  	String sysNodeName = null;
     	boolean bExists = false;
     	try {
            fileName = StartEnd400.getConfigFileName(instance);
		}
		catch(FileNotFoundException e) {
		}
		catch(IOException e) {
		}
		
		if(fileName != null) {
			try {
				FileReader  fileReader = new FileReader(fileName);
				bExists = true;
			} 
			catch (Exception e) {
				
			}
			
		} 
		
		if(!bExists) {
			String strNotExist = getMsg("STA_WCS_NOT_EXIST");
			if (strNotExist != null) {
				strNotExist = replaceParameter(strNotExist, instance, instanceRoot);
			}
			else {
				strNotExist = new StringBuffer("WCS instance ").append(instance).append(" does not exist.").toString();
			}
			System.out.println(strNotExist);
		}


    	return bExists;
    	
    }
    
    /**
    * main entry
    */
   public static void main(String[] argv)
   {
		int rc = 0;
		if (argv.length < 2)
		{
                return;
		}
       	instance = argv[0];
		action = argv[1];
		
		try {
			newBundle = ResourceBundle.getBundle("NativeCmd");
		}
		catch (Exception e)
		{
		}
		
		if (!isExisted(instance)) {
			pressEnter();
			return;
		}
	
    	rc = getConfigInfo();
		if (rc == 0)
		{
			String strBadConfig = getMsg("STA_BAD_CONFIG");
			if (strBadConfig != null) {
				strBadConfig = replaceParameter(strBadConfig);
			}
			else {
				strBadConfig = new StringBuffer(instance).append(".xml file is not valid.").toString();
			}
			System.out.println(strBadConfig);
			pressEnter();
			return;
		}
		
		String strMsg = getMsg("STA_WAIT");
		if (strMsg == null) {
			strMsg = "It may take a while, please wait ...";
		}
		System.out.println(strMsg);
		

		if (action.equals("1")) {
			backupLogfile();
		}
		
		runWSCP();
		boolean bRc = pingRequestServlet(hostname);
		if (action.equals("1")) {
			if (bRc) {
				String strOK = getMsg("STA_STARTED_OK");
				if (strOK != null) {
					strOK = replaceParameter(strOK);
				}
				else {
					strOK = new StringBuffer("WCS instance ").append(instance).append(" is ready for service.").toString();
				}
				System.out.println(strOK);
			}
			else {
				String strError = getMsg("STA_STARTED_ERROR");
				if (strError != null) {
					strError = replaceParameter(strError);
				}
				else {
					strError = new StringBuffer("WCS instance ").append(instance).append(" is not ready for service, ")
					.append("check detail information in wcs.log, also make sure that your HTTP server is started.").toString();
				}
				System.out.println(strError);
			}
		}
		else {
			if (bRc) {
				String strStopMsg = getMsg("STA_STOP_ERR");
				if (strStopMsg != null) {
					strStopMsg = replaceParameter(strStopMsg);
				}
				else {
					strStopMsg = new StringBuffer("WCS instance ").append(instance).append(" has not stopped.").toString();
				}
				System.out.println(strStopMsg);
			}
			else {
				String strStopMsg = getMsg("STA_STOP_MSG");
				if (strStopMsg != null) {
					strStopMsg = replaceParameter(strStopMsg);
				}
				else {
					strStopMsg = new StringBuffer("WCS instance ").append(instance).append(" has stopped.").toString();
				}
				System.out.println(strStopMsg);
			}
		}
		pressEnter();
		
   }
   
   /**
	* use http ping to test if our request servelet is serving
	* return: true for the servlet is serving
	* false for the servlet is not serving
	*/
	

		public static boolean pingRequestServlet(String hostname) {
			
			boolean bReturn = false;
			
			try {
				URL url = new URL(new StringBuffer("http://").append(hostname).append("/webapp/wcs/stores/servlet/?DEBUG=1").toString());
		
		      	URLConnection urlConnection = url.openConnection();
		      	
		      	InputStream bis = (InputStream)urlConnection.getContent();
		
		      	ByteArrayOutputStream baos = new ByteArrayOutputStream();
		      	
		      	byte responseBuf[] = new byte[4096];
		      	int nRead;
		      	while ((nRead = bis.read(responseBuf)) != -1) {
		      		baos.write(responseBuf, 0, nRead);
		      	}
		
		      	String resStr = new String(baos.toByteArray());
		      	
		      	int pos = resStr.indexOf("IBM WebSphere Commerce Edition Version 5.1");
		      	
		      	if (pos != -1) {
		      		bReturn = true;
		      	}
		
		      	
		    } catch (MalformedURLException e) {
		    	
		    } catch (IOException e) {
		    	
		  	}
		    catch (NumberFormatException e)
		    {
		    	System.out.println(new StringBuffer("NumberFormatException:").append(e.getMessage()).toString());
		    }
		     	
		   	return bReturn;	
		}
    
  
    /**
     * print the prompt to continue
     *
     */
    private static void pressEnter() {

    	String strContinue = getMsg("STA_CONTINUE_MSG");
    	if (strContinue == null) {
    		strContinue = "Press Enter to continue";
    	}
    	System.out.println(strContinue);
    }

    
    /**
     * replace parameter 
     *
     */
    private static String replaceParameter(String inStr) {
    	
    	String outStr = null;
    	String strParm = "\"{0}\"";
    	try {
    		int pos = inStr.indexOf(strParm);
    		if (pos == -1) {
    			return inStr;
    		}
    		
    		String inStrBefore = inStr.substring(0, pos);
    		String inStrAfter = inStr.substring(pos+strParm.length(), inStr.length());
    		
    		outStr = new StringBuffer(inStrBefore).append(instance).append(inStrAfter).toString();
    		
    		return outStr;
    		
    	}
    	catch (Exception e) {
    		return inStr;
    	}
    	
    }

    /**
     * replace parameter 
     *
     */
    private static String replaceParameter(String inStr, String parm1, String parm2) {
    	
    	String outStr = null;
    	String strParm1 = "\"{0}\"";
    	String strParm2 = "\"{1}\"";
    	
    	try {
    		int pos = inStr.indexOf(strParm1);
    		if (pos == -1) {
    			outStr = inStr;
    		}
    		else {
	    		String inStrBefore = inStr.substring(0, pos);
	    		String inStrAfter = inStr.substring(pos+strParm1.length(), inStr.length());
	    		
	    		outStr = new StringBuffer(inStrBefore).append(parm1).append(inStrAfter).toString();
    		}
    		
    	}
    	catch (Exception e) {
    		outStr = inStr;
    	}
    	
    	try {
    		int pos = outStr.indexOf(strParm2);
    		if (pos != -1) {
	    		String inStrBefore = outStr.substring(0, pos);
	    		String inStrAfter = outStr.substring(pos+strParm2.length(), outStr.length());
	    		
	    		outStr = new StringBuffer(inStrBefore).append(parm2).append(inStrAfter).toString();
    		}
    		
    	}
    	catch (Exception e) { }
    	
    	return outStr;
    	
    }
    

    
   /**
    * Run as400 command
    */
	private static String run400Cmd(String cmdString)
   {
       try
       {
           AS400 sys = new AS400();
           int i;
           CommandCall cmd = new CommandCall(sys);
           cmd.run(cmdString);
           AS400Message[] messageList = cmd.getMessageList();
           if (messageList.length > 0) {
           		for (i=0; i<messageList.length; i++) {
                }
           		sys.disconnectService(AS400.COMMAND);
           		return messageList[i-1].getID();
           }
           else
           {
           		sys.disconnectService(AS400.COMMAND);
           		return " ";
           }
       }
       catch (Exception e)
       {
       		 e.printStackTrace();
       }
       return "Error";
   }


   /**
    * Run wscp command
    */
   private static String runWSCP() {

		String retStr = null;
    	String cmdHttp = null;

		String cmd1 = new StringBuffer("/qibm/proddata/webasadv4/bin/wscp -instance ").append(wasinst).toString();
		String cmd2 = null;
		if (action.equals("1")) //start case
		{
	    	cmd2 = new StringBuffer(" -c \"ApplicationServer start {/Node:").append(nodeName).append("/ApplicationServer:").append(instanceconf).append(" - WebSphere Commerce Server/}\"").toString();
		}
		else //stop case
		{
	    	cmd2 = new StringBuffer(" -c \"ApplicationServer stop {/Node:").append(nodeName).append("/ApplicationServer:").append(instanceconf).append(" - WebSphere Commerce Server/}\"").toString();
		}

		String prop = new StringBuffer(" -p ").append(instanceRoot).append("/xml/wscprc").toString();
		String logs = null;
		if (action.equals("1")) //start case
		{
	    	logs = new StringBuffer(" > ").append(instanceRoot).append("/logs/strwcssvr.log 2<&1").toString();
		}
		else //stop case
		{
	    	logs = new StringBuffer(" > ").append(instanceRoot).append("/logs/endwcssvr.log 2<&1").toString();
		}
		String cmd = new StringBuffer(cmd1).append(cmd2).toString();
		if ( !(wasinst.equalsIgnoreCase("default")) )
	    	cmd = new StringBuffer(cmd).append(prop).toString();
		cmd = new StringBuffer(cmd).append(logs).toString();
		
		// start http server
		cmdHttp = new StringBuffer("STRTCPSVR SERVER(*HTTP) HTTPSVR(").append(instance).append(")").toString();
		retStr = run400Cmd(cmdHttp);
		
		// start wscp
		String cmdStr = new StringBuffer("STRQSH CMD('").append(cmd).append("')").toString();	
		retStr = run400Cmd(cmdStr);
		
		return retStr;
	}
}
