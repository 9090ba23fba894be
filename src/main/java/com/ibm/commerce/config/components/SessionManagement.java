/*
 * Session-management configuration panel: it reads the general and advanced Swing widgets into one
 * SessionProperties table keyed by position, checks a few of the values, writes them back into the
 * widgets, and copies them into configuration tree nodes or applies them through an admin client.
 * Values flow from ht_GenGUIComps and ht_AdvGUIComps into newProperties through
 * GetCurrentProperties and then GetCurrentAdvancedProperties, and setFields walks the same keys in
 * reverse. Advanced entries are stored after the general ones in the same Hashtable.
 * ConfigureComponent first hands itself to a server object, and does the configuration itself only
 * when bRemoteExecute is already set. Two private helpers rewrite session XML files line by line
 * through a temporary copy.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class SessionManagement extends CMTopLevelComponent 
{
	/**
	 * Class name passed together with methodID to every out() logging call.
	 */
	public String classID = "com.ibm.commerce.config.components.SessionManagement";
	/**
	 * Reassigned on entry to each method so log lines carry the method name, so it holds whichever
	 * method ran last.
	 */
	public String methodID;
	
	private static final String SESSION_XMLCONFIG_LOG_FILE = "session.log";
	/**
	 * Compared with equals in writeSessionXML: START, STOP and EXPORT rewrite the action attribute
	 * of the session-manager line, and any other mode, such as MAIN, splices in this host's
	 * session block.
	 */
	private static final String MODE_START = "START";
	private static final String MODE_STOP = "STOP";
	private static final String MODE_MAIN = "MAIN";
	private static final String MODE_EXPORT = "EXPORT";
	private static final String DEFAULT_SESSION_XML = "was.session.xml";
	private static final String CHKBX_URLREWRITING_ENABLED = "EnableURLRewriting";
	private static final String CHKBX_COOKIE_ACCEPTANCE = "AcceptCookie";

	
	//constructor
	public SessionManagement()
	{
		// Both holders start empty; of the two, only newProperties is filled and read by the
		// methods of this class.
		originalProperties = new SessionProperties();
	  newProperties = new SessionProperties();
	}
	
	public void setComponentName(String compName)
	{
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);	
		componentName = compName;
	}
	
	//get methods
	public void GetCurrentProperties ()
	{
		methodID = "GetCurrentProperties";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Keys are the 1-based positions in ht_GenGUIComps, and setFields reads each value back
		// under the same key.
		Hashtable attributes = new Hashtable();
  	for (int i=0; i<ht_GenGUIComps.size(); i++)
  	{
  		// Components are looked up by the keys 1 to size, so a gap in the keys yields null and
  		// getSwingComponent throws.
  		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
  		JComponent comp = cmgui.getSwingComponent();
  		if (comp instanceof CMCheckBox)
  		{
  			boolean bSelected = ((CMCheckBox) comp).isSelected();
				// Check boxes are stored as Boolean, combo boxes as their selected String and
				// numeric fields as Integer; any other component type gets no entry.
				attributes.put(new Integer(i+1), new Boolean(bSelected));
  		}
  		else if (comp instanceof CMComboBox)
  		{
  			String strValue = (String)((CMComboBox) comp).getSelectedItem();
				attributes.put(new Integer(i+1), strValue);
  		}
  		else if (comp instanceof CMNumericTextField)
  		{
  			String strValue = ((CMNumericTextField) comp).getText();
				// new Integer throws NumberFormatException for empty or non-digit text, and the
				// exception leaves the method before setProperties runs.
				attributes.put(new Integer(i+1), new Integer(strValue));
  		}
  	}
  	// GetCurrentAdvancedProperties reads back the table stored here and adds its own entries to
  	// it.
  	newProperties.setProperties(attributes);
	}
	
	public void GetCurrentAdvancedProperties ()
	{
		methodID = "GetCurrentAdvancedProperties";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

	  // Advanced values are keyed after the general ones, so with six general components the first
	  // advanced field lands at key 7.
	  int nPad = ht_GenGUIComps.size();
	  
		// Starting from the stored table keeps the general entries next to the advanced ones.
		Hashtable attributes = newProperties.getProperties();
  	for (int i=0; i<ht_AdvGUIComps.size(); i++)
  	{
  		CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i+1));
  		JComponent comp = cmgui.getSwingComponent();
  		// Numeric fields are tested before plain text fields so that they are stored as Integer; a
  		// plain CMTextField is stored as its String.
  		if (comp instanceof CMNumericTextField)
  		{
  			String strValue = ((CMNumericTextField) comp).getText();
				attributes.put(new Integer(nPad+i+1), new Integer(strValue));
  		}
  		else if (comp instanceof CMTextField)
  		{
  			String strValue = ((CMTextField) comp).getText();
  		  	
				attributes.put(new Integer(nPad+i+1), strValue);
  		}
  	}
  	newProperties.setProperties(attributes);
	} 	
	
	/**
	 * The check method
	 */
	public boolean checkProperties()
	{
		methodID = "checkProperties";
	  out ("_DEBUG_METHOD_ENTRY", classID, methodID);

	  // Each failed check clears bRet, but the later checks still run, so a single dialog lists
	  // every error.
	  boolean bRet = true;

  	CMDialog errorDialog = new CMDialog( CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
  	
  	// Advanced key 1 must be a CMTextField and must not be empty; advanced key 2 and general key 6
  	// are cast to CMNumericTextField, so the panels must keep that order.
  	CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
  	JComponent comp = cmgui.getSwingComponent();
		if (((CMTextField)comp).getText().length() == 0)
  	{
    	errorDialog.addMessage(ConfigManagerString.get("session_err_cookPathNull"), CMDialog.ERROR);
  		bRet &= false;
  	}
  	

  	cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(2));
  	comp = cmgui.getSwingComponent();
  	String strCookieAge = ((CMNumericTextField)comp).getText();
		if (strCookieAge.length() == 0)
  	{
    	errorDialog.addMessage(ConfigManagerString.get("session_err_cookAgeNull"), CMDialog.ERROR);
  		bRet &= false;
  	}
  	else
  	{
  		try
  		{
  		  	int cookieAge = Integer.parseInt(strCookieAge);
  		  	// An age above 99999 is rejected: 100000 fails while 99999 passes. A negative age is
  		  	// not checked here.
  		  	if(cookieAge>99999)
  	  		{
  	    		errorDialog.addMessage(ConfigManagerString.get("session_err_InvalidCookieAge"), CMDialog.ERROR);
  	    	  	bRet &= false;		  	
  	  		}
  		}
  		catch (NumberFormatException e)
    	{
    	  	out ("ERR_NUMERICCHARACTER", classID, methodID);
  	    	errorDialog.addMessage(ConfigManagerString.get("err_NumericCharacter"), CMDialog.ERROR);
  	  		bRet &= false;
  		}
  	}

  	// General key 6 must parse and be zero or more: -1 fails and 0 passes.
  	cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
  	comp = cmgui.getSwingComponent();
  	String strCookieExpiry = ((CMNumericTextField)comp).getText();
		if (strCookieExpiry.length() == 0)
  	{
    	errorDialog.addMessage(ConfigManagerString.get("session_err_cookExpiryNull"), CMDialog.ERROR);
  		bRet &= false;
  	}
  	else
  	{
  		try
  		{
  		  	int cookieExpiry = Integer.parseInt(strCookieExpiry);
  		  	if(cookieExpiry<0)
  	  		{
  	    		errorDialog.addMessage(ConfigManagerString.get("session_err_InvalidCookieExpiry"), CMDialog.ERROR);
  	    	  	bRet &= false;		  	
  	  		}
  		}
  		catch (NumberFormatException e)
    	{
  	    	errorDialog.addMessage(ConfigManagerString.get("err_NumericCharacter"), CMDialog.ERROR);
  	  		bRet &= false;
  		}
  	}

  	
  	// Messages collected by all the checks are shown together.
  	errorDialog.showMessages();
  	return bRet;
	}  	
	
	
	public void setFields()
	{
		methodID = "setFields";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

  	// Every general key needs a value of the matching type: a missing Boolean makes booleanValue
  	// throw, and a missing Integer is shown as the text null through String.valueOf.
  	Hashtable curAttributes = newProperties.getProperties();
  	for (int i=0; i<ht_GenGUIComps.size(); i++)
  	{
  		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
  		JComponent comp = cmgui.getSwingComponent();
  		cmgui.getLabel();
  		
			if (comp instanceof CMCheckBox)
			{
				 boolean bSelected = ((Boolean)curAttributes.get(new Integer(i+1))).booleanValue();
				 ((CMCheckBox) comp).setSelected(bSelected);
				 //listener keeps paired checkboxes from both being selected
				 ((CMCheckBox) comp).addActionListener( this );
			}
  		else if (comp instanceof CMComboBox)
  		{
				String strValue = (String)curAttributes.get(new Integer(i+1));
				((CMComboBox) comp).setSelectedItem(strValue);
  		}
			else if (comp instanceof CMNumericTextField)
			{
  			Integer iValue = (Integer)curAttributes.get(new Integer(i+1));
  			((CMTextField) comp).setText(String.valueOf(iValue));
  		}
  	}
  	
  	// Advanced fields are filled only outside the wizard.
  	if (!bWizard)
	{   
	  // This fixed offset matches the keys written by GetCurrentAdvancedProperties only when
	  // ht_GenGUIComps holds exactly six components.
	  int nPad = 6;
	  curAttributes = newProperties.getProperties();
	  for (int i=0; i<ht_AdvGUIComps.size(); i++)
	  {
	    CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i+1));
	    JComponent comp = cmgui.getSwingComponent();
	    cmgui.getLabel();
	    if (comp instanceof CMNumericTextField)
	    {
	        Integer iValue = (Integer)curAttributes.get(new Integer(nPad+i+1));
	        ((CMTextField) comp).setText(String.valueOf(iValue));
	    }
	    else if (comp instanceof CMTextField)
	    {
	      String strValue = (String)curAttributes.get(new Integer(nPad+i+1));
	      ((CMTextField) comp).setText(strValue);
	    }
	  }	  
	} 	
  	
	  	
    // The superclass runs after this panel's widgets are filled.
    super.setFields();  	
	}


	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

	  // The local cast shadows the field so the SessionProperties getters can be called.
	  SessionProperties newProperties = (SessionProperties)this.newProperties;

  	// Each findSubTree call must find its element, because a null result throws on getAttrs.
  	CMTreeNode tmpNode = node.findSubTree("url-rewriting", "url-rewriting");
  	Hashtable attributesURL = tmpNode.getAttrs();
  	if (newProperties.getURLRewriting())
  		attributesURL.put("enabled", "true");
  	else
  		attributesURL.put("enabled", "false");
  	tmpNode.setAttrs(attributesURL);
  	
  	tmpNode = node.findSubTree("cookie", "cookie");
  	Hashtable attributesCookie = tmpNode.getAttrs();
  	if (newProperties.getCookieEnabled())
  		attributesCookie.put("enabled", "true");
  	else
  		attributesCookie.put("enabled", "false");
  	if (newProperties.getCookieAcceptance())
  		attributesCookie.put("acceptance", "true");
  	else
  		attributesCookie.put("acceptance", "false");
  	// Persistence becomes wcs only when the selected text equals the localized wcs choice; any
  	// other text stores was.
  	if (newProperties.getCookiePersistence().equals(ConfigManagerString.get("chce_cookie_wcs")))
  		attributesCookie.put("persistence","wcs");
  	else
  		attributesCookie.put("persistence","was");
  	tmpNode.setAttrs(attributesCookie);

  		// PersistentSession receives the enable flag and the expiry as a decimal string, for
  		// example 30 becomes "30".
  		tmpNode = node.findSubTree("PersistentSession", "PersistentSession");
  		Hashtable persistentSession = tmpNode.getAttrs();
  		if (newProperties.getCookiePersistenceEnable())
  			persistentSession.put("enable","true");
  		else
  			persistentSession.put("enable","false");
  		persistentSession.put("cookieExpiry",Integer.toString(newProperties.getCookieExpiry()));
  		tmpNode.setAttrs(persistentSession);
  	
  	return node;
	}
	
	public void setAdvancedAttributes(CMTreeNode node)
	{
		methodID = "setAdvancedAttributes";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

	  SessionProperties newProperties = (SessionProperties)this.newProperties;
		
  	CMTreeNode tmpNode = node.findSubTree("cookie", "cookie");
  	Hashtable attributesCookie = tmpNode.getAttrs();

  	// Hashtable.put rejects null values, so getCookiePath and getCookieDomain must not return null
  	// here.
  	attributesCookie.put("path", newProperties.getCookiePath());

  	attributesCookie.put("age",Integer.toString(newProperties.getCookieAge()));

  	attributesCookie.put("domain", newProperties.getCookieDomain());

  	tmpNode.setAttrs(attributesCookie);
	}
	
  	public CMDialog ConfigureComponent ()
  	{
		methodID = "ConfigureComponent";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

      	SessionProperties newProperties = (SessionProperties)this.newProperties;
		try {
			// On the first pass this sets the flag and lets the server object run
			// configureComponent on this component, then returns the server's dialog. The local
			// steps below run when the flag was already true on entry, or after a RemoteException
			// has been printed, in which case the flag stays true.
			if (bRemoteExecute == false) {
				bRemoteExecute = true;
				if (CMUtil.isOS400()){
					lbl_title = null;
				}
				cmLoader.getServerObj().setRemoteExecute(this, bRemoteExecute);
				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		}
		catch (RemoteException re) {
			re.printStackTrace();
		} catch (Exception e) {
			return errDialog;
		}
		
		// In studio mode only the success message is reported, and the server configuration is not
		// touched.
		boolean bStudio = false;
		if (cmLoader != null)
			try {
				bStudio = cmLoader.getServerObj().isStudio();				
			} catch (RemoteException re) {
				re.printStackTrace();
			}		
		if(bStudio){
			errDialog.addMessage(ConfigManagerString.get("session_succ_Config", clientLocale),CMDialog.INFO);
			return errDialog;
		}
		String instanceDir = JNIAccess.GetInstallDir();
		String xmlDir = new StringBuffer(String.valueOf(getInstancePath())).append("xml").append(CMUtil.getFileSeparator()).toString();


		boolean bSuccess = false;
    	// InstanceName is read from the Instance node of instanceTree and selects both the profile
    	// and the admin client session.
    	CMTreeNode instanceNode = this.instanceTree.findSubTree("Instance");
    	String InstanceName = (String)instanceNode.getAttrs().get("InstanceName");

        try
        {
            WASUtil.setProfile(InstanceName);
        }
        catch (CMSysException ce)
        {
            ce.printStackTrace();
        }

			//WAS 5 Session Management
				WAS5AdminClient was5AdminClient = new WAS5AdminClient(this.instanceTree, this.cmLoader, false);
				// The session is created, configured, saved and then its temporary workspace is
				// removed; bSuccess reflects only configureSessionManagement.
				was5AdminClient.createSession(InstanceName);
				bSuccess = was5AdminClient.configureSessionManagement(newProperties);
				was5AdminClient.saveSession();
				was5AdminClient.deleteTempWorkspace(InstanceName);
				

			// Both outcomes are reported at INFO level, each under its own message key.
			if (bSuccess) {
				out("SESSION_SUCC_CONFIG", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("session_succ_Config", clientLocale),
						CMDialog.INFO);
				
			} else {
				out("SESSION_ERR_CONFIG", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("session_err_Config", clientLocale),
						CMDialog.INFO);
			}
			// Clearing the flag makes the next call start with the hand-off to the server again.
			bRemoteExecute = false;
			return errDialog;
	}
	private String replaceString(String strLine, String strSearch, String strReplace)
	{
		// Every occurrence is replaced by searching again from the start after each splice, e.g.
		// ("a$X$b$X$", "$X$", "1") gives a1b$X$ and then a1b1. strSearch must be non-empty and
		// must not occur in strReplace, or the loop never ends.
		int nIndex = strLine.indexOf(strSearch);
		while (nIndex != -1)
		{
			strLine = new StringBuffer(strLine.substring(0, nIndex)).append(strReplace).append(strLine.substring(nIndex + strSearch.length())).toString();
			nIndex = strLine.indexOf(strSearch);
		}
		
		return strLine;
	}
	
	//write session xml file based on the template
	private void writeSessionXML(String srcFilename, String targetFilename, String mode)
	{
		// Rebuilds targetFilename, using its current content as the template. srcFilename is
		// opened in every mode but is read only in modes other than START, STOP and EXPORT.
		methodID = "writeSessionXML";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String strHostname = null;
		
		try
		{
			// The short host name, cut at the first dot, replaces $DRIVER_NODE_NAME$ and picks
			// this host's node block in the source; if the local host cannot be resolved, nothing
			// is written.
			strHostname = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException uhe)
		{
			uhe.printStackTrace();
			return;
		}
		//remove extensions on hostname
		int nPeriodIndex = strHostname.indexOf(".");
		if (nPeriodIndex != -1)
		{
			strHostname = strHostname.substring(0, nPeriodIndex);
		}
		
		// The target is copied to name.tmp and then deleted, so the copy serves as the template
		// while a new target is written; if the copy fails, the method returns before deleting
		// anything.
		String strTmpFile = new StringBuffer(String.valueOf(targetFilename)).append(".tmp").toString();
		try
		{
			CMUtil.copyFile(targetFilename, strTmpFile);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		File tmpFile = new File(strTmpFile);
		File writeFile = new File(targetFilename);
		writeFile.delete();
		
		BufferedReader tmpbr = null;
		BufferedReader br = null;
		PrintWriter pw = null;
	   	try
	  	{
	   		br = new BufferedReader(new FileReader(srcFilename));
	   		tmpbr = new BufferedReader(new FileReader(tmpFile));
	   		pw = new PrintWriter(new FileOutputStream(writeFile));
	  	}
	  	catch (IOException ioe)
	  	{
	  		System.out.println("IOException.");
	  		ioe.printStackTrace();
	  		return;
	  	}

		try
		{
			// Only one branch applies to each line: a line holding both placeholders gets only the
			// node name, and a placeholder line is never treated as a session-manager line.
			String strLine = tmpbr.readLine();
		
			while (strLine != null)
			{
				//modify driver node name
				if (strLine.indexOf("$DRIVER_NODE_NAME$") != -1)
				{
					strLine = replaceString(strLine, "$DRIVER_NODE_NAME$", strHostname);
				}
				else if (strLine.indexOf("$DRIVER_INSTANCE_NAME$") != -1)
				{
					strLine = replaceString(strLine, "$DRIVER_INSTANCE_NAME$", instanceName);
				}
				//modify action type
				else if (strLine.indexOf("<session-manager") != -1)
				{
					//if start, change update to start
					if (mode.equals(MODE_START))
					{						
						strLine = replaceString(strLine, "action=\"update\"", "action=\"start\"");
					}
					//if stop, change update to stop
					else if (mode.equals(MODE_STOP))
					{						
						strLine = replaceString(strLine, "action=\"update\"", "action=\"stop\"");
					}
					//if export, change update to export
					else if (mode.equals(MODE_EXPORT))
					{
						strLine = replaceString(strLine, "action=\"update\"", "action=\"export\"");
					}
					//otherwise copy this host's session block from the source file
					else
					{
						// The template's session-manager line is written unchanged, then the
						// source is scanned for this host's block.
						pw.println(strLine);
						
						// The flags must be set in order: a node line naming the quoted host, then
						// the application-server line naming this instance, then servlet-engine,
						// then session-manager. Only the lines between the session-manager tags
						// are copied, and the scan stops at the closing tag; if nothing matches,
						// the source is read to its end and nothing is copied.
						boolean bNodeBlock = false;
						boolean bAppServerBlock = false;
						boolean bServletBlock = false;
						boolean bSessionBlock = false;
						String exportLine = br.readLine();
						while (exportLine != null)
						{
							if (exportLine.indexOf("<node") != -1 && exportLine.indexOf(new StringBuffer("\"").append(strHostname).append("\"").toString()) != -1)
							{
								bNodeBlock = true;
							}
							else if (bNodeBlock && exportLine.indexOf("<application-server") != -1 && exportLine.indexOf(new StringBuffer("WebSphere Commerce Suite Application Server ").append(instanceName).toString()) != -1)
							{
								bAppServerBlock = true;
							}
							else if (bAppServerBlock && exportLine.indexOf("<servlet-engine") != -1)
							{
								bServletBlock = true;
							}
							else if (bServletBlock && exportLine.indexOf("<session-manager") != -1)
							{
								bSessionBlock = true;
							}
							else if (!bSessionBlock || exportLine.indexOf("</session-manager>") == -1)
							{
								if (bSessionBlock)
								{
									pw.println(exportLine);
								}																	
							}
							else
							{
								break;
							}
							exportLine = br.readLine();
						}
						// The next template line is read here, and continue skips the println
						// below so the session-manager line is not written twice.
						strLine = tmpbr.readLine();
						continue;
					}
				}		
				pw.println(strLine);
								
				strLine = tmpbr.readLine();
			}
			
			br.close();
			tmpbr.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		pw.close();
		// The temporary copy is removed only after the writer has closed.
		tmpFile.delete();
	}

	
	private void modifySessionXML(String strFilename)
	{
		// Rewrites strFilename in place through a .tmp copy, replacing whole lines that hold known
		// session tags with values from newProperties; a replaced line loses its indentation and
		// any other text it held.
		methodID = "modifySessionXML";
	  out("_DEBUG_METHOD_ENTRY", classID, methodID);

	  SessionProperties newProperties = (SessionProperties)this.newProperties;
		String strTmpFile = new StringBuffer(String.valueOf(strFilename)).append(".tmp").toString();
		try
		{
			CMUtil.copyFile(strFilename, strTmpFile);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		
		File tmpFile = new File(strTmpFile);
		File writeFile = new File(strFilename);
		writeFile.delete();
		
		BufferedReader br = null;
		PrintWriter pw = null;
	   	try
	  	{
	   		br = new BufferedReader(new FileReader(strTmpFile));
	   		pw = new PrintWriter(new FileOutputStream(writeFile));
	  	}
	  	catch (IOException ioe)
	  	{
	  		System.out.println("IOException.");
	  		ioe.printStackTrace();
	  		return;
	  	}

		try
		{
			String strLine = br.readLine();
			// bWrite turns true at the first line holding any of the markers and is never reset,
			// so lines before that line are dropped and every later line is written.
			boolean bWrite = false;
			boolean bSession = false;
		
			while (strLine != null)
			{
				// These are plain substring tests, so a line containing a word such as nodeName
				// also counts as a node line.
				if (strLine.indexOf("?xml") != -1 || strLine.indexOf("websphere-sa-config") != -1 || strLine.indexOf("node") != -1 || strLine.indexOf("application-server") != -1 || strLine.indexOf("web-container") != -1)
				{
					bWrite = true;
				}
				if (strLine.indexOf("session-manager") != -1)
				{
					bWrite = true;
					bSession = !bSession;
				}
				if (strLine.indexOf("<enable-url-rewriting>") != -1)
				{
					strLine = "<enable-url-rewriting>";
					if (newProperties.getURLRewriting())
					{
						strLine = new StringBuffer(strLine).append("true").toString();
					}
					else
					{
						strLine = new StringBuffer(strLine).append("false").toString();
					}
					strLine = new StringBuffer(strLine).append("</enable-url-rewriting>").toString();
				}
				else if (strLine.indexOf("<enable-protocol-switch-rewriting>") != -1)
				{
					strLine = "<enable-protocol-switch-rewriting>";
					// Protocol-switch rewriting follows the same URL-rewriting flag.
					if (newProperties.getURLRewriting())
					{
						strLine = new StringBuffer(strLine).append("true").toString();
					}
					else
					{
						strLine = new StringBuffer(strLine).append("false").toString();
					}
					strLine = new StringBuffer(strLine).append("</enable-protocol-switch-rewriting>").toString();
				}
				else if (strLine.indexOf("<enable-cookies>") != -1 && newProperties.getCookiePersistence().equals("was"))
				{
					strLine = "<enable-cookies>";
					if (newProperties.getCookieEnabled())
					{
						strLine = new StringBuffer(strLine).append("true").toString();
					}
					else
					{
						strLine = new StringBuffer(strLine).append("false").toString();
					}
					strLine = new StringBuffer(strLine).append("</enable-cookies>").toString();
				}
				else if (strLine.indexOf("<domain>") != -1)
				{
					// The remaining cookie tags change only when cookies are enabled and
					// persistence is was. maximum and interval-invalidation-time both take the
					// cookie age, e.g. an age of 1800 writes <maximum>1800</maximum>.
					if (newProperties.getCookieEnabled() && newProperties.getCookiePersistence().equals("was"))
					{
						strLine = new StringBuffer("<domain>").append(newProperties.getCookieDomain()).append("</domain>").toString();
					}
				}
				else if (strLine.indexOf("<maximum>") != -1)
				{
					if (newProperties.getCookieEnabled() && newProperties.getCookiePersistence().equals("was"))
					{
						strLine = new StringBuffer("<maximum>").append(String.valueOf(newProperties.getCookieAge())).append("</maximum>").toString();
					}
				}
				else if (strLine.indexOf("<path>") != -1)
				{
					if (newProperties.getCookieEnabled() && newProperties.getCookiePersistence().equals("was"))
					{
						strLine = new StringBuffer("<path>").append(newProperties.getCookiePath()).append("</path>").toString();
					}
				}
				else if (strLine.indexOf("<secure>") != -1)
				{
					if (newProperties.getCookieEnabled() && newProperties.getCookiePersistence().equals("was"))
					{
						strLine = "<secure>false</secure>";
					}
				}
				else if (strLine.indexOf("<interval-invalidation-time>") != -1)
				{
					if (newProperties.getCookieEnabled() && newProperties.getCookiePersistence().equals("was"))
					{
						strLine = new StringBuffer("<interval-invalidation-time>").append(String.valueOf(newProperties.getCookieAge())).append("</interval-invalidation-time>").toString();
					}
				}						
				if (bWrite || bSession)
				{
					pw.println(strLine);
				}
				strLine = br.readLine();
			}
			
			br.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		pw.close();
		tmpFile.delete();
	}
	
	// Interface method implementation
	public void actionPerformed(ActionEvent e)
	{
		// Keeps paired general check boxes from both being selected: when one of three labelled
		// boxes fires and is now selected, its partner is cleared if it was selected. If the fired
		// box was unchecked, the partner gets setSelected(true), which leaves a selected partner
		// unchanged.
		methodID = "actionPerformed";
	 	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	 	 	
	 	if(e.getSource() instanceof CMCheckBox)
	 	{
	 		CMCheckBox curCkbx = (CMCheckBox)e.getSource();
	 		String strName = null;
	 		int nIndex = -1;
	 		// Finds the fired box's 1-based key and label text. The source must be one of the
	 		// general check boxes, otherwise strName stays null and equals throws.
	 		for (int i=0; i<ht_GenGUIComps.size(); i++)
	 		{
				CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
				if (curGui.getSwingComponent() instanceof CMCheckBox && curGui.getSwingComponent().equals(curCkbx))
				{
					strName = ((JLabel) curGui.getLabel()).getText();
					nIndex = i + 1;
					break;
				}
			}
			if (strName.equals(ConfigManagerString.get("lbl_URLRewritingEnabled")))
			{
				// URL rewriting pairs with the component at the next key, while the other two
				// labels pair with the previous key; that component must be a CMCheckBox.
				CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(nIndex + 1));
				JComponent comp = curGui.getSwingComponent();
				if (((CMCheckBox)comp).isSelected())
				{
				    ((CMCheckBox)comp).setSelected(!curCkbx.isSelected());
				}
			}
			else if (strName.equals(ConfigManagerString.get("lbl_cookieAcceptance")))
			{
				CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(nIndex - 1));
				JComponent comp = curGui.getSwingComponent();
				if (((CMCheckBox)comp).isSelected())
				{
				    ((CMCheckBox)comp).setSelected(!curCkbx.isSelected());
				}
			}
			else if (strName.equals(ConfigManagerString.get("lbl_persistentSessionEnable")))
			{
				CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(nIndex - 1));
				JComponent comp = curGui.getSwingComponent();
				if (((CMCheckBox)comp).isSelected())
				{
				    ((CMCheckBox)comp).setSelected(!curCkbx.isSelected());
				}
			}
			// The superclass still handles the event after the pairing step.
			super.actionPerformed(e);
	 	}
	 	else
	  		super.actionPerformed(e);
	}
	
}
