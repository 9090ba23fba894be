/*
 * Adds and edits one registry entry through two text fields, the name as GUI component 1 and the
 * class name as component 2. On the wizard's Finish button the fields are validated and a
 * "registry" node is built under the "Registries" subtree. The component is then configured
 * locally or through the server object, and the client's tree is refreshed when no errors came
 * back. GetCurrentProperties and setFields move values between the fields and a RegProperties
 * keyed 1 and 2, and setAttributes copies them into the node as name and regClassName.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * This component is used to add Registries.
 */
public class Registries extends CMTopLevelComponent
{
	/**
	 * Passed to every out call as the class identifier for logging.
	 */
	public String	classID	= "com.ibm.commerce.config.components.Registries";
	/**
	 * Overwritten on entry by each method, so it names the last method entered.
	 */
	public String	methodID;
        
	/**
	 * Constructor
	 */
	public Registries()
	{
		originalProperties	= new RegProperties();
		newProperties		= new RegProperties();
	}

	/**
	 * Invoked when an action occurs. Handle the event for Wizard. 
	 */
	public void actionPerformed(ActionEvent e)
	{
		methodID = "actionPerformed";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		super.actionPerformed(e);

		if ((e.getSource()) instanceof CMButton)
		{
			CMButton		curButton	= (CMButton) e.getSource();
			String			strText		= curButton.getText();

			// Only the Finish button is handled here; any other button is left to the superclass
			// call above.
			if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_finish")))
			{
				if (checkProperties())
				{
					CMDialog		errDialog;
					CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1)); 
					JComponent comp = cmgui.getSwingComponent();
					// The text of component 1 becomes the item name before the node is built.
					String strRegName = ((CMTextField) comp).getText();

					setItemName(strRegName);
					// newProperties is replaced with an empty RegProperties before addNode.
					// addNode calls setCurrentProperties and then copies this object's name and
					// class name into the node.
					newProperties	= new RegProperties();
					addNode();
					errDialog		= new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
					errDialog.setMessages((ConfigureComponent()).getMessages());

					// The client tree is refreshed only when configuring produced no error
					// messages, and only if the server returns a client. The messages are shown
					// and the wizard closes either way.
					if ((errDialog.getErrorMessages()).size() == 0)
					{
						try
						{
							CMServer	server = cmLoader.getServerObj();
							ClientUpdate treeUpdate = server.getClient();
							if (treeUpdate != null)
								treeUpdate.updateTree(instanceTree);
						}
						catch (RemoteException re)
						{
							re.printStackTrace();
						}
					}

					errDialog.showMessages();
					wizFrame.dispose();
				}
			}
		}
	}

	public CMTreeNode addNode() 
	{
		methodID = "addNode";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMTreeNode RegNode = new CMTreeNode(TAG_NAME, DISPLAY_VALUE);
		// The new node is added under the "Registries" subtree, and the whole instance tree is
		// returned.
		CMTreeNode parentNode = instanceTree.findSubTree("Registries");
		
		setCurrentProperties();
		setAttributes(RegNode);

		parentNode.add(RegNode);

		return instanceTree;
	}

	public boolean checkProperties() 
	{
		methodID = "checkProperties";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return(CheckRegProperties());
	}

	/**
	 * Both fields are checked independently, so one dialog can report an error for each. Each must
	 * be 1 to 50 characters; a 51-character name gets the out-of-bounds message.
	 */
	private boolean CheckRegProperties()
	{
		methodID = "CheckRegProperties";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean			bRet = true;
		CMDialog		errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

		CMGuiComponent	cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent(); 	
		String			strRegName = ((CMTextField) comp).getText();

		// Check if the registry name field is empty .. if yes then add an
		// error
		if (strRegName.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("Reg_err_Name"),CMDialog.ERROR);
			bRet &= false;
		}
		// Check if the registry name is longer than 50 characters ..
		// if yes then add an error
		else if (strRegName.length() > 50)
		{
			errorDialog.addMessage(ConfigManagerString.get("Reg_err_Input_OutOfBounds"),CMDialog.ERROR);
			bRet &= false;
		}

		// Obtain the regClassName entered by the user.
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		comp = cmgui.getSwingComponent();	
		String			strRegClassName = ((CMTextField) comp).getText();

		// Check if the class name field is empty .. if yes then add an
		// error
		if (strRegClassName.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("Reg_err_ClassName"),CMDialog.ERROR);
			bRet &= false;
		}
		else if (strRegClassName.length() > 50)
		{
			errorDialog.addMessage(ConfigManagerString.get("Reg_err_Input_OutOfBounds"),CMDialog.ERROR);
			bRet &= false;
		}

		// The dialog is shown whether or not any error was added.
		errorDialog.showMessages();

		return bRet;
	}

	public CMDialog ConfigureComponent()
	{
		methodID	= "ConfigureComponent";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMDialog	errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",bCmdLine, cmLoader);

		try
		{
			// Runs remotely when the local host name differs from strHost, and returns the
			// server's dialog unchanged.
			if (!InetAddress.getLocalHost().getHostName().equals(strHost))
			{
				bRemoteExecute = true;

				if (CMUtil.isOS400())
				{
					lbl_title = null;
				}

				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		}
		catch (UnknownHostException uhe)
		{
			// A failed lookup of the local host is printed and execution falls through to the
			// success message; a remote failure returns the dialog without it.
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

		out("REG_SUCC_CONFIGURE",classID,methodID);
		errDialog.addMessage(ConfigManagerString.get("Reg_succ_Configure", clientLocale),CMDialog.INFO);
			return errDialog;
	}

	public void displayWizard()
	{
		methodID = "displayWizard";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		setComponentName("Registries");
		// numComponents is set before super.displayWizard. Because there is only one page, Finish
		// is enabled and Next and Back are disabled afterwards.
		numComponents	= 1;
		super.displayWizard();
		wizFrame.setTitle(ConfigManagerString.get("title_reg_wizard"));
		buttFinish.setEnabled(true);
		buttNext.setEnabled(false);
		buttBack.setEnabled(false);
	}

	/**
	 * Gets the current values of the fields and sets them in the
	 * newProperties.
	 */
	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent	cmgui;
		Hashtable		attributes = new Hashtable();
		String			strValue;
		boolean			bSelected;

		// Components are keyed 1 to size. Text fields store a String and check boxes a Boolean
		// under the same key, and other component types are skipped; RegProperties.setProperties
		// reads keys 1 and 2.
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMTextField)
			{
				strValue	= ((CMTextField) comp).getText();
				attributes.put(new Integer(i + 1),strValue);
			}
			else if (comp instanceof CMCheckBox)
			{
				bSelected	= ((CMCheckBox) comp).isSelected();
				attributes.put(new Integer(i + 1),new Boolean(bSelected));
			}
		}

		newProperties.setProperties(attributes);
	}

	/**
	 * Returns a CMTreeNode with this component's set of attributes.
	 *
	 * @param node a CMTreeNode 
	 * @return node with attributes set
	 */
	public CMTreeNode  setAttributes(CMTreeNode node) 
	{
		methodID		= "setAttributes";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		RegProperties 	newProperties	= (RegProperties) this.newProperties;

		// The values are put into the Hashtable that getAttrs returns, under the keys that
		// RegProperties.setParameters reads back.
		Hashtable attributes = node.getAttrs();
		attributes.put("name",newProperties.getRegName());
		attributes.put("regClassName",newProperties.getRegClassName());

		return node;
	}

	 public void setComponentName(String compName)
    {
	    	methodID = "setComponentName";

out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
		componentName = compName;
    }

	/**
	 * Sets the fields with the values in newProperties
	 */
	public void setFields()
	{
		methodID = "setFields";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent	cmgui;
		// Uses the same 1-to-size keys as GetCurrentProperties, so the value under key n goes to
		// component n.
		Hashtable		curAttributes	= newProperties.getProperties();
		String			strValue		= "";
		Boolean			boolValue;

		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMTextField)
			{
				strValue = (String) curAttributes.get(new Integer(i + 1));
				((CMTextField) comp).setText(strValue);
			}
			else if (comp instanceof CMCheckBox)
			{
				boolValue	= (Boolean) curAttributes.get(new Integer(i + 1));
				((CMCheckBox) comp).setSelected(boolValue.booleanValue());
			}
		}

		super.setFields();
	}
        

	public void setItemName(String name) 
	{
		super.setItemName(name);
		// Set after the superclass call so that the node addNode creates always uses the tag
		// "registry".
		TAG_NAME = "registry";
	}
	
}
