package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

//////////////////////////////////////////////////
// Class LogSystem
//////////////////////////////////////////////////
public class LogSystem extends CMTopLevelComponent
{
	// strings for method tracing
	public String classID = "com.ibm.commerce.config.components.ListenersProperties";
	public String methodID;    

	/**
	* Private properties
	*/
	private		static final String DISPLAY_FALSE = "false";		// default display value for settings node
	
	/**
	*	LogSystem.LogSystem()
	*	Constructor for the class
	*/
	public LogSystem()
	{
		originalProperties = new LogSystemProperties();
		newProperties = new LogSystemProperties();
	}
	
	/**
	* Checks the cache size for a valid value
	*
	* @return boolean - true if all required values are OK, 
	*					false - otherwise
	*/
	public boolean checkProperties ()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMDialog errorDialog = null;
		
		// Check to see if we're running from the wizard or the gui
		if (bWizard)
		{
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);			
		}
		else
		{
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);	
		}
		
		boolean bRet = true;	// method return value

		// Valid cache size is 0..99 inclusive, so "100" and "-1" are rejected, as is non-numeric
		// text.
		int WCSLogCacheSize;
		// Check the cache size. Valid values should range from 0 to 99.
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		String strCacheSize = ((CMNumericTextField) comp).getText();
		
		if (strCacheSize.length() == 0)
		{
			errorDialog.addMessage (ConfigManagerString.get("WCSLog_err_CacheSize"), CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			try
			{
				WCSLogCacheSize = Integer.parseInt(strCacheSize);
				
				if (WCSLogCacheSize > 99 || WCSLogCacheSize < 0)
				{
					errorDialog.addMessage (ConfigManagerString.get("WCSLog_err_InvalidCacheSize"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch (NumberFormatException nfe)
			{
				errorDialog.addMessage (ConfigManagerString.get("WCSLog_err_InvalidCacheSize"), CMDialog.ERROR);
				bRet &= false;
			}
		}
					
		// When checkForErrors is set, the dialog is skipped once and the flag cleared; the caller
		// then sees only the return value.
		if (checkForErrors)
			checkForErrors = false;
		else
		// Otherwise show the message dialog
			errorDialog.showMessages();	
		
		return bRet;
	}
	
	/**
	* Generates the configuration files and places them in the appropriate
	* directories...these files will be ran on the web application server(s)
	* to configure the components.
	*
	* @return CMDialog - dialog box showing any informational or error messages
	*/
	public CMDialog ConfigureComponent ()
	{
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
				
		// get the error message and report it to the screen
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(this.CompTabPane), "", bCmdLine, cmLoader);
	
		try 
		{
			/*
			 * If the local host name does not match the host, then configure the component
			 * on the server machine.
			 */
			if (!InetAddress.getLocalHost().getHostName().equals(strHost))
			{
				bRemoteExecute = true;	/* set remote execute flag to true 
										   when executing on remote machine */
				// Special case for OS400
				if (CMUtil.isOS400())
					lbl_title = null;					
				
				CMServer remoteObj;
				remoteObj = cmLoader.getServerObj();
				errDialog = remoteObj.configureComponent (this);
				return errDialog;
			}	  					
		} 
		catch (UnknownHostException uhe)
		{
			uhe.printStackTrace();
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
			return errDialog;
		}
		catch (Exception e)
		{
			return errDialog;
		}				
		out("WCSLOG_SUCC_CONFIGURE", classID, methodID);
		errDialog.addMessage (ConfigManagerString.get ("WCSLog_succ_Configure", clientLocale), CMDialog.INFO);	
		return errDialog;
	}
	
	/**
	* Gets the current properties from the specified fields
	*/
	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		 
		// Get the log system properties
		Hashtable	attributes = new Hashtable();

		// Get the data from the specified components
		for (int i=0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui=(CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			
			if (comp instanceof CMNumericTextField)
			{
				String strValue = ((CMNumericTextField) comp).getText();
				attributes.put(new Integer (i+1),strValue);
			}
			else if (comp instanceof CMCheckBox)
			{
				boolean bSelected = ((CMCheckBox) comp).isSelected();
				attributes.put(new Integer (i+1),new Boolean(bSelected));
			}
		}
		newProperties.setProperties (attributes);
	}
	
	/**
	* Intentionally empty: no components are hidden
	*/
	public void hideComponents (Hashtable curHashTable, JPanel labelPane, JPanel fieldPane, Vector visibleComps)
	{}
    
	/**
	 * Writes the log settings under messageLog and activityLog/userTraffic, creating any missing
	 * nodes. New nodes get display "false".
	 */
	public CMTreeNode setAttributes (CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	
		LogSystemProperties newProperties = (LogSystemProperties) this.newProperties;
		CMTreeNode messageNode = node.findSubTree("messageLog");
		
		if (messageNode == null)
		{
			messageNode = new CMTreeNode ("messageLog", "messageLog");
			messageNode.modifyAttrValue ("display", DISPLAY_FALSE);
			node.add (messageNode);
		}
		
		if (newProperties.getNotificationEnabled())
		{
			messageNode.modifyAttrValue ("notification", "true");
		}
		else
		{
			messageNode.modifyAttrValue ("notification", "false");
		}
	
		// All children of messageLog are removed each time, so any sub-nodes under it do not
		// survive a save.
		messageNode.removeAllChildren();
			
		CMTreeNode activityNode = node.findSubTree("activityLog");
		
		if (activityNode == null)
		{
			activityNode = new CMTreeNode ("activityLog", "activityLog");
			activityNode.modifyAttrValue ("display", DISPLAY_FALSE);	
			node.add (activityNode);
		}

		CMTreeNode activityLogLevelNode = activityNode.findSubTree ("userTraffic");
		
		if (activityLogLevelNode == null)
		{
			activityLogLevelNode = new CMTreeNode ("userTraffic", "userTraffic");
			activityNode.add (activityLogLevelNode);
		}
		
		activityLogLevelNode.modifyAttrValue ("cacheSize", String.valueOf(newProperties.getCacheSize()));
		return node;
	}

	/**
	* Set the general component data
	*/
	public void SetData()
	{
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		((LogSystemProperties) originalProperties).setServerConnection(cmLoader);
		((LogSystemProperties) newProperties).setServerConnection(cmLoader);
		super.SetData();
	}
	
	/**
	* Sets the fields to the current properties
	*
	* NB: The fields are listed in the order defined in the 
	*	  component properties file
	*/
	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Get the log system properties
		Hashtable	curAttributes = newProperties.getProperties();
		
		// Set the data in the specified components
		for (int i=0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui=(CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			cmgui.getLabel();
			if (comp instanceof CMNumericTextField)
			{
				String strValue = (String) curAttributes.get (new Integer(i+1));
				((CMNumericTextField) comp).setText (strValue);
			}
			else if (comp instanceof CMCheckBox)
			{
				// A check box needs a Boolean at its key; a missing entry throws here.
				boolean bSelected = ((Boolean) curAttributes.get(new Integer(i+1))).booleanValue();
				((CMCheckBox) comp).setSelected (bSelected);
			}
		}
		// Handle displaying the fixed info
		super.setFields();
	}
}
