/*
 * Singleton factory for submenus: createSubMenu builds a labelled MenuManager and can also add it
 * as a cascade item to a parent manager's menu.
 */
package com.ibm.commerce.telesales.ui.menu;

import org.eclipse.jface.action.MenuManager;

public class SubMenuManagerFactory extends MenuManagerFactory {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";
	private static SubMenuManagerFactory instance_ = null;	
					
	protected SubMenuManagerFactory() {
		super();
	}
	
	/**
	 * Created on first call under a lock on the class object, then the same instance is returned.
	 */
	public static SubMenuManagerFactory getInstance() {
		if (instance_ == null) {
			synchronized (subMenuManagerFactoryClass == null ? 
				subMenuManagerFactoryClass =
				classForName("com.ibm.commerce.telesales.ui.menu.SubMenuManagerFactory") : 
				subMenuManagerFactoryClass) {
				if (instance_ == null)
					instance_ = new SubMenuManagerFactory();
			}
		}
		return instance_;
	}
		
	public MenuManager createSubMenu(String text, String id) {
		return createMenuManager(text, id);
	}
	
	public MenuManager createSubMenu(String text, String id, MenuManager parent) {
		MenuManager subMenu = createSubMenu(text, id);
		// Index -1 appends the cascade item after the parent's existing items; the parent's SWT
		// menu must already exist, as it does after createMenuBar or createContextMenu.
		subMenu.fill(parent.getMenu(), -1);
		return subMenu;
	}
	static Class subMenuManagerFactoryClass;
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
