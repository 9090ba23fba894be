/*
 * Builds the Trading configuration card, which edits an XML path, an XSD path, a DTD path and a
 * DTD file name held as text fields keyed 1 to 4 in ht_GenGUIComps. setFields copies values from
 * newProperties into the fields, GetCurrentProperties reads them back into newProperties, and
 * checkProperties validates them before any save. setAttributes then writes the four values onto a
 * configuration tree node under their attribute names. ConfigureComponent either hands the whole
 * component to the server object for remote execution or reports success locally.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Configuration component for the Trading settings (XML, XSD and DTD paths
 * and the DTD file name).
 */
public class WCSTrading extends CMTopLevelComponent
{
    /**
     * Passed with methodID to out() so each trace entry names this class and the method being
     * entered.
     */
    public String classID = "com.ibm.commerce.config.components.WCSTrading";
    public String methodID;

    /**
     * Constructor that will instatiate the appropriate properties object for the
     * component type.
     */
    public WCSTrading()
    {
        // Both snapshots use the Trading property type, so later casts of newProperties to
        // WCSTradingProperties in setAttributes succeed.
        originalProperties = new WCSTradingProperties();
        newProperties = new WCSTradingProperties();
    }

    /**
     * checkProperties - Override for verifying input validity.
     */
    public boolean checkProperties()
    {
    	// Checks the four fields in order, keys 1 to 4, adding one error per bad field, so every
    	// problem is collected in a single dialog instead of stopping at the first. A field fails
    	// when it is empty or longer than its WCSTradingProperties limit; with the 1024 limits, a
    	// 1025-character path gives the "too long" message and a 1024-character one passes. The
    	// text is checked untrimmed, so a field of only spaces passes here.
    	methodID = "checkProperties";
    	out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	
    	CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
        boolean bRet = true;
        
        CMGuiComponent cmgui = null;
        JComponent comp = null;
        JLabel curLabel = null;
        
        // Key 1 is the XML path field; the cast to CMTextField assumes each of the four keys holds
        // a text field.
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));          
        comp = cmgui.getSwingComponent();
        curLabel = (JLabel)cmgui.getLabel();
        String strXMLPath = ((CMTextField)comp).getText();
        String strLabel = curLabel.getText();  		
        if(strLabel.endsWith(":"))
	       	 strLabel = strLabel.substring(0, strLabel.length()-1);  		
        if(strXMLPath.length() == 0)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_XMLPath"), CMDialog.ERROR);
          bRet = false;
        }         	       		
        else if (strXMLPath.length() > WCSTradingProperties.MAX_XML_FILE_LENGTH)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_XMLPathTooLong"), CMDialog.ERROR);
          bRet = false;
        }        	          
        //XSDPath
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));          
        comp = cmgui.getSwingComponent();
        curLabel = (JLabel)cmgui.getLabel();
        String strXSDPath = ((CMTextField)comp).getText();
        strLabel = curLabel.getText();  		
        if(strLabel.endsWith(":"))
        strLabel = strLabel.substring(0, strLabel.length()-1);  		
        if(strXSDPath.length() == 0)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_XSDPath"), CMDialog.ERROR);
          bRet = false;
        }        	       		
        else if (strXSDPath.length() > WCSTradingProperties.MAX_XSD_FILE_LENGTH)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_XSDPathTooLong"), CMDialog.ERROR);
          bRet = false;
        }        	          
        //DTDPath
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));          
        comp = cmgui.getSwingComponent();
        curLabel = (JLabel)cmgui.getLabel();
        String strDTDPath = ((CMTextField)comp).getText();
        strLabel = curLabel.getText();  		
        if(strLabel.endsWith(":"))
        strLabel = strLabel.substring(0, strLabel.length()-1);  		
        if(strDTDPath.length() == 0)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_DTDPath"), CMDialog.ERROR);
          bRet = false;
        }        	       		
        else if (strDTDPath.length() > WCSTradingProperties.MAX_DTD_FILE_LENGTH)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_DTDPathTooLong"), CMDialog.ERROR);
          bRet = false;
        }        	          
        //DTDFileName
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));          
        comp = cmgui.getSwingComponent();
        curLabel = (JLabel)cmgui.getLabel();
        String strDTDFileName = ((CMTextField)comp).getText();
        strLabel = curLabel.getText();  		
        if(strLabel.endsWith(":"))
        strLabel = strLabel.substring(0, strLabel.length()-1);  		
        if(strDTDFileName.length() == 0)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_DTDFileName"), CMDialog.ERROR);
          bRet = false;
        }        	       		
        else if (strDTDFileName.length() > WCSTradingProperties.MAX_DTD_FILENAME_LENGTH)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSTrading_err_DTDFileNameTooLong"), CMDialog.ERROR);
          bRet = false;
        }        	          

        // When checkForErrors is set, the flag is cleared and the messages are not shown, so the
        // caller gets only the boolean; otherwise the collected messages are displayed.
        if(checkForErrors)
          checkForErrors = false;
        else
          errorDialog.showMessages();
        
        return bRet;
    }

    /**
     * ConfigureComponent
     * Invokes remote configureComponent() if the hostname
     * of server this code is running on is different from the one for which
     * wizard is configured.
     */
    public CMDialog ConfigureComponent()
    {
    	// Runs remotely when the local host name differs from strHost, the host the wizard
    	// targets, and the server's dialog is returned unchanged. Only when the names match, or
    	// the local name can't be resolved, does it fall through and add the success message.
    	methodID = "ConfigureComponent";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine,cmLoader);
	
		try {
				InetAddress addr = InetAddress.getLocalHost();
				if (! addr.getHostName().equals(strHost))
				{
					// The flag is set before the component is sent, so the copy the server
					// receives is marked for remote execution.
					bRemoteExecute = true;
					if(CMUtil.isOS400())
						lbl_title = null;
					errDialog = cmLoader.getServerObj().configureComponent(this);
					return errDialog;
				}
			}
    		catch (UnknownHostException uhe)
		{
			// If the local host name can't be resolved, execution continues and the success
			// message is still added.
			uhe.printStackTrace();
		}
		catch (RemoteException re)
		{
			// A failed remote call returns the dialog with no message added.
			re.printStackTrace();
			return errDialog;
		}
		catch (Exception ex)
		{
			// Any other failure returns the dialog with no message and no stack trace.
			return errDialog;
		}
		out("WCSTRADING_SUCC_CONFIGURE", classID, methodID);
		errDialog.addMessage(ConfigManagerString.get("WCSTrading_succ_Configure", clientLocale), CMDialog.INFO);

		return errDialog;
	}

    /**
     * GetCurrentProperties - Loads the propeties from each of the fields into
     * the data structure which represents the current properties.
     */
    public void GetCurrentProperties()
    {
        methodID = "GetCurrentProperties";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
  
		// Builds a table keyed 1 to size with the same integer keys the properties object uses, so
		// key 1 is the XML path and key 4 the DTD file name.
		Hashtable attributes = new Hashtable();
		
		for(int i=0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));          
			JComponent comp = cmgui.getSwingComponent();
			if(comp instanceof CMTextField)
			{
				// Values are trimmed, so "  /opt/x  " is stored as "/opt/x".
				String strValue = ((CMTextField)comp).getText().trim();
				attributes.put(new Integer(i+1), strValue);
			}
			else
				attributes.put(new Integer(i+1), new String(""));//To fill up non-editable fields
		}
		
        // Replaces the four values in newProperties, including any defaults its getters had filled
        // in.
        newProperties.setProperties(attributes);
    } 

    /**
     * setAttributes
     * Sets the attributes of the specified node.
     * @param: Node which needs its attributes to be set.
     */
    public CMTreeNode setAttributes( CMTreeNode node )
    {
        methodID = "setAttributes";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Reads through the getters, so a null value is replaced by its default (the
        // install-relative path or B2BTrading.xml) before it reaches the node.
        WCSTradingProperties newProperties = (WCSTradingProperties)this.newProperties;

		node.modifyAttrValue("XMLPath", newProperties.getXMLPath());
		node.modifyAttrValue("XSDPath", newProperties.getXSDPath());
		node.modifyAttrValue("DTDPath", newProperties.getDTDPath());
		node.modifyAttrValue("DTDFileName", newProperties.getDTDFileName());
        
        return node;
    }

    /**
     * setFields
     * Sets the value for the fields on the card.
     */
    public void setFields()
    {
        methodID = "setFields";
       	out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Values come from getProperties, keyed 1 to 4, the same order as the GUI components.
		Hashtable curAttributes = newProperties.getProperties();
		
	  	for(int i=0; i < ht_GenGUIComps.size(); i++)
	   	{
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));          
			JComponent comp = cmgui.getSwingComponent();
			cmgui.getLabel();
			if(comp instanceof CMTextField)
			{
				// A missing key yields null, which is passed to setText as is.
				String strValue = (String)curAttributes.get(new Integer(i+1));
				((CMTextField)comp).setText(strValue);
			}
		}
		// Called after the fields are filled, so the superclass sees the loaded values.
		super.setFields();
        
   	}

    public void setItemName(String name) {
        super.setItemName(name);
        // Assigned after the superclass call, so the tag ends as Trading whatever that call does.
        TAG_NAME = "Trading";
    }     
    
}
