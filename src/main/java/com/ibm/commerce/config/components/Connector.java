/*
 * Swing configuration component that adds or edits one transport connector (inbound serial,
 * inbound parallel or outbound) in an instance tree and then configures it and its two
 * sub-components. SetData loads an existing node's attributes into originalProperties, or wizard
 * defaults, and setFields copies them into GUI controls kept in ht_GenGUIComps under integer keys
 * (1 inbound, 2 outbound, 3 serial, 4 parallel, 5 name, 6 ID, 7 retries, 9 threads, 10 reconnect
 * time). GetCurrentProperties reads the controls back into newProperties, checkProperties
 * validates them, and changeNode with setAttributes writes them to the tree. checkProperties sets
 * bInbound and bSerial, which setAttributes later reads, so it must run first. On the wizard's
 * Finish button, actionPerformed runs configureComponents, which configures this connector,
 * rebuilds the tree through createInstTree and then configures each sub-component.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Configuration manager component for inbound (serial or parallel) and
 * outbound transport connectors.
 */
public class Connector extends CMTopLevelComponent implements ActionListener {

	/**
	 * Class name passed to every out() trace call together with methodID.
	 */
	public String classID = "com.ibm.commerce.config.components.Connector";

	/**
	 * A single shared field that each method overwrites on entry, so after a nested call it holds
	 * the callee's name rather than the caller's.
	 */
	public String methodID;

	/**
	 * Starts as true and is changed only by checkProperties; setAttributes reads it to decide
	 * between writing a threads or a retries attribute.
	 */
	private boolean bInbound = true; // true for inbound, false for outbound

	/**
	 * Updated only when checkProperties finds the inbound direction, so after an outbound check it
	 * keeps the value from an earlier check.
	 */
	private boolean bSerial = false; // inbound can be either parallel or

	// serial

	public Connector() {
		// Both holders exist from construction; SetData later makes newProperties refer to the
		// very same object as originalProperties.
		originalProperties = new TransportProperties();
		newProperties = new TransportProperties();
	}

	/**
	 * actionPerformed - Actions for the wizard buttons and other events in
	 * the config manager window.
	 * 
	 */
	public void actionPerformed(ActionEvent e) {
		// Finish renames sub-components 1 and 2, configures everything, asks the RMI client to
		// redraw the tree and closes the wizard; Back and Next at particular pages rename the
		// sub-components around the superclass's page change.
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		writeLog(componentName + " " + "actionPerformed()", 8);

		if ((e.getSource() instanceof CMButton)
				&& ((CMButton) e.getSource()).getText().equalsIgnoreCase(
						ConfigManagerString.get("lbl_finish"))) {
			// Slots 1 and 2 must carry their final names before configureComponents runs, because
			// they are configured and placed in the tree under these names.
			arrayComponent[1].setComponentName("ConnectionSpec");
			arrayComponent[1].setItemName("ConnectionSpec");
			arrayComponent[2].setComponentName("InteractionSpec");
			arrayComponent[2].setItemName("InteractionSpec");
			configureComponents();
			try {
				CMServer server = cmLoader.getServerObj();
				com.ibm.commerce.config.client.ClientUpdate treeUpdate = server
						.getClient();
				// When the server has no client object to update, the refresh is skipped; an RMI
				// failure is only printed, and the frame is disposed in either case.
				if (treeUpdate != null)
					treeUpdate.updateTree(instanceTree);
			} catch (java.rmi.RemoteException re) {
				re.printStackTrace();
			}
			wizFrame.dispose();
		} else if (e.getSource() instanceof CMButton) {
			String strText = ((CMButton) e.getSource()).getText();

			if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_back"))
					|| strText.equalsIgnoreCase(ConfigManagerString
							.get("lbl_next"))) {
				// Back from page 2 resets both sub-component slots to the connector spec name
				// before the superclass moves the page.
				if ((wizardIndex == 2)
						&& (strText.equalsIgnoreCase(ConfigManagerString
								.get("lbl_back")))) {
					// Item names here come from the localized string table, while the Next branch
					// below sets the literal "ConnectorSpec".
					arrayComponent[1].setComponentName("ConnectorSpec");
					arrayComponent[1].setItemName(ConfigManagerString
							.get("ConnectorSpec"));
					arrayComponent[2].setComponentName("ConnectorSpec");
					arrayComponent[2].setItemName(ConfigManagerString
							.get("ConnectorSpec"));
					super.actionPerformed(e);
				} else if ((wizardIndex == 0)
						&& (strText.equalsIgnoreCase(ConfigManagerString
								.get("lbl_next")))) {
					super.actionPerformed(e);
					arrayComponent[1].setComponentName("ConnectorSpec");
					arrayComponent[1].setItemName("ConnectorSpec");
				} else if ((wizardIndex == 1)
						&& (strText.equalsIgnoreCase(ConfigManagerString
								.get("lbl_back")))) {
					super.actionPerformed(e);
					arrayComponent[2].setComponentName("InteractionSpec");
					arrayComponent[2].setItemName("InteractionSpec");
				} else
					super.actionPerformed(e);
			} else
				super.actionPerformed(e);
		} else
			super.actionPerformed(e);
	}

	public void changeNode() {
		methodID = "changeNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Properties are gathered before the tree is touched, so setAttributes below writes the
		// current values.
		setCurrentProperties();
		setCurrentAdvancedProperties();

		CMTreeNode transportNode = null;

		// In the wizard no node exists yet: the outbound radio (key 2) picks the Outbound branch,
		// otherwise the serial radio (key 3) picks between the serial and parallel tag, and the
		// new node is named after the connector.
		if (bWizard) // from wizard, create the transport node
		{
			transportNode = instanceTree.findSubTree("transports");

			CMTreeNode directionNode = null;
			CMTreeNode myNode = null;
			CMGuiComponent cmgui = ((CMGuiComponent) ht_GenGUIComps
					.get(new Integer(2))); // outbound radio button
			JComponent comp = cmgui.getSwingComponent();
			if (((CMRadioButton) comp).isSelected()) // if outbound transport
			{
				directionNode = transportNode.findSubTree("Outbound");
				myNode = new CMTreeNode("OutboundConnector",
						((TransportProperties) newProperties)
								.getConnectorName(), null);
			} else // inbound transport
			{
				directionNode = transportNode.findSubTree("Inbound");
				cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(3))); // serial
																				// component
				comp = cmgui.getSwingComponent();
				if (((CMRadioButton) comp).isSelected()) // inbound connector -
				// serial
				{
					myNode = new CMTreeNode("InboundSerialConnector",
							((TransportProperties) newProperties)
									.getConnectorName(), null);
				} else {
					myNode = new CMTreeNode("InboundParallelConnector",
							((TransportProperties) newProperties)
									.getConnectorName(), null);
				}
			}

			// The new node is attached under its direction node and then becomes the node whose
			// attributes are written.
			directionNode.add(myNode); // add transport node

			transportNode = myNode;
		} else // otherwise get the tree element
			transportNode = instanceTree.findSubTree(componentName,
					DISPLAY_VALUE);
		// Which of threads or retries gets written depends on bInbound and bSerial as set by
		// checkProperties, not on the radio buttons read above.
		setAttributes(transportNode);

		setAdvancedAttributes();
	}

	public boolean checkProperties() {
		methodID = "checkPropertie";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;
		// Every error is collected in this one dialog and shown together, except that an ID error
		// shows the dialog and returns at once.
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",
				bCmdLine);
		
		CMGuiComponent cmgui = ((CMGuiComponent) ht_GenGUIComps
				.get(new Integer(5))); // NAME JTextField
		JComponent comp = cmgui.getSwingComponent();
		String strConnectorName = ((CMTextField) comp).getText();
		// The name must have between 1 and 75 characters; for example a 76-character name is
		// rejected.
		if (strConnectorName.length() == 0) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_ConnectorName"),
					CMDialog.ERROR);
			bRet &= false;
		}
		// limit string to 75 characters
		else if (strConnectorName.length() > 75) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_ConnectorNameTooLong"),
					CMDialog.ERROR);
			bRet &= false;
		}

		cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(6))); // ID
																		// NumberJText
																		// Field
		comp = cmgui.getSwingComponent();
		String strConnectorID = ((CMNumericTextField) comp).getText();
		// An empty, non-numeric or out-of-range ID ends the check immediately, because the
		// duplicate search below parses strConnectorID again and depends on it being a valid
		// number from 1 to 50 (for example "51" or "0" is rejected).
		if (strConnectorID.length() == 0) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_InvalidConnectorID"),
					CMDialog.ERROR);
			bRet &= false;
			errorDialog.showMessages();
			return bRet;
		} else {
			try {
				int ConnectorID = Integer.parseInt(strConnectorID);
				if (ConnectorID <= 0 || ConnectorID > 50) {
					errorDialog.addMessage(ConfigManagerString
							.get("Transport_err_ConnectorID"),
							CMDialog.ERROR);
					bRet &= false;
					errorDialog.showMessages();
					return bRet;
				}
			} catch (NumberFormatException nfe) {
				errorDialog.addMessage(ConfigManagerString
						.get("Transport_err_ConnectorID"),
						CMDialog.ERROR);
				bRet &= false;
				errorDialog.showMessages();
				return bRet;
			}
		}

		// When editing, the node being edited is skipped in the duplicate search so that its own
		// name and ID do not count; in the wizard currentNode stays null and every sibling is
		// compared.
		CMTreeNode currentNode = null;
		if (bWizard == false)
			currentNode = instanceTree.findSubTree(componentName,
					DISPLAY_VALUE);

		// Check to see if a duplicate name is found
		// ConnectorName or ID
		// Outbound OR Inbound Serial/parallel
		CMTreeNode transportNode = instanceTree.findSubTree("transports");
		CMTreeNode directionNode = null;
		cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(2))); // outbound
																		// radio
																		// button
		comp = cmgui.getSwingComponent();
		// The duplicate search covers only the chosen direction's children, so an outbound and an
		// inbound connector may share a name or an ID.
		if (((CMRadioButton) comp).isSelected()) // if outbound transport
		{
			directionNode = transportNode.findSubTree("Outbound");
			bInbound = false;
		} else // inbound transport
		{
			directionNode = transportNode.findSubTree("Inbound");
			bInbound = true;
			cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(3))); // serial
																			// component
			comp = cmgui.getSwingComponent();
			// inbound connector - serial
			bSerial = ((CMRadioButton) comp).isSelected();
		}

		// The name is compared before the ID, and the loop stops at the first clash, so at most
		// one duplicate message is added.
		Enumeration e = directionNode.children();
		while (e.hasMoreElements()) {
			CMTreeNode curNode = (CMTreeNode) e.nextElement();
			curNode.getTagName();
			if (curNode == currentNode)
				continue;

			Hashtable attributes = curNode.getAttrs();
			String strName = (String) attributes.get("name");
			int nID = Integer.valueOf((String) attributes.get("id"))
					.intValue();

			// if any names or connectorID's are the same - error!
			if (strName.equals(strConnectorName)) {
				errorDialog.addMessage(ConfigManagerString
						.get("Transport_dup_ConnectorName"),
						CMDialog.ERROR);
				bRet &= false;
				break;
			} else if (nID == Integer.valueOf(strConnectorID).intValue()) {
				errorDialog.addMessage(ConfigManagerString
						.get("Transport_dup_ConnectorID"),
						CMDialog.ERROR);
				bRet &= false;
				break;
			}
		}

		cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(7))); // Retries
																		// Number
																		// TextField
		comp = cmgui.getSwingComponent();
		String strNumRetries = ((CMNumericTextField) comp).getText();
		// Retries apply only to outbound connectors and must parse to a number from 1 to 50;
		// inbound connectors skip this check.
		if (bInbound == false && strNumRetries.length() == 0) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_InvalidNumRetries"),
					CMDialog.ERROR);
			bRet &= false;
		} else if (bInbound == false) {
			try {
				int numRetries = Integer.parseInt(strNumRetries);
				if (numRetries <= 0 || numRetries > 50) {
					errorDialog.addMessage(ConfigManagerString
							.get("Transport_err_NumRetries"),
							CMDialog.ERROR);
					bRet &= false;
				}
			} catch (NumberFormatException nfe) {
				errorDialog.addMessage(ConfigManagerString
						.get("Transport_err_NumRetries"),
						CMDialog.ERROR);
				bRet &= false;
			}
		}
		cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(9))); // Threads
																		// Number
																		// TextField
		comp = cmgui.getSwingComponent();
		String strNumThreads = ((CMNumericTextField) comp).getText();
		// Threads apply only to inbound parallel connectors and must lie from 1 to 50; serial and
		// outbound connectors skip this check.
		if (bInbound && bSerial == false && strNumThreads.length() == 0) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_Invalidthreads"),
					CMDialog.ERROR);
			bRet &= false;
		} else if (bInbound && bSerial == false) {
			try {
				int threads = Integer.parseInt(strNumThreads);
				if (threads <= 0 || threads > 50) {
					errorDialog.addMessage(ConfigManagerString
							.get("Transport_err_threads"),
							CMDialog.ERROR);
					bRet &= false;
				}
			} catch (NumberFormatException nfe) {
				errorDialog.addMessage(ConfigManagerString
						.get("Transport_err_threads"),
						CMDialog.ERROR);
				bRet &= false;
			}
		}
		cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(10))); // Time
																		// to
																		// reconnect
																		// Number
																		// TextField
		comp = cmgui.getSwingComponent();
		String strTimeToReconnect = ((CMNumericTextField) comp).getText();
		// Reconnect time is checked for both inbound kinds; the upper bound 604800 equals 7 × 24 ×
		// 3600, one week in seconds.
		if (bInbound && strTimeToReconnect.length() == 0) {
			out("TRANSPORT_ERR_INVALIDTIMETORECONNECT", classID, methodID);
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_InvalidTimeToReconnect"),
					CMDialog.ERROR);
			bRet &= false;
		} else if (bInbound) {
			try {
				int timeToReconnect = Integer.parseInt(strTimeToReconnect);
				// number of seconds in a week.
				// can be between 1 and 604800 seconds.
				if (timeToReconnect <= 0 || timeToReconnect > 604800) {
					out("TRANSPORT_ERR_TIMETORECONNECT", classID, methodID);
					errorDialog.addMessage(ConfigManagerString
							.get("Transport_err_TimeToReconnect"),
							CMDialog.ERROR);
					bRet &= false;
				}
			} catch (NumberFormatException nfe) {
				out("TRANSPORT_ERR_TIMETORECONNECT", classID, methodID);
				errorDialog.addMessage(ConfigManagerString
						.get("Transport_err_TimeToReconnect"),
						CMDialog.ERROR);
				bRet &= false;
			}
		}

		// Messages are shown even on success, and the result is false as soon as any check added
		// an error.
		errorDialog.showMessages();
		return bRet;
	}

	/**
	 * ConfigureComponent - configures this component; when the target host is
	 * not the local host, the configuration is delegated to the server.
	 */
	public CMDialog ConfigureComponent() {
		methodID = "ConfigureComponen";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Work happens locally only when this machine's host name equals strHost; otherwise this
		// component is sent to the server object over RMI and the dialog the server returns is
		// used.
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",
				bCmdLine, cmLoader);
		try {
			if (!java.net.InetAddress.getLocalHost().getHostName().equals(
					strHost)) {
				// bRemoteExecute is set before the component is passed to the server so that the
				// value travels with it.
				bRemoteExecute = true;
				if (CMUtil.isOS400())
					lbl_title = null;// rmi
				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		} catch (java.net.UnknownHostException uhe) {
			uhe.printStackTrace();
		} catch (java.rmi.RemoteException re) {
			re.printStackTrace();
			out("TRANSPORT_ERR_CONFIG", classID, methodID);
			errDialog.addMessage(ConfigManagerString.get(
					"Transport_err_Config", clientLocale), CMDialog.ERROR);
			return errDialog;
		} catch (Exception e) {
			return errDialog;
		}

		// The success trace is skipped in the wizard, but the success message is always added on
		// this path.
		if (!bWizard)
			out("TRANSPORT_SUCC_CONFIG", classID, methodID);
		errDialog.addMessage(ConfigManagerString.get("Transport_succ_Config",
				clientLocale), CMDialog.INFO);
		return errDialog;
	}

	/**
	 * configureComponents() - configures this connector and its
	 * subcomponents and shows the collected messages.
	 */
	public boolean configureComponents() {
		methodID = "configureComponents";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRetVal = true;

		// Connector type 1 gives the "Inbound" grandparent name and every other type "Outbound";
		// together with the connector name as parent, these place each sub-component under this
		// connector in the tree.
		if (((TransportProperties) newProperties).getConnectorType() == 1)
			strParentOfParent = "Inbound";
		else
			strParentOfParent = "Outbound";

		strParent = ((TransportProperties) newProperties).getConnectorName();

		// Error messages from the dialog returned here are added to the summary below.
		CMDialog selfDialog = ConfigureComponent();

		// need instance tree before configuring subcomponents

		createInstTree();

		Vector vMessages = new Vector();
		Vector vErrMessages = new Vector();
		// Only messages whose type field parses to 0 are kept here and counted as errors; other
		// messages from this component are dropped.
		Enumeration selfMsgs = selfDialog.getMessages().elements();
		while (selfMsgs.hasMoreElements()) {
			String[] selfMsg = (String[]) selfMsgs.nextElement();
			if (Integer.parseInt(selfMsg[1]) == 0) {
				vMessages.add(selfMsg);
				vErrMessages.add(selfMsg);
			}
		}

		// first component is always this component
		for (int i = 1; i < numComponents; i++) {
			arrayComponent[i].setParentOfParent(strParentOfParent);
			arrayComponent[i].setParent(strParent);
			arrayComponent[i].setInstTree(instanceTree);
			arrayComponent[i].setInstName(instanceName);
			arrayComponent[i].setServerHostName(strHost);
			CMDialog tmpDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
			tmpDialog = arrayComponent[i].ConfigureComponent();
			Vector vCurMsgs = tmpDialog.getMessages();
			Enumeration e = vCurMsgs.elements();
			// Every message from a sub-component goes into the full list, and those with type 0
			// also go into the error list.
			while (e.hasMoreElements()) {
				String[] curElement = (String[]) e.nextElement();
				vMessages.add(curElement);
				if (Integer.parseInt(curElement[1]) == 0)
					vErrMessages.add(curElement);
			}
			// The loop stops after the first sub-component that leaves any error in the list,
			// including errors from this component itself; for example a failure at index 1 means
			// index 2 is never configured.
			if (vErrMessages.size() > 0){
				break;
			}
		}

		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",
				bCmdLine);
		// add the collected messages and report success or failure
		if (vErrMessages.size() > 0)
		{
			errDialog.setMessages(vErrMessages);
			out("TRANSPORT_ERR_CONFIG", classID, methodID);
			errDialog.addMessage(ConfigManagerString.get(
					"Transport_err_Config", clientLocale),
					CMDialog.ERROR);
			bRetVal = false;
		} else {
			errDialog.setMessages(vMessages);
			out("TRANSPORT_SUCC_CONFIG", classID, methodID);
			errDialog.addMessage(ConfigManagerString.get(
					"Transport_succ_Config", clientLocale),
					CMDialog.INFO);
		}
		errDialog.showMessages();
		return bRetVal;
	}

	/**
	 * createInstTree() - Add the new connector to the instance tree.
	 */
	public boolean createInstTree() {
		methodID = "createInstTree";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Each component, including this one at index 0, edits the tree through changeNode, and
		// the result is taken back so that the next component builds on the previous one's
		// changes.
		for (int i = 0; i < numComponents; i++) {
			arrayComponent[i].setParentOfParent(strParentOfParent);
			arrayComponent[i].setParent(strParent);
			arrayComponent[i].setInstName(instanceName);
			arrayComponent[i].setServerHostName(strHost);
			arrayComponent[i].setInstTree(instanceTree);
			arrayComponent[i].changeNode();
			instanceTree = arrayComponent[i].getInstTree();
		}
		return true;
	}

	public void displayComponent(JPanel panel) {
		// The title must be set before the superclass draws the panel.
		strTitle = componentName + " - " + instanceName;

		super.displayComponent(panel);
	}

	/**
	 * displayWizard - This method is for the Inbound and Outbound connectors
	 * wizard.
	 */
	public void displayWizard() {
		methodID = "displayWizard";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The count is set before the superclass call, and configureComponents and createInstTree
		// iterate over the same three slots.
		numComponents = 3; // Connector, ConnectionSpec and InteractionSpec
		super.displayWizard();
		wizFrame.setTitle(ConfigManagerString.get("Transport_wiz_title"));
	}

	/**
	 * GetCurrentProperties - reads the GUI field values and stores them as the
	 * connector properties of newProperties.
	 */
	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Hashtable attributes = new Hashtable();

		// Keys are read as 1 to size(), so the GUI table must hold contiguous integer keys
		// starting at 1; each entry is stored under the same key as its control.
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = ((CMGuiComponent) ht_GenGUIComps
					.get(new Integer(i + 1)));
			JComponent comp = cmgui.getSwingComponent();

			// numeric field
			if (comp instanceof CMNumericTextField) {
				String strValue = ((CMNumericTextField) comp).getText();
				// An empty numeric field is stored as -1, as GetValuesFromFile does for absent
				// values; a non-numeric one throws NumberFormatException here, so the
				// checks in checkProperties must pass first.
				attributes.put(new Integer(i + 1), strValue.length() == 0
						? new Integer(-1) : new Integer(strValue));
			}
			// string field
			else if (comp instanceof CMTextField) {
				String strValue = ((CMTextField) comp).getText();
				attributes.put(new Integer(i + 1), strValue);
			}
			// boolean fields
			else if (((comp instanceof CMRadioButton))
					|| (comp instanceof CMCheckBox)) {
				// Radio buttons and check boxes are stored as Boolean selection states.
				boolean bSelected = ((AbstractButton) comp).isSelected();
				attributes.put(new Integer(i + 1), new Boolean(bSelected));
			}
		}

		// When no properties object exists yet, one is created here with the server connection.
		if (newProperties == null)
			newProperties = new TransportProperties(cmLoader);
		
		((TransportProperties) newProperties)
				.setConnectorProperties(attributes);
	}

	/**
	 * GetValuesFromFile - loads the attributes of the current connector node
	 * into originalProperties.
	 */
	private boolean GetValuesFromFile() {
		methodID = "GetValuesFromFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// In the wizard there is no tree node to read, so originalProperties keeps its defaults.
		if (bWizard) {
			return true;
		}

		CMTreeNode transportNode = instanceTree.findSubTree(componentName,
				DISPLAY_VALUE);

		Hashtable attributes = transportNode.getAttrs();
		((TransportProperties) originalProperties).setConnectorName((String) attributes
				.get("name"));

		// A numeric attribute that is missing or not a number makes Integer.valueOf throw
		// NumberFormatException and is stored as -1; for example a missing "retries" gives -1.
		try {
			((TransportProperties) originalProperties).setNumRetries(Integer
					.valueOf((String) attributes.get("retries")).intValue());
		} catch (NumberFormatException nfe) {
			((TransportProperties) originalProperties).setNumRetries(-1);
		}
		try {
			((TransportProperties) originalProperties).setConnectorID(Integer
					.valueOf((String) attributes.get("id")).intValue());
		} catch (NumberFormatException nfe) {
			((TransportProperties) originalProperties).setConnectorID(-1);
		}
		// A missing "enabled" attribute means enabled, a case-insensitive "true" means enabled,
		// and any other value means disabled.
		try {// in case the "enabled" attribute is not set explicitly
			if (attributes.get("enabled") == null) // if not set then enabled by default
				((TransportProperties) originalProperties).setEnableTransport(true);
			else if (((String) attributes.get("enabled")).equalsIgnoreCase("true"))
				((TransportProperties) originalProperties).setEnableTransport(true);
			else 
				((TransportProperties) originalProperties).setEnableTransport(false);
		}
		catch (Exception e) {
			System.out.println(attributes.get("enabled"));
			((TransportProperties) originalProperties).setEnableTransport(false);
		}
		
		try {
			((TransportProperties) originalProperties).setThreads(Integer
					.valueOf((String) attributes.get("threads")).intValue());
		} catch (NumberFormatException nfe) {
			((TransportProperties) originalProperties).setThreads(-1);
		}
		try {
			((TransportProperties) originalProperties)
					.setTimeToReconnect(Integer.valueOf(
							(String) attributes.get("TimeToReconnect"))
							.intValue());
		} catch (NumberFormatException nfe) {
			((TransportProperties) originalProperties).setTimeToReconnect(-1);
		}

		// Each of the three spec flags records only whether a child node with that tag and value
		// exists under the connector.
		CMTreeNode tempNode = transportNode.findSubTree("ConnectionSpec",
				"ConnectionSpec");
		if (tempNode != null)
			((TransportProperties) originalProperties).setConnectionSpec(true);
		else
			((TransportProperties) originalProperties).setConnectionSpec(false);

		tempNode = transportNode.findSubTree("InteractionSpec",
				"InteractionSpec");
		if (tempNode != null)
			((TransportProperties) originalProperties).setInteractionSpec(true);
		else
			((TransportProperties) originalProperties).setInteractionSpec(false);

		tempNode = transportNode.findSubTree("TransportConfig",
				"TransportConfig");
		if (tempNode != null)
			((TransportProperties) originalProperties).setTransportConfig(true);
		else
			((TransportProperties) originalProperties).setTransportConfig(false);

		// A connector marked default="true" gets a read-only ID field (key 6).
		String strDefault = (String) attributes.get("default");
		if (strDefault != null && strDefault.equalsIgnoreCase("true")) {
			CMGuiComponent cmgui = ((CMGuiComponent) ht_GenGUIComps
					.get(new Integer(6)));
			JComponent comp = cmgui.getSwingComponent();
			((CMNumericTextField) comp).setEditable(false);
		}
		return true;
	}

	/**
	 * setAdvancedAttributes - connectors set no advanced attributes.
	 */
	public void setAdvancedAttributes() {
		// Connectors have no advanced attributes, so this only traces; changeNode still calls it
		// after setAttributes.
		methodID = "setAdvancedAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	/**
	 * setAttributes - writes the connector properties as attributes of the
	 * given tree node.
	 */
	public CMTreeNode setAttributes(CMTreeNode node) {
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Entries are put straight into the table that getAttrs returns, and the same node is
		// returned.
		Hashtable attributes = node.getAttrs();
		attributes.put("name", ((TransportProperties) newProperties)
				.getConnectorName());
		attributes.put("id", Integer
				.toString(((TransportProperties) newProperties).getConnectorID()));
		// An inbound parallel connector gets threads, an outbound one gets retries and an inbound
		// serial one gets neither.
		if (bInbound && bSerial == false) // threads attribute for inbound
			// parallel connector
			attributes.put("threads", Integer
					.toString(((TransportProperties) newProperties).getThreads()));
		else if (bInbound == false) // retry attribute for outbound connector
			attributes.put("retries", Integer
					.toString(((TransportProperties) newProperties).getNumRetries()));
		// TimeToReconnect is written for every direction, including outbound.
		attributes.put(
				"TimeToReconnect",
				Integer.toString(((TransportProperties) newProperties)
						.getTimeToReconnect()));

		if (((TransportProperties) newProperties).getEnableTransport())
			attributes.put("enabled", "true");
		else
			attributes.put("enabled", "false");

		// The JNDI name is updated only when a JNDI child node already exists; none is created
		// here.
		CMTreeNode jndiNode = node.findSubTree("JNDI");
		if (jndiNode != null)
			jndiNode.getAttrs().put("JndiName",
					((TransportProperties) newProperties).getJNDIName());

		return node;
	}

	public void setComponentName(String compName) {
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
		componentName = compName;
	}

	/**
	 * SetData - initializes the fields from the instance tree, or with the
	 * wizard defaults when there is no instance tree.
	 */
	public void SetData() {
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// A null instance tree means a new connector from the wizard: default parameters are
		// loaded and setWizFields selects the radio buttons.
		setInit(true);
		originalProperties.setServerConnection(cmLoader);
		if (instanceTree == null) // add from wizard
		{
			setParameters();
			newProperties = originalProperties;
			setWizFields();
		} else // modify connector
		{
			// Connector kinds are tried in the order serial, parallel, outbound; the first match
			// sets componentName and the radio buttons, for example {1, 3} for inbound serial.
			CMTreeNode instNode = instanceTree.findSubTree(
					"InboundSerialConnector", DISPLAY_VALUE);

			if (instNode != null) {
				componentName = "InboundSerialConnector";
				Vector curVector = new Vector();
				curVector.add(new Integer("1"));
				curVector.add(new Integer("3")); // set inbound and serial
				// buttons
				setupDefaultRBStatus(ht_GenGUIComps, curVector);
			} else {
				instNode = instanceTree.findSubTree("InboundParallelConnector",
						DISPLAY_VALUE);
				if (instNode != null) {
					componentName = "InboundParallelConnector";
					Vector curVector = new Vector();
					curVector.add(new Integer("1"));
					curVector.add(new Integer("4")); // set inbound and parallel
					// buttons
					setupDefaultRBStatus(ht_GenGUIComps, curVector);
				} else {
					instNode = instanceTree.findSubTree("OutboundConnector",
							DISPLAY_VALUE);
					if (instNode != null) {
						componentName = "OutboundConnector";
						Vector curVector = new Vector();
						curVector.add(new Integer("2"));
						setupDefaultRBStatus(ht_GenGUIComps, curVector);
					}
				}
			}

			// The JNDI name is copied from the node's JNDI child when there is one.
			if (instNode != null) {
				CMTreeNode jndiNode = instNode.findSubTree("JNDI");
				if (jndiNode != null) {
					String jndiName = jndiNode.getAttrValue("JndiName");
					((TransportProperties) originalProperties)
							.setJNDIName(jndiName);
				}
			}

			// With no matching node, the component falls back to inbound serial and loads no
			// values from the tree.
			if (instNode != null) {
				setParameters(instNode.getAttrs());
				GetValuesFromFile();
			} else { // default to inbound and serial if null
				componentName = "InboundSerialConnector";
				Vector curVector = new Vector();
				curVector.add(new Integer("1"));
				curVector.add(new Integer("3")); // set inbound and serial
				// buttons
				setupDefaultRBStatus(ht_GenGUIComps, curVector);
			}
			// Everything is gotten from originalProperties then set
			// newProperties to current.
			newProperties = originalProperties;
			// setFields reads newProperties, which now refers to the same object as
			// originalProperties, so later edits through either one change both.
			setFields();
		}
	}

	/**
	 * setFields - sets the GUI fields with the currently set attributes
	 */
	public void setFields() {
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Hashtable curAttributes = null;
		// Numeric fields show the stored Integer as text, so a missing value read from the tree
		// appears as "-1".
		if (newProperties != null)
			curAttributes = ((TransportProperties) this.newProperties)
					.getConnectorProperties();
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = ((CMGuiComponent) ht_GenGUIComps
					.get(new Integer(i + 1)));
			JComponent comp = cmgui.getSwingComponent();

			// numeric field
			if (comp instanceof CMNumericTextField) {
				Integer iValue = (Integer) curAttributes
						.get(new Integer(i + 1));
				((CMNumericTextField) comp).setText(iValue.toString());
			}
			// string
			else if (comp instanceof CMTextField) {
				String strValue = (String) curAttributes.get(new Integer(i + 1));
				((CMTextField) comp).setText(strValue);
			} else if (comp instanceof CMRadioButton) {
				((CMRadioButton) comp).addActionListener(this);
			} else if (comp instanceof CMCheckBox) {
				Boolean boolValue = (Boolean) curAttributes
						.get(new Integer(i + 1));
				((CMCheckBox) comp).setSelected(boolValue.booleanValue());
				((CMCheckBox) comp).addActionListener(this);
			}
		}

		super.setFields();
	}

	/**
	 * setParameters - passes the attributes to the superclass under the
	 * generic component name "Connector".
	 */
	public void setParameters(Hashtable attributes) {
		methodID = "setParameters";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The superclass looks up parameters under the generic name "Connector", so the specific
		// name is swapped out only for that call and then restored.
		String compName = getComponentName();
		setComponentName("Connector");
		super.setParameters(attributes);
		setComponentName(compName);
	}

	/**
	 * setupDefaultRBStatus - selects the radio buttons whose indexes are in
	 * vList and deselects all others.
	 */
	private void setupDefaultRBStatus(Hashtable properties, Vector vList) {
		methodID = "setupDefaultRBStatus";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// An empty list leaves every button unchanged; otherwise each radio button whose key is in
		// the list is selected and all other radio buttons are deselected, for example {2} selects
		// only outbound.
		if (vList.size() <= 0)
			return;
		for (int i = 0; i < properties.size(); i++) {
			CMGuiComponent cmgui = ((CMGuiComponent) properties
					.get(new Integer(i + 1)));
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMRadioButton) {
				Integer curIndex = new Integer(i + 1);
				if (vList.contains(curIndex))
					((CMRadioButton) comp).setSelected(true);
				else
					((CMRadioButton) comp).setSelected(false);
			}
		}
	}

	/**
	 * setWizFields - set wizard fields
	 * 
	 */
	public void setWizFields() {
		methodID = "setWizFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Connector type 2 selects the outbound button (key 2); any other type selects inbound
		// (key 1) plus either the parallel button (key 4) when the inbound type is 2 or the serial
		// button (key 3); other buttons are not cleared here.
		if (((TransportProperties) newProperties).getConnectorType() == 2) {
			CMGuiComponent cmgui = ((CMGuiComponent) ht_GenGUIComps
					.get(new Integer(2)));
			JComponent comp = cmgui.getSwingComponent();
			((CMRadioButton) comp).setSelected(true);
		} else {
			CMGuiComponent cmgui = ((CMGuiComponent) ht_GenGUIComps
					.get(new Integer(1)));
			JComponent comp = cmgui.getSwingComponent();
			((CMRadioButton) comp).setSelected(true);

			// inbound type 2 selects the parallel button, otherwise serial
			if (((TransportProperties) newProperties).getInboundType() == 2) {
				cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(4)));
				comp = cmgui.getSwingComponent();
				((CMRadioButton) comp).setSelected(true);
			} else {
				cmgui = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(3)));
				comp = cmgui.getSwingComponent();
				((CMRadioButton) comp).setSelected(true);
			}
		}
		super.setFields();
	}
}
