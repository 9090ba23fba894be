/*
 * Builds a menu bar with a single Console menu whose Exit item, also reached with Alt+X, ends the
 * client through PMClient.exitClient. The nested menu and the listener share the bar's one
 * listener instance, and PMClient installs the result through getMenuBar.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.ConfigManagerString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class PMMenuBar
{
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
	private JMenuBar menuBar;

	private JFrame parentFrame;
	/**
	 * Initialized with the field, so it already exists when the constructor builds ConsoleMenu,
	 * which reads bar.listener.
	 */
	private MenuBarItemListener listener = new MenuBarItemListener();
	private CMRMIConnection RMIConnection;
	private PMClient refClient;

	/**
	 * Builds the menu bar
	 * @param mainFrame		The managing frame
	 */
	public PMMenuBar(JFrame mainFrame, PMClient myClient, CMRMIConnection cmLoader)
	{   
		RMIConnection = cmLoader;
		refClient = myClient;
		parentFrame = mainFrame;
		menuBar = new JMenuBar();
		
		ConsoleMenu consoleMenu	= new ConsoleMenu(this);
		menuBar.add(consoleMenu);
	}

/**
 * The Console menu
 */
private static class ConsoleMenu extends JMenu {
	final PMMenuBar menuOwner;

	public ConsoleMenu(PMMenuBar bar) {
		super(ConfigManagerString.get("menu_Console"));
		menuOwner = bar;
		
		setMnemonic(KeyEvent.VK_C);
		JMenuItem mn_exit = new JMenuItem(ConfigManagerString.get("menuItem_Exit"));
		// Alt+X triggers the same command as clicking Exit.
		mn_exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.ALT_MASK));
		mn_exit.setActionCommand("Exit");
		mn_exit.addActionListener(bar.listener);
		add(mn_exit);
	}
}

/**
 * One listener for all menu item actions
 */
private class MenuBarItemListener implements ActionListener {
	MenuBarItemListener() {
	}
	public void actionPerformed(ActionEvent e) {
		// Handles only the "Exit" command set on the menu item; any other command is ignored.
		if ("Exit".equals(e.getActionCommand()))
			PMClient.exitClient();
	}
}

	public JMenuBar getMenuBar() { return menuBar; }
}
