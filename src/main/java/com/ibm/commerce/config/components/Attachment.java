/*
 * Drives a one-page wizard that edits one attachment upload command, stored as a "Command" node
 * under the "Attachment" subtree of the shared instance tree. SetData loads that node's attributes
 * into an AttachmentProperties object and, outside command-line mode, into the form fields.
 * GetCurrentProperties reads the fields back into newProperties, keyed by field number 1, 2, 3 and
 * so on. On Finish the fields are validated and a node is added from the current properties. The
 * component is then configured, remotely when the configured host differs from the local one, and
 * on success the server's client tree is refreshed.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class Attachment extends CMTopLevelComponent {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Software Co. 1996,2006";
	private final String classID = "com.ibm.commerce.config.components.Components";
	private final int MIN_NUM = 1;
	/**
	 * Name of the running method, set at the start of each method for its debug entry trace; every
	 * call overwrites this shared field.
	 */
	private String methodID;
	/**
	 * Width in pixels of the empty border on each side of the general panel's content.
	 */
	private static final int BORDER_SIZE = 20;

    public Attachment() {
        super();
        // Both snapshots start as empty attachment properties until SetData replaces them with
        // values read from the tree.
        originalProperties = new AttachmentProperties();
        newProperties = new AttachmentProperties();
    }

	public void actionPerformed(ActionEvent e) {
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		super.actionPerformed(e);
		// Only button clicks are handled here, and the label is compared case-insensitively with
		// the localized Finish text, so other buttons get only the superclass handling.
		if (e.getSource() instanceof CMButton) {
			CMButton curButton = (CMButton)e.getSource();
			String strText = curButton.getText();
			if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_finish"))){
				// A failed check has already shown its messages, so the wizard stays open and
				// nothing is written to the tree.
				if (!checkProperties()){
					return;
				}
				// Field 1 is the command name text field, and its text becomes the item name.
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
				JComponent comp = cmgui.getSwingComponent();
				String strCompName = ((CMTextField)comp).getText();
				setItemName(strCompName);
				// setItemName has to run before addNode because it sets the TAG_NAME that the new
				// node is created with.
				addNode();
				CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
				errDialog.setMessages(ConfigureComponent().getMessages());
				// The client tree is refreshed only when configuring produced no error messages,
				// and a RemoteException during the refresh is printed without stopping the dialog
				// from showing.
				if (errDialog.getErrorMessages().size() == 0)
				{
					try
					{
						CMServer server = cmLoader.getServerObj();
						ClientUpdate treeUpdate = server.getClient();
						if (treeUpdate != null)
						{
							treeUpdate.updateTree(instanceTree);
						}
					}
					catch (RemoteException re)
					{
						re.printStackTrace();
					}
				}
				errDialog.showMessages();
				// The wizard closes after the messages are shown, whether configuring succeeded or
				// not.
				wizFrame.dispose();

			} //end Finish
		}
	}

	/**
	 * Creates a node from TAG_NAME and DISPLAY_VALUE, fills its attributes from newProperties and
	 * appends it under the Attachment subtree, which must already exist. Returns the whole
	 * instance tree, not the new node.
	 */
	public CMTreeNode addNode() {
		methodID = "addNode";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		CMTreeNode CompNode = new CMTreeNode(TAG_NAME, DISPLAY_VALUE);

		CMTreeNode parentNode = instanceTree.findSubTree("Attachment");
		setCurrentProperties();
		setAttributes(CompNode);
		parentNode.add(CompNode);
		return instanceTree;
	}

	/**
	 * Updates the existing Command node for DISPLAY_VALUE in place; when there is no such node,
	 * nothing is written, although setCurrentProperties still runs.
	 */
	public void changeNode() {
		methodID = "changeNode";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		CMTreeNode compNode = instanceTree.findSubTree("Attachment");
		CMTreeNode curNode = compNode.findSubTree("Command", DISPLAY_VALUE);
		setCurrentProperties();
		if (curNode != null) {
			setAttributes(curNode);
		}
	}

	/**
	 * Checks fields 1 to 3 in order and gathers every failure into one dialog instead of stopping
	 * at the first, then shows the dialog and returns false if any check failed. Field 2 must
	 * parse to at least 1, so 0 fails and 25 passes; a blank value gets the same message as a
	 * value below 1.
	 */
	private boolean CheckAttachmentProperties() {
		methodID = "CheckAttachmentProperties";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		boolean bRet = true;
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		String strCommandName = ((CMTextField)comp).getText();
		if (strCommandName.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("Attach_err_CommandName"),
			CMDialog.ERROR);
			bRet &= false;
		}

		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		comp = cmgui.getSwingComponent();
		String strMaxUploadSize = ((CMNumericTextField)comp).getText();
		if (strMaxUploadSize.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("Attach_err_MaxUpload"),
			CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			int nMaxUploadSize = Integer.parseInt(strMaxUploadSize);
			if (nMaxUploadSize < 1)
			{
				errorDialog.addMessage(ConfigManagerString.get("Attach_err_MaxUpload"),
				CMDialog.ERROR);
				bRet &= false;
			}
		}

		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
		comp = cmgui.getSwingComponent();
		String strSupportedExt = ((CMTextField)comp).getText();
		if (strSupportedExt.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("Attach_err_SupportedFileExt"),
			CMDialog.ERROR);
			bRet &= false;
		}
 	    errorDialog.showMessages();

		return bRet;
	}

	public boolean checkProperties() {
		return CheckAttachmentProperties();
	}

	public CMDialog ConfigureComponent() {

		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		try {
			// Host names are compared exactly, so a short name and a fully qualified name for the
			// same machine count as remote.
			if (!(InetAddress.getLocalHost().getHostName().equals(strHost)))
			{	bRemoteExecute = true;
				if (CMUtil.isOS400())
				{
					// On OS/400 the title label is cleared before this component is passed to the
					// server.
					lbl_title = null;
				}
				// In remote mode the server's dialog is returned as it is, without the local
				// success message being added.
				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		} catch (UnknownHostException uhe) {
			// An unresolvable local host is only printed, so control falls through to the success
			// message.
			uhe.printStackTrace();
		} catch (RemoteException re) {
			re.printStackTrace();
			errDialog.addMessage(re.toString(), CMDialog.ERROR);
			return errDialog;
		} catch (Exception e) {
			// Any other exception returns the dialog with an error message and without the success message.
			errDialog.addMessage(e.toString(), CMDialog.ERROR);
			return errDialog;
		}
		// In local mode no configuration call is made in this method; only the success message is
		// added.
		errDialog.addMessage(ConfigManagerString.get("Attach_succ_Configure", clientLocale), CMDialog.INFO);
		return errDialog;
	}

	/**
	 * The name and numComponents are set before the superclass builds the frame, and afterwards
	 * only Finish is enabled because the wizard has a single page.
	 */
	public void displayWizard() {
		methodID = "displayWizard";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		setComponentName("Attachment");
		numComponents = 1;
		super.displayWizard();
		wizFrame.setTitle(ConfigManagerString.get("title_attachment_wizard"));
		buttFinish.setEnabled(true);
		buttNext.setEnabled(false);
		buttBack.setEnabled(false);
	}

	/**
	 * Walks fields 1 to n and stores each value under its field number: numeric fields as Integer,
	 * text fields as String, check boxes as Boolean. An empty numeric field makes new Integer
	 * throw NumberFormatException.
	 */
	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		Hashtable attributes = new Hashtable();
		for (int i=0; i<ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMNumericTextField)
			{
				String strValue = ((CMNumericTextField) comp).getText();
			    attributes.put(new Integer(i+1), new Integer(strValue));
			}
			else if (comp instanceof CMTextField)
			{
				String strValue = ((CMTextField) comp).getText();
		  		attributes.put(new Integer(i+1), strValue);
			}
			else if (comp instanceof CMCheckBox)
			{
				boolean bSelected = ((CMCheckBox)comp).isSelected();
				attributes.put(new Integer(i+1), new Boolean(bSelected));
			}
		}
		// setProperties maps key 1 to the command name, 2 to the maximum upload size, 3 to the
		// extensions and 4 to the upload-return flag, so the field order must match these keys.
		newProperties.setProperties(attributes);
	}

	/**
	 * Returns null when either the Attachment subtree or the Command node for DISPLAY_VALUE is
	 * missing, and SetData turns that into empty properties. The command name comes from
	 * DISPLAY_VALUE, not the stored name attribute. maxuploadsize must be a decimal string,
	 * uploadReturnURL_enabled must be present, and the flag is true for "true" in any letter case.
	 */
	public AttachmentProperties GetValuesFromFile() {
		methodID = "GetValuesFromFile";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		CMTreeNode compNode = instanceTree.findSubTree("Attachment");
		if (compNode == null) {
			return null;
		}
		CMTreeNode curNode = compNode.findSubTree("Command", DISPLAY_VALUE);
		if (curNode == null) {
			return null;
		} else {
			Hashtable attributes = curNode.getAttrs();
			AttachmentProperties tempOriginalProperties = new AttachmentProperties();
			tempOriginalProperties.setCommandName(DISPLAY_VALUE);
			tempOriginalProperties.setMaxuploadSize(Integer.parseInt((String)attributes.get("maxuploadsize")));
			tempOriginalProperties.setSupportedFileExt((String)attributes.get("supportedFileExtension"));
			if (((String)attributes.get("uploadReturnURL_enabled")).equalsIgnoreCase("true")) {
				tempOriginalProperties.setEnableUploadReturn(true);
			} else {
				tempOriginalProperties.setEnableUploadReturn(false);
			}
			return tempOriginalProperties;
		}
	}

	/**
	 * Writes newProperties under the same keys GetValuesFromFile reads, turning the size and flag
	 * into strings: a size of 2048 becomes "2048" and the flag becomes "true" or "false". It also
	 * writes name, which the reader does not use.
	 */
	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		// This local cast shadows the inherited field so the attachment-specific getters can be
		// reached.
		AttachmentProperties newProperties = (AttachmentProperties)this.newProperties;
		Hashtable attributes = node.getAttrs();
		attributes.put("name", newProperties.getCommandName());
		attributes.put("maxuploadsize", String.valueOf(newProperties.getMaxuploadSize()));
		attributes.put("supportedFileExtension", newProperties.getSupportedFileExt());
		attributes.put("uploadReturnURL_enabled", (new Boolean(newProperties.getEnableUploadReturn()).toString()));

		return node;
	}

	public void setComponentName(String compName) {
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME",
			classID,
			methodID,
			compName);
		componentName = compName;
	}

	public void SetData() { //loads data
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);
		originalProperties = GetValuesFromFile();

		if (originalProperties == null)
		{
			originalProperties = new AttachmentProperties();
		}
		// The original and new properties become the same object, so an edit through either
		// reference is seen through both.
		newProperties = originalProperties;
		// In command-line mode there are no form fields to fill.
		if (!bCmdLine)
		{
			setFields();
		}
		setInit(true);
	}

	/**
	 * Copies the table value for key i+1 into field i+1 according to its type. With fresh empty
	 * properties, field 2 shows "0" and the check box is cleared. A missing Integer or Boolean
	 * value throws when it is unboxed.
	 */
	public void setFields()
	{

		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		Hashtable curAttributes = newProperties.getProperties();
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
     		CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
     		JComponent comp = cmgui.getSwingComponent();

     		if (comp instanceof CMNumericTextField)
     		{
     		     Integer iValue = (Integer)curAttributes.get(new Integer(i + 1));
     		     ((CMNumericTextField)comp).setText(String.valueOf(iValue.intValue()));
     		}
     		else if (comp instanceof CMTextField)
     		{
     		     String strValue = (String)curAttributes.get(new Integer(i + 1));
     		     ((CMTextField)comp).setText(strValue);
     		}
		    else if (comp instanceof CMCheckBox)
		    {
	            Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
	     		((CMCheckBox)comp).setSelected(boolValue.booleanValue());
     		}
		}
		super.setFields();
	}

	/**
	 * Lays out labels and fields as two one-column grids, labels in the centre and fields to the
	 * east, added in field-number order so each row lines up. The layout is loaded only when no
	 * fields exist yet, and the panel is also stored in generalPanel.
	 */
	public JPanel SetGeneralPanel() {
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY",
			classID,
			methodID);

		JPanel genPanel = new JPanel();
		JPanel labelPane = new JPanel();
		labelPane.setLayout(new GridLayout(0, 1, 10, 10));
		JPanel fieldPane = new JPanel();
		fieldPane.setLayout(new GridLayout(0, 1, 10, 10));
		if (ht_GenGUIComps.size() == 0)
		{
			getUILayout();
		}
		for(int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui = (CMGuiComponent) ht_GenGUIComps.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();
			labelPane.add(curLabel);
			fieldPane.add(curComponent);
		}
		JPanel contentPane = new JPanel();
		contentPane.setBorder(BorderFactory.createEmptyBorder(BORDER_SIZE, BORDER_SIZE, BORDER_SIZE, BORDER_SIZE));
		contentPane.setLayout(new BorderLayout(10, 10));
		contentPane.add(labelPane, BorderLayout.CENTER);
		contentPane.add(fieldPane, BorderLayout.EAST);
		genPanel.add(contentPane);
		JPanel tmpPanel = genPanel;
		generalPanel = tmpPanel;
		return tmpPanel;
	}

	public void setItemName(String name) {
		super.setItemName(name);
		// The tag is set to Command after the superclass sets the name, matching the tag that
		// changeNode and GetValuesFromFile search for.
		TAG_NAME = "Command";
	}

}
