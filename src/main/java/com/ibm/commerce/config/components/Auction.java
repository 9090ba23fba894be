package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;

//-------------------------------------------------------------------------------
/**
* Auction class extends CMTopLevelComponent
*
* The class Auction is the Class for the Auction page.
*/
//-------------------------------------------------------------------------------
public class Auction extends CMTopLevelComponent
{
	public String classID = "com.ibm.commerce.config.components.Auction";
	public String methodID;

	/* Was Auction initially enabled? */
	private boolean		bAuction = false;

//-------------------------------------------------------------------------------
/**
* Constructor for the Auction class
*/
//-------------------------------------------------------------------------------
public Auction()
{

	// The instance owns two separate property objects; ConfigureComponent compares the enable flag
	// captured from originalProperties against newProperties, so they must not start as the same
	// object.
	originalProperties = new AuctionProperties();
	newProperties = new AuctionProperties();
}


//-------------------------------------------------------------------------------
/**
* Notify instance tree that Auction node has changed.
*/
//-------------------------------------------------------------------------------
public void changeNode()
{
	methodID = "changeNode";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	// Locate and update Auction instance tree node.
	CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
	// Properties are refreshed from the panel before the tree node is written, so the node
	// receives the values currently on screen; a missing node skips only the write.
	setCurrentProperties();
	if (instNode != null)
		setAttributes(instNode);
}

//-------------------------------------------------------------------------------
/**
* CheckComponentProperties will validate that the values that a user has entered
* are correct.
*
* @return Whether the properties are correct or not.
*/
//-------------------------------------------------------------------------------
private boolean CheckComponentProperties() {

	methodID = "CheckComponentProperties";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	boolean bRet = true;
	CMDialog errorDialog = null;

	// In wizard mode the dialog is parented to the general panel, otherwise to the tab pane.
	if(bWizard)
		errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
	else
		errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

	// Check SMTP/Reply e-mail address
	CMGuiComponent cmgui;
	JComponent comp;

	// Get Auction check box value
	cmgui = (CMGuiComponent)ht_GenGUIComps.get(
			new Integer(1));
	// Key 1 is the auction check box, 2 the SMTP server field and 3 the reply address field; the
	// casts throw ClassCastException if that order changes.
	comp = cmgui.getSwingComponent();
	boolean bSelected = ((CMCheckBox)comp).isSelected();

	// The SMTP server and reply address are required only when auction is selected; a disabled
	// auction passes with empty fields.
	if (bSelected) {
		// Get SMTP server value
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(
				new Integer(2));
		comp = cmgui.getSwingComponent();
		String strSMTPServer = ((CMTextField)comp).getText();
		if (strSMTPServer.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("Auction_err_SMTP"), CMDialog.ERROR);
			bRet &= false;
		}

		// Get reply e-mail value
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(
				new Integer(3));
		comp = cmgui.getSwingComponent();
		String strReplyEmail = ((CMTextField)comp).getText();
		if (strReplyEmail.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("Auction_err_Email"), CMDialog.ERROR);
			bRet &= false;
		}
	}

	// Display warning if SMTP or email address not set
	errorDialog.showMessages();
	// Every message has already been shown, so false just tells the caller to stop; a missing
	// field reports its message but does not end the check early.
	return bRet;
}


//-------------------------------------------------------------------------------
/**
* Auction method inherited from ComponentPanel which is used to
* determine if all of the properties that were specified have the correct values.
*
* @return Whether the properties are correct or not.
*/
//-------------------------------------------------------------------------------
public boolean checkProperties()
{
	return CheckComponentProperties();
}


//-------------------------------------------------------------------------------
/**
 * Configure method is used to process all of the data that was input on the,
 * resource panel and will enable or disable auction.
 *
 * @return A CMDialog object containing message.
 */
//-------------------------------------------------------------------------------
public CMDialog ConfigureComponent()
{
	methodID = "ConfigureComponent";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

	/*
	 * If configure is being executed in a remote mode, then the configuration
	 * requests are forwarded to the server.  The CMDialog object which is
	 * returned from the the server would indicate whether the configuration
	 * was successful or not.
	 * In local mode, the configuration requests are executed locally in the client.
	 */
	try
	{

		// The host name of this machine is compared with strHost; when they differ, this whole
		// object is sent to the server and its dialog is returned without any local work.
		if (!InetAddress.getLocalHost().getHostName().equals(strHost))
		{
			// Running in remote mode
			bRemoteExecute = true;
			if (CMUtil.isOS400()) {
				// On OS/400 the title label is cleared before the component is sent to the server.
				lbl_title = null;
			}
			errDialog = cmLoader.getServerObj().configureComponent(this);
			return errDialog;
		}
	}
	catch (UnknownHostException uhe)
	{
		// A failure to resolve the local host name is only printed, and configuration then carries
		// on locally; any other exception is reported in the returned dialog.
		uhe.printStackTrace();
	}
	catch(RemoteException re)
	{
		re.printStackTrace();
		errDialog.addMessage(re.getMessage(), CMDialog.ERROR);
		return errDialog;
	}
	catch (Exception e)
	{
		out ("_EXCEPTION", classID, methodID, null, e);
		errDialog.addMessage(e.getMessage(), CMDialog.ERROR);
		return errDialog;
	}

	/*
	* In command line mode, nothing is done when the active database
	* is set to "do not create database".
	*/
	if(bCmdLine)
	{
		CMTreeNode DBNode = CMUtil.getActiveDB(instanceTree);
		// Any value of the DoNotCreateDB attribute, even "false", counts as set, since only null
		// is tested.
		if(DBNode.getAttrValue("DoNotCreateDB") != null)
			return errDialog;
	}

	// Do something only if auction is currently disabled and
	// we are going to enable it, or if auction is currently enabled
	// and we are going to disable it.
	if (bWizard || bAuction != ((AuctionProperties)newProperties).getAuctionEnable())
	{
		DatabaseProperties dbProperties = (DatabaseProperties)getDatabaseProperties();

		try
		{

			// The implementation is chosen by OS name, e.g. an OS name of "Win" loads
			// SysWinAuctionEnable; that class must offer a public constructor taking exactly these
			// three parameter types.
			Class auctionClass		= Class.forName("com.ibm.commerce.config.components.Sys" +
				CMUtil.getOSName() + "AuctionEnable");

			// Create the AuctionEnable which enable or disable Auction
			Class[] paramTypes = new Class[3];
			paramTypes[0] = AuctionProperties.class;
			paramTypes[1] = DatabaseProperties.class;
			paramTypes[2] = CMRMIConnection.class;

			Constructor myConstructor = auctionClass.getConstructor(
				paramTypes);

            Object[] args = new Object[3];
			args[0] = newProperties;
			args[1] = dbProperties;
			args[2] = cmLoader;
			AuctionEnable ae = (AuctionEnable)myConstructor.newInstance(
                                    args );

			ae.setInstancePath(getInstancePath());
			ae.setHost(strHost);

			// Within the instance tree, the Instance node's DefaultLang attribute gives the locale
			// used by the scripts.
			CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
			String defaultLang 	= WCSNode.getAttrValue("DefaultLang");
			ae.setInstallLocale(defaultLang);

			// Create auction SQL file
			ae.createFile();

			// Execute SQL Scripts
			ae.executeScripts();

			if (((AuctionProperties)newProperties).getAuctionEnable())
			{
				out("AUCTION_MSG_ENABLE", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("Auction_msg_Enable",clientLocale),
					CMDialog.INFO);
			}
			else
			{
				out("AUCTION_MSG_DISABLE", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("Auction_msg_Disable",clientLocale),
					CMDialog.INFO);
			}
		}
		catch(Exception e)
		{
			// A failure appears in the dialog as an error, and the success message below is not
			// added.
			out ("_EXCEPTION", classID, methodID, null, e);
			errDialog.addMessage(e.getMessage(), CMDialog.ERROR);
			return errDialog;
		}
	}

	out("AUCTION_SUCC_CONFIGURE", classID, methodID);
	// The success message is added on every local path that reaches here, including when no change
	// was needed.
	errDialog.addMessage(ConfigManagerString.get("Auction_succ_Configure",clientLocale),
		CMDialog.INFO);

	return errDialog;
}

//-------------------------------------------------------------------------------
/**
 * Method GetCurrentProperties gets the current data values from the GUI and stores
 * them in newProperties object.
 */
//-------------------------------------------------------------------------------
public void GetCurrentProperties() {

	methodID = "GetCurrentProperties";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	CMGuiComponent cmgui;
	JComponent comp;
	Hashtable attributes 	 	 = new Hashtable();

	// Components are keyed 1..size with no gaps; a missing key makes cmgui null and throws here.
	for (int i = 0; i < ht_GenGUIComps.size(); i++) {
		cmgui = (CMGuiComponent)(ht_GenGUIComps.get(new Integer(i+1)));
		comp = cmgui.getSwingComponent();
		if (comp instanceof CMTextField) {
			String strValue = ((CMTextField)comp).getText();
		  	attributes.put(new Integer(i+1), strValue);
		}
		else if (comp instanceof CMCheckBox) {
			boolean bSelected = ((CMCheckBox)comp).isSelected();
		  	attributes.put(new Integer(i+1), new Boolean(bSelected));
		}
	}
	// The previous enable state is captured before newProperties is overwritten, so
	// ConfigureComponent can detect a change.
	bAuction = ((AuctionProperties)originalProperties).getAuctionEnable();
	((AuctionProperties)newProperties).setProperties(attributes);
}

//-------------------------------------------------------------------------------
/**
* setAttributes function to set the required attributes of the Auction node in
* the instance tree.
*
* @param node - Auction node to set
*/
//-------------------------------------------------------------------------------
public CMTreeNode setAttributes(CMTreeNode node)
{
	methodID = "setAttributes";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	AuctionProperties newProperties = (AuctionProperties)this.newProperties;
	// The node's attribute table is changed in place; the node returned is the same one that was
	// passed in.
	Hashtable attributes = node.getAttrs();

	// Enable Auction
	attributes.put("enable",  new Boolean(newProperties.getAuctionEnable()).toString());

	// Locate Transports node.
	CMTreeNode transportNode = instanceTree.findSubTree("transports");

	// Locate Outbound node.
	CMTreeNode outboundNode = transportNode.findSubTree("Outbound");

	// Locate JavaMail node.
	CMTreeNode jmNode = outboundNode.findSubTree("OutboundConnector", "JavaMail");

	// Locate ConnectionSpec node
	CMTreeNode conSpec = jmNode.findSubTree("ConnectionSpec");

	// Locate SMTP_SERVER editable properties node
	CMTreeNode editNode = conSpec.findSubTree("EditableProperty", "setHost");

	// Set SMTP_SERVER property's value
	attributes = editNode.getAttrs();
	// The SMTP server is stored as the value of the setHost editable property on the JavaMail
	// connection spec.
	attributes.put("value", newProperties.getSMTPServer());

	// Locate InteractionSpec node.
	CMTreeNode interSpec = jmNode.findSubTree("InteractionSpec");

	// Locate sender editable properties node
	editNode = interSpec.findSubTree("EditableProperty", "setSender");

	// Set REPLY_EMAIL property's value
	attributes = editNode.getAttrs();
	// The reply address is stored as the value of the setSender editable property on the JavaMail
	// interaction spec.
	attributes.put("value", newProperties.getReplyEmail());

	return node;
}

//-------------------------------------------------------------------------------
/**
* Method SetData contains the code to initialise he Auction data in the
* Auction panel.
*/
//-------------------------------------------------------------------------------
public void SetData() {

	methodID = "SetData";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	if(instanceTree == null) {
		setParameters();
		// Both fields point to one object from here on, so edits through newProperties also change
		// originalProperties.
		newProperties = originalProperties;
		setWizFields();
	} else {
		// Locate and update Auction instance tree node.
		CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
		// Set Auction properties
		if (((String)instNode.getAttrs().get("enable")).equalsIgnoreCase("true"))
			((AuctionProperties)originalProperties).setAuctionEnable(true);
		else
			((AuctionProperties)originalProperties).setAuctionEnable(false);

		// Locate Transports node.
		CMTreeNode transportNode = instanceTree.findSubTree("transports");

		// Locate Outbound node.
		CMTreeNode outboundNode = transportNode.findSubTree("Outbound");

		// Locate JavaMail node.
		CMTreeNode jmNode = outboundNode.findSubTree("OutboundConnector", "JavaMail");

		// Locate ConnectionSpec node
		CMTreeNode conSpec = jmNode.findSubTree("ConnectionSpec");

		// Locate SMTP_SERVER editable properties node
		CMTreeNode editNode = conSpec.findSubTree("EditableProperty", "setHost");

		((AuctionProperties)originalProperties).setSMTPServer((String)editNode.getAttrs().get("value"));

		// Locate InteractionSpec node.
		CMTreeNode interSpec = jmNode.findSubTree("InteractionSpec");

		// Locate sender editable properties node
		editNode = interSpec.findSubTree("EditableProperty", "setSender");

		((AuctionProperties)originalProperties).setReplyEmail((String)editNode.getAttrs().get("value"));

		newProperties = originalProperties;
		// In command-line mode there are no GUI fields to fill.
		if(!bCmdLine) {
			setFields();
		}
	}
	// The component is marked initialised on both paths.
	setInit(true);
}

//-------------------------------------------------------------------------------
/**
* Method setFields contains the code to initialise the Auction data in the
* Auction Panel.
*/
//-------------------------------------------------------------------------------
public void setFields()
{
	methodID = "";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	CMGuiComponent cmgui;
	JComponent comp;
	String strValue;
  	Boolean boolValue;
	Hashtable curAttributes = newProperties.getProperties();

	for (int i = 0; i < ht_GenGUIComps.size(); i++) {
		cmgui = (CMGuiComponent)(ht_GenGUIComps.get(new Integer(i+1)));
		comp = cmgui.getSwingComponent();
		if (comp instanceof CMTextField) {
			strValue = (String)curAttributes.get(new Integer(i+1));
			((CMTextField)comp).setText(strValue);
		}
		else if (comp instanceof CMCheckBox) {
			// A missing Boolean under a check box key throws NullPointerException here.
			boolValue = (Boolean)curAttributes.get(new Integer(i+1));
			((CMCheckBox)comp).setSelected(boolValue.booleanValue());
			((CMCheckBox)comp).addActionListener(this);
		}
	}
   	super.setFields();
}
}
