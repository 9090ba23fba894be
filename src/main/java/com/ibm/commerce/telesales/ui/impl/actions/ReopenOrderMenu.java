package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Dynamic menu contribution that lists the open orders of the active store, one check item per
 * order, and opens the chosen order's view and editor.
 */
public class ReopenOrderMenu extends ContributionItem {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$	

	private static final int MAX_TEXT_LENGTH = 40;

	private static final int MAX_MNEMONIC_SIZE = 9; // 1-9

	private IWorkbenchWindow window_;

	private boolean showSeparator_;

	private boolean dirty_ = true;

	private List orders_;

	/* marks the menu dirty so it is rebuilt each time it is shown */
	private final IMenuListener menuListener = new IMenuListener() {
		private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

		public void menuAboutToShow(IMenuManager manager) {
			manager.markDirty();
			dirty_ = true;
		}
	};

	/**
	 * Create a ReopenOrderMenu.
	 */
	public ReopenOrderMenu(IWorkbenchWindow window, String id, boolean showSeparator) {
		super(id);
		window_ = window;
		showSeparator_ = showSeparator;
		orders_ = getOrders();
	}

	/**
	 * Realizes the list of open orders.
	 */
	public void fill(Menu menu, int index) {
		// Without an active page and perspective nothing is added, and dirty_ keeps its previous
		// value.
		if (window_.getActivePage() == null || window_.getActivePage().getPerspective() == null)
			return;

		final Menu mymenu = menu;

		// The listener sets dirty_ again before each showing, so the items are rebuilt from the
		// current open orders.
		if (getParent() instanceof MenuManager)
			((MenuManager) (getParent())).addMenuListener(menuListener);

		orders_ = getOrders();

		if (showSeparator_) {
			new MenuItem(mymenu, SWT.SEPARATOR, index);
			index++;
		}

		// A one-element array lets the anonymous runnable advance the shared insert position. The
		// index is only advanced once the item has been created.
		final int[] menuIndex = new int[] { index };

		for (int i = 0; i < orders_.size(); i++) {
			final int historyIndex = i;
			final Order item = (Order) orders_.get(i);
			// An exception for one order is logged and the loop moves on to the next order.
			Platform.run(new SafeRunnable() {
				private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

				public void run() throws Exception {
					String text = calcText(historyIndex, item);
					MenuItem mi = new MenuItem(mymenu, SWT.CHECK, menuIndex[0]);
					menuIndex[0]++;
					mi.setText(text);
					mi.setImage(getItemImage(item));
					// The item is checked only when this order is the active sales container.
					mi.setSelection(item.equals(TelesalesModelManager.getInstance().getActiveSalesContainer()));
					mi.addSelectionListener(new SelectionAdapter() {
						private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

						public void widgetSelected(SelectionEvent e) {
							open(item);
						}
					});
				}

				public void handleException(Throwable e) {
					TelesalesUIPlugin.log(e);
				}
			});

		}
		dirty_ = false;
	}

	/**
	 * Returns the menu text for the item at the given index. The text
	 * generated also has the accelerator mnemonic in it.
	 */
	final String calcText(int index, Order order) {

		StringBuffer sb = new StringBuffer();

		// generate mnemonic char
		int mnemonic = index + 1;
		sb.append(mnemonic);

		// mnemonics are only available for the first n items
		// but still respect the order
		if (mnemonic <= MAX_MNEMONIC_SIZE) {
			// The '&' goes directly before the digits, so the first digit becomes the mnemonic.
			sb.insert(sb.length() - ("" + mnemonic).length(), '&'); //$NON-NLS-1$
		}
		sb.append(" "); //$NON-NLS-1$
		String name = getItemText(order);

		// Names of 36 characters or fewer are shown whole.
		if (name.length() <= MAX_TEXT_LENGTH - 4) // - 4 for numeraical + & + space + ...
			sb.append(name);
		else {
			// Longer names keep their first 37 characters plus "...", so the name part is always
			// 40 characters.
			sb.append(name.substring(0, MAX_TEXT_LENGTH - 4 + 1));
			sb.append("..."); //$NON-NLS-1$
		}

		return sb.toString();
	}

	/**
	 * return the open orders of the active store
	 * 
	 * @return List
	 */
	protected List getOrders() {
		// Keeps only the Order containers among the open sales containers, in their given order.
		List orders = new ArrayList();
		SalesContainer[] sales = TelesalesModelManager.getInstance().getOpenSalesContainers(
				TelesalesModelManager.getInstance().getActiveStore());
		for (int i = 0; i < sales.length; i++) {
			if (sales[i] instanceof Order)
				orders.add(sales[i]);
		}
		return orders;
	}

	public boolean isDirty() {
		return dirty_;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.ContributionItem#isDynamic()
	 */
	public boolean isDynamic() {
		return true;
	}

	/**
	 * Return image for menu item
	 * 
	 * @return Image
	 */
	protected Image getItemImage(Order order) {
		return TelesalesImages.getImage("_IMG_ETOOL_ORDER"); //$NON-NLS-1$
	}

	/**
	 * Return text for menu item
	 * 
	 * @return String
	 */
	protected String getItemText(Order order) {

		// A null id shows a resource string instead.
		if (order.getContainerId() == null)
			return Resources.getString("ReopenStoreMenu.orderUnidentified"); //$NON-NLS-1$

		return order.getContainerId();
	}

	final void open(Order order) {
		// show view
		TelesalesUIPlugin.selectAndReveal(order, TelesalesUIPlugin.getActiveWorkbenchWindow());

		// open editor
		TelesalesEditorFactory.openOrderEditor(new TelesalesOrder(order));
	}

}
