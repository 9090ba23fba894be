/*
 * Edits and applies the settings of a payment component in a configuration tool, with each Swing
 * widget held in ht_GenGUIComps under a 1-based Integer position. setFields copies newProperties
 * into the widgets, GetCurrentProperties reads the widgets back into a Hashtable keyed by the same
 * positions, and checkProperties validates host names and ports, collecting errors in a CMDialog.
 * setAttributes then writes newProperties onto a tree node. ConfigureComponent hands the whole
 * object to a server object when the local host name differs from strHost; otherwise it may run a
 * local creation step on OS400. Position 5 is skipped by both field-copy loops, and position 8
 * holds the web server port.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;

public class PaymentManager extends CMTopLevelComponent
{
	/**
	 * Passed with methodID to each out trace call, so trace lines name the class and the method
	 * that wrote them.
	 */
	public String		classID = "com.ibm.commerce.config.components.PaymentManager";
	/**
	 * Overwritten at the entry of every method before the first out call, so it names the method
	 * that was most recently entered.
	 */
	public String		methodID;

	private static final String	CHKBX_USEPAYMENT	= "UsePayment";
	private static final String	CHKBX_USEREMOTE		= "UseRemote";

	/**
	 * Both property sets must be PMProperties, because later methods cast originalProperties and
	 * newProperties to that type.
	 */
	public PaymentManager()
	{
		originalProperties = new PMProperties();
		newProperties = new PMProperties();
	}

	public void actionPerformed(ActionEvent e)
	{
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The dialog is shown at the end only if messages were added to it, so a plain toggle pops
		// up nothing.
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"",bCmdLine);

		super.actionPerformed(e);

		if(e.getSource() instanceof CMCheckBox)
		{
			// The checkbox is recognised by its localized label text, so this branch matches only
			// while the label string stays the same as the one used here.
			if (((CMCheckBox)e.getSource()).getText().equals(ConfigManagerString.get("PM_lbl_UseNonSSLClient")))
			{
				CMCheckBox curCkbx = (CMCheckBox)e.getSource();
				// Position 8 is the web server port field: selecting the non-SSL checkbox sets it
				// to 5432 and clearing it sets it to 5433, which overwrites any port the user
				// typed.
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
				JComponent comp = cmgui.getSwingComponent();
				if (curCkbx.isSelected()){
					((CMTextField) comp).setText(String.valueOf(5432));
				}else {
					((CMTextField) comp).setText(String.valueOf(5433));
				}
				curCkbx.requestFocus();
			}
		}

		if(!errorDialog.getMessages().isEmpty())
		{
			errorDialog.showMessages();
		}

	}

	public boolean checkProperties()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Each failed check does bRet &= false instead of returning, so every field is checked and
		// all errors appear in one dialog.
		boolean bRet = true;
		CMDialog errorDialog = null;

		// In wizard mode the dialog is parented to generalPanel's frame; otherwise it uses the tab
		// pane's frame.
		if(bWizard)
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel),"",bCmdLine);
		else
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"",bCmdLine);

		// Position 4 is the payment host name field.
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
		JComponent comp = cmgui.getSwingComponent();
		String strPMHostname = ((CMTextField) comp).getText();
		if (strPMHostname.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("PM_err_Hostname"),CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			try
			{
				// The empty check must come first, because getByName on an empty string resolves
				// to the loopback address instead of failing. A name that cannot be resolved
				// raises UnknownHostException and is reported as invalid.
				InetAddress.getByName(strPMHostname);
			}
			catch (UnknownHostException uhe)
			{
				out("PM_ERR_INVALIDHOSTNAME",classID,methodID);
				errorDialog.addMessage(ConfigManagerString.get("PM_err_InvalidHostname"),CMDialog.ERROR);
				bRet &= false;
			}
		}

		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
		comp = cmgui.getSwingComponent();
		String strPMPort = ((CMNumericTextField) comp).getText();
		if (strPMPort.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("PM_err_WebServerPort"),CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			try
			{
				// Only values above 65535 are rejected here. For example, "70000" fails and "8080"
				// passes, while text that is not an int, such as "80a", goes to the
				// NumberFormatException branch with the same message.
				int PMWebServerPort = Integer.parseInt(strPMPort);
				if (PMWebServerPort > 65535)
				{
					out("PM_ERR_INVALIDWEBSERVERPORT",classID,methodID);
					errorDialog.addMessage(ConfigManagerString.get("PM_err_InvalidWebServerPort"),CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch (NumberFormatException nfe)
			{
				out("PM_ERR_INVALIDWEBSERVERPORT",classID,methodID);
				errorDialog.addMessage(ConfigManagerString.get("PM_err_InvalidWebServerPort"),CMDialog.ERROR);
				bRet &= false;
			}
		}

		// Position 10 is the socks checkbox. The socks host (11) and port (12) are validated only
		// while it is selected, using the same rules as the main host and port.
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(10));
		comp = cmgui.getSwingComponent();
		boolean bUseSocksServer = ((CMCheckBox) comp).isSelected();
		if (bUseSocksServer)
		{
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
			comp = cmgui.getSwingComponent();
			String strPMSocksHostname = ((CMTextField) comp).getText();
			if (strPMSocksHostname.length() == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("PM_err_SocksHostname"),CMDialog.ERROR);
				bRet &= false;
			}
			else
			{
				try
				{
					InetAddress.getByName(strPMSocksHostname);
				}
				catch (UnknownHostException uhe)
				{
					out("PM_ERR_INVALIDSOCKSHOSTNAME",classID,methodID);
					errorDialog.addMessage(ConfigManagerString.get("PM_err_InvalidSocksHostname"),CMDialog.ERROR);
					bRet &= false;
				}
			}

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(12));
			comp = cmgui.getSwingComponent();
			String strPMSocksPort = ((CMNumericTextField) comp).getText();
			if (strPMSocksPort.length() == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("PM_err_SocksPort"),CMDialog.ERROR);
				bRet &= false;
			}
			else
			{
				try
				{
					int PMSocksPort = Integer.parseInt(strPMSocksPort);
					if (PMSocksPort > 65535)
					{
						out("PM_ERR_INVALIDSOCKSPORT",classID,methodID);
						errorDialog.addMessage(ConfigManagerString.get("PM_err_InvalidSocksPort"),CMDialog.ERROR);
						bRet &= false;
					}
				}
				catch (NumberFormatException nfe)
				{
					out("PM_ERR_INVALIDSOCKSPORT",classID,methodID);
					errorDialog.addMessage(ConfigManagerString.get("PM_err_InvalidSocksPort"),CMDialog.ERROR);
					bRet &= false;
				}
			}
		}

		// When checkForErrors is set, the dialog is not shown and the flag is cleared, so the
		// suppression lasts for one call and the caller sees only the returned boolean.
		if (checkForErrors)
			checkForErrors = false;
		else
			errorDialog.showMessages();

		return bRet;
	}

	public CMDialog ConfigureComponent()
	{
		methodID = "ConfigureComponent";
		boolean create400PM = false;
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// This dialog is also built with cmLoader, which is later used to reach the server object.
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(
										CompTabPane),"",bCmdLine,cmLoader);
		// Execute remote
		try
		{
			// A host name different from strHost means the component belongs to another machine,
			// so this object is passed to the server object and that call's dialog is returned
			// without any local work.
			if(!InetAddress.getLocalHost().getHostName().equals(strHost))
			{
				bRemoteExecute = true;
				if(CMUtil.isOS400())
					lbl_title = null;

				errorDialog = cmLoader.getServerObj().
				configureComponent(this);
				return errorDialog;
			}
		}
		catch (UnknownHostException uhe)
		{
			// A failure to resolve the local host name is only printed, and configuration goes on
			// locally.
			uhe.printStackTrace();
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
			out("PM_ERR_CONFIGURE", classID, methodID);
			errorDialog.addMessage(ConfigManagerString.get(
										"PM_err_Configure",clientLocale),CMDialog.ERROR);
			return errorDialog;
		}
		catch (Exception e)
		{
			// Any other failure returns the dialog with no message added.
			return errorDialog;
		}
		// These locals shadow the inherited fields with typed casts so the PMProperties getters
		// can be called.
		PMProperties originalProperties = (PMProperties)this.originalProperties;
		PMProperties newProperties = (PMProperties)this.newProperties;

		if(CMUtil.isOS400())
		{
			// UsePayment is read from the instance tree's PaymentManager node, not from
			// newProperties.
			CMTreeNode PaymentNode = instanceTree.findSubTree("PaymentManager");
	        String UsePayment = (String) PaymentNode.getAttrs().get("UsePayment");
			String InstPath = getInstancePath().substring(
								0,getInstancePath().length() - 1);

			// The creation step runs in the wizard whenever UsePayment is "true". Outside the
			// wizard it runs only when UsePayment is "true" and the UsePayment value differs
			// between originalProperties and newProperties. Every other case counts as success.
			if((bWizard && UsePayment.equalsIgnoreCase("true")) || (!bWizard
				&& UsePayment.equalsIgnoreCase("true")
				&& !originalProperties.getUsePayment().equalsIgnoreCase(
						newProperties.getUsePayment())))
				create400PM = SysOS400CreatePM.configureComponent(instanceTree,InstPath);
			else
				create400PM = true;
		}
		// An outcome message is added only when no earlier message exists. On OS400 its text
		// depends on what the creation step returned.
		if(errorDialog.getMessages().isEmpty())
		{
			if(CMUtil.isOS400())
			{
				if(create400PM)
				{
					out("PM_SUCC_CONFIGURE", classID, methodID);
					errorDialog.addMessage(ConfigManagerString.get(
												"PM_succ_Configure",clientLocale),CMDialog.INFO);
				}
				else
				{
					out("PM_ERR_CONFIGURE", classID, methodID);
					errorDialog.addMessage(ConfigManagerString.get(
												"PM_err_Configure",clientLocale),CMDialog.INFO);
				}
			}
			else
			{
				out("PM_SUCC_CONFIGURE", classID, methodID);
				errorDialog.addMessage(ConfigManagerString.get(
											"PM_succ_Configure",clientLocale),CMDialog.INFO);
			}
		}
		return errorDialog;
	}

	public void GetCurrentProperties()
    {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The keys match the ht_GenGUIComps positions (i+1), and position 5 (i == 4) is skipped,
		// mirroring setFields.
		Hashtable attributes = new Hashtable();
		for (int i=0; i < ht_GenGUIComps.size(); i++)
		{
			if(i != 5-1)
			{
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
				JComponent comp = cmgui.getSwingComponent();
				if (comp instanceof CMNumericTextField)
				{
					String strValue = ((CMNumericTextField) comp).getText();
					// An empty numeric field leaves its key absent. Otherwise the text is stored
					// as an Integer, so "5432" becomes Integer 5432.
					if (strValue.length() != 0)
						attributes.put(new Integer(i+1), new Integer(strValue));
				}
				else if (comp instanceof CMTextField)
				{
					String strValue = ((CMTextField) comp).getText();
					attributes.put(new Integer(i+1), strValue);
				}
				else if (comp instanceof CMCheckBox)
				{
					CMCheckBox curCkbx = (CMCheckBox)comp;
					boolean bSelected = curCkbx.isSelected();
					// The non-SSL and ConfigPM checkboxes are stored as Integer 1/0, and every
					// other checkbox as "true"/"false". setFields reads them back with these same
					// types, so the two methods must change together.
					if (curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_UseNonSSLClient")))
					{
						if (bSelected)
							attributes.put(new Integer(i+1), new Integer(1));
						else
							attributes.put(new Integer(i+1), new Integer(0));
					}
					else if(curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_ConfigPM")))
					{
						if (bSelected)
							attributes.put(new Integer(i+1), new Integer(1));
						else
							attributes.put(new Integer(i+1), new Integer(0));
					}
					else if(curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_UsePayment")))
					{
						if (bSelected)
							attributes.put(new Integer(i+1), "true");
						else
							attributes.put(new Integer(i+1), "false");
					}
					else if(curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_UseRemote")))
					{
						if (bSelected)
							attributes.put(new Integer(i+1), "true");
						else
							attributes.put(new Integer(i+1), "false");
					}
					else
					{
						if (bSelected)
							attributes.put(new Integer(i+1), "true");
						else
							attributes.put(new Integer(i+1), "false");
					}
				}
			}
		}
		// The whole attribute set of newProperties is replaced by what was read from the widgets.
		newProperties.setProperties(attributes);
	}

	public CMTreeNode getSelectedDBNode()
	{
		methodID = "getSelectedDBNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMTreeNode curNode, DBNode;
		Hashtable attributes;
		Enumeration e;

		// Returns the first child of the Database subtree whose "active" attribute equals "true",
		// or null when there is no such subtree or no active child.
		DBNode = instanceTree.findSubTree("Database");
		if (DBNode == null)
			return null;
		e = DBNode.children();
		while (e.hasMoreElements())
		{
			curNode = (CMTreeNode) e.nextElement();
			attributes = curNode.getAttrs();
			if((((String) attributes.get("active")).equals("true")))
				return curNode;
		}
		return null;
	}

	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		PMProperties newProperties = (PMProperties)this.newProperties;
		node.modifyAttrValue("Hostname", newProperties.getHostname());
		node.modifyAttrValue("UseNonSSLPMClient", String.valueOf(
											newProperties.getUseNonSSLClient()));
		node.modifyAttrValue("WebServerPort", String.valueOf(newProperties.getWSPort()));
		node.modifyAttrValue("UseSocksServer", newProperties.getUseSocksServer());
		// The socks attributes are removed and then rewritten only when UseSocksServer is "true",
		// so switching socks off leaves no old host or port on the node.
		node.removeAttr("SocksHostname");
		node.removeAttr("SocksPort");
		if(newProperties.getUseSocksServer().equalsIgnoreCase("true"))
		{
			node.modifyAttrValue("SocksHostname", newProperties.getSocksHostname());
			node.modifyAttrValue("SocksPort", newProperties.getSocksPort());
		}

		if(CMUtil.isOS400())
		{
			node.modifyAttrValue("UsePayment", newProperties.getUsePayment());
			node.modifyAttrValue("UseRemote", newProperties.getUseRemote());
			// RemoteName follows the same remove-then-rewrite rule, keyed on UseRemote.
			node.removeAttr("RemoteName");
			if(newProperties.getUseRemote().equalsIgnoreCase("true"))
				node.modifyAttrValue("RemoteName", newProperties.getRemoteName());
		}
		return node;
	}

	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		PMProperties tempProperties = new PMProperties((PMProperties)newProperties);
		////////////////////////////////////////////////////////////////////
		///////////////////////// Hostname //////////////////////////////
		/* This block of code is to make sure no matter what the hostname in
		 * the instance tree says, when we are in wizard and trying to create
		 * a new instance, the hostname field should always show the host name
		 * reported by the server object. */
		if(bWizard && !getInit())
		{
			try
			{
				tempProperties.setHostname(cmLoader.getServerObj().getHostName());
			}
			catch (RemoteException re)
			{
				re.printStackTrace();
			}
		}
		///////// newProperties should not point to tempProperties
		newProperties = new PMProperties(tempProperties);
		////////////////////////////////////////////////////////////////////

		Hashtable curAttributes = newProperties.getProperties();
		// Uses the same positions and the same skip of position 5 as GetCurrentProperties.
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			if(i != 5-1)
			{
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
				JComponent comp = cmgui.getSwingComponent();
				cmgui.getLabel();
				if (comp instanceof CMNumericTextField)
				{
					String strValue = null;
					Object obj = curAttributes.get(new Integer(i+1));
					// A numeric value may be an Integer, as GetCurrentProperties stores it, or a
					// String. A null or empty value leaves the field's current text unchanged.
					if(obj instanceof Integer)
					{
						Integer iValue = (Integer) curAttributes.get(new Integer(i+1));
						strValue = String.valueOf(iValue.intValue());
					}
					else
						strValue = (String) curAttributes.get(new Integer(i+1));

					if (strValue != null && strValue.length() > 0)
						((CMNumericTextField) comp).setText(strValue);
				}
				else if (comp instanceof CMTextField)
				{
					// Unlike the numeric branch, a plain text field is set even when its value is
					// null.
					String strValue = (String) curAttributes.get(new Integer(i+1));
					((CMTextField) comp).setText(strValue);
				}
				else if (comp instanceof CMCheckBox)
				{
					CMCheckBox curCkbx = (CMCheckBox)comp;
					boolean boolValue;
					if (curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_UseNonSSLClient")))
					{
						// The value is expected to be an Integer as GetCurrentProperties writes
						// it. Only 1 selects the box; 0 or any other number clears it.
						int iValue = (Integer) curAttributes.get(new Integer(i+1));
						if (iValue == 1)
							boolValue = true;
						else
							boolValue = false;
					}
					else if(curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_ConfigPM")))
					{
						int iValue = (Integer) curAttributes.get(new Integer(i+1));
						if (iValue == 1)
							boolValue = true;
						else
							boolValue = false;
					}
					else if(curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_UsePayment")))
					{
						String iValue = (String) curAttributes.get(new Integer(i+1));
						if (iValue.equalsIgnoreCase("true"))
							boolValue = true;
						else
							boolValue = false;
					}
					else if(curCkbx.getText().equals(ConfigManagerString.get("PM_lbl_UseRemote")))
					{
						String iValue = (String) curAttributes.get(new Integer(i+1));
						if (iValue.equalsIgnoreCase("true"))
							boolValue = true;
						else
							boolValue = false;
					}
					else
					{
						String strValue = (String) curAttributes.get(new Integer(i+1));
						// new Boolean(...) is true only for "true", ignoring case; null or any
						// other text gives false.
						boolValue = new Boolean(strValue).booleanValue();
					}
					((CMCheckBox) comp).setSelected(boolValue);
					((CMCheckBox) comp).addActionListener(this);
				}
			}
		}
		// The superclass's setFields runs only after all widgets hold their values.
		super.setFields();

		if(CMUtil.isOS400())
		{
			CMTreeNode PaymentNode = instanceTree.findSubTree("PaymentManager");
	        String UsePayment = (String) PaymentNode.getAttrs().get("UsePayment");

			if(!bWizard && UsePayment.equalsIgnoreCase("true"))
			{
				// Positions 4 through 8 are excluded, so only positions 1, 2 and 3 and their
				// labels are disabled. This happens only outside the wizard and when the tree's
				// UsePayment is "true".
				for(int i=0;i < 8;i++)
				{
					if(i != 4-1 && i != 5-1 && i != 6-1 && i != 7-1 && i != 8-1)
					{
						CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
						JComponent comp = cmgui.getSwingComponent();
						JComponent label = cmgui.getLabel();
						label.setEnabled(false);
						comp.setEnabled(false);
					}
				}
			}
		}
	}
}
