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
 *  <B>Class:</B> LoginTimeout
 *
 *  Description:
 *  This class configures the Login Timeout feature.
 *
 **/

public class LoginTimeout extends CMTopLevelComponent {

	// convenience constructor

	public LoginTimeout() {
		super();
		originalProperties = new LoginTimeoutProperties();
		newProperties = new LoginTimeoutProperties();

	}

	// miscellaneous constants

	public String classID = "com.ibm.commerce.config.components.ListenersProperties";
	public String methodID;

	private boolean CheckComponentProperties() {
		methodID = "CheckComponentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = true;
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();

		boolean bEnable = ((CMCheckBox) comp).isSelected();
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		comp = cmgui.getSwingComponent();

		// When the feature is disabled the timeout field is reset to 60 and no validation or
		// dialog takes place.
		if (bEnable == false) {
			((CMNumericTextField) comp).setText("60");
			return true;
		} else {
			String strTimeoutValue = ((CMNumericTextField) comp).getText();
			if (strTimeoutValue.length() == 0) {
				errorDialog.addMessage(ConfigManagerString.get("err_TimeoutNull"), CMDialog.ERROR);
				// Errors are collected rather than returned early, so the dialog shows every
				// problem found before the result is returned.
				bRet &= false;
			} else {
				try {
					int nTimeoutValue = Integer.parseInt(strTimeoutValue);
					// Zero and negative timeouts are rejected; values too large for an int fall
					// through to the NumberFormatException branch.
					if (nTimeoutValue <= 0) {
						errorDialog.addMessage(ConfigManagerString.get("err_MinTimeoutValue"), CMDialog.ERROR);
						bRet &= false;
					}
				}
				catch (NumberFormatException nfe) {
					errorDialog.addMessage(ConfigManagerString.get("err_TimeoutValueInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
			}
		}
		errorDialog.showMessages();
		return bRet;
	}

	public boolean checkProperties() {
		return CheckComponentProperties();
	}

	/**
	 * Configures the Login Timeout feature, remotely if the
	 * target host is not the local machine.
	 */

	public CMDialog ConfigureComponent() {
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		try {
			// get the host name of the local machine
			InetAddress localMachine = InetAddress.getLocalHost();
			String localHostName = localMachine.getHostName();
			// Any host name other than the local one sends the whole component to the server for
			// configuration, and the server's dialog is returned in place of the local one.
			if (!localHostName.equals(strHost)) {
				bRemoteExecute = true;
				if (CMUtil.isOS400()) {
					// The title label is cleared before this object is serialized for the remote
					// call.
					lbl_title = null; // Must set the title to null before sending
									// over the wire
				}
				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		}
		catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		}
		catch (RemoteException re) {
			re.printStackTrace();
			return errDialog;
		}
		catch (Exception e) {
			// Any other failure returns the dialog without the success message, while an unknown-host
			// error falls through and still reports success.
			return errDialog;
		}

		out("LT_SUCC_CONFIGURE", classID, methodID);
		errDialog.addMessage(ConfigManagerString.get("LT_succ_Configure", clientLocale), CMDialog.INFO);
		return errDialog;
	}

	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable attributes = new Hashtable();

		// GUI components are keyed 1..size, and each value is stored under the same key, so the
		// order must match LoginTimeoutProperties: 1 is the enable flag, 2 the timeout.
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();
			JLabel curLabel = (JLabel) cmgui.getLabel();
			if (comp instanceof CMNumericTextField) {
				String strValue = ((CMTextField) comp).getText();
				if (curLabel.getText().equals(ConfigManagerString.get("LT_lbl_Value"))) {
					// The timeout field is entered and stored in seconds; setAttributes converts
					// it to milliseconds. A blank or non-numeric field throws here.
					int nValue = Integer.parseInt(strValue);
					attributes.put(new Integer(i + 1), new Integer(nValue));
				} else {
					attributes.put(new Integer(i + 1), new Integer(strValue));
				}
			} else if (comp instanceof CMCheckBox) {
				boolean bSelected = ((CMCheckBox) comp).isSelected();
				attributes.put(new Integer(i + 1), new Boolean(bSelected));
			}
		}
		newProperties.setProperties(attributes);
	}

	// creates a new set of attributes from the
	// user's modification and inserts it into the current node
	// in the XML tree.

	public CMTreeNode setAttributes(CMTreeNode node) {
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		LoginTimeoutProperties newProperties = (LoginTimeoutProperties) this.newProperties;
		Hashtable attributes = node.getAttrs();

		// The enabled flag is written on the component node itself, while the timeout lives on its
		// Timeout child.
		attributes.put("enabled", (new Boolean(newProperties.getEnable())).toString());

		// get "Timeout" value child node
		CMTreeNode timeoutNode = node.findSubTree("Timeout");

		// set new timeout attribute when user modifies it.

		attributes = timeoutNode.getAttrs();
		// The panel's seconds are written as milliseconds, which SetData divides by 1000 when
		// reading.
		attributes.put("value", (new Integer(newProperties.getTimeoutValue() * 1000)).toString());
		return node;
	}

	/**
	 * Sets the component name.
	 * @param compName, the name of the component.
	 */
	public void setComponentName(String compName) {
		methodID = "setComponentNam";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
		componentName = compName;
	}

	/**
	 * Processes the data for the Login Timeout feature into a format
	 * the swing components can recognize and use, sets the GUI
	 * components with their apporpriate data (enable feature, timeout value)
	 */
	public void SetData() {

		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// if this is a new instance, set the parameters
		// and originalProperties to default and set the GUI
		// components to their initialized state

		if (instanceTree == null) {
			setParameters();
			// newProperties and originalProperties become the same object, so later edits to
			// newProperties also change originalProperties.
			newProperties = originalProperties;
			setWizFields();
		}

		// if this is an exisiting instance, find the
		// instance from the XML tree, set
		// the parameters associated with this class from
		// the XML data and set the GUI components to their
		// appropriate state based on the XML data.

		else {
			// find this component's instance in the XML tree
			CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
			if (instNode != null) {
				// set the parameters from the instance node

				setParameters(instNode);
				
				//get the timeout value from the "Timeout" node
				CMTreeNode timeoutNode = instNode.findSubTree("Timeout");
				Hashtable propertiesTable = timeoutNode.getAttrs();
				// The XML value is in milliseconds and is converted to seconds for display, e.g.
				// "60000" becomes 60.
				int nTimeoutValue = Integer.parseInt((String)propertiesTable.get("value"));
				
				// set originalProperties to these parameters
				((LoginTimeoutProperties)originalProperties).setTimeoutValue(nTimeoutValue/1000);
				newProperties = originalProperties;
				
				// set the GUI components accoridng to theses parameters

				if (bCmdLine == false)
					setFields();
			}
		}
		// The component is marked initialised even when no instance node was found.
		setInit(true);
	}
	

	// sets the information contained in the GUI components
	// when the panel is revisited.

	public void setFields() {
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable curAttributes = newProperties.getProperties();

		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMNumericTextField) {
				// Key i + 1 must hold an Integer for numeric fields and a Boolean for check boxes,
				// matching the order produced by getProperties.
				Integer iValue = (Integer) curAttributes.get(new Integer(i + 1));
				((CMTextField) comp).setText(iValue.toString());
			} else if (comp instanceof CMCheckBox) {
				Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
				((CMCheckBox) comp).setSelected(boolValue.booleanValue());
				((CMCheckBox) comp).addActionListener(this);
			}
		}
		super.setFields();
	}
}
