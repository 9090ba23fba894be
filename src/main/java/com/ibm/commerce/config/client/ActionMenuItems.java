/*
 * Builds the context-menu items for the selected configuration tree node and carries out the
 * chosen action against the server. The constructor stores the tree, the selected path and the
 * client, then buildMenu picks items from the selected node's tag name, and for some tags from its
 * parent's tag or its attributes. Each item is wired to one shared ActionMenuItemListener through
 * an action-command string. When an item fires, the listener branches on that string: create items
 * open a wizard through a new CMRMIConnection, delete and remove items ask for confirmation, call
 * the server, move the selection and refresh the tree through CMClient.updateTree, and start or
 * stop items run a payments operation. Every action reads the selPath captured at construction, so
 * an instance's items always act on the path it was built with.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class ActionMenuItems {
	public String classID = "com.ibm.commerce.config.client.ActionMenuItems"; // for logging purpose
	/**
	 * Set to "actionPerformed" at the start of each event and passed with classID to cmLoader.out
	 * when a delete result is logged.
	 */
	public String methodID;

	/**
	 * Tree whose selection is moved to the parent after a delete or remove, and set back to
	 * selPath after a wizard call.
	 */
	private JTree jt;
	private TreePath selPath;
	/**
	 * Client whose updateTree(null) reloads the displayed tree after each change made through
	 * these items.
	 */
	private CMClient refClient;
	/**
	 * Filled only by buildMenu during construction; it stays empty when selPath is null, when the
	 * node has no parent, or when no tag matches.
	 */
	Vector vMenuItems; // all menu items goes here.

	/**
	 * A single listener is shared by every item and keys off getActionCommand, so each string set
	 * in buildMenu must match one of the branches here; a string that matches none of them does
	 * nothing.
	 */
	class ActionMenuItemListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			methodID = "actionPerformed";
			String instName;
			if ("createDB".equals(e.getActionCommand())) {
				instName = null;
				// Walks the path from the root to the first node tagged Instances that is not the
				// last component, and takes the component right after it as the instance name;
				// e.g. for [root, Commerce, Instances, demo, DB] the match is at i=2, 2 < 4, so
				// instName becomes the toString of demo, while selecting Instances itself leaves
				// instName null.
				for (int i = 0; i < selPath.getPathCount(); i++) {
					CMTreeNode node = (CMTreeNode) selPath.getPathComponent(i);
					if (node.getTagName().equals("Instances") && (i < selPath.getPathCount() - 1)) {
						instName = selPath.getPathComponent(i + 1).toString();
						break;
					}
				}
				// A CMSysException from the connection or the wizard is only printed to standard
				// output; no dialog is shown.
				try {
					CMRMIConnection cmLoader = new CMRMIConnection();
					cmLoader.displayWizard("Database", instName, null);
				} catch (CMSysException LCE) {
					System.out.println(LCE.getMessage());
				}
			} else if ("createInstance".equals(e.getActionCommand())) {
				try {
					CMRMIConnection cmLoader = new CMRMIConnection();
					cmLoader.displayWizard("Instances", null, null);
				} catch (CMSysException LCE) {
					System.out.println(LCE.getMessage());
				}
			} else if ("createPaymentsInstance".equals(e.getActionCommand())) {
				try {
					CMRMIConnection cmLoader = new CMRMIConnection();
					cmLoader.displayWizard("PMInstance", null, null);
				} catch (CMSysException LCE) {
					System.out.println(LCE.getMessage());
				}
			} else if ("deleteInstance".equals(e.getActionCommand())) {

				// Messages are queued on this dialog and shown together in the finally block, so
				// the user sees the success text, the failure text or the exception text whichever
				// way the try ends.
				CMDialog popupMessages = new CMDialog(null, ConfigManagerString.get("ttl_InstDelete"), false);

				String message = null;
				int nDialogType = JOptionPane.INFORMATION_MESSAGE;

				// Prompt the user to confirm that the instance should be deleted.
				int nRet = CMDialog.showQuestion(false, ConfigManagerString.get("txt_ques_InstDelete"), ConfigManagerString.get("ttl_InstDelete"));
				// Any answer other than YES leaves the instance alone and shows nothing, although
				// the dialog was already created.
				if (nRet == JOptionPane.YES_OPTION) {
					try {
						CMRMIConnection cmLoader = new CMRMIConnection();
						boolean bRet = true;
						boolean removed = true;
						// The selected node must have a WebServer subtree with a RemoteWS
						// attribute, since both are dereferenced before the delete runs.
						CMTreeNode WSNode = ((CMTreeNode) selPath.getLastPathComponent()).findSubTree("WebServer");
						Hashtable attributes = WSNode.getAttrs();
						boolean remote = false;

						if (((String) attributes.get("RemoteWS")).equals("true")) {
							remote = true;
						}
						// ****************** Delete the instance now *********************************/
						bRet = cmLoader.deleteInstance(((CMTreeNode) selPath.getLastPathComponent()).getDisplayValue());

						// Select the parent of the deleted instance node.
						TreePath newSelectedPath = selPath.getParentPath();
						// The parent is selected before the refresh so the selection no longer
						// names the deleted instance node; a path with no parent leaves the
						// selection as it was.
						if (newSelectedPath != null)
							jt.setSelectionPath(newSelectedPath);

						// Reloads the tree from the server so the deleted instance disappears from
						// the view.
						refClient.updateTree(null);

						// The boolean from deleteInstance chooses the dialog text, its message
						// type and the log key passed to cmLoader.out.
						if (bRet) {
							message = ConfigManagerString.get("txt_succ_InstDelete");
							cmLoader.out("TXT_SUCC_INSTDELETE", classID, methodID);
							nDialogType = JOptionPane.INFORMATION_MESSAGE;
						} else {
							message = ConfigManagerString.get("txt_err_InstDelete");
							cmLoader.out("TXT_ERR_INSTDELETE", classID, methodID);
							nDialogType = JOptionPane.ERROR_MESSAGE;
						}
						popupMessages.addMessage(message, nDialogType);
						if (!removed) {
							popupMessages.addMessage(ConfigManagerString.get("txt_err_RemoveAlias"), nDialogType);
							cmLoader.out("TXT_ERR_REMOVEALIAS", classID, methodID);
						}
					} catch (CMSysException cme) {
						message = cme.getMessage();
						nDialogType = JOptionPane.ERROR_MESSAGE;
						popupMessages.addMessage(message, nDialogType);
					} finally {
						popupMessages.showMessages();
					}
				}
			}
			else if ("deletePaymentsInstance".equals(e.getActionCommand())) {

				// Uses the same title and question keys as the deleteInstance branch, so both
				// kinds of instance delete look the same to the user.
				CMDialog popupMessages = new CMDialog(null, ConfigManagerString.get("ttl_InstDelete"), false);

				String message = null;
				int nDialogType = JOptionPane.INFORMATION_MESSAGE;

				// Prompt the user to confirm that the instance should be deleted.
				int nRet = CMDialog.showQuestion(false, ConfigManagerString.get("txt_ques_InstDelete"), ConfigManagerString.get("ttl_InstDelete"));
				if (nRet == JOptionPane.YES_OPTION) {
					try {
						CMRMIConnection cmLoader = new CMRMIConnection();
						boolean bRet = true;
						// The name comes from the selected node's display value, the same value
						// the delete call below reads again.
						String strInstanceName = ((CMTreeNode) selPath.getLastPathComponent()).getDisplayValue();
						// The payments operation with code 2 runs before the delete and its result
						// is ignored; only the later deleteInstance result decides the message.
						cmLoader.performPaymentsOperation(strInstanceName, 2);
						// ****************** Delete the instance now *********************************/
						bRet = cmLoader.deleteInstance(((CMTreeNode) selPath.getLastPathComponent()).getDisplayValue(), 0);

						// Select the parent of the deleted instance node.
						TreePath newSelectedPath = selPath.getParentPath();
						if (newSelectedPath != null)
							jt.setSelectionPath(newSelectedPath);

						refClient.updateTree(null);

						// Same success and error keys and log keys as the non-payments delete
						// branch.
						if (bRet) {
							message = ConfigManagerString.get("txt_succ_InstDelete");
							cmLoader.out("TXT_SUCC_INSTDELETE", classID, methodID);
							nDialogType = JOptionPane.INFORMATION_MESSAGE;
						} else {
							message = ConfigManagerString.get("txt_err_InstDelete");
							cmLoader.out("TXT_ERR_INSTDELETE", classID, methodID);
							nDialogType = JOptionPane.ERROR_MESSAGE;
						}
						popupMessages.addMessage(message, nDialogType);
					} catch (CMSysException cme) {
						message = cme.getMessage();
						nDialogType = JOptionPane.ERROR_MESSAGE;
						popupMessages.addMessage(message, nDialogType);
					} finally {
						popupMessages.showMessages();
					}
				}
			} else if ("startPaymentsInstance".equals(e.getActionCommand())) {

				CMDialog popupMessages = new CMDialog(null, ConfigManagerString.get("ttl_InstStart"), false);

				String message = null;
				int nDialogType = JOptionPane.INFORMATION_MESSAGE;

				// Unlike the delete branches there is no confirmation prompt and no tree refresh;
				// the action runs as soon as the item is chosen.
				try {
					CMRMIConnection cmLoader = new CMRMIConnection();
					boolean bRet = true;
					String strInstanceName = ((CMTreeNode) selPath.getLastPathComponent()).getDisplayValue();

					// The boolean from performPaymentsOperation picks success or error text; the
					// stop branch below differs only in operation code 1 and its message keys.
					bRet = cmLoader.performPaymentsOperation(strInstanceName, 0);
					if (bRet) {
						message = ConfigManagerString.get("txt_succ_InstStart");
						nDialogType = JOptionPane.INFORMATION_MESSAGE;
					} else {
						message = ConfigManagerString.get("txt_err_InstStart");
						nDialogType = JOptionPane.ERROR_MESSAGE;
					}
					popupMessages.addMessage(message, nDialogType);
				} catch (CMSysException cme) {
					message = cme.getMessage();
					nDialogType = JOptionPane.ERROR_MESSAGE;
					popupMessages.addMessage(message, nDialogType);
				} finally {
					popupMessages.showMessages();
				}
			} else if ("stopPaymentsInstance".equals(e.getActionCommand())) {

				CMDialog popupMessages = new CMDialog(null, ConfigManagerString.get("ttl_InstStop"), false);

				String message = null;
				int nDialogType = JOptionPane.INFORMATION_MESSAGE;

				try {
					CMRMIConnection cmLoader = new CMRMIConnection();
					boolean bRet = true;
					String strInstanceName = ((CMTreeNode) selPath.getLastPathComponent()).getDisplayValue();

					// Same flow as the start branch with operation code 1; a false result is shown
					// as an error, not thrown.
					bRet = cmLoader.performPaymentsOperation(strInstanceName, 1);
					if (bRet) {
						message = ConfigManagerString.get("txt_succ_InstStop");
						nDialogType = JOptionPane.INFORMATION_MESSAGE;
					} else {
						message = ConfigManagerString.get("txt_err_InstStop");
						nDialogType = JOptionPane.ERROR_MESSAGE;
					}
					popupMessages.addMessage(message, nDialogType);
				} catch (CMSysException cme) {
					message = cme.getMessage();
					nDialogType = JOptionPane.ERROR_MESSAGE;
					popupMessages.addMessage(message, nDialogType);
				} finally {
					popupMessages.showMessages();
				}
			} else if ("removeCacheCmdURL".equals(e.getActionCommand()) || "removeCacheCmdKeys".equals(e.getActionCommand())
					|| "removeCacheCmdKeyset".equals(e.getActionCommand()) || "removeTransport".equals(e.getActionCommand())
					|| "removeComponent".equals(e.getActionCommand()) || "removeRegistry".equals(e.getActionCommand())
					|| "removeDB".equals(e.getActionCommand()) || "removeListener".equals(e.getActionCommand())
					|| "removeCommand".equals(e.getActionCommand()) || "removeCacheCmd".equals(e.getActionCommand())) {
				// Ten remove commands share one flow; the if-chain below only picks the title,
				// question and success text for the command that fired.
				String message = null;
				int nDialogType = JOptionPane.INFORMATION_MESSAGE;
				String strTitle = null;
				String strBody = null;
				String strSuccMsg = null;

				if ("removeComponent".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_ComponentRemove");
					strBody = ConfigManagerString.get("txt_ques_ComponentRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_ComponentRemove");
				} else if ("removeRegistry".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_RegistryRemove");
					strBody = ConfigManagerString.get("txt_ques_RegistryRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_RegistryRemove");
				} else if ("removeCacheCmdKeys".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_CacheKeyRemove");
					strBody = ConfigManagerString.get("txt_ques_CacheKeyRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_CacheKeyRemove");
				} else if ("removeCacheCmdURL".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_CacheableURLRemove");
					strBody = ConfigManagerString.get("txt_ques_CacheableURLRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_CacheableURLRemove");
				} else if ("removeCacheCmdKeyset".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_CacheKeySetRemove");
					strBody = ConfigManagerString.get("txt_ques_CacheKeySetRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_CacheKeySetRemove");
				} else if ("removeTransport".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_TransportRemove");
					strBody = ConfigManagerString.get("txt_ques_TransportRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_TransportRemove");
				} else if ("removeDB".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_DBDelete");
					strBody = ConfigManagerString.get("txt_ques_DBDelete");
					strSuccMsg = ConfigManagerString.get("txt_succ_DBDelete");
				} else if ("removeCacheCmd".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_CacheCmdRemove");
					strBody = ConfigManagerString.get("txt_ques_CacheCmdRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_CacheCmdRemove");
				} else if ("removeListener".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_ListenerRemove");
					strBody = ConfigManagerString.get("txt_ques_ListenerRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_ListenerRemove");
				} else if ("removeCommand".equals(e.getActionCommand())) {
					strTitle = ConfigManagerString.get("ttl_AttachmentCommandRemove");
					strBody = ConfigManagerString.get("txt_ques_AttachmentCommandRemove");
					strSuccMsg = ConfigManagerString.get("txt_succ_AttachmentCommandRemove");
				}

				// The title and question come from the chain above; any answer other than YES ends
				// the action with no message.
				int nRet = CMDialog.showQuestion(false, strBody, strTitle);
				if (nRet == JOptionPane.YES_OPTION) {
					try {
						CMTreeNode selNode = (CMTreeNode) selPath.getLastPathComponent();
						// A database is refused when getSiblingCount reports 1 or when its active
						// attribute is "true"; the second case appends the txt_SetDBActive text to
						// the same error. Neither check calls the server.
						if ("removeDB".equals(e.getActionCommand()) && selNode.getSiblingCount() == 1) {
							nDialogType = JOptionPane.ERROR_MESSAGE;
							message = ConfigManagerString.get("txt_err_DBDelete");
						} else if ("removeDB".equals(e.getActionCommand()) && selNode.getAttrValue("active").equals("true")) {
							nDialogType = JOptionPane.ERROR_MESSAGE;
							message = new StringBuffer(String.valueOf(ConfigManagerString.get("txt_err_DBDelete"))).append(ConfigManagerString.get("txt_SetDBActive")).toString();
						} else {
							CMRMIConnection cmLoader = new CMRMIConnection();

							/******************* At this point, the node can be removed. ******************/
							TreePath newSelectedPath = selPath.getParentPath();
							// The server object receives the whole TreePath, not just the selected
							// node, to locate what to remove.
							cmLoader.getServerObj().removeNode(selPath);
							if (newSelectedPath != null) {
								jt.setSelectionPath(newSelectedPath);
							}

							// Refresh the tree to reflect changes made.
							refClient.updateTree(null);

							message = strSuccMsg;
							nDialogType = JOptionPane.INFORMATION_MESSAGE;
						}
					} catch (RemoteException re) {
						re.printStackTrace();
						message = re.getMessage();
						nDialogType = JOptionPane.ERROR_MESSAGE;
					} finally {
						// Shows one message for each confirmed remove, whether the delete was
						// refused, done or failed with a RemoteException.
						CMDialog.showMessage(false, null, message, strTitle, nDialogType);
					}
				}
			} else if ("addCacheCmd".equals(e.getActionCommand()) || "createTransport".equals(e.getActionCommand()) || "createRegistry".equals(e.getActionCommand())
					|| "createListener".equals(e.getActionCommand()) || "addCacheCmdKeyset".equals(e.getActionCommand()) || "createComponent".equals(e.getActionCommand())
					|| "createCommand".equals(e.getActionCommand())) {
				// Same instance-name search as the createDB branch: the component after the first
				// non-final Instances node, else null.
				instName = null;
				for (int i = 0; i < selPath.getPathCount(); i++) {
					CMTreeNode node = (CMTreeNode) selPath.getPathComponent(i);
					if (node.getTagName().equals("Instances") && (i < selPath.getPathCount() - 1)) {
						instName = selPath.getPathComponent(i + 1).toString();
						break;
					}
				}
				try {
					CMRMIConnection cmLoader = new CMRMIConnection();
					// Tag and display value of the selected node are read once; addCacheCmd and
					// addCacheCmdKeyset pass both to the wizard, createListener passes only the
					// value, the rest pass neither.
					String tagName = ((CMTreeNode) selPath.getLastPathComponent()).getTagName();
					String displayValue = ((CMTreeNode) selPath.getLastPathComponent()).getDisplayValue();
					if ("addCacheCmd".equals(e.getActionCommand())) {
						cmLoader.displayWizard(tagName, instName, displayValue);
					} else if ("createTransport".equals(e.getActionCommand())) {
						cmLoader.displayWizard("Connector", instName, null);
					} else if ("createComponent".equals(e.getActionCommand())) {
						cmLoader.displayWizard("Components", instName, null);
					}
					else if ("addCacheCmdKeyset".equals(e.getActionCommand())) {
						cmLoader.displayWizard(tagName, instName, displayValue);
					} else if ("createListener".equals(e.getActionCommand())) {
						cmLoader.displayWizard("Listeners", instName, displayValue);
					} else if ("createRegistry".equals(e.getActionCommand())) {
						cmLoader.displayWizard("Registries", instName, null);
					} else {
						// The only command in the outer condition not matched above is
						// createCommand, which opens the Attachment wizard.
						cmLoader.displayWizard("Attachment", instName, null);
					}
					// After the wizard call returns, the original path is reselected and the tree
					// reloaded so a newly created child can appear under it.
					jt.setSelectionPath(selPath);
					refClient.updateTree(null);
				} catch (CMSysException LCE) {
					System.out.println(LCE.getMessage());
				}
			} else if ("runDBTool".equals(e.getActionCommand())) {
				// Unlike the wizard branches, the instance name here is the display value of the
				// first node tagged config on the path, and it stays null if none is found.
				instName = null;
				for (int i = 0; i < selPath.getPathCount(); i++) {
					CMTreeNode tempNode = (CMTreeNode) selPath.getPathComponent(i);
					if (tempNode.getTagName().equals("config")) {
						instName = tempNode.getDisplayValue();
						break;
					}
				}
				String dbName = null;
				String tagName = ((CMTreeNode) selPath.getLastPathComponent()).getTagName();
				// dbName is set only when the selected node itself is tagged DB; buildMenu offers
				// runDBTool only for such nodes.
				if (tagName.equals("DB")) {
					dbName = ((CMTreeNode) selPath.getLastPathComponent()).getDisplayValue();
				}
				DBUpdateFrame DBPanel = new DBUpdateFrame(instName, dbName);
				DBPanel.display();
			}
		}
	}

	/**
	 * Stores the tree, selection and client, then builds the items at once, so getMenuItems
	 * returns a finished list as soon as the object exists.
	 */
	public ActionMenuItems(JTree jt, TreePath selPath, CMClient refClient) {
		this.jt = jt;
		this.selPath = selPath;
		this.refClient = refClient;
		vMenuItems = new Vector();
		buildMenu();
	}

	/**
	 * Picks items from the selected node's tag in one if-else chain, so at most one branch runs; a
	 * config node under PMInstances gets three items, every other matching tag gets one.
	 */
	private void buildMenu() {
		if (selPath == null)
			return; // Nothing to do if there is no existing selected path.

		CMTreeNode selNode = (CMTreeNode) selPath.getLastPathComponent();
		selNode.toString();
		String tagName = selNode.getTagName();
		String displayValue = selNode.getDisplayValue();
		ActionMenuItemListener listener = new ActionMenuItemListener();
		String strParentTagName;

		// The root node has no parent and gets no items, which also keeps strParentTagName from
		// being read off a null parent.
		if (selNode.getParent() == null)
			return;
		else
			strParentTagName = ((CMTreeNode) selNode.getParent()).getTagName();
		// An IllegalArgumentException thrown while building is swallowed by the empty catch at the
		// end, keeping any items already added.
		try {
			if (tagName.equals("DB")) {
				// For Database
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_RunDBTool"));
				menuItem.setActionCommand("runDBTool");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("Instances") && strParentTagName.equalsIgnoreCase("Commerce")) {
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_InstCreate"));
				menuItem.setActionCommand("createInstance");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("PMInstances") && strParentTagName.equalsIgnoreCase("Payments")) {
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_CreatePaymentsInst"));
				menuItem.setActionCommand("createPaymentsInstance");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("config") && !strParentTagName.equalsIgnoreCase("PMInstances")) {
				// All instances except Payment ones
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_InstDelete"));
				menuItem.setActionCommand("deleteInstance");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("config") && strParentTagName.equalsIgnoreCase("PMInstances")) {
				// Payments instances
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_DeletePaymentsInst"));
				menuItem.setActionCommand("deletePaymentsInstance");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
				menuItem = new JMenuItem(ConfigManagerString.get("txt_StartPaymentsInst"));
				menuItem.setActionCommand("startPaymentsInstance");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
				menuItem = new JMenuItem(ConfigManagerString.get("txt_StopPaymentsInst"));
				menuItem.setActionCommand("stopPaymentsInstance");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			}

			else if (tagName.equals("transports")) {
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_TransportCreate"));
				menuItem.setActionCommand("createTransport");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			}

			else if (tagName.equals("InboundSerialConnector") || tagName.equals("InboundParallelConnector") || tagName.equals("OutboundConnector")) {
				// A connector with no default attribute counts as not default and still gets a
				// remove item.
				Hashtable attrs = selNode.getAttrs();
				String strDefault = (String) attrs.get("default");

				// If it is a default connector, do not create a Remove menu item for it.
				// A default connector should not be removed.
				if (strDefault != null && strDefault.equalsIgnoreCase("true"))
					return;

				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_TransportRemove"));
				menuItem.setActionCommand("removeTransport");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("StoreType")) // Adding a caching command for caching wizard
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_CacheCmdAdd"));
				menuItem.setActionCommand("addCacheCmd");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);

			}

			else if (tagName.equals("CacheableURL")) // Removing a caching command for caching wizard
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_CacheCmdRemove"));
				menuItem.setActionCommand("removeCacheCmd");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);

			} else if (tagName.equals("KeySet")) // Removing a cache key set
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_CacheCmdKeySetRemove"));
				menuItem.setActionCommand("removeCacheCmdKeyset");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);

			} else if (tagName.equals("Keys")) // Removing cache keys
			{

				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_CacheCmdKeysRemove"));
				menuItem.setActionCommand("removeCacheCmdKeys");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);

			} else if (tagName.equals("Attachment")) // Create a attachment command for AC wizard
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_CommandCreate"));
				menuItem.setActionCommand("createCommand");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("Command")) // Remove a attachment command for AC
			{

				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_CommandRemove"));
				menuItem.setActionCommand("removeCommand");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);

			} else if (tagName.equals("Components")) // Create a component command for Server -> component parent node
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_ComponentCreate"));
				menuItem.setActionCommand("createComponent");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("component")) // Remove a component node command for Server -> component node
			{
				// The "ZenneLio" component gets no remove item, so it cannot be removed from
				// this menu.
				if (displayValue.equals("ZenneLio")) {
					return;
				}
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_ComponentRemove"));
				menuItem.setActionCommand("removeComponent");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("Registries")) // Create a registry command for Server -> registries parent node
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_RegistryCreate"));
				menuItem.setActionCommand("createRegistry");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("registry")) // Remove a registry node command for Server -> registry node
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_RegistryRemove"));
				menuItem.setActionCommand("removeRegistry");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("Listeners")) // Create a listener command for Server -> Listeners parent node
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_ListenerCreate"));
				menuItem.setActionCommand("createListener");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			} else if (tagName.equals("Listener")) // Remove a listener node command for Server -> Listener node
			{
				JMenuItem menuItem = new JMenuItem(ConfigManagerString.get("txt_ListenerRemove"));
				menuItem.setActionCommand("removeListener");
				menuItem.addActionListener(listener);
				vMenuItems.add(menuItem);
			}

		} catch (IllegalArgumentException re) {

		}
	}

	/**
	 * Returns the vector built by the constructor itself, not a copy, so changes made by a caller
	 * show in later calls.
	 */
	public Vector getMenuItems() {
		return vMenuItems;
	}
}
