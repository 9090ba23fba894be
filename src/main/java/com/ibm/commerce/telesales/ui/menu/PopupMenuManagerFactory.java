/*
 * Singleton factory for context menus: it builds a MenuManager with the given id, creates its SWT
 * popup menu on a control and sets it as that control's menu.
 */
package com.ibm.commerce.telesales.ui.menu;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;

public class PopupMenuManagerFactory extends MenuManagerFactory {

	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";
	private static PopupMenuManagerFactory instance_ = null;	
				
	protected PopupMenuManagerFactory() {
		super();
	}
		
	/**
	 * Same lazy creation as the other menu factories: checked, then checked again under a lock on
	 * the class object looked up by name.
	 */
	public static PopupMenuManagerFactory getInstance() {
		if (instance_ == null) {
			synchronized (popupMenuManagerFactoryClass == null ? 
				popupMenuManagerFactoryClass =
				classForName("com.ibm.commerce.telesales.ui.menu.PopupMenuManagerFactory") : 
				popupMenuManagerFactoryClass) {
				if (instance_ == null)
					instance_ = new PopupMenuManagerFactory();
			}
		}
		return instance_;
	}
			
	/**
	 * Viewer overload; the menu is attached to the viewer's underlying control.
	 */
	public MenuManager createPopupMenu(String id, Viewer viewer) {
		return createPopupMenu(id, viewer.getControl());
	}
	
	public MenuManager createPopupMenu(String id, Control control) {
		MenuManager menu = super.createMenuManager(null, id);
		menu.createContextMenu(control);
		control.setMenu(menu.getMenu());
		return menu;		
	}
	static Class popupMenuManagerFactoryClass;
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error, so getInstance
	 * declares no exception.
	 */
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
