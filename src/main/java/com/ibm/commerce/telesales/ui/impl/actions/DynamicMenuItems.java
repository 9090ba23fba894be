/*
 * A lazily created singleton that puts the reopen submenus into the store, order, quote and return
 * menus of each open workbench window. addDynamicMenuItems walks the windows and builds fresh
 * reopen menu items for each one. addItem inserts an item only if its target menu exists and does
 * not already hold an item with the same id, so calling it again adds nothing new. Windows without
 * a JFace menu bar manager are skipped.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Adds the dynamic menu items (the lists of open stores, orders, quotes and returns to reopen)
 * to the store, order, quote and return menus of the workbench windows. Added once per menu.
 */
public class DynamicMenuItems
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Ids of the menus that receive the dynamic items.
	 */
	public static final String STORE_MENU_ID = "com.ibm.commerce.telesales.storeMenu"; //$NON-NLS-1$
	public static final String ORDER_MENU_ID = "com.ibm.commerce.telesales.orderMenu"; //$NON-NLS-1$
	public static final String QUOTE_MENU_ID = "com.ibm.commerce.telesales.quoteMenu"; //$NON-NLS-1$
	public static final String RETURN_MENU_ID = "com.ibm.commerce.telesales.returnMenu"; //$NON-NLS-1$

	/**
	 * Ids of the dynamic items.
	 */
	public static final String REOPEN_STORE_MENU_ID = "com.ibm.commerce.telesales.reopenStoreMenu"; //$NON-NLS-1$
	public static final String REOPEN_ORDER_MENU_ID = "com.ibm.commerce.telesales.reopenOrderMenu"; //$NON-NLS-1$
	public static final String REOPEN_QUOTE_MENU_ID = "com.ibm.commerce.telesales.reopenQuoteMenu"; //$NON-NLS-1$
	public static final String REOPEN_RETURN_MENU_ID = "com.ibm.commerce.telesales.reopenReturnMenu"; //$NON-NLS-1$

	/**
	 * Created on the first getInstance call. The synchronized getter keeps two threads calling it
	 * at the same time from creating two instances.
	 */
	private static DynamicMenuItems instance_ = null;

	/**
	 * Private, so getInstance is the only way to obtain the object.
	 */
	private DynamicMenuItems()
	{
	}

	public static synchronized DynamicMenuItems getInstance()
	{
		if (instance_ == null)
		{
			instance_ = new DynamicMenuItems();
		}
		return instance_;
	}

	/**
	 * Adds the dynamic items to the menus of every workbench window.
	 */
	public void addDynamicMenuItems()
	{
		// Only windows open at the time of the call are handled. A window opened later gets items
		// only from another call.
		IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
		for (int i = 0; i < windows.length; i++)
		{
			IWorkbenchWindow window = windows[i];
			// The menu bar manager is reached through the JFace ApplicationWindow type, so other
			// IWorkbenchWindow implementations get no items.
			if (window instanceof ApplicationWindow && ((ApplicationWindow) window).getMenuBarManager() != null)
			{
				IMenuManager menuBar = ((ApplicationWindow) window).getMenuBarManager();
				// A new item is built for every window and menu, including items that addItem then
				// skips as already present. The window and id are handed to each menu's
				// constructor.
				addItem(menuBar, STORE_MENU_ID, new ReopenStoreMenu(window, REOPEN_STORE_MENU_ID, true));
				addItem(menuBar, ORDER_MENU_ID, new ReopenOrderMenu(window, REOPEN_ORDER_MENU_ID, true));
				addItem(menuBar, QUOTE_MENU_ID, new ReopenQuoteMenu(window, REOPEN_QUOTE_MENU_ID, true));
				addItem(menuBar, RETURN_MENU_ID, new ReopenReturnMenu(window, REOPEN_RETURN_MENU_ID, true));
				// Forces the menu bar to update so the added items appear at once.
				menuBar.update(true);
			}
		}
	}

	private void addItem(IMenuManager menuBar, String menuId, IContributionItem item)
	{
		// The id is resolved as a path from the menu bar. If no such menu exists, the item is
		// dropped.
		IMenuManager menu = menuBar.findMenuUsingPath(menuId);
		// The duplicate check is by item id, so each reopen item appears at most once per menu.
		if (menu != null && menu.find(item.getId()) == null)
		{
			menu.add(item);
		}
	}
}
