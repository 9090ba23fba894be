/*
 * Singleton factory that builds a menu-bar MenuManager and installs its SWT menu as the bar of a
 * given Decorations parent.
 */
package com.ibm.commerce.telesales.ui.menu;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Decorations;

public class BarMenuManagerFactory extends MenuManagerFactory {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";
	private static BarMenuManagerFactory instance_ = null;	
				
	protected BarMenuManagerFactory() {
		super();
	}

	/**
	 * Creates the single instance lazily, checking again inside a lock on the class object, which
	 * is itself looked up by name on first use.
	 */
	public static BarMenuManagerFactory getInstance() {
		if (instance_ == null) {
			synchronized (barMenuManagerFactoryClass == null ? 
				barMenuManagerFactoryClass =
				classForName("com.ibm.commerce.telesales.ui.menu.BarMenuManagerFactory") : 
				barMenuManagerFactoryClass) {
				if (instance_ == null)
					instance_ = new BarMenuManagerFactory();
			}
		}
		return instance_;
	}
	
	/**
	 * The manager gets null text; createMenuBar builds the SWT bar menu and setMenuBar installs it
	 * on parent, so each call replaces any bar the parent already had.
	 */
	public MenuManager createMenuBar(String id, Decorations parent) {
		MenuManager menubar = super.createMenuManager(null, id);
		menubar.createMenuBar(parent);
		parent.setMenuBar(menubar.getMenu());
		return menubar;
	}	
	static Class barMenuManagerFactoryClass;
	static Class classForName(String className) {
		Class c = null;
		try {
			c = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return c;
	}	
}
