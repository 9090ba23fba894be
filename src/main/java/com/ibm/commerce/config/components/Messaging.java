/*
 * Checks, stores and applies the six messaging settings that the configuration GUI shows as text
 * fields keyed 1 to 6. checkProperties validates the text and paths, either locally or through the
 * server object when strHost is not this machine. GetCurrentProperties copies the field text into
 * newProperties, and setFields copies newProperties back into the fields. setAttributes writes
 * newProperties onto a tree node under fixed attribute names. ConfigureComponent hands the work to
 * the server when the host is remote and otherwise only reports success.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * This class embodies the Messaging configuration object.  It provides methods for viewing
 * and setting the values of MessagingProperties as well as configuring this object.
 * It checks to verify that all fields of the Messaging section have been input properly
 */
public class Messaging extends CMTopLevelComponent
{
	// Constants and Variables
	public String classID = "com.ibm.commerce.config.components.Messaging";
	/**
	 * Each method overwrites this with its own name on entry and passes it to out together with
	 * classID for logging, so it only reflects the most recent call.
	 */
	public String methodID;

   public Messaging() 
   {
        super();
        // Both property sets must be MessagingProperties, because setAttributes and setFields cast
        // them to that type.
        originalProperties = new MessagingProperties();
        newProperties = new MessagingProperties();
   }
   
   public boolean checkProperties() 
   {
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		// The wizard attaches the dialog to the frame of generalPanel and the tabbed view attaches
		// it to the frame of CompTabPane. Only the parent frame differs.
		CMDialog errorDialog = null;
		if (bWizard)
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel),"",bCmdLine);
		else
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"",bCmdLine);

		// Each failed check ANDs false into this flag, so checking continues past the first error
		// and every error is gathered into one dialog.
		boolean bRet = true;

    // check the user template file.	
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));  
		// Keys 1 to 6 follow the same order that MessagingProperties uses in getProperties and
		// setProperties. Key 1 is the user template file.
		JComponent comp = cmgui.getSwingComponent();
		String strTemplateFile = ((CMTextField)comp).getText();

		// An empty value and a value over MAX_FILE_LENGTH produce different messages. A
		// 256-character name passes and a 257-character name fails.
		if (strTemplateFile.length () == 0)
		{
		errorDialog.addMessage(ConfigManagerString.get("MSG_err_UserTemplateFile"), CMDialog.ERROR);
		bRet &= false; 
		}
		else
		  if (strTemplateFile.length ()  > MessagingProperties.MAX_FILE_LENGTH) 
		  {
		  	 	errorDialog.addMessage(ConfigManagerString.get("MSG_err_UserTemplateFileTooLong"), CMDialog.ERROR);
		  		bRet &= false;
		  }


    // Check the DTD path
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));  
		comp = cmgui.getSwingComponent();
		String strDTDPath = ((CMTextField)comp).getText();

		if (strDTDPath.length () == 0)
		{
		errorDialog.addMessage(ConfigManagerString.get("MSG_err_DTDPath"), CMDialog.ERROR);
		bRet &= false; 
		}
		else
		{
			try
			{
			File MSGDTDPath = new File( strDTDPath );
   		// When strHost is not the local host name, the path is checked on the server, because it
   		// refers to that machine's file system.
   		if (!InetAddress.getLocalHost().getHostName().equals(strHost))
   		{
   		  // The path is rejected only when both server checks return false. A pass on either one
   		  // is enough.
   		  if ((cmLoader.getServerObj().checkFileProperties(strDTDPath, 2)==false) && 
        (cmLoader.getServerObj().checkFileProperties(strDTDPath, 4)==false))
        {
		    	errorDialog.addMessage(ConfigManagerString.get("MSG_err_InvalidDTDPath"), CMDialog.ERROR);
		    	bRet &= false;
        }
   		}
   		else
   		{
			  // An existing directory passes. Otherwise mkdirs must succeed, or the path is
			  // reported as invalid.
			  if (!MSGDTDPath.isDirectory() && !MSGDTDPath.mkdirs())
			  { 
		    	errorDialog.addMessage(ConfigManagerString.get("MSG_err_InvalidDTDPath"), CMDialog.ERROR);
     		  bRet &= false;
				}
			  else
			    MSGDTDPath.delete();
			}
			}
		  catch (UnknownHostException uhe)
      {
        // After a lookup or remote failure the stack trace is printed, and the field is not marked
        // invalid, so bRet stays unchanged.
        uhe.printStackTrace();
      }
      catch (RemoteException re)
      {
        re.printStackTrace();
      }
		}
		
    // check the web controller user id.	
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));  
		comp = cmgui.getSwingComponent();
		String strController = ((CMTextField)comp).getText();

		if (strController.length () == 0)
		{
		errorDialog.addMessage(ConfigManagerString.get("MSG_err_WebControllerUserID"), CMDialog.ERROR);
		bRet &= false; 
		}
		else
		  if (strController.length ()  > 52) 
		  {
		  	 	errorDialog.addMessage(ConfigManagerString.get("MSG_err_InvalidWebControllerUserID"), CMDialog.ERROR);
		  		bRet &= false;
		  }
		  
    // check the system template file name
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));  
		comp = cmgui.getSwingComponent();
		String strSysTemplate = ((CMTextField)comp).getText();

		if (strSysTemplate.length () == 0)
		{
		errorDialog.addMessage(ConfigManagerString.get("MSG_err_SysTemplateFile"), CMDialog.ERROR);
		bRet &= false; 
		}
		else
		  if (strSysTemplate.length ()  > MessagingProperties.MAX_FILE_LENGTH) 
		  {
		  	 	errorDialog.addMessage(ConfigManagerString.get("MSG_err_SysTemplateFileTooLong"), CMDialog.ERROR);
		  		bRet &= false;
		  }

    // Check the system template path
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));  
		comp = cmgui.getSwingComponent();
		String strSysTemplatePath = ((CMTextField)comp).getText();

		if (strSysTemplatePath.length () == 0)
		{
		errorDialog.addMessage(ConfigManagerString.get("MSG_err_TemplatePath"), CMDialog.ERROR);
		bRet &= false; 
		}
		else
		{
			try
			{
			File MSGTemplatePath = new File( strSysTemplatePath );
   		// This uses the same remote-or-local scheme as the DTD path, applied to field 5.
   		if (!InetAddress.getLocalHost().getHostName().equals(strHost))
   		{
   		  if ((cmLoader.getServerObj().checkFileProperties(strSysTemplatePath, 2)==false) &&
        (cmLoader.getServerObj().checkFileProperties(strSysTemplatePath, 4)==false))
        {
		    	errorDialog.addMessage(ConfigManagerString.get("MSG_err_InvalidTemplatePath"), CMDialog.ERROR);
		    	bRet &= false;
        }
   		}
   		else
   		{
			  if (!MSGTemplatePath.isDirectory() && !MSGTemplatePath.mkdirs())
			  { 
		    	errorDialog.addMessage(ConfigManagerString.get("MSG_err_InvalidTemplatePath"), CMDialog.ERROR);
     		  bRet &= false;
				}
			  else
			    MSGTemplatePath.delete();
			}
			}
		  catch (UnknownHostException uhe)
      {
        uhe.printStackTrace();
      }
      catch (RemoteException re)
      {
        re.printStackTrace();
      }
		}

  
    // check the dtd files.	
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
		comp = cmgui.getSwingComponent();
		String strDTDFiles = ((CMTextField)comp).getText();

		if (strDTDFiles.length () == 0)
		{
		errorDialog.addMessage(ConfigManagerString.get("MSG_err_DTDFiles"), CMDialog.ERROR);
		bRet &= false; 
		}
		else
		  if (strDTDFiles.length ()  > MessagingProperties.MAX_DTD_FILES_LENGTH) 
		  {
		  	 	errorDialog.addMessage(ConfigManagerString.get("MSG_err_DTDFilesTooLong"), CMDialog.ERROR);
		  		bRet &= false;
		  }


		  
		// When checkForErrors is set, one run skips showing the dialog and clears the flag, so the
		// next call shows its messages again.
		if(checkForErrors) {
			checkForErrors = false;
		}
		else {
			errorDialog.showMessages();
		}

		return bRet;
	}

/**
 * Returns a dialog holding the result messages. A remote host gets the server's own dialog; a
 * local host gets a success message only.
 */
public CMDialog ConfigureComponent() 
{
	methodID = "ConfigureComponent";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",bCmdLine,cmLoader);
  try
  {
 		// The component runs remotely when the host name differs, and bRemoteExecute records this
 		// before the object is passed to the server.
 		if (!InetAddress.getLocalHost().getHostName().equals(strHost))
 		{
      	bRemoteExecute = true;
	  		if (CMUtil.isOS400())
	  		{
   				lbl_title = null;
       }
   		// The server configures this object, and the dialog it returns replaces the local one
   		// unchanged.
   		errDialog = cmLoader.getServerObj().configureComponent(this);
   		return errDialog;
   	} 	
   }
   catch (UnknownHostException uhe)
   {
      // A failed host lookup falls through to the success message below.
      uhe.printStackTrace();
   }
   catch (RemoteException re)
   {
     re.printStackTrace();
     errDialog.addMessage(re.toString(), CMDialog.ERROR);
     return errDialog;
   }

	 // There is no local configure, so just pop up a success message.
   catch (Exception e)
   {
     // Any other failure returns the dialog with no message added.
     return errDialog;
   }
   // This is reached only when the host is local or the host lookup failed.
   out("MSG_SUCC_CONFIGURE", classID, methodID);
   errDialog.addMessage(ConfigManagerString.get("MSG_succ_Configure", clientLocale), CMDialog.INFO);
   return errDialog;
}


	/**
	 * Collects trimmed field text into a table keyed 1 to n and hands it to
	 * newProperties.setProperties.
	 */
	public void GetCurrentProperties() 
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable attributes = new Hashtable();
		// The keys must run without gaps from 1 to size(), or get returns null and the next call
		// fails.
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui =(CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			if (comp instanceof CMTextField)
			{
				// Non-text components still get an empty-string entry, so every key from 1 to n is
				// present.
				String strValue = ((CMTextField)comp).getText().trim();
				attributes.put(new Integer(i+1), strValue);
			}
			else
				attributes.put(new Integer(i+1), new String(""));
		}
		// setProperties reads keys 1 to 6 into the matching fields in the same order used by
		// checkProperties.
		newProperties.setProperties(attributes);
	}
/**
 * Set the attributes for this object on the given node
 */
public CMTreeNode setAttributes(CMTreeNode node) 
{
  methodID = "setAttributes";
  out("_DEBUG_METHOD_ENTRY", classID, methodID);
  // This local variable shadows the field so the typed getters can be called without a cast on
  // each line.
  MessagingProperties newProperties = (MessagingProperties)this.newProperties;
 
  // These attribute names are the same ones setParameters(Hashtable) reads back, so values written
  // here round-trip.
  node.modifyAttrValue("EcUserTemplateFile", newProperties.getUserTemplateFile());
	node.modifyAttrValue("EcInboundMessageDtdPath", newProperties.getDTDPath());  
	node.modifyAttrValue("XMLWebControllerUserId", newProperties.getWebControllerUserID());	
	node.modifyAttrValue("EcSystemTemplateFile", newProperties.getSysTemplateFile());
	node.modifyAttrValue("EcTemplatePath", newProperties.getTemplatePath());  
	node.modifyAttrValue("EcInboundMessageDtdFiles", newProperties.getDTDFiles());

  return node;
}
/**
 * Set the fields with the current value
 */
public void setFields() 
{
	methodID = "setFields";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	// On the wizard's first pass, originalProperties receives the default paths and a user ID
	// before the fields are filled.
	if (bWizard && !getInit())
	{
	 ((MessagingProperties)originalProperties).setDTDPath(((MessagingProperties)originalProperties).getDefaultDTDPath());
	 ((MessagingProperties)originalProperties).setTemplatePath(((MessagingProperties)originalProperties).getDefaultTemplatePath());
	 // The SiteAdminID attribute of the Instance node becomes the default web controller user ID.
	 CMTreeNode node = instanceTree.findSubTree("Instance","Instance");
	 String strSiteAdminId = node.getAttrValue("SiteAdminID");
	 ((MessagingProperties)originalProperties).setWebControllerUserID(strSiteAdminId);
	}
	
	// The fields are filled from newProperties, not originalProperties.
	Hashtable curAttributes =  newProperties.getProperties();

	for (int i = 0; i < ht_GenGUIComps.size(); i++)
	{
	 CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1)); 
		JComponent comp = cmgui.getSwingComponent();
		cmgui.getLabel();
		if (comp instanceof CMTextField) 
		{
			// A key with no value gives null, which is passed to setText as is.
			String strValue = (String) curAttributes.get(new Integer(i+1));
			((CMTextField)comp).setText(strValue);
		}
	}
	
	// The superclass step runs after every text field has been set.
	super.setFields();
}
}
