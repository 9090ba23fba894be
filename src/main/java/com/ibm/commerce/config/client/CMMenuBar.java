/*
 * Builds the Swing menu bar for the configuration client. The constructor creates one shared
 * MenuBarItemListener and a remote connection, then adds the Console, Action and Settings menus,
 * whose items all send their action commands to that listener. The Action menu adds node-specific
 * items from the current tree selection each time it opens and removes them when it closes. The
 * listener checks the command against fixed strings, then asks the server for the tools menu node;
 * for a matching MenuItem entry it creates the named JFrame class by reflection and shows it.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.TreePath;

/**
 * CMMenuBar is used to produce the menu bar at the top of the GUI.
 * It has several pull-downs:
 *	1. Console		-- (contains application-wide functionality)
 *	2. Action		-- (per-node based actions)
 *	3. Settings		-- (UI and log settings)
 */
public class CMMenuBar {
	/**
	 * Swing bar returned by getMenuBar; it is also the parent component of the log-level and UI
	 * settings dialogs.
	 */
	JMenuBar menuBar;
	JFrame parentFrame;
	/**
	 * One instance serves every item in every menu, so the action command string alone decides
	 * what a click does.
	 */
	MenuBarItemListener listener;
	/**
	 * Used both to set log options and to fetch the server's tools menu node.
	 */
	CMRMIConnection RMIConnection;

	/**
	 * Supplies the JTree, the status panel and tree refresh for the Action menu and the listener.
	 */
	private CMClient refClient;

	/**
	 * Console menu. Contains items general to the application:
	 *		Exit
	 */
	private static class ConsoleMenu extends JMenu {
		final CMMenuBar owner;
	
		public ConsoleMenu(CMMenuBar bar) {
			super(ConfigManagerString.get("menu_Console"));
			owner = bar;
			setMnemonic('C'); // Alternate: KeyEvent.VK_C
			
			JMenuItem mn_exit = new JMenuItem(ConfigManagerString.get("menuItem_Exit"));
			// Alt+X triggers the same "Exit" command as a click.
			mn_exit.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_X, ActionEvent.ALT_MASK));
			mn_exit.setActionCommand("Exit");
			mn_exit.addActionListener(bar.listener); 
			add(mn_exit);
		}
	}


	/**
	 * Action menu. Provides per-node specific options.
	 */
	private static class ActionMenu extends JMenu implements MenuListener {
		final CMMenuBar owner;
	
		/**
		 * Starts empty so that a close before any open removes nothing.
		 */
		Vector extraMenuItems;
	
		public ActionMenu(CMMenuBar bar) {
			super(ConfigManagerString.get("menu_Action"));
			owner = bar;
			setMnemonic('A');
	
			extraMenuItems = new Vector();
	
			JMenuItem mn_refresh = new JMenuItem(ConfigManagerString.get("menuItem_Refresh"));
			mn_refresh.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_R, ActionEvent.ALT_MASK));
			mn_refresh.setActionCommand("Refresh");
			mn_refresh.addActionListener(bar.listener);
			add(mn_refresh);

			JMenuItem mn_clrStatusPanel = new JMenuItem(ConfigManagerString.get("menuItem_clrStatusPanel"));
			mn_clrStatusPanel.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_C, ActionEvent.ALT_MASK));
			mn_clrStatusPanel.setActionCommand("ClearStatusPanel");
			mn_clrStatusPanel.addActionListener(bar.listener);
			add(mn_clrStatusPanel);
	
			// The menu listens to itself so it can add and remove the selection-dependent items
			// around each open.
			addMenuListener(this);
		}
	
		// Customized as user selects different nodes
		public void menuSelected( MenuEvent e ) {
			// Read on every open, so the extra items follow whichever node is selected at that
			// moment.
			JTree jt = owner.refClient.getTree();
			TreePath selPath = jt.getSelectionPath();
			ActionMenuItems actionMenuItems =
				new ActionMenuItems(jt, selPath, owner.refClient);
			// The new items are appended after the fixed Refresh and Clear Status Panel entries.
			extraMenuItems = actionMenuItems.getMenuItems();
			for (int i=0; i < extraMenuItems.size(); i++) {
				JMenuItem curItem = (JMenuItem )extraMenuItems.elementAt(i);
				this.add(curItem);
			}
		}

		// Called when menu is closed.
		// Removes the extraMenuItems, as they change with the
		// selected node.
		public void menuDeselected( MenuEvent e ) {
			// Removes exactly the items added by the last menuSelected, leaving the two fixed
			// entries in place.
			for (int i=0; i < extraMenuItems.size(); i++) {
				this.remove((JMenuItem )extraMenuItems.elementAt(i));
			}
		}
	
		/**
		 * A cancelled menu is cleaned up the same way as a closed one.
		 */
		public void menuCanceled( MenuEvent e ) {
			menuDeselected( e );
		}
	}


	/**
	 * Settings menu. Contains user-specific settings with two options:
	 *		Log Settings
	 *		UI Settings
	 */
	private static class SettingsMenu extends JMenu {
		final CMMenuBar owner;
	
		public SettingsMenu(CMMenuBar bar) {
			super(ConfigManagerString.get("menu_Settings"));
			owner = bar;
	
			setMnemonic('S');
	
			JMenuItem mn_logSettings = new JMenuItem(ConfigManagerString.get("menuItem_LogSettings"));
			mn_logSettings.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_L, ActionEvent.ALT_MASK));
			mn_logSettings.setActionCommand("LogSettings");
			mn_logSettings.addActionListener(bar.listener);
			add(mn_logSettings);
	
			JMenuItem mn_UISettings = new JMenuItem(ConfigManagerString.get("menuItem_UISettings"));
			mn_UISettings.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_U, ActionEvent.ALT_MASK));
			mn_UISettings.setActionCommand("UISettings");
			mn_UISettings.addActionListener(bar.listener);
			add(mn_UISettings);
		}
	}


	/**
	 * Tools menu. Contains user-specific tools with a dynamically generated
	 * list of options.
	 */
	
	private static class ToolsMenu extends JMenu {
		final CMMenuBar owner;
	
		public ToolsMenu(CMMenuBar bar) {
			super("Tools");
			owner = bar;
	
			setMnemonic('T');
	
			// retrieve the tree of menu item elements from the server.
			CMTreeNode menuItemsTree = null;
			try {
				// One remote call fetches the node whose children describe the tool items.
				menuItemsTree = owner.RMIConnection.getServerObj().getCMToolsMenuNode();
				Enumeration e = menuItemsTree.children();
				while (e.hasMoreElements()) {
					CMTreeNode menuItemNode = (CMTreeNode) e.nextElement();
					// Children with any other tag are skipped.
					if (menuItemNode.getTagName().equals("MenuItem")) {
						String strDisplay = menuItemNode.getAttrValue("display");
						String strAction = menuItemNode.getAttrValue("action");
						String strKey = menuItemNode.getAttrValue("key");
						JMenuItem menuItem = new JMenuItem(strDisplay);
						menuItem.setActionCommand(strAction);
						menuItem.addActionListener(bar.listener);
						// charAt(0) gives a char, which widens to the int key code overload, so an
						// uppercase 'T' (84) maps to VK_T. An empty key attribute makes charAt
						// throw, and only RemoteException is caught here.
						menuItem.setAccelerator(KeyStroke.getKeyStroke(strKey.charAt(0), ActionEvent.ALT_MASK));
						add(menuItem);
					}
				}
			} catch (RemoteException re) {
				re.printStackTrace();
			}

			return;
		}
	}


	/**
	 * Menu button listener.
	 */
	class MenuBarItemListener implements ActionListener {
		/**
		 * The checks are separate ifs, not else-ifs, so after any fixed command matches, control
		 * still falls through to the tool lookup below.
		 */
		public void actionPerformed( ActionEvent e ) {
	        if ( "Exit".equals(e.getActionCommand())) {
	            // updateEAR runs before exitClient so it happens before the client exits.
	            CMClient.updateEAR();
	            CMClient.exitClient();
	        }
			// The typed text, or null if the dialog is cancelled, goes straight to
			// setLogDirectory.
			if ( "LogLoc".equals(e.getActionCommand())) {
				// Create dialog to add a location
				RMIConnection.setLogDirectory(
					JOptionPane.showInputDialog(ConfigManagerString.get("msg_setLogDir")));
			}
			// The -1 message type is JOptionPane.PLAIN_MESSAGE; the choice list defaults to the
			// first entry, and the chosen string, or null on cancel, is passed to setLogLevel.
			if ( "LogLev".equals(e.getActionCommand())) {
				// Create dialog to change the log level
				String[] logLevels = { ConfigManagerString.get("select_normal"),
					ConfigManagerString.get("select_verbose"),
				 	ConfigManagerString.get("select_error"),
				 	ConfigManagerString.get("select_debug"),
				 	ConfigManagerString.get("select_none") };
				RMIConnection.setLogLevel(
					(String )JOptionPane.showInputDialog(menuBar, null,
						ConfigManagerString.get("title_setLogLevel"), -1, null, logLevels, logLevels[0]) );
			}
			// Passes null to updateTree, then shows an info message.
			if ( "Refresh".equals(e.getActionCommand())) {
				//this will refresh the tree 
				refClient.updateTree(null);
				CMDialog.showMessage(false, ConfigManagerString.get("msg_refresh"), CMDialog.INFO);
			}
			if ( "ClearStatusPanel".equals(e.getActionCommand())) { 
				//to clear the Status Panel
				StatusPanel statusPanel = refClient.getStatusPanel();
				statusPanel.clearStatusPanel();
				CMDialog.showMessage(false, ConfigManagerString.get("msg_clear_status_panel"), CMDialog.INFO);
			}
			if ("LogSettings".equals(e.getActionCommand()) ) {
				CMLogSettingsFrame logPanel = new CMLogSettingsFrame();
				logPanel.display();
			}
			if ("UISettings".equals(e.getActionCommand()) ) {
				CMUISettingsFrame uiPanel = new CMUISettingsFrame(refClient, menuBar);
				uiPanel.display();
			}

			//check to see if its a tool.
			CMTreeNode menuItemsTree = null;
			try {
				// This runs for every command, including the fixed ones, so each menu action makes
				// one server call.
				menuItemsTree = RMIConnection.getServerObj().getCMToolsMenuNode();
			} catch (RemoteException re) {
				re.printStackTrace();
			}
			// A failed remote call leaves the node null, and nothing further happens.
			if (menuItemsTree == null) {
				return;
			}
			Enumeration enumeration = menuItemsTree.children();
			while (enumeration.hasMoreElements()) {
				CMTreeNode menuItemNode = (CMTreeNode) enumeration.nextElement();
				if (menuItemNode.getTagName().equals("MenuItem")) {
					String strAction = menuItemNode.getAttrValue("action");
					String strClass = menuItemNode.getAttrValue("class");
					// The stored action is trimmed before comparison, so surrounding whitespace in
					// the server data does not stop a match.
					if (strAction.trim().equals(e.getActionCommand())) {
						try {
							// The class must be loadable here, have a public no-argument
							// constructor and extend JFrame. Otherwise one of the handlers below
							// prints the error.
							Class toolClass = Class.forName( strClass.trim() );
							Class[] argsClass = new Class[]{};
							Object[] args = new Object[]{};
							Constructor myConstructor = toolClass.getConstructor(argsClass);
							JFrame tool = (JFrame) myConstructor.newInstance (args);
							tool.show();
							// Insets are read after show() because a frame reports zero insets
							// until it is displayable. Adding them grows the frame so the content
							// keeps its size: a 400x300 frame with insets 23/4/4/4
							// (top/left/bottom/right) becomes 408x327.
							Insets insets = tool.getInsets();
							tool.setSize(tool.getWidth() + insets.left + insets.right, tool.getHeight() + insets.top + insets.bottom);
							tool.setVisible(true);
						} catch (ClassNotFoundException cnfe) {
							cnfe.printStackTrace();
						} catch (NoSuchMethodException nsme) {
							nsme.printStackTrace();
						} catch (InvocationTargetException ite) {
							ite.printStackTrace();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}
	}

	public CMMenuBar(JFrame mainFrame, CMClient myClient) {
		// The listener must exist before the menus are built, since their constructors read
		// bar.listener when wiring items.
		this.listener = new MenuBarItemListener();
		this.RMIConnection = new CMRMIConnection();
		this.refClient = myClient;
		parentFrame = mainFrame;
		menuBar = new JMenuBar();
		ConsoleMenu consoleMenu = new ConsoleMenu(this);
		ActionMenu actionMenu = new ActionMenu(this);
		SettingsMenu settings = new SettingsMenu(this);
		// Menus appear left to right in the order added: Console, Action, Settings.
		menuBar.add(consoleMenu);
		menuBar.add(actionMenu);
		menuBar.add(settings);
	}

	public JMenuBar getMenuBar() {
		return menuBar;
	}
}
