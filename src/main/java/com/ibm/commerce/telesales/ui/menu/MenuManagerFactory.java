/*
 * Base of the menu factories; the protected createMenuManager builds a JFace MenuManager from the
 * given label text and id.
 */
package com.ibm.commerce.telesales.ui.menu;

import org.eclipse.jface.action.MenuManager;

public abstract class MenuManagerFactory {

	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";
		
	protected MenuManagerFactory() {
		super();
	}
	
	protected MenuManager createMenuManager(String text, String id) {
		return new MenuManager(text, id);
	}
}
